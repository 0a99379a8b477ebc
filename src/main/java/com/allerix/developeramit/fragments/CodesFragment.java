/*
 * Displays the game code passed to the hosting activity in its launching Intent. The gameCode
 * string extra is read while the view is created, and when the key is absent the TextView keeps
 * whatever text the fragment_codes layout gives it.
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

public class CodesFragment extends Fragment {

    View view;
    TextView textView;
    String gameCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_codes, container, false);

        textView = view.findViewById(R.id.textView);

        if (getActivity().getIntent().getExtras().containsKey("gameCode")) {
            // getString with a default returns "" when the key maps to null, so setText receives
            // an empty string rather than null.
            gameCode = getActivity().getIntent().getExtras().getString("gameCode", "");
            textView.setText(gameCode);
        }

        return view;
    }
}
