/*
 * Binds one news JSON object to four string fields through Gson key names prefixed newdet_, with a
 * plain getter and setter for each.
 */
package com.allerix.developeramit.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class News {

    @SerializedName("newdet_id")
    @Expose
    private String newdetId;
    /**
     * The images value is kept as the single string sent, and nothing here splits or checks it.
     */
    @SerializedName("newdet_images")
    @Expose
    private String newdetImages;
    /**
     * The short and long descriptions use separate keys, so either one can be null on its own when
     * its key is absent from the JSON.
     */
    @SerializedName("newdet_short_des")
    @Expose
    private String newdetShortDes;
    @SerializedName("newdet_long_des")
    @Expose
    private String newdetLongDes;

    public String getNewdetId() {
        return newdetId;
    }

    public void setNewdetId(String newdetId) {
        this.newdetId = newdetId;
    }

    public String getNewdetImages() {
        return newdetImages;
    }

    public void setNewdetImages(String newdetImages) {
        this.newdetImages = newdetImages;
    }

    public String getNewdetShortDes() {
        return newdetShortDes;
    }

    public void setNewdetShortDes(String newdetShortDes) {
        this.newdetShortDes = newdetShortDes;
    }

    public String getNewdetLongDes() {
        return newdetLongDes;
    }

    public void setNewdetLongDes(String newdetLongDes) {
        this.newdetLongDes = newdetLongDes;
    }

}
