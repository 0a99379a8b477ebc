/*
 * Loads the general news feed asynchronously into a vertical list. onCreateView inflates the
 * layout, sets up the RecyclerView and spinner, and starts the request. On a response with a body,
 * a NewsAdapter built from the returned list and the spinner replaces the empty list. On failure
 * the spinner is hidden and the error message is shown.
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
import com.allerix.developeramit.adapter.NewsAdapter;
import com.allerix.developeramit.api.RetrofitClient;
import com.allerix.developeramit.models.news.News;
import com.allerix.developeramit.models.news.NewsResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {
    View view;
    RecyclerView recyclerView;
    SpinKitView progress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A layout manager must be in place before anything can be laid out; the adapter comes
        // later from the callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progress = view.findViewById(R.id.progress);
        // Placed last so that recyclerView and progress are already assigned when either callback
        // runs.
        loadNewsData();

        return view;
    }

    private void loadNewsData() {

        Call<NewsResponse> call = RetrofitClient.getInstance().getApi().newsApi();
        // Asynchronous: this returns at once, and the callbacks arrive on the main thread after
        // the network call completes.
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                // When the body is null (Retrofit does this for non-2xx statuses), no adapter is
                // set and the spinner keeps its current visibility.
                if (response.body()!=null) {
                    List<News> list = response.body().getNews();
                    NewsAdapter newsAdapter = new NewsAdapter(getActivity(), progress, list);
                    recyclerView.setAdapter(newsAdapter);
                }
            }

            // On failure the spinner hides and the error shows while the screen is still there.
            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
