// Stand-in for Realm's io.realm.Realm (not served): keeps objects in memory, one store per file path.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Realm> instances = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    // Read only by the generated proxy; the in-memory store has no schema.
    final RealmSchema schema = new RealmSchema();
    final List<RealmObject> objects = new ArrayList<>();
    // Bumped on every change, so live RealmResults know to re-run their query.
    int version;
    private final String path;
    private boolean inTransaction;

    private Realm(String path) {
        this.path = path;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
        }
        String path = defaultConfiguration.getPath();
        // Realm hands out a reference-counted instance that must be closed; here every call for
        // the same path returns the one shared object, and it has no close.
        Realm realm = instances.get(path);
        if (realm == null) {
            realm = new Realm(path);
            instances.put(path, realm);
        }
        return realm;
    }

    public String getPath() {
        return path;
    }

    // Writes are visible at once in memory, so there is nothing to reload.
    public void refresh() {
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("Nested transactions are not allowed");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        version++;
    }

    // The object itself is stored, so later edits inside a transaction are kept.
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        if (object.realm != this) {
            objects.add(object);
            object.realm = this;
            version++;
        }
        return object;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            return copyToRealm(clazz.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // The proxy sets the primary key with its setter right after.
    <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKey) {
        return createObject(clazz);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        for (RealmObject object : new ArrayList<>(objects)) {
            if (clazz.isInstance(object)) {
                deleteObject(object);
            }
        }
    }

    public void deleteAll() {
        delete(RealmObject.class);
    }

    void deleteObject(RealmObject object) {
        checkInTransaction();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == object) {
                objects.remove(i);
                object.realm = null;
                version++;
                return;
            }
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }

    // An in-memory instance is never closed.
    void checkIfValid() {
    }

    /**
     * Always throws here, whereas Realm gives the class's table; a proxy that reaches this fails.
     */
    Table getTable(Class<? extends RealmObject> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm has no tables");
    }
}
