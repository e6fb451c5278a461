/*
 * Maps a Passport model onto one row of the Realm table named "Passport": each getter and setter
 * reads or writes one column of the row held in proxyState, using column positions that
 * PassportColumnInfo looks up once. realm$injectObjectContext must run before the constructor body
 * and before any accessor, because it supplies the Realm, the row and the column positions that
 * every other instance method reads. The static methods move whole object graphs between Java
 * objects and the table. copyOrUpdate and copy fill a new managed object through its setters;
 * insert and insertOrUpdate write columns directly through the table's native pointer;
 * createDetachedCopy walks back out into plain Passport objects up to a depth limit. The two
 * Document lists and two DocumentSubmittedWrapper links are handed to the matching proxy classes,
 * with an identity cache passed along each walk so an object met twice maps to one copy or one
 * row.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;
import com.bradador.crewmanagement.data.model.Passport;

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
 * Proxy for Passport whose own Java fields hold only the column positions, the per-object
 * ProxyState and two cached list wrappers; every property value lives in the row. It extends
 * Passport so it can stand wherever a Passport is expected, and it implements the proxy interface
 * whose realmGet$ and realmSet$ pairs the static copy methods call on managed and unmanaged
 * sources alike.
 */
public class com_bradador_crewmanagement_data_model_PassportRealmProxy extends Passport
        implements RealmObjectProxy, com_bradador_crewmanagement_data_model_PassportRealmProxyInterface {

    /**
     * Holds the column position of each of the 25 Passport properties, resolved by name against
     * the schema once and then shared by every accessor through the columnInfo field.
     */
    static final class PassportColumnInfo extends ColumnInfo {
        /**
         * Each field is a column position in the "Passport" table, not a row number; accessors
         * pass it to Row and Table calls together with the row index.
         */
        long nationalityIndex;
        long numberIndex;
        long dateOfIssueIndex;
        long placeOfIssueIndex;
        long dateOfExpiryIndex;
        long isEcnrIndex;
        long isUsVisaIndex;
        /**
         * usVisaDocuments and auVisaDocuments are list columns: their positions go to getModelList
         * and OsList, never to the scalar getters or setters.
         */
        long usVisaDocumentsIndex;
        long usVisaDateOfExpiryIndex;
        long isAuVisaIndex;
        long auVisaDateOfExpiryIndex;
        long auVisaDocumentsIndex;
        long scanResultNationalityIndex;
        long scanResultNumberIndex;
        long scanResultDateOfIssueIndex;
        long scanResultPlaceOfIssueIndex;
        long scanResultDateOfExpiryIndex;
        long scanSuggestNationalityIndex;
        long scanSuggestNumberIndex;
        long scanSuggestDateOfIssueIndex;
        long scanSuggestPlaceOfIssueIndex;
        long scanSuggestDateOfExpiryIndex;
        /**
         * Both wrapper fields index single-object link columns, read with isNullLink and getLink
         * and written with setLink or nullifyLink.
         */
        long usVisaDocumentSubmittedWrapperIndex;
        long ausVisaDocumentSubmittedWrapperIndex;
        long formIdIndex;

        /**
         * Resolves every position by property name from the "Passport" entry in schemaInfo, so
         * each field gets the position the stored schema reports for that name, independent of the
         * order the fields are declared in.
         */
        PassportColumnInfo(OsSchemaInfo schemaInfo) {
            // 25 is the number of columns registered below; it has to change together with the
            // addColumnDetails calls, the fields above and the copy method.
            super(25);
            // The class name passed here must be the same "Passport" name used by
            // createExpectedObjectSchemaInfo, or the lookup reads the wrong object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Passport");
            // Both name arguments are the same, so the Java property and the stored column share
            // one name; renaming a property means changing both strings here and the matching
            // builder call in createExpectedObjectSchemaInfo.
            this.nationalityIndex = addColumnDetails("nationality", "nationality", objectSchemaInfo);
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.dateOfIssueIndex = addColumnDetails("dateOfIssue", "dateOfIssue", objectSchemaInfo);
            this.placeOfIssueIndex = addColumnDetails("placeOfIssue", "placeOfIssue", objectSchemaInfo);
            this.dateOfExpiryIndex = addColumnDetails("dateOfExpiry", "dateOfExpiry", objectSchemaInfo);
            this.isEcnrIndex = addColumnDetails("isEcnr", "isEcnr", objectSchemaInfo);
            this.isUsVisaIndex = addColumnDetails("isUsVisa", "isUsVisa", objectSchemaInfo);
            this.usVisaDocumentsIndex = addColumnDetails("usVisaDocuments", "usVisaDocuments", objectSchemaInfo);
            this.usVisaDateOfExpiryIndex = addColumnDetails("usVisaDateOfExpiry", "usVisaDateOfExpiry", objectSchemaInfo);
            this.isAuVisaIndex = addColumnDetails("isAuVisa", "isAuVisa", objectSchemaInfo);
            this.auVisaDateOfExpiryIndex = addColumnDetails("auVisaDateOfExpiry", "auVisaDateOfExpiry", objectSchemaInfo);
            this.auVisaDocumentsIndex = addColumnDetails("auVisaDocuments", "auVisaDocuments", objectSchemaInfo);
            this.scanResultNationalityIndex = addColumnDetails("scanResultNationality", "scanResultNationality", objectSchemaInfo);
            this.scanResultNumberIndex = addColumnDetails("scanResultNumber", "scanResultNumber", objectSchemaInfo);
            this.scanResultDateOfIssueIndex = addColumnDetails("scanResultDateOfIssue", "scanResultDateOfIssue", objectSchemaInfo);
            this.scanResultPlaceOfIssueIndex = addColumnDetails("scanResultPlaceOfIssue", "scanResultPlaceOfIssue", objectSchemaInfo);
            this.scanResultDateOfExpiryIndex = addColumnDetails("scanResultDateOfExpiry", "scanResultDateOfExpiry", objectSchemaInfo);
            this.scanSuggestNationalityIndex = addColumnDetails("scanSuggestNationality", "scanSuggestNationality", objectSchemaInfo);
            this.scanSuggestNumberIndex = addColumnDetails("scanSuggestNumber", "scanSuggestNumber", objectSchemaInfo);
            this.scanSuggestDateOfIssueIndex = addColumnDetails("scanSuggestDateOfIssue", "scanSuggestDateOfIssue", objectSchemaInfo);
            this.scanSuggestPlaceOfIssueIndex = addColumnDetails("scanSuggestPlaceOfIssue", "scanSuggestPlaceOfIssue", objectSchemaInfo);
            this.scanSuggestDateOfExpiryIndex = addColumnDetails("scanSuggestDateOfExpiry", "scanSuggestDateOfExpiry", objectSchemaInfo);
            this.usVisaDocumentSubmittedWrapperIndex = addColumnDetails("usVisaDocumentSubmittedWrapper", "usVisaDocumentSubmittedWrapper", objectSchemaInfo);
            this.ausVisaDocumentSubmittedWrapperIndex = addColumnDetails("ausVisaDocumentSubmittedWrapper", "ausVisaDocumentSubmittedWrapper", objectSchemaInfo);
            this.formIdIndex = addColumnDetails("formId", "formId", objectSchemaInfo);
        }

        /**
         * Overwrites every position in rawDst with the one in rawSrc and leaves rawSrc as it was.
         * Both arguments must be PassportColumnInfo or the casts below throw ClassCastException; a
         * field added to this class but left out here would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PassportColumnInfo src = (PassportColumnInfo) rawSrc;
            final PassportColumnInfo dst = (PassportColumnInfo) rawDst;
            // The 25 assignments follow the field order; one per field, with no position
            // recomputed.
            dst.nationalityIndex = src.nationalityIndex;
            dst.numberIndex = src.numberIndex;
            dst.dateOfIssueIndex = src.dateOfIssueIndex;
            dst.placeOfIssueIndex = src.placeOfIssueIndex;
            dst.dateOfExpiryIndex = src.dateOfExpiryIndex;
            dst.isEcnrIndex = src.isEcnrIndex;
            dst.isUsVisaIndex = src.isUsVisaIndex;
            dst.usVisaDocumentsIndex = src.usVisaDocumentsIndex;
            dst.usVisaDateOfExpiryIndex = src.usVisaDateOfExpiryIndex;
            dst.isAuVisaIndex = src.isAuVisaIndex;
            dst.auVisaDateOfExpiryIndex = src.auVisaDateOfExpiryIndex;
            dst.auVisaDocumentsIndex = src.auVisaDocumentsIndex;
            dst.scanResultNationalityIndex = src.scanResultNationalityIndex;
            dst.scanResultNumberIndex = src.scanResultNumberIndex;
            dst.scanResultDateOfIssueIndex = src.scanResultDateOfIssueIndex;
            dst.scanResultPlaceOfIssueIndex = src.scanResultPlaceOfIssueIndex;
            dst.scanResultDateOfExpiryIndex = src.scanResultDateOfExpiryIndex;
            dst.scanSuggestNationalityIndex = src.scanSuggestNationalityIndex;
            dst.scanSuggestNumberIndex = src.scanSuggestNumberIndex;
            dst.scanSuggestDateOfIssueIndex = src.scanSuggestDateOfIssueIndex;
            dst.scanSuggestPlaceOfIssueIndex = src.scanSuggestPlaceOfIssueIndex;
            dst.scanSuggestDateOfExpiryIndex = src.scanSuggestDateOfExpiryIndex;
            dst.usVisaDocumentSubmittedWrapperIndex = src.usVisaDocumentSubmittedWrapperIndex;
            dst.ausVisaDocumentSubmittedWrapperIndex = src.ausVisaDocumentSubmittedWrapperIndex;
            dst.formIdIndex = src.formIdIndex;
        }
    }

    /**
     * Column positions for this object, taken from the object context in
     * realm$injectObjectContext; every accessor reads its positions from here.
     */
    private PassportColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row; null until realm$injectObjectContext runs, and every
     * accessor, the constructor and hashCode dereference it.
     */
    private ProxyState<Passport> proxyState;
    /**
     * Wrapper around the usVisaDocuments list column, built on the first read by
     * realmGet$usVisaDocuments and returned again on every later read.
     */
    private RealmList<Document> usVisaDocumentsRealmList;
    /**
     * The same kind of cached wrapper for the auVisaDocuments list column.
     */
    private RealmList<Document> auVisaDocumentsRealmList;

    /**
     * proxyState must already be set when this body runs, which realm$injectObjectContext does;
     * were it still null this call would throw NullPointerException. It marks construction as
     * finished, which is the state the setters test with isUnderConstruction to choose between
     * their two write paths.
     */
    com_bradador_crewmanagement_data_model_PassportRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the current BaseRealm object context: the Realm, the
     * row, whether default values are accepted and which fields to exclude. The early return makes
     * repeated calls harmless, so the first context seen is the one this object keeps.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry a PassportColumnInfo; a context prepared for
        // another model class fails here with ClassCastException.
        columnInfo = (PassportColumnInfo) context.getColumnInfo();
        // The ProxyState is created for this object before any of its setters run, so setters
        // called during construction already see the row and flags set just below.
        proxyState = new ProxyState<Passport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters while the object is under construction: the
        // default-value flag decides whether writes land at all, and the exclude list lets the
        // list and link setters skip named fields.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the proxy state so the static helpers and other proxies can reach this object's
     * Realm and row, as copyOrUpdate, insert and the list and link setters do through
     * RealmObjectProxy casts.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the Realm is still usable before touching the row, then returns the string in
     * the nationality column; the string getters pass the row's value straight through with no
     * null test of their own.
     */
    @Override
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nationalityIndex);
    }

    /**
     * Writes nationality in one of two modes. While under construction, the value is dropped
     * unless default values are accepted, and otherwise written through the table at this row's
     * index; after construction the Realm is checked and the row is written directly. In both
     * modes null goes to setNull instead of setString.
     */
    @Override
    public void realmSet$nationality(String value) {
        // The construction path makes no checkIfValid call; it takes the row straight from
        // proxyState.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here discards the value, so a field initializer run during
                // construction cannot overwrite the column when defaults are not wanted.
                return;
            }
            // The write goes through row.getTable() with row.getIndex() instead of the row
            // setters, addressing the same cell by table, column and row index.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nationalityIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction each write is preceded by the same validity check the getters use.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null String is stored as a null cell, so realmGet$nationality afterwards hands
            // back whatever the row reports for a null string.
            proxyState.getRow$realm().setNull(columnInfo.nationalityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nationalityIndex, value);
        }
    }

    /**
     * Reads the number column the same way nationality is read.
     */
    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberIndex);
    }

    /**
     * Same two-mode write as realmSet$nationality, aimed at numberIndex, with null going to
     * setNull.
     */
    @Override
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.numberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numberIndex, value);
        }
    }

    /**
     * dateOfIssue is an integer column exposed as a nullable Long. The isNull test comes first so
     * a null cell is reported as null instead of being read through getLong; a stored number is
     * returned as it is, with no conversion to or from any date type.
     */
    @Override
    public Long realmGet$dateOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfIssueIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.dateOfIssueIndex);
    }

    /**
     * Mirrors the string setters with setLong. The null branch comes first, so the Long is only
     * unboxed when it holds a value and passing null never throws from unboxing.
     */
    @Override
    public void realmSet$dateOfIssue(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfIssueIndex, row.getIndex(), true);
            } else {
                // Example: a value of 0 is a real stored number here, distinct from null, which
                // takes the setNull branch above.
                row.getTable().setLong(columnInfo.dateOfIssueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfIssueIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dateOfIssueIndex, value);
        }
    }

    /**
     * placeOfIssue is read like nationality, a nullable string straight from the row.
     */
    @Override
    public String realmGet$placeOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeOfIssueIndex);
    }

    /**
     * Two-mode string write for placeOfIssueIndex, with null sent to setNull.
     */
    @Override
    public void realmSet$placeOfIssue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeOfIssueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.placeOfIssueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeOfIssueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.placeOfIssueIndex, value);
        }
    }

    /**
     * dateOfExpiry follows the dateOfIssue pattern: null test first, then getLong.
     */
    @Override
    public Long realmGet$dateOfExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfExpiryIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.dateOfExpiryIndex);
    }

    /**
     * Same nullable Long write as realmSet$dateOfIssue, aimed at dateOfExpiryIndex.
     */
    @Override
    public void realmSet$dateOfExpiry(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfExpiryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dateOfExpiryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfExpiryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dateOfExpiryIndex, value);
        }
    }

    /**
     * isEcnr is a nullable Boolean: a null cell returns null, so callers get three states, null,
     * false and true, and must not unbox the result without a check.
     */
    @Override
    public Boolean realmGet$isEcnr() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEcnrIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isEcnrIndex);
    }

    /**
     * Writes isEcnr with setBoolean, or setNull for null; because the null branch comes first the
     * Boolean is only unboxed when it holds a value.
     */
    @Override
    public void realmSet$isEcnr(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEcnrIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isEcnrIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEcnrIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isEcnrIndex, value);
        }
    }

    /**
     * isUsVisa is read like isEcnr, with the same three possible results.
     */
    @Override
    public Boolean realmGet$isUsVisa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isUsVisaIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isUsVisaIndex);
    }

    /**
     * Same Boolean write pattern as realmSet$isEcnr, aimed at isUsVisaIndex.
     */
    @Override
    public void realmSet$isUsVisa(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUsVisaIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isUsVisaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUsVisaIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isUsVisaIndex, value);
        }
    }

    /**
     * Returns a RealmList backed by the OsList of this row's usVisaDocuments column. The wrapper
     * is built on the first call and stored in usVisaDocumentsRealmList; later calls return that
     * same instance after the validity check, so changes made through it act on the stored list
     * rather than on a detached copy.
     */
    @Override
    public RealmList<Document> realmGet$usVisaDocuments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (usVisaDocumentsRealmList != null) {
            return usVisaDocumentsRealmList;
        } else {
            // getModelList reads the list column of the current row; the wrapper is given
            // Document.class and this object's Realm so its items come back as Document objects
            // from the same Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usVisaDocumentsIndex);
            usVisaDocumentsRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
            return usVisaDocumentsRealmList;
        }
    }

    /**
     * Replaces the stored usVisaDocuments list with the items of value. During construction it
     * first honours the default-value flag and the exclude list, and turns an unmanaged value into
     * a new list whose unmanaged items were copied into the Realm; it then falls through, with no
     * return, to the shared write below.
     */
    @Override
    public void realmSet$usVisaDocuments(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is left untouched, so a copy made with this field
            // excluded keeps the list as the row already had it.
            if (proxyState.getExcludeFields$realm().contains("usVisaDocuments")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed value skips this block and reaches the
            // write below as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                // The caller's list is not changed: value is rebound to a new list so the managed
                // items can be collected separately from the original.
                value = new RealmList<Document>();
                for (Document item : original) {
                    // null items and managed items are kept as they are, and any other item is
                    // replaced by what copyToRealm returns. Example: [a unmanaged, b managed,
                    // null] becomes [managed copy of a, b, null].
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The validity check here runs on both paths, the construction path included, because
        // nothing above it returns after a successful rebuild.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usVisaDocumentsIndex);
        // Same size: overwrite each position; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 and a value of 3 gives setRow at positions 0, 1 and 2
            // with nothing removed; a value of 2 or 4 items takes the else branch, which empties
            // the list and appends each item.
            int objects = value.size();
            Document linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Each item goes through checkValidObject, and the cast to RealmObjectProxy needs
                // a proxy, because the list stores the item's row index rather than the object.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value arrives here because the size test needs a non-null value; the list is
            // emptied and the early return leaves it empty, so null and an empty list end in the
            // same stored state.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Document linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in value's order, so the stored order matches the argument.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * usVisaDateOfExpiry is a nullable Long, read with the isNull-then-getLong pattern.
     */
    @Override
    public Long realmGet$usVisaDateOfExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.usVisaDateOfExpiryIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.usVisaDateOfExpiryIndex);
    }

    /**
     * Nullable Long write for usVisaDateOfExpiryIndex; null goes to setNull before any unboxing.
     */
    @Override
    public void realmSet$usVisaDateOfExpiry(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usVisaDateOfExpiryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.usVisaDateOfExpiryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usVisaDateOfExpiryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.usVisaDateOfExpiryIndex, value);
        }
    }

    /**
     * isAuVisa is a nullable Boolean with the same three-state read as isEcnr.
     */
    @Override
    public Boolean realmGet$isAuVisa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAuVisaIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isAuVisaIndex);
    }

    /**
     * Boolean write with a leading null branch, aimed at isAuVisaIndex.
     */
    @Override
    public void realmSet$isAuVisa(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAuVisaIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAuVisaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAuVisaIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isAuVisaIndex, value);
        }
    }

    /**
     * auVisaDateOfExpiry is a nullable Long read with the null test first.
     */
    @Override
    public Long realmGet$auVisaDateOfExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.auVisaDateOfExpiryIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.auVisaDateOfExpiryIndex);
    }

    /**
     * Nullable Long write for auVisaDateOfExpiryIndex, in the same two modes as the other scalar
     * setters.
     */
    @Override
    public void realmSet$auVisaDateOfExpiry(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.auVisaDateOfExpiryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.auVisaDateOfExpiryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.auVisaDateOfExpiryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.auVisaDateOfExpiryIndex, value);
        }
    }

    /**
     * Same lazily built, cached wrapper as realmGet$usVisaDocuments, kept in
     * auVisaDocumentsRealmList and backed by the auVisaDocuments column.
     */
    @Override
    public RealmList<Document> realmGet$auVisaDocuments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (auVisaDocumentsRealmList != null) {
            return auVisaDocumentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.auVisaDocumentsIndex);
            auVisaDocumentsRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
            return auVisaDocumentsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$usVisaDocuments, with the exclude check keyed on
     * "auVisaDocuments": a null value empties the stored list, a same-sized value overwrites
     * positions in place, and any other size is rebuilt from scratch.
     */
    @Override
    public void realmSet$auVisaDocuments(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("auVisaDocuments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                // Iteration follows the caller's list order, so the rebuilt list keeps each item
                // at its original position.
                for (Document item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.auVisaDocumentsIndex);
        // Same size: overwrite each position; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            Document linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // As in realmSet$usVisaDocuments, storing the item needs a proxy whose row index
                // can be written into the list.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: a stored list of 0 and a value of 2 items differ in size, so removeAll
            // clears nothing and the loop appends both rows.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Document linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The scanResult properties are plain nullable columns like those above; no accessor in this
     * class copies or compares them with nationality, number or the dates, so each reads and
     * writes only its own column.
     */
    @Override
    public String realmGet$scanResultNationality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanResultNationalityIndex);
    }

    /**
     * Two-mode string write for scanResultNationalityIndex, with null sent to setNull.
     */
    @Override
    public void realmSet$scanResultNationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanResultNationalityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scanResultNationalityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanResultNationalityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scanResultNationalityIndex, value);
        }
    }

    /**
     * Reads scanResultNumber as a string straight from the row.
     */
    @Override
    public String realmGet$scanResultNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanResultNumberIndex);
    }

    /**
     * String write for scanResultNumberIndex, honouring the default-value flag during
     * construction.
     */
    @Override
    public void realmSet$scanResultNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanResultNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scanResultNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanResultNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scanResultNumberIndex, value);
        }
    }

    /**
     * Nullable Long read of scanResultDateOfIssue, null test before getLong.
     */
    @Override
    public Long realmGet$scanResultDateOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scanResultDateOfIssueIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.scanResultDateOfIssueIndex);
    }

    /**
     * Nullable Long write for scanResultDateOfIssueIndex; null is routed to setNull before
     * unboxing.
     */
    @Override
    public void realmSet$scanResultDateOfIssue(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanResultDateOfIssueIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.scanResultDateOfIssueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanResultDateOfIssueIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.scanResultDateOfIssueIndex, value);
        }
    }

    /**
     * String read of scanResultPlaceOfIssue.
     */
    @Override
    public String realmGet$scanResultPlaceOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanResultPlaceOfIssueIndex);
    }

    /**
     * String write for scanResultPlaceOfIssueIndex in the usual two modes.
     */
    @Override
    public void realmSet$scanResultPlaceOfIssue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanResultPlaceOfIssueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scanResultPlaceOfIssueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanResultPlaceOfIssueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scanResultPlaceOfIssueIndex, value);
        }
    }

    /**
     * Nullable Long read of scanResultDateOfExpiry.
     */
    @Override
    public Long realmGet$scanResultDateOfExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scanResultDateOfExpiryIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.scanResultDateOfExpiryIndex);
    }

    /**
     * Nullable Long write for scanResultDateOfExpiryIndex.
     */
    @Override
    public void realmSet$scanResultDateOfExpiry(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanResultDateOfExpiryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.scanResultDateOfExpiryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanResultDateOfExpiryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.scanResultDateOfExpiryIndex, value);
        }
    }

    /**
     * The scanSuggest properties form a second set of five columns parallel to scanResult, with
     * the same types: strings for nationality, number and place of issue, nullable Longs for the
     * two dates.
     */
    @Override
    public String realmGet$scanSuggestNationality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanSuggestNationalityIndex);
    }

    /**
     * String write for scanSuggestNationalityIndex, null sent to setNull.
     */
    @Override
    public void realmSet$scanSuggestNationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanSuggestNationalityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scanSuggestNationalityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanSuggestNationalityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scanSuggestNationalityIndex, value);
        }
    }

    /**
     * String read of scanSuggestNumber.
     */
    @Override
    public String realmGet$scanSuggestNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanSuggestNumberIndex);
    }

    /**
     * String write for scanSuggestNumberIndex in the usual two modes.
     */
    @Override
    public void realmSet$scanSuggestNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanSuggestNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scanSuggestNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanSuggestNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scanSuggestNumberIndex, value);
        }
    }

    /**
     * Nullable Long read of scanSuggestDateOfIssue, null test first.
     */
    @Override
    public Long realmGet$scanSuggestDateOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scanSuggestDateOfIssueIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.scanSuggestDateOfIssueIndex);
    }

    /**
     * Nullable Long write for scanSuggestDateOfIssueIndex.
     */
    @Override
    public void realmSet$scanSuggestDateOfIssue(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanSuggestDateOfIssueIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.scanSuggestDateOfIssueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanSuggestDateOfIssueIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.scanSuggestDateOfIssueIndex, value);
        }
    }

    /**
     * String read of scanSuggestPlaceOfIssue.
     */
    @Override
    public String realmGet$scanSuggestPlaceOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanSuggestPlaceOfIssueIndex);
    }

    /**
     * String write for scanSuggestPlaceOfIssueIndex.
     */
    @Override
    public void realmSet$scanSuggestPlaceOfIssue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanSuggestPlaceOfIssueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scanSuggestPlaceOfIssueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanSuggestPlaceOfIssueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scanSuggestPlaceOfIssueIndex, value);
        }
    }

    /**
     * Nullable Long read of scanSuggestDateOfExpiry.
     */
    @Override
    public Long realmGet$scanSuggestDateOfExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scanSuggestDateOfExpiryIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.scanSuggestDateOfExpiryIndex);
    }

    /**
     * Nullable Long write for scanSuggestDateOfExpiryIndex, the last of the scanSuggest columns.
     */
    @Override
    public void realmSet$scanSuggestDateOfExpiry(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanSuggestDateOfExpiryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.scanSuggestDateOfExpiryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanSuggestDateOfExpiryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.scanSuggestDateOfExpiryIndex, value);
        }
    }

    /**
     * Returns null when the link cell is empty; otherwise asks the Realm for a
     * DocumentSubmittedWrapper at the row index stored in the link. Unlike the list getters
     * nothing is cached in a field, so each call goes back to the Realm.
     */
    @Override
    public DocumentSubmittedWrapper realmGet$usVisaDocumentSubmittedWrapper() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.usVisaDocumentSubmittedWrapperIndex)) {
            return null;
        }
        // The object is fetched from proxyState's own Realm, so the wrapper returned belongs to
        // the same Realm as this Passport.
        return proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.usVisaDocumentSubmittedWrapperIndex), false, Collections.<String>emptyList());
    }

    /**
     * Points the link column at value, or clears it for null. During construction it honours the
     * default-value flag and the exclude list, copies an unmanaged value into the Realm first,
     * writes through the table and returns; after construction it checks the Realm and writes
     * through the row.
     */
    @Override
    public void realmSet$usVisaDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // As with the lists, an excluded link keeps whatever the row already holds.
            if (proxyState.getExcludeFields$realm().contains("usVisaDocumentSubmittedWrapper")) {
                return;
            }
            // The link stores a row index, which only a managed object has, so an unmanaged
            // wrapper is replaced here by the managed object copyToRealm returns; the caller's
            // object itself stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link and returns before checkValidObject, so that check only
                // ever sees non-null values.
                row.nullifyLink(columnInfo.usVisaDocumentSubmittedWrapperIndex);
                return;
            } else {
                proxyState.checkValidObject(value);
            }
            // The managed wrapper's row index is what gets stored in this row's link column.
            row.getTable().setLink(columnInfo.usVisaDocumentSubmittedWrapperIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.usVisaDocumentSubmittedWrapperIndex);
        } else {
            // Outside construction no copy is made, so value must already be a managed object that
            // passes checkValidObject before the cast and the write.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.usVisaDocumentSubmittedWrapperIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the ausVisaDocumentSubmittedWrapper link the same way as the other wrapper: null for
     * an empty link, otherwise the object at the linked row.
     */
    @Override
    public DocumentSubmittedWrapper realmGet$ausVisaDocumentSubmittedWrapper() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ausVisaDocumentSubmittedWrapperIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.ausVisaDocumentSubmittedWrapperIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-writing logic as realmSet$usVisaDocumentSubmittedWrapper, with the exclude check
     * keyed on "ausVisaDocumentSubmittedWrapper".
     */
    @Override
    public void realmSet$ausVisaDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ausVisaDocumentSubmittedWrapper")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ausVisaDocumentSubmittedWrapperIndex);
                return;
            } else {
                proxyState.checkValidObject(value);
            }
            row.getTable().setLink(columnInfo.ausVisaDocumentSubmittedWrapperIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ausVisaDocumentSubmittedWrapperIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.ausVisaDocumentSubmittedWrapperIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * formId is a nullable string column read like nationality.
     */
    @Override
    public String realmGet$formId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formIdIndex);
    }

    /**
     * Two-mode string write for formIdIndex. Like every scalar setter here it has no exclude
     * check, so during construction only the default-value flag can stop the write.
     */
    @Override
    public void realmSet$formId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.formIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formIdIndex, value);
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the "Passport" class as 25 persisted properties: strings, integers and booleans
     * for the scalars, LIST links to "Document" for the two document lists and OBJECT links to
     * "DocumentSubmittedWrapper" for the two wrappers. The names here must match the ones
     * PassportColumnInfo resolves, since positions are found by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 25 here matches the 25 properties added below and the 25 positions in
        // PassportColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Passport", 25, 0);
        builder.addPersistedProperty("nationality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        // Dates are declared INTEGER, which is why every date accessor and writer uses getLong,
        // setLong and nativeSetLong.
        builder.addPersistedProperty("dateOfIssue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("placeOfIssue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isEcnr", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isUsVisa", RealmFieldType.BOOLEAN, false, false, false);
        // A LIST link names its target class; the list holds row indexes of rows in the "Document"
        // table, as the list setters show.
        builder.addPersistedLinkProperty("usVisaDocuments", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("usVisaDateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isAuVisa", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("auVisaDateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("auVisaDocuments", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("scanResultNationality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scanResultNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scanResultDateOfIssue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("scanResultPlaceOfIssue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scanResultDateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("scanSuggestNationality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scanSuggestNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scanSuggestDateOfIssue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("scanSuggestPlaceOfIssue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scanSuggestDateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        // An OBJECT link holds at most one target row, matching the single-object accessors for
        // the two wrapper properties.
        builder.addPersistedLinkProperty("usVisaDocumentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
        builder.addPersistedLinkProperty("ausVisaDocumentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
        builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one shared instance built at class initialisation, so every caller sees the same
     * schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new PassportColumnInfo from schemaInfo on each call; its positions come from that
     * schema, not from expectedObjectSchemaInfo.
     */
    public static PassportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PassportColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is already managed by a Realm with the same path, a cached
     * copy when the cache holds one, and otherwise a new managed copy from copy. The update flag
     * is not read here, only passed on to copy.
     */
    public static Passport copyOrUpdate(Realm realm, Passport object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object from a Realm on another thread is refused with
                // IllegalArgumentException before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so it is
                // returned uncopied; a different path falls through and is copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies; a hit means this Passport was
        // already copied earlier in the same walk.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Passport) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates an empty managed Passport, caches it, then copies each property from newObject
     * through the proxy interface in schema order. Scalars are copied by value; lists and links
     * are handed to the Document and DocumentSubmittedWrapper proxies together with the same
     * realm, update flag and cache.
     */
    public static Passport copy(Realm realm, Passport newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Passport) cachedRealmObject;
        }

        // created without default values
        Passport realmObject = realm.createObjectInternal(Passport.class, false, Collections.<String>emptyList());
        // The new object is cached before any child is copied, so a later lookup of newObject
        // during the nested copies finds this copy instead of making a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Both casts require the source and the new object to implement the proxy interface; the
        // source may be a plain unmanaged Passport.
        final com_bradador_crewmanagement_data_model_PassportRealmProxyInterface realmObjectSource = (com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) newObject;
        final com_bradador_crewmanagement_data_model_PassportRealmProxyInterface realmObjectCopy = (com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) realmObject;

        // Each scalar goes through the copy's setter, so nulls are copied as nulls rather than
        // skipped.
        realmObjectCopy.realmSet$nationality(realmObjectSource.realmGet$nationality());
        realmObjectCopy.realmSet$number(realmObjectSource.realmGet$number());
        realmObjectCopy.realmSet$dateOfIssue(realmObjectSource.realmGet$dateOfIssue());
        realmObjectCopy.realmSet$placeOfIssue(realmObjectSource.realmGet$placeOfIssue());
        realmObjectCopy.realmSet$dateOfExpiry(realmObjectSource.realmGet$dateOfExpiry());
        realmObjectCopy.realmSet$isEcnr(realmObjectSource.realmGet$isEcnr());
        realmObjectCopy.realmSet$isUsVisa(realmObjectSource.realmGet$isUsVisa());

        RealmList<Document> usVisaDocumentsList = realmObjectSource.realmGet$usVisaDocuments();
        // A null source list leaves the copy's list as it was created; a non-null one is cleared
        // and refilled so the copy holds the source items in source order.
        if (usVisaDocumentsList != null) {
            RealmList<Document> usVisaDocumentsRealmList = realmObjectCopy.realmGet$usVisaDocuments();
            usVisaDocumentsRealmList.clear();
            for (int i = 0; i < usVisaDocumentsList.size(); i++) {
                Document usVisaDocumentsItem = usVisaDocumentsList.get(i);
                // Items already copied in this walk reuse their copy; others go to the Document
                // proxy's copyOrUpdate. Example: if d1 is already mapped to c1, a source list [d1,
                // d2] becomes [c1, the copy returned for d2].
                Document cacheusVisaDocuments = (Document) cache.get(usVisaDocumentsItem);
                if (cacheusVisaDocuments != null) {
                    usVisaDocumentsRealmList.add(cacheusVisaDocuments);
                } else {
                    usVisaDocumentsRealmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, usVisaDocumentsItem, update, cache));
                }
            }
        }

        // The remaining scalars are copied in between the two lists, following the schema's
        // property order.
        realmObjectCopy.realmSet$usVisaDateOfExpiry(realmObjectSource.realmGet$usVisaDateOfExpiry());
        realmObjectCopy.realmSet$isAuVisa(realmObjectSource.realmGet$isAuVisa());
        realmObjectCopy.realmSet$auVisaDateOfExpiry(realmObjectSource.realmGet$auVisaDateOfExpiry());

        RealmList<Document> auVisaDocumentsList = realmObjectSource.realmGet$auVisaDocuments();
        // The second list goes through the same clear-and-refill walk, sharing the cache with the
        // first, so a Document in both lists can resolve to one cached copy.
        if (auVisaDocumentsList != null) {
            RealmList<Document> auVisaDocumentsRealmList = realmObjectCopy.realmGet$auVisaDocuments();
            auVisaDocumentsRealmList.clear();
            for (int i = 0; i < auVisaDocumentsList.size(); i++) {
                Document auVisaDocumentsItem = auVisaDocumentsList.get(i);
                Document cacheauVisaDocuments = (Document) cache.get(auVisaDocumentsItem);
                if (cacheauVisaDocuments != null) {
                    auVisaDocumentsRealmList.add(cacheauVisaDocuments);
                } else {
                    auVisaDocumentsRealmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, auVisaDocumentsItem, update, cache));
                }
            }
        }

        // The ten scanResult and scanSuggest values are copied one by one; none is derived from
        // another.
        realmObjectCopy.realmSet$scanResultNationality(realmObjectSource.realmGet$scanResultNationality());
        realmObjectCopy.realmSet$scanResultNumber(realmObjectSource.realmGet$scanResultNumber());
        realmObjectCopy.realmSet$scanResultDateOfIssue(realmObjectSource.realmGet$scanResultDateOfIssue());
        realmObjectCopy.realmSet$scanResultPlaceOfIssue(realmObjectSource.realmGet$scanResultPlaceOfIssue());
        realmObjectCopy.realmSet$scanResultDateOfExpiry(realmObjectSource.realmGet$scanResultDateOfExpiry());
        realmObjectCopy.realmSet$scanSuggestNationality(realmObjectSource.realmGet$scanSuggestNationality());
        realmObjectCopy.realmSet$scanSuggestNumber(realmObjectSource.realmGet$scanSuggestNumber());
        realmObjectCopy.realmSet$scanSuggestDateOfIssue(realmObjectSource.realmGet$scanSuggestDateOfIssue());
        realmObjectCopy.realmSet$scanSuggestPlaceOfIssue(realmObjectSource.realmGet$scanSuggestPlaceOfIssue());
        realmObjectCopy.realmSet$scanSuggestDateOfExpiry(realmObjectSource.realmGet$scanSuggestDateOfExpiry());

        DocumentSubmittedWrapper usVisaDocumentSubmittedWrapperObj = realmObjectSource.realmGet$usVisaDocumentSubmittedWrapper();
        // A null source link is written to the copy explicitly as null.
        if (usVisaDocumentSubmittedWrapperObj == null) {
            realmObjectCopy.realmSet$usVisaDocumentSubmittedWrapper(null);
        } else {
            DocumentSubmittedWrapper cacheusVisaDocumentSubmittedWrapper = (DocumentSubmittedWrapper) cache.get(usVisaDocumentSubmittedWrapperObj);
            // A cache hit reuses the managed wrapper already made in this walk; a miss delegates
            // to the wrapper proxy's copyOrUpdate.
            if (cacheusVisaDocumentSubmittedWrapper != null) {
                realmObjectCopy.realmSet$usVisaDocumentSubmittedWrapper(cacheusVisaDocumentSubmittedWrapper);
            } else {
                realmObjectCopy.realmSet$usVisaDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, usVisaDocumentSubmittedWrapperObj, update, cache));
            }
        }

        DocumentSubmittedWrapper ausVisaDocumentSubmittedWrapperObj = realmObjectSource.realmGet$ausVisaDocumentSubmittedWrapper();
        if (ausVisaDocumentSubmittedWrapperObj == null) {
            realmObjectCopy.realmSet$ausVisaDocumentSubmittedWrapper(null);
        } else {
            DocumentSubmittedWrapper cacheausVisaDocumentSubmittedWrapper = (DocumentSubmittedWrapper) cache.get(ausVisaDocumentSubmittedWrapperObj);
            if (cacheausVisaDocumentSubmittedWrapper != null) {
                realmObjectCopy.realmSet$ausVisaDocumentSubmittedWrapper(cacheausVisaDocumentSubmittedWrapper);
            } else {
                realmObjectCopy.realmSet$ausVisaDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, ausVisaDocumentSubmittedWrapperObj, update, cache));
            }
        }

        // formId is copied last; after this every one of the 25 properties has been set on the
        // copy.
        realmObjectCopy.realmSet$formId(realmObjectSource.realmGet$formId());
        // Returns the managed object, not newObject; the caller's object is left as it was.
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its row index without building a proxy. Only non-null
     * scalars are written, list items are appended, and link targets are taken from the cache or
     * inserted; the cache maps each model to its row index so an object met again in the same walk
     * reuses its row.
     */
    public static long insert(Realm realm, Passport object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Passport.class);
        // The static Table.native setters below take this native pointer and the row index instead
        // of a Row object.
        long tableNativePtr = table.getNativePtr();
        // Column positions come from the Realm's schema for Passport, not from an instance field,
        // since no proxy exists on this path.
        PassportColumnInfo columnInfo = (PassportColumnInfo) realm.getSchema().getColumnInfo(Passport.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any child is written, so a nested lookup of this same
        // Passport finds the row instead of inserting another.
        cache.put(object, rowIndex);
        String realmGet$nationality = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            // A null value is skipped rather than written, so that column keeps whatever the new
            // row was created with.
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        }
        String realmGet$number = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        }
        Long realmGet$dateOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, realmGet$dateOfIssue, false);
        }
        String realmGet$placeOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$placeOfIssue();
        if (realmGet$placeOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIssueIndex, rowIndex, realmGet$placeOfIssue, false);
        }
        Long realmGet$dateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$dateOfExpiry();
        if (realmGet$dateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, realmGet$dateOfExpiry, false);
        }
        Boolean realmGet$isEcnr = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$isEcnr();
        if (realmGet$isEcnr != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEcnrIndex, rowIndex, realmGet$isEcnr, false);
        }
        Boolean realmGet$isUsVisa = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$isUsVisa();
        if (realmGet$isUsVisa != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsVisaIndex, rowIndex, realmGet$isUsVisa, false);
        }

        RealmList<Document> usVisaDocumentsList = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$usVisaDocuments();
        if (usVisaDocumentsList != null) {
            // The OsList is opened on the row just created; items are added in the source list's
            // order.
            OsList usVisaDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usVisaDocumentsIndex);
            for (Document usVisaDocumentsItem : usVisaDocumentsList) {
                // A cache hit reuses the Document's row index; otherwise the Document proxy's
                // insert writes it with the same cache and returns its index.
                Long cacheItemIndexusVisaDocuments = cache.get(usVisaDocumentsItem);
                if (cacheItemIndexusVisaDocuments == null) {
                    cacheItemIndexusVisaDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, usVisaDocumentsItem, cache);
                }
                usVisaDocumentsOsList.addRow(cacheItemIndexusVisaDocuments);
            }
        }

        Long realmGet$usVisaDateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$usVisaDateOfExpiry();
        if (realmGet$usVisaDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.usVisaDateOfExpiryIndex, rowIndex, realmGet$usVisaDateOfExpiry, false);
        }
        Boolean realmGet$isAuVisa = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$isAuVisa();
        if (realmGet$isAuVisa != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuVisaIndex, rowIndex, realmGet$isAuVisa, false);
        }
        Long realmGet$auVisaDateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$auVisaDateOfExpiry();
        if (realmGet$auVisaDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.auVisaDateOfExpiryIndex, rowIndex, realmGet$auVisaDateOfExpiry, false);
        }

        RealmList<Document> auVisaDocumentsList = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$auVisaDocuments();
        if (auVisaDocumentsList != null) {
            // The second list is opened on the same row and filled the same way, sharing the cache
            // with the first.
            OsList auVisaDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.auVisaDocumentsIndex);
            for (Document auVisaDocumentsItem : auVisaDocumentsList) {
                Long cacheItemIndexauVisaDocuments = cache.get(auVisaDocumentsItem);
                if (cacheItemIndexauVisaDocuments == null) {
                    cacheItemIndexauVisaDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, auVisaDocumentsItem, cache);
                }
                auVisaDocumentsOsList.addRow(cacheItemIndexauVisaDocuments);
            }
        }

        String realmGet$scanResultNationality = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultNationality();
        if (realmGet$scanResultNationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanResultNationalityIndex, rowIndex, realmGet$scanResultNationality, false);
        }
        String realmGet$scanResultNumber = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultNumber();
        if (realmGet$scanResultNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanResultNumberIndex, rowIndex, realmGet$scanResultNumber, false);
        }
        Long realmGet$scanResultDateOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultDateOfIssue();
        if (realmGet$scanResultDateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanResultDateOfIssueIndex, rowIndex, realmGet$scanResultDateOfIssue, false);
        }
        String realmGet$scanResultPlaceOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultPlaceOfIssue();
        if (realmGet$scanResultPlaceOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanResultPlaceOfIssueIndex, rowIndex, realmGet$scanResultPlaceOfIssue, false);
        }
        Long realmGet$scanResultDateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultDateOfExpiry();
        if (realmGet$scanResultDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanResultDateOfExpiryIndex, rowIndex, realmGet$scanResultDateOfExpiry, false);
        }
        String realmGet$scanSuggestNationality = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestNationality();
        if (realmGet$scanSuggestNationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanSuggestNationalityIndex, rowIndex, realmGet$scanSuggestNationality, false);
        }
        String realmGet$scanSuggestNumber = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestNumber();
        if (realmGet$scanSuggestNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanSuggestNumberIndex, rowIndex, realmGet$scanSuggestNumber, false);
        }
        Long realmGet$scanSuggestDateOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestDateOfIssue();
        if (realmGet$scanSuggestDateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanSuggestDateOfIssueIndex, rowIndex, realmGet$scanSuggestDateOfIssue, false);
        }
        String realmGet$scanSuggestPlaceOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestPlaceOfIssue();
        if (realmGet$scanSuggestPlaceOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanSuggestPlaceOfIssueIndex, rowIndex, realmGet$scanSuggestPlaceOfIssue, false);
        }
        Long realmGet$scanSuggestDateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestDateOfExpiry();
        if (realmGet$scanSuggestDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanSuggestDateOfExpiryIndex, rowIndex, realmGet$scanSuggestDateOfExpiry, false);
        }

        DocumentSubmittedWrapper usVisaDocumentSubmittedWrapperObj = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$usVisaDocumentSubmittedWrapper();
        // A null link is skipped, leaving the new row's link as created.
        if (usVisaDocumentSubmittedWrapperObj != null) {
            Long cacheusVisaDocumentSubmittedWrapper = cache.get(usVisaDocumentSubmittedWrapperObj);
            if (cacheusVisaDocumentSubmittedWrapper == null) {
                cacheusVisaDocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, usVisaDocumentSubmittedWrapperObj, cache);
            }
            // Stores the wrapper's row index, taken from the cache or from the wrapper proxy's
            // insert, in this row's link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.usVisaDocumentSubmittedWrapperIndex, rowIndex, cacheusVisaDocumentSubmittedWrapper, false);
        }

        DocumentSubmittedWrapper ausVisaDocumentSubmittedWrapperObj = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$ausVisaDocumentSubmittedWrapper();
        if (ausVisaDocumentSubmittedWrapperObj != null) {
            Long cacheausVisaDocumentSubmittedWrapper = cache.get(ausVisaDocumentSubmittedWrapperObj);
            if (cacheausVisaDocumentSubmittedWrapper == null) {
                cacheausVisaDocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, ausVisaDocumentSubmittedWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ausVisaDocumentSubmittedWrapperIndex, rowIndex, cacheausVisaDocumentSubmittedWrapper, false);
        }
        String realmGet$formId = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdIndex, rowIndex, realmGet$formId, false);
        }
        // The returned index lets a caller, such as another proxy's insert, store this row in its
        // own list or link.
        return rowIndex;
    }

    /**
     * Same walk as insert with two differences: a null scalar or link is written as an explicit
     * null instead of being skipped, and each list follows the list setters' same-size rule,
     * overwriting positions when sizes match and otherwise emptying and refilling. Children go
     * through the Document and DocumentSubmittedWrapper proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Passport object, Map<RealmModel,Long> cache) {
        // As in insert, an object already managed at this path returns its current row index with
        // nothing written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Passport.class);
        long tableNativePtr = table.getNativePtr();
        PassportColumnInfo columnInfo = (PassportColumnInfo) realm.getSchema().getColumnInfo(Passport.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before children, for the same reason as in insert: a nested lookup of this
        // Passport gets this row.
        cache.put(object, rowIndex);
        String realmGet$nationality = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        } else {
            // Writing null explicitly leaves every column of the row in a known state instead of
            // its creation value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
        }
        String realmGet$number = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        Long realmGet$dateOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, realmGet$dateOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, false);
        }
        String realmGet$placeOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$placeOfIssue();
        if (realmGet$placeOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIssueIndex, rowIndex, realmGet$placeOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIssueIndex, rowIndex, false);
        }
        Long realmGet$dateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$dateOfExpiry();
        if (realmGet$dateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, realmGet$dateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, false);
        }
        Boolean realmGet$isEcnr = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$isEcnr();
        if (realmGet$isEcnr != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEcnrIndex, rowIndex, realmGet$isEcnr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEcnrIndex, rowIndex, false);
        }
        Boolean realmGet$isUsVisa = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$isUsVisa();
        if (realmGet$isUsVisa != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsVisaIndex, rowIndex, realmGet$isUsVisa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUsVisaIndex, rowIndex, false);
        }

        // The OsList is opened before the source list is read, so its current size can be compared
        // with the source size.
        OsList usVisaDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usVisaDocumentsIndex);
        RealmList<Document> usVisaDocumentsList = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$usVisaDocuments();
        // Example: a source list of 0 items against a stored list of 0 takes this branch and does
        // nothing; a source of 3 against a stored 0 goes to the else branch, which removes nothing
        // and appends 3.
        if (usVisaDocumentsList != null && usVisaDocumentsList.size() == usVisaDocumentsOsList.size()) {
            int objects = usVisaDocumentsList.size();
            for (int i = 0; i < objects; i++) {
                Document usVisaDocumentsItem = usVisaDocumentsList.get(i);
                Long cacheItemIndexusVisaDocuments = cache.get(usVisaDocumentsItem);
                if (cacheItemIndexusVisaDocuments == null) {
                    cacheItemIndexusVisaDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, usVisaDocumentsItem, cache);
                }
                // setRow replaces position i in place, so the list length stays the same.
                usVisaDocumentsOsList.setRow(i, cacheItemIndexusVisaDocuments);
            }
        } else {
            // A null source list ends here as an empty stored list.
            usVisaDocumentsOsList.removeAll();
            if (usVisaDocumentsList != null) {
                for (Document usVisaDocumentsItem : usVisaDocumentsList) {
                    Long cacheItemIndexusVisaDocuments = cache.get(usVisaDocumentsItem);
                    if (cacheItemIndexusVisaDocuments == null) {
                        cacheItemIndexusVisaDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, usVisaDocumentsItem, cache);
                    }
                    usVisaDocumentsOsList.addRow(cacheItemIndexusVisaDocuments);
                }
            }
        }

        Long realmGet$usVisaDateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$usVisaDateOfExpiry();
        if (realmGet$usVisaDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.usVisaDateOfExpiryIndex, rowIndex, realmGet$usVisaDateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usVisaDateOfExpiryIndex, rowIndex, false);
        }
        Boolean realmGet$isAuVisa = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$isAuVisa();
        if (realmGet$isAuVisa != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuVisaIndex, rowIndex, realmGet$isAuVisa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAuVisaIndex, rowIndex, false);
        }
        Long realmGet$auVisaDateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$auVisaDateOfExpiry();
        if (realmGet$auVisaDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.auVisaDateOfExpiryIndex, rowIndex, realmGet$auVisaDateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.auVisaDateOfExpiryIndex, rowIndex, false);
        }

        OsList auVisaDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.auVisaDocumentsIndex);
        RealmList<Document> auVisaDocumentsList = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$auVisaDocuments();
        // The same-size rule is applied to the auVisaDocuments list independently of the first
        // list's outcome.
        if (auVisaDocumentsList != null && auVisaDocumentsList.size() == auVisaDocumentsOsList.size()) {
            int objects = auVisaDocumentsList.size();
            for (int i = 0; i < objects; i++) {
                Document auVisaDocumentsItem = auVisaDocumentsList.get(i);
                Long cacheItemIndexauVisaDocuments = cache.get(auVisaDocumentsItem);
                if (cacheItemIndexauVisaDocuments == null) {
                    cacheItemIndexauVisaDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, auVisaDocumentsItem, cache);
                }
                auVisaDocumentsOsList.setRow(i, cacheItemIndexauVisaDocuments);
            }
        } else {
            auVisaDocumentsOsList.removeAll();
            if (auVisaDocumentsList != null) {
                for (Document auVisaDocumentsItem : auVisaDocumentsList) {
                    Long cacheItemIndexauVisaDocuments = cache.get(auVisaDocumentsItem);
                    if (cacheItemIndexauVisaDocuments == null) {
                        cacheItemIndexauVisaDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, auVisaDocumentsItem, cache);
                    }
                    // Items are appended in the source order after the list was emptied.
                    auVisaDocumentsOsList.addRow(cacheItemIndexauVisaDocuments);
                }
            }
        }

        String realmGet$scanResultNationality = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultNationality();
        if (realmGet$scanResultNationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanResultNationalityIndex, rowIndex, realmGet$scanResultNationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanResultNationalityIndex, rowIndex, false);
        }
        String realmGet$scanResultNumber = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultNumber();
        if (realmGet$scanResultNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanResultNumberIndex, rowIndex, realmGet$scanResultNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanResultNumberIndex, rowIndex, false);
        }
        Long realmGet$scanResultDateOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultDateOfIssue();
        if (realmGet$scanResultDateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanResultDateOfIssueIndex, rowIndex, realmGet$scanResultDateOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanResultDateOfIssueIndex, rowIndex, false);
        }
        String realmGet$scanResultPlaceOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultPlaceOfIssue();
        if (realmGet$scanResultPlaceOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanResultPlaceOfIssueIndex, rowIndex, realmGet$scanResultPlaceOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanResultPlaceOfIssueIndex, rowIndex, false);
        }
        Long realmGet$scanResultDateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanResultDateOfExpiry();
        if (realmGet$scanResultDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanResultDateOfExpiryIndex, rowIndex, realmGet$scanResultDateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanResultDateOfExpiryIndex, rowIndex, false);
        }
        String realmGet$scanSuggestNationality = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestNationality();
        if (realmGet$scanSuggestNationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanSuggestNationalityIndex, rowIndex, realmGet$scanSuggestNationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanSuggestNationalityIndex, rowIndex, false);
        }
        String realmGet$scanSuggestNumber = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestNumber();
        if (realmGet$scanSuggestNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanSuggestNumberIndex, rowIndex, realmGet$scanSuggestNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanSuggestNumberIndex, rowIndex, false);
        }
        Long realmGet$scanSuggestDateOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestDateOfIssue();
        if (realmGet$scanSuggestDateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanSuggestDateOfIssueIndex, rowIndex, realmGet$scanSuggestDateOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanSuggestDateOfIssueIndex, rowIndex, false);
        }
        String realmGet$scanSuggestPlaceOfIssue = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestPlaceOfIssue();
        if (realmGet$scanSuggestPlaceOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanSuggestPlaceOfIssueIndex, rowIndex, realmGet$scanSuggestPlaceOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanSuggestPlaceOfIssueIndex, rowIndex, false);
        }
        Long realmGet$scanSuggestDateOfExpiry = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$scanSuggestDateOfExpiry();
        if (realmGet$scanSuggestDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanSuggestDateOfExpiryIndex, rowIndex, realmGet$scanSuggestDateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanSuggestDateOfExpiryIndex, rowIndex, false);
        }

        DocumentSubmittedWrapper usVisaDocumentSubmittedWrapperObj = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$usVisaDocumentSubmittedWrapper();
        if (usVisaDocumentSubmittedWrapperObj != null) {
            Long cacheusVisaDocumentSubmittedWrapper = cache.get(usVisaDocumentSubmittedWrapperObj);
            if (cacheusVisaDocumentSubmittedWrapper == null) {
                cacheusVisaDocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, usVisaDocumentSubmittedWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usVisaDocumentSubmittedWrapperIndex, rowIndex, cacheusVisaDocumentSubmittedWrapper, false);
        } else {
            // A null wrapper clears the link with nativeNullifyLink rather than leaving the link
            // as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.usVisaDocumentSubmittedWrapperIndex, rowIndex);
        }

        DocumentSubmittedWrapper ausVisaDocumentSubmittedWrapperObj = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$ausVisaDocumentSubmittedWrapper();
        if (ausVisaDocumentSubmittedWrapperObj != null) {
            Long cacheausVisaDocumentSubmittedWrapper = cache.get(ausVisaDocumentSubmittedWrapperObj);
            if (cacheausVisaDocumentSubmittedWrapper == null) {
                cacheausVisaDocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, ausVisaDocumentSubmittedWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ausVisaDocumentSubmittedWrapperIndex, rowIndex, cacheausVisaDocumentSubmittedWrapper, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ausVisaDocumentSubmittedWrapperIndex, rowIndex);
        }
        String realmGet$formId = ((com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) object).realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdIndex, rowIndex, realmGet$formId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formIdIndex, rowIndex, false);
        }
        // Returns the row written by this call, or, from the early exit above, the existing row of
        // an already managed object.
        return rowIndex;
    }

    /**
     * Builds an unmanaged Passport from a managed one, following lists and links down to maxDepth,
     * and returns null for a null input or when currentDepth exceeds maxDepth. The cache maps each
     * managed object to its unmanaged copy and the smallest depth it was filled at, so a shared
     * object yields one copy.
     */
    public static Passport createDetachedCopy(Passport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Passport unmanagedObject;
        // On the first visit a new Passport is cached before its fields are filled, so a path that
        // leads back to this object gets the same instance.
        if (cachedObject == null) {
            unmanagedObject = new Passport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 2 and met again at depth 3: 3 is not below 2, so
                // the cached copy is returned unchanged.
                return (Passport) cachedObject.object;
            }
            // Met at a smaller depth, say 1 after 2: the same instance is refilled and minDepth
            // drops to 1, so with maxDepth 2 its lists, cut off at depth 2, now get items.
            unmanagedObject = (Passport) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_PassportRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_PassportRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_PassportRealmProxyInterface) realmObject;
        // Scalars are copied by value regardless of depth; only lists and links are affected by
        // the depth limit.
        unmanagedCopy.realmSet$nationality(realmSource.realmGet$nationality());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$dateOfIssue(realmSource.realmGet$dateOfIssue());
        unmanagedCopy.realmSet$placeOfIssue(realmSource.realmGet$placeOfIssue());
        unmanagedCopy.realmSet$dateOfExpiry(realmSource.realmGet$dateOfExpiry());
        unmanagedCopy.realmSet$isEcnr(realmSource.realmGet$isEcnr());
        unmanagedCopy.realmSet$isUsVisa(realmSource.realmGet$isUsVisa());

        // Deep copy of usVisaDocuments
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than to an empty list, so a cut-off list
            // and an empty stored list stay distinguishable in the detached copy.
            unmanagedCopy.realmSet$usVisaDocuments(null);
        } else {
            RealmList<Document> managedusVisaDocumentsList = realmSource.realmGet$usVisaDocuments();
            RealmList<Document> unmanagedusVisaDocumentsList = new RealmList<Document>();
            unmanagedCopy.realmSet$usVisaDocuments(unmanagedusVisaDocumentsList);
            // Example: currentDepth 0 and maxDepth 1 passes depth 1 to each Document copy; because
            // currentDepth is below maxDepth here, nextDepth never exceeds maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedusVisaDocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(managedusVisaDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedusVisaDocumentsList.add(item);
            }
        }

        // These scalars sit between the two lists only because the copy follows schema order.
        unmanagedCopy.realmSet$usVisaDateOfExpiry(realmSource.realmGet$usVisaDateOfExpiry());
        unmanagedCopy.realmSet$isAuVisa(realmSource.realmGet$isAuVisa());
        unmanagedCopy.realmSet$auVisaDateOfExpiry(realmSource.realmGet$auVisaDateOfExpiry());

        // Deep copy of auVisaDocuments
        if (currentDepth == maxDepth) {
            // Same cut-off for auVisaDocuments: null at the limit, a filled list below it.
            unmanagedCopy.realmSet$auVisaDocuments(null);
        } else {
            RealmList<Document> managedauVisaDocumentsList = realmSource.realmGet$auVisaDocuments();
            RealmList<Document> unmanagedauVisaDocumentsList = new RealmList<Document>();
            unmanagedCopy.realmSet$auVisaDocuments(unmanagedauVisaDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedauVisaDocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(managedauVisaDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedauVisaDocumentsList.add(item);
            }
        }

        // The ten scan values are copied by value like the other scalars.
        unmanagedCopy.realmSet$scanResultNationality(realmSource.realmGet$scanResultNationality());
        unmanagedCopy.realmSet$scanResultNumber(realmSource.realmGet$scanResultNumber());
        unmanagedCopy.realmSet$scanResultDateOfIssue(realmSource.realmGet$scanResultDateOfIssue());
        unmanagedCopy.realmSet$scanResultPlaceOfIssue(realmSource.realmGet$scanResultPlaceOfIssue());
        unmanagedCopy.realmSet$scanResultDateOfExpiry(realmSource.realmGet$scanResultDateOfExpiry());
        unmanagedCopy.realmSet$scanSuggestNationality(realmSource.realmGet$scanSuggestNationality());
        unmanagedCopy.realmSet$scanSuggestNumber(realmSource.realmGet$scanSuggestNumber());
        unmanagedCopy.realmSet$scanSuggestDateOfIssue(realmSource.realmGet$scanSuggestDateOfIssue());
        unmanagedCopy.realmSet$scanSuggestPlaceOfIssue(realmSource.realmGet$scanSuggestPlaceOfIssue());
        unmanagedCopy.realmSet$scanSuggestDateOfExpiry(realmSource.realmGet$scanSuggestDateOfExpiry());

        // Deep copy of usVisaDocumentSubmittedWrapper
        unmanagedCopy.realmSet$usVisaDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmSource.realmGet$usVisaDocumentSubmittedWrapper(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ausVisaDocumentSubmittedWrapper
        unmanagedCopy.realmSet$ausVisaDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmSource.realmGet$ausVisaDocumentSubmittedWrapper(), currentDepth + 1, maxDepth, cache));
        // The two wrapper links above are passed currentDepth + 1 without a depth test here, so at
        // currentDepth equal to maxDepth the wrapper copy is asked for depth maxDepth + 1; formId
        // is then copied by value.
        unmanagedCopy.realmSet$formId(realmSource.realmGet$formId());

        // Returns the unmanaged copy; realmObject itself is not changed.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any column is read.
     * Otherwise prints each property as {name:value}, separated by commas, writing lists as their
     * size and links only as a type name. Example start: Passport =
     * proxy[{nationality:null},{number:null},...
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix and the closing bracket appended at the end enclose all 25 {name:value}
        // groups.
        StringBuilder stringBuilder = new StringBuilder("Passport = proxy[");
        stringBuilder.append("{nationality:");
        // Each getter is called twice, once for the null test and once for the value, and a null
        // prints as the text null.
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfIssue:");
        stringBuilder.append(realmGet$dateOfIssue() != null ? realmGet$dateOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfIssue:");
        stringBuilder.append(realmGet$placeOfIssue() != null ? realmGet$placeOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfExpiry:");
        stringBuilder.append(realmGet$dateOfExpiry() != null ? realmGet$dateOfExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEcnr:");
        stringBuilder.append(realmGet$isEcnr() != null ? realmGet$isEcnr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUsVisa:");
        stringBuilder.append(realmGet$isUsVisa() != null ? realmGet$isUsVisa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usVisaDocuments:");
        // The list is not walked; only its size is printed, for example RealmList<Document>[0] for
        // an empty list.
        stringBuilder.append("RealmList<Document>[").append(realmGet$usVisaDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usVisaDateOfExpiry:");
        stringBuilder.append(realmGet$usVisaDateOfExpiry() != null ? realmGet$usVisaDateOfExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAuVisa:");
        stringBuilder.append(realmGet$isAuVisa() != null ? realmGet$isAuVisa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auVisaDateOfExpiry:");
        stringBuilder.append(realmGet$auVisaDateOfExpiry() != null ? realmGet$auVisaDateOfExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auVisaDocuments:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$auVisaDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanResultNationality:");
        stringBuilder.append(realmGet$scanResultNationality() != null ? realmGet$scanResultNationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanResultNumber:");
        stringBuilder.append(realmGet$scanResultNumber() != null ? realmGet$scanResultNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanResultDateOfIssue:");
        stringBuilder.append(realmGet$scanResultDateOfIssue() != null ? realmGet$scanResultDateOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanResultPlaceOfIssue:");
        stringBuilder.append(realmGet$scanResultPlaceOfIssue() != null ? realmGet$scanResultPlaceOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanResultDateOfExpiry:");
        stringBuilder.append(realmGet$scanResultDateOfExpiry() != null ? realmGet$scanResultDateOfExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanSuggestNationality:");
        stringBuilder.append(realmGet$scanSuggestNationality() != null ? realmGet$scanSuggestNationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanSuggestNumber:");
        stringBuilder.append(realmGet$scanSuggestNumber() != null ? realmGet$scanSuggestNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanSuggestDateOfIssue:");
        stringBuilder.append(realmGet$scanSuggestDateOfIssue() != null ? realmGet$scanSuggestDateOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanSuggestPlaceOfIssue:");
        stringBuilder.append(realmGet$scanSuggestPlaceOfIssue() != null ? realmGet$scanSuggestPlaceOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanSuggestDateOfExpiry:");
        stringBuilder.append(realmGet$scanSuggestDateOfExpiry() != null ? realmGet$scanSuggestDateOfExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usVisaDocumentSubmittedWrapper:");
        // The wrapper is never expanded; a present link prints the text DocumentSubmittedWrapper.
        stringBuilder.append(realmGet$usVisaDocumentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ausVisaDocumentSubmittedWrapper:");
        stringBuilder.append(realmGet$ausVisaDocumentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formId:");
        stringBuilder.append(realmGet$formId() != null ? realmGet$formId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the Realm path, table name and row index only, so two proxies for the
     * same row of the same Realm file give the same hash whatever their property values. It starts
     * at 17 and folds each part in with a factor of 31.
     */
    @Override
    public int hashCode() {
        // Reads through proxyState, so the object must have been injected; no validity check is
        // made before these reads.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its two halves. Example: rowIndex 5 gives
        // 5; rowIndex 4294967297, which is 2^32 + 1, gives 4294967296 before the cast and 0 after
        // it.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
