/*
 * Stands in for Realm (Realm Java 5.x, io.realm.RealmSchema): table and column info of each model
 * class, built once per instance through the mediator.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Realm's RealmSchema, this stub offers no lookup or editing of object schemas by name
 * (get, create, remove, contains); it only finds tables and builds cached column info for model
 * classes or their proxies.
 */
public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private OsSchemaInfo osSchemaInfo;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    private RealmProxyMediator mediator() {
        return realm.getConfiguration().getSchemaMediator();
    }

    private static Class<? extends RealmModel> modelClass(Class<? extends RealmModel> clazz) {
        return io.realm.internal.RealmObjectProxy.class.isAssignableFrom(clazz)
                ? clazz.getSuperclass().asSubclass(RealmModel.class) : clazz;
    }

    private OsObjectSchemaInfo objectSchemaInfo(Class<? extends RealmModel> clazz) {
        OsObjectSchemaInfo info = mediator().getExpectedObjectSchemaInfoMap().get(modelClass(clazz));
        if (info == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return info;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(objectSchemaInfo(clazz).getClassName());
    }

    long getPrimaryKeyColumnIndex(Class<? extends RealmModel> clazz) {
        return getTable(clazz).getPrimaryKeyColumnIndex();
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> model = modelClass(clazz);
        ColumnInfo info = columnInfos.get(model);
        if (info == null) {
            if (osSchemaInfo == null) {
                osSchemaInfo = new OsSchemaInfo(mediator().getExpectedObjectSchemaInfoMap().values());
            }
            info = mediator().createColumnInfo(model, osSchemaInfo);
            columnInfos.put(model, info);
        }
        return info;
    }

    /** Drops the cached column info; it is built again on next use. */
    void refresh() {
        columnInfos.clear();
    }
}
