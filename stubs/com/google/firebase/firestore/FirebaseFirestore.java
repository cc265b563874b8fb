// Stand-in for Firebase's com.google.firebase.firestore.FirebaseFirestore (not served): keeps documents
// in memory for the default FirebaseApp, as JSON trees made with Gson, and posts snapshots to listeners
// on the main looper. A new database starts from the game's data in seed.json beside it (document path
// to document).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;
    private final FirebaseApp app;
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(FieldValue.class, (JsonSerializer<FieldValue>) (src, type, context) -> src.toJson())
            .create();
    // Documents by path ("collection/id/collection/id"), so a collection's documents sort by id.
    final TreeMap<String, JsonObject> documents = new TreeMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found next to FirebaseFirestore");
            JsonObject seed = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> document : seed.entrySet()) {
                documents.put(document.getKey(), document.getValue().getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        // Settings can be replaced at any time here; Firestore throws IllegalStateException once
        // the instance has been used.
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        // No path check here; Firestore throws IllegalArgumentException for a collection path with
        // an even number of segments.
        return new CollectionReference(this, collectionPath);
    }

    JsonObject toJson(Object data) {
        JsonElement json = gson.toJsonTree(data);
        if (!json.isJsonObject()) {
            throw new IllegalArgumentException("Invalid document data: " + data);
        }
        return json.getAsJsonObject();
    }

    DocumentSnapshot snapshot(String path) {
        JsonObject data = documents.get(path);
        return new DocumentSnapshot(this, data == null ? null : data.deepCopy());
    }

    void write(String path, JsonObject data) {
        documents.put(path, data);
        List<EventListener<DocumentSnapshot>> registered = listeners.get(path);
        if (registered != null) {
            for (EventListener<DocumentSnapshot> listener : new ArrayList<>(registered)) {
                deliver(listener, path);
            }
        }
    }

    ListenerRegistration listen(String path, EventListener<DocumentSnapshot> listener) {
        List<EventListener<DocumentSnapshot>> registered = listeners.get(path);
        if (registered == null) {
            registered = new ArrayList<>();
            listeners.put(path, registered);
        }
        registered.add(listener);
        deliver(listener, path);
        List<EventListener<DocumentSnapshot>> list = registered;
        return () -> list.remove(listener);
    }

    // The snapshot is taken now; the listener hears of it on the main looper if still registered.
    private void deliver(EventListener<DocumentSnapshot> listener, String path) {
        DocumentSnapshot snapshot = snapshot(path);
        new Handler(Looper.getMainLooper()).post(() -> {
            List<EventListener<DocumentSnapshot>> registered = listeners.get(path);
            if (registered != null && registered.contains(listener)) {
                listener.onEvent(snapshot, null);
            }
        });
    }
}
