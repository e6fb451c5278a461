/*
 * Stands in for Realm's native engine (Realm Java 5.x, io.realm.internal.OsList): a view on one
 * list cell of a row, holding row indices of the linked table or String values.
 */
package io.realm.internal;

import java.util.List;

/**
 * Unlike Realm's native OsList, this stub has no null-value operations (addNull, insertNull,
 * setNull), and each call fetches the cell's Java list from the row's table and edits it in place.
 */
public class OsList {
    private final UncheckedRow row;
    private final long columnIndex;

    public OsList(UncheckedRow row, long columnIndex) {
        this.row = row;
        this.columnIndex = columnIndex;
    }

    @SuppressWarnings("unchecked")
    private List<Object> cell() {
        return (List<Object>) row.getTable().get(columnIndex, row.getIndex());
    }

    public long size() {
        return cell().size();
    }

    public UncheckedRow getUncheckedRow(long index) {
        return row.getTable().getLinkTarget(columnIndex).getUncheckedRow((Long) cell().get((int) index));
    }

    public void addRow(long targetRowIndex) {
        cell().add(targetRowIndex);
    }

    public void insertRow(long pos, long targetRowIndex) {
        cell().add((int) pos, targetRowIndex);
    }

    public void setRow(long pos, long targetRowIndex) {
        cell().set((int) pos, targetRowIndex);
    }

    public void remove(long index) {
        cell().remove((int) index);
    }

    public void removeAll() {
        cell().clear();
    }

    public void addString(String value) {
        cell().add(value);
    }

    public void insertString(long pos, String value) {
        cell().add((int) pos, value);
    }

    public void setString(long pos, String value) {
        cell().set((int) pos, value);
    }

    public Object getValue(long index) {
        return cell().get((int) index);
    }
}
