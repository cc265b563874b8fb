// Stand-in for Realm's io.realm.internal.Table (not served): compile-only, the in-memory store has no tables.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Declared as an interface with no implementation here, unlike Realm, where Table is a concrete
 * class.
 */
public interface Table {

    long addColumn(RealmFieldType type, String name, boolean isNullable);

    void addSearchIndex(long columnIndex);

    boolean hasSearchIndex(long columnIndex);

    long getColumnIndex(String columnName);

    void setPrimaryKey(String columnName);

    long getPrimaryKey();

    long getColumnCount();

    String getColumnName(long columnIndex);

    RealmFieldType getColumnType(long columnIndex);

    boolean isColumnNullable(long columnIndex);

    long findFirstLong(long columnIndex, long value);

    Row getUncheckedRow(long index);

    String getName();
}
