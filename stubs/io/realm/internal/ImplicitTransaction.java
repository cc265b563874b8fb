// Stand-in for Realm's io.realm.internal.ImplicitTransaction (not served): compile-only, used by the generated proxy.
package io.realm.internal;

/**
 * Declared as an interface with no implementation here, unlike Realm, where ImplicitTransaction is
 * a concrete class.
 */
public interface ImplicitTransaction {

    boolean hasTable(String name);

    Table getTable(String name);

    String getPath();
}
