/*
 * Loads the banner images for one game and lists them vertically. The game id comes from the
 * gameID string extra of the hosting activity's Intent, is parsed to an int for the POST request,
 * and is also handed to TeamImageAdapter in its original string form. The request is sent only
 * when the extra exists. A response with a body attaches the adapter and hides the spinner, and a
 * failure hides the spinner and shows the error.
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
import com.allerix.developeramit.adapter.TeamImageAdapter;
import com.allerix.developeramit.api.RetrofitClient;
import com.allerix.developeramit.models.teamimages.CricketTeamBanner;
import com.allerix.developeramit.models.teamimages.TeamImageResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamFragment extends Fragment {

    View view;
    RecyclerView recyclerView;
    SpinKitView progress;
    String gameID;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_team, container, false);
        // Looked up before the request is made, because both callbacks change its visibility.
        progress= view.findViewById(R.id.progress);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Without the gameID extra no request is sent, so the list stays empty and the spinner
        // remains in whatever state the layout gives it.
        if (getActivity().getIntent().getExtras().containsKey("gameID")) {

            // Stored in a field so the callback can pass the same string to the adapter that was
            // used to build the request.
            gameID = getActivity().getIntent().getExtras().getString("gameID","");

            // The extra must hold a decimal integer: for example "12" is sent as the form field
            // id=12, while a non-numeric string makes Integer.parseInt throw NumberFormatException
            // before any request is made.
            Call<TeamImageResponse> call = RetrofitClient.getInstance().getApi().teamImageApi(Integer.parseInt(gameID));
            call.enqueue(new Callback<TeamImageResponse>() {
                @Override
                public void onResponse(Call<TeamImageResponse> call, Response<TeamImageResponse> response) {
                    // A null body, which Retrofit gives for a non-2xx status, skips the adapter
                    // and leaves the spinner visible.
                    if (response.body()!=null) {
                        List<CricketTeamBanner> list = response.body().getCricketTeamBanner();
                        // Receives gameID as the string, not the parsed int that was sent to the
                        // server.
                        TeamImageAdapter teamImageAdapter = new TeamImageAdapter(getActivity(),list,gameID);
                        recyclerView.setAdapter(teamImageAdapter);
                        // INVISIBLE still reserves the spinner's space in the layout; a failed
                        // request hides it too.
                        progress.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<TeamImageResponse> call, Throwable t) {
                    progress.setVisibility(View.INVISIBLE);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }


        return view;
    }
}
