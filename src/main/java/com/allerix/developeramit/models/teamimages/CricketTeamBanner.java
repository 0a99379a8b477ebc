/*
 * Binds one team banner JSON object to three string fields, a crimat id, a name and an images
 * value, each read and written through plain accessors.
 */
package com.allerix.developeramit.models.teamimages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CricketTeamBanner {
    /**
     * The key spellings carry the team_ban_ prefix and must match the JSON exactly, or the field
     * stays null after parsing.
     */
    @SerializedName("team_ban_crimat_id")
    @Expose
    private String teamBanCrimatId;
    @SerializedName("team_ban_name")
    @Expose
    private String teamBanName;
    @SerializedName("team_ban_images")
    @Expose
    private String teamBanImages;

    public String getTeamBanCrimatId() {
        return teamBanCrimatId;
    }

    public void setTeamBanCrimatId(String teamBanCrimatId) {
        this.teamBanCrimatId = teamBanCrimatId;
    }

    public String getTeamBanImages() {
        return teamBanImages;
    }

    public void setTeamBanImages(String teamBanImages) {
        this.teamBanImages = teamBanImages;
    }

    public String getTeamBanName() {
        return teamBanName;
    }

    public void setTeamBanName(String teamBanName) {
        this.teamBanName = teamBanName;
    }
}
