// Stand-in for Firebase's com.google.firebase.firestore.FieldValue (not served): the server-timestamp
// sentinel, written as the time of the write.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public final class FieldValue {

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue();
    }

    JsonObject toJson() {
        // Takes the device clock at serialization; Firestore uses the server's time.
        long now = System.currentTimeMillis();
        JsonObject timestamp = new JsonObject();
        timestamp.addProperty("seconds", now / 1000);
        timestamp.addProperty("nanoseconds", (now % 1000) * 1000000);
        return timestamp;
    }
}
