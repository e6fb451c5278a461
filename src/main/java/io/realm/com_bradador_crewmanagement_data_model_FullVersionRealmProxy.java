/*
 * Keeps the single string field of a FullVersion in a managed Realm row, and copies it between
 * unmanaged objects and that row. realm$injectObjectContext must run before the proxy is used,
 * because it fills the proxyState and columnInfo fields that every accessor reads. copyOrUpdate
 * and copy build managed objects through proxy setters, while insert and insertOrUpdate write
 * cells straight into the table through its native pointer. createDetachedCopy goes the other way
 * and builds a plain FullVersion from a managed one. The column index for "remarks" is looked up
 * once per schema in FullVersionColumnInfo and shared by all of these paths.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * A Realm object proxy that keeps the fields of a {@link com.bradador.crewmanagement.data.model.FullVersion} in a managed row.
 */
@SuppressWarnings("all")
public class com_bradador_crewmanagement_data_model_FullVersionRealmProxy extends com.bradador.crewmanagement.data.model.FullVersion
        implements io.realm.internal.RealmObjectProxy, io.realm.com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface {

    /**
     * Holds the table column index of the "remarks" property, resolved by name from the schema of
     * the "FullVersion" class.
     */
    static final class FullVersionColumnInfo extends io.realm.internal.ColumnInfo {

        long remarksIndex;

        /**
         * super(1) sizes the base info for exactly one column, which matches the single
         * addColumnDetails call below.
         */
        FullVersionColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
            super(1);
            io.realm.internal.OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FullVersion");
            this.remarksIndex = addColumnDetails("remarks", "remarks", objectSchemaInfo);
        }

        /**
         * Copies the column index from one info object into another of the same class, so an
         * existing instance can take the indices of a newer schema; both casts fail if either
         * argument is another ColumnInfo subclass.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final FullVersionColumnInfo srcInfo = (FullVersionColumnInfo) src;
            final FullVersionColumnInfo dstInfo = (FullVersionColumnInfo) dst;
            dstInfo.remarksIndex = srcInfo.remarksIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; the getters and setters read remarksIndex from
     * it.
     */
    private FullVersionColumnInfo columnInfo;
    private ProxyState<com.bradador.crewmanagement.data.model.FullVersion> proxyState;

    /**
     * The body needs proxyState to be non-null already, meaning realm$injectObjectContext has run,
     * or it throws a NullPointerException; it ends the construction phase that the setters check.
     */
    com_bradador_crewmanagement_data_model_FullVersionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context; the null check makes a second call do nothing, so an existing
     * state is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FullVersionColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<com.bradador.crewmanagement.data.model.FullVersion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public java.lang.String realmGet$remarks() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksIndex);
    }

    /**
     * Writes are handled in two ways depending on whether the object is still being constructed.
     */
    @Override
    public void realmSet$remarks(java.lang.String value) {
        // During construction, assignments come from the model's own field initializers; they are
        // kept only when default values are accepted, and are written with the default-value flag
        // set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remarksIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction, a null value clears the cell, because the column is declared
            // nullable, and any other value overwrites it.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarksIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remarksIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FullVersion", 1, 0);
        // The three flags mark "remarks" as not a primary key, not indexed and not required, so
        // the column can hold null.
        builder.addPersistedProperty("remarks", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FullVersionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FullVersionColumnInfo(schemaInfo);
    }

    /**
     * The update flag is handed on to copy, which has no primary key to match on, so every new
     * copy becomes a new row.
     */
    public static com.bradador.crewmanagement.data.model.FullVersion copyOrUpdate(
            Realm realm,
            com.bradador.crewmanagement.data.model.FullVersion object,
            boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy objProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected before anything else is
                // checked.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged; one
                // from a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already created in this operation,
        // so the same source added twice yields one row, not two.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bradador.crewmanagement.data.model.FullVersion) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row unless the cache already holds a proxy for newObject, then copies
     * remarks from the source through its getter.
     */
    public static com.bradador.crewmanagement.data.model.FullVersion copy(Realm realm,
            com.bradador.crewmanagement.data.model.FullVersion newObject,
            boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.bradador.crewmanagement.data.model.FullVersion) realmObject;
        } else {
            // The false argument makes the new proxy ignore default values, so only the copied
            // value below ends up in the row.
            realmObject = realm.createObjectInternal(com.bradador.crewmanagement.data.model.FullVersion.class, false, Collections.emptyList());
            // The proxy is registered before its field is copied, so a repeated lookup during the
            // same copy resolves to this row.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            ((com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface) realmObject).realmSet$remarks(((com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface) newObject).realmGet$remarks());
            return (com.bradador.crewmanagement.data.model.FullVersion) realmObject;
        }
    }

    /**
     * Inserts a new Object to Realm or returns the current row index of the existing Realm Object.
     *
     * @param realm  the Realm to insert into.
     * @param object the Object to be inserted.
     * @param cache  cache containing already processed Realm Objects.
     * @return the row index.
     */
    public static long insert(Realm realm,
            com.bradador.crewmanagement.data.model.FullVersion object,
            Map<RealmModel, Long> cache) {
        // An object that is already managed at this Realm's path is not inserted again; its
        // current row index is returned instead.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(com.bradador.crewmanagement.data.model.FullVersion.class);
        final long tableNativePtr = table.getNativePtr();
        final FullVersionColumnInfo columnInfo = (FullVersionColumnInfo) realm.getSchema().getColumnInfo(com.bradador.crewmanagement.data.model.FullVersion.class);
        // A new row is always created, since this class has no primary key to look up an existing
        // one.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGet$remarks = ((com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface) object).realmGet$remarks();
        // A null value is skipped, which leaves the cell of the new row as it was created.
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, realmGet$remarks, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a new Object to Realm or returns the current row index of the existing Realm Object.
     *
     * @param realm  the Realm to insert into.
     * @param object the Object to be inserted.
     * @param cache  cache containing already processed Realm Objects.
     * @return the row index.
     */
    public static long insertOrUpdate(Realm realm,
            com.bradador.crewmanagement.data.model.FullVersion object,
            Map<RealmModel, Long> cache) {
        // Same shortcut as insert: an object already managed at this Realm's path returns its own
        // row index.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(com.bradador.crewmanagement.data.model.FullVersion.class);
        final long tableNativePtr = table.getNativePtr();
        final FullVersionColumnInfo columnInfo = (FullVersionColumnInfo) realm.getSchema().getColumnInfo(com.bradador.crewmanagement.data.model.FullVersion.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGet$remarks = ((com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, realmGet$remarks, false);
        } else {
            // Unlike insert, a null is written explicitly, so the cell is set to null whatever it
            // held.
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns a plain FullVersion filled from a managed one; depth and the cache bound the copy
     * and let repeated objects share one instance.
     */
    public static com.bradador.crewmanagement.data.model.FullVersion createDetachedCopy(com.bradador.crewmanagement.data.model.FullVersion realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 1 with maxDepth 0 returns null, and so does a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        com.bradador.crewmanagement.data.model.FullVersion unmanagedObject;
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new com.bradador.crewmanagement.data.model.FullVersion();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the instance created previously.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at the same or a smaller depth is already complete, so it is
                // returned unchanged; if it was cached at depth 2 and is now reached at depth 1,
                // the code below refills it and stores 1 as the new minDepth.
                return (com.bradador.crewmanagement.data.model.FullVersion) cachedObject.object;
            }
            unmanagedObject = (com.bradador.crewmanagement.data.model.FullVersion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
            // Overwrite the field values.
        }
        ((com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface) unmanagedObject).realmSet$remarks(((com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface) realmObject).realmGet$remarks());
        // The plain object's setter stores the value directly, with no row behind it.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getter would throw on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FullVersion = proxy[");
        stringBuilder.append("{remarks:");
        // A null field prints as "null", giving for example "FullVersion = proxy[{remarks:null}]".
        stringBuilder.append(realmGet$remarks() != null ? realmGet$remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the row index, so two proxies for the same row in
     * the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the index into the low ones; for example, an index of 2^32 + 1
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
