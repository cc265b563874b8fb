// Stand-in for Realm's io.realm.Sort (not served).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
