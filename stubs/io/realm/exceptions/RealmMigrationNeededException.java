// Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException (not served).
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String detailMessage) {
        // The path goes into the message; Realm's keeps it apart for getPath().
        super(detailMessage + " (" + path + ")");
    }
}
