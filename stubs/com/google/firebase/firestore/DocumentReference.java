// Stand-in for Firebase's com.google.firebase.firestore.DocumentReference (not served): reads and
// writes one in-memory document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.snapshot(path));
    }

    // Replaces the whole document.
    public Task<Void> set(Object data) {
        firestore.write(path, firestore.toJson(data));
        return Tasks.forResult(null);
    }

    // Changes the named fields of an existing document; fails if there is none.
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        JsonObject current = firestore.documents.get(path);
        if (current == null) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        JsonObject data = current.deepCopy();
        // A dotted name like "a.b" is one top-level key here; Firestore updates b inside map a.
        data.add(field, firestore.gson.toJsonTree(value));
        // A trailing name without a value is dropped here; Firestore throws
        // IllegalArgumentException.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.add((String) moreFieldsAndValues[i], firestore.gson.toJsonTree(moreFieldsAndValues[i + 1]));
        }
        firestore.write(path, data);
        return Tasks.forResult(null);
    }

    // The listener hears the current state first, then every later write.
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, listener);
    }
}
