/*
 * Serves as the Gson target for a goal-list reply, where @SerializedName maps each capitalised
 * JSON key to a field. Keys missing from the JSON leave the count and flags at 0 or false and both
 * lists null, so callers must null-check getMyGoalList() and getSuggestedGoalList() before
 * iterating. @Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation;
 * every field here carries it, so each is read and written either way.
 */
package com.galrira.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelGoalListResponse {

    /**
     * The count is taken as sent; nothing here ties it to the size of myGoalList.
     */
    @SerializedName("MyGoalCount")
    @Expose
    private int myGoalCount;
    @SerializedName("IsVitalAdded")
    @Expose
    private boolean isVitalAdded;
    @SerializedName("IsGratitudeAdded")
    @Expose
    private boolean isGratitudeAdded;
    @SerializedName("MyGoalList")
    @Expose
    private List<ModelMyGoal> myGoalList = null;
    @SerializedName("SuggestedGoalList")
    @Expose
    private List<ModelMyGoal> suggestedGoalList = null;

    @SerializedName("IsPeriod")
    @Expose
    private boolean isPeriod;

    public boolean isVitalAdded() {
        return isVitalAdded;
    }

    public void setVitalAdded(boolean vitalAdded) {
        isVitalAdded = vitalAdded;
    }

    public boolean isGratitudeAdded() {
        return isGratitudeAdded;
    }

    public void setGratitudeAdded(boolean gratitudeAdded) {
        isGratitudeAdded = gratitudeAdded;
    }

    public int getMyGoalCount() {
        return myGoalCount;
    }

    public void setMyGoalCount(int myGoalCount) {
        this.myGoalCount = myGoalCount;
    }

    public List<ModelMyGoal> getMyGoalList() {
        return myGoalList;
    }

    public void setMyGoalList(List<ModelMyGoal> myGoalList) {
        this.myGoalList = myGoalList;
    }

    public List<ModelMyGoal> getSuggestedGoalList() {
        return suggestedGoalList;
    }

    public void setSuggestedGoalList(List<ModelMyGoal> suggestedGoalList) {
        this.suggestedGoalList = suggestedGoalList;
    }

    public boolean isPeriod() {
        return isPeriod;
    }

    public void setPeriod(boolean period) {
        isPeriod = period;
    }
}
