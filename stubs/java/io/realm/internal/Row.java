/*
 * Stands in for Realm's native engine (Realm Java 5.x, io.realm.internal.Row): one row of a Table.
 */
package io.realm.internal;

/**
 * Declares only part of Realm's Row; the double, float, date and binary accessors are absent here.
 */
public interface Row {
    long getIndex();

    Table getTable();

    boolean isAttached();

    String getString(long columnIndex);

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    boolean isNull(long columnIndex);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    OsList getModelList(long columnIndex);

    OsList getValueList(long columnIndex, io.realm.RealmFieldType fieldType);

    void setString(long columnIndex, String value);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setNull(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);
}
