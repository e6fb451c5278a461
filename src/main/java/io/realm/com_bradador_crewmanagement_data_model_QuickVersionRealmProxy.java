/*
 * Binds a QuickVersion to a Realm table row with four nullable String columns: experience,
 * remarks, officeLocation and indosNumber. The nested column info class looks up each column's
 * index by name, and every getter, setter and static insert routine addresses cells through those
 * indexes. A proxy must receive its realm, row and column info through realm$injectObjectContext
 * before its constructor body runs. copyOrUpdate and copy turn an unmanaged object into a managed
 * one. insert and insertOrUpdate write rows directly through native table calls, and
 * createDetachedCopy reads a managed row back into a plain QuickVersion.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.QuickVersion;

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
 * Managed proxy for QuickVersion. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_QuickVersionRealmProxy extends QuickVersion
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface {

    /**
     * Holds the table column index of each of the four fields, looked up by name in the live
     * schema so accessors never depend on column order.
     */
    static final class QuickVersionColumnInfo extends ColumnInfo {
        long experienceColumnIndex;
        long remarksColumnIndex;
        long officeLocationColumnIndex;
        long indosNumberColumnIndex;

        /**
         * The 4 passed to the superclass matches the four columns registered below. Each
         * addColumnDetails call records the column under the same Java and stored name and returns
         * its index.
         */
        QuickVersionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuickVersion");
            this.experienceColumnIndex = this.addColumnDetails("experience", "experience", objectSchemaInfo);
            this.remarksColumnIndex = this.addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.officeLocationColumnIndex = this.addColumnDetails("officeLocation", "officeLocation", objectSchemaInfo);
            this.indosNumberColumnIndex = this.addColumnDetails("indosNumber", "indosNumber", objectSchemaInfo);
        }

        /**
         * Overwrites every index in target with the one from source, so an existing info object
         * takes new indexes in place and its holders see them without being handed a new object.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            QuickVersionColumnInfo sourceInfo = (QuickVersionColumnInfo)source;
            QuickVersionColumnInfo targetInfo = (QuickVersionColumnInfo)target;
            targetInfo.experienceColumnIndex = sourceInfo.experienceColumnIndex;
            targetInfo.remarksColumnIndex = sourceInfo.remarksColumnIndex;
            targetInfo.officeLocationColumnIndex = sourceInfo.officeLocationColumnIndex;
            targetInfo.indosNumberColumnIndex = sourceInfo.indosNumberColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned as the same shared instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them without a check.
     */
    private QuickVersionColumnInfo columnInfo;
    private ProxyState<QuickVersion> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must run before
     * this body or setConstructionFinished throws NullPointerException. Until this line, every
     * setter sees isUnderConstruction and takes the default-value branch.
     */
    com_bradador_crewmanagement_data_model_QuickVersionRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a repeat call harmless: a proxy that is already bound keeps its
        // first realm and row.
        if (this.proxyState != null) return;
        // Realm, row, column info, default-value flag and excluded fields all come from the
        // per-thread object context. The proxy therefore has to be created on the thread that
        // filled that context.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (QuickVersionColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<QuickVersion>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static QuickVersionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuickVersionColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is given 4 persisted and 0 computed properties. Each property is a STRING
        // whose three flags are false, so none is a primary key, indexed or required, and all
        // accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuickVersion", 4, 0);
        builder.addPersistedProperty("experience", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("officeLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("indosNumber", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Throws IllegalArgumentException when the object's Realm runs on another thread, and returns
     * the object unchanged when its Realm has the same path. The thread check comes first, so an
     * object from the same file on another thread still throws. Otherwise a copy cached in this
     * pass is returned, or a new one is made.
     */
    public static QuickVersion copyOrUpdate(Realm realm, QuickVersion object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by source object, so one source met twice in a single copy pass
        // yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuickVersion)cachedRealmObject;
        }

        // update is forwarded, but copy never reads it, so this call and a plain copy produce the
        // same result.
        return com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static QuickVersion copy(Realm realm, QuickVersion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuickVersion)cachedRealmObject;
        }

        QuickVersion realmObjectCopy = realm.createObjectInternal(QuickVersion.class, false, Collections.<String>emptyList());
        // The copy is registered before any field is set, so a lookup of the same source during
        // this copy already finds this row.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        // The copy's constructor has finished by now, so each of these setters writes through the
        // validated Row branch.
        realmObjectCopy.realmSet$experience(newObject.realmGet$experience());
        realmObjectCopy.realmSet$remarks(newObject.realmGet$remarks());
        realmObjectCopy.realmSet$officeLocation(newObject.realmGet$officeLocation());
        realmObjectCopy.realmSet$indosNumber(newObject.realmGet$indosNumber());
        return realmObjectCopy;
    }

    /**
     * An object already managed by a Realm at the same path is not written again; its existing row
     * index is returned instead. Any other object gets one new row, whose index is returned.
     */
    public static long insert(Realm realm, QuickVersion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuickVersion.class);
        long tableNativePtr = table.getNativePtr();
        QuickVersionColumnInfo columnInfo = (QuickVersionColumnInfo)realm.getSchema().getColumnInfo(QuickVersion.class);
        // The row is created and cached before any cell is written, so the cache maps the object
        // to its row index while the fields are still being filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$experience = ((com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) object).realmGet$experience();
        // A null field is skipped, which leaves that cell as the new row created it.
        if (realmGet$experience != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experienceColumnIndex, rowIndex, realmGet$experience, false);
        }
        String realmGet$remarks = ((com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColumnIndex, rowIndex, realmGet$remarks, false);
        }
        String realmGet$officeLocation = ((com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) object).realmGet$officeLocation();
        if (realmGet$officeLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officeLocationColumnIndex, rowIndex, realmGet$officeLocation, false);
        }
        String realmGet$indosNumber = ((com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) object).realmGet$indosNumber();
        if (realmGet$indosNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indosNumberColumnIndex, rowIndex, realmGet$indosNumber, false);
        }
        return rowIndex;
    }

    /**
     * Writes the same four columns as insert but explicitly sets each null field to null instead
     * of skipping it. With no primary key to look up, every call that gets past the managed-object
     * check still creates a new row.
     */
    public static long insertOrUpdate(Realm realm, QuickVersion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuickVersion.class);
        long tableNativePtr = table.getNativePtr();
        QuickVersionColumnInfo columnInfo = (QuickVersionColumnInfo)realm.getSchema().getColumnInfo(QuickVersion.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$experience = ((com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) object).realmGet$experience();
        if (realmGet$experience != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experienceColumnIndex, rowIndex, realmGet$experience, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experienceColumnIndex, rowIndex, false);
        }
        String realmGet$remarks = ((com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColumnIndex, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColumnIndex, rowIndex, false);
        }
        String realmGet$officeLocation = ((com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) object).realmGet$officeLocation();
        if (realmGet$officeLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officeLocationColumnIndex, rowIndex, realmGet$officeLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.officeLocationColumnIndex, rowIndex, false);
        }
        String realmGet$indosNumber = ((com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) object).realmGet$indosNumber();
        if (realmGet$indosNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indosNumberColumnIndex, rowIndex, realmGet$indosNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indosNumberColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null for a null source or once currentDepth exceeds maxDepth; with maxDepth 2, a
     * call at depth 3 yields null. The cache keeps one unmanaged copy per managed source, together
     * with the shallowest depth at which it was filled.
     */
    public static QuickVersion createDetachedCopy(QuickVersion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuickVersion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuickVersion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the source is reached again at the same or a deeper level, the cached copy is
            // returned as it is. When it is reached at a shallower level, for example depth 1
            // after a first visit at depth 2, the same copy is reused, minDepth drops to 1 and its
            // fields are filled again.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuickVersion)cachedObject.object;
            }
            unmanagedObject = (QuickVersion)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$experience(realmSource.realmGet$experience());
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
        unmanagedCopy.realmSet$officeLocation(realmSource.realmGet$officeLocation());
        unmanagedCopy.realmSet$indosNumber(realmSource.realmGet$indosNumber());
        return unmanagedObject;
    }

    /**
     * Derives the hash from the Realm file path, the table name and the row index, so proxies over
     * the same row hash alike whatever their Java identity. A null path or table name contributes
     * 0.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long index is folded into an int by XOR with its upper half. For index 2^32 + 3, the
        // shift gives 1, so 3 ^ 1 = 2 in the low 32 bits, and the cast keeps only those bits,
        // giving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * checkIfValid runs before the read, so a closed Realm or a call from the wrong thread fails
     * here rather than in the native read. A null cell is returned as null.
     */
    @Override
    public String realmGet$experience() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.experienceColumnIndex);
    }

    /**
     * There are three cases. After construction, the write is validated and goes through the Row.
     * During construction, it reaches the table only when the context accepts default values, with
     * true marking it as a default. Otherwise the value is dropped, which leaves the stored cell
     * untouched by setter calls made while the proxy is being built.
     */
    @Override
    public void realmSet$experience(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // A null value clears the cell with setNull; setString is only reached with a non-null
            // string.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.experienceColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.experienceColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.experienceColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.experienceColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$remarks() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.remarksColumnIndex);
    }

    /**
     * Uses the same three-way split as realmSet$experience, writing to the remarks column.
     */
    @Override
    public void realmSet$remarks(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.remarksColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.remarksColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.remarksColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.remarksColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$officeLocation() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.officeLocationColumnIndex);
    }

    /**
     * Uses the same split again, writing to the officeLocation column; a null value clears it.
     */
    @Override
    public void realmSet$officeLocation(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.officeLocationColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.officeLocationColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.officeLocationColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.officeLocationColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$indosNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.indosNumberColumnIndex);
    }

    /**
     * The last of the four setters, with identical branching, writing to the indosNumber column.
     */
    @Override
    public void realmSet$indosNumber(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.indosNumberColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.indosNumberColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.indosNumberColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.indosNumberColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Returns the text "Invalid object" for a proxy that fails RealmObject.isValid, without
     * touching the row. An all-null row prints as QuickVersion =
     * proxy[{experience:null},{remarks:null},{officeLocation:null},{indosNumber:null}]. Each
     * getter is called twice per field, once for the null test and once to append the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuickVersion = proxy[");
        stringBuilder.append("{experience:");
        stringBuilder.append(this.realmGet$experience() != null ? this.realmGet$experience() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(this.realmGet$remarks() != null ? this.realmGet$remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officeLocation:");
        stringBuilder.append(this.realmGet$officeLocation() != null ? this.realmGet$officeLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indosNumber:");
        stringBuilder.append(this.realmGet$indosNumber() != null ? this.realmGet$indosNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
