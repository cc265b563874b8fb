/*
 * Serves as the Gson target for a points reply: a total, a per-action list of ModelUserPoint and a
 * streak count.
 */
package com.galrira.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelPointsResponse {

    /**
     * Boxed Double, so a reply without TotalPoint yields null and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("TotalPoint")
    @Expose
    private Double totalPoint;
    @SerializedName("UserPoints")
    @Expose
    private List<ModelUserPoint> userPoints = null;

    public int getStreakDays() {
        return streakDays;
    }

    public void setStreakDays(int streakDays) {
        this.streakDays = streakDays;
    }

    /**
     * Primitive int, so a missing StreakDays reads as 0.
     */
    @SerializedName("StreakDays")
    @Expose
    private int streakDays = 0;

    public Double getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(Double totalPoint) {
        this.totalPoint = totalPoint;
    }

    public List<ModelUserPoint> getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(List<ModelUserPoint> userPoints) {
        this.userPoints = userPoints;
    }
}
