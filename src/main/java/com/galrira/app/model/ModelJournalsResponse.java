/*
 * Serves as the Gson target for a journal reply, holding a goal count, three flags and a list of
 * ModelJournal suggestions keyed by the capitalised JSON names. Absent keys leave the count 0, the
 * flags false and journalSuggestions null, so check the list before iterating it.
 */
package com.galrira.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelJournalsResponse {

    @SerializedName("MyGoalCount")
    @Expose
    private int myGoalCount;
    /**
     * Package-private unlike myGoalCount, so same-package code can read the three flags directly;
     * Gson fills them regardless of access.
     */
    @SerializedName("IsVitalAdded")
    @Expose
    boolean isVitalAdded;
    @SerializedName("IsGratitudeAdded")
    @Expose
    boolean isGratitudeAdded;
    @SerializedName("IsPeriod")
    @Expose
    boolean isPeriod;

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

    /**
     * Declared after the accessors; field order has no effect on how Gson maps keys.
     */
    @SerializedName("JournalSuggestions")
    @Expose
    private List<ModelJournal> journalSuggestions = null;

    public List<ModelJournal> getJournalSuggestions() {
        return journalSuggestions;
    }

    public void setJournalSuggestions(List<ModelJournal> journalSuggestions) {
        this.journalSuggestions = journalSuggestions;
    }

    public int getMyGoalCount() {
        return myGoalCount;
    }

    public void setMyGoalCount(int myGoalCount) {
        this.myGoalCount = myGoalCount;
    }

    public boolean isPeriod() {
        return isPeriod;
    }

    public void setPeriod(boolean period) {
        isPeriod = period;
    }
}
