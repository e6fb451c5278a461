/*
 * Stands in for Realm's native engine (Realm Java 5.x, io.realm.internal.OsSharedRealm): the
 * in-memory store of one Realm path, shared by every Realm instance opened on it.
 */
package io.realm.internal;

import io.realm.RealmConfiguration;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OsSharedRealm {

    public interface InitializationCallback {
        void onInit(OsSharedRealm sharedRealm);
    }

    public interface SchemaChangedCallback {
        void onSchemaChanged();
    }

    private static final Map<String, OsSharedRealm> stores = new HashMap<>();

    private final RealmConfiguration configuration;
    private final Map<String, Table> tables = new LinkedHashMap<>();

    private OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        for (OsObjectSchemaInfo info : configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values()) {
            tables.put(info.getClassName(), new Table(this, info));
        }
    }

    /** The store of the configuration's path, made on first use. */
    public static OsSharedRealm getInstance(RealmConfiguration configuration) {
        // One object per path lives in a static map, shared by all callers and kept until
        // deleteStore; Realm opens a fresh native handle on the file for each call.
        synchronized (stores) {
            OsSharedRealm store = stores.get(configuration.getPath());
            if (store == null) {
                store = new OsSharedRealm(configuration);
                stores.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    static boolean deleteStore(String path) {
        synchronized (stores) {
            return stores.remove(path) != null;
        }
    }

    /** The tables' rows as they stand, which restore puts back. */
    public Map<Table, Object[]> snapshot() {
        Map<Table, Object[]> copy = new HashMap<>();
        for (Table table : tables.values()) copy.put(table, table.copyRows());
        return copy;
    }

    public void restore(Map<Table, Object[]> snapshot) {
        for (Map.Entry<Table, Object[]> entry : snapshot.entrySet()) entry.getKey().restoreRows(entry.getValue());
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema for this Realm.");
        }
        return table;
    }

    Collection<Table> getTables() {
        return tables.values();
    }
}
