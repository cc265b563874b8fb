/*
 * Realm-persisted journal entry with an id, title, description and a long time value, each reached
 * through a plain getter and setter pair.
 */
package com.galrira.app.storage;

import io.realm.RealmObject;

public class JournalsStorage extends RealmObject {

    /**
     * No primary-key annotation is present, so nothing in this class stops two entries sharing an
     * id.
     */
    private long JournalsId;
    private String JournalsTitle;
    private String JournalsDescription;

    /**
     * The unit of this value is not fixed here; callers must agree on it.
     */
    private long JournalsTime;

    public long getJournalsId() {
        return JournalsId;
    }

    public void setJournalsId(long journalsId) {
        JournalsId = journalsId;
    }

    public String getJournalsTitle() {
        return JournalsTitle;
    }

    public void setJournalsTitle(String journalsTitle) {
        JournalsTitle = journalsTitle;
    }

    public String getJournalsDescription() {
        return JournalsDescription;
    }

    public void setJournalsDescription(String journalsDescription) {
        JournalsDescription = journalsDescription;
    }
    public long getJournalsTime() {
        return JournalsTime;
    }

    public void setJournalsTime(long journalsTime) {
        JournalsTime = journalsTime;
    }
}
