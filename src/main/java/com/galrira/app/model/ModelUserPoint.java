/*
 * Serves as the Gson target for one entry of the points list, mapping seven capitalised JSON keys
 * to fields. Every field is a boxed type, so any key absent from the reply leaves null rather than
 * 0 or false; callers that unbox, for example comparing getStreaks() with an int, throw
 * NullPointerException on such entries.
 */
package com.galrira.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelUserPoint {

    @SerializedName("ActionModule")
    @Expose
    private String actionModule;
    @SerializedName("CompletedTimes")
    @Expose
    private Integer completedTimes;
    /**
     * Point is a Double while BasePoint is an Integer, so 2.5 parses here but a fractional
     * BasePoint in the JSON makes Gson fail the whole parse.
     */
    @SerializedName("Point")
    @Expose
    private Double point;
    @SerializedName("Streaks")
    @Expose
    private Integer streaks;
    @SerializedName("IsVisibleStreaks")
    @Expose
    private Boolean isVisibleStreaks;
    @SerializedName("ReferFriendCount")
    @Expose
    private Integer referFriendCount;
    @SerializedName("BasePoint")
    @Expose
    private Integer basePoint;

    public String getActionModule() {
        return actionModule;
    }

    public Integer getBasePoint() {
        return basePoint;
    }

    public void setBasePoint(Integer basePoint) {
        this.basePoint = basePoint;
    }

    public void setActionModule(String actionModule) {
        this.actionModule = actionModule;
    }

    public Integer getCompletedTimes() {
        return completedTimes;
    }

    public void setCompletedTimes(Integer completedTimes) {
        this.completedTimes = completedTimes;
    }

    public Double getPoint() {
        return point;
    }

    public void setPoint(Double point) {
        this.point = point;
    }

    public Integer getStreaks() {
        return streaks;
    }

    public void setStreaks(Integer streaks) {
        this.streaks = streaks;
    }

    /**
     * May return null when IsVisibleStreaks was absent; test it with Boolean.TRUE.equals(...) to
     * avoid unboxing null.
     */
    public Boolean getVisibleStreaks() {
        return isVisibleStreaks;
    }

    public void setVisibleStreaks(Boolean visibleStreaks) {
        isVisibleStreaks = visibleStreaks;
    }

    public Integer getReferFriendCount() {
        return referFriendCount;
    }

    public void setReferFriendCount(Integer referFriendCount) {
        this.referFriendCount = referFriendCount;
    }
}
