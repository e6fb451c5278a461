/*
 * Maps the FamilyDatum model onto a Realm table of thirteen columns: twelve scalar values and a
 * list of links to Visa rows. The static schema builder and the column-info class describe those
 * columns, and the instance getters and setters read and write the bound row through proxyState
 * and columnInfo. The static copy, insert and insertOrUpdate methods move an unmanaged FamilyDatum
 * and its Visa list into a Realm, and they share an identity cache with the Visa proxy.
 * createDetachedCopy works the other way, building unmanaged objects down to a depth limit.
 * realm$injectObjectContext fills proxyState and columnInfo, and the constructor and every
 * accessor dereference them, so it must run first.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.FamilyDatum;
import com.bradador.crewmanagement.data.model.Visa;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for FamilyDatum. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy extends FamilyDatum
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface {

    /**
     * Holds one column index per persisted property, read from the live schema at runtime rather
     * than fixed in code, so accessors do not depend on the order in which the columns are stored.
     */
    static final class FamilyDatumColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long isSpouseColumnIndex;
        long isMaleColumnIndex;
        long firstNameColumnIndex;
        long lastNameColumnIndex;
        long nationalityColumnIndex;
        long dateOfBirthColumnIndex;
        long passportNumberColumnIndex;
        long placeOfIssueColumnIndex;
        long dateOfIssueColumnIndex;
        long dateOfExpiryColumnIndex;
        long anniversaryDateColumnIndex;
        long visasColumnIndex;

        FamilyDatumColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the thirteen columns registered below; adding a property means raising
            // this number and adding a matching addColumnDetails line.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FamilyDatum");
            // Each call maps the Java field name to the same internal column name, records the
            // pair and returns the column's index in the schema's FamilyDatum table.
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.isSpouseColumnIndex = this.addColumnDetails("isSpouse", "isSpouse", objectSchemaInfo);
            this.isMaleColumnIndex = this.addColumnDetails("isMale", "isMale", objectSchemaInfo);
            this.firstNameColumnIndex = this.addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColumnIndex = this.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.nationalityColumnIndex = this.addColumnDetails("nationality", "nationality", objectSchemaInfo);
            this.dateOfBirthColumnIndex = this.addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.passportNumberColumnIndex = this.addColumnDetails("passportNumber", "passportNumber", objectSchemaInfo);
            this.placeOfIssueColumnIndex = this.addColumnDetails("placeOfIssue", "placeOfIssue", objectSchemaInfo);
            this.dateOfIssueColumnIndex = this.addColumnDetails("dateOfIssue", "dateOfIssue", objectSchemaInfo);
            this.dateOfExpiryColumnIndex = this.addColumnDetails("dateOfExpiry", "dateOfExpiry", objectSchemaInfo);
            this.anniversaryDateColumnIndex = this.addColumnDetails("anniversaryDate", "anniversaryDate", objectSchemaInfo);
            this.visasColumnIndex = this.addColumnDetails("visas", "visas", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            FamilyDatumColumnInfo sourceInfo = (FamilyDatumColumnInfo)source;
            FamilyDatumColumnInfo targetInfo = (FamilyDatumColumnInfo)target;
            targetInfo.idColumnIndex = sourceInfo.idColumnIndex;
            targetInfo.isSpouseColumnIndex = sourceInfo.isSpouseColumnIndex;
            targetInfo.isMaleColumnIndex = sourceInfo.isMaleColumnIndex;
            targetInfo.firstNameColumnIndex = sourceInfo.firstNameColumnIndex;
            targetInfo.lastNameColumnIndex = sourceInfo.lastNameColumnIndex;
            targetInfo.nationalityColumnIndex = sourceInfo.nationalityColumnIndex;
            targetInfo.dateOfBirthColumnIndex = sourceInfo.dateOfBirthColumnIndex;
            targetInfo.passportNumberColumnIndex = sourceInfo.passportNumberColumnIndex;
            targetInfo.placeOfIssueColumnIndex = sourceInfo.placeOfIssueColumnIndex;
            targetInfo.dateOfIssueColumnIndex = sourceInfo.dateOfIssueColumnIndex;
            targetInfo.dateOfExpiryColumnIndex = sourceInfo.dateOfExpiryColumnIndex;
            targetInfo.anniversaryDateColumnIndex = sourceInfo.anniversaryDateColumnIndex;
            targetInfo.visasColumnIndex = sourceInfo.visasColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext; every getter and setter reads column positions from
     * it.
     */
    private FamilyDatumColumnInfo columnInfo;
    /**
     * Carries the bound Realm and row plus the under-construction, accept-default-value and
     * excluded-field settings that the setters branch on.
     */
    private ProxyState<FamilyDatum> proxyState;
    /**
     * Caches the managed list wrapper built on the first realmGet$visas call so later calls on
     * this proxy return the same instance.
     */
    private RealmList<Visa> visasRealmList;

    /**
     * Ends the construction phase, after which setters write straight to the row; proxyState must
     * already be set when this body runs, or this line throws NullPointerException.
     */
    com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first binding in place, so the row and column info never change
        // once set.
        if (this.proxyState != null) return;
        // Everything the proxy needs comes from the shared object context, which must already hold
        // this object's realm, row and column info when this runs.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (FamilyDatumColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<FamilyDatum>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Reads the column indices from the given schema rather than from expectedObjectSchemaInfo, so
     * it reflects the file actually opened.
     */
    public static FamilyDatumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FamilyDatumColumnInfo(schemaInfo);
    }

    /**
     * Lists the columns this class expects to find; the 13 matches the thirteen properties added
     * below, and the order here must agree with the property set in FamilyDatumColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FamilyDatum", 13, 0);
        // All three flags are false for every scalar column, so none is a primary key, none is
        // indexed and each one may hold null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSpouse", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isMale", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nationality", RealmFieldType.STRING, false, false, false);
        // Dates are stored in INTEGER columns and surface as Long values in the date getters and
        // setters.
        builder.addPersistedProperty("dateOfBirth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("passportNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("placeOfIssue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateOfIssue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("dateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("anniversaryDate", RealmFieldType.INTEGER, false, false, false);
        // visas holds links to rows of the Visa table, so the Visa objects live in their own table
        // and are shared by reference.
        builder.addPersistedLinkProperty("visas", RealmFieldType.LIST, "Visa");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns object itself when it is already managed by a Realm on the same thread with the same
     * path, throws IllegalArgumentException when its Realm belongs to another thread, and
     * otherwise returns a cached copy or makes a new row through copy. Example: an object managed
     * by a Realm at a different path on the same thread is copied, not returned.
     */
    public static FamilyDatum copyOrUpdate(Realm realm, FamilyDatum object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this Realm, so no row is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the managed copy made in this pass, so an object
        // reached twice through the object graph becomes only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FamilyDatum)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static FamilyDatum copy(Realm realm, FamilyDatum newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The same lookup as in copyOrUpdate, so a caller that enters here directly also gets one
        // managed copy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FamilyDatum)cachedRealmObject;
        }

        FamilyDatum realmObjectCopy = realm.createObjectInternal(FamilyDatum.class, false, Collections.<String>emptyList());
        // The copy goes into the cache before any field is filled, so a later path back to
        // newObject through the visa links finds this copy instead of starting a second one.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        // Scalars are copied through the managed setters, each writing straight to the new row
        // because construction of that proxy has finished.
        realmObjectCopy.realmSet$id(newObject.realmGet$id());
        realmObjectCopy.realmSet$isSpouse(newObject.realmGet$isSpouse());
        realmObjectCopy.realmSet$isMale(newObject.realmGet$isMale());
        realmObjectCopy.realmSet$firstName(newObject.realmGet$firstName());
        realmObjectCopy.realmSet$lastName(newObject.realmGet$lastName());
        realmObjectCopy.realmSet$nationality(newObject.realmGet$nationality());
        realmObjectCopy.realmSet$dateOfBirth(newObject.realmGet$dateOfBirth());
        realmObjectCopy.realmSet$passportNumber(newObject.realmGet$passportNumber());
        realmObjectCopy.realmSet$placeOfIssue(newObject.realmGet$placeOfIssue());
        realmObjectCopy.realmSet$dateOfIssue(newObject.realmGet$dateOfIssue());
        realmObjectCopy.realmSet$dateOfExpiry(newObject.realmGet$dateOfExpiry());
        realmObjectCopy.realmSet$anniversaryDate(newObject.realmGet$anniversaryDate());
        // A null source list leaves the new row's visa list untouched; otherwise the list is
        // cleared and refilled in source order, reusing cached Visa copies and copying the rest
        // through the Visa proxy with the same update flag and cache.
        RealmList<Visa> visasList = newObject.realmGet$visas();
        if (visasList != null) {
            RealmList<Visa> visasRealmList = realmObjectCopy.realmGet$visas();
            visasRealmList.clear();
            for (int i = 0; i < visasList.size(); i++) {
                Visa visasItem = visasList.get(i);
                Visa cachevisas = (Visa) cache.get(visasItem);
                if (cachevisas != null) {
                    visasRealmList.add(cachevisas);
                } else {
                    visasRealmList.add(com_bradador_crewmanagement_data_model_VisaRealmProxy.copyOrUpdate(realm, visasItem, update, cache));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without creating a managed proxy and returns the row index.
     * When object is already managed by a Realm with the same path, it returns that row's index
     * and writes nothing; unlike copyOrUpdate it compares only paths, not threads. Null scalar
     * values are skipped, so those columns keep whatever a new row starts with.
     */
    public static long insert(Realm realm, FamilyDatum object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FamilyDatum.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema because no proxy instance exists here to
        // supply them.
        FamilyDatumColumnInfo columnInfo = (FamilyDatumColumnInfo)realm.getSchema().getColumnInfo(FamilyDatum.class);
        long rowIndex = OsObject.createRow(table);
        // Recording the row index now lets any later lookup of this same object in the shared
        // cache reuse this row.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // The trailing false writes the value as an ordinary value, unlike the true that the
            // setters pass during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }
        Boolean realmGet$isSpouse = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$isSpouse();
        if (realmGet$isSpouse != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSpouseColumnIndex, rowIndex, realmGet$isSpouse, false);
        }
        Boolean realmGet$isMale = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$isMale();
        if (realmGet$isMale != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaleColumnIndex, rowIndex, realmGet$isMale, false);
        }
        String realmGet$firstName = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        }
        String realmGet$nationality = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumnIndex, rowIndex, realmGet$nationality, false);
        }
        Long realmGet$dateOfBirth = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfBirthColumnIndex, rowIndex, realmGet$dateOfBirth, false);
        }
        String realmGet$passportNumber = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumnIndex, rowIndex, realmGet$passportNumber, false);
        }
        String realmGet$placeOfIssue = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$placeOfIssue();
        if (realmGet$placeOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIssueColumnIndex, rowIndex, realmGet$placeOfIssue, false);
        }
        Long realmGet$dateOfIssue = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueColumnIndex, rowIndex, realmGet$dateOfIssue, false);
        }
        Long realmGet$dateOfExpiry = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$dateOfExpiry();
        if (realmGet$dateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryColumnIndex, rowIndex, realmGet$dateOfExpiry, false);
        }
        Long realmGet$anniversaryDate = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$anniversaryDate();
        if (realmGet$anniversaryDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.anniversaryDateColumnIndex, rowIndex, realmGet$anniversaryDate, false);
        }

        // Each visa's row index is appended in source order, taken from the cache when that Visa
        // already has a row in this pass and otherwise produced by the Visa proxy's insert with
        // the same cache.
        OsList visasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visasColumnIndex);
        RealmList<Visa> visasList = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$visas();
        if (visasList != null) {
            for (Visa visasItem : visasList) {
                Long cacheItemIndexvisas = cache.get(visasItem);
                if (cacheItemIndexvisas == null) {
                    cacheItemIndexvisas = com_bradador_crewmanagement_data_model_VisaRealmProxy.insert(realm, visasItem, cache);
                }
                visasOsList.addRow(cacheItemIndexvisas);
            }
        }
        return rowIndex;
    }

    /**
     * Follows the same steps as insert, with two differences: a null scalar is written out as an
     * explicit null, and visas go through the Visa proxy's insertOrUpdate. FamilyDatum has no
     * primary key to match on, so a new row is still created for each object not already managed
     * at this path.
     */
    public static long insertOrUpdate(Realm realm, FamilyDatum object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FamilyDatum.class);
        long tableNativePtr = table.getNativePtr();
        FamilyDatumColumnInfo columnInfo = (FamilyDatumColumnInfo)realm.getSchema().getColumnInfo(FamilyDatum.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            // Writing null here, rather than skipping as insert does, makes the column's stored
            // value null whatever the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        Boolean realmGet$isSpouse = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$isSpouse();
        if (realmGet$isSpouse != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSpouseColumnIndex, rowIndex, realmGet$isSpouse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSpouseColumnIndex, rowIndex, false);
        }
        Boolean realmGet$isMale = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$isMale();
        if (realmGet$isMale != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaleColumnIndex, rowIndex, realmGet$isMale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMaleColumnIndex, rowIndex, false);
        }
        String realmGet$firstName = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
        }
        String realmGet$lastName = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
        }
        String realmGet$nationality = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumnIndex, rowIndex, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColumnIndex, rowIndex, false);
        }
        Long realmGet$dateOfBirth = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfBirthColumnIndex, rowIndex, realmGet$dateOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthColumnIndex, rowIndex, false);
        }
        String realmGet$passportNumber = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumnIndex, rowIndex, realmGet$passportNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportNumberColumnIndex, rowIndex, false);
        }
        String realmGet$placeOfIssue = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$placeOfIssue();
        if (realmGet$placeOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIssueColumnIndex, rowIndex, realmGet$placeOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIssueColumnIndex, rowIndex, false);
        }
        Long realmGet$dateOfIssue = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueColumnIndex, rowIndex, realmGet$dateOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfIssueColumnIndex, rowIndex, false);
        }
        Long realmGet$dateOfExpiry = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$dateOfExpiry();
        if (realmGet$dateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryColumnIndex, rowIndex, realmGet$dateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfExpiryColumnIndex, rowIndex, false);
        }
        Long realmGet$anniversaryDate = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$anniversaryDate();
        if (realmGet$anniversaryDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.anniversaryDateColumnIndex, rowIndex, realmGet$anniversaryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anniversaryDateColumnIndex, rowIndex, false);
        }

        // The visa list is filled in the same order and with the same cache reuse as in insert;
        // only the Visa call differs.
        OsList visasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.visasColumnIndex);
        RealmList<Visa> visasList = ((com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) object).realmGet$visas();
        if (visasList != null) {
            for (Visa visasItem : visasList) {
                Long cacheItemIndexvisas = cache.get(visasItem);
                if (cacheItemIndexvisas == null) {
                    cacheItemIndexvisas = com_bradador_crewmanagement_data_model_VisaRealmProxy.insertOrUpdate(realm, visasItem, cache);
                }
                visasOsList.addRow(cacheItemIndexvisas);
            }
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged FamilyDatum holding realmObject's values, following visas until
     * currentDepth reaches maxDepth, and returns null when realmObject is null or currentDepth
     * exceeds maxDepth. For each source the cache keeps the copy and the smallest depth at which
     * it was filled. Example: with maxDepth 1, an object first met at depth 1 gets null visas; met
     * again at depth 0 it is refilled and its visas are copied at depth 1.
     */
    public static FamilyDatum createDetachedCopy(FamilyDatum realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FamilyDatum unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FamilyDatum();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached before at the same or a smaller depth, the earlier copy already holds at
            // least as many levels, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (FamilyDatum)cachedObject.object;
            }
            unmanagedObject = (FamilyDatum)cachedObject.object;
            // Reached at a smaller depth than before, the same copy is refilled so callers that
            // already hold it see the deeper levels too.
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isSpouse(realmSource.realmGet$isSpouse());
        unmanagedCopy.realmSet$isMale(realmSource.realmGet$isMale());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$nationality(realmSource.realmGet$nationality());
        unmanagedCopy.realmSet$dateOfBirth(realmSource.realmGet$dateOfBirth());
        unmanagedCopy.realmSet$passportNumber(realmSource.realmGet$passportNumber());
        unmanagedCopy.realmSet$placeOfIssue(realmSource.realmGet$placeOfIssue());
        unmanagedCopy.realmSet$dateOfIssue(realmSource.realmGet$dateOfIssue());
        unmanagedCopy.realmSet$dateOfExpiry(realmSource.realmGet$dateOfExpiry());
        unmanagedCopy.realmSet$anniversaryDate(realmSource.realmGet$anniversaryDate());

        // At the depth limit visas is set to null rather than copied, so a null list on a detached
        // copy can mean the limit was reached rather than that the stored list was empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$visas(null);
        } else {
            RealmList<Visa> managedvisasList = realmSource.realmGet$visas();
            RealmList<Visa> unmanagedvisasList = new RealmList<Visa>();
            unmanagedCopy.realmSet$visas(unmanagedvisasList);
            // Each Visa is detached one level deeper with the same cache, so a Visa shared by
            // several family records becomes one unmanaged object per depth pass.
            int nextDepth = currentDepth + 1;
            int size = managedvisasList.size();
            for (int i = 0; i < size; i++) {
                Visa item = com_bradador_crewmanagement_data_model_VisaRealmProxy.createDetachedCopy(managedvisasList.get(i), nextDepth, maxDepth, cache);
                unmanagedvisasList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Combines the Realm path, table name and row index, not field values, so two proxies of the
     * same row hash equally and editing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; index 5 gives
        // 5, while 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm and then reads the column from the
     * row, so every call returns the currently stored value rather than a cached one.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColumnIndex);
    }

    /**
     * Setters take one of two paths. Once construction has finished, they check the Realm and
     * write to the row. While the proxy is under construction, they write only when default values
     * are accepted, passing true as the trailing flag, and otherwise the value is dropped.
     */
    @Override
    public void realmSet$id(String value) {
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
                // Goes through the row's table because this branch writes with the trailing true
                // flag, which the plain row setters take no argument for.
                row.getTable().setNull(this.columnInfo.idColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * The isNull test must come first: getBoolean yields a primitive, so without it a null column
     * could not be returned as null.
     */
    @Override
    public Boolean realmGet$isSpouse() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isSpouseColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isSpouseColumnIndex);
    }

    /**
     * value.booleanValue() runs only in the non-null branch, so a null value never reaches the
     * unboxing.
     */
    @Override
    public void realmSet$isSpouse(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isSpouseColumnIndex);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isSpouseColumnIndex, value.booleanValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isSpouseColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isSpouseColumnIndex, row.getIndex(), value.booleanValue(), true);
            }
        }
    }

    /**
     * Same null-first order as isSpouse, so a column holding null returns null rather than false.
     */
    @Override
    public Boolean realmGet$isMale() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isMaleColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isMaleColumnIndex);
    }

    /**
     * Setting null clears the column rather than storing false; a later realmGet$isMale then
     * returns null.
     */
    @Override
    public void realmSet$isMale(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isMaleColumnIndex);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isMaleColumnIndex, value.booleanValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isMaleColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isMaleColumnIndex, row.getIndex(), value.booleanValue(), true);
            }
        }
    }

    /**
     * Returns the row's string with no separate isNull test, unlike the Boolean and Long getters.
     */
    @Override
    public String realmGet$firstName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.firstNameColumnIndex);
    }

    /**
     * Passing null stores null in the column instead of an empty string.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.firstNameColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.firstNameColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.firstNameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.firstNameColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads lastName from its own column index, independent of where firstName is stored.
     */
    @Override
    public String realmGet$lastName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lastNameColumnIndex);
    }

    /**
     * Follows the same two-path pattern as realmSet$firstName, writing to the lastName column.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lastNameColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.lastNameColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastNameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastNameColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * The value comes straight from the row, so a change made through another proxy of the same
     * row shows here.
     */
    @Override
    public String realmGet$nationality() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nationalityColumnIndex);
    }

    /**
     * Outside construction, checkIfValid runs before the write, so a closed or otherwise invalid
     * Realm stops the call before the row changes.
     */
    @Override
    public void realmSet$nationality(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nationalityColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nationalityColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nationalityColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nationalityColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * A stored 0 returns 0L and a null column returns null; the isNull check keeps the two apart.
     */
    @Override
    public Long realmGet$dateOfBirth() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateOfBirthColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.dateOfBirthColumnIndex);
    }

    /**
     * longValue() unboxes only in the non-null branches, so null reaches the row as setNull
     * instead of throwing.
     */
    @Override
    public void realmSet$dateOfBirth(Long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateOfBirthColumnIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.dateOfBirthColumnIndex, value.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateOfBirthColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.dateOfBirthColumnIndex, row.getIndex(), value.longValue(), true);
            }
        }
    }

    /**
     * Stored as a plain string column with no index or uniqueness rule, so two rows may hold the
     * same passport number.
     */
    @Override
    public String realmGet$passportNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.passportNumberColumnIndex);
    }

    /**
     * During construction with default values refused, the call returns without writing, leaving
     * the column as the row was created.
     */
    @Override
    public void realmSet$passportNumber(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.passportNumberColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.passportNumberColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.passportNumberColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.passportNumberColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads placeOfIssue from the row on every call; no value is kept on the proxy.
     */
    @Override
    public String realmGet$placeOfIssue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.placeOfIssueColumnIndex);
    }

    /**
     * Null and non-null values go to setNull and setString respectively in both the constructed
     * and the under-construction branches.
     */
    @Override
    public void realmSet$placeOfIssue(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.placeOfIssueColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.placeOfIssueColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.placeOfIssueColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.placeOfIssueColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Like the other date getters, this returns the raw Long from an INTEGER column, with null
     * kept distinct from 0.
     */
    @Override
    public Long realmGet$dateOfIssue() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateOfIssueColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.dateOfIssueColumnIndex);
    }

    /**
     * Writes the Long as stored; no range or ordering check against dateOfExpiry is made here.
     */
    @Override
    public void realmSet$dateOfIssue(Long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateOfIssueColumnIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.dateOfIssueColumnIndex, value.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateOfIssueColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.dateOfIssueColumnIndex, row.getIndex(), value.longValue(), true);
            }
        }
    }

    /**
     * Null-first read, so an unset expiry comes back as null rather than 0.
     */
    @Override
    public Long realmGet$dateOfExpiry() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateOfExpiryColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.dateOfExpiryColumnIndex);
    }

    /**
     * Same two-path pattern as the other Long setters, targeting dateOfExpiryColumnIndex.
     */
    @Override
    public void realmSet$dateOfExpiry(Long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateOfExpiryColumnIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.dateOfExpiryColumnIndex, value.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateOfExpiryColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.dateOfExpiryColumnIndex, row.getIndex(), value.longValue(), true);
            }
        }
    }

    /**
     * Returns null for an unset anniversary, which is a normal value since the column is not
     * required.
     */
    @Override
    public Long realmGet$anniversaryDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.anniversaryDateColumnIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.anniversaryDateColumnIndex);
    }

    /**
     * During construction the value reaches the row only when accept-default-value is on;
     * otherwise it is discarded.
     */
    @Override
    public void realmSet$anniversaryDate(Long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.anniversaryDateColumnIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.anniversaryDateColumnIndex, value.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.anniversaryDateColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.anniversaryDateColumnIndex, row.getIndex(), value.longValue(), true);
            }
        }
    }

    /**
     * The wrapper built on the first call is cached in visasRealmList and returned on later calls;
     * it reads the row's list each time it is used, so adds and removes through it change the
     * stored links.
     */
    @Override
    public RealmList<Visa> realmGet$visas() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.visasRealmList != null) {
            return this.visasRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.visasColumnIndex);
        this.visasRealmList = new RealmList<Visa>(Visa.class, osList, this.proxyState.getRealm$realm());
        return this.visasRealmList;
    }

    /**
     * During construction the call returns early unless default values are accepted and visas is
     * not excluded, and an unmanaged list is rebuilt with each unmanaged item copied into the
     * Realm and null or managed items kept. The stored list is then cleared and refilled with each
     * item's row index, so a null value leaves it empty.
     */
    @Override
    public void realmSet$visas(RealmList<Visa> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("visas")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Visa> original = value;
                // A fresh list is built so the caller's unmanaged list and its items are left as
                // they were.
                value = new RealmList<Visa>();
                for (Visa item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // A managed value is first copied to a plain list because the stored list is cleared
        // before refilling; realmSet$visas(realmGet$visas()) would otherwise empty the very list
        // it is reading.
        if (value != null && value.isManaged()) {
            value = new RealmList<Visa>(value.toArray(new Visa[0]));
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.visasColumnIndex);
        // Clearing happens before the null test, so passing null removes every link.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            Visa linkedObject = value.get(i);
            // Each item goes through checkValidObject before linking, and the cast means it must
            // be a RealmObjectProxy, because its row index is read from its proxyState.
            this.proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns "Invalid object" without reading any column when RealmObject.isValid reports false;
     * otherwise it prints each field as {name:value} in schema order, with "null" for null values.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FamilyDatum = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // non-null field is read from the row two times.
        stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSpouse:");
        stringBuilder.append(this.realmGet$isSpouse() != null ? (Object)this.realmGet$isSpouse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMale:");
        stringBuilder.append(this.realmGet$isMale() != null ? (Object)this.realmGet$isMale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(this.realmGet$firstName() != null ? this.realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(this.realmGet$lastName() != null ? this.realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(this.realmGet$nationality() != null ? this.realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(this.realmGet$dateOfBirth() != null ? (Object)this.realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportNumber:");
        stringBuilder.append(this.realmGet$passportNumber() != null ? this.realmGet$passportNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfIssue:");
        stringBuilder.append(this.realmGet$placeOfIssue() != null ? this.realmGet$placeOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfIssue:");
        stringBuilder.append(this.realmGet$dateOfIssue() != null ? (Object)this.realmGet$dateOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfExpiry:");
        stringBuilder.append(this.realmGet$dateOfExpiry() != null ? (Object)this.realmGet$dateOfExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anniversaryDate:");
        stringBuilder.append(this.realmGet$anniversaryDate() != null ? (Object)this.realmGet$anniversaryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visas:");
        // Visas are shown only by count: two linked visas print {visas:RealmList<Visa>[2]}.
        stringBuilder.append("RealmList<Visa>[").append(this.realmGet$visas().size()).append("]");
        stringBuilder.append("}");
        // The closing bracket follows the last field directly, so the output has no trailing
        // comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
