/*
 * Declares the Retrofit endpoints the fragments call, each path relative to the client's base URL
 * and each returning a Call whose response body maps onto a model class.
 */
package com.allerix.developeramit.api;

import com.allerix.developeramit.models.cricket.CricketResponse;
import com.allerix.developeramit.models.football.FootballResponse;
import com.allerix.developeramit.models.news.NewsResponse;
import com.allerix.developeramit.models.teamimages.TeamImageResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Api {

    @GET("manage-all-news-detail-api.php")
    Call<NewsResponse> newsApi();

    @GET("manage-all-news-cricket-api.php")
    Call<CricketResponse> cricketApi();

    @GET("manage-all-news-football-api.php")
    Call<FootballResponse> footballApi();

    /**
     * Sends the game id as a form-encoded field named id. Retrofit requires FormUrlEncoded for
     * Field parameters and rejects the method without it.
     */
    @FormUrlEncoded
    @POST("manage-all-news-cricket-team-banner-api.php")
    Call<TeamImageResponse> teamImageApi(@Field("id") int gameID);
}
