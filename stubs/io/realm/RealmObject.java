// Stand-in for Realm's io.realm.RealmObject (not served): base of stored classes.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    // The store holding this object, or null while it is not stored.
    protected Realm realm;
    // Used only by the generated proxy.
    protected Row row;

    public boolean isValid() {
        // False for objects never stored, while Realm reports unmanaged objects as valid.
        return realm != null;
    }
}
