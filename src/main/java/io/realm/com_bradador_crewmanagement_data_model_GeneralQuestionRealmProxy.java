/*
 * Binds the GeneralQuestion model to a row of a Realm table: getters read and setters write that
 * row through column keys that GeneralQuestionColumnInfo resolves once from the schema. An
 * instance takes its realm, row, default-value flag and excluded field names from the current
 * object context in realm$injectObjectContext, and its setters behave differently before and after
 * the constructor marks construction finished. Static methods describe the expected table layout,
 * write an unmanaged object into a table with insert or insertOrUpdate, pull a managed graph out
 * as unmanaged objects with createDetachedCopy, and turn a graph into managed objects with
 * copyOrUpdate and copy. Each of those walks shares a caller-supplied identity cache, so an object
 * reached twice maps to one row or one copy, and it hands Document list items and
 * DocumentSubmittedWrapper links to those types' proxy classes.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;
import com.bradador.crewmanagement.data.model.GeneralQuestion;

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
 * A GeneralQuestion subtype whose state lives in a database row, not in Java fields; every
 * realmGet$ and realmSet$ override below goes through proxyState and columnInfo, so neither may be
 * used before realm$injectObjectContext has set them.
 */
public class com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy extends GeneralQuestion
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface {

    /**
     * Caches the native column key of each of the 15 persisted properties, so accessors index the
     * row by number instead of looking a column up by name on every call.
     */
    static final class GeneralQuestionColumnInfo extends ColumnInfo {
        /**
         * Key for a nullable Boolean column; its getter must call isNull before getBoolean to tell
         * an unset answer from false.
         */
        long isDeniedVisaColumn;
        long deniedVisaDetailsColumn;
        long isMaritimeAccidentColumn;
        long maritimeAccidentDetailsColumn;
        /**
         * Key for a list-of-Document column, opened as an OsList with getModelList rather than
         * read as a scalar.
         */
        long maritimeAccidentDocumentsColumn;
        long isSignedOffShipColumn;
        long signedOffVesselNameColumn;
        /**
         * Key for an INTEGER column that holds a Long; this class stores and returns the number as
         * is, with no date conversion.
         */
        long signedOffOccurrenceDateColumn;
        long signedOffOccurrencePlaceColumn;
        long signedOffReasonColumn;
        /**
         * Key for an INTEGER column that is read as a 64-bit long and narrowed to int by its
         * getter.
         */
        long latestSalaryColumn;
        long salaryDocumentsColumn;
        /**
         * Keys for the two single-object links to DocumentSubmittedWrapper, tested with isNullLink
         * and followed with getLink.
         */
        long accidentDocumentSubmittedWrapperColumn;
        long lastSalaryDocumentSubmittedWrapperColumn;
        long formIdColumn;

        /**
         * Reads the "GeneralQuestion" object schema and records one key per property; the 15
         * passed to super equals the number of addColumnDetails calls, and every property uses the
         * same string as its Java name and its stored name.
         */
        GeneralQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GeneralQuestion");
            // These property names must match the ones given in createExpectedObjectSchemaInfo,
            // since both describe the same table.
            this.isDeniedVisaColumn = addColumnDetails("isDeniedVisa", "isDeniedVisa", objectSchemaInfo);
            this.deniedVisaDetailsColumn = addColumnDetails("deniedVisaDetails", "deniedVisaDetails", objectSchemaInfo);
            this.isMaritimeAccidentColumn = addColumnDetails("isMaritimeAccident", "isMaritimeAccident", objectSchemaInfo);
            this.maritimeAccidentDetailsColumn = addColumnDetails("maritimeAccidentDetails", "maritimeAccidentDetails", objectSchemaInfo);
            this.maritimeAccidentDocumentsColumn = addColumnDetails("maritimeAccidentDocuments", "maritimeAccidentDocuments", objectSchemaInfo);
            this.isSignedOffShipColumn = addColumnDetails("isSignedOffShip", "isSignedOffShip", objectSchemaInfo);
            this.signedOffVesselNameColumn = addColumnDetails("signedOffVesselName", "signedOffVesselName", objectSchemaInfo);
            this.signedOffOccurrenceDateColumn = addColumnDetails("signedOffOccurrenceDate", "signedOffOccurrenceDate", objectSchemaInfo);
            this.signedOffOccurrencePlaceColumn = addColumnDetails("signedOffOccurrencePlace", "signedOffOccurrencePlace", objectSchemaInfo);
            this.signedOffReasonColumn = addColumnDetails("signedOffReason", "signedOffReason", objectSchemaInfo);
            this.latestSalaryColumn = addColumnDetails("latestSalary", "latestSalary", objectSchemaInfo);
            this.salaryDocumentsColumn = addColumnDetails("salaryDocuments", "salaryDocuments", objectSchemaInfo);
            this.accidentDocumentSubmittedWrapperColumn = addColumnDetails("accidentDocumentSubmittedWrapper", "accidentDocumentSubmittedWrapper", objectSchemaInfo);
            this.lastSalaryDocumentSubmittedWrapperColumn = addColumnDetails("lastSalaryDocumentSubmittedWrapper", "lastSalaryDocumentSubmittedWrapper", objectSchemaInfo);
            this.formIdColumn = addColumnDetails("formId", "formId", objectSchemaInfo);
        }

        /**
         * Copies all 15 keys from src into dst so an existing info object can be refreshed in
         * place. Both arguments are cast to GeneralQuestionColumnInfo, so passing any other
         * ColumnInfo subclass throws ClassCastException, and a key left out of this list would
         * keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final GeneralQuestionColumnInfo srcInfo = (GeneralQuestionColumnInfo) src;
            final GeneralQuestionColumnInfo dstInfo = (GeneralQuestionColumnInfo) dst;
            dstInfo.isDeniedVisaColumn = srcInfo.isDeniedVisaColumn;
            dstInfo.deniedVisaDetailsColumn = srcInfo.deniedVisaDetailsColumn;
            dstInfo.isMaritimeAccidentColumn = srcInfo.isMaritimeAccidentColumn;
            dstInfo.maritimeAccidentDetailsColumn = srcInfo.maritimeAccidentDetailsColumn;
            dstInfo.maritimeAccidentDocumentsColumn = srcInfo.maritimeAccidentDocumentsColumn;
            dstInfo.isSignedOffShipColumn = srcInfo.isSignedOffShipColumn;
            dstInfo.signedOffVesselNameColumn = srcInfo.signedOffVesselNameColumn;
            dstInfo.signedOffOccurrenceDateColumn = srcInfo.signedOffOccurrenceDateColumn;
            dstInfo.signedOffOccurrencePlaceColumn = srcInfo.signedOffOccurrencePlaceColumn;
            dstInfo.signedOffReasonColumn = srcInfo.signedOffReasonColumn;
            dstInfo.latestSalaryColumn = srcInfo.latestSalaryColumn;
            dstInfo.salaryDocumentsColumn = srcInfo.salaryDocumentsColumn;
            dstInfo.accidentDocumentSubmittedWrapperColumn = srcInfo.accidentDocumentSubmittedWrapperColumn;
            dstInfo.lastSalaryDocumentSubmittedWrapperColumn = srcInfo.lastSalaryDocumentSubmittedWrapperColumn;
            dstInfo.formIdColumn = srcInfo.formIdColumn;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this instance's table, taken from the object context; null until injection.
     */
    private GeneralQuestionColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance. It stays null until
     * realm$injectObjectContext runs, and that method tests the null to do its setup only once.
     */
    private ProxyState<GeneralQuestion> proxyState;
    /**
     * Lazily created wrapper around the native maritimeAccidentDocuments list; once set, later
     * getter calls return this same RealmList instance instead of wrapping the column again.
     */
    private RealmList<Document> maritimeAccidentDocumentsRealmList;
    /**
     * The same lazy cache, for the salaryDocuments list.
     */
    private RealmList<Document> salaryDocumentsRealmList;

    /**
     * Marks construction finished. From then on the setters skip their default-value branch and
     * write through the managed row after a validity check; setters called before this point
     * follow the acceptDefaultValue and exclusion rules.
     */
    com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context into this instance: the realm, the row, whether default
     * values may be written and which field names to skip. The early return keeps a second call
     * from replacing state that is already set, so a later context cannot rebind an existing
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The cast assumes the context's column info belongs to the GeneralQuestion table; the
        // caller must have filled the context before this proxy is created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GeneralQuestionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GeneralQuestion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings are read only by the setters' under-construction branches, and the
        // excluded field names are checked only by the list and link setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the cell is null, since getBoolean alone can only yield true or false; a
     * row whose isDeniedVisa cell holds null gives null here rather than false.
     */
    @Override
    public Boolean realmGet$isDeniedVisa() {
        // The realm is checked before any read, so a realm that is no longer usable fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeniedVisaColumn)) {
            return null;
        }
        // Reached only for a non-null cell; the primitive from getBoolean is boxed to Boolean on
        // return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeniedVisaColumn);
    }

    /**
     * Has two paths. While under construction nothing is written unless the context accepts
     * default values; if it does, the value goes to the Table with the trailing true flag, which
     * marks it as a default write. After construction the realm is checked and the value is set on
     * the Row directly. In both paths a null value clears the cell with setNull, so the nullable
     * column can hold an unanswered state.
     */
    @Override
    public void realmSet$isDeniedVisa(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here drops a value assigned while the proxy is under construction when the
            // context rejects default values, leaving the cell unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The Table form of setNull takes the row index explicitly; the final true marks
                // the write as a default value.
                row.getTable().setNull(columnInfo.isDeniedVisaColumn, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isDeniedVisaColumn, row.getIndex(), value, true);
            }
        } else {
            // The validity check sits only on the post-construction path.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isDeniedVisaColumn);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isDeniedVisaColumn, value);
            }
        }
    }

    /**
     * Has no isNull test, unlike the Boolean getters; the result of getString is returned
     * unchanged.
     */
    @Override
    public String realmGet$deniedVisaDetails() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deniedVisaDetailsColumn);
    }

    /**
     * Same two-path pattern as realmSet$isDeniedVisa, writing with setString instead of
     * setBoolean.
     */
    @Override
    public void realmSet$deniedVisaDetails(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deniedVisaDetailsColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deniedVisaDetailsColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deniedVisaDetailsColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deniedVisaDetailsColumn, value);
            }
        }
    }

    /**
     * Same null-aware read as realmGet$isDeniedVisa, for the isMaritimeAccident column.
     */
    @Override
    public Boolean realmGet$isMaritimeAccident() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isMaritimeAccidentColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMaritimeAccidentColumn);
    }

    /**
     * Same two-path write as realmSet$isDeniedVisa, targeting isMaritimeAccidentColumn.
     */
    @Override
    public void realmSet$isMaritimeAccident(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMaritimeAccidentColumn, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isMaritimeAccidentColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isMaritimeAccidentColumn);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isMaritimeAccidentColumn, value);
            }
        }
    }

    /**
     * Returns the string from getString unchanged, as realmGet$deniedVisaDetails does.
     */
    @Override
    public String realmGet$maritimeAccidentDetails() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maritimeAccidentDetailsColumn);
    }

    /**
     * Same two-path string write as realmSet$deniedVisaDetails.
     */
    @Override
    public void realmSet$maritimeAccidentDetails(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maritimeAccidentDetailsColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.maritimeAccidentDetailsColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.maritimeAccidentDetailsColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.maritimeAccidentDetailsColumn, value);
            }
        }
    }

    /**
     * Returns a RealmList backed by the native list column, so adding to or removing from it
     * changes the stored links. The wrapper is built on the first call and kept in
     * maritimeAccidentDocumentsRealmList; checkIfValid still runs on every call, cache hits
     * included, and this getter does not return null.
     */
    @Override
    public RealmList<Document> realmGet$maritimeAccidentDocuments() {
        proxyState.getRealm$realm().checkIfValid();
        if (maritimeAccidentDocumentsRealmList != null) {
            return maritimeAccidentDocumentsRealmList;
        } else {
            final Class<Document> proxyClass = Document.class;
            final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.maritimeAccidentDocumentsColumn);
            // Wrapping happens once per proxy; the RealmList is bound to osList and this realm
            // rather than holding copies of the items.
            maritimeAccidentDocumentsRealmList = new RealmList<Document>(proxyClass, osList, proxyState.getRealm$realm());
            return maritimeAccidentDocumentsRealmList;
        }
    }

    /**
     * Replaces the links in the list column with the items of value. Under construction the call
     * is dropped if default values are rejected or the field is excluded; otherwise an unmanaged
     * list is rebuilt with its unmanaged items copied into the realm, and control falls through to
     * the shared write below instead of returning. After construction, value must already hold
     * managed items.
     */
    @Override
    public void realmSet$maritimeAccidentDocuments(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded list keeps whatever the row already holds.
            if (proxyState.getExcludeFields$realm().contains("maritimeAccidentDocuments")) {
                return;
            }
            // unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    // Null and already managed entries are carried over unchanged; only unmanaged
                    // Document objects are copied with copyToRealm, so the rebuilt list holds the
                    // managed copies in the original order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both construction states reach this point, so the realm is checked before the native
        // list is opened.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.maritimeAccidentDocumentsColumn);
        int objects = 0;
        // Chooses between overwriting and rebuilding. When the new list has as many items as the
        // stored one, each position is overwritten with setRow: stored 3 and new 3 gives setRow at
        // 0, 1 and 2. Otherwise the stored list is emptied and refilled with addRow: stored 3 and
        // new 2 gives removeAll and two appends.
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            for (objects = 0; objects < size; objects++) {
                Document linkedObject = value.get(objects);
                // Each item must be a valid managed object before its row index is taken; the cast
                // to RealmObjectProxy on the next line depends on that.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(objects, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null test, so a null value leaves the list empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (objects = 0; objects < size; objects++) {
                Document linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                // addRow appends the linked object's row index, keeping the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same null-aware Boolean read as realmGet$isDeniedVisa, for isSignedOffShip.
     */
    @Override
    public Boolean realmGet$isSignedOffShip() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSignedOffShipColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedOffShipColumn);
    }

    /**
     * Same two-path Boolean write as realmSet$isDeniedVisa, targeting isSignedOffShipColumn.
     */
    @Override
    public void realmSet$isSignedOffShip(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSignedOffShipColumn, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSignedOffShipColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isSignedOffShipColumn);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isSignedOffShipColumn, value);
            }
        }
    }

    /**
     * Returns the stored string unchanged.
     */
    @Override
    public String realmGet$signedOffVesselName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signedOffVesselNameColumn);
    }

    /**
     * Same two-path string write as realmSet$deniedVisaDetails, for signedOffVesselName.
     */
    @Override
    public void realmSet$signedOffVesselName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signedOffVesselNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signedOffVesselNameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signedOffVesselNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.signedOffVesselNameColumn, value);
            }
        }
    }

    /**
     * Returns the stored 64-bit value boxed as Long, or null for a null cell; the column type is
     * INTEGER, so any meaning as a point in time is left to callers.
     */
    @Override
    public Long realmGet$signedOffOccurrenceDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.signedOffOccurrenceDateColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.signedOffOccurrenceDateColumn);
    }

    /**
     * Writes the Long with setLong, or clears the cell on null, through the same two paths as the
     * other setters.
     */
    @Override
    public void realmSet$signedOffOccurrenceDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signedOffOccurrenceDateColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.signedOffOccurrenceDateColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signedOffOccurrenceDateColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.signedOffOccurrenceDateColumn, value);
            }
        }
    }

    /**
     * Returns the stored string unchanged.
     */
    @Override
    public String realmGet$signedOffOccurrencePlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signedOffOccurrencePlaceColumn);
    }

    /**
     * Same two-path string write, for signedOffOccurrencePlace.
     */
    @Override
    public void realmSet$signedOffOccurrencePlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signedOffOccurrencePlaceColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signedOffOccurrencePlaceColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signedOffOccurrencePlaceColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.signedOffOccurrencePlaceColumn, value);
            }
        }
    }

    /**
     * Returns the stored string unchanged.
     */
    @Override
    public String realmGet$signedOffReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signedOffReasonColumn);
    }

    /**
     * Same two-path string write, for signedOffReason.
     */
    @Override
    public void realmSet$signedOffReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signedOffReasonColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signedOffReasonColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signedOffReasonColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.signedOffReasonColumn, value);
            }
        }
    }

    /**
     * Reads the INTEGER column with getLong and casts to int, which keeps only the low 32 bits;
     * values written by realmSet$latestSalary fit, since it stores intValue(), so 4500 is stored
     * and read back as 4500. A null cell returns null.
     */
    @Override
    public Integer realmGet$latestSalary() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latestSalaryColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.latestSalaryColumn);
    }

    /**
     * Widens value.intValue() to the long the column stores; null clears the cell.
     */
    @Override
    public void realmSet$latestSalary(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestSalaryColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.latestSalaryColumn, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latestSalaryColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.latestSalaryColumn, value.intValue());
            }
        }
    }

    /**
     * Same lazy, cached list wrapper as realmGet$maritimeAccidentDocuments, over the
     * salaryDocuments column.
     */
    @Override
    public RealmList<Document> realmGet$salaryDocuments() {
        proxyState.getRealm$realm().checkIfValid();
        if (salaryDocumentsRealmList != null) {
            return salaryDocumentsRealmList;
        } else {
            final Class<Document> proxyClass = Document.class;
            final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salaryDocumentsColumn);
            salaryDocumentsRealmList = new RealmList<Document>(proxyClass, osList, proxyState.getRealm$realm());
            return salaryDocumentsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$maritimeAccidentDocuments, guarded by the
     * "salaryDocuments" exclusion name.
     */
    @Override
    public void realmSet$salaryDocuments(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("salaryDocuments")) {
                return;
            }
            // unmanaged items are copied into the realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salaryDocumentsColumn);
        int objects = 0;
        // Equal sizes overwrite each position with setRow; any other size, or a null value,
        // empties the list first, and null stops there.
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            for (objects = 0; objects < size; objects++) {
                Document linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(objects, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (objects = 0; objects < size; objects++) {
                Document linkedObject = value.get(objects);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null when the link is unset; nothing is cached here, unlike the list getters, so the
     * link is resolved on every call.
     */
    @Override
    public DocumentSubmittedWrapper realmGet$accidentDocumentSubmittedWrapper() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.accidentDocumentSubmittedWrapperColumn)) {
            return null;
        }
        // getLink gives the target's row index, from which the realm builds a managed
        // DocumentSubmittedWrapper.
        return proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.accidentDocumentSubmittedWrapperColumn), false, Collections.<String>emptyList());
    }

    /**
     * Points the link at value or clears it. Under construction the call is dropped when default
     * values are rejected or the field is excluded, and an unmanaged value is first copied with
     * copyToRealm so that the link targets a managed row; the link is then written through the
     * Table with the default flag. After construction, value must already be a valid managed
     * object, or null to clear the link.
     */
    @Override
    public void realmSet$accidentDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("accidentDocumentSubmittedWrapper")) {
                return;
            }
            // RealmObject.isManaged tells a plain object from a managed one; copyToRealm replaces
            // value with the managed copy before its row index is read.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link with nullifyLink instead of writing an index.
                row.nullifyLink(columnInfo.accidentDocumentSubmittedWrapperColumn);
            } else {
                this.proxyState.checkValidObject(value);
                // The Table form of setLink takes this row's index and the target's, with the
                // default flag true.
                row.getTable().setLink(columnInfo.accidentDocumentSubmittedWrapperColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // This path copies nothing: checkValidObject runs before the cast to RealmObjectProxy,
            // so an unmanaged value is not accepted here.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.accidentDocumentSubmittedWrapperColumn);
            } else {
                this.proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.accidentDocumentSubmittedWrapperColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same unset-or-resolve read as realmGet$accidentDocumentSubmittedWrapper, for the second
     * wrapper link.
     */
    @Override
    public DocumentSubmittedWrapper realmGet$lastSalaryDocumentSubmittedWrapper() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastSalaryDocumentSubmittedWrapperColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.lastSalaryDocumentSubmittedWrapperColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same link write as realmSet$accidentDocumentSubmittedWrapper, guarded by the
     * "lastSalaryDocumentSubmittedWrapper" exclusion name.
     */
    @Override
    public void realmSet$lastSalaryDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lastSalaryDocumentSubmittedWrapper")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lastSalaryDocumentSubmittedWrapperColumn);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.lastSalaryDocumentSubmittedWrapperColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.lastSalaryDocumentSubmittedWrapperColumn);
            } else {
                this.proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.lastSalaryDocumentSubmittedWrapperColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the stored form id string unchanged.
     */
    @Override
    public String realmGet$formId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formIdColumn);
    }

    /**
     * Same two-path string write, for formId.
     */
    @Override
    public void realmSet$formId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.formIdColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.formIdColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.formIdColumn, value);
            }
        }
    }

    /**
     * Hands out the shared schema description built at class initialisation; callers get the same
     * instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table as 15 persisted properties and 0 computed ones, in the same order as
     * GeneralQuestionColumnInfo. Link properties name their target class: "Document" for the two
     * lists and "DocumentSubmittedWrapper" for the two single links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GeneralQuestion", 15, 0);
        // The three false flags mark a property as not a primary key, not indexed and not
        // required, so every scalar column here accepts null and the table has no primary key.
        builder.addPersistedProperty("isDeniedVisa", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("deniedVisaDetails", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isMaritimeAccident", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("maritimeAccidentDetails", RealmFieldType.STRING, false, false, false);
        // List properties are added with addPersistedLinkProperty and carry no primary-key, index
        // or required flags.
        builder.addPersistedLinkProperty("maritimeAccidentDocuments", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("isSignedOffShip", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("signedOffVesselName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("signedOffOccurrenceDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("signedOffOccurrencePlace", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("signedOffReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("latestSalary", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("salaryDocuments", RealmFieldType.LIST, "Document");
        // Single-object links, which the getters report as null while unset.
        builder.addPersistedLinkProperty("accidentDocumentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
        builder.addPersistedLinkProperty("lastSalaryDocumentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
        builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds a fresh GeneralQuestionColumnInfo from the given schema; each call resolves the
     * column keys again.
     */
    public static GeneralQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GeneralQuestionColumnInfo(schemaInfo);
    }

    /**
     * Writes an unmanaged GeneralQuestion into a new row and returns that row's index. An object
     * already managed by a realm at the same path is not written again; its existing row index is
     * returned. Only non-null fields are written, so a null field keeps whatever the new row
     * starts with, and linked Documents and wrappers are taken from the cache or inserted through
     * their own proxies.
     */
    public static long insert(Realm realm, GeneralQuestion object, Map<RealmModel, Long> cache) {
        // Realm paths are compared, not instances, so a proxy from another realm file falls
        // through and is written as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(GeneralQuestion.class);
        final long tableNativePtr = table.getNativePtr();
        final GeneralQuestionColumnInfo columnInfo = (GeneralQuestionColumnInfo) realm.getSchema().getColumnInfo(GeneralQuestion.class);
        // OsObject.createRow adds the row that every field below is written to.
        final long rowIndex = OsObject.createRow(table);
        // Registering the row before any link is followed means that, if a linked graph leads back
        // to this object, the cache returns this row instead of inserting the object again.
        cache.put(object, rowIndex);
        // Fields are read through the accessor interface, so a plain model instance and a proxy
        // from another realm are handled alike; the cast requires the object's class to implement
        // that interface.
        final Boolean realmGet$isDeniedVisa = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$isDeniedVisa();
        if (realmGet$isDeniedVisa != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeniedVisaColumn, rowIndex, realmGet$isDeniedVisa, false);
        }
        final String realmGet$deniedVisaDetails = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$deniedVisaDetails();
        if (realmGet$deniedVisaDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deniedVisaDetailsColumn, rowIndex, realmGet$deniedVisaDetails, false);
        }
        final Boolean realmGet$isMaritimeAccident = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$isMaritimeAccident();
        if (realmGet$isMaritimeAccident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaritimeAccidentColumn, rowIndex, realmGet$isMaritimeAccident, false);
        }
        final String realmGet$maritimeAccidentDetails = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$maritimeAccidentDetails();
        if (realmGet$maritimeAccidentDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritimeAccidentDetailsColumn, rowIndex, realmGet$maritimeAccidentDetails, false);
        }
        // A null list writes nothing. For a non-null list, each item's row comes from the cache or
        // from inserting it, and is then appended; a list A, B, A inserts A once and appends its
        // row twice, giving three entries over two rows.
        final RealmList<Document> realmGet$maritimeAccidentDocuments = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$maritimeAccidentDocuments();
        if (realmGet$maritimeAccidentDocuments != null) {
            final OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.maritimeAccidentDocumentsColumn);
            for (Document item : realmGet$maritimeAccidentDocuments) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // Inserted Documents get their row from DocumentRealmProxy.insert, which
                    // receives the same cache.
                    cacheItemIndex = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, item, cache);
                }
                osList.addRow(cacheItemIndex.longValue());
            }
        }
        final Boolean realmGet$isSignedOffShip = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$isSignedOffShip();
        if (realmGet$isSignedOffShip != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedOffShipColumn, rowIndex, realmGet$isSignedOffShip, false);
        }
        final String realmGet$signedOffVesselName = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$signedOffVesselName();
        if (realmGet$signedOffVesselName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signedOffVesselNameColumn, rowIndex, realmGet$signedOffVesselName, false);
        }
        final Long realmGet$signedOffOccurrenceDate = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$signedOffOccurrenceDate();
        if (realmGet$signedOffOccurrenceDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.signedOffOccurrenceDateColumn, rowIndex, realmGet$signedOffOccurrenceDate, false);
        }
        final String realmGet$signedOffOccurrencePlace = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$signedOffOccurrencePlace();
        if (realmGet$signedOffOccurrencePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signedOffOccurrencePlaceColumn, rowIndex, realmGet$signedOffOccurrencePlace, false);
        }
        final String realmGet$signedOffReason = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$signedOffReason();
        if (realmGet$signedOffReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signedOffReasonColumn, rowIndex, realmGet$signedOffReason, false);
        }
        final Integer realmGet$latestSalary = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$latestSalary();
        if (realmGet$latestSalary != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.latestSalaryColumn, rowIndex, realmGet$latestSalary.longValue(), false);
        }
        final RealmList<Document> realmGet$salaryDocuments = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$salaryDocuments();
        if (realmGet$salaryDocuments != null) {
            final OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salaryDocumentsColumn);
            for (Document item : realmGet$salaryDocuments) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, item, cache);
                }
                osList.addRow(cacheItemIndex.longValue());
            }
        }
        // A wrapper already written earlier in this walk is found in the cache and linked again
        // instead of inserted twice.
        final DocumentSubmittedWrapper realmGet$accidentDocumentSubmittedWrapper = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$accidentDocumentSubmittedWrapper();
        if (realmGet$accidentDocumentSubmittedWrapper != null) {
            Long cacheAccidentDocumentSubmittedWrapperIndex = cache.get(realmGet$accidentDocumentSubmittedWrapper);
            if (cacheAccidentDocumentSubmittedWrapperIndex == null) {
                cacheAccidentDocumentSubmittedWrapperIndex = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, realmGet$accidentDocumentSubmittedWrapper, cache);
            }
            // Each native setter in this method is passed a final false; the link stores the
            // wrapper's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.accidentDocumentSubmittedWrapperColumn, rowIndex, cacheAccidentDocumentSubmittedWrapperIndex, false);
        }
        final DocumentSubmittedWrapper realmGet$lastSalaryDocumentSubmittedWrapper = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$lastSalaryDocumentSubmittedWrapper();
        if (realmGet$lastSalaryDocumentSubmittedWrapper != null) {
            Long cacheLastSalaryDocumentSubmittedWrapperIndex = cache.get(realmGet$lastSalaryDocumentSubmittedWrapper);
            if (cacheLastSalaryDocumentSubmittedWrapperIndex == null) {
                cacheLastSalaryDocumentSubmittedWrapperIndex = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, realmGet$lastSalaryDocumentSubmittedWrapper, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastSalaryDocumentSubmittedWrapperColumn, rowIndex, cacheLastSalaryDocumentSubmittedWrapperIndex, false);
        }
        final String realmGet$formId = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColumn, rowIndex, realmGet$formId, false);
        }
        // The returned index is the one registered in the cache, which is what a parent's list or
        // link stores.
        return rowIndex;
    }

    /**
     * Runs the same walk as insert with two differences: a null field is written explicitly with
     * nativeSetNull or nativeNullifyLink, and list columns go through the overwrite-or-rebuild
     * rule used by the list setters. Linked objects go through their proxies' insertOrUpdate. A
     * managed object at the same path is still returned unchanged, and since the table has no
     * primary key to match on, every other call adds a new row.
     */
    public static long insertOrUpdate(Realm realm, GeneralQuestion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(GeneralQuestion.class);
        final long tableNativePtr = table.getNativePtr();
        final GeneralQuestionColumnInfo columnInfo = (GeneralQuestionColumnInfo) realm.getSchema().getColumnInfo(GeneralQuestion.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final Boolean realmGet$isDeniedVisa = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$isDeniedVisa();
        if (realmGet$isDeniedVisa != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeniedVisaColumn, rowIndex, realmGet$isDeniedVisa, false);
        } else {
            // Writing null explicitly makes the stored result independent of the row's starting
            // content.
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeniedVisaColumn, rowIndex, false);
        }
        final String realmGet$deniedVisaDetails = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$deniedVisaDetails();
        if (realmGet$deniedVisaDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deniedVisaDetailsColumn, rowIndex, realmGet$deniedVisaDetails, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deniedVisaDetailsColumn, rowIndex, false);
        }
        final Boolean realmGet$isMaritimeAccident = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$isMaritimeAccident();
        if (realmGet$isMaritimeAccident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMaritimeAccidentColumn, rowIndex, realmGet$isMaritimeAccident, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMaritimeAccidentColumn, rowIndex, false);
        }
        final String realmGet$maritimeAccidentDetails = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$maritimeAccidentDetails();
        if (realmGet$maritimeAccidentDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritimeAccidentDetailsColumn, rowIndex, realmGet$maritimeAccidentDetails, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maritimeAccidentDetailsColumn, rowIndex, false);
        }

        // The native list is opened on the row just created, so its size is that of a fresh row's
        // list. The equal-size branch matches when the source has the same length, for example two
        // empty lists, and any other length goes through removeAll and addRow.
        final OsList osListMaritimeAccidentDocuments = new OsList(table.getUncheckedRow(rowIndex), columnInfo.maritimeAccidentDocumentsColumn);
        final RealmList<Document> maritimeAccidentDocumentsList = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$maritimeAccidentDocuments();
        if (maritimeAccidentDocumentsList != null && maritimeAccidentDocumentsList.size() == osListMaritimeAccidentDocuments.size()) {
            int objects = maritimeAccidentDocumentsList.size();
            for (int i = 0; i < objects; i++) {
                Document maritimeAccidentDocumentsItem = maritimeAccidentDocumentsList.get(i);
                Long cacheItemIndexMaritimeAccidentDocuments = cache.get(maritimeAccidentDocumentsItem);
                if (cacheItemIndexMaritimeAccidentDocuments == null) {
                    cacheItemIndexMaritimeAccidentDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, maritimeAccidentDocumentsItem, cache);
                }
                // setRow overwrites position i in place instead of appending.
                osListMaritimeAccidentDocuments.setRow(i, cacheItemIndexMaritimeAccidentDocuments.longValue());
            }
        } else {
            // Clearing first means the column ends with exactly the source items in source order;
            // a null source leaves it empty.
            osListMaritimeAccidentDocuments.removeAll();
            if (maritimeAccidentDocumentsList != null) {
                for (Document maritimeAccidentDocumentsItem : maritimeAccidentDocumentsList) {
                    Long cacheItemIndexMaritimeAccidentDocuments = cache.get(maritimeAccidentDocumentsItem);
                    if (cacheItemIndexMaritimeAccidentDocuments == null) {
                        cacheItemIndexMaritimeAccidentDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, maritimeAccidentDocumentsItem, cache);
                    }
                    osListMaritimeAccidentDocuments.addRow(cacheItemIndexMaritimeAccidentDocuments.longValue());
                }
            }
        }

        final Boolean realmGet$isSignedOffShip = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$isSignedOffShip();
        if (realmGet$isSignedOffShip != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedOffShipColumn, rowIndex, realmGet$isSignedOffShip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSignedOffShipColumn, rowIndex, false);
        }
        final String realmGet$signedOffVesselName = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$signedOffVesselName();
        if (realmGet$signedOffVesselName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signedOffVesselNameColumn, rowIndex, realmGet$signedOffVesselName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signedOffVesselNameColumn, rowIndex, false);
        }
        final Long realmGet$signedOffOccurrenceDate = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$signedOffOccurrenceDate();
        if (realmGet$signedOffOccurrenceDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.signedOffOccurrenceDateColumn, rowIndex, realmGet$signedOffOccurrenceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signedOffOccurrenceDateColumn, rowIndex, false);
        }
        final String realmGet$signedOffOccurrencePlace = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$signedOffOccurrencePlace();
        if (realmGet$signedOffOccurrencePlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signedOffOccurrencePlaceColumn, rowIndex, realmGet$signedOffOccurrencePlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signedOffOccurrencePlaceColumn, rowIndex, false);
        }
        final String realmGet$signedOffReason = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$signedOffReason();
        if (realmGet$signedOffReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signedOffReasonColumn, rowIndex, realmGet$signedOffReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signedOffReasonColumn, rowIndex, false);
        }
        final Integer realmGet$latestSalary = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$latestSalary();
        if (realmGet$latestSalary != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.latestSalaryColumn, rowIndex, realmGet$latestSalary.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestSalaryColumn, rowIndex, false);
        }

        // The salaryDocuments column follows the same open, compare sizes, then overwrite or
        // rebuild sequence as maritimeAccidentDocuments above.
        final OsList osListSalaryDocuments = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salaryDocumentsColumn);
        final RealmList<Document> salaryDocumentsList = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$salaryDocuments();
        if (salaryDocumentsList != null && salaryDocumentsList.size() == osListSalaryDocuments.size()) {
            int objects = salaryDocumentsList.size();
            for (int i = 0; i < objects; i++) {
                Document salaryDocumentsItem = salaryDocumentsList.get(i);
                Long cacheItemIndexSalaryDocuments = cache.get(salaryDocumentsItem);
                if (cacheItemIndexSalaryDocuments == null) {
                    cacheItemIndexSalaryDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, salaryDocumentsItem, cache);
                }
                osListSalaryDocuments.setRow(i, cacheItemIndexSalaryDocuments.longValue());
            }
        } else {
            osListSalaryDocuments.removeAll();
            if (salaryDocumentsList != null) {
                for (Document salaryDocumentsItem : salaryDocumentsList) {
                    Long cacheItemIndexSalaryDocuments = cache.get(salaryDocumentsItem);
                    if (cacheItemIndexSalaryDocuments == null) {
                        cacheItemIndexSalaryDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, salaryDocumentsItem, cache);
                    }
                    osListSalaryDocuments.addRow(cacheItemIndexSalaryDocuments.longValue());
                }
            }
        }

        // A cached wrapper row is reused; a null wrapper clears the link with nativeNullifyLink
        // instead of leaving it as it was.
        final DocumentSubmittedWrapper realmGet$accidentDocumentSubmittedWrapper = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$accidentDocumentSubmittedWrapper();
        if (realmGet$accidentDocumentSubmittedWrapper != null) {
            Long cacheAccidentDocumentSubmittedWrapperIndex = cache.get(realmGet$accidentDocumentSubmittedWrapper);
            if (cacheAccidentDocumentSubmittedWrapperIndex == null) {
                cacheAccidentDocumentSubmittedWrapperIndex = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, realmGet$accidentDocumentSubmittedWrapper, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.accidentDocumentSubmittedWrapperColumn, rowIndex, cacheAccidentDocumentSubmittedWrapperIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.accidentDocumentSubmittedWrapperColumn, rowIndex);
        }
        final DocumentSubmittedWrapper realmGet$lastSalaryDocumentSubmittedWrapper = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$lastSalaryDocumentSubmittedWrapper();
        if (realmGet$lastSalaryDocumentSubmittedWrapper != null) {
            Long cacheLastSalaryDocumentSubmittedWrapperIndex = cache.get(realmGet$lastSalaryDocumentSubmittedWrapper);
            if (cacheLastSalaryDocumentSubmittedWrapperIndex == null) {
                cacheLastSalaryDocumentSubmittedWrapperIndex = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, realmGet$lastSalaryDocumentSubmittedWrapper, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastSalaryDocumentSubmittedWrapperColumn, rowIndex, cacheLastSalaryDocumentSubmittedWrapperIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastSalaryDocumentSubmittedWrapperColumn, rowIndex);
        }

        final String realmGet$formId = ((com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) object).realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColumn, rowIndex, realmGet$formId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formIdColumn, rowIndex, false);
        }
        // Returns the new row's index, as insert does.
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed GeneralQuestion, following links down to maxDepth. The
     * cache maps each source to its copy and the smallest depth it was copied at, so a shared
     * object becomes one shared copy and a cycle stops at the cached copy. Returns null for a null
     * source or when currentDepth exceeds maxDepth.
     */
    public static GeneralQuestion createDetachedCopy(GeneralQuestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes first, so a null source or an over-deep call returns before the
        // cache is touched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final GeneralQuestion unmanagedObject;
        // A new copy is registered before its fields are filled, so a link back to this source met
        // later in the walk returns this same object.
        if (cachedObject == null) {
            unmanagedObject = new GeneralQuestion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is already at least as complete, so it is
            // returned as is. A copy made only at a greater depth is reused, its recorded depth
            // lowered, and its fields filled again below, so links cut off earlier are now
            // followed further.
            if (currentDepth >= cachedObject.minDepth) {
                return (GeneralQuestion) cachedObject.object;
            } else {
                unmanagedObject = (GeneralQuestion) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$isDeniedVisa(realmSource.realmGet$isDeniedVisa());
        unmanagedCopy.realmSet$deniedVisaDetails(realmSource.realmGet$deniedVisaDetails());
        unmanagedCopy.realmSet$isMaritimeAccident(realmSource.realmGet$isMaritimeAccident());
        unmanagedCopy.realmSet$maritimeAccidentDetails(realmSource.realmGet$maritimeAccidentDetails());

        // At the depth limit the lists are set to null, not to empty lists, which keeps an
        // uncopied list distinguishable from an empty one. Below the limit each item is copied at
        // currentDepth + 1; with maxDepth 1, a question copied at depth 0 gets its Documents
        // copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$maritimeAccidentDocuments(null);
        } else {
            RealmList<Document> managedmaritimeAccidentDocumentsList = realmSource.realmGet$maritimeAccidentDocuments();
            RealmList<Document> unmanagedmaritimeAccidentDocumentsList = new RealmList<Document>();
            // The unmanaged list is attached to the copy first and then filled, with the items
            // added to that same list object.
            unmanagedCopy.realmSet$maritimeAccidentDocuments(unmanagedmaritimeAccidentDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedmaritimeAccidentDocumentsList.size();
            for (int i = 0; i < size; i++) {
                // Each Document copy shares this cache and receives nextDepth.
                Document item = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(managedmaritimeAccidentDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmaritimeAccidentDocumentsList.add(item);
            }
        }

        unmanagedCopy.realmSet$isSignedOffShip(realmSource.realmGet$isSignedOffShip());
        unmanagedCopy.realmSet$signedOffVesselName(realmSource.realmGet$signedOffVesselName());
        unmanagedCopy.realmSet$signedOffOccurrenceDate(realmSource.realmGet$signedOffOccurrenceDate());
        unmanagedCopy.realmSet$signedOffOccurrencePlace(realmSource.realmGet$signedOffOccurrencePlace());
        unmanagedCopy.realmSet$signedOffReason(realmSource.realmGet$signedOffReason());
        // Scalar fields are copied at every depth up to and including maxDepth; only lists and
        // links depend on the depth.
        unmanagedCopy.realmSet$latestSalary(realmSource.realmGet$latestSalary());

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$salaryDocuments(null);
        } else {
            RealmList<Document> managedsalaryDocumentsList = realmSource.realmGet$salaryDocuments();
            RealmList<Document> unmanagedsalaryDocumentsList = new RealmList<Document>();
            unmanagedCopy.realmSet$salaryDocuments(unmanagedsalaryDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedsalaryDocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(managedsalaryDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsalaryDocumentsList.add(item);
            }
        }

        // Both wrapper copies receive currentDepth + 1; unlike the lists, no depth test is made
        // here, and the decision is left to the wrapper's own createDetachedCopy.
        final int nextUnmanagedObjectDepth = currentDepth + 1;
        unmanagedCopy.realmSet$accidentDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmSource.realmGet$accidentDocumentSubmittedWrapper(),
                nextUnmanagedObjectDepth, maxDepth, cache));
        unmanagedCopy.realmSet$lastSalaryDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmSource.realmGet$lastSalaryDocumentSubmittedWrapper(),
                nextUnmanagedObjectDepth, maxDepth, cache));
        unmanagedCopy.realmSet$formId(realmSource.realmGet$formId());
        return unmanagedObject;
    }

    /**
     * Returns a managed GeneralQuestion for object. An object managed on another thread is
     * rejected with IllegalArgumentException; one managed by a realm at the same path is returned
     * unchanged; one already copied in this operation comes from the cache. Anything else,
     * including a managed object from a different realm file on this thread, goes to copy.
     */
    public static GeneralQuestion copyOrUpdate(Realm realm, GeneralQuestion object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so even a same-path object from another
                // thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already created for them in this
        // operation.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GeneralQuestion) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a managed object and fills it from newObject through the accessor interface. The new
     * object is put in the cache before any field is copied, so a Document or wrapper graph that
     * links back to newObject resolves to this object instead of creating another. The update flag
     * is only passed on to the Document and wrapper copies.
     */
    public static GeneralQuestion copy(Realm realm, GeneralQuestion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GeneralQuestion) cachedRealmObject;
        } else {
            // managed object is created without default values
            GeneralQuestion realmObject = realm.createObjectInternal(GeneralQuestion.class, false, Collections.<String>emptyList());
            // The key is the source object, the value the managed proxy being filled.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface realmObjectSource = (com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) newObject;
            com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface realmObjectCopy = (com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$isDeniedVisa(realmObjectSource.realmGet$isDeniedVisa());
            realmObjectCopy.realmSet$deniedVisaDetails(realmObjectSource.realmGet$deniedVisaDetails());
            realmObjectCopy.realmSet$isMaritimeAccident(realmObjectSource.realmGet$isMaritimeAccident());
            realmObjectCopy.realmSet$maritimeAccidentDetails(realmObjectSource.realmGet$maritimeAccidentDetails());

            // A null source list leaves the new list as it is; otherwise the managed list is
            // refilled in source order, reusing cached managed Documents and copying the rest with
            // copyOrUpdate.
            RealmList<Document> maritimeAccidentDocumentsList = realmObjectSource.realmGet$maritimeAccidentDocuments();
            if (maritimeAccidentDocumentsList != null) {
                RealmList<Document> maritimeAccidentDocumentsRealmList = realmObjectCopy.realmGet$maritimeAccidentDocuments();
                // Emptying the managed list first makes it end with exactly the source items.
                maritimeAccidentDocumentsRealmList.clear();
                for (int i = 0; i < maritimeAccidentDocumentsList.size(); i++) {
                    Document maritimeAccidentDocumentsItem = maritimeAccidentDocumentsList.get(i);
                    // A Document already copied in this operation is linked again rather than
                    // copied a second time.
                    Document cacheDocument = (Document) cache.get(maritimeAccidentDocumentsItem);
                    if (cacheDocument != null) {
                        maritimeAccidentDocumentsRealmList.add(cacheDocument);
                    } else {
                        maritimeAccidentDocumentsRealmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, (Document) maritimeAccidentDocumentsItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$isSignedOffShip(realmObjectSource.realmGet$isSignedOffShip());
            realmObjectCopy.realmSet$signedOffVesselName(realmObjectSource.realmGet$signedOffVesselName());
            realmObjectCopy.realmSet$signedOffOccurrenceDate(realmObjectSource.realmGet$signedOffOccurrenceDate());
            realmObjectCopy.realmSet$signedOffOccurrencePlace(realmObjectSource.realmGet$signedOffOccurrencePlace());
            realmObjectCopy.realmSet$signedOffReason(realmObjectSource.realmGet$signedOffReason());
            realmObjectCopy.realmSet$latestSalary(realmObjectSource.realmGet$latestSalary());

            RealmList<Document> salaryDocumentsList = realmObjectSource.realmGet$salaryDocuments();
            if (salaryDocumentsList != null) {
                RealmList<Document> salaryDocumentsRealmList = realmObjectCopy.realmGet$salaryDocuments();
                salaryDocumentsRealmList.clear();
                for (int i = 0; i < salaryDocumentsList.size(); i++) {
                    Document salaryDocumentsItem = salaryDocumentsList.get(i);
                    Document cacheDocument = (Document) cache.get(salaryDocumentsItem);
                    if (cacheDocument != null) {
                        salaryDocumentsRealmList.add(cacheDocument);
                    } else {
                        salaryDocumentsRealmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, (Document) salaryDocumentsItem, update, cache));
                    }
                }
            }

            // A null wrapper clears the link; otherwise the cached managed wrapper is linked, or
            // else a managed copy made by copyOrUpdate.
            DocumentSubmittedWrapper accidentDocumentSubmittedWrapperObj = realmObjectSource.realmGet$accidentDocumentSubmittedWrapper();
            if (accidentDocumentSubmittedWrapperObj == null) {
                realmObjectCopy.realmSet$accidentDocumentSubmittedWrapper(null);
            } else {
                DocumentSubmittedWrapper cacheaccidentDocumentSubmittedWrapper = (DocumentSubmittedWrapper) cache.get(accidentDocumentSubmittedWrapperObj);
                if (cacheaccidentDocumentSubmittedWrapper != null) {
                    realmObjectCopy.realmSet$accidentDocumentSubmittedWrapper(cacheaccidentDocumentSubmittedWrapper);
                } else {
                    realmObjectCopy.realmSet$accidentDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, accidentDocumentSubmittedWrapperObj, update, cache));
                }
            }

            DocumentSubmittedWrapper lastSalaryDocumentSubmittedWrapperObj = realmObjectSource.realmGet$lastSalaryDocumentSubmittedWrapper();
            if (lastSalaryDocumentSubmittedWrapperObj == null) {
                realmObjectCopy.realmSet$lastSalaryDocumentSubmittedWrapper(null);
            } else {
                DocumentSubmittedWrapper cachelastSalaryDocumentSubmittedWrapper = (DocumentSubmittedWrapper) cache.get(lastSalaryDocumentSubmittedWrapperObj);
                if (cachelastSalaryDocumentSubmittedWrapper != null) {
                    realmObjectCopy.realmSet$lastSalaryDocumentSubmittedWrapper(cachelastSalaryDocumentSubmittedWrapper);
                } else {
                    realmObjectCopy.realmSet$lastSalaryDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, lastSalaryDocumentSubmittedWrapperObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$formId(realmObjectSource.realmGet$formId());
            return realmObject;
        }
    }

    /**
     * Hashes the realm path, table name and row index, so two proxies for the same row hash alike
     * whatever their field values. The row index is folded by xor of its high and low 32 bits:
     * index 5 contributes 5, and index 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid instead of reading its row.
     * Scalars print their value or "null"; lists print only their size, such as
     * "RealmList<Document>[2]", and links print only "DocumentSubmittedWrapper" or "null". Scalar
     * and link getters are called twice, once for the null test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output starts with "GeneralQuestion = proxy[" and wraps each field as {name:value}, with
        // commas between fields.
        StringBuilder stringBuilder = new StringBuilder("GeneralQuestion = proxy[");
        stringBuilder.append("{isDeniedVisa:");
        stringBuilder.append(realmGet$isDeniedVisa() != null ? realmGet$isDeniedVisa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deniedVisaDetails:");
        stringBuilder.append(realmGet$deniedVisaDetails() != null ? realmGet$deniedVisaDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMaritimeAccident:");
        stringBuilder.append(realmGet$isMaritimeAccident() != null ? realmGet$isMaritimeAccident() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maritimeAccidentDetails:");
        stringBuilder.append(realmGet$maritimeAccidentDetails() != null ? realmGet$maritimeAccidentDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maritimeAccidentDocuments:");
        // Calls the list getter, which creates and caches the list wrapper on first use.
        stringBuilder.append("RealmList<Document>[").append(realmGet$maritimeAccidentDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSignedOffShip:");
        stringBuilder.append(realmGet$isSignedOffShip() != null ? realmGet$isSignedOffShip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signedOffVesselName:");
        stringBuilder.append(realmGet$signedOffVesselName() != null ? realmGet$signedOffVesselName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signedOffOccurrenceDate:");
        stringBuilder.append(realmGet$signedOffOccurrenceDate() != null ? realmGet$signedOffOccurrenceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signedOffOccurrencePlace:");
        stringBuilder.append(realmGet$signedOffOccurrencePlace() != null ? realmGet$signedOffOccurrencePlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signedOffReason:");
        stringBuilder.append(realmGet$signedOffReason() != null ? realmGet$signedOffReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestSalary:");
        stringBuilder.append(realmGet$latestSalary() != null ? realmGet$latestSalary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salaryDocuments:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$salaryDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accidentDocumentSubmittedWrapper:");
        // The linked wrapper's fields are not rendered; only whether the link is set.
        stringBuilder.append(realmGet$accidentDocumentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSalaryDocumentSubmittedWrapper:");
        stringBuilder.append(realmGet$lastSalaryDocumentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formId:");
        stringBuilder.append(realmGet$formId() != null ? realmGet$formId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that other proxies read to get this object's realm and row index, as the
     * list and link setters here do with their items; it is null until injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
