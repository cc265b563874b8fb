// Stand-in for Realm's io.realm.RealmResults (not served): a live list that re-runs its query after
// every change to the in-memory store; remove(int) deletes the object from the store.
package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sort;
    private List<E> rows;
    private int version = -1;

    RealmResults(RealmQuery<E> query, String sortField, Sort sort) {
        this.query = query;
        this.sortField = sortField;
        this.sort = sort;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> rows() {
        if (version != query.realm.version) {
            rows = query.run();
            if (sortField != null) {
                Comparator<E> byField = (a, b) -> {
                    Comparable x = (Comparable) RealmQuery.valueOf(a, sortField);
                    Comparable y = (Comparable) RealmQuery.valueOf(b, sortField);
                    if (x == null || y == null) {
                        return x == y ? 0 : (x == null ? -1 : 1);
                    }
                    return x.compareTo(y);
                };
                rows.sort(sort == Sort.DESCENDING ? byField.reversed() : byField);
            }
            version = query.realm.version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public E remove(int location) {
        E object = get(location);
        query.realm.deleteObject(object);
        return object;
    }
}
