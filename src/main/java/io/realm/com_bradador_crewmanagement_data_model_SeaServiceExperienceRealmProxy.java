/*
 * Maps a SeaServiceExperience onto one row of the SeaServiceExperience table and moves data
 * between that row and plain Java objects. SeaServiceExperienceColumnInfo resolves the twelve
 * column indices once per schema, and realm$injectObjectContext hands them to the proxy together
 * with the realm and the bound row, which every accessor needs before it can run. copyOrUpdate and
 * copy build a new managed row through the proxy setters. insert and insertOrUpdate write straight
 * into the native table and return a row index. createDetachedCopy reads a managed row back into a
 * new unmanaged object, and each of these paths passes the vesselSize link on to the VesselSize
 * proxy while a per-call cache keyed by source object keeps one target per source.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.SeaServiceExperience;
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
 * Managed proxy for SeaServiceExperience. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy extends SeaServiceExperience
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field, looked up by name in the realm's
     * schema, so the accessors can address the row by number instead of by name. A proxy receives
     * its instance through realm$injectObjectContext, and the proxy never changes it afterwards.
     */
    static final class SeaServiceExperienceColumnInfo extends ColumnInfo {
        /**
         * Each field below is a column index into the SeaServiceExperience table. The constructor
         * fills it, and copy may overwrite it. The field names match the persisted property names
         * one to one.
         */
        long vesselTypeColumnIndex;
        long engineTypeColumnIndex;
        long brakeHorsepowerColumnIndex;
        long isFleetManagementVesselColumnIndex;
        long companyNameColumnIndex;
        long vesselNameColumnIndex;
        long vesselFlagColumnIndex;
        long rankColumnIndex;
        long cargoesCarriedColumnIndex;
        long dateOfJoiningColumnIndex;
        long endDateColumnIndex;
        long vesselSizeColumnIndex;

        /**
         * The schema must contain a SeaServiceExperience object schema. Each addColumnDetails call
         * resolves one property by its Java name and its stored name, identical here, and returns
         * that property's column index.
         */
        SeaServiceExperienceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed up is the number of columns registered below, so a new persisted field
            // needs both a higher count and its own addColumnDetails line.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SeaServiceExperience");
            this.vesselTypeColumnIndex = this.addColumnDetails("vesselType", "vesselType", objectSchemaInfo);
            this.engineTypeColumnIndex = this.addColumnDetails("engineType", "engineType", objectSchemaInfo);
            this.brakeHorsepowerColumnIndex = this.addColumnDetails("brakeHorsepower", "brakeHorsepower", objectSchemaInfo);
            this.isFleetManagementVesselColumnIndex = this.addColumnDetails("isFleetManagementVessel", "isFleetManagementVessel", objectSchemaInfo);
            this.companyNameColumnIndex = this.addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.vesselNameColumnIndex = this.addColumnDetails("vesselName", "vesselName", objectSchemaInfo);
            this.vesselFlagColumnIndex = this.addColumnDetails("vesselFlag", "vesselFlag", objectSchemaInfo);
            this.rankColumnIndex = this.addColumnDetails("rank", "rank", objectSchemaInfo);
            this.cargoesCarriedColumnIndex = this.addColumnDetails("cargoesCarried", "cargoesCarried", objectSchemaInfo);
            this.dateOfJoiningColumnIndex = this.addColumnDetails("dateOfJoining", "dateOfJoining", objectSchemaInfo);
            this.endDateColumnIndex = this.addColumnDetails("endDate", "endDate", objectSchemaInfo);
            // vesselSize is a link column but is resolved exactly like the value columns; only its
            // accessors treat it differently.
            this.vesselSizeColumnIndex = this.addColumnDetails("vesselSize", "vesselSize", objectSchemaInfo);
        }

        /**
         * Overwrites every index in target with the one from source, so an existing instance can
         * take on freshly resolved indices. Both arguments must be SeaServiceExperienceColumnInfo,
         * because the casts throw ClassCastException otherwise. A field that is added above but
         * missed here would keep its old index in target.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            SeaServiceExperienceColumnInfo sourceInfo = (SeaServiceExperienceColumnInfo)source;
            SeaServiceExperienceColumnInfo targetInfo = (SeaServiceExperienceColumnInfo)target;
            targetInfo.vesselTypeColumnIndex = sourceInfo.vesselTypeColumnIndex;
            targetInfo.engineTypeColumnIndex = sourceInfo.engineTypeColumnIndex;
            targetInfo.brakeHorsepowerColumnIndex = sourceInfo.brakeHorsepowerColumnIndex;
            targetInfo.isFleetManagementVesselColumnIndex = sourceInfo.isFleetManagementVesselColumnIndex;
            targetInfo.companyNameColumnIndex = sourceInfo.companyNameColumnIndex;
            targetInfo.vesselNameColumnIndex = sourceInfo.vesselNameColumnIndex;
            targetInfo.vesselFlagColumnIndex = sourceInfo.vesselFlagColumnIndex;
            targetInfo.rankColumnIndex = sourceInfo.rankColumnIndex;
            targetInfo.cargoesCarriedColumnIndex = sourceInfo.cargoesCarriedColumnIndex;
            targetInfo.dateOfJoiningColumnIndex = sourceInfo.dateOfJoiningColumnIndex;
            targetInfo.endDateColumnIndex = sourceInfo.endDateColumnIndex;
            targetInfo.vesselSizeColumnIndex = sourceInfo.vesselSizeColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by each getExpectedObjectSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext. Every getter and setter reads its column index from
     * this field.
     */
    private SeaServiceExperienceColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the realm, the bound row, the
     * default-value flag and the excluded field names that the setters consult.
     */
    private ProxyState<SeaServiceExperience> proxyState;

    /**
     * Package-private, so only code in io.realm can create a proxy. setConstructionFinished
     * dereferences proxyState, so realm$injectObjectContext must already have set it by this
     * point. After this call the setters leave their construction branch and validate the realm on
     * every write.
     */
    com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Later calls return here, so a second injection cannot rebind an existing proxy to
        // another row or realm.
        if (this.proxyState != null) return;
        // Reads the per-thread context that must be filled before the proxy is built. The column
        // info, realm, row and both construction flags all come from it, so a context for a
        // different class would fail the cast.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (SeaServiceExperienceColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<SeaServiceExperience>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // Decides whether a setter called while the proxy is under construction writes its value
        // with the default flag or is silently ignored.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        // In this class only realmSet$vesselSize consults the excluded names, to skip a link
        // during construction.
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Each call allocates a new ColumnInfo and resolves all twelve indices again from the given
     * schema.
     */
    public static SeaServiceExperienceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SeaServiceExperienceColumnInfo(schemaInfo);
    }

    /**
     * Describes the table layout the proxy expects: eleven nullable value properties and one
     * object link. A realm file whose SeaServiceExperience schema differs from this does not match
     * what the proxy expects.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, 12 persisted properties and 0 computed ones. The count
        // must match the add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SeaServiceExperience", 12, 0);
        // The three trailing flags mark the property as not a primary key, not indexed and not
        // required, so every value column here accepts null.
        builder.addPersistedProperty("vesselType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("engineType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("brakeHorsepower", RealmFieldType.STRING, false, false, false);
        // BOOLEAN column with nulls allowed, which is why its accessors use Boolean and not
        // boolean.
        builder.addPersistedProperty("isFleetManagementVessel", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vesselName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vesselFlag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rank", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cargoesCarried", RealmFieldType.STRING, false, false, false);
        // dateOfJoining and endDate are stored as plain 64-bit integers, so their accessors take
        // and return Long rather than a date type.
        builder.addPersistedProperty("dateOfJoining", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("endDate", RealmFieldType.INTEGER, false, false, false);
        // A single-object link to the VesselSize table. No nullability flags are passed, and an
        // unset link is tested with isNullLink instead of isNull.
        builder.addPersistedLinkProperty("vesselSize", RealmFieldType.OBJECT, "VesselSize");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Entry point for putting an object into realm. An object that is already managed by the same
     * realm file is returned untouched, and an object already copied in this call comes back from
     * the cache. Anything else falls through to copy. Because the type has no primary key, update
     * is only passed on to the vesselSize link.
     */
    public static SeaServiceExperience copyOrUpdate(Realm realm, SeaServiceExperience object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only managed objects have a realm in their proxy state, so unmanaged objects skip both
        // checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a managed object from another
            // thread throws even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object already lives here, so no copy is made
            // and the caller gets the same instance back.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy for the length of one copy
        // operation, so an object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SeaServiceExperience)cachedRealmObject;
        }

        // update matters only to the linked VesselSize copy, because this type has no key to match
        // an existing row against.
        return com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static SeaServiceExperience copy(Realm realm, SeaServiceExperience newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy may also be entered directly, without copyOrUpdate, so the cache is checked again
        // here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SeaServiceExperience)cachedRealmObject;
        }

        // Creates the empty managed row. Passing false turns off default values and the empty list
        // excludes no fields, so the setters below are the only writes to it.
        SeaServiceExperience realmObjectCopy = realm.createObjectInternal(SeaServiceExperience.class, false, Collections.<String>emptyList());
        // The copy is registered before its fields are filled, so any later lookup of newObject in
        // the same copy returns this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        // Each value field is read through the source's accessor and written through the new
        // proxy's setter. Construction has already finished at this point, so each write goes
        // through the setter's validated branch.
        realmObjectCopy.realmSet$vesselType(newObject.realmGet$vesselType());
        realmObjectCopy.realmSet$engineType(newObject.realmGet$engineType());
        realmObjectCopy.realmSet$brakeHorsepower(newObject.realmGet$brakeHorsepower());
        realmObjectCopy.realmSet$isFleetManagementVessel(newObject.realmGet$isFleetManagementVessel());
        realmObjectCopy.realmSet$companyName(newObject.realmGet$companyName());
        realmObjectCopy.realmSet$vesselName(newObject.realmGet$vesselName());
        realmObjectCopy.realmSet$vesselFlag(newObject.realmGet$vesselFlag());
        realmObjectCopy.realmSet$rank(newObject.realmGet$rank());
        realmObjectCopy.realmSet$cargoesCarried(newObject.realmGet$cargoesCarried());
        realmObjectCopy.realmSet$dateOfJoining(newObject.realmGet$dateOfJoining());
        realmObjectCopy.realmSet$endDate(newObject.realmGet$endDate());
        // A null link stays null. Otherwise the linked VesselSize is reused from the cache when it
        // has already been copied, and copied through its own proxy when it has not.
        VesselSize vesselSizeObj = newObject.realmGet$vesselSize();
        if (vesselSizeObj == null) {
            realmObjectCopy.realmSet$vesselSize(null);
        } else {
            // Cache values are proxies, so the cast succeeds only because the VesselSize proxy
            // extends VesselSize.
            VesselSize cachevesselSize = (VesselSize) cache.get(vesselSizeObj);
            if (cachevesselSize != null) {
                realmObjectCopy.realmSet$vesselSize(cachevesselSize);
            } else {
                // Recurses into the VesselSize proxy with the same realm, update flag and cache,
                // so nested objects share one identity map.
                realmObjectCopy.realmSet$vesselSize(com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.copyOrUpdate(realm, vesselSizeObj, update, cache));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the native table without building a proxy and returns the
     * row index. A managed object from the same realm file returns its existing index and adds no
     * row. Null fields are skipped, so they keep whatever value the fresh row already holds.
     */
    public static long insert(Realm realm, SeaServiceExperience object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate there is no thread check. Only the realm path decides whether the
        // object is already stored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and column info are fetched once and reused for every column
        // write below.
        Table table = realm.getTable(SeaServiceExperience.class);
        long tableNativePtr = table.getNativePtr();
        SeaServiceExperienceColumnInfo columnInfo = (SeaServiceExperienceColumnInfo)realm.getSchema().getColumnInfo(SeaServiceExperience.class);
        // A new row is always appended. Its index is both the return value and the cache entry.
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the fields are written, so a later lookup of this object
        // during the same insert reuses the row.
        cache.put(object, rowIndex);
        // Fields are read through the proxy interface, which both the model class and its proxy
        // implement, so managed and unmanaged sources work alike.
        String realmGet$vesselType = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$vesselType();
        if (realmGet$vesselType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vesselTypeColumnIndex, rowIndex, realmGet$vesselType, false);
        }
        String realmGet$engineType = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$engineType();
        if (realmGet$engineType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineTypeColumnIndex, rowIndex, realmGet$engineType, false);
        }
        String realmGet$brakeHorsepower = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$brakeHorsepower();
        if (realmGet$brakeHorsepower != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brakeHorsepowerColumnIndex, rowIndex, realmGet$brakeHorsepower, false);
        }
        // The Boolean is auto-unboxed for nativeSetBoolean, which is safe only because the null
        // case is excluded just above.
        Boolean realmGet$isFleetManagementVessel = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$isFleetManagementVessel();
        if (realmGet$isFleetManagementVessel != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFleetManagementVesselColumnIndex, rowIndex, realmGet$isFleetManagementVessel, false);
        }
        String realmGet$companyName = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumnIndex, rowIndex, realmGet$companyName, false);
        }
        String realmGet$vesselName = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$vesselName();
        if (realmGet$vesselName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vesselNameColumnIndex, rowIndex, realmGet$vesselName, false);
        }
        String realmGet$vesselFlag = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$vesselFlag();
        if (realmGet$vesselFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vesselFlagColumnIndex, rowIndex, realmGet$vesselFlag, false);
        }
        String realmGet$rank = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$rank();
        if (realmGet$rank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankColumnIndex, rowIndex, realmGet$rank, false);
        }
        String realmGet$cargoesCarried = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$cargoesCarried();
        if (realmGet$cargoesCarried != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cargoesCarriedColumnIndex, rowIndex, realmGet$cargoesCarried, false);
        }
        // Long values go through nativeSetLong after the same null test. A null date leaves the
        // column untouched rather than writing 0.
        Long realmGet$dateOfJoining = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$dateOfJoining();
        if (realmGet$dateOfJoining != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfJoiningColumnIndex, rowIndex, realmGet$dateOfJoining, false);
        }
        Long realmGet$endDate = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumnIndex, rowIndex, realmGet$endDate, false);
        }
        // For a non-null link the VesselSize row index is taken from the cache, or inserted first
        // if absent, and then linked. A null link writes nothing.
        VesselSize vesselSizeObj = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$vesselSize();
        if (vesselSizeObj != null) {
            Long cachevesselSize = cache.get(vesselSizeObj);
            if (cachevesselSize == null) {
                cachevesselSize = com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.insert(realm, vesselSizeObj, cache);
            }
            // The trailing false means a regular write rather than a default value, as in every
            // native write in this method.
            Table.nativeSetLink(tableNativePtr, columnInfo.vesselSizeColumnIndex, rowIndex, cachevesselSize, false);
        }
        return rowIndex;
    }

    /**
     * Like insert it appends a new row and returns its index, and a managed object from the same
     * realm file returns its existing index. It differs in writing every column, setting an
     * explicit null where the source field is null, and it passes the vesselSize link to
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, SeaServiceExperience object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SeaServiceExperience.class);
        long tableNativePtr = table.getNativePtr();
        SeaServiceExperienceColumnInfo columnInfo = (SeaServiceExperienceColumnInfo)realm.getSchema().getColumnInfo(SeaServiceExperience.class);
        // A row is created unconditionally; with no primary key there is no existing row to look
        // up.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$vesselType = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$vesselType();
        if (realmGet$vesselType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vesselTypeColumnIndex, rowIndex, realmGet$vesselType, false);
        } else {
            // Null is written explicitly, so the column ends up null regardless of the new row's
            // initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.vesselTypeColumnIndex, rowIndex, false);
        }
        String realmGet$engineType = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$engineType();
        if (realmGet$engineType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineTypeColumnIndex, rowIndex, realmGet$engineType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineTypeColumnIndex, rowIndex, false);
        }
        String realmGet$brakeHorsepower = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$brakeHorsepower();
        if (realmGet$brakeHorsepower != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brakeHorsepowerColumnIndex, rowIndex, realmGet$brakeHorsepower, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brakeHorsepowerColumnIndex, rowIndex, false);
        }
        Boolean realmGet$isFleetManagementVessel = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$isFleetManagementVessel();
        if (realmGet$isFleetManagementVessel != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFleetManagementVesselColumnIndex, rowIndex, realmGet$isFleetManagementVessel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFleetManagementVesselColumnIndex, rowIndex, false);
        }
        String realmGet$companyName = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumnIndex, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumnIndex, rowIndex, false);
        }
        String realmGet$vesselName = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$vesselName();
        if (realmGet$vesselName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vesselNameColumnIndex, rowIndex, realmGet$vesselName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vesselNameColumnIndex, rowIndex, false);
        }
        String realmGet$vesselFlag = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$vesselFlag();
        if (realmGet$vesselFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vesselFlagColumnIndex, rowIndex, realmGet$vesselFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vesselFlagColumnIndex, rowIndex, false);
        }
        String realmGet$rank = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$rank();
        if (realmGet$rank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankColumnIndex, rowIndex, realmGet$rank, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rankColumnIndex, rowIndex, false);
        }
        String realmGet$cargoesCarried = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$cargoesCarried();
        if (realmGet$cargoesCarried != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cargoesCarriedColumnIndex, rowIndex, realmGet$cargoesCarried, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cargoesCarriedColumnIndex, rowIndex, false);
        }
        Long realmGet$dateOfJoining = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$dateOfJoining();
        if (realmGet$dateOfJoining != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfJoiningColumnIndex, rowIndex, realmGet$dateOfJoining, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfJoiningColumnIndex, rowIndex, false);
        }
        Long realmGet$endDate = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateColumnIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumnIndex, rowIndex, false);
        }
        VesselSize vesselSizeObj = ((com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) object).realmGet$vesselSize();
        if (vesselSizeObj != null) {
            // Same cache-then-recurse pattern as insert, but through the VesselSize
            // insertOrUpdate.
            Long cachevesselSize = cache.get(vesselSizeObj);
            if (cachevesselSize == null) {
                cachevesselSize = com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.insertOrUpdate(realm, vesselSizeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vesselSizeColumnIndex, rowIndex, cachevesselSize, false);
        } else {
            // The link is cleared explicitly when the source has no vesselSize.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vesselSizeColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. Example: with
     * maxDepth 0 the top object is copied at depth 0, and its vesselSize call runs at depth 1,
     * which is greater than 0, so it returns null and the copy's vesselSize is null.
     */
    public static SeaServiceExperience createDetachedCopy(SeaServiceExperience realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null both past the depth limit and for a null source, which is how an unset link
        // becomes null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SeaServiceExperience unmanagedObject;
        // First visit: a new plain object is created and cached with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new SeaServiceExperience();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a smaller depth is returned as it is, since
            // a shallower visit already followed its links at least as far.
            if (currentDepth >= cachedObject.minDepth) {
                return (SeaServiceExperience)cachedObject.object;
            }
            // Reached again at a smaller depth than before: the same instance is refilled and its
            // minDepth lowered, so links that were cut by the deeper visit are now copied further.
            // For example, a first visit at depth 2 with maxDepth 2 leaves vesselSize null, and a
            // later visit at depth 1 fills it.
            unmanagedObject = (SeaServiceExperience)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy and the source are both handled through the proxy interface, so each field is
        // moved by the same realmGet and realmSet pair.
        com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$vesselType(realmSource.realmGet$vesselType());
        unmanagedCopy.realmSet$engineType(realmSource.realmGet$engineType());
        unmanagedCopy.realmSet$brakeHorsepower(realmSource.realmGet$brakeHorsepower());
        unmanagedCopy.realmSet$isFleetManagementVessel(realmSource.realmGet$isFleetManagementVessel());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$vesselName(realmSource.realmGet$vesselName());
        unmanagedCopy.realmSet$vesselFlag(realmSource.realmGet$vesselFlag());
        unmanagedCopy.realmSet$rank(realmSource.realmGet$rank());
        unmanagedCopy.realmSet$cargoesCarried(realmSource.realmGet$cargoesCarried());
        unmanagedCopy.realmSet$dateOfJoining(realmSource.realmGet$dateOfJoining());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        // The link is copied one level deeper, and the same cache is shared so each VesselSize row
        // maps to one unmanaged instance.
        unmanagedCopy.realmSet$vesselSize(com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.createDetachedCopy(realmSource.realmGet$vesselSize(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Hashes the realm path, table name and row index, so two proxies for the same row in the same
     * file hash equal. Example: if the path and name hashes are both 0 and the row index is 5, the
     * result is 31 * (31 * (31 * 17)) + 5 = 506452. It needs a valid proxyState and row.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. For example,
        // index 2^32 + 3 gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Throws through checkIfValid when the realm is closed or used from the wrong thread, before
     * the row is read.
     */
    @Override
    public String realmGet$vesselType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.vesselTypeColumnIndex);
    }

    /**
     * Takes one of three paths. After construction it validates the realm and writes to the row,
     * with null mapped to setNull. During construction with default values accepted it writes
     * through the table with the default flag set. During construction without default values it
     * does nothing.
     */
    @Override
    public void realmSet$vesselType(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.vesselTypeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.vesselTypeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Construction branch: there is no checkIfValid here, and the write goes through the
            // row's table so it can be marked as a default value.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the value as a default, in contrast to the plain row
                // write used after construction.
                row.getTable().setNull(this.columnInfo.vesselTypeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.vesselTypeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$engineType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.engineTypeColumnIndex);
    }

    @Override
    public void realmSet$engineType(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.engineTypeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.engineTypeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.engineTypeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.engineTypeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * brakeHorsepower is read as a string, not a number, so any text stored in the column comes
     * back unchanged.
     */
    @Override
    public String realmGet$brakeHorsepower() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.brakeHorsepowerColumnIndex);
    }

    @Override
    public void realmSet$brakeHorsepower(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.brakeHorsepowerColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.brakeHorsepowerColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.brakeHorsepowerColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.brakeHorsepowerColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * isNull must be checked first, because getBoolean returns a primitive and cannot report a
     * null column.
     */
    @Override
    public Boolean realmGet$isFleetManagementVessel() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isFleetManagementVesselColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isFleetManagementVesselColumnIndex);
    }

    /**
     * Same three-path logic as the string setters. value.booleanValue() runs only after the null
     * test, so no NullPointerException can occur.
     */
    @Override
    public void realmSet$isFleetManagementVessel(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isFleetManagementVesselColumnIndex);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isFleetManagementVesselColumnIndex, value.booleanValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isFleetManagementVesselColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isFleetManagementVesselColumnIndex, row.getIndex(), value.booleanValue(), true);
            }
        }
    }

    @Override
    public String realmGet$companyName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.companyNameColumnIndex);
    }

    @Override
    public void realmSet$companyName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.companyNameColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.companyNameColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.companyNameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.companyNameColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$vesselName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.vesselNameColumnIndex);
    }

    @Override
    public void realmSet$vesselName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.vesselNameColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.vesselNameColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.vesselNameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.vesselNameColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$vesselFlag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.vesselFlagColumnIndex);
    }

    @Override
    public void realmSet$vesselFlag(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.vesselFlagColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.vesselFlagColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.vesselFlagColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.vesselFlagColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String realmGet$rank() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.rankColumnIndex);
    }

    @Override
    public void realmSet$rank(String value) {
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
    public String realmGet$cargoesCarried() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.cargoesCarriedColumnIndex);
    }

    @Override
    public void realmSet$cargoesCarried(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.cargoesCarriedColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.cargoesCarriedColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cargoesCarriedColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.cargoesCarriedColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Returns null for a null column. Otherwise getLong's primitive result is boxed into a Long.
     */
    @Override
    public Long realmGet$dateOfJoining() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateOfJoiningColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.dateOfJoiningColumnIndex);
    }

    /**
     * The Long is unboxed with longValue() only on the non-null branch. A null value clears the
     * column.
     */
    @Override
    public void realmSet$dateOfJoining(Long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateOfJoiningColumnIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.dateOfJoiningColumnIndex, value.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateOfJoiningColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.dateOfJoiningColumnIndex, row.getIndex(), value.longValue(), true);
            }
        }
    }

    /**
     * Same null-then-getLong read as dateOfJoining, against the endDate column.
     */
    @Override
    public Long realmGet$endDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.endDateColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.endDateColumnIndex);
    }

    @Override
    public void realmSet$endDate(Long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.endDateColumnIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.endDateColumnIndex, value.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.endDateColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.endDateColumnIndex, row.getIndex(), value.longValue(), true);
            }
        }
    }

    /**
     * Returns null for an unset link. Otherwise it fetches a VesselSize for the linked row index,
     * so each call can return a new object for the same row.
     */
    @Override
    public VesselSize realmGet$vesselSize() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.vesselSizeColumnIndex)) {
            return null;
        }
        // false disables default values and the empty list excludes no fields for the fetched
        // object.
        return this.proxyState.getRealm$realm().get(VesselSize.class, this.proxyState.getRow$realm().getLink(this.columnInfo.vesselSizeColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is written only when default values are accepted and vesselSize
     * is not among the excluded fields. An unmanaged value is first copied into this realm. After
     * construction the realm is validated, null clears the link, and any other value is checked
     * and then linked by its row index.
     */
    @Override
    public void realmSet$vesselSize(VesselSize value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded vesselSize is skipped during construction even when default values are
            // accepted.
            if (this.proxyState.getExcludeFields$realm().contains("vesselSize")) {
                return;
            }
            // An unmanaged VesselSize has no row to link to, so it is copied into the realm first
            // and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.vesselSizeColumnIndex);
                return;
            }
            // Runs checkValidObject before the value is cast to RealmObjectProxy to read its row
            // index.
            this.proxyState.checkValidObject(value);
            // Written through the table with the default flag set, like the other
            // construction-time writes.
            row.getTable().setLink(this.columnInfo.vesselSizeColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged value is not copied in. It goes straight to
        // checkValidObject and must be a RealmObjectProxy for the cast that follows.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.vesselSizeColumnIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.vesselSizeColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * A closed realm or a deleted row gives "Invalid object" instead of throwing. Otherwise every
     * field is rendered as {name:value}, separated by commas, inside "SeaServiceExperience =
     * proxy[" and "]", with absent values as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SeaServiceExperience = proxy[");
        stringBuilder.append("{vesselType:");
        stringBuilder.append(this.realmGet$vesselType() != null ? this.realmGet$vesselType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineType:");
        stringBuilder.append(this.realmGet$engineType() != null ? this.realmGet$engineType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brakeHorsepower:");
        stringBuilder.append(this.realmGet$brakeHorsepower() != null ? this.realmGet$brakeHorsepower() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFleetManagementVessel:");
        // The cast to Object makes both branches of the conditional the same type, so the value is
        // printed through append(Object).
        stringBuilder.append(this.realmGet$isFleetManagementVessel() != null ? (Object)this.realmGet$isFleetManagementVessel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(this.realmGet$companyName() != null ? this.realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vesselName:");
        stringBuilder.append(this.realmGet$vesselName() != null ? this.realmGet$vesselName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vesselFlag:");
        stringBuilder.append(this.realmGet$vesselFlag() != null ? this.realmGet$vesselFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        stringBuilder.append(this.realmGet$rank() != null ? this.realmGet$rank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cargoesCarried:");
        stringBuilder.append(this.realmGet$cargoesCarried() != null ? this.realmGet$cargoesCarried() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfJoining:");
        stringBuilder.append(this.realmGet$dateOfJoining() != null ? (Object)this.realmGet$dateOfJoining() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(this.realmGet$endDate() != null ? (Object)this.realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vesselSize:");
        // Only the type name is printed for a linked VesselSize, not its contents, so printing
        // never walks into the linked object.
        stringBuilder.append(this.realmGet$vesselSize() != null ? "VesselSize" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
