/*
 * Connects the NextOfKin model to a Realm table of 15 nullable columns: 14 strings and one
 * integer, dateOfBirth. NextOfKinColumnInfo resolves the index of each column from the schema, and
 * those indexes drive every read and write below. The static helpers move data in three
 * directions. copyOrUpdate and copy build a managed proxy from a plain object through its setters.
 * insert and insertOrUpdate write cells straight through Table without making a proxy.
 * createDetachedCopy reads a managed row back into a plain NextOfKin. The accessors, equals and
 * hashCode all need proxyState and columnInfo, which realm$injectObjectContext fills and which the
 * constructor already expects to be set.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.NextOfKin;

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
 * Managed proxy for NextOfKin. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_NextOfKinRealmProxy extends NextOfKin
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface {

    /**
     * Holds the column index of each NextOfKin property, so accessors address cells by number
     * instead of looking names up on every call. Every field must be filled in the constructor and
     * carried over in copy. A field left unset keeps the long default 0, and its accessors would
     * then read and write column 0, the city column.
     */
    static final class NextOfKinColumnInfo extends ColumnInfo {
        long cityColumnIndex;
        long countryColumnIndex;
        long dateOfBirthColumnIndex;
        long nameColumnIndex;
        long nameAlternativeColumnIndex;
        long phoneHomeColumnIndex;
        long phoneMobileColumnIndex;
        long postcodeColumnIndex;
        long regionCodePhoneHomeColumnIndex;
        long regionCodePhoneMobileColumnIndex;
        long relationshipColumnIndex;
        long relationshipAlternativeColumnIndex;
        long stateColumnIndex;
        long streetFirstColumnIndex;
        long streetSecondColumnIndex;

        /**
         * Looks up each property by name in the schema's NextOfKin entry, and keeps the index that
         * addColumnDetails returns. The Java name and the stored name passed for each property are
         * identical, because no property is renamed in storage.
         */
        NextOfKinColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for 15 columns, matching the 15 properties registered below and in
            // createExpectedObjectSchemaInfo.
            super(15);
            // This class name must match the one given to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo, since both describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NextOfKin");
            this.cityColumnIndex = this.addColumnDetails("city", "city", objectSchemaInfo);
            this.countryColumnIndex = this.addColumnDetails("country", "country", objectSchemaInfo);
            this.dateOfBirthColumnIndex = this.addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.nameColumnIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.nameAlternativeColumnIndex = this.addColumnDetails("nameAlternative", "nameAlternative", objectSchemaInfo);
            this.phoneHomeColumnIndex = this.addColumnDetails("phoneHome", "phoneHome", objectSchemaInfo);
            this.phoneMobileColumnIndex = this.addColumnDetails("phoneMobile", "phoneMobile", objectSchemaInfo);
            this.postcodeColumnIndex = this.addColumnDetails("postcode", "postcode", objectSchemaInfo);
            this.regionCodePhoneHomeColumnIndex = this.addColumnDetails("regionCodePhoneHome", "regionCodePhoneHome", objectSchemaInfo);
            this.regionCodePhoneMobileColumnIndex = this.addColumnDetails("regionCodePhoneMobile", "regionCodePhoneMobile", objectSchemaInfo);
            this.relationshipColumnIndex = this.addColumnDetails("relationship", "relationship", objectSchemaInfo);
            this.relationshipAlternativeColumnIndex = this.addColumnDetails("relationshipAlternative", "relationshipAlternative", objectSchemaInfo);
            this.stateColumnIndex = this.addColumnDetails("state", "state", objectSchemaInfo);
            this.streetFirstColumnIndex = this.addColumnDetails("streetFirst", "streetFirst", objectSchemaInfo);
            this.streetSecondColumnIndex = this.addColumnDetails("streetSecond", "streetSecond", objectSchemaInfo);
        }

        /**
         * Transfers every index from source to target one field at a time, so an existing column
         * info object can take new indexes in place. Both arguments must be NextOfKinColumnInfo,
         * or the casts throw ClassCastException. A property added to the class also needs its own
         * line here, or the target keeps a stale index for it.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            NextOfKinColumnInfo sourceInfo = (NextOfKinColumnInfo)source;
            NextOfKinColumnInfo targetInfo = (NextOfKinColumnInfo)target;
            targetInfo.cityColumnIndex = sourceInfo.cityColumnIndex;
            targetInfo.countryColumnIndex = sourceInfo.countryColumnIndex;
            targetInfo.dateOfBirthColumnIndex = sourceInfo.dateOfBirthColumnIndex;
            targetInfo.nameColumnIndex = sourceInfo.nameColumnIndex;
            targetInfo.nameAlternativeColumnIndex = sourceInfo.nameAlternativeColumnIndex;
            targetInfo.phoneHomeColumnIndex = sourceInfo.phoneHomeColumnIndex;
            targetInfo.phoneMobileColumnIndex = sourceInfo.phoneMobileColumnIndex;
            targetInfo.postcodeColumnIndex = sourceInfo.postcodeColumnIndex;
            targetInfo.regionCodePhoneHomeColumnIndex = sourceInfo.regionCodePhoneHomeColumnIndex;
            targetInfo.regionCodePhoneMobileColumnIndex = sourceInfo.regionCodePhoneMobileColumnIndex;
            targetInfo.relationshipColumnIndex = sourceInfo.relationshipColumnIndex;
            targetInfo.relationshipAlternativeColumnIndex = sourceInfo.relationshipAlternativeColumnIndex;
            targetInfo.stateColumnIndex = sourceInfo.stateColumnIndex;
            targetInfo.streetFirstColumnIndex = sourceInfo.streetFirstColumnIndex;
            targetInfo.streetSecondColumnIndex = sourceInfo.streetSecondColumnIndex;
        }
    }

    /**
     * Built once when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Column indexes for the Realm this proxy belongs to. They come from the object context at
     * injection time, and the field is null until realm$injectObjectContext runs.
     */
    private NextOfKinColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this instance.
     * Every accessor goes through it, and it stays null until realm$injectObjectContext sets it.
     */
    private ProxyState<NextOfKin> proxyState;

    /**
     * Package-private, so only code in io.realm can create these proxies. proxyState must already
     * be set when this body runs, because it is dereferenced here. Marking construction finished
     * switches every setter from the default-value branch to direct row writes.
     */
    com_bradador_crewmanagement_data_model_NextOfKinRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column indexes and flags held in BaseRealm.objectContext
     * at the moment of the call. The early return makes the call idempotent: once proxyState
     * exists, a second call leaves the first binding untouched.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) return;
        // Reads whichever context is current. Its column info is cast to NextOfKinColumnInfo, so a
        // context prepared for a different model class fails here with ClassCastException.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (NextOfKinColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<NextOfKin>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // This flag decides what setters do when they are called before construction finishes:
        // they write the value as a default, or they drop it.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Builds a fresh index map from the given schema, so each call resolves all 15 columns again
     * instead of reusing an earlier result.
     */
    public static NextOfKinColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NextOfKinColumnInfo(schemaInfo);
    }

    /**
     * Describes the table that Realm expects for NextOfKin. The builder's counts, 15 and 0, are 15
     * persisted properties and no computed ones, and they must agree with the calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NextOfKin", 15, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required. Since no property is required, every column accepts null, which is what lets
        // the setters and insertOrUpdate write null cells.
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        // This is the only non-string column. The nullable Long dateOfBirth is stored as an
        // integer, so its accessors use getLong, setLong and an isNull check.
        builder.addPersistedProperty("dateOfBirth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameAlternative", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneHome", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("postcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCodePhoneHome", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCodePhoneMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("relationship", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("relationshipAlternative", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("streetFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("streetSecond", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a managed NextOfKin in realm for object, and creates a row only when needed. A
     * managed source from the same Realm file is returned unchanged. A managed source from another
     * file on the same thread is copied. A source already copied in this pass comes back from
     * cache.
     */
    public static NextOfKin copyOrUpdate(Realm realm, NextOfKin object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A source managed by a Realm on another thread is rejected with
            // IllegalArgumentException before any row is created.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this Realm. Comparing
            // paths instead of instances also covers two Realm instances opened on one file.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to proxies already made in this copy pass, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NextOfKin)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static NextOfKin copy(Realm realm, NextOfKin newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The lookup is repeated here because copy is public and can be called directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NextOfKin)cachedRealmObject;
        }

        // Creates an empty managed row and its proxy; the empty list means no field is excluded.
        NextOfKin realmObjectCopy = realm.createObjectInternal(NextOfKin.class, false, Collections.<String>emptyList());
        // Registered before the fields are filled, so any lookup of the same source later in this
        // pass finds this proxy instead of creating another row.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        // Each value goes through the new proxy's setter. Construction is finished by now, so
        // every call takes the direct row-write branch, and a null source value becomes a null
        // cell.
        realmObjectCopy.realmSet$city(newObject.realmGet$city());
        realmObjectCopy.realmSet$country(newObject.realmGet$country());
        realmObjectCopy.realmSet$dateOfBirth(newObject.realmGet$dateOfBirth());
        realmObjectCopy.realmSet$name(newObject.realmGet$name());
        realmObjectCopy.realmSet$nameAlternative(newObject.realmGet$nameAlternative());
        realmObjectCopy.realmSet$phoneHome(newObject.realmGet$phoneHome());
        realmObjectCopy.realmSet$phoneMobile(newObject.realmGet$phoneMobile());
        realmObjectCopy.realmSet$postcode(newObject.realmGet$postcode());
        realmObjectCopy.realmSet$regionCodePhoneHome(newObject.realmGet$regionCodePhoneHome());
        realmObjectCopy.realmSet$regionCodePhoneMobile(newObject.realmGet$regionCodePhoneMobile());
        realmObjectCopy.realmSet$relationship(newObject.realmGet$relationship());
        realmObjectCopy.realmSet$relationshipAlternative(newObject.realmGet$relationshipAlternative());
        realmObjectCopy.realmSet$state(newObject.realmGet$state());
        realmObjectCopy.realmSet$streetFirst(newObject.realmGet$streetFirst());
        realmObjectCopy.realmSet$streetSecond(newObject.realmGet$streetSecond());
        // Returns the new managed proxy, not newObject; the caller's plain object is only read,
        // never changed.
        return realmObjectCopy;
    }

    /**
     * Writes object into a table row without creating a proxy, and returns the row index. A source
     * already managed by the same Realm file is not written again, and its existing row index is
     * returned instead.
     */
    public static long insert(Realm realm, NextOfKin object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and the column indexes are fetched once and reused for all 15 writes
        // below.
        Table table = realm.getTable(NextOfKin.class);
        long tableNativePtr = table.getNativePtr();
        NextOfKinColumnInfo columnInfo = (NextOfKinColumnInfo)realm.getSchema().getColumnInfo(NextOfKin.class);
        // Always a new row: with no primary key, there is nothing to look up an existing row by.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the cell writes, mapping the source object to its row index for the rest
        // of this insert pass.
        cache.put(object, rowIndex);
        // object must implement the accessor interface, or this cast throws ClassCastException;
        // the same holds for every cast below.
        String realmGet$city = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$city();
        // A null value is skipped rather than written, so that cell stays as the fresh row created
        // it. The final false argument marks the write as an ordinary value, not a default.
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$country = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, realmGet$country, false);
        }
        Long realmGet$dateOfBirth = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$dateOfBirth();
        // The Long is unboxed for nativeSetLong only after the null check, so a null dateOfBirth
        // never reaches the unboxing.
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfBirthColumnIndex, rowIndex, realmGet$dateOfBirth, false);
        }
        String realmGet$name = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nameAlternative = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$nameAlternative();
        if (realmGet$nameAlternative != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameAlternativeColumnIndex, rowIndex, realmGet$nameAlternative, false);
        }
        String realmGet$phoneHome = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$phoneHome();
        if (realmGet$phoneHome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHomeColumnIndex, rowIndex, realmGet$phoneHome, false);
        }
        String realmGet$phoneMobile = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$phoneMobile();
        if (realmGet$phoneMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneMobileColumnIndex, rowIndex, realmGet$phoneMobile, false);
        }
        String realmGet$postcode = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColumnIndex, rowIndex, realmGet$postcode, false);
        }
        String realmGet$regionCodePhoneHome = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$regionCodePhoneHome();
        if (realmGet$regionCodePhoneHome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneHomeColumnIndex, rowIndex, realmGet$regionCodePhoneHome, false);
        }
        String realmGet$regionCodePhoneMobile = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$regionCodePhoneMobile();
        if (realmGet$regionCodePhoneMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneMobileColumnIndex, rowIndex, realmGet$regionCodePhoneMobile, false);
        }
        String realmGet$relationship = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$relationship();
        if (realmGet$relationship != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationshipColumnIndex, rowIndex, realmGet$relationship, false);
        }
        String realmGet$relationshipAlternative = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$relationshipAlternative();
        if (realmGet$relationshipAlternative != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationshipAlternativeColumnIndex, rowIndex, realmGet$relationshipAlternative, false);
        }
        String realmGet$state = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumnIndex, rowIndex, realmGet$state, false);
        }
        String realmGet$streetFirst = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$streetFirst();
        if (realmGet$streetFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetFirstColumnIndex, rowIndex, realmGet$streetFirst, false);
        }
        String realmGet$streetSecond = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$streetSecond();
        if (realmGet$streetSecond != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetSecondColumnIndex, rowIndex, realmGet$streetSecond, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same flow as insert: it reuses a row already in this file, and otherwise creates
     * one new row per call. With no primary key, no existing row is ever matched and updated. It
     * differs from insert in that every column is written, with an explicit null wherever the
     * source value is null.
     */
    public static long insertOrUpdate(Realm realm, NextOfKin object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(NextOfKin.class);
        long tableNativePtr = table.getNativePtr();
        NextOfKinColumnInfo columnInfo = (NextOfKinColumnInfo)realm.getSchema().getColumnInfo(NextOfKin.class);
        // Still a fresh row on every call. For example, two calls with the same plain object and
        // separate caches produce two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$city = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, realmGet$city, false);
        } else {
            // Null is written explicitly, so by the end of this method each of the 15 columns has
            // been set exactly once.
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColumnIndex, rowIndex, false);
        }
        String realmGet$country = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColumnIndex, rowIndex, false);
        }
        Long realmGet$dateOfBirth = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            // The Long is unboxed only on this non-null branch; the else branch writes null to the
            // same column.
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfBirthColumnIndex, rowIndex, realmGet$dateOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthColumnIndex, rowIndex, false);
        }
        String realmGet$name = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$nameAlternative = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$nameAlternative();
        if (realmGet$nameAlternative != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameAlternativeColumnIndex, rowIndex, realmGet$nameAlternative, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameAlternativeColumnIndex, rowIndex, false);
        }
        String realmGet$phoneHome = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$phoneHome();
        if (realmGet$phoneHome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHomeColumnIndex, rowIndex, realmGet$phoneHome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneHomeColumnIndex, rowIndex, false);
        }
        String realmGet$phoneMobile = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$phoneMobile();
        if (realmGet$phoneMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneMobileColumnIndex, rowIndex, realmGet$phoneMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneMobileColumnIndex, rowIndex, false);
        }
        String realmGet$postcode = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColumnIndex, rowIndex, realmGet$postcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColumnIndex, rowIndex, false);
        }
        String realmGet$regionCodePhoneHome = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$regionCodePhoneHome();
        if (realmGet$regionCodePhoneHome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneHomeColumnIndex, rowIndex, realmGet$regionCodePhoneHome, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodePhoneHomeColumnIndex, rowIndex, false);
        }
        String realmGet$regionCodePhoneMobile = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$regionCodePhoneMobile();
        if (realmGet$regionCodePhoneMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneMobileColumnIndex, rowIndex, realmGet$regionCodePhoneMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodePhoneMobileColumnIndex, rowIndex, false);
        }
        String realmGet$relationship = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$relationship();
        if (realmGet$relationship != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationshipColumnIndex, rowIndex, realmGet$relationship, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationshipColumnIndex, rowIndex, false);
        }
        String realmGet$relationshipAlternative = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$relationshipAlternative();
        if (realmGet$relationshipAlternative != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationshipAlternativeColumnIndex, rowIndex, realmGet$relationshipAlternative, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationshipAlternativeColumnIndex, rowIndex, false);
        }
        String realmGet$state = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumnIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColumnIndex, rowIndex, false);
        }
        String realmGet$streetFirst = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$streetFirst();
        if (realmGet$streetFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetFirstColumnIndex, rowIndex, realmGet$streetFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetFirstColumnIndex, rowIndex, false);
        }
        String realmGet$streetSecond = ((com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) object).realmGet$streetSecond();
        if (realmGet$streetSecond != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetSecondColumnIndex, rowIndex, realmGet$streetSecond, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetSecondColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns a plain, unmanaged NextOfKin holding the row's current values, or null when
     * realmObject is null or currentDepth is greater than maxDepth. The cache maps each source to
     * its copy and to the shallowest depth that copy was made at.
     */
    public static NextOfKin createDetachedCopy(NextOfKin realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at depth 0 copies the object, while a call at depth
        // 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A source met more than once in one detach pass maps to a single plain object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NextOfKin unmanagedObject;
        // On the first visit, the new copy is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new NextOfKin();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object was already copied at this depth or a shallower one. For example, cached
            // at minDepth 1 and met again at depth 2, the existing copy is returned untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (NextOfKin)cachedObject.object;
            }
            // The object is now met at a shallower depth than before, for example cached at 2 and
            // now at 1. The same instance is refilled and minDepth drops to 1, so every holder of
            // that instance sees the refill.
            unmanagedObject = (NextOfKin)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The plain copy is written and the source is read through the accessor interface. Reading
        // the source this way goes through the managed row's getters, not through inherited
        // fields.
        com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface) realmObject;
        // No field links to another object, so all 15 are copied at any permitted depth and
        // nothing here recurses with a deeper currentDepth.
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$dateOfBirth(realmSource.realmGet$dateOfBirth());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nameAlternative(realmSource.realmGet$nameAlternative());
        unmanagedCopy.realmSet$phoneHome(realmSource.realmGet$phoneHome());
        unmanagedCopy.realmSet$phoneMobile(realmSource.realmGet$phoneMobile());
        unmanagedCopy.realmSet$postcode(realmSource.realmGet$postcode());
        unmanagedCopy.realmSet$regionCodePhoneHome(realmSource.realmGet$regionCodePhoneHome());
        unmanagedCopy.realmSet$regionCodePhoneMobile(realmSource.realmGet$regionCodePhoneMobile());
        unmanagedCopy.realmSet$relationship(realmSource.realmGet$relationship());
        unmanagedCopy.realmSet$relationshipAlternative(realmSource.realmGet$relationshipAlternative());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$streetFirst(realmSource.realmGet$streetFirst());
        unmanagedCopy.realmSet$streetSecond(realmSource.realmGet$streetSecond());
        return unmanagedObject;
    }

    /**
     * Builds the hash from the realm file path, the table name and the row index, the same three
     * values that equals compares, so equal proxies hash alike. Field values play no part, and
     * proxyState must already be bound to a realm and a row.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Starts at 17 and mixes in each part with a multiplier of 31; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half. For
        // example, rowIndex 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to int
        // 0, while rowIndex 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even as different Java instances; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only another instance of this exact proxy class
        // can match, and a plain NextOfKin never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_bradador_crewmanagement_data_model_NextOfKinRealmProxy aNextOfKin = (com_bradador_crewmanagement_data_model_NextOfKinRealmProxy)o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aNextOfKin.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, while one null path and one non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNextOfKin.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only when the file and the table agree, so the row index alone decides the
        // result.
        return this.proxyState.getRow$realm().getIndex() == aNextOfKin.proxyState.getRow$realm().getIndex();
    }

    /**
     * Lets the static helpers such as copyOrUpdate, insert and insertOrUpdate reach this proxy's
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Every getter first calls checkIfValid on the owning Realm, which throws if that Realm
     * instance is closed or used from another thread. It then reads the cell at the cached column
     * index, and a null string cell comes back as null.
     */
    @Override
    public String realmGet$city() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.cityColumnIndex);
    }

    /**
     * Every setter in this class has three outcomes, chosen by proxyState. After construction, the
     * Realm is checked and the value is written to the row, and null clears the cell. During
     * construction with default values accepted, the value is written through the Table with the
     * default flag set to true. During construction without that flag, the value is dropped and
     * the call changes nothing.
     */
    @Override
    public void realmSet$city(String value) {
        // isUnderConstruction is true until the constructor calls setConstructionFinished, so this
        // branch serves every call made after the proxy exists.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.cityColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.cityColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // This branch skips checkIfValid and writes through the Table. The call takes a
            // trailing true that marks the value as a default, the reverse of the false used by
            // insert.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cityColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.cityColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same pattern as city, on the country column.
     */
    @Override
    public String realmGet$country() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.countryColumnIndex);
    }

    /**
     * Same three-way logic as realmSet$city; a null country clears the cell, which the schema
     * allows.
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

    /**
     * A nullable Long: the cell is tested with isNull first, because getLong returns a primitive
     * long and cannot express a missing value.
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
     * A non-null value is unboxed with longValue() before it reaches setLong. Null takes the
     * setNull branch in both construction states.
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
     * Reads the name column at the index stored in columnInfo. That index is only meaningful for
     * the Realm this proxy was injected from.
     */
    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColumnIndex);
    }

    /**
     * A null name clears the cell, which is allowed because name is not a required property.
     */
    @Override
    public void realmSet$name(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the nameAlternative column, a separate cell from name; the two are never linked or
     * copied into each other.
     */
    @Override
    public String realmGet$nameAlternative() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameAlternativeColumnIndex);
    }

    /**
     * Writes only the nameAlternative column; the name cell is left as it was.
     */
    @Override
    public void realmSet$nameAlternative(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameAlternativeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameAlternativeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameAlternativeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameAlternativeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Home phone number cell; its region code lives in the separate regionCodePhoneHome column.
     */
    @Override
    public String realmGet$phoneHome() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.phoneHomeColumnIndex);
    }

    /**
     * Changing the number here leaves regionCodePhoneHome untouched; each is set on its own.
     */
    @Override
    public void realmSet$phoneHome(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.phoneHomeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.phoneHomeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.phoneHomeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.phoneHomeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Mobile phone number cell; its region code lives in the separate regionCodePhoneMobile
     * column.
     */
    @Override
    public String realmGet$phoneMobile() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.phoneMobileColumnIndex);
    }

    /**
     * Changing the number here leaves regionCodePhoneMobile untouched.
     */
    @Override
    public void realmSet$phoneMobile(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.phoneMobileColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.phoneMobileColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.phoneMobileColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.phoneMobileColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * postcode is stored as a string, so leading zeros or letters are kept exactly as given.
     */
    @Override
    public String realmGet$postcode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.postcodeColumnIndex);
    }

    /**
     * Same three-way setter; an empty string is stored as an empty string, and only null clears
     * the cell.
     */
    @Override
    public void realmSet$postcode(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.postcodeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.postcodeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.postcodeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.postcodeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Region code for the home phone, read independently of phoneHome.
     */
    @Override
    public String realmGet$regionCodePhoneHome() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.regionCodePhoneHomeColumnIndex);
    }

    /**
     * Writes the home region code alone; no check ties it to phoneHome.
     */
    @Override
    public void realmSet$regionCodePhoneHome(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.regionCodePhoneHomeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.regionCodePhoneHomeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.regionCodePhoneHomeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.regionCodePhoneHomeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Region code for the mobile phone, read independently of phoneMobile.
     */
    @Override
    public String realmGet$regionCodePhoneMobile() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.regionCodePhoneMobileColumnIndex);
    }

    /**
     * Writes the mobile region code alone; no check ties it to phoneMobile.
     */
    @Override
    public void realmSet$regionCodePhoneMobile(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.regionCodePhoneMobileColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.regionCodePhoneMobileColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.regionCodePhoneMobileColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.regionCodePhoneMobileColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the relationship column; relationshipAlternative is a distinct cell.
     */
    @Override
    public String realmGet$relationship() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.relationshipColumnIndex);
    }

    /**
     * Writes only relationship; relationshipAlternative keeps its value.
     */
    @Override
    public void realmSet$relationship(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.relationshipColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.relationshipColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.relationshipColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.relationshipColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the relationshipAlternative column, unrelated in storage to relationship.
     */
    @Override
    public String realmGet$relationshipAlternative() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.relationshipAlternativeColumnIndex);
    }

    /**
     * Writes only relationshipAlternative; relationship keeps its value.
     */
    @Override
    public void realmSet$relationshipAlternative(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.relationshipAlternativeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.relationshipAlternativeColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.relationshipAlternativeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.relationshipAlternativeColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the state column of the address.
     */
    @Override
    public String realmGet$state() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.stateColumnIndex);
    }

    /**
     * Same three-way setter on the state column; null clears it.
     */
    @Override
    public void realmSet$state(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.stateColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.stateColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.stateColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.stateColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * First street line; the second street line is a separate column.
     */
    @Override
    public String realmGet$streetFirst() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.streetFirstColumnIndex);
    }

    /**
     * Writes only the first street line.
     */
    @Override
    public void realmSet$streetFirst(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.streetFirstColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.streetFirstColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.streetFirstColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.streetFirstColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Second street line, the last of the 15 columns.
     */
    @Override
    public String realmGet$streetSecond() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.streetSecondColumnIndex);
    }

    /**
     * Writes only the second street line; it shares the same three-way setter behaviour.
     */
    @Override
    public void realmSet$streetSecond(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.streetSecondColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.streetSecondColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.streetSecondColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.streetSecondColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Describes the row as NextOfKin = proxy[{field:value},...] in schema order, printing the text
     * null for a null cell. For example, with city set to Paris and every other column null, the
     * result begins NextOfKin = proxy[{city:Paris},{country:null},...].
     */
    @Override
    public String toString() {
        // A proxy whose row was deleted or whose Realm was closed yields Invalid object here
        // instead of reaching the getters below, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NextOfKin = proxy[");
        stringBuilder.append("{city:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call rechecks the Realm.
        stringBuilder.append(this.realmGet$city() != null ? this.realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(this.realmGet$country() != null ? this.realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        // dateOfBirth is printed as its raw Long number, not as a formatted date.
        stringBuilder.append(this.realmGet$dateOfBirth() != null ? (Object)this.realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameAlternative:");
        stringBuilder.append(this.realmGet$nameAlternative() != null ? this.realmGet$nameAlternative() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneHome:");
        stringBuilder.append(this.realmGet$phoneHome() != null ? this.realmGet$phoneHome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneMobile:");
        stringBuilder.append(this.realmGet$phoneMobile() != null ? this.realmGet$phoneMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcode:");
        stringBuilder.append(this.realmGet$postcode() != null ? this.realmGet$postcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCodePhoneHome:");
        stringBuilder.append(this.realmGet$regionCodePhoneHome() != null ? this.realmGet$regionCodePhoneHome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCodePhoneMobile:");
        stringBuilder.append(this.realmGet$regionCodePhoneMobile() != null ? this.realmGet$regionCodePhoneMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationship:");
        stringBuilder.append(this.realmGet$relationship() != null ? this.realmGet$relationship() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationshipAlternative:");
        stringBuilder.append(this.realmGet$relationshipAlternative() != null ? this.realmGet$relationshipAlternative() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(this.realmGet$state() != null ? this.realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetFirst:");
        stringBuilder.append(this.realmGet$streetFirst() != null ? this.realmGet$streetFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetSecond:");
        stringBuilder.append(this.realmGet$streetSecond() != null ? this.realmGet$streetSecond() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; fields are joined by commas, with no comma
        // after the last one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
