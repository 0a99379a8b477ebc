/*
 * Shows the game description passed to the hosting activity in its launching Intent. The
 * gameDescription string extra is read while the view is created; when it is absent, the TextView
 * keeps the text from the fragment_preview layout.
 */
package com.allerix.developeramit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allerix.developeramit.R;

public class PreviewFragment extends Fragment {

    View view;
    TextView textView;
    String gameDescription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_preview, container, false);

        textView = view.findViewById(R.id.textView);

        if (getActivity().getIntent().getExtras().containsKey("gameDescription")) {
            // The "" default also covers a key mapped to null, so the TextView is set to an empty
            // string rather than null.
            gameDescription = getActivity().getIntent().getExtras().getString("gameDescription", "");
            textView.setText(gameDescription);
        }



        return view;
    }
}
