/*
 * Stands in for Realm's native engine (Realm Java 5.x, io.realm.internal.Table): an in-memory
 * table of rows. Deleted rows stay as tombstones so that row indices never move.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> tablesByPtr = new HashMap<>();
    private static long nextPtr = 1;

    private final OsSharedRealm sharedRealm;
    private final OsObjectSchemaInfo schemaInfo;
    private final long nativePtr;
    final List<Object[]> rows = new ArrayList<>();
    final BitSet deleted = new BitSet();

    public Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.schemaInfo = schemaInfo;
        synchronized (tablesByPtr) {
            this.nativePtr = nextPtr++;
            tablesByPtr.put(nativePtr, this);
        }
    }

    private static Table byPtr(long nativePtr) {
        synchronized (tablesByPtr) {
            return tablesByPtr.get(nativePtr);
        }
    }

    /** A copy of the rows, their lists and the deletions, for a cancelled transaction. */
    Object[] copyRows() {
        List<Object[]> copy = new ArrayList<>();
        for (Object[] cells : rows) {
            Object[] cellsCopy = cells.clone();
            for (int i = 0; i < cellsCopy.length; i++) {
                if (cellsCopy[i] instanceof List) cellsCopy[i] = new ArrayList<Object>((List<?>) cellsCopy[i]);
            }
            copy.add(cellsCopy);
        }
        return new Object[]{copy, deleted.clone()};
    }

    @SuppressWarnings("unchecked")
    void restoreRows(Object[] copy) {
        rows.clear();
        rows.addAll((List<Object[]>) copy[0]);
        deleted.clear();
        deleted.or((BitSet) copy[1]);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return "class_" + schemaInfo.getClassName();
    }

    public String getClassName() {
        return schemaInfo.getClassName();
    }

    public long getPrimaryKeyColumnIndex() {
        for (int i = 0; i < schemaInfo.properties.size(); i++) {
            if (schemaInfo.properties.get(i).primaryKey) return i;
        }
        return NO_MATCH;
    }

    /** Rows ever added, deleted ones included. */
    public long size() {
        // Counts deleted rows too, unlike Realm, where the size drops by one on each delete.
        return rows.size();
    }

    public boolean isRowAttached(long rowIndex) {
        return rowIndex >= 0 && rowIndex < rows.size() && !deleted.get((int) rowIndex);
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    long addEmptyRow() {
        Object[] cells = new Object[schemaInfo.properties.size()];
        for (int i = 0; i < cells.length; i++) {
            OsObjectSchemaInfo.Property p = schemaInfo.properties.get(i);
            if (p.type == RealmFieldType.LIST || p.type == RealmFieldType.STRING_LIST) {
                cells[i] = new ArrayList<Object>();
            } else if (p.required && p.type == RealmFieldType.INTEGER) {
                cells[i] = 0L;
            } else if (p.required && p.type == RealmFieldType.BOOLEAN) {
                cells[i] = Boolean.FALSE;
            } else if (p.required && p.type == RealmFieldType.STRING) {
                cells[i] = "";
            }
        }
        rows.add(cells);
        return rows.size() - 1;
    }

    Object get(long columnIndex, long rowIndex) {
        checkRow(rowIndex);
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    void set(long columnIndex, long rowIndex, Object value) {
        checkRow(rowIndex);
        if (value == null && schemaInfo.properties.get((int) columnIndex).required) {
            throw new IllegalArgumentException("Trying to set non-nullable field '"
                    + schemaInfo.properties.get((int) columnIndex).name + "' to null.");
        }
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    private void checkRow(long rowIndex) {
        if (!isRowAttached(rowIndex)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }

    Table getLinkTarget(long columnIndex) {
        return sharedRealm.getTable(schemaInfo.properties.get((int) columnIndex).linkedClassName);
    }

    /**
     * Removes the row; links to it from OBJECT columns become null and it is taken out of every
     * LIST column that holds it, as Realm does.
     */
    public void deleteRow(long rowIndex) {
        checkRow(rowIndex);
        // Leaves a tombstone at this index, whereas Realm's move-last-over delete moves the
        // table's last row into the freed index.
        deleted.set((int) rowIndex);
        for (Table table : sharedRealm.getTables()) {
            for (int c = 0; c < table.schemaInfo.properties.size(); c++) {
                OsObjectSchemaInfo.Property p = table.schemaInfo.properties.get(c);
                if (!getClassName().equals(p.linkedClassName)) continue;
                for (int r = 0; r < table.rows.size(); r++) {
                    if (table.deleted.get(r)) continue;
                    Object[] cells = table.rows.get(r);
                    if (p.type == RealmFieldType.OBJECT) {
                        if (Long.valueOf(rowIndex).equals(cells[c])) cells[c] = null;
                    } else if (p.type == RealmFieldType.LIST) {
                        ((List<?>) cells[c]).removeIf(v -> v.equals(rowIndex));
                    }
                }
            }
        }
    }

    public long findFirstString(long columnIndex, String value) {
        for (int r = 0; r < rows.size(); r++) {
            if (!deleted.get(r) && value.equals(rows.get(r)[(int) columnIndex])) return r;
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnIndex) {
        for (int r = 0; r < rows.size(); r++) {
            if (!deleted.get(r) && rows.get(r)[(int) columnIndex] == null) return r;
        }
        return NO_MATCH;
    }

    /**
     * The isDefault flag is ignored by this and every setter below, while Realm hands it on to its
     * native layer.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        byPtr(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return byPtr(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return byPtr(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }
}
