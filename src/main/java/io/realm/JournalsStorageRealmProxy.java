/*
 * Backs JournalsStorage objects with a row of the Realm table class_JournalsStorage, which holds
 * four columns: a non-null integer primary key JournalsId, two nullable strings JournalsTitle and
 * JournalsDescription, and a non-null integer JournalsTime. initTable creates that table, and
 * validateTable checks an existing one and returns the column indices that each proxy instance
 * reads through its columnInfo field. The instance getters and setters read and write the bound
 * row after checking the owning Realm. The static helpers turn JSON objects, JSON streams and
 * unmanaged objects into managed rows, inserting or updating by primary key, and
 * createDetachedCopy turns a managed row back into an unmanaged object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galrira.app.storage.JournalsStorage;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accessors ignore the inherited plain fields and go through the inherited realm and row members
 * instead, so both must be set before any accessor runs; the static helpers below set them right
 * after construction.
 */
public class JournalsStorageRealmProxy extends JournalsStorage
    implements RealmObjectProxy {

    /**
     * Resolves each of the four field names to its column index in one opened table, so accessors
     * can use fixed long indices.
     */
    static final class JournalsStorageColumnInfo extends ColumnInfo {
        
        public final long JournalsIdIndex;
        public final long JournalsTitleIndex;
        public final long JournalsDescriptionIndex;
        public final long JournalsTimeIndex;
        
        JournalsStorageColumnInfo(String path, Table table) {
            // Capacity matches the four fields; the same name-to-index pairs stored in the final
            // fields are handed to the base class through setIndicesMap.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.JournalsIdIndex = getValidColumnIndex(path, table, "JournalsStorage", "JournalsId");
            indicesMap.put("JournalsId", this.JournalsIdIndex);
            this.JournalsTitleIndex = getValidColumnIndex(path, table, "JournalsStorage", "JournalsTitle");
            indicesMap.put("JournalsTitle", this.JournalsTitleIndex);
            this.JournalsDescriptionIndex = getValidColumnIndex(path, table, "JournalsStorage", "JournalsDescription");
            indicesMap.put("JournalsDescription", this.JournalsDescriptionIndex);
            this.JournalsTimeIndex = getValidColumnIndex(path, table, "JournalsStorage", "JournalsTime");
            indicesMap.put("JournalsTime", this.JournalsTimeIndex);
            
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared per-table index data; the constructor casts the ColumnInfo it receives, so passing
     * any other ColumnInfo subtype throws ClassCastException.
     */
    private final JournalsStorageColumnInfo columnInfo;
    /**
     * Field names in column order, wrapped unmodifiable so callers of getFieldNames cannot change
     * the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("JournalsId");
        fieldNames.add("JournalsTitle");
        fieldNames.add("JournalsDescription");
        fieldNames.add("JournalsTime");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the column info from the schema; the realm and row members are left for the caller to
     * bind.
     */
    JournalsStorageRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (JournalsStorageColumnInfo)columnInfo;
    }

    @SuppressWarnings("cast")
    public long getJournalsId() {
        // The owning Realm is checked before each row access, here and in every accessor below.
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.JournalsIdIndex);
    }

    public void setJournalsId(long value) {
        realm.checkIfValid();
        // Writes the primary key column directly; no check for a duplicate key is made here.
        row.setLong(columnInfo.JournalsIdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String getJournalsTitle() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.JournalsTitleIndex);
    }

    public void setJournalsTitle(String value) {
        realm.checkIfValid();
        // Null is stored as a column null instead of being passed to setString; initTable creates
        // this column nullable and validateTable insists on it.
        if (value == null) {
            row.setNull(columnInfo.JournalsTitleIndex);
            return;
        }
        row.setString(columnInfo.JournalsTitleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String getJournalsDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.JournalsDescriptionIndex);
    }

    public void setJournalsDescription(String value) {
        realm.checkIfValid();
        // Same null handling as the title: a null description becomes a column null.
        if (value == null) {
            row.setNull(columnInfo.JournalsDescriptionIndex);
            return;
        }
        row.setString(columnInfo.JournalsDescriptionIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public long getJournalsTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.JournalsTimeIndex);
    }

    public void setJournalsTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.JournalsTimeIndex, (long) value);
    }

    /**
     * Creates the table and its columns only when absent; an existing table is returned as is,
     * with no schema check, which is left to validateTable. Columns are added in the same order as
     * FIELD_NAMES.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_JournalsStorage")) {
            Table table = transaction.getTable("class_JournalsStorage");
            // The last argument is nullability: false for the two long fields, true for the two
            // strings, matching what validateTable later requires.
            table.addColumn(RealmFieldType.INTEGER, "JournalsId", false);
            table.addColumn(RealmFieldType.STRING, "JournalsTitle", true);
            table.addColumn(RealmFieldType.STRING, "JournalsDescription", true);
            table.addColumn(RealmFieldType.INTEGER, "JournalsTime", false);
            // JournalsId gets a search index before being made the primary key, and validateTable
            // rejects a file lacking either.
            table.addSearchIndex(table.getColumnIndex("JournalsId"));
            table.setPrimaryKey("JournalsId");
            return table;
        }
        return transaction.getTable("class_JournalsStorage");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch: a missing table, a column count
     * other than exactly 4, a missing field, a wrong type, wrong nullability, or JournalsId not
     * being the indexed primary key. On success returns the column info the proxies use.
     */
    public static JournalsStorageColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_JournalsStorage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The JournalsStorage class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_JournalsStorage");
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The count is already known to be 4, so indices 0 to 3 cover every column; keying by name
        // keeps the checks below independent of column order.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below read its indices.
        final JournalsStorageColumnInfo columnInfo = new JournalsStorageColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("JournalsId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'JournalsId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("JournalsId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'JournalsId' in existing Realm file.");
        }
        // Long fields must be non-nullable, matching the primitive long accessors; the string
        // fields are checked the opposite way below.
        if (table.isColumnNullable(columnInfo.JournalsIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'JournalsId' does support null values in the existing Realm file. Use corresponding boxed type for field 'JournalsId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key column index with the index of JournalsId.
        if (table.getPrimaryKey() != table.getColumnIndex("JournalsId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'JournalsId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("JournalsId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'JournalsId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("JournalsTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'JournalsTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("JournalsTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'JournalsTitle' in existing Realm file.");
        }
        // A non-nullable string column is rejected because the setters store null for a null
        // title.
        if (!table.isColumnNullable(columnInfo.JournalsTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'JournalsTitle' is required. Either set @Required to field 'JournalsTitle' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("JournalsDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'JournalsDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("JournalsDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'JournalsDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.JournalsDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'JournalsDescription' is required. Either set @Required to field 'JournalsDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("JournalsTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'JournalsTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("JournalsTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'JournalsTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.JournalsTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'JournalsTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'JournalsTime' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_JournalsStorage";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, looks for a row whose JournalsId equals the JSON value and binds a new
     * proxy to it; if update is false or no row matches, creates a new object, passing the JSON id
     * as primary key when the key is present. Each field present in the JSON is then written,
     * JournalsId included, and absent keys leave the row's values as they were. Example: update
     * true, json {JournalsId: 7, JournalsTitle: null} with row 7 present clears its title and
     * keeps description and time.
     */
    @SuppressWarnings("cast")
    public static JournalsStorage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        JournalsStorage obj = null;
        if (update) {
            Table table = realm.getTable(JournalsStorage.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 is the no-match value; it stays -1 when the JSON id is null or absent, since
            // isNull is true for both, so those cases fall through to creation.
            long rowIndex = -1L;
            if (!json.isNull("JournalsId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("JournalsId"));
            }
            if (rowIndex != -1L) {
                // Column info comes from the schema, and realm and row are bound before the proxy
                // is used.
                final JournalsStorageRealmProxy objProxy = new JournalsStorageRealmProxy(realm.schema.getColumnInfo(JournalsStorage.class));
                objProxy.realm = realm;
                objProxy.row = table.getUncheckedRow(rowIndex);
                obj = objProxy;
            }
        }
        if (obj == null) {
            if (json.has("JournalsId")) {
                if (json.isNull("JournalsId")) {
                    obj = realm.createObject(JournalsStorage.class, null);
                } else {
                    obj = realm.createObject(JournalsStorage.class, Long.valueOf(json.getLong("JournalsId")));
                }
            } else {
                obj = realm.createObject(JournalsStorage.class);
            }
        }
        // Null is refused for the two long fields, while the string fields below turn a JSON null
        // into a column null.
        if (json.has("JournalsId")) {
            if (json.isNull("JournalsId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field JournalsId to null.");
            } else {
                obj.setJournalsId((long) json.getLong("JournalsId"));
            }
        }
        if (json.has("JournalsTitle")) {
            if (json.isNull("JournalsTitle")) {
                obj.setJournalsTitle(null);
            } else {
                obj.setJournalsTitle((String) json.getString("JournalsTitle"));
            }
        }
        if (json.has("JournalsDescription")) {
            if (json.isNull("JournalsDescription")) {
                obj.setJournalsDescription(null);
            } else {
                obj.setJournalsDescription((String) json.getString("JournalsDescription"));
            }
        }
        if (json.has("JournalsTime")) {
            if (json.isNull("JournalsTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field JournalsTime to null.");
            } else {
                obj.setJournalsTime((long) json.getLong("JournalsTime"));
            }
        }
        return obj;
    }

    /**
     * Creates the object before reading, with no primary key argument and no lookup of an existing
     * row, then applies each recognised name in stream order; the value of any other name is
     * skipped so the reader stays positioned at the next name.
     */
    @SuppressWarnings("cast")
    public static JournalsStorage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        JournalsStorage obj = realm.createObject(JournalsStorage.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("JournalsId")) {
                // The null token is consumed before throwing, leaving the reader past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field JournalsId to null.");
                } else {
                    obj.setJournalsId((long) reader.nextLong());
                }
            } else if (name.equals("JournalsTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setJournalsTitle(null);
                } else {
                    obj.setJournalsTitle((String) reader.nextString());
                }
            } else if (name.equals("JournalsDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setJournalsDescription(null);
                } else {
                    obj.setJournalsDescription((String) reader.nextString());
                }
            } else if (name.equals("JournalsTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field JournalsTime to null.");
                } else {
                    obj.setJournalsTime((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader ends just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when its realm is at the same path as the target. Otherwise, with
     * update true, looks up a row by the object's JournalsId; a hit binds a proxy, records it in
     * cache against the source object and copies the other fields in through update, while a miss
     * or update false makes a new row through copy. Example: update true and id 3 absent gives
     * rowIndex -1, so canUpdate becomes false and copy runs.
     */
    public static JournalsStorage copyOrUpdate(Realm realm, JournalsStorage object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        JournalsStorage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(JournalsStorage.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getJournalsId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                final JournalsStorageRealmProxy objProxy = new JournalsStorageRealmProxy(realm.schema.getColumnInfo(JournalsStorage.class));
                objProxy.realm = realm;
                objProxy.row = table.getUncheckedRow(rowIndex);
                realmObject = objProxy;
                cache.put(object, (RealmObjectProxy) objProxy);
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source's JournalsId as primary key and records the source-to-copy
     * mapping in cache before copying, then writes all four fields, the id among them.
     */
    public static JournalsStorage copy(Realm realm, JournalsStorage newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        JournalsStorage realmObject = realm.createObject(JournalsStorage.class, Long.valueOf(newObject.getJournalsId()));
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setJournalsId(newObject.getJournalsId());
        realmObject.setJournalsTitle(newObject.getJournalsTitle());
        realmObject.setJournalsDescription(newObject.getJournalsDescription());
        realmObject.setJournalsTime(newObject.getJournalsTime());
        return realmObject;
    }

    /**
     * Builds an unmanaged JournalsStorage holding the row's current values. cache maps each
     * managed object to its copy and the smallest depth at which it was met; meeting it again at
     * the same or a greater depth returns the cached copy, while a smaller depth refills that copy
     * and lowers minDepth. Null input or a depth above maxDepth returns null: with maxDepth 0,
     * depth 0 copies and depth 1 returns null.
     */
    public static JournalsStorage createDetachedCopy(JournalsStorage realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        JournalsStorage standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (JournalsStorage)cachedObject.object;
            } else {
                standaloneObject = (JournalsStorage)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new JournalsStorage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Each getter reads the managed row, so the copy holds the values at this moment and does
        // not follow later changes.
        standaloneObject.setJournalsId(realmObject.getJournalsId());
        standaloneObject.setJournalsTitle(realmObject.getJournalsTitle());
        standaloneObject.setJournalsDescription(realmObject.getJournalsDescription());
        standaloneObject.setJournalsTime(realmObject.getJournalsTime());
        return standaloneObject;
    }

    /**
     * Overwrites title, description and time on the managed row; JournalsId is not written because
     * the row was found by that same key.
     */
    static JournalsStorage update(Realm realm, JournalsStorage realmObject, JournalsStorage newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setJournalsTitle(newObject.getJournalsTitle());
        realmObject.setJournalsDescription(newObject.getJournalsDescription());
        realmObject.setJournalsTime(newObject.getJournalsTime());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object gives a fixed text without reading the row. Otherwise the result looks
        // like JournalsStorage =
        // [{JournalsId:1},{JournalsTitle:null},{JournalsDescription:x},{JournalsTime:0}], with
        // null strings printed as null.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JournalsStorage = [");;
        stringBuilder.append("{JournalsId:");
        stringBuilder.append(getJournalsId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{JournalsTitle:");
        stringBuilder.append(getJournalsTitle() != null ? getJournalsTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{JournalsDescription:");
        stringBuilder.append(getJournalsDescription() != null ? getJournalsDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{JournalsTime:");
        stringBuilder.append(getJournalsTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity, not its field values: Realm path, table name and row index,
        // combined with the usual 31 multiplier, so it agrees with equals and stays the same when
        // fields are changed.
        int result = 17;
        String realmName = realm.getPath();
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        String tableName = row.getTable().getName();
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        long rowIndex = row.getIndex();
        // Folds the long index into an int by XORing its high and low halves; a row index of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal when they are the same class and point at the same row index of the
        // same-named table in a Realm at the same path; field contents are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;;

        JournalsStorageRealmProxy aJournalsStorage = (JournalsStorageRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aJournalsStorage.realm.getPath();
        // A null path matches only another null path; the table name check below follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = row.getTable().getName();
        String otherTableName = aJournalsStorage.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

        if (row.getIndex() != aJournalsStorage.row.getIndex()) return false;

        return true;
    }

}
