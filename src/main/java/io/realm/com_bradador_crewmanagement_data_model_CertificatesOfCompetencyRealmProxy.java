/*
 * Backs the CertificatesOfCompetency model with a Realm row that has one nullable string column,
 * placeOfIssues. CertificatesOfCompetencyColumnInfo finds that column's index by name. After
 * realm$injectObjectContext binds an instance to its realm and row, the getter and setter read and
 * write the cell through the ProxyState. copyOrUpdate, copy, insert and insertOrUpdate move an
 * unmanaged object into a Realm, and createDetachedCopy copies back out to a plain object. Each of
 * these checks a map of sources already handled in the current pass before doing any work.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.CertificatesOfCompetency;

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
 * Both columnInfo and proxyState must be set by realm$injectObjectContext before any accessor,
 * hashCode or toString call, since all of them dereference these fields.
 */
public class com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy extends CertificatesOfCompetency
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxyInterface {

    /**
     * Keeps the resolved index of the placeOfIssues column; the accessors and insert methods use
     * it to reach the cell.
     */
    static final class CertificatesOfCompetencyColumnInfo extends ColumnInfo {
        long placeOfIssuesColumnIndex;

        CertificatesOfCompetencyColumnInfo(OsSchemaInfo schemaInfo) {
            // One slot, matching the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CertificatesOfCompetency");
            // The index comes from the stored schema by name, not from position.
            this.placeOfIssuesColumnIndex = this.addColumnDetails("placeOfIssues", "placeOfIssues", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            CertificatesOfCompetencyColumnInfo sourceInfo = (CertificatesOfCompetencyColumnInfo)source;
            CertificatesOfCompetencyColumnInfo targetInfo = (CertificatesOfCompetencyColumnInfo)target;
            targetInfo.placeOfIssuesColumnIndex = sourceInfo.placeOfIssuesColumnIndex;
        }
    }

    /**
     * Created once at class load and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.createExpectedObjectSchemaInfo();
    private CertificatesOfCompetencyColumnInfo columnInfo;
    /**
     * Holds the realm, row and flags that decide how realmSet$placeOfIssues writes.
     */
    private ProxyState<CertificatesOfCompetency> proxyState;

    com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy() {
        // Throws NullPointerException unless realm$injectObjectContext has already set proxyState.
        // After this line, setters write straight to the row rather than as construction defaults.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing binding in place.
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (CertificatesOfCompetencyColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<CertificatesOfCompetency>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static CertificatesOfCompetencyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CertificatesOfCompetencyColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 1 matches the single property added next.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CertificatesOfCompetency", 1, 0);
        // With the three flags false, placeOfIssues is not a primary key, indexed or required, so
        // it may hold null.
        builder.addPersistedProperty("placeOfIssues", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CertificatesOfCompetency copyOrUpdate (Realm realm, CertificatesOfCompetency certificatesOfCompetency, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if (certificatesOfCompetency instanceof RealmObjectProxy && ((RealmObjectProxy)certificatesOfCompetency).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)certificatesOfCompetency).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is refused before the path comparison, even for
            // the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed in this file on this thread is returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return certificatesOfCompetency;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source met earlier in this pass maps to the object created for it then.
        RealmObjectProxy cachedRealmObject = map.get(certificatesOfCompetency);
        if (cachedRealmObject != null) {
            return (CertificatesOfCompetency)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.copy(realm, certificatesOfCompetency, update, map);
    }

    public static CertificatesOfCompetency copy (Realm realm, CertificatesOfCompetency certificatesOfCompetency, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // The map is checked again here because copy is public and can be entered directly.
        RealmObjectProxy cachedRealmObject = map.get(certificatesOfCompetency);
        if (cachedRealmObject != null) {
            return (CertificatesOfCompetency)cachedRealmObject;
        }

        CertificatesOfCompetency realmObject = realm.createObjectInternal(CertificatesOfCompetency.class, false, Collections.<String>emptyList());
        // The new object goes into the map before its field is set, so later lookups in the pass
        // see it.
        map.put(certificatesOfCompetency, (RealmObjectProxy)realmObject);

        // The new proxy is past construction, so this write goes straight to its row.
        realmObject.realmSet$placeOfIssues( certificatesOfCompetency.realmGet$placeOfIssues() );
        return realmObject;
    }

    public static long insertOrUpdate (Realm realm, CertificatesOfCompetency certificatesOfCompetency, Map<RealmModel, Long> map) {
        // A proxy already in this file keeps its row, and that row's index is returned.
        if (certificatesOfCompetency instanceof RealmObjectProxy && ((RealmObjectProxy)certificatesOfCompetency).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)certificatesOfCompetency).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)certificatesOfCompetency).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CertificatesOfCompetency.class);
        long tableNativePtr = table.getNativePtr();
        CertificatesOfCompetencyColumnInfo certificatesOfCompetencyColumnInfo = (CertificatesOfCompetencyColumnInfo)realm.getSchema().getColumnInfo(CertificatesOfCompetency.class);
        // Always appends a new row for a source not already in this file.
        long rowIndex = OsObject.createRow(table);
        map.put(certificatesOfCompetency, rowIndex);
        String placeOfIssues = certificatesOfCompetency.realmGet$placeOfIssues();
        if (placeOfIssues != null) {
            Table.nativeSetString(tableNativePtr, certificatesOfCompetencyColumnInfo.placeOfIssuesColumnIndex, rowIndex, placeOfIssues, false);
        } else {
            // A null placeOfIssues is stored as an explicit null.
            Table.nativeSetNull(tableNativePtr, certificatesOfCompetencyColumnInfo.placeOfIssuesColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static long insert (Realm realm, CertificatesOfCompetency certificatesOfCompetency, Map<RealmModel, Long> map) {
        // The same-file shortcut matches insertOrUpdate.
        if (certificatesOfCompetency instanceof RealmObjectProxy && ((RealmObjectProxy)certificatesOfCompetency).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)certificatesOfCompetency).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)certificatesOfCompetency).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CertificatesOfCompetency.class);
        long tableNativePtr = table.getNativePtr();
        CertificatesOfCompetencyColumnInfo certificatesOfCompetencyColumnInfo = (CertificatesOfCompetencyColumnInfo)realm.getSchema().getColumnInfo(CertificatesOfCompetency.class);
        long rowIndex = OsObject.createRow(table);
        map.put(certificatesOfCompetency, rowIndex);
        String placeOfIssues = certificatesOfCompetency.realmGet$placeOfIssues();
        // A null value is skipped, so the column keeps the new row's starting value.
        if (placeOfIssues != null) {
            Table.nativeSetString(tableNativePtr, certificatesOfCompetencyColumnInfo.placeOfIssuesColumnIndex, rowIndex, placeOfIssues, false);
        }
        return rowIndex;
    }

    public static CertificatesOfCompetency createDetachedCopy(CertificatesOfCompetency certificatesOfCompetency, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // With maxDepth 1, depths 0 and 1 copy and depth 2 returns null.
        if (currentDepth > maxDepth || certificatesOfCompetency == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = map.get(certificatesOfCompetency);
        CertificatesOfCompetency detachedCopy = null;
        if (cachedObject == null) {
            detachedCopy = new CertificatesOfCompetency();
            map.put(certificatesOfCompetency, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detachedCopy));
        } else {
            // A copy cached at this depth or shallower is reused untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (CertificatesOfCompetency)cachedObject.object;
            }
            CertificatesOfCompetency cachedCopy = (CertificatesOfCompetency)cachedObject.object;
            // A shallower visit, say depth 0 after depth 1, lowers minDepth to 0 and refills the
            // same copy.
            cachedObject.minDepth = currentDepth;
            detachedCopy = cachedCopy;
        }
        detachedCopy.realmSet$placeOfIssues(certificatesOfCompetency.realmGet$placeOfIssues());
        return detachedCopy;
    }

    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result;
        // Same folding as elsewhere: rowIndex 7 adds 7, while 2^32 + 7 XORs 1 into 7 and adds 6.
        return result + (int)(rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public String realmGet$placeOfIssues() {
        // The validity check fails fast before the string is read; the cell comes back without a
        // separate isNull test.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.placeOfIssuesColumnIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realmSet$placeOfIssues(String value) {
        // A finished object checks validity, then null goes to setNull and text to setString.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.placeOfIssuesColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.placeOfIssuesColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // While under construction, the value lands in the table only when default values are
            // accepted, written with a final argument of true; otherwise it is dropped.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.placeOfIssuesColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.placeOfIssuesColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text without reading the column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, CertificatesOfCompetency = proxy[{placeOfIssues:null}] when the
        // column is null.
        StringBuilder stringBuilder = new StringBuilder("CertificatesOfCompetency = proxy[");
        stringBuilder.append("{placeOfIssues:");
        stringBuilder.append(this.realmGet$placeOfIssues() != null ? this.realmGet$placeOfIssues() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
