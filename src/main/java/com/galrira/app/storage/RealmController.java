/*
 * Each with call builds a new controller that opens its own default Realm instance on the calling
 * thread, and every query and write goes through that instance.
 */
package com.galrira.app.storage;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Holds the default Realm (configured in App.setupRealm) and the queries on the local journal
 * table.
 */
public class RealmController {

    private final Realm realm;

    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    public static RealmController with(Activity activity) {
        return new RealmController();
    }

    public static RealmController with(Fragment fragment) {
        return new RealmController();
    }

    public Realm getRealm() {
        return realm;
    }

    public void refresh() {
        realm.refresh();
    }

    // Deletes every stored journal.
    public void clearAll() {
        // Realm writes must run inside a transaction; the delete removes every JournalsStorage row
        // in one commit.
        realm.beginTransaction();
        realm.delete(JournalsStorage.class);
        realm.commitTransaction();
    }

    // Newest first.
    public RealmResults<JournalsStorage> getJournals() {
        // Field names are passed as strings and must match the JournalsStorage fields exactly.
        return realm.where(JournalsStorage.class).findAllSorted("JournalsTime", Sort.DESCENDING);
    }

    public JournalsStorage getJournals(long id) {
        // Returns null when no journal has this id.
        return realm.where(JournalsStorage.class).equalTo("JournalsId", id).findFirst();
    }
}
