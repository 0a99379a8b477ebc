package com.allerix.developeramit.models.football;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for the football list endpoint: the array under the "football" key.
 */
public class FootballResponse {

    @SerializedName("football")
    @Expose
    private List<Football> football = null;

    public List<Football> getFootball() {
        return football;
    }
}
