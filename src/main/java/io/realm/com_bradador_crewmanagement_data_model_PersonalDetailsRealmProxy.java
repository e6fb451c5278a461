/*
 * Maps the PersonalDetails model onto one Realm table row. Each realmGet$/realmSet$ pair reads or
 * writes one column of the row in proxyState, using column indexes that the nested column-info
 * class resolves once from the schema. realm$injectObjectContext must run first, copying the row,
 * realm and construction flags from a thread-local context, and setters act differently until
 * construction finishes. Static helpers move object graphs: copyOrUpdate and copy build a managed
 * copy through setters, insert and insertOrUpdate write columns through the native table pointer,
 * and createDetachedCopy builds an unmanaged copy down to a depth limit. Each helper threads an
 * identity cache so an object met twice maps to one row or one copy.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;
import com.bradador.crewmanagement.data.model.PersonalDetails;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Subtype of PersonalDetails whose overridden accessors never touch the superclass fields; every
 * read and write goes to the row held in proxyState. The static helpers below cast any
 * PersonalDetails, managed or not, to the implemented interface to read its values, so that
 * interface is the common access path for both kinds of object.
 */
public class com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy extends PersonalDetails implements
    RealmObjectProxy, com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface {

    /**
     * Holds the 25 column indexes of the PersonalDetails table, looked up by property name. A
     * proxy receives its instance from the object context during injection, while insert and
     * insertOrUpdate fetch one from realm.getSchema(), so both paths address the same columns by
     * the same numbers.
     */
    static final class PersonalDetailsColumnInfo extends ColumnInfo {

        /**
         * Each index field below holds what addColumnDetails returned for the same-named property.
         * Getters, setters and the insert helpers pass these numbers straight to Row and Table
         * calls, so a wrong index here silently reads or writes a different column.
         */
        long profilePictureUrlColumn;
        /**
         * Index of a single-object link column: the cell stores the row index of a Document, read
         * with getLink and written with setLink, and isNullLink tells an empty link apart from a
         * set one.
         */
        long profilePictureColumn;
        long firstNameColumn;
        long middleNameColumn;
        long lastNameColumn;
        long nationalityColumn;
        long dateOfBirthColumn;
        long placeOfBirthColumn;
        long heightColumn;
        long weightColumn;
        long bloodGroupColumn;
        long boilerSuitSizeColumn;
        long shoeSizeColumn;
        long isSmokerColumn;
        long isVegetarianColumn;
        long hasUnionMembershipColumn;
        long indosNumberColumn;
        long yfvDateOfIssueColumn;
        long yfvDateOfExpiryColumn;
        long yfvNumberColumn;
        /**
         * Index of a list-of-links column; it is never read as a single value but opened as an
         * OsList, via getModelList in the accessors or new OsList in the insert helpers.
         */
        long yfvDocumentsColumn;
        /**
         * A second single-object link column, handled exactly like profilePictureColumn but
         * pointing at DocumentSubmittedWrapper rows.
         */
        long documentSubmittedWrapperColumn;
        long gdprNameColumn;
        long gdprNationalityColumn;
        /**
         * Last of the 25 indexes; the count passed to super and the count given to the schema
         * builder both have to grow if a field is added to this list.
         */
        long formIdColumn;

        /**
         * Resolves every column index once from the live schema so each later access is a plain
         * long lookup. It needs the PersonalDetails object schema to be present in schemaInfo, and
         * createColumnInfo is its only caller in this class.
         */
        PersonalDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 25 here matches the number of addColumnDetails calls that follow.
            super(25);
            // The name must equal the one given to the builder in createExpectedObjectSchemaInfo,
            // otherwise this looks up a different class's schema or none at all.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonalDetails");
            // The first argument is the Java field name and the second the stored property name;
            // they are identical for every property here, so no field is stored under another
            // name.
            this.profilePictureUrlColumn = addColumnDetails("profilePictureUrl", "profilePictureUrl", objectSchemaInfo);
            this.profilePictureColumn = addColumnDetails("profilePicture", "profilePicture", objectSchemaInfo);
            this.firstNameColumn = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.middleNameColumn = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.lastNameColumn = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.nationalityColumn = addColumnDetails("nationality", "nationality", objectSchemaInfo);
            this.dateOfBirthColumn = addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.placeOfBirthColumn = addColumnDetails("placeOfBirth", "placeOfBirth", objectSchemaInfo);
            this.heightColumn = addColumnDetails("height", "height", objectSchemaInfo);
            this.weightColumn = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.bloodGroupColumn = addColumnDetails("bloodGroup", "bloodGroup", objectSchemaInfo);
            this.boilerSuitSizeColumn = addColumnDetails("boilerSuitSize", "boilerSuitSize", objectSchemaInfo);
            this.shoeSizeColumn = addColumnDetails("shoeSize", "shoeSize", objectSchemaInfo);
            this.isSmokerColumn = addColumnDetails("isSmoker", "isSmoker", objectSchemaInfo);
            this.isVegetarianColumn = addColumnDetails("isVegetarian", "isVegetarian", objectSchemaInfo);
            this.hasUnionMembershipColumn = addColumnDetails("hasUnionMembership", "hasUnionMembership", objectSchemaInfo);
            this.indosNumberColumn = addColumnDetails("indosNumber", "indosNumber", objectSchemaInfo);
            this.yfvDateOfIssueColumn = addColumnDetails("yfvDateOfIssue", "yfvDateOfIssue", objectSchemaInfo);
            this.yfvDateOfExpiryColumn = addColumnDetails("yfvDateOfExpiry", "yfvDateOfExpiry", objectSchemaInfo);
            this.yfvNumberColumn = addColumnDetails("yfvNumber", "yfvNumber", objectSchemaInfo);
            this.yfvDocumentsColumn = addColumnDetails("yfvDocuments", "yfvDocuments", objectSchemaInfo);
            this.documentSubmittedWrapperColumn = addColumnDetails("documentSubmittedWrapper", "documentSubmittedWrapper", objectSchemaInfo);
            this.gdprNameColumn = addColumnDetails("gdprName", "gdprName", objectSchemaInfo);
            this.gdprNationalityColumn = addColumnDetails("gdprNationality", "gdprNationality", objectSchemaInfo);
            this.formIdColumn = addColumnDetails("formId", "formId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PersonalDetailsColumnInfo src1 = (PersonalDetailsColumnInfo) src;
            final PersonalDetailsColumnInfo dst1 = (PersonalDetailsColumnInfo) dst;
            dst1.profilePictureUrlColumn = src1.profilePictureUrlColumn;
            dst1.profilePictureColumn = src1.profilePictureColumn;
            dst1.firstNameColumn = src1.firstNameColumn;
            dst1.middleNameColumn = src1.middleNameColumn;
            dst1.lastNameColumn = src1.lastNameColumn;
            dst1.nationalityColumn = src1.nationalityColumn;
            dst1.dateOfBirthColumn = src1.dateOfBirthColumn;
            dst1.placeOfBirthColumn = src1.placeOfBirthColumn;
            dst1.heightColumn = src1.heightColumn;
            dst1.weightColumn = src1.weightColumn;
            dst1.bloodGroupColumn = src1.bloodGroupColumn;
            dst1.boilerSuitSizeColumn = src1.boilerSuitSizeColumn;
            dst1.shoeSizeColumn = src1.shoeSizeColumn;
            dst1.isSmokerColumn = src1.isSmokerColumn;
            dst1.isVegetarianColumn = src1.isVegetarianColumn;
            dst1.hasUnionMembershipColumn = src1.hasUnionMembershipColumn;
            dst1.indosNumberColumn = src1.indosNumberColumn;
            dst1.yfvDateOfIssueColumn = src1.yfvDateOfIssueColumn;
            dst1.yfvDateOfExpiryColumn = src1.yfvDateOfExpiryColumn;
            dst1.yfvNumberColumn = src1.yfvNumberColumn;
            dst1.yfvDocumentsColumn = src1.yfvDocumentsColumn;
            dst1.documentSubmittedWrapperColumn = src1.documentSubmittedWrapperColumn;
            dst1.gdprNameColumn = src1.gdprNameColumn;
            dst1.gdprNationalityColumn = src1.gdprNationalityColumn;
            dst1.formIdColumn = src1.formIdColumn;
        }
    }

    /**
     * Column indexes for this proxy, set during injection. Every accessor dereferences it, so no
     * field may be read or written before realm$injectObjectContext has run.
     */
    private PersonalDetailsColumnInfo columnInfo;
    /**
     * Holds the row, the owning realm and the construction flags. It stays null until
     * realm$injectObjectContext runs, and that method uses the null as its signal that injection
     * has not happened yet.
     */
    private ProxyState<PersonalDetails> proxyState;
    /**
     * Lazily built wrapper around this row's yfvDocuments list, kept so that repeated getter calls
     * hand back the same RealmList instance.
     */
    private RealmList<Document> yfvDocumentsRealmList;

    /**
     * Package-private, so only code inside this package can create a proxy directly.
     */
    com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy() {
        // Takes proxyState out of construction mode, so later setter calls use the live-write
        // branch rather than the default-value branch. Because this line dereferences proxyState,
        // realm$injectObjectContext must already have filled it before the constructor body runs.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps its original row; re-injection never rebinds
        // it.
        if (this.proxyState != null) {
            return;
        }

        // The context lives in a thread-local, so what is read here is whatever the current thread
        // placed there just before building this proxy. The row and realm are valid only in that
        // setup.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PersonalDetailsColumnInfo) context.getColumnInfo();
        // A new ProxyState starts under construction; the constructor's setConstructionFinished
        // call later ends that phase.
        this.proxyState = new ProxyState<PersonalDetails>(this);
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are stored with the default flag
        // or dropped. Every setter checks it inside its isUnderConstruction branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields that the link and list setters leave untouched while under
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setRealm$realm(context.getRealm());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profilePictureUrl() {
        // Every getter and every live-mode setter starts with this realm check, so an unusable
        // realm fails before any native read or write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profilePictureUrlColumn);
    }

    @Override
    public void realmSet$profilePictureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, writes made during construction are
            // discarded and the row keeps the content it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The Table call names the row by index because it addresses the whole table, and
                // the trailing true marks the write as a default value rather than a user write.
                row.getTable().setNull(columnInfo.profilePictureUrlColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.profilePictureUrlColumn, row.getIndex(), value, true);
            }
        } else {
            // Live mode: the realm is validated before the row is changed.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.profilePictureUrlColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.profilePictureUrlColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Document realmGet$profilePicture() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link test must come first, because getLink only yields a target row index when
        // a link is actually set.
        if (proxyState.getRow$realm().isNullLink(columnInfo.profilePictureColumn)) {
            return null;
        }
        return (Document) proxyState.getRealm$realm().get(Document.class, proxyState.getRow$realm().getLink(columnInfo.profilePictureColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$profilePicture(Document value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field keeps the link it was created with; the value is ignored entirely
            // during construction.
            if (proxyState.getExcludeFields$realm().contains("profilePicture")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm stores the unmanaged Document and returns its managed proxy, which
                // replaces value for the rest of the method. The cast needs the owning realm to be
                // a Realm instance.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.profilePictureColumn);
            } else {
                // checkValidObject runs before the cast to RealmObjectProxy and the read of the
                // value's row index on the next line.
                proxyState.checkValidObject(value);
                // The link cell stores the target Document's row index. As in the plain setters,
                // the trailing true flags this as a default-value write.
                row.getTable().setLink(columnInfo.profilePictureColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.profilePictureColumn);
            } else {
                proxyState.checkValidObject(value);
                // Live mode: the same link write through the Row, without the default flag.
                proxyState.getRow$realm().setLink(columnInfo.profilePictureColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        // firstName is a nullable string column with no index and no primary key, since the schema
        // builder passes false for all three flags.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColumn);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstNameColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$middleName() {
        // An unset middle name reads back as null, because the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.middleNameColumn);
    }

    @Override
    public void realmSet$middleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.middleNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.middleNameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.middleNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.middleNameColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        // toString prints this value, or the text null when the cell is empty.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColumn);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastNameColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nationality() {
        // Plain nullable string; the code keeps it separate from gdprNationality, which is read
        // and written on its own column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalityColumn);
    }

    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalityColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nationalityColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nationalityColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nationalityColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$dateOfBirth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfBirthColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dateOfBirthColumn);
    }

    @Override
    public void realmSet$dateOfBirth(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfBirthColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dateOfBirthColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateOfBirthColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.dateOfBirthColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$placeOfBirth() {
        // Nullable string, read the same way as the other string columns.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeOfBirthColumn);
    }

    @Override
    public void realmSet$placeOfBirth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeOfBirthColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.placeOfBirthColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.placeOfBirthColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.placeOfBirthColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightColumn);
    }

    @Override
    public void realmSet$height(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.heightColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.heightColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.heightColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weightColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.weightColumn);
    }

    @Override
    public void realmSet$weight(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.weightColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.weightColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.weightColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bloodGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bloodGroupColumn);
    }

    @Override
    public void realmSet$bloodGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bloodGroupColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bloodGroupColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bloodGroupColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bloodGroupColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boilerSuitSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boilerSuitSizeColumn);
    }

    @Override
    public void realmSet$boilerSuitSize(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boilerSuitSizeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.boilerSuitSizeColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.boilerSuitSizeColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.boilerSuitSizeColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$shoeSize() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shoeSizeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.shoeSizeColumn);
    }

    @Override
    public void realmSet$shoeSize(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shoeSizeColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.shoeSizeColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shoeSizeColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.shoeSizeColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isSmoker() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSmokerColumn)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSmokerColumn);
    }

    @Override
    public void realmSet$isSmoker(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSmokerColumn, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSmokerColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isSmokerColumn);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isSmokerColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isVegetarian() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isVegetarianColumn)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVegetarianColumn);
    }

    @Override
    public void realmSet$isVegetarian(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isVegetarianColumn, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isVegetarianColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isVegetarianColumn);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isVegetarianColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hasUnionMembership() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasUnionMembershipColumn)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasUnionMembershipColumn);
    }

    @Override
    public void realmSet$hasUnionMembership(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasUnionMembershipColumn, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasUnionMembershipColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hasUnionMembershipColumn);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.hasUnionMembershipColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$indosNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indosNumberColumn);
    }

    @Override
    public void realmSet$indosNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indosNumberColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.indosNumberColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.indosNumberColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.indosNumberColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$yfvDateOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yfvDateOfIssueColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.yfvDateOfIssueColumn);
    }

    @Override
    public void realmSet$yfvDateOfIssue(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yfvDateOfIssueColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.yfvDateOfIssueColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.yfvDateOfIssueColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.yfvDateOfIssueColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$yfvDateOfExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yfvDateOfExpiryColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.yfvDateOfExpiryColumn);
    }

    @Override
    public void realmSet$yfvDateOfExpiry(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yfvDateOfExpiryColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.yfvDateOfExpiryColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.yfvDateOfExpiryColumn);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.yfvDateOfExpiryColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$yfvNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yfvNumberColumn);
    }

    @Override
    public void realmSet$yfvNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yfvNumberColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yfvNumberColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.yfvNumberColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.yfvNumberColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Document> realmGet$yfvDocuments() {
        proxyState.getRealm$realm().checkIfValid();
        if (yfvDocumentsRealmList != null) {
            return yfvDocumentsRealmList;
        } else {
            // getModelList opens the list stored in this row's yfvDocuments column; the RealmList
            // built from it is bound to this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.yfvDocumentsColumn);
            yfvDocumentsRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
            return yfvDocumentsRealmList;
        }
    }

    @Override
    public void realmSet$yfvDocuments(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded list field is left as created during construction.
            if (proxyState.getExcludeFields$realm().contains("yfvDocuments")) {
                return;
            }
            // A managed list is used as it is. An unmanaged one is rebuilt so that every element
            // is managed before its row index is read below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    // Null entries and already-managed items are kept unchanged; only unmanaged
                    // Documents go through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the other setters, there is no else here: both construction and live mode reach
        // this common write path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.yfvDocumentsColumn);
        // The current list length, narrowed to int to compare with value.size().
        int objectCount = (int) osList.size();
        // When the lengths match, entries are overwritten in place. For example, a 3-entry list
        // set to 3 Documents takes 3 setRow calls and the list keeps its length throughout.
        if (value != null && value.size() == objectCount) {
            // Same length: overwrite the entries in place.
            int i = 0;
            for (Document linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the list is emptied first, so a null value leaves it empty. A 3-entry list
            // set to 2 Documents becomes empty and then receives 2 addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Document linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.documentSubmittedWrapperColumn)) {
            return null;
        }
        return (DocumentSubmittedWrapper) proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.documentSubmittedWrapperColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion check uses the exact property name, so it must match the name
            // registered in the schema builder.
            if (proxyState.getExcludeFields$realm().contains("documentSubmittedWrapper")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.documentSubmittedWrapperColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.documentSubmittedWrapperColumn, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.documentSubmittedWrapperColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.documentSubmittedWrapperColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gdprName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gdprNameColumn);
    }

    @Override
    public void realmSet$gdprName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gdprNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gdprNameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.gdprNameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.gdprNameColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gdprNationality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gdprNationalityColumn);
    }

    @Override
    public void realmSet$gdprNationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gdprNationalityColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gdprNationalityColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.gdprNationalityColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.gdprNationalityColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$formId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formIdColumn);
    }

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
     * Describes the table layout this class expects: the name PersonalDetails, 25 persisted
     * properties and 0 computed ones. Each addPersistedProperty call passes false for primary key,
     * indexed and required, so every scalar column is nullable and unindexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 25 must equal the number of properties added below and the capacity given in the
        // column-info constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PersonalDetails", 25, 0);
        builder.addPersistedProperty("profilePictureUrl", RealmFieldType.STRING, false, false, false);
        // A link property names its target class, Document, rather than carrying a scalar type and
        // flags.
        builder.addPersistedLinkProperty("profilePicture", RealmFieldType.OBJECT, "Document");
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("middleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nationality", RealmFieldType.STRING, false, false, false);
        // dateOfBirth is stored as INTEGER, matching the Long accessors; height, weight and
        // shoeSize also use INTEGER but are narrowed to int when read.
        builder.addPersistedProperty("dateOfBirth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("placeOfBirth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bloodGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("boilerSuitSize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shoeSize", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isSmoker", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isVegetarian", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("hasUnionMembership", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("indosNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("yfvDateOfIssue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("yfvDateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("yfvNumber", RealmFieldType.STRING, false, false, false);
        // A LIST link property: the column holds an ordered sequence of Document row indexes.
        builder.addPersistedLinkProperty("yfvDocuments", RealmFieldType.LIST, "Document");
        builder.addPersistedLinkProperty("documentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
        builder.addPersistedProperty("gdprName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gdprNationality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the shared schema description built at class initialisation rather than building a
     * new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object from the given schema.
     */
    public static PersonalDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonalDetailsColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static PersonalDetails copyOrUpdate(Realm realm, PersonalDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy with a realm attached is checked here; an unmanaged object skips
            // straight to the cache lookup.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared first, so an object from another thread fails even when its
                // realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so no
                // copy is made; a different path falls through to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonalDetails) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    @SuppressWarnings("cast")
    public static PersonalDetails copy(Realm realm, PersonalDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (PersonalDetails) realmObject;
        } else {
            // With default values off and no excluded fields, the returned proxy is already out of
            // construction mode, so every setter below takes the live-write path.
            PersonalDetails realmSource = realm.createObjectInternal(PersonalDetails.class, false, Collections.<String>emptyList());
            // The new proxy is cached before any link is followed, so a path that leads back to
            // newObject resolves to this proxy instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmSource);

            realmSource.realmSet$profilePictureUrl(newObject.realmGet$profilePictureUrl());

            // A null link stays null. A Document already in cache, for example one copied earlier
            // in the same call tree, is linked directly; otherwise it is copied first.
            Document profilePictureObj = newObject.realmGet$profilePicture();
            if (profilePictureObj == null) {
                realmSource.realmSet$profilePicture(null);
            } else {
                Document cacheprofilePicture = (Document) cache.get(profilePictureObj);
                if (cacheprofilePicture != null) {
                    realmSource.realmSet$profilePicture(cacheprofilePicture);
                } else {
                    realmSource.realmSet$profilePicture(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, profilePictureObj, update, cache));
                }
            }

            realmSource.realmSet$firstName(newObject.realmGet$firstName());
            realmSource.realmSet$middleName(newObject.realmGet$middleName());
            realmSource.realmSet$lastName(newObject.realmGet$lastName());
            realmSource.realmSet$nationality(newObject.realmGet$nationality());
            realmSource.realmSet$dateOfBirth(newObject.realmGet$dateOfBirth());
            realmSource.realmSet$placeOfBirth(newObject.realmGet$placeOfBirth());
            realmSource.realmSet$height(newObject.realmGet$height());
            realmSource.realmSet$weight(newObject.realmGet$weight());
            realmSource.realmSet$bloodGroup(newObject.realmGet$bloodGroup());
            realmSource.realmSet$boilerSuitSize(newObject.realmGet$boilerSuitSize());
            realmSource.realmSet$shoeSize(newObject.realmGet$shoeSize());
            realmSource.realmSet$isSmoker(newObject.realmGet$isSmoker());
            realmSource.realmSet$isVegetarian(newObject.realmGet$isVegetarian());
            realmSource.realmSet$hasUnionMembership(newObject.realmGet$hasUnionMembership());
            realmSource.realmSet$indosNumber(newObject.realmGet$indosNumber());
            realmSource.realmSet$yfvDateOfIssue(newObject.realmGet$yfvDateOfIssue());
            realmSource.realmSet$yfvDateOfExpiry(newObject.realmGet$yfvDateOfExpiry());
            realmSource.realmSet$yfvNumber(newObject.realmGet$yfvNumber());

            // A null source list leaves the new row's list as it is. Otherwise the list is cleared
            // and refilled in source order, each item either taken from cache or copied, so a
            // Document appearing twice yields two entries.
            RealmList<Document> yfvDocumentsList = newObject.realmGet$yfvDocuments();
            if (yfvDocumentsList != null) {
                RealmList<Document> yfvDocumentsRealmList = realmSource.realmGet$yfvDocuments();
                yfvDocumentsRealmList.clear();
                for (int i = 0; i < yfvDocumentsList.size(); i++) {
                    Document yfvDocumentsItem = yfvDocumentsList.get(i);
                    Document cacheyfvDocuments = (Document) cache.get(yfvDocumentsItem);
                    if (cacheyfvDocuments != null) {
                        yfvDocumentsRealmList.add(cacheyfvDocuments);
                    } else {
                        yfvDocumentsRealmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, yfvDocumentsItem, update, cache));
                    }
                }
            }

            // Same cache-or-copy rule as profilePicture, applied to the DocumentSubmittedWrapper
            // link.
            DocumentSubmittedWrapper documentSubmittedWrapperObj = newObject.realmGet$documentSubmittedWrapper();
            if (documentSubmittedWrapperObj == null) {
                realmSource.realmSet$documentSubmittedWrapper(null);
            } else {
                DocumentSubmittedWrapper cachedocumentSubmittedWrapper = (DocumentSubmittedWrapper) cache.get(documentSubmittedWrapperObj);
                if (cachedocumentSubmittedWrapper != null) {
                    realmSource.realmSet$documentSubmittedWrapper(cachedocumentSubmittedWrapper);
                } else {
                    realmSource.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, documentSubmittedWrapperObj, update, cache));
                }
            }

            realmSource.realmSet$gdprName(newObject.realmGet$gdprName());
            realmSource.realmSet$gdprNationality(newObject.realmGet$gdprNationality());
            realmSource.realmSet$formId(newObject.realmGet$formId());
            // The managed proxy is returned, never newObject itself.
            return realmSource;
        }
    }

    /**
     * Writes object into a new row through the native table pointer and returns that row index. An
     * object already managed by a realm with the same path returns its existing row index and
     * nothing is written.
     */
    public static long insert(Realm realm, PersonalDetails object, Map<RealmModel, Long> cache) {
        // Checks the proxy, its realm and the path in one condition; an unmanaged object fails the
        // first test and continues below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonalDetails.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDetailsColumnInfo columnInfo = (PersonalDetailsColumnInfo) realm.getSchema().getColumnInfo(PersonalDetails.class);
        // createRow appends a fresh row, and its index identifies this object for the rest of the
        // method.
        long rowIndex = OsObject.createRow(table);
        // Caching the row index before following any link lets a cycle back to object link to this
        // row rather than insert it again.
        cache.put(object, rowIndex);
        String realmGet$profilePictureUrl = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$profilePictureUrl();
        // Null values are skipped, so the new row keeps whatever that column held on creation. The
        // final false marks each write as not a default value.
        if (realmGet$profilePictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureUrlColumn, rowIndex, realmGet$profilePictureUrl, false);
        }

        Document profilePictureObj = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$profilePicture();
        if (profilePictureObj != null) {
            // The cache holds row indexes from this insert pass; a Document not yet in it is
            // inserted recursively and its new row index is used.
            Long cacheprofilePicture = cache.get(profilePictureObj);
            if (cacheprofilePicture == null) {
                cacheprofilePicture = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, profilePictureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profilePictureColumn, rowIndex, cacheprofilePicture, false);
        }

        String realmGet$firstName = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        }
        String realmGet$middleName = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColumn, rowIndex, realmGet$middleName, false);
        }
        String realmGet$lastName = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        }
        String realmGet$nationality = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, rowIndex, realmGet$nationality, false);
        }
        // Boxed numbers are unboxed only after the null check, so a null never reaches
        // nativeSetLong.
        Long realmGet$dateOfBirth = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfBirthColumn, rowIndex, realmGet$dateOfBirth, false);
        }
        String realmGet$placeOfBirth = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$placeOfBirth();
        if (realmGet$placeOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfBirthColumn, rowIndex, realmGet$placeOfBirth, false);
        }
        Integer realmGet$height = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColumn, rowIndex, realmGet$height, false);
        }
        Integer realmGet$weight = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.weightColumn, rowIndex, realmGet$weight, false);
        }
        String realmGet$bloodGroup = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$bloodGroup();
        if (realmGet$bloodGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bloodGroupColumn, rowIndex, realmGet$bloodGroup, false);
        }
        String realmGet$boilerSuitSize = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$boilerSuitSize();
        if (realmGet$boilerSuitSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boilerSuitSizeColumn, rowIndex, realmGet$boilerSuitSize, false);
        }
        Integer realmGet$shoeSize = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$shoeSize();
        if (realmGet$shoeSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shoeSizeColumn, rowIndex, realmGet$shoeSize, false);
        }
        Boolean realmGet$isSmoker = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$isSmoker();
        if (realmGet$isSmoker != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSmokerColumn, rowIndex, realmGet$isSmoker, false);
        }
        Boolean realmGet$isVegetarian = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$isVegetarian();
        if (realmGet$isVegetarian != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVegetarianColumn, rowIndex, realmGet$isVegetarian, false);
        }
        Boolean realmGet$hasUnionMembership = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$hasUnionMembership();
        if (realmGet$hasUnionMembership != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnionMembershipColumn, rowIndex, realmGet$hasUnionMembership, false);
        }
        String realmGet$indosNumber = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$indosNumber();
        if (realmGet$indosNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indosNumberColumn, rowIndex, realmGet$indosNumber, false);
        }
        Long realmGet$yfvDateOfIssue = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$yfvDateOfIssue();
        if (realmGet$yfvDateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.yfvDateOfIssueColumn, rowIndex, realmGet$yfvDateOfIssue, false);
        }
        Long realmGet$yfvDateOfExpiry = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$yfvDateOfExpiry();
        if (realmGet$yfvDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.yfvDateOfExpiryColumn, rowIndex, realmGet$yfvDateOfExpiry, false);
        }
        String realmGet$yfvNumber = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$yfvNumber();
        if (realmGet$yfvNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yfvNumberColumn, rowIndex, realmGet$yfvNumber, false);
        }

        // A null list is skipped. Otherwise each item's row index, taken from cache or from a
        // recursive insert, is appended in order to the new row's list.
        RealmList<Document> yfvDocumentsList = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$yfvDocuments();
        if (yfvDocumentsList != null) {
            // getUncheckedRow wraps the row just created, and the OsList opened on it lets addRow
            // append entries.
            OsList yfvDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.yfvDocumentsColumn);
            for (Document yfvDocumentsItem : yfvDocumentsList) {
                Long cacheItemIndexyfvDocuments = cache.get(yfvDocumentsItem);
                if (cacheItemIndexyfvDocuments == null) {
                    cacheItemIndexyfvDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, yfvDocumentsItem, cache);
                }
                yfvDocumentsOsList.addRow(cacheItemIndexyfvDocuments);
            }
        }

        // Same cache-or-insert rule as profilePicture, for the DocumentSubmittedWrapper link.
        DocumentSubmittedWrapper documentSubmittedWrapperObj = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$documentSubmittedWrapper();
        if (documentSubmittedWrapperObj != null) {
            Long cachedocumentSubmittedWrapper = cache.get(documentSubmittedWrapperObj);
            if (cachedocumentSubmittedWrapper == null) {
                cachedocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, documentSubmittedWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentSubmittedWrapperColumn, rowIndex, cachedocumentSubmittedWrapper, false);
        }

        String realmGet$gdprName = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$gdprName();
        if (realmGet$gdprName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprNameColumn, rowIndex, realmGet$gdprName, false);
        }
        String realmGet$gdprNationality = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$gdprNationality();
        if (realmGet$gdprNationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprNationalityColumn, rowIndex, realmGet$gdprNationality, false);
        }
        String realmGet$formId = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColumn, rowIndex, realmGet$formId, false);
        }
        // Callers receive the new row's index; the same value is stored in cache under object.
        return rowIndex;
    }

    /**
     * Like insert, but every column is written explicitly: a null value becomes a native null or
     * an emptied link, and linked objects go through insertOrUpdate instead of insert. The early
     * return for objects already in this realm is the same as in insert.
     */
    public static long insertOrUpdate(Realm realm, PersonalDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonalDetails.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDetailsColumnInfo columnInfo = (PersonalDetailsColumnInfo) realm.getSchema().getColumnInfo(PersonalDetails.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before any link is followed, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$profilePictureUrl = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$profilePictureUrl();
        if (realmGet$profilePictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureUrlColumn, rowIndex, realmGet$profilePictureUrl, false);
        } else {
            // Unlike insert, a null value is written as an explicit null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureUrlColumn, rowIndex, false);
        }

        Document profilePictureObj = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$profilePicture();
        if (profilePictureObj != null) {
            Long cacheprofilePicture = cache.get(profilePictureObj);
            if (cacheprofilePicture == null) {
                cacheprofilePicture = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, profilePictureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profilePictureColumn, rowIndex, cacheprofilePicture, false);
        } else {
            // A null Document clears the link rather than leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.profilePictureColumn, rowIndex);
        }

        String realmGet$firstName = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumn, rowIndex, false);
        }
        String realmGet$middleName = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColumn, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColumn, rowIndex, false);
        }
        String realmGet$lastName = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumn, rowIndex, false);
        }
        String realmGet$nationality = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, rowIndex, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColumn, rowIndex, false);
        }
        Long realmGet$dateOfBirth = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfBirthColumn, rowIndex, realmGet$dateOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthColumn, rowIndex, false);
        }
        String realmGet$placeOfBirth = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$placeOfBirth();
        if (realmGet$placeOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfBirthColumn, rowIndex, realmGet$placeOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfBirthColumn, rowIndex, false);
        }
        Integer realmGet$height = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColumn, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColumn, rowIndex, false);
        }
        Integer realmGet$weight = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.weightColumn, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightColumn, rowIndex, false);
        }
        String realmGet$bloodGroup = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$bloodGroup();
        if (realmGet$bloodGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bloodGroupColumn, rowIndex, realmGet$bloodGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bloodGroupColumn, rowIndex, false);
        }
        String realmGet$boilerSuitSize = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$boilerSuitSize();
        if (realmGet$boilerSuitSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boilerSuitSizeColumn, rowIndex, realmGet$boilerSuitSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boilerSuitSizeColumn, rowIndex, false);
        }
        Integer realmGet$shoeSize = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$shoeSize();
        if (realmGet$shoeSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shoeSizeColumn, rowIndex, realmGet$shoeSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shoeSizeColumn, rowIndex, false);
        }
        Boolean realmGet$isSmoker = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$isSmoker();
        if (realmGet$isSmoker != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSmokerColumn, rowIndex, realmGet$isSmoker, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSmokerColumn, rowIndex, false);
        }
        Boolean realmGet$isVegetarian = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$isVegetarian();
        if (realmGet$isVegetarian != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVegetarianColumn, rowIndex, realmGet$isVegetarian, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isVegetarianColumn, rowIndex, false);
        }
        Boolean realmGet$hasUnionMembership = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$hasUnionMembership();
        if (realmGet$hasUnionMembership != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnionMembershipColumn, rowIndex, realmGet$hasUnionMembership, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasUnionMembershipColumn, rowIndex, false);
        }
        String realmGet$indosNumber = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$indosNumber();
        if (realmGet$indosNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indosNumberColumn, rowIndex, realmGet$indosNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indosNumberColumn, rowIndex, false);
        }
        Long realmGet$yfvDateOfIssue = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$yfvDateOfIssue();
        if (realmGet$yfvDateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.yfvDateOfIssueColumn, rowIndex, realmGet$yfvDateOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yfvDateOfIssueColumn, rowIndex, false);
        }
        Long realmGet$yfvDateOfExpiry = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$yfvDateOfExpiry();
        if (realmGet$yfvDateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.yfvDateOfExpiryColumn, rowIndex, realmGet$yfvDateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yfvDateOfExpiryColumn, rowIndex, false);
        }
        String realmGet$yfvNumber = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$yfvNumber();
        if (realmGet$yfvNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yfvNumberColumn, rowIndex, realmGet$yfvNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yfvNumberColumn, rowIndex, false);
        }

        // Opens the new row's list before reading the source list, so the two lengths can be
        // compared.
        OsList yfvDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.yfvDocumentsColumn);
        RealmList<Document> yfvDocumentsList = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$yfvDocuments();
        // Equal lengths overwrite each slot with setRow. For example, lengths 2 and 2 give
        // setRow(0, …) and setRow(1, …). Any other case empties the list and, unless the source is
        // null, appends each item with addRow.
        if (yfvDocumentsList != null && yfvDocumentsList.size() == yfvDocumentsOsList.size()) {
            // Same length: overwrite the entries in place.
            int objects = yfvDocumentsList.size();
            for (int i = 0; i < objects; i++) {
                Document yfvDocumentsItem = yfvDocumentsList.get(i);
                Long cacheItemIndexyfvDocuments = cache.get(yfvDocumentsItem);
                if (cacheItemIndexyfvDocuments == null) {
                    cacheItemIndexyfvDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, yfvDocumentsItem, cache);
                }
                yfvDocumentsOsList.setRow(i, cacheItemIndexyfvDocuments);
            }
        } else {
            yfvDocumentsOsList.removeAll();
            if (yfvDocumentsList != null) {
                for (Document yfvDocumentsItem : yfvDocumentsList) {
                    Long cacheItemIndexyfvDocuments = cache.get(yfvDocumentsItem);
                    if (cacheItemIndexyfvDocuments == null) {
                        cacheItemIndexyfvDocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, yfvDocumentsItem, cache);
                    }
                    yfvDocumentsOsList.addRow(cacheItemIndexyfvDocuments);
                }
            }
        }

        // Same cache-or-insertOrUpdate rule as profilePicture; a null value nullifies the link.
        DocumentSubmittedWrapper documentSubmittedWrapperObj = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$documentSubmittedWrapper();
        if (documentSubmittedWrapperObj != null) {
            Long cachedocumentSubmittedWrapper = cache.get(documentSubmittedWrapperObj);
            if (cachedocumentSubmittedWrapper == null) {
                cachedocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, documentSubmittedWrapperObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentSubmittedWrapperColumn, rowIndex, cachedocumentSubmittedWrapper, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.documentSubmittedWrapperColumn, rowIndex);
        }

        String realmGet$gdprName = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$gdprName();
        if (realmGet$gdprName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprNameColumn, rowIndex, realmGet$gdprName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gdprNameColumn, rowIndex, false);
        }
        String realmGet$gdprNationality = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$gdprNationality();
        if (realmGet$gdprNationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprNationalityColumn, rowIndex, realmGet$gdprNationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gdprNationalityColumn, rowIndex, false);
        }
        String realmGet$formId = ((com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) object).realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColumn, rowIndex, realmGet$formId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formIdColumn, rowIndex, false);
        }
        // Returns the row index, which is also the value stored in cache for object.
        return rowIndex;
    }

    /**
     * Builds an unmanaged PersonalDetails with the same values as realmObject. Scalars are copied
     * directly; links and list items are copied recursively at currentDepth + 1 through the target
     * proxies' own createDetachedCopy. cache maps each source object to its copy and the smallest
     * depth at which it was reached.
     */
    public static PersonalDetails createDetachedCopy(PersonalDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which the caller stores
        // as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonalDetails unmanagedObject;
        // The first time a source is met, a fresh unmanaged object is created and cached with the
        // current depth.
        if (cachedObject == null) {
            unmanagedObject = new PersonalDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object unless it is now reached at a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonalDetails) cachedObject.object;
            } else {
                unmanagedObject = (PersonalDetails) cachedObject.object;
                // Recording the new minimum depth stops a later, deeper visit from refilling the
                // copy again.
                cachedObject.minDepth = currentDepth;
            }
        }
        com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$profilePictureUrl(realmSource.realmGet$profilePictureUrl());

        // Deep copy of profilePicture
        unmanagedCopy.realmSet$profilePicture(com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(realmSource.realmGet$profilePicture(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$middleName(realmSource.realmGet$middleName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$nationality(realmSource.realmGet$nationality());
        unmanagedCopy.realmSet$dateOfBirth(realmSource.realmGet$dateOfBirth());
        unmanagedCopy.realmSet$placeOfBirth(realmSource.realmGet$placeOfBirth());
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        unmanagedCopy.realmSet$bloodGroup(realmSource.realmGet$bloodGroup());
        unmanagedCopy.realmSet$boilerSuitSize(realmSource.realmGet$boilerSuitSize());
        unmanagedCopy.realmSet$shoeSize(realmSource.realmGet$shoeSize());
        unmanagedCopy.realmSet$isSmoker(realmSource.realmGet$isSmoker());
        unmanagedCopy.realmSet$isVegetarian(realmSource.realmGet$isVegetarian());
        unmanagedCopy.realmSet$hasUnionMembership(realmSource.realmGet$hasUnionMembership());
        unmanagedCopy.realmSet$indosNumber(realmSource.realmGet$indosNumber());
        unmanagedCopy.realmSet$yfvDateOfIssue(realmSource.realmGet$yfvDateOfIssue());
        unmanagedCopy.realmSet$yfvDateOfExpiry(realmSource.realmGet$yfvDateOfExpiry());
        unmanagedCopy.realmSet$yfvNumber(realmSource.realmGet$yfvNumber());

        // Deep copy of yfvDocuments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$yfvDocuments(null);
        } else {
            RealmList<Document> managedyfvDocumentsList = realmSource.realmGet$yfvDocuments();
            // The new list is attached to the copy before it is filled, so the copy already refers
            // to it while items are added.
            RealmList<Document> unmanagedyfvDocumentsList = new RealmList<Document>();
            unmanagedCopy.realmSet$yfvDocuments(unmanagedyfvDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedyfvDocumentsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper. With maxDepth 1 and currentDepth 0, the
                // items are copied at depth 1.
                Document item = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(managedyfvDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedyfvDocumentsList.add(item);
            }
        }

        // Deep copy of documentSubmittedWrapper
        unmanagedCopy.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmSource.realmGet$documentSubmittedWrapper(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$gdprName(realmSource.realmGet$gdprName());
        unmanagedCopy.realmSet$gdprNationality(realmSource.realmGet$gdprNationality());
        unmanagedCopy.realmSet$formId(realmSource.realmGet$formId());

        // Returns the unmanaged copy, which is also the instance stored in cache.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // This check comes first because every getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PersonalDetails = proxy[");
        stringBuilder.append("{profilePictureUrl:");
        // A non-null value's getter runs twice, once for the test and once for the append.
        stringBuilder.append(realmGet$profilePictureUrl() != null ? realmGet$profilePictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePicture:");
        stringBuilder.append(realmGet$profilePicture() != null ? "Document" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{middleName:");
        stringBuilder.append(realmGet$middleName() != null ? realmGet$middleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfBirth:");
        stringBuilder.append(realmGet$placeOfBirth() != null ? realmGet$placeOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bloodGroup:");
        stringBuilder.append(realmGet$bloodGroup() != null ? realmGet$bloodGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boilerSuitSize:");
        stringBuilder.append(realmGet$boilerSuitSize() != null ? realmGet$boilerSuitSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoeSize:");
        stringBuilder.append(realmGet$shoeSize() != null ? realmGet$shoeSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSmoker:");
        stringBuilder.append(realmGet$isSmoker() != null ? realmGet$isSmoker() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVegetarian:");
        stringBuilder.append(realmGet$isVegetarian() != null ? realmGet$isVegetarian() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasUnionMembership:");
        stringBuilder.append(realmGet$hasUnionMembership() != null ? realmGet$hasUnionMembership() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indosNumber:");
        stringBuilder.append(realmGet$indosNumber() != null ? realmGet$indosNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yfvDateOfIssue:");
        stringBuilder.append(realmGet$yfvDateOfIssue() != null ? realmGet$yfvDateOfIssue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yfvDateOfExpiry:");
        stringBuilder.append(realmGet$yfvDateOfExpiry() != null ? realmGet$yfvDateOfExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yfvNumber:");
        stringBuilder.append(realmGet$yfvNumber() != null ? realmGet$yfvNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yfvDocuments:");
        // The getter creates and caches the list wrapper if this is the first access, so toString
        // may allocate it.
        stringBuilder.append("RealmList<Document>[").append(realmGet$yfvDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentSubmittedWrapper:");
        stringBuilder.append(realmGet$documentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gdprName:");
        stringBuilder.append(realmGet$gdprName() != null ? realmGet$gdprName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gdprNationality:");
        stringBuilder.append(realmGet$gdprNationality() != null ? realmGet$gdprNationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formId:");
        stringBuilder.append(realmGet$formId() != null ? realmGet$formId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: each part is folded in by multiplying the running result by
        // 31 and adding the part's hash, with a null part counted as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half. Index 5
        // contributes 5, and index 4294967297 (2^32 + 1) contributes 0, because both halves are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
