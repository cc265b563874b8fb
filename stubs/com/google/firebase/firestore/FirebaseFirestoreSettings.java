// Stand-in for Firebase's com.google.firebase.firestore.FirebaseFirestoreSettings (not served): the
// in-memory store has no disk cache, so the values are accepted and not used.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {

    public static final long CACHE_SIZE_UNLIMITED = -1;

    private FirebaseFirestoreSettings() {
    }

    public static final class Builder {

        public Builder setPersistenceEnabled(boolean value) {
            return this;
        }

        public Builder setCacheSizeBytes(long value) {
            // Accepts any size; Firestore rejects below 1 MB unless CACHE_SIZE_UNLIMITED.
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
