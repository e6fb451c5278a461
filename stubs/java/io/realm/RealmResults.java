/*
 * Stands in for Realm (Realm Java 5.x, io.realm.RealmResults): the rows a query found, taken when
 * findAll() ran.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.List;

public class RealmResults<E extends RealmModel> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> rowIndices;

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, List<Long> rowIndices) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.rowIndices = rowIndices;
    }

    /** Returns false when there was nothing to delete. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        boolean deletedAny = false;
        for (long rowIndex : rowIndices) {
            if (table.isRowAttached(rowIndex)) {
                table.deleteRow(rowIndex);
                deletedAny = true;
            }
        }
        return deletedAny;
    }
}
