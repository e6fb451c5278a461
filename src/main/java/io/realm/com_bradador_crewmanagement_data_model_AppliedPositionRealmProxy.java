/*
 * Backs the AppliedPosition model with a Realm database row. AppliedPositionColumnInfo finds where
 * the four columns (rank, lowerRankAcceptance, availableDate, officeLocation) sit in the table.
 * Once realm$injectObjectContext has bound an instance, its getters and setters read and write
 * those columns through the ProxyState. The static methods move data across the boundary:
 * copyOrUpdate and copy build a managed object from an unmanaged one, and insert and
 * insertOrUpdate write a row directly through native table calls and return its index.
 * createDetachedCopy goes the other way, into a plain AppliedPosition, and every static method
 * first consults a map of sources already handled in the same pass.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.AppliedPosition;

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
 * An instance is usable only after realm$injectObjectContext has filled columnInfo and proxyState,
 * because every getter, setter, hashCode and toString dereferences them.
 */
public class com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy extends AppliedPosition
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_AppliedPositionRealmProxyInterface {

    /**
     * Holds the index of each persisted field, looked up by name in the AppliedPosition object
     * schema; accessors and insert methods address cells through these values rather than fixed
     * positions.
     */
    static final class AppliedPositionColumnInfo extends ColumnInfo {
        long rankColumnIndex;
        long lowerRankAcceptanceColumnIndex;
        long availableDateColumnIndex;
        long officeLocationColumnIndex;

        AppliedPositionColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below; adding a field needs both a larger
            // count here and another addColumnDetails call.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppliedPosition");
            // Each index is resolved from the column's name in the stored schema, so it reflects
            // the real table layout rather than the order of these lines.
            this.rankColumnIndex = this.addColumnDetails("rank", "rank", objectSchemaInfo);
            this.lowerRankAcceptanceColumnIndex = this.addColumnDetails("lowerRankAcceptance", "lowerRankAcceptance", objectSchemaInfo);
            this.availableDateColumnIndex = this.addColumnDetails("availableDate", "availableDate", objectSchemaInfo);
            this.officeLocationColumnIndex = this.addColumnDetails("officeLocation", "officeLocation", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            AppliedPositionColumnInfo sourceInfo = (AppliedPositionColumnInfo)source;
            AppliedPositionColumnInfo targetInfo = (AppliedPositionColumnInfo)target;
            targetInfo.rankColumnIndex = sourceInfo.rankColumnIndex;
            targetInfo.lowerRankAcceptanceColumnIndex = sourceInfo.lowerRankAcceptanceColumnIndex;
            targetInfo.availableDateColumnIndex = sourceInfo.availableDateColumnIndex;
            targetInfo.officeLocationColumnIndex = sourceInfo.officeLocationColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext and null until then.
     */
    private AppliedPositionColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row and the construction and default-value flags that
     * the setters consult.
     */
    private ProxyState<AppliedPosition> proxyState;

    com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy() {
        // Requires proxyState to have been set by realm$injectObjectContext before this body runs,
        // or this call throws NullPointerException. Marking construction finished switches the
        // setters from default-value writes to ordinary row writes.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning when proxyState already exists makes repeat calls no-ops, so an object cannot
        // be rebound to a different row or realm.
        if (this.proxyState != null) return;
        // The realm, row, column info and flags all come from the shared object context, which
        // must be filled before this object is created.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AppliedPositionColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<AppliedPosition>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static AppliedPositionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppliedPositionColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 equals the number of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppliedPosition", 4, 0);
        // The three false flags keep each property from being a primary key, indexed or required,
        // so every column here accepts null.
        builder.addPersistedProperty("rank", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lowerRankAcceptance", RealmFieldType.BOOLEAN, false, false, false);
        // availableDate is stored as a plain INTEGER column holding a Long.
        builder.addPersistedProperty("availableDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("officeLocation", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppliedPosition copyOrUpdate (Realm realm, AppliedPosition appliedPosition, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // Only proxies already attached to some Realm enter this block; unmanaged objects fall
        // through to the map lookup and copy.
        if (appliedPosition instanceof RealmObjectProxy && ((RealmObjectProxy)appliedPosition).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)appliedPosition).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed here, so it is
            // returned as is and no row is created.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return appliedPosition;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already copied in this pass returns the object made the first time, so repeated
        // references end up pointing at one row.
        RealmObjectProxy cachedRealmObject = map.get(appliedPosition);
        if (cachedRealmObject != null) {
            return (AppliedPosition)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.copy(realm, appliedPosition, update, map);
    }

    public static AppliedPosition copy (Realm realm, AppliedPosition appliedPosition, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // The lookup is repeated because copy is public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = map.get(appliedPosition);
        if (cachedRealmObject != null) {
            return (AppliedPosition)cachedRealmObject;
        }

        // Creates a new managed row whose fields are filled by the setters below.
        AppliedPosition realmObject = realm.createObjectInternal(AppliedPosition.class, false, Collections.<String>emptyList());
        // Registered before the fields are set, so any later lookup of this source in the same
        // pass already finds the new object.
        map.put(appliedPosition, (RealmObjectProxy)realmObject);

        // The new proxy has finished construction, so each setter writes straight into its row
        // after the validity check.
        realmObject.realmSet$rank( appliedPosition.realmGet$rank() );
        realmObject.realmSet$lowerRankAcceptance( appliedPosition.realmGet$lowerRankAcceptance() );
        realmObject.realmSet$availableDate( appliedPosition.realmGet$availableDate() );
        realmObject.realmSet$officeLocation( appliedPosition.realmGet$officeLocation() );
        return realmObject;
    }

    public static long insertOrUpdate (Realm realm, AppliedPosition appliedPosition, Map<RealmModel, Long> map) {
        // A proxy already stored in this same Realm file is not written again; its existing row
        // index is returned.
        if (appliedPosition instanceof RealmObjectProxy && ((RealmObjectProxy)appliedPosition).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)appliedPosition).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)appliedPosition).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AppliedPosition.class);
        long tableNativePtr = table.getNativePtr();
        AppliedPositionColumnInfo appliedPositionColumnInfo = (AppliedPositionColumnInfo)realm.getSchema().getColumnInfo(AppliedPosition.class);
        // A new row is added for every source not already in this file; no existing row is
        // searched for or updated.
        long rowIndex = OsObject.createRow(table);
        // Records the row index so the caller can resolve this source to its row later in the same
        // batch.
        map.put(appliedPosition, rowIndex);
        String rank = appliedPosition.realmGet$rank();
        if (rank != null) {
            Table.nativeSetString(tableNativePtr, appliedPositionColumnInfo.rankColumnIndex, rowIndex, rank, false);
        } else {
            // A null field is written as an explicit null here, unlike insert, which skips the
            // column.
            Table.nativeSetNull(tableNativePtr, appliedPositionColumnInfo.rankColumnIndex, rowIndex, false);
        }
        Boolean lowerRankAcceptance = appliedPosition.realmGet$lowerRankAcceptance();
        if (lowerRankAcceptance != null) {
            Table.nativeSetBoolean(tableNativePtr, appliedPositionColumnInfo.lowerRankAcceptanceColumnIndex, rowIndex, lowerRankAcceptance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, appliedPositionColumnInfo.lowerRankAcceptanceColumnIndex, rowIndex, false);
        }
        Long availableDate = appliedPosition.realmGet$availableDate();
        // The Long is unboxed only on this branch; a null value takes the setNull branch instead,
        // so unboxing never meets null.
        if (availableDate != null) {
            Table.nativeSetLong(tableNativePtr, appliedPositionColumnInfo.availableDateColumnIndex, rowIndex, availableDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, appliedPositionColumnInfo.availableDateColumnIndex, rowIndex, false);
        }
        String officeLocation = appliedPosition.realmGet$officeLocation();
        if (officeLocation != null) {
            Table.nativeSetString(tableNativePtr, appliedPositionColumnInfo.officeLocationColumnIndex, rowIndex, officeLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, appliedPositionColumnInfo.officeLocationColumnIndex, rowIndex, false);
        }
        // The result is the index of the newly created row.
        return rowIndex;
    }

    public static long insert (Realm realm, AppliedPosition appliedPosition, Map<RealmModel, Long> map) {
        // Same shortcut as insertOrUpdate: a proxy from this same file returns its current row
        // index.
        if (appliedPosition instanceof RealmObjectProxy && ((RealmObjectProxy)appliedPosition).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)appliedPosition).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)appliedPosition).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AppliedPosition.class);
        long tableNativePtr = table.getNativePtr();
        AppliedPositionColumnInfo appliedPositionColumnInfo = (AppliedPositionColumnInfo)realm.getSchema().getColumnInfo(AppliedPosition.class);
        long rowIndex = OsObject.createRow(table);
        map.put(appliedPosition, rowIndex);
        String rank = appliedPosition.realmGet$rank();
        // Unlike insertOrUpdate, a null field is skipped, so that column keeps whatever value a
        // freshly created row starts with.
        if (rank != null) {
            Table.nativeSetString(tableNativePtr, appliedPositionColumnInfo.rankColumnIndex, rowIndex, rank, false);
        }
        Boolean lowerRankAcceptance = appliedPosition.realmGet$lowerRankAcceptance();
        if (lowerRankAcceptance != null) {
            Table.nativeSetBoolean(tableNativePtr, appliedPositionColumnInfo.lowerRankAcceptanceColumnIndex, rowIndex, lowerRankAcceptance, false);
        }
        Long availableDate = appliedPosition.realmGet$availableDate();
        if (availableDate != null) {
            Table.nativeSetLong(tableNativePtr, appliedPositionColumnInfo.availableDateColumnIndex, rowIndex, availableDate, false);
        }
        String officeLocation = appliedPosition.realmGet$officeLocation();
        if (officeLocation != null) {
            Table.nativeSetString(tableNativePtr, appliedPositionColumnInfo.officeLocationColumnIndex, rowIndex, officeLocation, false);
        }
        return rowIndex;
    }

    public static AppliedPosition createDetachedCopy(AppliedPosition appliedPosition, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Beyond maxDepth the result is null; with maxDepth 0, a call at depth 0 copies and a call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || appliedPosition == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = map.get(appliedPosition);
        AppliedPosition detachedCopy = null;
        // On the first visit a new unmanaged AppliedPosition is created and cached together with
        // the depth it was reached at.
        if (cachedObject == null) {
            detachedCopy = new AppliedPosition();
            map.put(appliedPosition, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detachedCopy));
        } else {
            // Reached again at the same or a deeper level, the earlier copy already holds at least
            // as much, so it is returned without copying.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppliedPosition)cachedObject.object;
            }
            AppliedPosition cachedCopy = (AppliedPosition)cachedObject.object;
            // Reached at a shallower depth, for example first at depth 2 and now at depth 1,
            // minDepth drops to 1 and the fields are copied again into the same instance.
            cachedObject.minDepth = currentDepth;
            detachedCopy = cachedCopy;
        }
        // Values come through the source's getters, so a managed source must still pass its
        // validity check or the copy throws partway.
        detachedCopy.realmSet$rank(appliedPosition.realmGet$rank());
        detachedCopy.realmSet$lowerRankAcceptance(appliedPosition.realmGet$lowerRankAcceptance());
        detachedCopy.realmSet$availableDate(appliedPosition.realmGet$availableDate());

        detachedCopy.realmSet$officeLocation(appliedPosition.realmGet$officeLocation());
        return detachedCopy;
    }

    @Override
    public int hashCode() {
        // Combines the Realm file path, the table name and the row index, so two proxies for the
        // same row of the same file produce the same hash.
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result;
        // Folds the 64-bit index into an int. Index 5 adds 5, while index 4294967297 (2^32 + 1)
        // XORs its high word 1 into its low word 1 and adds 0.
        return result + (int)(rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public Long realmGet$availableDate() {
        // The validity check runs before every read, so a realm that fails it throws before the
        // row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The isNull test is needed because getLong returns a primitive; without it a null cell
        // would come back as 0 instead of null.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.availableDateColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.availableDateColumnIndex);
    }

    @Override
    public Boolean realmGet$lowerRankAcceptance() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same null test for the Boolean column: getBoolean would otherwise turn a null cell into
        // a primitive value.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.lowerRankAcceptanceColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.lowerRankAcceptanceColumnIndex);
    }

    @Override
    public String realmGet$officeLocation() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read with getString directly, without an isNull test.
        return this.proxyState.getRow$realm().getString(this.columnInfo.officeLocationColumnIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$rank() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.rankColumnIndex);
    }

    @Override
    public void realmSet$availableDate(Long value) {
        // After construction, a write first passes the validity check; a null value then clears
        // the cell through setNull.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.availableDateColumnIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.availableDateColumnIndex, value.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // During construction, a value is written only when default values are accepted,
            // through the table with a final argument of true; otherwise the value is dropped and
            // the row stays as created.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.availableDateColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.availableDateColumnIndex, row.getIndex(), value.longValue(), true);
            }
        }
    }

    @Override
    public void realmSet$lowerRankAcceptance(Boolean value) {
        // Same two-phase rule as realmSet$availableDate; booleanValue() is called only on the
        // non-null branch.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lowerRankAcceptanceColumnIndex);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.lowerRankAcceptanceColumnIndex, value.booleanValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lowerRankAcceptanceColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.lowerRankAcceptanceColumnIndex, row.getIndex(), value.booleanValue(), true);
            }
        }
    }

    @Override
    public void realmSet$officeLocation(String value) {
        // Same two-phase rule as the other setters, with null going to setNull and text to
        // setString.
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
    public void realmSet$rank(String value) {
        // Same pattern as realmSet$officeLocation, applied to the rank column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.rankColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.rankColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rankColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.rankColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects yields this fixed text, and no columns are
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form AppliedPosition =
        // proxy[{rank:null},{lowerRankAcceptance:true},{availableDate:1},{officeLocation:null}].
        StringBuilder stringBuilder = new StringBuilder("AppliedPosition = proxy[");
        stringBuilder.append("{rank:");
        stringBuilder.append(this.realmGet$rank() != null ? this.realmGet$rank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerRankAcceptance:");
        // The Object cast gives both branches of the conditional a common type, so the Boolean or
        // the text null goes through append(Object).
        stringBuilder.append(this.realmGet$lowerRankAcceptance() != null ? (Object)this.realmGet$lowerRankAcceptance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableDate:");
        stringBuilder.append(this.realmGet$availableDate() != null ? (Object)this.realmGet$availableDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officeLocation:");
        stringBuilder.append(this.realmGet$officeLocation() != null ? this.realmGet$officeLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
