// Stand-in for Firebase's com.google.firebase.firestore.CollectionReference (not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>(), new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    // Stores the data under a new random id.
    public Task<DocumentReference> add(Object data) {
        // Ids here are 20 hex digits; Firestore's auto-ids use 20 letters and digits.
        DocumentReference document = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        firestore.write(document.path, firestore.toJson(data));
        return Tasks.forResult(document);
    }
}
