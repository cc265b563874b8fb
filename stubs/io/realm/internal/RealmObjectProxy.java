// Stand-in for Realm's io.realm.internal.RealmObjectProxy (not served): compile-only, marks the generated proxy.
package io.realm.internal;

public interface RealmObjectProxy {

    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
