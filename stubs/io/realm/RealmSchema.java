// Stand-in for Realm's io.realm.RealmSchema (not served): compile-only, read by the generated proxy.
package io.realm;

import io.realm.internal.ColumnInfo;

final class RealmSchema {

    /**
     * Always throws here; Realm gives the class's column info.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmObject> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm has no schema");
    }
}
