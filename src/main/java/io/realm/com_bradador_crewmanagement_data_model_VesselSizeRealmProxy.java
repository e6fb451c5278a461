/*
 * Binds a VesselSize, with two required integer columns named size and type, to a Realm table row,
 * and moves such objects into, out of and between Realms. VesselSizeColumnInfo keeps the column
 * indices looked up in the schema. realm$injectObjectContext fills columnInfo and proxyState
 * before any accessor runs, and every getter and setter then works on the bound row. copyOrUpdate
 * and copy build managed copies through the accessors, insert and insertOrUpdate write straight to
 * the native table, and createDetachedCopy builds plain unmanaged objects. Each of these takes a
 * per-call cache map so that one source object yields one target.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.VesselSize;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for VesselSize. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_VesselSizeRealmProxy extends VesselSize
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface {

    /**
     * Holds the schema column index of each VesselSize property, so accessors use a stored number
     * instead of looking a name up on every call.
     */
    static final class VesselSizeColumnInfo extends ColumnInfo {
        long sizeColumnIndex;
        long typeColumnIndex;

        VesselSizeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VesselSize");
            this.sizeColumnIndex = this.addColumnDetails("size", "size", objectSchemaInfo);
            this.typeColumnIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copies both indices field by field; both arguments must be VesselSizeColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            VesselSizeColumnInfo sourceInfo = (VesselSizeColumnInfo)source;
            VesselSizeColumnInfo targetInfo = (VesselSizeColumnInfo)target;
            targetInfo.sizeColumnIndex = sourceInfo.sizeColumnIndex;
            targetInfo.typeColumnIndex = sourceInfo.typeColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    private VesselSizeColumnInfo columnInfo;
    private ProxyState<VesselSize> proxyState;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must have run before this body,
     * and a value it set while the superclass constructor ran is not cleared. Until
     * setConstructionFinished, setters take their under-construction branch.
     */
    com_bradador_crewmanagement_data_model_VesselSizeRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when already injected, so repeated calls keep the first Realm, row and
        // column info.
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (VesselSizeColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<VesselSize>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static VesselSizeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VesselSizeColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is for "VesselSize" with 2 persisted and 0 computed properties. Each
        // property is declared not primary key, not indexed and required, so neither column holds
        // null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VesselSize", 2, 0);
        builder.addPersistedProperty("size", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the object itself when a Realm at the same path already manages it, and the cached
     * copy when this call already copied it. Otherwise it returns a new managed copy; update is
     * only passed on.
     */
    public static VesselSize copyOrUpdate(Realm realm, VesselSize object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // An object from a Realm on another thread is rejected before the paths are compared.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache stops a source object reached twice in one graph from being copied into two
        // rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VesselSize)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static VesselSize copy(Realm realm, VesselSize newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VesselSize)cachedRealmObject;
        }

        // The row is created and cached before the fields are copied, so later lookups of
        // newObject in the same cache return this copy.
        VesselSize realmObjectCopy = realm.createObjectInternal(VesselSize.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        realmObjectCopy.realmSet$size(newObject.realmGet$size());
        realmObjectCopy.realmSet$type(newObject.realmGet$type());
        return realmObjectCopy;
    }

    /**
     * Writes the object into the native table without building a proxy and returns its row index.
     * An object already managed at this path is not written again; its existing row index is
     * returned.
     */
    public static long insert(Realm realm, VesselSize object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VesselSize.class);
        long tableNativePtr = table.getNativePtr();
        VesselSizeColumnInfo columnInfo = (VesselSizeColumnInfo)realm.getSchema().getColumnInfo(VesselSize.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before the values are written, so a caller checking the cache finds this row.
        cache.put(object, rowIndex);
        // The int values widen to long for the native call; the final false means the write is not
        // a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColumnIndex, rowIndex, ((com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface) object).realmGet$size(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, ((com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface) object).realmGet$type(), false);
        return rowIndex;
    }

    /**
     * Writes the same way as insert: with no primary key there is no existing row to find, so an
     * object not managed at this path always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, VesselSize object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VesselSize.class);
        long tableNativePtr = table.getNativePtr();
        VesselSizeColumnInfo columnInfo = (VesselSizeColumnInfo)realm.getSchema().getColumnInfo(VesselSize.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColumnIndex, rowIndex, ((com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface) object).realmGet$size(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, ((com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface) object).realmGet$type(), false);
        return rowIndex;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or no object is given. Otherwise it returns
     * an unmanaged VesselSize holding the two values read from the managed one.
     */
    public static VesselSize createDetachedCopy(VesselSize realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source, the copy made from it and the smallest depth at
        // which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VesselSize unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VesselSize();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a greater depth reuses the earlier copy as is. For
            // example, a source first seen at depth 2 and now at depth 1 has its copy refilled and
            // minDepth set to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (VesselSize)cachedObject.object;
            }
            unmanagedObject = (VesselSize)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Hashes the Realm path, table name and row index, so two proxies on the same row give the
     * same hash whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its halves. Index 5 gives 5, and
        // index 4294967297 (2^32+1) gives 2^32, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int realmGet$size() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a long that is cast down to int, so a stored 4294967297 would read
        // back as 1. Values written through realmSet$size always fit in an int.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sizeColumnIndex);
    }

    @Override
    public void realmSet$size(int value) {
        // After construction the value goes straight to the row. During construction it is kept
        // only when the context accepts default values; otherwise it is dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.sizeColumnIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // The table-level call passes true as its last argument, marking the write as a
            // default value for this row.
            row.getTable().setLong(this.columnInfo.sizeColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public int realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // Follows the same rules as realmSet$size.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.typeColumnIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.typeColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm is reported as "Invalid object" instead of being read,
        // since the getters would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, size 3 and type 1 give "VesselSize = proxy[{size:3},{type:1}]".
        StringBuilder stringBuilder = new StringBuilder("VesselSize = proxy[");
        stringBuilder.append("{size:");
        stringBuilder.append(this.realmGet$size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(this.realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
