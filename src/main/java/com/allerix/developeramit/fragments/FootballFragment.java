/*
 * Fetches the football feed asynchronously and lists it vertically. onCreateView wires the
 * RecyclerView and spinner and then starts the request. A successful response with a body becomes
 * a FootballAdapter that also receives the spinner, and the adapter is attached to the list. A
 * failed request hides the spinner and reports the throwable's message in a Toast.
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
import com.allerix.developeramit.adapter.FootballAdapter;
import com.allerix.developeramit.api.RetrofitClient;
import com.allerix.developeramit.models.football.Football;
import com.allerix.developeramit.models.football.FootballResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballFragment extends Fragment {

    View view;
    RecyclerView recyclerView;
    SpinKitView progress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_football, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The layout manager is set up front, because the adapter only arrives later from the
        // network callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progress = view.findViewById(R.id.progress);
        // Runs after progress is found, since both callbacks use it and may fire any time after
        // this call returns.
        loadFootballData();

        return view;
    }


    private void loadFootballData() {
        Call<FootballResponse> call = RetrofitClient.getInstance().getApi().footballApi();
        // The request runs in the background, and Retrofit on Android posts the callbacks back to
        // the main thread, where touching views is allowed.
        call.enqueue(new Callback<FootballResponse>() {
            @Override
            public void onResponse(Call<FootballResponse> call, Response<FootballResponse> response) {
                // A null body, which Retrofit returns for a non-2xx status, skips adapter
                // creation, so the list stays empty and the spinner is left untouched.
                if (response.body()!=null) {
                    List<Football> list = response.body().getFootball();
                    // getContext() is used here while the sibling feed fragments pass
                    // getActivity(); for an attached fragment both are the hosting activity.
                    FootballAdapter footballAdapter = new FootballAdapter(getContext(), progress, list);
                    recyclerView.setAdapter(footballAdapter);
                }
            }

            // On failure the spinner hides and the error shows while the screen is still there.
            @Override
            public void onFailure(Call<FootballResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
