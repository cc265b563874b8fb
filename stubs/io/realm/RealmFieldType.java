// Stand-in for Realm's io.realm.RealmFieldType (not served): compile-only, used by the generated proxy.
package io.realm;

/**
 * Only two of Realm's many field types.
 */
public enum RealmFieldType {
    INTEGER,
    STRING
}
