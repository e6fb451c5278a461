/*
 * Stands in for Realm's native engine (Realm Java 5.x, io.realm.internal.ColumnInfo): the column
 * index of each field of one model class, found by name in its object schema.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indicesFromJavaFieldNames;

    protected ColumnInfo(int mapSize) {
        this.indicesFromJavaFieldNames = new HashMap<>(mapSize);
    }

    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.indexOf(columnName);
        if (index < 0) {
            throw new IllegalStateException("Property '" + columnName + "' is missing in class '" + objectSchemaInfo.getClassName() + "'.");
        }
        indicesFromJavaFieldNames.put(javaName, index);
        return index;
    }

    /** Returns -1 when the class has no such field. */
    public long getColumnIndex(String javaName) {
        Long index = indicesFromJavaFieldNames.get(javaName);
        return index == null ? -1 : index;
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
