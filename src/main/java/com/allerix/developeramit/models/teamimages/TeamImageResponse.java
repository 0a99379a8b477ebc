/*
 * Wraps a JSON reply holding an error key and a cricket_team_banner array, which Gson maps to a
 * list of CricketTeamBanner objects.
 */
package com.allerix.developeramit.models.teamimages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamImageResponse {
    /**
     * The field is typed as String, so a JSON boolean under error arrives as its text, such as
     * "false".
     */
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("cricket_team_banner")
    @Expose
    private List<CricketTeamBanner> cricketTeamBanner = null;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<CricketTeamBanner> getCricketTeamBanner() {
        return cricketTeamBanner;
    }

    public void setCricketTeamBanner(List<CricketTeamBanner> cricketTeamBanner) {
        this.cricketTeamBanner = cricketTeamBanner;
    }
}
