// Stand-in for Firebase's com.google.firebase.firestore.Query (not served): filters one collection's
// in-memory documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> fields;
    private final List<List<JsonElement>> allowed;

    Query(FirebaseFirestore firestore, String path, List<String> fields, List<List<JsonElement>> allowed) {
        this.firestore = firestore;
        this.path = path;
        this.fields = fields;
        this.allowed = allowed;
    }

    public Query whereIn(String field, List<? extends Object> values) {
        // An empty list gives a query matching nothing here, while Firestore throws
        // IllegalArgumentException for an empty in filter.
        List<JsonElement> json = new ArrayList<>();
        for (Object value : values) {
            json.add(firestore.gson.toJsonTree(value));
        }
        List<String> newFields = new ArrayList<>(fields);
        List<List<JsonElement>> newAllowed = new ArrayList<>(allowed);
        newFields.add(field);
        newAllowed.add(json);
        return new Query(firestore, path, newFields, newAllowed);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = path + "/";
        for (Map.Entry<String, JsonObject> entry : firestore.documents.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0 && matches(entry.getValue())) {
                found.add(firestore.snapshot(key));
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }

    private boolean matches(JsonObject data) {
        for (int i = 0; i < fields.size(); i++) {
            JsonElement value = data.get(fields.get(i));
            if (value == null || !allowed.get(i).contains(value)) {
                return false;
            }
        }
        return true;
    }
}
