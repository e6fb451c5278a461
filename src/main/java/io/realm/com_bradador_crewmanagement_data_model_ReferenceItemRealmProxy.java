/*
 * Maps a ReferenceItem onto a Realm table row with eight nullable String columns: id, nameCompany,
 * namePerson, title, address, regionCode, country and phone. The nested column info class resolves
 * the column indexes by name, and every accessor and static writer addresses cells through them.
 * copyOrUpdate and copy build managed objects by calling setters. insert and insertOrUpdate write
 * cells directly by native table pointer, and createDetachedCopy fills a plain ReferenceItem from
 * a managed one. An instance works only after realm$injectObjectContext has bound its realm, row
 * and column info.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.ReferenceItem;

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
 * Managed proxy for ReferenceItem. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy extends ReferenceItem
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface {

    /**
     * Eight index fields, one per stored column, resolved by name so that a table whose columns
     * sit in a different order still maps correctly.
     */
    static final class ReferenceItemColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long nameCompanyColumnIndex;
        long namePersonColumnIndex;
        long titleColumnIndex;
        long addressColumnIndex;
        long regionCodeColumnIndex;
        long countryColumnIndex;
        long phoneColumnIndex;

        /**
         * super(8) matches the eight addColumnDetails calls that follow. Each call uses the same
         * name for the Java field and the stored column and returns that column's index.
         */
        ReferenceItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReferenceItem");
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameCompanyColumnIndex = this.addColumnDetails("nameCompany", "nameCompany", objectSchemaInfo);
            this.namePersonColumnIndex = this.addColumnDetails("namePerson", "namePerson", objectSchemaInfo);
            this.titleColumnIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.addressColumnIndex = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.regionCodeColumnIndex = this.addColumnDetails("regionCode", "regionCode", objectSchemaInfo);
            this.countryColumnIndex = this.addColumnDetails("country", "country", objectSchemaInfo);
            this.phoneColumnIndex = this.addColumnDetails("phone", "phone", objectSchemaInfo);
        }

        /**
         * Copies all eight indexes from source into target in place. Both arguments must be
         * ReferenceItemColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            ReferenceItemColumnInfo sourceInfo = (ReferenceItemColumnInfo)source;
            ReferenceItemColumnInfo targetInfo = (ReferenceItemColumnInfo)target;
            targetInfo.idColumnIndex = sourceInfo.idColumnIndex;
            targetInfo.nameCompanyColumnIndex = sourceInfo.nameCompanyColumnIndex;
            targetInfo.namePersonColumnIndex = sourceInfo.namePersonColumnIndex;
            targetInfo.titleColumnIndex = sourceInfo.titleColumnIndex;
            targetInfo.addressColumnIndex = sourceInfo.addressColumnIndex;
            targetInfo.regionCodeColumnIndex = sourceInfo.regionCodeColumnIndex;
            targetInfo.countryColumnIndex = sourceInfo.countryColumnIndex;
            targetInfo.phoneColumnIndex = sourceInfo.phoneColumnIndex;
        }
    }

    /**
     * Created once when the class loads; getExpectedObjectSchemaInfo hands out this single shared
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Both fields are null until realm$injectObjectContext assigns them, and every accessor reads
     * them without a null check.
     */
    private ReferenceItemColumnInfo columnInfo;
    private ProxyState<ReferenceItem> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, which only realm$injectObjectContext assigns,
     * so binding must happen first or this line throws NullPointerException. Until this point,
     * each setter sees isUnderConstruction and follows the default-value branch.
     */
    com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once and keeps the first binding.
        if (this.proxyState != null) return;
        // All five pieces of binding state come from the per-thread object context, so the proxy
        // must be constructed on the thread that set that context up.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ReferenceItemColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<ReferenceItem>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static ReferenceItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferenceItemColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is given 8 persisted and 0 computed properties. Every property is a STRING
        // with all three flags false: not a primary key, not indexed and not required, so nulls
        // are allowed. This holds for id as well, so id values are not kept unique by the table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReferenceItem", 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameCompany", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("namePerson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks three cases before copying. An object managed on another thread throws
     * IllegalArgumentException, one managed by a Realm with the same path comes back as given, and
     * a source already copied in this pass returns its cached copy. Only an unmanaged object, or
     * one from a different Realm file on this thread, reaches copy.
     */
    public static ReferenceItem copyOrUpdate(Realm realm, ReferenceItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReferenceItem)cachedRealmObject;
        }

        // update is forwarded but never read by copy, so a source whose id matches a stored row
        // still gets a new row of its own.
        return com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static ReferenceItem copy(Realm realm, ReferenceItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check from copyOrUpdate, so a direct call to copy also returns the
        // existing copy for a source it has already handled.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReferenceItem)cachedRealmObject;
        }

        ReferenceItem realmObjectCopy = realm.createObjectInternal(ReferenceItem.class, false, Collections.<String>emptyList());
        // The copy is cached before its fields are set, so a lookup of the same source during this
        // copy returns this row.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        // The copy has finished construction, so each setter takes the validated Row branch and
        // writes immediately.
        realmObjectCopy.realmSet$id(newObject.realmGet$id());
        realmObjectCopy.realmSet$nameCompany(newObject.realmGet$nameCompany());
        realmObjectCopy.realmSet$namePerson(newObject.realmGet$namePerson());
        realmObjectCopy.realmSet$title(newObject.realmGet$title());
        realmObjectCopy.realmSet$address(newObject.realmGet$address());
        realmObjectCopy.realmSet$regionCode(newObject.realmGet$regionCode());
        realmObjectCopy.realmSet$country(newObject.realmGet$country());
        realmObjectCopy.realmSet$phone(newObject.realmGet$phone());
        return realmObjectCopy;
    }

    /**
     * An object already managed by a Realm at this path is not inserted again, and its row index
     * is returned. Any other object causes exactly one new row, whose index is cached against the
     * object and returned.
     */
    public static long insert(Realm realm, ReferenceItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReferenceItem.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the Realm's schema at call time, not from a proxy, so the
        // method works for unmanaged input that has no column info of its own.
        ReferenceItemColumnInfo columnInfo = (ReferenceItemColumnInfo)realm.getSchema().getColumnInfo(ReferenceItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each field is read through the proxy interface cast. A null field is skipped, so that
        // cell of the fresh row stays as the row was created.
        String realmGet$id = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$nameCompany = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$nameCompany();
        if (realmGet$nameCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCompanyColumnIndex, rowIndex, realmGet$nameCompany, false);
        }
        String realmGet$namePerson = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$namePerson();
        if (realmGet$namePerson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namePersonColumnIndex, rowIndex, realmGet$namePerson, false);
        }
        String realmGet$title = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$address = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColumnIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$regionCode = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$regionCode();
        if (realmGet$regionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodeColumnIndex, rowIndex, realmGet$regionCode, false);
        }
        String realmGet$country = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$phone = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$phone, false);
        }
        return rowIndex;
    }

    /**
     * Differs from insert only in writing null explicitly for each null field. With no primary key
     * there is no existing row to match, so each call that gets past the managed-object check adds
     * a row.
     */
    public static long insertOrUpdate(Realm realm, ReferenceItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ReferenceItem.class);
        long tableNativePtr = table.getNativePtr();
        ReferenceItemColumnInfo columnInfo = (ReferenceItemColumnInfo)realm.getSchema().getColumnInfo(ReferenceItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$nameCompany = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$nameCompany();
        if (realmGet$nameCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCompanyColumnIndex, rowIndex, realmGet$nameCompany, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameCompanyColumnIndex, rowIndex, false);
        }
        String realmGet$namePerson = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$namePerson();
        if (realmGet$namePerson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namePersonColumnIndex, rowIndex, realmGet$namePerson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.namePersonColumnIndex, rowIndex, false);
        }
        String realmGet$title = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$address = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColumnIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColumnIndex, rowIndex, false);
        }
        String realmGet$regionCode = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$regionCode();
        if (realmGet$regionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodeColumnIndex, rowIndex, realmGet$regionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodeColumnIndex, rowIndex, false);
        }
        String realmGet$country = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, false);
        }
        String realmGet$phone = ((com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * A null source, or one beyond maxDepth, yields null; with maxDepth 0, only the top-level call
     * at depth 0 produces a copy. The cache pairs each managed source with its unmanaged copy and
     * the shallowest depth at which it was copied.
     */
    public static ReferenceItem createDetachedCopy(ReferenceItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReferenceItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReferenceItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at an equal or greater depth returns the existing copy untouched. A
            // revisit at a shallower depth, say depth 0 after depth 1, refills that same copy and
            // records 0 as its minDepth, so the graph keeps one copy per source.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReferenceItem)cachedObject.object;
            }
            unmanagedObject = (ReferenceItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface) realmObject;
        // All eight fields are copied on every fill, including a refill triggered by a shallower
        // revisit.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$nameCompany(realmSource.realmGet$nameCompany());
        unmanagedCopy.realmSet$namePerson(realmSource.realmGet$namePerson());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$regionCode(realmSource.realmGet$regionCode());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        return unmanagedObject;
    }

    /**
     * Two proxies over the same row of the same table in the same file give the same hash. The
     * hash starts at 17, and each part is mixed in with multiplier 31; a null path or table name
     * adds 0.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XOR with the index shifted right by 32 folds the high half into the low half: index 7
        // gives 7, and 2^32 + 7 gives 7 ^ 1 = 6 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Validation comes before the read, so access through a closed Realm or from another thread
     * fails here instead of at the native read. A null cell is returned as null.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColumnIndex);
    }

    /**
     * id is written like any other column. Because it is not a primary key, it can be changed or
     * cleared after the row exists.
     */
    @Override
    public void realmSet$id(String value) {
        // After construction, the write is validated and made through the Row. During
        // construction, it goes to the table with the default flag set to true only when
        // acceptDefaultValue is on. Otherwise the value is discarded and the stored cell is left
        // as it was.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the nameCompany cell after the same validity check used by every getter here.
     */
    @Override
    public String realmGet$nameCompany() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameCompanyColumnIndex);
    }

    /**
     * Follows the same branches as realmSet$id, targeting the nameCompany column.
     */
    @Override
    public void realmSet$nameCompany(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameCompanyColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameCompanyColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameCompanyColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameCompanyColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$namePerson() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.namePersonColumnIndex);
    }

    /**
     * In the construction branch, the table-level call takes the row index from the bound Row,
     * because it addresses the cell by column and row rather than through the Row object.
     */
    @Override
    public void realmSet$namePerson(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.namePersonColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.namePersonColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.namePersonColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.namePersonColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColumnIndex);
    }

    /**
     * Passing null clears the title cell; only a non-null value reaches setString.
     */
    @Override
    public void realmSet$title(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$address() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.addressColumnIndex);
    }

    /**
     * Uses the same branching as the other setters, storing the whole address as one String cell.
     */
    @Override
    public void realmSet$address(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.addressColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.addressColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.addressColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.addressColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$regionCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.regionCodeColumnIndex);
    }

    /**
     * Writes regionCode with the same three-way split; a call during construction with
     * acceptDefaultValue off has no effect on the row.
     */
    @Override
    public void realmSet$regionCode(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.regionCodeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.regionCodeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.regionCodeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.regionCodeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$country() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.countryColumnIndex);
    }

    /**
     * Writes the country column; null clears it, and a value given during construction is stored
     * with the default flag only when the context allows defaults.
     */
    @Override
    public void realmSet$country(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.countryColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.countryColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.countryColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.countryColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$phone() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.phoneColumnIndex);
    }

    /**
     * The last setter, identical in branching, writing to the phone column.
     */
    @Override
    public void realmSet$phone(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.phoneColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.phoneColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.phoneColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.phoneColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObject.isValid, without reading the
     * row. Otherwise it lists the fields in schema order, for example ReferenceItem =
     * proxy[{id:null},{nameCompany:null},...,{phone:null}] for an empty row. Each getter runs
     * twice per field, once for the null test and once to append the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReferenceItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameCompany:");
        stringBuilder.append(this.realmGet$nameCompany() != null ? this.realmGet$nameCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{namePerson:");
        stringBuilder.append(this.realmGet$namePerson() != null ? this.realmGet$namePerson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(this.realmGet$address() != null ? this.realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCode:");
        stringBuilder.append(this.realmGet$regionCode() != null ? this.realmGet$regionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(this.realmGet$country() != null ? this.realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(this.realmGet$phone() != null ? this.realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
