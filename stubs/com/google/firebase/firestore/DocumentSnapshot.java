// Stand-in for Firebase's com.google.firebase.firestore.DocumentSnapshot (not served): one document as read.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class DocumentSnapshot {

    private final FirebaseFirestore firestore;
    private final JsonObject data;

    DocumentSnapshot(FirebaseFirestore firestore, JsonObject data) {
        this.firestore = firestore;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public <T> T toObject(Class<T> valueType) {
        // Gson maps fields here; Firestore uses public fields, getters and setters.
        return data == null ? null : firestore.gson.fromJson(data, valueType);
    }
}
