/*
 * Fetches the cricket feed asynchronously and shows it in a vertical list. onCreateView inflates
 * the layout, wires the RecyclerView and the loading spinner, then starts the request. The
 * response callback builds a CricketAdapter from the returned list and attaches it. On success the
 * spinner is handed to the adapter instead of being hidden here, while on failure the fragment
 * hides it and shows the error message.
 */
package com.allerix.developeramit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allerix.developeramit.R;
import com.allerix.developeramit.adapter.CricketAdapter;
import com.allerix.developeramit.api.RetrofitClient;
import com.allerix.developeramit.models.cricket.Cricket;
import com.allerix.developeramit.models.cricket.CricketResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CricketFragment extends Fragment {

    View view;
    RecyclerView recyclerView;
    SpinKitView progress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cricket, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Sets the layout manager before any adapter arrives, since a RecyclerView lays out
        // nothing without one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progress = view.findViewById(R.id.progress);
        // Called last because the callbacks use recyclerView and progress, which must already be
        // assigned when a response comes back.
        loadCricketData();

        return view;
    }

    private void loadCricketData() {
        Call<CricketResponse> call = RetrofitClient.getInstance().getApi().cricketApi();
        // enqueue runs the request off the main thread and, on Android, delivers both callbacks on
        // the main thread, so they may touch views directly.
        call.enqueue(new Callback<CricketResponse>() {
            @Override
            public void onResponse(Call<CricketResponse> call, Response<CricketResponse> response) {
                // A null body, which Retrofit gives for a non-2xx status, leaves the list empty
                // and the spinner as it was.
                if (response.body()!=null) {
                    List<Cricket> list = response.body().getCricket();
                    CricketAdapter cricketAdapter = new CricketAdapter(getActivity(), progress, list);
                    recyclerView.setAdapter(cricketAdapter);
                }
            }

            @Override
            public void onFailure(Call<CricketResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                // getActivity() is null if the fragment has detached before the callback runs.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
