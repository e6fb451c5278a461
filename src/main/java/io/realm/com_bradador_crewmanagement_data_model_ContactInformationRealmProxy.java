/*
 * Maps a ContactInformation object onto a row of 25 nullable string columns in a Realm table, so
 * each read or write on the object goes straight to the stored row. The nested
 * ContactInformationColumnInfo resolves each property name to a column index once per schema.
 * Every accessor uses those indices through the ProxyState that realm$injectObjectContext fills
 * from the per-thread BaseRealm.objectContext. The static helpers move data between plain and
 * stored objects: copyOrUpdate and copy build a managed copy through the setters, insert and
 * insertOrUpdate write columns by native table pointer and return the row index, and
 * createDetachedCopy reads a row back into a plain object. toString and hashCode read the live
 * row, so they also depend on the bound Realm.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.ContactInformation;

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
 * Subclassing the model lets code that holds a ContactInformation reference work unchanged, while
 * the overridden realmGet$ and realmSet$ methods take values from the row instead of the
 * superclass fields. The instance fields stay null until realm$injectObjectContext runs, and the
 * accessors and hashCode dereference them, so a proxy whose context was never injected fails with
 * NullPointerException on first use.
 */
public class com_bradador_crewmanagement_data_model_ContactInformationRealmProxy extends ContactInformation
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_ContactInformationRealmProxyInterface {

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo; it describes the table this proxy expects, using the same 25
     * property names that ContactInformationColumnInfo later looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the Realm, row, accept-default-value flag and excluded fields for this one instance;
     * it is the per-object state every accessor reads, and realmGet$proxyState hands it to the
     * static helpers so they can compare Realms and read the row index.
     */
    private ProxyState<ContactInformation> proxyState;
    /**
     * Column indices for this object's table, taken from the object context at injection; the
     * accessors read indices from here, while insert and insertOrUpdate fetch their own instance
     * from realm.getSchema() because they run without an instance.
     */
    private ContactInformationColumnInfo columnInfo;

    /**
     * Binds this instance to its Realm, row and column indices by reading the per-thread object
     * context; the constructor, every getter and setter, and hashCode depend on the state set
     * here.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once proxyState exists, a second call returns before reading
        // the context, so an instance keeps the Realm and row it was first bound to even if the
        // thread-local context now describes another object.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per-thread, so this reads whatever context was set on the
        // current thread before the proxy was created; a context prepared on a different thread is
        // not visible here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only when the context was prepared for ContactInformation; a ColumnInfo
        // of another model type throws ClassCastException here, before proxyState is created, so a
        // later call would try injection again.
        this.columnInfo = (ContactInformationColumnInfo) context.getColumnInfo();

        // Each value is copied out of the shared context into this instance's own ProxyState, so
        // later reuse of the thread-local context for other objects does not change what this
        // proxy points at. The accept-default-value flag copied below is the one the setters
        // consult while construction is still in progress.
        this.proxyState = new ProxyState<ContactInformation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Resolves each of the 25 ContactInformation properties to a column index in the table. One
     * instance is built per call to createColumnInfo; copy lets the ColumnInfo machinery overwrite
     * an existing instance's indices with another's, so whoever holds the dst reference sees the
     * new indices without replacing the object.
     */
    static final class ContactInformationColumnInfo extends ColumnInfo {

        /**
         * Each field is a column index in the ContactInformation table, not a stored value;
         * getters, setters, insert and insertOrUpdate pass it as the column argument, so a wrong
         * value here would make that property's accessors read or write another column.
         */
        long emailIndex;
        long streetPermanentFirstIndex;
        long streetPermanentSecondIndex;
        long cityPermanentIndex;
        long postcodePermanentIndex;
        long statePermanentIndex;
        long countryPermanentIndex;
        long regionCodePhoneHomePermanentIndex;
        long regionCodePhoneMobilePermanentIndex;
        long phoneHomePermanentIndex;
        long phoneMobilePermanentIndex;
        long streetLocalFirstIndex;
        long streetLocalSecondIndex;
        long cityLocalIndex;
        long postcodeLocalIndex;
        long stateLocalIndex;
        long countryLocalIndex;
        long regionCodePhoneHomeLocalIndex;
        long phoneHomeLocalIndex;
        long regionCodePhoneMobileLocalIndex;
        long phoneMobileLocalIndex;
        long phoneHomeQuickApplyIndex;
        long phoneMobileQuickApplyIndex;
        long regionCodePhoneHomeQuickApplyIndex;
        long regionCodePhoneMobileQuickApplyIndex;

        /**
         * Fills every index field by looking the property up by name in the given schema; all 25
         * assignments must run, because a skipped field keeps the Java default 0 and would address
         * whatever column has index 0.
         */
        ContactInformationColumnInfo(OsSchemaInfo schemaInfo) {
            // 25 is the number of addColumnDetails calls below and is passed to the base
            // ColumnInfo as the expected column count, so adding or removing a property means
            // changing this number as well.
            super(25);
            // Looks up the table description by the class name ContactInformation, the same string
            // createExpectedObjectSchemaInfo gives its builder; if the two strings differed, this
            // lookup would not find the table the builder describes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContactInformation");
            // addColumnDetails takes the Java property name and the stored column name, identical
            // for every property here, and returns that column's index in objectSchemaInfo; the
            // result goes into the matching field.
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.streetPermanentFirstIndex = addColumnDetails("streetPermanentFirst", "streetPermanentFirst", objectSchemaInfo);
            this.streetPermanentSecondIndex = addColumnDetails("streetPermanentSecond", "streetPermanentSecond", objectSchemaInfo);
            this.cityPermanentIndex = addColumnDetails("cityPermanent", "cityPermanent", objectSchemaInfo);
            this.postcodePermanentIndex = addColumnDetails("postcodePermanent", "postcodePermanent", objectSchemaInfo);
            this.statePermanentIndex = addColumnDetails("statePermanent", "statePermanent", objectSchemaInfo);
            this.countryPermanentIndex = addColumnDetails("countryPermanent", "countryPermanent", objectSchemaInfo);
            this.regionCodePhoneHomePermanentIndex = addColumnDetails("regionCodePhoneHomePermanent", "regionCodePhoneHomePermanent", objectSchemaInfo);
            this.regionCodePhoneMobilePermanentIndex = addColumnDetails("regionCodePhoneMobilePermanent", "regionCodePhoneMobilePermanent", objectSchemaInfo);
            this.phoneHomePermanentIndex = addColumnDetails("phoneHomePermanent", "phoneHomePermanent", objectSchemaInfo);
            this.phoneMobilePermanentIndex = addColumnDetails("phoneMobilePermanent", "phoneMobilePermanent", objectSchemaInfo);
            this.streetLocalFirstIndex = addColumnDetails("streetLocalFirst", "streetLocalFirst", objectSchemaInfo);
            this.streetLocalSecondIndex = addColumnDetails("streetLocalSecond", "streetLocalSecond", objectSchemaInfo);
            this.cityLocalIndex = addColumnDetails("cityLocal", "cityLocal", objectSchemaInfo);
            this.postcodeLocalIndex = addColumnDetails("postcodeLocal", "postcodeLocal", objectSchemaInfo);
            this.stateLocalIndex = addColumnDetails("stateLocal", "stateLocal", objectSchemaInfo);
            this.countryLocalIndex = addColumnDetails("countryLocal", "countryLocal", objectSchemaInfo);
            this.regionCodePhoneHomeLocalIndex = addColumnDetails("regionCodePhoneHomeLocal", "regionCodePhoneHomeLocal", objectSchemaInfo);
            this.phoneHomeLocalIndex = addColumnDetails("phoneHomeLocal", "phoneHomeLocal", objectSchemaInfo);
            this.regionCodePhoneMobileLocalIndex = addColumnDetails("regionCodePhoneMobileLocal", "regionCodePhoneMobileLocal", objectSchemaInfo);
            this.phoneMobileLocalIndex = addColumnDetails("phoneMobileLocal", "phoneMobileLocal", objectSchemaInfo);
            this.phoneHomeQuickApplyIndex = addColumnDetails("phoneHomeQuickApply", "phoneHomeQuickApply", objectSchemaInfo);
            this.phoneMobileQuickApplyIndex = addColumnDetails("phoneMobileQuickApply", "phoneMobileQuickApply", objectSchemaInfo);
            this.regionCodePhoneHomeQuickApplyIndex = addColumnDetails("regionCodePhoneHomeQuickApply", "regionCodePhoneHomeQuickApply", objectSchemaInfo);
            this.regionCodePhoneMobileQuickApplyIndex = addColumnDetails("regionCodePhoneMobileQuickApply", "regionCodePhoneMobileQuickApply", objectSchemaInfo);
        }

        /**
         * Overwrites all 25 index fields of dst with those of src, leaving dst addressing exactly
         * the same columns; both arguments must be ContactInformationColumnInfo or the casts below
         * throw ClassCastException. A property added to the class also needs a line here, or dst
         * keeps an outdated index for it.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ContactInformationColumnInfo srcInfo = (ContactInformationColumnInfo) src;
            final ContactInformationColumnInfo dstInfo = (ContactInformationColumnInfo) dst;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.streetPermanentFirstIndex = srcInfo.streetPermanentFirstIndex;
            dstInfo.streetPermanentSecondIndex = srcInfo.streetPermanentSecondIndex;
            dstInfo.cityPermanentIndex = srcInfo.cityPermanentIndex;
            dstInfo.postcodePermanentIndex = srcInfo.postcodePermanentIndex;
            dstInfo.statePermanentIndex = srcInfo.statePermanentIndex;
            dstInfo.countryPermanentIndex = srcInfo.countryPermanentIndex;
            dstInfo.regionCodePhoneHomePermanentIndex = srcInfo.regionCodePhoneHomePermanentIndex;
            dstInfo.regionCodePhoneMobilePermanentIndex = srcInfo.regionCodePhoneMobilePermanentIndex;
            dstInfo.phoneHomePermanentIndex = srcInfo.phoneHomePermanentIndex;
            dstInfo.phoneMobilePermanentIndex = srcInfo.phoneMobilePermanentIndex;
            dstInfo.streetLocalFirstIndex = srcInfo.streetLocalFirstIndex;
            dstInfo.streetLocalSecondIndex = srcInfo.streetLocalSecondIndex;
            dstInfo.cityLocalIndex = srcInfo.cityLocalIndex;
            dstInfo.postcodeLocalIndex = srcInfo.postcodeLocalIndex;
            dstInfo.stateLocalIndex = srcInfo.stateLocalIndex;
            dstInfo.countryLocalIndex = srcInfo.countryLocalIndex;
            dstInfo.regionCodePhoneHomeLocalIndex = srcInfo.regionCodePhoneHomeLocalIndex;
            dstInfo.phoneHomeLocalIndex = srcInfo.phoneHomeLocalIndex;
            dstInfo.regionCodePhoneMobileLocalIndex = srcInfo.regionCodePhoneMobileLocalIndex;
            dstInfo.phoneMobileLocalIndex = srcInfo.phoneMobileLocalIndex;
            dstInfo.phoneHomeQuickApplyIndex = srcInfo.phoneHomeQuickApplyIndex;
            dstInfo.phoneMobileQuickApplyIndex = srcInfo.phoneMobileQuickApplyIndex;
            dstInfo.regionCodePhoneHomeQuickApplyIndex = srcInfo.regionCodePhoneHomeQuickApplyIndex;
            dstInfo.regionCodePhoneMobileQuickApplyIndex = srcInfo.regionCodePhoneMobileQuickApplyIndex;
        }
    }

    /**
     * Package-private, so instances come from the Realm machinery rather than from application
     * code. The body dereferences proxyState, so realm$injectObjectContext must already have set
     * it; after setConstructionFinished the setters stop taking the construction branch and write
     * through the row after a validity check.
     */
    com_bradador_crewmanagement_data_model_ContactInformationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a fresh ContactInformationColumnInfo for the given schema on each call; nothing is
     * cached here, so a caller that wants to reuse one keeps the result itself.
     */
    public static ContactInformationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactInformationColumnInfo(schemaInfo);
    }

    /**
     * Describes the expected table: one class with 25 string properties, added in the same order
     * as the index fields of ContactInformationColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 25 matches the number of addPersistedProperty calls that follow, and the trailing 0
        // matches the absence of any other kind of property in this builder.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContactInformation", 25, 0);
        // The three boolean flags are false for every property, so no column here is a primary
        // key, indexed or required; this is why the setters and insertOrUpdate are free to store
        // null in any of them.
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("streetPermanentFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("streetPermanentSecond", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cityPermanent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("postcodePermanent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("statePermanent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryPermanent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCodePhoneHomePermanent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCodePhoneMobilePermanent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneHomePermanent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneMobilePermanent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("streetLocalFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("streetLocalSecond", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cityLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("postcodeLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stateLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCodePhoneHomeLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneHomeLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCodePhoneMobileLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneMobileLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneHomeQuickApply", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneMobileQuickApply", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCodePhoneHomeQuickApply", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionCodePhoneMobileQuickApply", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initialiser, so repeated calls hand out the
     * same object rather than building a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Every getter calls proxyState.getRealm$realm().checkIfValid() before it reads the row, and returns whatever the
     * column holds, null included.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        // The column comes from columnInfo.emailIndex, resolved when the ColumnInfo was built, so
        // no property-name lookup happens on a read.
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Two paths. When proxyState.isUnderConstruction() is true, the write goes through row.getTable() with the row index
     * passed explicitly. In that path the write is dropped when proxyState.getAcceptDefaultValue$realm() is false. Otherwise
     * proxyState.getRealm$realm().checkIfValid() runs first and the row is written directly. In both paths null takes its
     * own call with no value, so setString never receives null. The other 24 setters have exactly
     * this shape with their own column index.
     */
    @Override
    public void realmSet$email(String value) {
        // isUnderConstruction is true from injection until the constructor's
        // setConstructionFinished call; an assignment made in that window counts as a default
        // value rather than an ordinary write.
        if (proxyState.isUnderConstruction()) {
            // With accept-default-value false, nothing assigned during construction reaches the
            // row, so the column keeps the value the row was created with; with true, the value is
            // written through the table below.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writing through row.getTable() with row.getIndex() and a trailing true, instead of
            // the row's own setter, is the form used only in this construction branch; insert and
            // insertOrUpdate pass false in the same position of their native calls.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    /**
     * From here on each property has a getter and a setter of the same shape as the email pair
     * above, differing only in the columnInfo field used; no accessor reads another property's
     * index, so changing one column's handling means editing only its own pair.
     */
    @Override
    public String realmGet$streetPermanentFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetPermanentFirstIndex);
    }

    @Override
    public void realmSet$streetPermanentFirst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetPermanentFirstIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetPermanentFirstIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetPermanentFirstIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetPermanentFirstIndex, value);
    }

    @Override
    public String realmGet$streetPermanentSecond() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetPermanentSecondIndex);
    }

    @Override
    public void realmSet$streetPermanentSecond(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetPermanentSecondIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetPermanentSecondIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetPermanentSecondIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetPermanentSecondIndex, value);
    }

    @Override
    public String realmGet$cityPermanent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityPermanentIndex);
    }

    @Override
    public void realmSet$cityPermanent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityPermanentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityPermanentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityPermanentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityPermanentIndex, value);
    }

    @Override
    public String realmGet$postcodePermanent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postcodePermanentIndex);
    }

    @Override
    public void realmSet$postcodePermanent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postcodePermanentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.postcodePermanentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postcodePermanentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postcodePermanentIndex, value);
    }

    @Override
    public String realmGet$statePermanent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statePermanentIndex);
    }

    @Override
    public void realmSet$statePermanent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statePermanentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statePermanentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statePermanentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statePermanentIndex, value);
    }

    @Override
    public String realmGet$countryPermanent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryPermanentIndex);
    }

    @Override
    public void realmSet$countryPermanent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryPermanentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryPermanentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryPermanentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryPermanentIndex, value);
    }

    /**
     * A phone's region code and its number sit in separate columns, here
     * regionCodePhoneHomePermanentIndex and phoneHomePermanentIndex, so setting one leaves the
     * other untouched; a caller that changes both makes two writes, each with its own validity
     * check.
     */
    @Override
    public String realmGet$regionCodePhoneHomePermanent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionCodePhoneHomePermanentIndex);
    }

    @Override
    public void realmSet$regionCodePhoneHomePermanent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodePhoneHomePermanentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.regionCodePhoneHomePermanentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionCodePhoneHomePermanentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionCodePhoneHomePermanentIndex, value);
    }

    @Override
    public String realmGet$regionCodePhoneMobilePermanent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionCodePhoneMobilePermanentIndex);
    }

    @Override
    public void realmSet$regionCodePhoneMobilePermanent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodePhoneMobilePermanentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.regionCodePhoneMobilePermanentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionCodePhoneMobilePermanentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionCodePhoneMobilePermanentIndex, value);
    }

    @Override
    public String realmGet$phoneHomePermanent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneHomePermanentIndex);
    }

    @Override
    public void realmSet$phoneHomePermanent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneHomePermanentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneHomePermanentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneHomePermanentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneHomePermanentIndex, value);
    }

    @Override
    public String realmGet$phoneMobilePermanent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneMobilePermanentIndex);
    }

    @Override
    public void realmSet$phoneMobilePermanent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneMobilePermanentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneMobilePermanentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneMobilePermanentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneMobilePermanentIndex, value);
    }

    /**
     * The second address group starts here with columns of its own, from streetLocalFirstIndex
     * onward; nothing in this class copies values between the permanent and local columns, so each
     * group changes only through its own setters or the static copy helpers.
     */
    @Override
    public String realmGet$streetLocalFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetLocalFirstIndex);
    }

    @Override
    public void realmSet$streetLocalFirst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetLocalFirstIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetLocalFirstIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetLocalFirstIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetLocalFirstIndex, value);
    }

    @Override
    public String realmGet$streetLocalSecond() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetLocalSecondIndex);
    }

    @Override
    public void realmSet$streetLocalSecond(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetLocalSecondIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetLocalSecondIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetLocalSecondIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetLocalSecondIndex, value);
    }

    @Override
    public String realmGet$cityLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityLocalIndex);
    }

    @Override
    public void realmSet$cityLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityLocalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityLocalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityLocalIndex, value);
    }

    @Override
    public String realmGet$postcodeLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postcodeLocalIndex);
    }

    @Override
    public void realmSet$postcodeLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postcodeLocalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.postcodeLocalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postcodeLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postcodeLocalIndex, value);
    }

    @Override
    public String realmGet$stateLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateLocalIndex);
    }

    @Override
    public void realmSet$stateLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateLocalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stateLocalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateLocalIndex, value);
    }

    @Override
    public String realmGet$countryLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryLocalIndex);
    }

    @Override
    public void realmSet$countryLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryLocalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryLocalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryLocalIndex, value);
    }

    /**
     * In this group the region code and the number alternate per phone, unlike the permanent group
     * where both region codes come before both numbers; since every accessor names its own index
     * field, the order of listing has no effect on which column is read or written.
     */
    @Override
    public String realmGet$regionCodePhoneHomeLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionCodePhoneHomeLocalIndex);
    }

    @Override
    public void realmSet$regionCodePhoneHomeLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodePhoneHomeLocalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.regionCodePhoneHomeLocalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionCodePhoneHomeLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionCodePhoneHomeLocalIndex, value);
    }

    @Override
    public String realmGet$phoneHomeLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneHomeLocalIndex);
    }

    @Override
    public void realmSet$phoneHomeLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneHomeLocalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneHomeLocalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneHomeLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneHomeLocalIndex, value);
    }

    @Override
    public String realmGet$regionCodePhoneMobileLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionCodePhoneMobileLocalIndex);
    }

    @Override
    public void realmSet$regionCodePhoneMobileLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodePhoneMobileLocalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.regionCodePhoneMobileLocalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionCodePhoneMobileLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionCodePhoneMobileLocalIndex, value);
    }

    @Override
    public String realmGet$phoneMobileLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneMobileLocalIndex);
    }

    @Override
    public void realmSet$phoneMobileLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneMobileLocalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneMobileLocalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneMobileLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneMobileLocalIndex, value);
    }

    /**
     * The last group puts the two numbers ahead of their region codes. Because each lookup is by
     * name, only the set of names, not their order, has to agree between the schema builder and
     * ContactInformationColumnInfo.
     */
    @Override
    public String realmGet$phoneHomeQuickApply() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneHomeQuickApplyIndex);
    }

    @Override
    public void realmSet$phoneHomeQuickApply(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneHomeQuickApplyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneHomeQuickApplyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneHomeQuickApplyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneHomeQuickApplyIndex, value);
    }

    @Override
    public String realmGet$phoneMobileQuickApply() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneMobileQuickApplyIndex);
    }

    @Override
    public void realmSet$phoneMobileQuickApply(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneMobileQuickApplyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneMobileQuickApplyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneMobileQuickApplyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneMobileQuickApplyIndex, value);
    }

    @Override
    public String realmGet$regionCodePhoneHomeQuickApply() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionCodePhoneHomeQuickApplyIndex);
    }

    @Override
    public void realmSet$regionCodePhoneHomeQuickApply(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodePhoneHomeQuickApplyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.regionCodePhoneHomeQuickApplyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionCodePhoneHomeQuickApplyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionCodePhoneHomeQuickApplyIndex, value);
    }

    @Override
    public String realmGet$regionCodePhoneMobileQuickApply() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionCodePhoneMobileQuickApplyIndex);
    }

    /**
     * Last of the 25 accessor pairs; a new property needs a pair like this plus an index field, a
     * line in ContactInformationColumnInfo.copy, a builder entry, and lines in copy, insert,
     * insertOrUpdate, createDetachedCopy and toString.
     */
    @Override
    public void realmSet$regionCodePhoneMobileQuickApply(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodePhoneMobileQuickApplyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.regionCodePhoneMobileQuickApplyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionCodePhoneMobileQuickApplyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionCodePhoneMobileQuickApplyIndex, value);
    }

    /**
     * Returns a ContactInformation managed by realm for the given object: the object itself when
     * it already belongs to a Realm at the same path, an earlier copy found in cache, or a new
     * copy made by copy. The update flag is handed to copy unchanged, and copy does not branch on
     * it, so true and false give the same result.
     */
    @SuppressWarnings("cast")
    public static ContactInformation copyOrUpdate(Realm realm, ContactInformation object,
                                                  boolean update,
                                                  Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose proxyState.getRealm$realm() is null skips both checks and is copied like a plain
        // object.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            // otherRealm is the Realm that manages object; reading it once saves repeating the
            // cast chain for both checks below.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A source managed on a different thread is refused with IllegalArgumentException
            // before any of its values are read, and nothing is added to cache.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Example: an object already stored in a Realm whose getPath() equals realm.getPath()
            // comes back as the very same instance, with no new row and no cache entry; a Realm at
            // a different path on the same thread falls through and gets a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation returns that copy, so one source
        // passed several times with the same cache maps to one row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (ContactInformation) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed ContactInformation row in realm and fills its 25 columns from
     * newObject through the getters and setters. newObject may be a plain object or a proxy of
     * another Realm; for a proxy, each source getter runs that Realm's validity check before
     * reading.
     */
    public static ContactInformation copy(Realm realm, ContactInformation newObject,
                                          boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate; a
        // hit returns before any row is created.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ContactInformation) realmObjectProxy;
        }

        // The false and the empty list are the accept-default-value flag and the excluded-field
        // list carried into the new proxy's context; with false, assignments made while the proxy
        // is being constructed are dropped by the setters' construction branch, so only the values
        // copied below land in the row.
        ContactInformation realmObject =
                realm.createObjectInternal(ContactInformation.class, false, Collections.emptyList());
        // The cache entry is made before any field is copied, so a lookup for newObject during the
        // rest of this operation finds the row already allocated instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ContactInformation realmSource = newObject;
        ContactInformation realmTarget = realmObject;

        // Construction is finished by now, so each setter takes the validity-checked row path: a
        // null source value becomes setNull and anything else setString. Example: a source with
        // email null and cityLocal holding some text leaves email null and stores that text in the
        // cityLocal column.
        realmTarget.realmSet$email(realmSource.realmGet$email());
        realmTarget.realmSet$streetPermanentFirst(realmSource.realmGet$streetPermanentFirst());
        realmTarget.realmSet$streetPermanentSecond(realmSource.realmGet$streetPermanentSecond());
        realmTarget.realmSet$cityPermanent(realmSource.realmGet$cityPermanent());
        realmTarget.realmSet$postcodePermanent(realmSource.realmGet$postcodePermanent());
        realmTarget.realmSet$statePermanent(realmSource.realmGet$statePermanent());
        realmTarget.realmSet$countryPermanent(realmSource.realmGet$countryPermanent());
        realmTarget.realmSet$regionCodePhoneHomePermanent(realmSource.realmGet$regionCodePhoneHomePermanent());
        realmTarget.realmSet$regionCodePhoneMobilePermanent(realmSource.realmGet$regionCodePhoneMobilePermanent());
        realmTarget.realmSet$phoneHomePermanent(realmSource.realmGet$phoneHomePermanent());
        realmTarget.realmSet$phoneMobilePermanent(realmSource.realmGet$phoneMobilePermanent());
        realmTarget.realmSet$streetLocalFirst(realmSource.realmGet$streetLocalFirst());
        realmTarget.realmSet$streetLocalSecond(realmSource.realmGet$streetLocalSecond());
        realmTarget.realmSet$cityLocal(realmSource.realmGet$cityLocal());
        realmTarget.realmSet$postcodeLocal(realmSource.realmGet$postcodeLocal());
        realmTarget.realmSet$stateLocal(realmSource.realmGet$stateLocal());
        realmTarget.realmSet$countryLocal(realmSource.realmGet$countryLocal());
        realmTarget.realmSet$regionCodePhoneHomeLocal(realmSource.realmGet$regionCodePhoneHomeLocal());
        realmTarget.realmSet$phoneHomeLocal(realmSource.realmGet$phoneHomeLocal());
        realmTarget.realmSet$regionCodePhoneMobileLocal(realmSource.realmGet$regionCodePhoneMobileLocal());
        realmTarget.realmSet$phoneMobileLocal(realmSource.realmGet$phoneMobileLocal());
        realmTarget.realmSet$phoneHomeQuickApply(realmSource.realmGet$phoneHomeQuickApply());
        realmTarget.realmSet$phoneMobileQuickApply(realmSource.realmGet$phoneMobileQuickApply());
        realmTarget.realmSet$regionCodePhoneHomeQuickApply(realmSource.realmGet$regionCodePhoneHomeQuickApply());
        realmTarget.realmSet$regionCodePhoneMobileQuickApply(realmSource.realmGet$regionCodePhoneMobileQuickApply());
        return realmObject;
    }

    /**
     * Adds the object's values as a new row without building a managed proxy and returns the row
     * index. Only non-null values are written, so a column whose source value is null is left as
     * the new row has it. A proxy already stored in a Realm at the same path is not written again.
     */
    public static long insert(Realm realm, ContactInformation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Returns that proxy's existing row index, so the caller gets a value it can use like
            // one from a new insert; cache is left unchanged in this case.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and its native pointer are fetched once and reused for all 25 nativeSetString
        // calls below, which write by pointer, column index and row index without going through a
        // Row object.
        Table table = realm.getTable(ContactInformation.class);
        long tableNativePtr = table.getNativePtr();
        // Without an instance, this method has no columnInfo field, so it asks the schema for the
        // ContactInformationColumnInfo; the cast throws ClassCastException if the schema holds
        // another type for this class.
        ContactInformationColumnInfo columnInfo = (ContactInformationColumnInfo) realm.getSchema().getColumnInfo(ContactInformation.class);
        // createRow adds one row and returns its index, which every write below targets and which
        // is also the return value.
        long rowIndex = OsObject.createRow(table);
        // Maps the source object to its new row index, so callers sharing the cache can resolve
        // the same object to this row later.
        cache.put(object, rowIndex);
        String realmGet$email = object.realmGet$email();
        // A null source value is skipped rather than written, which is the one behavioural
        // difference from insertOrUpdate.
        if (realmGet$email != null) {
            // The trailing false here is the opposite of the true used by the setters'
            // construction branch.
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$streetPermanentFirst = object.realmGet$streetPermanentFirst();
        if (realmGet$streetPermanentFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetPermanentFirstIndex, rowIndex, realmGet$streetPermanentFirst, false);
        }
        String realmGet$streetPermanentSecond = object.realmGet$streetPermanentSecond();
        if (realmGet$streetPermanentSecond != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetPermanentSecondIndex, rowIndex, realmGet$streetPermanentSecond, false);
        }
        String realmGet$cityPermanent = object.realmGet$cityPermanent();
        if (realmGet$cityPermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityPermanentIndex, rowIndex, realmGet$cityPermanent, false);
        }
        String realmGet$postcodePermanent = object.realmGet$postcodePermanent();
        if (realmGet$postcodePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodePermanentIndex, rowIndex, realmGet$postcodePermanent, false);
        }
        String realmGet$statePermanent = object.realmGet$statePermanent();
        if (realmGet$statePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statePermanentIndex, rowIndex, realmGet$statePermanent, false);
        }
        String realmGet$countryPermanent = object.realmGet$countryPermanent();
        if (realmGet$countryPermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryPermanentIndex, rowIndex, realmGet$countryPermanent, false);
        }
        String realmGet$regionCodePhoneHomePermanent = object.realmGet$regionCodePhoneHomePermanent();
        if (realmGet$regionCodePhoneHomePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneHomePermanentIndex, rowIndex, realmGet$regionCodePhoneHomePermanent, false);
        }
        String realmGet$regionCodePhoneMobilePermanent = object.realmGet$regionCodePhoneMobilePermanent();
        if (realmGet$regionCodePhoneMobilePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneMobilePermanentIndex, rowIndex, realmGet$regionCodePhoneMobilePermanent, false);
        }
        String realmGet$phoneHomePermanent = object.realmGet$phoneHomePermanent();
        if (realmGet$phoneHomePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHomePermanentIndex, rowIndex, realmGet$phoneHomePermanent, false);
        }
        String realmGet$phoneMobilePermanent = object.realmGet$phoneMobilePermanent();
        if (realmGet$phoneMobilePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneMobilePermanentIndex, rowIndex, realmGet$phoneMobilePermanent, false);
        }
        String realmGet$streetLocalFirst = object.realmGet$streetLocalFirst();
        if (realmGet$streetLocalFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetLocalFirstIndex, rowIndex, realmGet$streetLocalFirst, false);
        }
        String realmGet$streetLocalSecond = object.realmGet$streetLocalSecond();
        if (realmGet$streetLocalSecond != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetLocalSecondIndex, rowIndex, realmGet$streetLocalSecond, false);
        }
        String realmGet$cityLocal = object.realmGet$cityLocal();
        if (realmGet$cityLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityLocalIndex, rowIndex, realmGet$cityLocal, false);
        }
        String realmGet$postcodeLocal = object.realmGet$postcodeLocal();
        if (realmGet$postcodeLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeLocalIndex, rowIndex, realmGet$postcodeLocal, false);
        }
        String realmGet$stateLocal = object.realmGet$stateLocal();
        if (realmGet$stateLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateLocalIndex, rowIndex, realmGet$stateLocal, false);
        }
        String realmGet$countryLocal = object.realmGet$countryLocal();
        if (realmGet$countryLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryLocalIndex, rowIndex, realmGet$countryLocal, false);
        }
        String realmGet$regionCodePhoneHomeLocal = object.realmGet$regionCodePhoneHomeLocal();
        if (realmGet$regionCodePhoneHomeLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneHomeLocalIndex, rowIndex, realmGet$regionCodePhoneHomeLocal, false);
        }
        String realmGet$phoneHomeLocal = object.realmGet$phoneHomeLocal();
        if (realmGet$phoneHomeLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHomeLocalIndex, rowIndex, realmGet$phoneHomeLocal, false);
        }
        String realmGet$regionCodePhoneMobileLocal = object.realmGet$regionCodePhoneMobileLocal();
        if (realmGet$regionCodePhoneMobileLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneMobileLocalIndex, rowIndex, realmGet$regionCodePhoneMobileLocal, false);
        }
        String realmGet$phoneMobileLocal = object.realmGet$phoneMobileLocal();
        if (realmGet$phoneMobileLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneMobileLocalIndex, rowIndex, realmGet$phoneMobileLocal, false);
        }
        String realmGet$phoneHomeQuickApply = object.realmGet$phoneHomeQuickApply();
        if (realmGet$phoneHomeQuickApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHomeQuickApplyIndex, rowIndex, realmGet$phoneHomeQuickApply, false);
        }
        String realmGet$phoneMobileQuickApply = object.realmGet$phoneMobileQuickApply();
        if (realmGet$phoneMobileQuickApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneMobileQuickApplyIndex, rowIndex, realmGet$phoneMobileQuickApply, false);
        }
        String realmGet$regionCodePhoneHomeQuickApply = object.realmGet$regionCodePhoneHomeQuickApply();
        if (realmGet$regionCodePhoneHomeQuickApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneHomeQuickApplyIndex, rowIndex, realmGet$regionCodePhoneHomeQuickApply, false);
        }
        // Column order here follows the schema builder, but each call names its own column index,
        // so reordering these blocks would not change the stored row.
        String realmGet$regionCodePhoneMobileQuickApply = object.realmGet$regionCodePhoneMobileQuickApply();
        if (realmGet$regionCodePhoneMobileQuickApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneMobileQuickApplyIndex, rowIndex, realmGet$regionCodePhoneMobileQuickApply, false);
        }
        return rowIndex;
    }

    /**
     * Same entry check, table lookup, new row and cache entry as insert, but all 25 columns are
     * written: a null source value gets nativeSetNull instead of being skipped. Example: a source
     * with only phoneMobileLocal set makes one nativeSetString call and 24 nativeSetNull calls,
     * where insert would make just the one. Nothing here searches for an existing row, so an
     * object not already stored at the same path gets a fresh row on each call.
     */
    public static long insertOrUpdate(Realm realm, ContactInformation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Same early return as insert: a proxy already stored in a Realm at this path keeps
            // its row, and nothing is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ContactInformation.class);
        long tableNativePtr = table.getNativePtr();
        ContactInformationColumnInfo columnInfo = (ContactInformationColumnInfo) realm.getSchema().getColumnInfo(ContactInformation.class);
        // As in insert, the row is created before any column is set and recorded in cache at once.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            // Explicit null write, so the column ends up null whatever value the new row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$streetPermanentFirst = object.realmGet$streetPermanentFirst();
        if (realmGet$streetPermanentFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetPermanentFirstIndex, rowIndex, realmGet$streetPermanentFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetPermanentFirstIndex, rowIndex, false);
        }
        String realmGet$streetPermanentSecond = object.realmGet$streetPermanentSecond();
        if (realmGet$streetPermanentSecond != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetPermanentSecondIndex, rowIndex, realmGet$streetPermanentSecond, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetPermanentSecondIndex, rowIndex, false);
        }
        String realmGet$cityPermanent = object.realmGet$cityPermanent();
        if (realmGet$cityPermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityPermanentIndex, rowIndex, realmGet$cityPermanent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityPermanentIndex, rowIndex, false);
        }
        String realmGet$postcodePermanent = object.realmGet$postcodePermanent();
        if (realmGet$postcodePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodePermanentIndex, rowIndex, realmGet$postcodePermanent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postcodePermanentIndex, rowIndex, false);
        }
        String realmGet$statePermanent = object.realmGet$statePermanent();
        if (realmGet$statePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statePermanentIndex, rowIndex, realmGet$statePermanent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statePermanentIndex, rowIndex, false);
        }
        String realmGet$countryPermanent = object.realmGet$countryPermanent();
        if (realmGet$countryPermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryPermanentIndex, rowIndex, realmGet$countryPermanent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryPermanentIndex, rowIndex, false);
        }
        String realmGet$regionCodePhoneHomePermanent = object.realmGet$regionCodePhoneHomePermanent();
        if (realmGet$regionCodePhoneHomePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneHomePermanentIndex, rowIndex, realmGet$regionCodePhoneHomePermanent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodePhoneHomePermanentIndex, rowIndex, false);
        }
        String realmGet$regionCodePhoneMobilePermanent = object.realmGet$regionCodePhoneMobilePermanent();
        if (realmGet$regionCodePhoneMobilePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneMobilePermanentIndex, rowIndex, realmGet$regionCodePhoneMobilePermanent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodePhoneMobilePermanentIndex, rowIndex, false);
        }
        String realmGet$phoneHomePermanent = object.realmGet$phoneHomePermanent();
        if (realmGet$phoneHomePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHomePermanentIndex, rowIndex, realmGet$phoneHomePermanent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneHomePermanentIndex, rowIndex, false);
        }
        String realmGet$phoneMobilePermanent = object.realmGet$phoneMobilePermanent();
        if (realmGet$phoneMobilePermanent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneMobilePermanentIndex, rowIndex, realmGet$phoneMobilePermanent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneMobilePermanentIndex, rowIndex, false);
        }
        String realmGet$streetLocalFirst = object.realmGet$streetLocalFirst();
        if (realmGet$streetLocalFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetLocalFirstIndex, rowIndex, realmGet$streetLocalFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetLocalFirstIndex, rowIndex, false);
        }
        String realmGet$streetLocalSecond = object.realmGet$streetLocalSecond();
        if (realmGet$streetLocalSecond != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetLocalSecondIndex, rowIndex, realmGet$streetLocalSecond, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetLocalSecondIndex, rowIndex, false);
        }
        String realmGet$cityLocal = object.realmGet$cityLocal();
        if (realmGet$cityLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityLocalIndex, rowIndex, realmGet$cityLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityLocalIndex, rowIndex, false);
        }
        String realmGet$postcodeLocal = object.realmGet$postcodeLocal();
        if (realmGet$postcodeLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeLocalIndex, rowIndex, realmGet$postcodeLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postcodeLocalIndex, rowIndex, false);
        }
        String realmGet$stateLocal = object.realmGet$stateLocal();
        if (realmGet$stateLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateLocalIndex, rowIndex, realmGet$stateLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateLocalIndex, rowIndex, false);
        }
        String realmGet$countryLocal = object.realmGet$countryLocal();
        if (realmGet$countryLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryLocalIndex, rowIndex, realmGet$countryLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryLocalIndex, rowIndex, false);
        }
        String realmGet$regionCodePhoneHomeLocal = object.realmGet$regionCodePhoneHomeLocal();
        if (realmGet$regionCodePhoneHomeLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneHomeLocalIndex, rowIndex, realmGet$regionCodePhoneHomeLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodePhoneHomeLocalIndex, rowIndex, false);
        }
        String realmGet$phoneHomeLocal = object.realmGet$phoneHomeLocal();
        if (realmGet$phoneHomeLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHomeLocalIndex, rowIndex, realmGet$phoneHomeLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneHomeLocalIndex, rowIndex, false);
        }
        String realmGet$regionCodePhoneMobileLocal = object.realmGet$regionCodePhoneMobileLocal();
        if (realmGet$regionCodePhoneMobileLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneMobileLocalIndex, rowIndex, realmGet$regionCodePhoneMobileLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodePhoneMobileLocalIndex, rowIndex, false);
        }
        String realmGet$phoneMobileLocal = object.realmGet$phoneMobileLocal();
        if (realmGet$phoneMobileLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneMobileLocalIndex, rowIndex, realmGet$phoneMobileLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneMobileLocalIndex, rowIndex, false);
        }
        String realmGet$phoneHomeQuickApply = object.realmGet$phoneHomeQuickApply();
        if (realmGet$phoneHomeQuickApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHomeQuickApplyIndex, rowIndex, realmGet$phoneHomeQuickApply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneHomeQuickApplyIndex, rowIndex, false);
        }
        String realmGet$phoneMobileQuickApply = object.realmGet$phoneMobileQuickApply();
        if (realmGet$phoneMobileQuickApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneMobileQuickApplyIndex, rowIndex, realmGet$phoneMobileQuickApply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneMobileQuickApplyIndex, rowIndex, false);
        }
        String realmGet$regionCodePhoneHomeQuickApply = object.realmGet$regionCodePhoneHomeQuickApply();
        if (realmGet$regionCodePhoneHomeQuickApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneHomeQuickApplyIndex, rowIndex, realmGet$regionCodePhoneHomeQuickApply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodePhoneHomeQuickApplyIndex, rowIndex, false);
        }
        String realmGet$regionCodePhoneMobileQuickApply = object.realmGet$regionCodePhoneMobileQuickApply();
        if (realmGet$regionCodePhoneMobileQuickApply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodePhoneMobileQuickApplyIndex, rowIndex, realmGet$regionCodePhoneMobileQuickApply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodePhoneMobileQuickApplyIndex, rowIndex, false);
        }
        // The result is the new row's index, the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Copies a stored ContactInformation into a plain ContactInformation that no row backs, within
     * a depth limit. Returns null when realmObject is null or currentDepth exceeds maxDepth.
     * Example: currentDepth 0 with maxDepth 0 gives a copy; currentDepth 1 with maxDepth 0 gives
     * null. The cache maps each source to its copy together with the shallowest depth it was
     * reached at.
     */
    public static ContactInformation createDetachedCopy(ContactInformation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the source object, so a source met twice within one detach resolves to one
        // plain copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContactInformation unmanagedObject;
        if (cachedObject == null) {
            // A plain ContactInformation, so realmTarget's setters below are the model's own and
            // store into fields rather than into a row.
            unmanagedObject = new ContactInformation();
            // Recorded before the fields are filled, with currentDepth as its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is
            if (currentDepth >= cachedObject.minDepth) {
                return (ContactInformation) cachedObject.object;
            }
            // Reached only when this visit is shallower than the recorded one. Example: cached at
            // minDepth 2 and now visited at depth 1, the same instance is reused, minDepth drops
            // to 1 and the fields are copied again; with only string columns, depth does not
            // change what gets copied.
            unmanagedObject = (ContactInformation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ContactInformation unmanagedCopy = unmanagedObject;
        ContactInformation realmSource = realmObject;
        ContactInformation realmTarget = unmanagedCopy;
        // Each source read runs the source Realm's validity check before touching the row, and the
        // copy keeps no link to the row once the values are taken.
        realmTarget.realmSet$email(realmSource.realmGet$email());
        realmTarget.realmSet$streetPermanentFirst(realmSource.realmGet$streetPermanentFirst());
        realmTarget.realmSet$streetPermanentSecond(realmSource.realmGet$streetPermanentSecond());
        realmTarget.realmSet$cityPermanent(realmSource.realmGet$cityPermanent());
        realmTarget.realmSet$postcodePermanent(realmSource.realmGet$postcodePermanent());
        realmTarget.realmSet$statePermanent(realmSource.realmGet$statePermanent());
        realmTarget.realmSet$countryPermanent(realmSource.realmGet$countryPermanent());
        realmTarget.realmSet$regionCodePhoneHomePermanent(realmSource.realmGet$regionCodePhoneHomePermanent());
        realmTarget.realmSet$regionCodePhoneMobilePermanent(realmSource.realmGet$regionCodePhoneMobilePermanent());
        realmTarget.realmSet$phoneHomePermanent(realmSource.realmGet$phoneHomePermanent());
        realmTarget.realmSet$phoneMobilePermanent(realmSource.realmGet$phoneMobilePermanent());
        realmTarget.realmSet$streetLocalFirst(realmSource.realmGet$streetLocalFirst());
        realmTarget.realmSet$streetLocalSecond(realmSource.realmGet$streetLocalSecond());
        realmTarget.realmSet$cityLocal(realmSource.realmGet$cityLocal());
        realmTarget.realmSet$postcodeLocal(realmSource.realmGet$postcodeLocal());
        realmTarget.realmSet$stateLocal(realmSource.realmGet$stateLocal());
        realmTarget.realmSet$countryLocal(realmSource.realmGet$countryLocal());
        realmTarget.realmSet$regionCodePhoneHomeLocal(realmSource.realmGet$regionCodePhoneHomeLocal());
        realmTarget.realmSet$phoneHomeLocal(realmSource.realmGet$phoneHomeLocal());
        realmTarget.realmSet$regionCodePhoneMobileLocal(realmSource.realmGet$regionCodePhoneMobileLocal());
        realmTarget.realmSet$phoneMobileLocal(realmSource.realmGet$phoneMobileLocal());
        realmTarget.realmSet$phoneHomeQuickApply(realmSource.realmGet$phoneHomeQuickApply());
        realmTarget.realmSet$phoneMobileQuickApply(realmSource.realmGet$phoneMobileQuickApply());
        realmTarget.realmSet$regionCodePhoneHomeQuickApply(realmSource.realmGet$regionCodePhoneHomeQuickApply());
        realmTarget.realmSet$regionCodePhoneMobileQuickApply(realmSource.realmGet$regionCodePhoneMobileQuickApply());
        // The returned object is the one stored in cache, so a later lookup for the same source in
        // this cache gets this instance.
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of all 25 columns in schema order, each as {name:value},
     * comma-separated inside ContactInformation = proxy[...]. Example: email holding x with all
     * others null gives ContactInformation = proxy[{email:x},{streetPermanentFirst:null},...]. A
     * non-null column is read twice, once for the null test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so an object whose row is no longer valid yields this fixed text instead
        // of a getter's validity check failing partway through the dump.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContactInformation = proxy[");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetPermanentFirst:");
        stringBuilder.append(realmGet$streetPermanentFirst() != null ? realmGet$streetPermanentFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetPermanentSecond:");
        stringBuilder.append(realmGet$streetPermanentSecond() != null ? realmGet$streetPermanentSecond() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityPermanent:");
        stringBuilder.append(realmGet$cityPermanent() != null ? realmGet$cityPermanent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcodePermanent:");
        stringBuilder.append(realmGet$postcodePermanent() != null ? realmGet$postcodePermanent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statePermanent:");
        stringBuilder.append(realmGet$statePermanent() != null ? realmGet$statePermanent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryPermanent:");
        stringBuilder.append(realmGet$countryPermanent() != null ? realmGet$countryPermanent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCodePhoneHomePermanent:");
        stringBuilder.append(realmGet$regionCodePhoneHomePermanent() != null ? realmGet$regionCodePhoneHomePermanent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCodePhoneMobilePermanent:");
        stringBuilder.append(realmGet$regionCodePhoneMobilePermanent() != null ? realmGet$regionCodePhoneMobilePermanent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneHomePermanent:");
        stringBuilder.append(realmGet$phoneHomePermanent() != null ? realmGet$phoneHomePermanent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneMobilePermanent:");
        stringBuilder.append(realmGet$phoneMobilePermanent() != null ? realmGet$phoneMobilePermanent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetLocalFirst:");
        stringBuilder.append(realmGet$streetLocalFirst() != null ? realmGet$streetLocalFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetLocalSecond:");
        stringBuilder.append(realmGet$streetLocalSecond() != null ? realmGet$streetLocalSecond() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityLocal:");
        stringBuilder.append(realmGet$cityLocal() != null ? realmGet$cityLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcodeLocal:");
        stringBuilder.append(realmGet$postcodeLocal() != null ? realmGet$postcodeLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateLocal:");
        stringBuilder.append(realmGet$stateLocal() != null ? realmGet$stateLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryLocal:");
        stringBuilder.append(realmGet$countryLocal() != null ? realmGet$countryLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCodePhoneHomeLocal:");
        stringBuilder.append(realmGet$regionCodePhoneHomeLocal() != null ? realmGet$regionCodePhoneHomeLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneHomeLocal:");
        stringBuilder.append(realmGet$phoneHomeLocal() != null ? realmGet$phoneHomeLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCodePhoneMobileLocal:");
        stringBuilder.append(realmGet$regionCodePhoneMobileLocal() != null ? realmGet$regionCodePhoneMobileLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneMobileLocal:");
        stringBuilder.append(realmGet$phoneMobileLocal() != null ? realmGet$phoneMobileLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneHomeQuickApply:");
        stringBuilder.append(realmGet$phoneHomeQuickApply() != null ? realmGet$phoneHomeQuickApply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneMobileQuickApply:");
        stringBuilder.append(realmGet$phoneMobileQuickApply() != null ? realmGet$phoneMobileQuickApply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCodePhoneHomeQuickApply:");
        stringBuilder.append(realmGet$regionCodePhoneHomeQuickApply() != null ? realmGet$regionCodePhoneHomeQuickApply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCodePhoneMobileQuickApply:");
        stringBuilder.append(realmGet$regionCodePhoneMobileQuickApply() != null ? realmGet$regionCodePhoneMobileQuickApply() : "null");
        stringBuilder.append("}");
        // No comma follows the last property, only the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands the per-instance state to the RealmObjectProxy interface and the static helpers;
     * copyOrUpdate, insert and insertOrUpdate read the Realm and row index through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from where the object is stored, not from its values: the Realm path, the table name
     * and the row index. Two proxies for the same row in the same Realm give the same hash, and
     * changing a column value leaves it unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        // Seed 17 and multiplier 31 fold the three parts in turn, so their order matters; a null
        // path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves. Example: index 5
        // gives 5 ^ 0 = 5; index 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose low 32
        // bits are 0, so it contributes the same as index 0.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }
}
