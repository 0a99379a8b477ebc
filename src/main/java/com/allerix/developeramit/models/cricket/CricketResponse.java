/*
 * Wraps a JSON reply that has an error key and a cricket array, which Gson turns into a list of
 * Cricket records.
 */
package com.allerix.developeramit.models.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CricketResponse {

    @SerializedName("error")
    @Expose
    private String error;
    /**
     * This list stays null, not empty, when the reply has no cricket key, so callers must check it
     * before iterating.
     */
    @SerializedName("cricket")
    @Expose
    private List<Cricket> cricket = null;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<Cricket> getCricket() {
        return cricket;
    }

    public void setCricket(List<Cricket> cricket) {
        this.cricket = cricket;
    }

}
