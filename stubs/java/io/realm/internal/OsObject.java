/*
 * Stands in for Realm's native engine (Realm Java 5.x, io.realm.internal.OsObject): row creation
 * in the in-memory Table.
 */
package io.realm.internal;

public class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        if (table.getPrimaryKeyColumnIndex() != Table.NO_MATCH) {
            throw new IllegalStateException(table.getClassName() + " has a primary key, use 'createRowWithPrimaryKey' instead.");
        }
        return table.addEmptyRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        // Non-null keys are cast to String, so integer keys throw ClassCastException; Realm
        // accepts them.
        long existing = primaryKeyValue == null
                ? table.findFirstNull(primaryKeyColumnIndex)
                : table.findFirstString(primaryKeyColumnIndex, (String) primaryKeyValue);
        if (existing != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = table.addEmptyRow();
        table.set(primaryKeyColumnIndex, rowIndex, primaryKeyValue);
        return rowIndex;
    }
}
