/*
 * Maps the ApplicationForm model onto one Realm table row. Each realmGet$ or realmSet$ accessor
 * reads or writes a column of the row held in proxyState, and column indexes come from
 * ApplicationFormColumnInfo, which resolves them by name against the live schema. Static helpers
 * move whole object graphs: copyOrUpdate picks copy for a new row or update for a row found by the
 * string key id, insert and insertOrUpdate write through native table calls and return row
 * indexes, and createDetachedCopy builds unmanaged copies down to a depth limit. Each graph walk
 * passes one identity map, cache, to every nested call.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.AppliedPosition;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.data.model.CertificatesOfCompetency;
import com.bradador.crewmanagement.data.model.ContactInformation;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.data.model.Education;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.FamilyDatum;
import com.bradador.crewmanagement.data.model.FullVersion;
import com.bradador.crewmanagement.data.model.GeneralQuestion;
import com.bradador.crewmanagement.data.model.HighestCompetencyCertificate;
import com.bradador.crewmanagement.data.model.NextOfKin;
import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.data.model.QuickVersion;
import com.bradador.crewmanagement.data.model.Reference;
import com.bradador.crewmanagement.data.model.SeaServiceExperience;
import com.bradador.crewmanagement.data.model.SeamansBook;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;

import io.realm.exceptions.RealmException;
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
 * Subclasses ApplicationForm so a managed instance can be used wherever the model type is
 * expected, with the accessor interface supplying the realmGet$ and realmSet$ methods that replace
 * plain field access. The instance keeps no property values of its own: the data lives in the
 * table row reached through proxyState, and the RealmList fields below only cache wrappers over
 * that row's list columns.
 */
public  class com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy extends ApplicationForm
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_ApplicationFormRealmProxyInterface {

    /**
     * Holds one table column index for each of the 28 ApplicationForm properties, looked up by
     * property name so the accessors do not depend on the physical column order in the file.
     * createColumnInfo builds it from a schema, and a proxy receives its instance through the
     * object context in realm$injectObjectContext.
     */
    static final class ApplicationFormColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Index of the primary-key column; copyOrUpdate, insert and insertOrUpdate search this
         * column to find the row that already holds a given id, and realmGet$id reads it.
         */
        long idIndex;
        long referenceIdIndex;
        long typeIndex;
        /**
         * quickVersionIndex through referenceIndex address to-one link columns, whose stored value
         * is either the row index of a target object or a null link.
         */
        long quickVersionIndex;
        long fullVersionIndex;
        long appliedPositionIndex;
        long personalDetailsIndex;
        long contactInformationIndex;
        long scanPassportIndex;
        long suggestPassportIndex;
        long passportVisaIndex;
        long seaServiceExperienceIndex;
        long highestCompetencyCertificateIndex;
        long certificatesOfCompetencyIndex;
        long generalQuestionIndex;
        long referenceIndex;
        /**
         * certificatesIndex, seamansBooksIndex, familyDataIndex, coursesIndex and the plural names
         * up to experienceMatrixSectionsIndex address list columns read through getModelList;
         * certificateIndex, nextOfKinIndex and educationIndex among them are single links.
         */
        long certificatesIndex;
        long certificateIndex;
        long seamansBooksIndex;
        long familyDataIndex;
        long nextOfKinIndex;
        long educationIndex;
        long coursesIndex;
        long dangerousCargoCertificatesIndex;
        long seaServiceExperiencesIndex;
        long matricesIndex;
        long experienceMatrixSectionsIndex;
        /**
         * submitDate is an integer column that may hold null, so its getter tests isNull before
         * calling getLong.
         */
        long submitDateIndex;

        /**
         * Resolves every index against the ApplicationForm entry of the given schema info. Each
         * addColumnDetails call registers a property under its Java name and its internal name,
         * identical here, and returns the column index that the matching field keeps.
         */
        ApplicationFormColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the base class is the number of columns tracked; it equals the 28
            // addColumnDetails calls below and has to change together with them when a property is
            // added or removed.
            super(28);
            // The class name looked up here has to match the name given to the builder in
            // createExpectedObjectSchemaInfo, since both describe the same ApplicationForm table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApplicationForm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.referenceIdIndex = addColumnDetails("referenceId", "referenceId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.quickVersionIndex = addColumnDetails("quickVersion", "quickVersion", objectSchemaInfo);
            this.fullVersionIndex = addColumnDetails("fullVersion", "fullVersion", objectSchemaInfo);
            this.appliedPositionIndex = addColumnDetails("appliedPosition", "appliedPosition", objectSchemaInfo);
            this.personalDetailsIndex = addColumnDetails("personalDetails", "personalDetails", objectSchemaInfo);
            this.contactInformationIndex = addColumnDetails("contactInformation", "contactInformation", objectSchemaInfo);
            this.scanPassportIndex = addColumnDetails("scanPassport", "scanPassport", objectSchemaInfo);
            this.suggestPassportIndex = addColumnDetails("suggestPassport", "suggestPassport", objectSchemaInfo);
            this.passportVisaIndex = addColumnDetails("passportVisa", "passportVisa", objectSchemaInfo);
            this.seaServiceExperienceIndex = addColumnDetails("seaServiceExperience", "seaServiceExperience", objectSchemaInfo);
            this.highestCompetencyCertificateIndex = addColumnDetails("highestCompetencyCertificate", "highestCompetencyCertificate", objectSchemaInfo);
            this.certificatesOfCompetencyIndex = addColumnDetails("certificatesOfCompetency", "certificatesOfCompetency", objectSchemaInfo);
            this.generalQuestionIndex = addColumnDetails("generalQuestion", "generalQuestion", objectSchemaInfo);
            this.referenceIndex = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.certificatesIndex = addColumnDetails("certificates", "certificates", objectSchemaInfo);
            this.certificateIndex = addColumnDetails("certificate", "certificate", objectSchemaInfo);
            this.seamansBooksIndex = addColumnDetails("seamansBooks", "seamansBooks", objectSchemaInfo);
            this.familyDataIndex = addColumnDetails("familyData", "familyData", objectSchemaInfo);
            this.nextOfKinIndex = addColumnDetails("nextOfKin", "nextOfKin", objectSchemaInfo);
            this.educationIndex = addColumnDetails("education", "education", objectSchemaInfo);
            this.coursesIndex = addColumnDetails("courses", "courses", objectSchemaInfo);
            this.dangerousCargoCertificatesIndex = addColumnDetails("dangerousCargoCertificates", "dangerousCargoCertificates", objectSchemaInfo);
            this.seaServiceExperiencesIndex = addColumnDetails("seaServiceExperiences", "seaServiceExperiences", objectSchemaInfo);
            this.matricesIndex = addColumnDetails("matrices", "matrices", objectSchemaInfo);
            this.experienceMatrixSectionsIndex = addColumnDetails("experienceMatrixSections", "experienceMatrixSections", objectSchemaInfo);
            this.submitDateIndex = addColumnDetails("submitDate", "submitDate", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the value from src, which lets the base class refresh
         * an existing ColumnInfo instance in place. A new index field must be copied here as well,
         * or dst would keep its old value for that column and its accessors would address the
         * wrong column.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts assume the two arguments are ApplicationFormColumnInfo instances; any
            // other ColumnInfo subclass would fail here with a ClassCastException.
            final ApplicationFormColumnInfo src = (ApplicationFormColumnInfo) rawSrc;
            final ApplicationFormColumnInfo dst = (ApplicationFormColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.referenceIdIndex = src.referenceIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.quickVersionIndex = src.quickVersionIndex;
            dst.fullVersionIndex = src.fullVersionIndex;
            dst.appliedPositionIndex = src.appliedPositionIndex;
            dst.personalDetailsIndex = src.personalDetailsIndex;
            dst.contactInformationIndex = src.contactInformationIndex;
            dst.scanPassportIndex = src.scanPassportIndex;
            dst.suggestPassportIndex = src.suggestPassportIndex;
            dst.passportVisaIndex = src.passportVisaIndex;
            dst.seaServiceExperienceIndex = src.seaServiceExperienceIndex;
            dst.highestCompetencyCertificateIndex = src.highestCompetencyCertificateIndex;
            dst.certificatesOfCompetencyIndex = src.certificatesOfCompetencyIndex;
            dst.generalQuestionIndex = src.generalQuestionIndex;
            dst.referenceIndex = src.referenceIndex;
            dst.certificatesIndex = src.certificatesIndex;
            dst.certificateIndex = src.certificateIndex;
            dst.seamansBooksIndex = src.seamansBooksIndex;
            dst.familyDataIndex = src.familyDataIndex;
            dst.nextOfKinIndex = src.nextOfKinIndex;
            dst.educationIndex = src.educationIndex;
            dst.coursesIndex = src.coursesIndex;
            dst.dangerousCargoCertificatesIndex = src.dangerousCargoCertificatesIndex;
            dst.seaServiceExperiencesIndex = src.seaServiceExperiencesIndex;
            dst.matricesIndex = src.matricesIndex;
            dst.experienceMatrixSectionsIndex = src.experienceMatrixSectionsIndex;
            dst.submitDateIndex = src.submitDateIndex;
        }
    }

    /**
     * Built once when the class is initialised and then handed out by getExpectedObjectSchemaInfo,
     * so the expected schema description is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; afterwards it carries the Realm, the bound row,
     * the construction flag, and the default-value and exclude-field settings that the accessors
     * consult.
     */
    private ProxyState<ApplicationForm> proxyState;
    /**
     * Assigned together with proxyState from the object context, and used by the accessors for
     * their column index lookups.
     */
    private ApplicationFormColumnInfo columnInfo;
    /**
     * Lazily created RealmList wrappers, one per list property, so repeated getter calls return
     * the same list object. The list setters write through the row's OsList and do not reset these
     * fields, so a cached wrapper keeps viewing the same column.
     */
    private RealmList<Certificate> certificatesRealmList;
    private RealmList<SeamansBook> seamansBooksRealmList;
    private RealmList<FamilyDatum> familyDataRealmList;
    private RealmList<Course> coursesRealmList;
    private RealmList<DangerousCargoCertificate> dangerousCargoCertificatesRealmList;
    private RealmList<SeaServiceExperience> seaServiceExperiencesRealmList;
    private RealmList<ExperienceMatrix> matricesRealmList;
    private RealmList<Section> experienceMatrixSectionsRealmList;

    /**
     * Package-private; copyOrUpdate constructs one only after calling objectContext.set for the
     * target row, and clears that context in a finally block once the constructor has returned.
     */
    com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy() {
        // Marks construction as finished, so later realmSet$ calls take the normal write path
        // instead of the default-value path. proxyState has to be non-null here, which means
        // realm$injectObjectContext must already have run before this body; otherwise this line
        // throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, acceptDefaultValue flag and exclude list out of
     * BaseRealm.objectContext into a new ProxyState. copyOrUpdate shows the order this depends on:
     * the context is set, then the proxy is constructed, then the context is cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the state captured the first time is not replaced by
        // whatever context happens to be current later.
        if (this.proxyState != null) {
            return;
        }
        // In copyOrUpdate the context is filled just before the constructor runs and cleared right
        // after, so it is read here while it still describes the row this proxy is meant to wrap.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with the ApplicationForm column info, as
        // copyOrUpdate does by passing realm.getSchema().getColumnInfo(ApplicationForm.class).
        this.columnInfo = (ApplicationFormColumnInfo) context.getColumnInfo();
        // The ProxyState refers back to this proxy, and the following calls move the context
        // values into it one by one before anything reads them.
        this.proxyState = new ProxyState<ApplicationForm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction write to the
        // row at all; copyOrUpdate and copy both pass false, so those calls are dropped there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Property names in this list make the link and list setters skip that property entirely
        // while the object is under construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; there is no Java-side copy of the value, so
     * each call goes to the database.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws when the owning Realm is closed or used from a thread other than its
        // own, before the row is touched; the other getters start with the same check.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created: copy passes id to createObjectInternal,
     * and insert and insertOrUpdate pass it to createRowWithPrimaryKey, so this setter has no
     * write path.
     */
    @Override
    public void realmSet$id(String value) {
        // Calls during construction return quietly, so model code that assigns an id while the
        // object is built does not throw and does not change the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one that passes the current value; the validity
        // check runs first, so a closed Realm is reported as that error instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * referenceId is a nullable string column, so a stored null comes back as null rather than as
     * an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$referenceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.referenceIdIndex);
    }

    /**
     * Chooses between two write paths with the construction flag: during construction it writes a
     * default value or nothing, afterwards it checks the Realm and writes normally.
     */
    @Override
    public void realmSet$referenceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the proxy was created with acceptDefaultValue false, as in copy and
            // copyOrUpdate, a value set during construction is discarded and the row keeps what it
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the table with the row index instead of through
            // the row, and its final true argument marks the write as a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.referenceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path: requires a valid Realm, and stores null with setNull because the column is
        // not marked required in the schema.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.referenceIdIndex, value);
        }
    }

    /**
     * Reads the type column the same way referenceId is read; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same construction-time and normal-path rules as realmSet$referenceId, applied to the type
     * column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise it asks the Realm for a managed QuickVersion on
     * the linked row. Nothing is cached for to-one links, so each call goes to realm.get again.
     */
    @Override
    @SuppressWarnings("cast")
    public QuickVersion realmGet$quickVersion() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first so a missing link is reported as null instead of a row index being read
        // and passed to realm.get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.quickVersionIndex)) {
            return null;
        }
        // getLink yields the row index of the linked QuickVersion; false and the empty list are
        // passed as the acceptDefaultValue and exclude settings, the same values copyOrUpdate uses
        // for its own proxies.
        return (QuickVersion) proxyState.getRealm$realm().get(QuickVersion.class, proxyState.getRow$realm().getLink(columnInfo.quickVersionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to value, or clears the link when value is null. During construction an
     * unmanaged value is first copied into the Realm so there is a row to point at; after
     * construction value must already be a managed object.
     */
    @Override
    public void realmSet$quickVersion(QuickVersion value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded property is skipped entirely during construction, leaving the current
            // link in place.
            if (proxyState.getExcludeFields$realm().contains("quickVersion")) {
                return;
            }
            // copyToRealm creates a row for the unmanaged object, and the managed object it
            // returns, not the caller's instance, is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((QuickVersion) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.quickVersionIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // proxy's Realm, so the row index read next belongs to a table in the same file.
                proxyState.checkValidObject(value);
                // The link stores the target's row index, read from the target proxy's own state;
                // the final true marks this as a default-value write.
                row.getTable().setLink(columnInfo.quickVersionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path: an unmanaged object passed here is not copied first, so checkValidObject
        // throws for it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.quickVersionIndex);
        } else {
            proxyState.checkValidObject(value);
            // Row.setLink replaces any previous link with the target's row index taken from its
            // proxy state.
            proxyState.getRow$realm().setLink(columnInfo.quickVersionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the fullVersion link column to a managed FullVersion or null, following the same
     * lookup as realmGet$quickVersion.
     */
    @Override
    @SuppressWarnings("cast")
    public FullVersion realmGet$fullVersion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fullVersionIndex)) {
            return null;
        }
        return (FullVersion) proxyState.getRealm$realm().get(FullVersion.class, proxyState.getRow$realm().getLink(columnInfo.fullVersionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and normal paths as realmSet$quickVersion; the exclude-list entry tested
     * is "fullVersion", which has to match the property name used in the schema.
     */
    @Override
    public void realmSet$fullVersion(FullVersion value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fullVersion")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((FullVersion) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fullVersionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.fullVersionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fullVersionIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.fullVersionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the appliedPosition link to a managed AppliedPosition, or null when the link column
     * is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public AppliedPosition realmGet$appliedPosition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appliedPositionIndex)) {
            return null;
        }
        return (AppliedPosition) proxyState.getRealm$realm().get(AppliedPosition.class, proxyState.getRow$realm().getLink(columnInfo.appliedPositionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the appliedPosition link; during construction an unmanaged AppliedPosition
     * is copied into the Realm before linking, afterwards it must already be managed.
     */
    @Override
    public void realmSet$appliedPosition(AppliedPosition value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("appliedPosition")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((AppliedPosition) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.appliedPositionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.appliedPositionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.appliedPositionIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.appliedPositionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the personalDetails link to a managed PersonalDetails or null; each call builds a
     * fresh managed object through realm.get.
     */
    @Override
    @SuppressWarnings("cast")
    public PersonalDetails realmGet$personalDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.personalDetailsIndex)) {
            return null;
        }
        return (PersonalDetails) proxyState.getRealm$realm().get(PersonalDetails.class, proxyState.getRow$realm().getLink(columnInfo.personalDetailsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the personalDetails link with the same two-path rules as the other
     * single-link setters, skipping the write during construction when defaults are not accepted
     * or the field is excluded.
     */
    @Override
    public void realmSet$personalDetails(PersonalDetails value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("personalDetails")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((PersonalDetails) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.personalDetailsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.personalDetailsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.personalDetailsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.personalDetailsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the contactInformation link to a managed ContactInformation or null.
     */
    @Override
    @SuppressWarnings("cast")
    public ContactInformation realmGet$contactInformation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contactInformationIndex)) {
            return null;
        }
        return (ContactInformation) proxyState.getRealm$realm().get(ContactInformation.class, proxyState.getRow$realm().getLink(columnInfo.contactInformationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the contactInformation link; only the construction path copies an unmanaged
     * value into the Realm.
     */
    @Override
    public void realmSet$contactInformation(ContactInformation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contactInformation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((ContactInformation) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contactInformationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.contactInformationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contactInformationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.contactInformationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * scanPassport, suggestPassport and passportVisa are three separate link columns that all
     * target the Passport table, so this getter reads only the scanPassport column.
     */
    @Override
    @SuppressWarnings("cast")
    public Passport realmGet$scanPassport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scanPassportIndex)) {
            return null;
        }
        return (Passport) proxyState.getRealm$realm().get(Passport.class, proxyState.getRow$realm().getLink(columnInfo.scanPassportIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes only the scanPassport column; the suggestPassport and passportVisa links stay as they
     * were even though they share the Passport target type.
     */
    @Override
    public void realmSet$scanPassport(Passport value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scanPassport")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Passport) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scanPassportIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.scanPassportIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scanPassportIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.scanPassportIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the suggestPassport column, the second of the three Passport links, and returns null
     * when it is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public Passport realmGet$suggestPassport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.suggestPassportIndex)) {
            return null;
        }
        return (Passport) proxyState.getRealm$realm().get(Passport.class, proxyState.getRow$realm().getLink(columnInfo.suggestPassportIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the suggestPassport link; the exclude-list check uses the name
     * "suggestPassport", so excluding one Passport field does not affect the other two.
     */
    @Override
    public void realmSet$suggestPassport(Passport value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("suggestPassport")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Passport) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.suggestPassportIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.suggestPassportIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.suggestPassportIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.suggestPassportIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the passportVisa column, the third Passport link, returning null when it holds no
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public Passport realmGet$passportVisa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.passportVisaIndex)) {
            return null;
        }
        return (Passport) proxyState.getRealm$realm().get(Passport.class, proxyState.getRow$realm().getLink(columnInfo.passportVisaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the passportVisa link with the same construction-time copy and normal-path
     * validation as the other Passport setters.
     */
    @Override
    public void realmSet$passportVisa(Passport value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("passportVisa")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Passport) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.passportVisaIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.passportVisaIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.passportVisaIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.passportVisaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The single seaServiceExperience link is distinct from the seaServiceExperiences list column
     * further down; both target SeaServiceExperience rows, and this getter reads only the single
     * link.
     */
    @Override
    @SuppressWarnings("cast")
    public SeaServiceExperience realmGet$seaServiceExperience() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.seaServiceExperienceIndex)) {
            return null;
        }
        return (SeaServiceExperience) proxyState.getRealm$realm().get(SeaServiceExperience.class, proxyState.getRow$realm().getLink(columnInfo.seaServiceExperienceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears only the single seaServiceExperience link; the seaServiceExperiences list
     * is handled by its own setter.
     */
    @Override
    public void realmSet$seaServiceExperience(SeaServiceExperience value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seaServiceExperience")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((SeaServiceExperience) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.seaServiceExperienceIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.seaServiceExperienceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.seaServiceExperienceIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.seaServiceExperienceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the highestCompetencyCertificate link to a managed HighestCompetencyCertificate or
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public HighestCompetencyCertificate realmGet$highestCompetencyCertificate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.highestCompetencyCertificateIndex)) {
            return null;
        }
        return (HighestCompetencyCertificate) proxyState.getRealm$realm().get(HighestCompetencyCertificate.class, proxyState.getRow$realm().getLink(columnInfo.highestCompetencyCertificateIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the highestCompetencyCertificate link; construction-time writes are dropped
     * when acceptDefaultValue is false or the field is excluded.
     */
    @Override
    public void realmSet$highestCompetencyCertificate(HighestCompetencyCertificate value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("highestCompetencyCertificate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((HighestCompetencyCertificate) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.highestCompetencyCertificateIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.highestCompetencyCertificateIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.highestCompetencyCertificateIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.highestCompetencyCertificateIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the certificatesOfCompetency link, a single object despite the plural name, to a
     * managed CertificatesOfCompetency or null.
     */
    @Override
    @SuppressWarnings("cast")
    public CertificatesOfCompetency realmGet$certificatesOfCompetency() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.certificatesOfCompetencyIndex)) {
            return null;
        }
        return (CertificatesOfCompetency) proxyState.getRealm$realm().get(CertificatesOfCompetency.class, proxyState.getRow$realm().getLink(columnInfo.certificatesOfCompetencyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the single certificatesOfCompetency link following the quickVersion
     * setter's pattern.
     */
    @Override
    public void realmSet$certificatesOfCompetency(CertificatesOfCompetency value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("certificatesOfCompetency")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((CertificatesOfCompetency) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.certificatesOfCompetencyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.certificatesOfCompetencyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.certificatesOfCompetencyIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.certificatesOfCompetencyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the generalQuestion link to a managed GeneralQuestion or null.
     */
    @Override
    @SuppressWarnings("cast")
    public GeneralQuestion realmGet$generalQuestion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.generalQuestionIndex)) {
            return null;
        }
        return (GeneralQuestion) proxyState.getRealm$realm().get(GeneralQuestion.class, proxyState.getRow$realm().getLink(columnInfo.generalQuestionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the generalQuestion link; outside construction the value must be a valid
     * managed object of this Realm.
     */
    @Override
    public void realmSet$generalQuestion(GeneralQuestion value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("generalQuestion")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((GeneralQuestion) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.generalQuestionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.generalQuestionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.generalQuestionIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.generalQuestionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the reference link to a managed Reference or null; this column is separate from the
     * referenceId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public Reference realmGet$reference() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.referenceIndex)) {
            return null;
        }
        return (Reference) proxyState.getRealm$realm().get(Reference.class, proxyState.getRow$realm().getLink(columnInfo.referenceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the reference link only; referenceId is a string column written by its own
     * setter and is not touched here.
     */
    @Override
    public void realmSet$reference(Reference value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reference")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Reference) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.referenceIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.referenceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.referenceIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.referenceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the live list stored in the certificates column. The first call wraps the row's
     * OsList in a RealmList and keeps it in certificatesRealmList; later calls hand back that same
     * object, which reflects later writes to the column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Certificate> realmGet$certificates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (certificatesRealmList != null) {
            return certificatesRealmList;
        } else {
            // getModelList returns the native list of target row indexes for this column; the
            // RealmList needs the element class and the Realm to turn those indexes into managed
            // Certificate objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.certificatesIndex);
            certificatesRealmList = new RealmList<Certificate>(Certificate.class, osList, proxyState.getRealm$realm());
            return certificatesRealmList;
        }
    }

    /**
     * Replaces the contents of the certificates column with value. Unlike the single-link setters,
     * the construction branch does not return after preparing value: it falls through to the same
     * write code that the normal path uses.
     */
    @Override
    public void realmSet$certificates(RealmList<Certificate> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The acceptDefaultValue test and the exclude-list test are the two early exits during
            // construction; past them the list is always written.
            if (proxyState.getExcludeFields$realm().contains("certificates")) {
                return;
            }
            // An unmanaged list is rebuilt as a new unmanaged RealmList in which unmanaged items
            // are replaced by their copyToRealm results, while null and already managed items are
            // kept, so the write loop sees managed items in place of the caller's unmanaged ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Certificate> original = value;
                value = new RealmList<Certificate>();
                for (Certificate item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and at the end of the construction branch, so both paths
        // require a valid Realm before the list is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.certificatesIndex);
        // Matching sizes are written slot by slot: with a stored list [A, B, C] and value [D, E,
        // F], the loop calls setRow(0, D), setRow(1, E) and setRow(2, F) and removes nothing.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each item is validated before its row index is read; outside construction an
                // unmanaged item is not copied and fails this check.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A size difference or a null value empties the stored list first: with stored [A, B,
            // C] and value [D, E], removeAll runs and then D and E are appended in order.
            osList.removeAll();
            // A null value therefore leaves the column as an empty list rather than null, because
            // removeAll has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * certificate is a single link to a Certificate row, separate from the certificates list;
     * reading or writing one never touches the other.
     */
    @Override
    @SuppressWarnings("cast")
    public Certificate realmGet$certificate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.certificateIndex)) {
            return null;
        }
        return (Certificate) proxyState.getRealm$realm().get(Certificate.class, proxyState.getRow$realm().getLink(columnInfo.certificateIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the single certificate link; putting the same Certificate into the
     * certificates list needs a separate call to realmSet$certificates.
     */
    @Override
    public void realmSet$certificate(Certificate value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("certificate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Certificate) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.certificateIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.certificateIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.certificateIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.certificateIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the cached seamansBooks list, creating the RealmList over the row's OsList on first
     * use.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<SeamansBook> realmGet$seamansBooks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (seamansBooksRealmList != null) {
            return seamansBooksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seamansBooksIndex);
            seamansBooksRealmList = new RealmList<SeamansBook>(SeamansBook.class, osList, proxyState.getRealm$realm());
            return seamansBooksRealmList;
        }
    }

    /**
     * Replaces the seamansBooks column contents with the same rules as realmSet$certificates:
     * construction may copy unmanaged items into the Realm, and the write then reuses slots when
     * sizes match or rebuilds the list otherwise.
     */
    @Override
    public void realmSet$seamansBooks(RealmList<SeamansBook> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seamansBooks")) {
                return;
            }
            // Only a list that is itself unmanaged is rebuilt; a managed RealmList is written as
            // given, item by item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SeamansBook> original = value;
                value = new RealmList<SeamansBook>();
                for (SeamansBook item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seamansBooksIndex);
        // Equal sizes overwrite positions in place; a null value never takes this branch and falls
        // to the clearing branch instead.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing first, then appending, makes the stored order equal to value's order
            // whatever the stored list held before.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached familyData list, wrapping the row's OsList in a RealmList of FamilyDatum
     * on first access.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<FamilyDatum> realmGet$familyData() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (familyDataRealmList != null) {
            return familyDataRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.familyDataIndex);
            familyDataRealmList = new RealmList<FamilyDatum>(FamilyDatum.class, osList, proxyState.getRealm$realm());
            return familyDataRealmList;
        }
    }

    /**
     * Replaces the familyData column contents; the construction path prepares an all-managed copy
     * of an unmanaged list, then the shared write code reuses or rebuilds the native list.
     */
    @Override
    public void realmSet$familyData(RealmList<FamilyDatum> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("familyData")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FamilyDatum> original = value;
                value = new RealmList<FamilyDatum>();
                for (FamilyDatum item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.familyDataIndex);
        // With equal sizes each FamilyDatum row index replaces the one at the same position; the
        // number of entries stays the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For differing sizes or a null value the native list is emptied, and for null nothing
            // is appended afterwards.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Resolves the nextOfKin link to a managed NextOfKin or null.
     */
    @Override
    @SuppressWarnings("cast")
    public NextOfKin realmGet$nextOfKin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nextOfKinIndex)) {
            return null;
        }
        return (NextOfKin) proxyState.getRealm$realm().get(NextOfKin.class, proxyState.getRow$realm().getLink(columnInfo.nextOfKinIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the nextOfKin link; during construction an unmanaged NextOfKin gets its own
     * row through copyToRealm before being linked.
     */
    @Override
    public void realmSet$nextOfKin(NextOfKin value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nextOfKin")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((NextOfKin) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nextOfKinIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.nextOfKinIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nextOfKinIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.nextOfKinIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the single education link to a managed Education or null.
     */
    @Override
    @SuppressWarnings("cast")
    public Education realmGet$education() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.educationIndex)) {
            return null;
        }
        return (Education) proxyState.getRealm$realm().get(Education.class, proxyState.getRow$realm().getLink(columnInfo.educationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes or clears the education link following the quickVersion setter's two paths.
     */
    @Override
    public void realmSet$education(Education value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("education")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((Education) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.educationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.educationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.educationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.educationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the cached courses list, building a RealmList of Course over the row's OsList the
     * first time it is needed.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Course> realmGet$courses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (coursesRealmList != null) {
            return coursesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.coursesIndex);
            coursesRealmList = new RealmList<Course>(Course.class, osList, proxyState.getRealm$realm());
            return coursesRealmList;
        }
    }

    /**
     * Replaces the courses column contents using the shared list-write rules; outside construction
     * the items of value must already be managed objects of this Realm.
     */
    @Override
    public void realmSet$courses(RealmList<Course> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("courses")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Course> original = value;
                value = new RealmList<Course>();
                for (Course item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.coursesIndex);
        // Same-size lists are overwritten position by position, e.g. two stored courses and two
        // new ones give two setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Any other size, or null, clears the native list before appending the new items in
            // order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached dangerousCargoCertificates list, creating it over the row's OsList on
     * first use.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<DangerousCargoCertificate> realmGet$dangerousCargoCertificates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dangerousCargoCertificatesRealmList != null) {
            return dangerousCargoCertificatesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dangerousCargoCertificatesIndex);
            dangerousCargoCertificatesRealmList = new RealmList<DangerousCargoCertificate>(DangerousCargoCertificate.class, osList, proxyState.getRealm$realm());
            return dangerousCargoCertificatesRealmList;
        }
    }

    /**
     * Replaces the dangerousCargoCertificates column contents with the shared list-write rules,
     * including the construction-time copy of unmanaged items.
     */
    @Override
    public void realmSet$dangerousCargoCertificates(RealmList<DangerousCargoCertificate> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dangerousCargoCertificates")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DangerousCargoCertificate> original = value;
                value = new RealmList<DangerousCargoCertificate>();
                for (DangerousCargoCertificate item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dangerousCargoCertificatesIndex);
        // Equal sizes reuse the existing slots; otherwise the list is cleared and refilled.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached seaServiceExperiences list; this column is separate from the single
     * seaServiceExperience link.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<SeaServiceExperience> realmGet$seaServiceExperiences() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (seaServiceExperiencesRealmList != null) {
            return seaServiceExperiencesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seaServiceExperiencesIndex);
            seaServiceExperiencesRealmList = new RealmList<SeaServiceExperience>(SeaServiceExperience.class, osList, proxyState.getRealm$realm());
            return seaServiceExperiencesRealmList;
        }
    }

    /**
     * Replaces the seaServiceExperiences list only; the single seaServiceExperience link is
     * written by its own setter.
     */
    @Override
    public void realmSet$seaServiceExperiences(RealmList<SeaServiceExperience> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seaServiceExperiences")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SeaServiceExperience> original = value;
                value = new RealmList<SeaServiceExperience>();
                for (SeaServiceExperience item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.seaServiceExperiencesIndex);
        // Slots are reused when the counts match, so the stored list length stays the same during
        // this branch.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached matrices list of ExperienceMatrix objects, creating the wrapper on first
     * access.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ExperienceMatrix> realmGet$matrices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (matricesRealmList != null) {
            return matricesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matricesIndex);
            matricesRealmList = new RealmList<ExperienceMatrix>(ExperienceMatrix.class, osList, proxyState.getRealm$realm());
            return matricesRealmList;
        }
    }

    /**
     * Replaces the matrices column contents; a null value empties the list, and a same-size value
     * overwrites entries in place.
     */
    @Override
    public void realmSet$matrices(RealmList<ExperienceMatrix> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("matrices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ExperienceMatrix> original = value;
                value = new RealmList<ExperienceMatrix>();
                for (ExperienceMatrix item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.matricesIndex);
        // Each item is checked with checkValidObject before its row index is written into the
        // matching slot.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached experienceMatrixSections list of Section objects, creating the wrapper on
     * first access.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Section> realmGet$experienceMatrixSections() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (experienceMatrixSectionsRealmList != null) {
            return experienceMatrixSectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.experienceMatrixSectionsIndex);
            experienceMatrixSectionsRealmList = new RealmList<Section>(Section.class, osList, proxyState.getRealm$realm());
            return experienceMatrixSectionsRealmList;
        }
    }

    /**
     * Replaces the experienceMatrixSections column contents with the same construction-time copy
     * and size-based write as the other list setters.
     */
    @Override
    public void realmSet$experienceMatrixSections(RealmList<Section> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("experienceMatrixSections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Section> original = value;
                value = new RealmList<Section>();
                for (Section item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.experienceMatrixSectionsIndex);
        // Equal counts overwrite entries in place; other counts, or null, take the
        // clear-and-append branch.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * submitDate is a nullable integer column, returned as a boxed Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$submitDate() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull separates a stored null from a stored zero, so a missing date comes back as null
        // rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.submitDateIndex)) {
            return null;
        }
        // getLong returns a primitive, and the value is boxed into the Long result on return.
        return (long) proxyState.getRow$realm().getLong(columnInfo.submitDateIndex);
    }

    /**
     * Uses the referenceId setter's two paths, with setLong for a value and setNull for null.
     */
    @Override
    public void realmSet$submitDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submitDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.submitDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submitDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.submitDateIndex, value);
        }
    }

    /**
     * Other proxies' setters and the static helpers here read a managed object's Realm and row
     * index through this method, for example when linking a value's row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: 28 persisted properties and no computed ones, with
     * the same names as ApplicationFormColumnInfo resolves.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ApplicationForm", 28, 0);
        // The three flags after the type are primary key, indexed and required; id is the key and
        // indexed but not required, so a null id is allowed, which is why the key lookups use
        // findFirstNull for a null id.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // A plain nullable string: not a key, not indexed, not required.
        builder.addPersistedProperty("referenceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class; OBJECT declares a single link and LIST a list
        // of links.
        builder.addPersistedLinkProperty("quickVersion", RealmFieldType.OBJECT, "QuickVersion");
        builder.addPersistedLinkProperty("fullVersion", RealmFieldType.OBJECT, "FullVersion");
        builder.addPersistedLinkProperty("appliedPosition", RealmFieldType.OBJECT, "AppliedPosition");
        builder.addPersistedLinkProperty("personalDetails", RealmFieldType.OBJECT, "PersonalDetails");
        builder.addPersistedLinkProperty("contactInformation", RealmFieldType.OBJECT, "ContactInformation");
        // Three properties in a row target the same Passport class under different names.
        builder.addPersistedLinkProperty("scanPassport", RealmFieldType.OBJECT, "Passport");
        builder.addPersistedLinkProperty("suggestPassport", RealmFieldType.OBJECT, "Passport");
        builder.addPersistedLinkProperty("passportVisa", RealmFieldType.OBJECT, "Passport");
        builder.addPersistedLinkProperty("seaServiceExperience", RealmFieldType.OBJECT, "SeaServiceExperience");
        builder.addPersistedLinkProperty("highestCompetencyCertificate", RealmFieldType.OBJECT, "HighestCompetencyCertificate");
        builder.addPersistedLinkProperty("certificatesOfCompetency", RealmFieldType.OBJECT, "CertificatesOfCompetency");
        builder.addPersistedLinkProperty("generalQuestion", RealmFieldType.OBJECT, "GeneralQuestion");
        builder.addPersistedLinkProperty("reference", RealmFieldType.OBJECT, "Reference");
        // certificates is a LIST and the next property, certificate, an OBJECT, both targeting
        // Certificate.
        builder.addPersistedLinkProperty("certificates", RealmFieldType.LIST, "Certificate");
        builder.addPersistedLinkProperty("certificate", RealmFieldType.OBJECT, "Certificate");
        builder.addPersistedLinkProperty("seamansBooks", RealmFieldType.LIST, "SeamansBook");
        builder.addPersistedLinkProperty("familyData", RealmFieldType.LIST, "FamilyDatum");
        builder.addPersistedLinkProperty("nextOfKin", RealmFieldType.OBJECT, "NextOfKin");
        builder.addPersistedLinkProperty("education", RealmFieldType.OBJECT, "Education");
        builder.addPersistedLinkProperty("courses", RealmFieldType.LIST, "Course");
        builder.addPersistedLinkProperty("dangerousCargoCertificates", RealmFieldType.LIST, "DangerousCargoCertificate");
        builder.addPersistedLinkProperty("seaServiceExperiences", RealmFieldType.LIST, "SeaServiceExperience");
        builder.addPersistedLinkProperty("matrices", RealmFieldType.LIST, "ExperienceMatrix");
        builder.addPersistedLinkProperty("experienceMatrixSections", RealmFieldType.LIST, "Section");
        // A nullable integer, which matches the Long type used by the submitDate accessors.
        builder.addPersistedProperty("submitDate", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built in the static initialiser rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from a live schema; the index lookups happen in the
     * ApplicationFormColumnInfo constructor.
     */
    public static ApplicationFormColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationFormColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ApplicationForm for object. A managed object from this same Realm file on
     * this thread is returned unchanged. With update true and a row already holding object's id,
     * that row is bound to a new proxy and overwritten by update; otherwise copy creates a new
     * row. cache maps source objects to the managed objects already produced in this call tree.
     */
    public static ApplicationForm copyOrUpdate(Realm realm, ApplicationForm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // A proxy whose state has no Realm attached skips this block and is copied like an
            // unmanaged object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects belonging to a Realm instance on another thread are refused with an
                // exception, whatever their file path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this call tree, for example reached again through a
        // cycle, resolves to the managed object created for it then.
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (ApplicationForm) realmModel;
        } else {
            ApplicationForm realmObject = null;
            // canUpdate starts as the caller's update flag and drops to false when no row holds
            // this id, so an update request for an unknown id becomes a copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ApplicationForm.class);
                // The key column index comes from the Realm's schema, because this static method
                // has no proxy instance of its own to ask.
                long pkColumnIndex = ((ApplicationFormColumnInfo) realm.getSchema().getColumnInfo(ApplicationForm.class)).idIndex;
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$id();
                // A null id is matched against a row whose id column is null, consistent with the
                // key being nullable.
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }
                // For an existing row, the object context is set to that row with
                // acceptDefaultValue false before the constructor runs, so
                // realm$injectObjectContext binds the new proxy to it and construction-time
                // setters leave the row unchanged.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ApplicationForm.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy();
                        // Cached before update runs, so links back to object inside its own graph
                        // resolve to this proxy instead of starting another copy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally so a failing constructor does not leave this row in
                        // the context for the next proxy that is built.
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // update overwrites the bound row; copy receives the original update flag, so children
            // reached from a new row can still be updated by their own keys.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new ApplicationForm row with newObject's id and copies every property into it,
     * recursing into linked objects through their proxies' copyOrUpdate with the same update flag.
     */
    public static ApplicationForm copy(Realm realm, ApplicationForm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = (RealmModel) cache.get(newObject);
        // A cache hit means newObject was already copied in this call tree, and returning that
        // object avoids creating a second row for one source object.
        if (cachedRealmObject != null) {
            return (ApplicationForm) cachedRealmObject;
        } else {
            // createObjectInternal creates the row with id as its key; false and the empty list
            // mean construction-time setters write nothing, so only the assignments below fill the
            // row.
            ApplicationForm realmObject = realm.createObjectInternal(ApplicationForm.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // Registered before any child is copied, so a child that links back to newObject finds
            // this new object in the cache instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // The new proxy is past construction here, so these setters take the normal write path
            // with its validity checks.
            realmObject.realmSet$referenceId(newObject.realmGet$referenceId());
            realmObject.realmSet$type(newObject.realmGet$type());

            // Each link is resolved in three steps: a null source clears the link, a cached
            // managed object is reused, and otherwise the target's proxy copies or updates it and
            // the returned managed object is linked.
            QuickVersion quickVersionObj = newObject.realmGet$quickVersion();
            if (quickVersionObj == null) {
                realmObject.realmSet$quickVersion(null);
            } else {
                QuickVersion cachequickVersion = (QuickVersion) cache.get(quickVersionObj);
                if (cachequickVersion != null) {
                    realmObject.realmSet$quickVersion(cachequickVersion);
                } else {
                    // The cache and update flag travel into the QuickVersion proxy, so objects
                    // shared between this form and its children are resolved once across the whole
                    // graph.
                    realmObject.realmSet$quickVersion(com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.copyOrUpdate(realm, quickVersionObj, update, cache));
                }
            }

            // fullVersion goes through the same null, cache, then copyOrUpdate sequence as
            // quickVersion.
            FullVersion fullVersionObj = newObject.realmGet$fullVersion();
            if (fullVersionObj == null) {
                realmObject.realmSet$fullVersion(null);
            } else {
                FullVersion cachefullVersion = (FullVersion) cache.get(fullVersionObj);
                if (cachefullVersion != null) {
                    realmObject.realmSet$fullVersion(cachefullVersion);
                } else {
                    realmObject.realmSet$fullVersion(com_bradador_crewmanagement_data_model_FullVersionRealmProxy.copyOrUpdate(realm, fullVersionObj, update, cache));
                }
            }

            AppliedPosition appliedPositionObj = newObject.realmGet$appliedPosition();
            if (appliedPositionObj == null) {
                realmObject.realmSet$appliedPosition(null);
            } else {
                AppliedPosition cacheappliedPosition = (AppliedPosition) cache.get(appliedPositionObj);
                if (cacheappliedPosition != null) {
                    realmObject.realmSet$appliedPosition(cacheappliedPosition);
                } else {
                    realmObject.realmSet$appliedPosition(com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.copyOrUpdate(realm, appliedPositionObj, update, cache));
                }
            }

            // personalDetails follows the same three-step link resolution; a cached
            // PersonalDetails from elsewhere in this graph is linked instead of being copied
            // again.
            PersonalDetails personalDetailsObj = newObject.realmGet$personalDetails();
            if (personalDetailsObj == null) {
                realmObject.realmSet$personalDetails(null);
            } else {
                PersonalDetails cachepersonalDetails = (PersonalDetails) cache.get(personalDetailsObj);
                if (cachepersonalDetails != null) {
                    realmObject.realmSet$personalDetails(cachepersonalDetails);
                } else {
                    realmObject.realmSet$personalDetails(com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.copyOrUpdate(realm, personalDetailsObj, update, cache));
                }
            }

            ContactInformation contactInformationObj = newObject.realmGet$contactInformation();
            if (contactInformationObj == null) {
                realmObject.realmSet$contactInformation(null);
            } else {
                ContactInformation cachecontactInformation = (ContactInformation) cache.get(contactInformationObj);
                if (cachecontactInformation != null) {
                    realmObject.realmSet$contactInformation(cachecontactInformation);
                } else {
                    realmObject.realmSet$contactInformation(com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.copyOrUpdate(realm, contactInformationObj, update, cache));
                }
            }

            // The three Passport links are resolved independently, but the cache lookup lets a
            // source Passport already handled in this call tree be reused for another of them
            // instead of copied again.
            Passport scanPassportObj = newObject.realmGet$scanPassport();
            if (scanPassportObj == null) {
                realmObject.realmSet$scanPassport(null);
            } else {
                Passport cachescanPassport = (Passport) cache.get(scanPassportObj);
                if (cachescanPassport != null) {
                    realmObject.realmSet$scanPassport(cachescanPassport);
                } else {
                    realmObject.realmSet$scanPassport(com_bradador_crewmanagement_data_model_PassportRealmProxy.copyOrUpdate(realm, scanPassportObj, update, cache));
                }
            }

            Passport suggestPassportObj = newObject.realmGet$suggestPassport();
            if (suggestPassportObj == null) {
                realmObject.realmSet$suggestPassport(null);
            } else {
                Passport cachesuggestPassport = (Passport) cache.get(suggestPassportObj);
                if (cachesuggestPassport != null) {
                    realmObject.realmSet$suggestPassport(cachesuggestPassport);
                } else {
                    realmObject.realmSet$suggestPassport(com_bradador_crewmanagement_data_model_PassportRealmProxy.copyOrUpdate(realm, suggestPassportObj, update, cache));
                }
            }

            Passport passportVisaObj = newObject.realmGet$passportVisa();
            if (passportVisaObj == null) {
                realmObject.realmSet$passportVisa(null);
            } else {
                Passport cachepassportVisa = (Passport) cache.get(passportVisaObj);
                if (cachepassportVisa != null) {
                    realmObject.realmSet$passportVisa(cachepassportVisa);
                } else {
                    realmObject.realmSet$passportVisa(com_bradador_crewmanagement_data_model_PassportRealmProxy.copyOrUpdate(realm, passportVisaObj, update, cache));
                }
            }

            // The single seaServiceExperience link is resolved here; the seaServiceExperiences
            // list is copied separately below, and an object present in both resolves to one
            // managed object through the cache.
            SeaServiceExperience seaServiceExperienceObj = newObject.realmGet$seaServiceExperience();
            if (seaServiceExperienceObj == null) {
                realmObject.realmSet$seaServiceExperience(null);
            } else {
                SeaServiceExperience cacheseaServiceExperience = (SeaServiceExperience) cache.get(seaServiceExperienceObj);
                if (cacheseaServiceExperience != null) {
                    realmObject.realmSet$seaServiceExperience(cacheseaServiceExperience);
                } else {
                    realmObject.realmSet$seaServiceExperience(com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.copyOrUpdate(realm, seaServiceExperienceObj, update, cache));
                }
            }

            HighestCompetencyCertificate highestCompetencyCertificateObj = newObject.realmGet$highestCompetencyCertificate();
            if (highestCompetencyCertificateObj == null) {
                realmObject.realmSet$highestCompetencyCertificate(null);
            } else {
                HighestCompetencyCertificate cachehighestCompetencyCertificate = (HighestCompetencyCertificate) cache.get(highestCompetencyCertificateObj);
                if (cachehighestCompetencyCertificate != null) {
                    realmObject.realmSet$highestCompetencyCertificate(cachehighestCompetencyCertificate);
                } else {
                    realmObject.realmSet$highestCompetencyCertificate(com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.copyOrUpdate(realm, highestCompetencyCertificateObj, update, cache));
                }
            }

            CertificatesOfCompetency certificatesOfCompetencyObj = newObject.realmGet$certificatesOfCompetency();
            if (certificatesOfCompetencyObj == null) {
                realmObject.realmSet$certificatesOfCompetency(null);
            } else {
                CertificatesOfCompetency cachecertificatesOfCompetency = (CertificatesOfCompetency) cache.get(certificatesOfCompetencyObj);
                if (cachecertificatesOfCompetency != null) {
                    realmObject.realmSet$certificatesOfCompetency(cachecertificatesOfCompetency);
                } else {
                    realmObject.realmSet$certificatesOfCompetency(com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.copyOrUpdate(realm, certificatesOfCompetencyObj, update, cache));
                }
            }

            GeneralQuestion generalQuestionObj = newObject.realmGet$generalQuestion();
            if (generalQuestionObj == null) {
                realmObject.realmSet$generalQuestion(null);
            } else {
                GeneralQuestion cachegeneralQuestion = (GeneralQuestion) cache.get(generalQuestionObj);
                if (cachegeneralQuestion != null) {
                    realmObject.realmSet$generalQuestion(cachegeneralQuestion);
                } else {
                    realmObject.realmSet$generalQuestion(com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.copyOrUpdate(realm, generalQuestionObj, update, cache));
                }
            }

            Reference referenceObj = newObject.realmGet$reference();
            if (referenceObj == null) {
                realmObject.realmSet$reference(null);
            } else {
                Reference cachereference = (Reference) cache.get(referenceObj);
                if (cachereference != null) {
                    realmObject.realmSet$reference(cachereference);
                } else {
                    realmObject.realmSet$reference(com_bradador_crewmanagement_data_model_ReferenceRealmProxy.copyOrUpdate(realm, referenceObj, update, cache));
                }
            }

            // A null source list leaves the new row's list as created; otherwise the managed list
            // is cleared and refilled in source order.
            RealmList<Certificate> certificatesList = newObject.realmGet$certificates();
            if (certificatesList != null) {
                RealmList<Certificate> certificatesRealmList = realmObject.realmGet$certificates();
                // clear runs before refilling so the result holds exactly the source items, in
                // source order.
                certificatesRealmList.clear();
                // Items are copied one at a time, with cache hits reused; an item that appears
                // twice in the source list is added twice, pointing at one managed object once it
                // is cached.
                for (int i = 0; i < certificatesList.size(); i++) {
                    Certificate certificatesItem = certificatesList.get(i);
                    Certificate cachecertificates = (Certificate) cache.get(certificatesItem);
                    if (cachecertificates != null) {
                        certificatesRealmList.add(cachecertificates);
                    } else {
                        certificatesRealmList.add(com_bradador_crewmanagement_data_model_CertificateRealmProxy.copyOrUpdate(realm, certificatesItem, update, cache));
                    }
                }
            }

            // The single certificate link is resolved after the certificates list, so a
            // Certificate present in both is already in the cache by this point.
            Certificate certificateObj = newObject.realmGet$certificate();
            if (certificateObj == null) {
                realmObject.realmSet$certificate(null);
            } else {
                Certificate cachecertificate = (Certificate) cache.get(certificateObj);
                if (cachecertificate != null) {
                    realmObject.realmSet$certificate(cachecertificate);
                } else {
                    realmObject.realmSet$certificate(com_bradador_crewmanagement_data_model_CertificateRealmProxy.copyOrUpdate(realm, certificateObj, update, cache));
                }
            }

            // seamansBooks is rebuilt from the source list item by item, using cached managed
            // objects where they exist.
            RealmList<SeamansBook> seamansBooksList = newObject.realmGet$seamansBooks();
            if (seamansBooksList != null) {
                RealmList<SeamansBook> seamansBooksRealmList = realmObject.realmGet$seamansBooks();
                seamansBooksRealmList.clear();
                for (int i = 0; i < seamansBooksList.size(); i++) {
                    SeamansBook seamansBooksItem = seamansBooksList.get(i);
                    SeamansBook cacheseamansBooks = (SeamansBook) cache.get(seamansBooksItem);
                    if (cacheseamansBooks != null) {
                        seamansBooksRealmList.add(cacheseamansBooks);
                    } else {
                        seamansBooksRealmList.add(com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.copyOrUpdate(realm, seamansBooksItem, update, cache));
                    }
                }
            }

            // familyData is cleared and refilled in source order, with each FamilyDatum resolved
            // through the cache or its proxy's copyOrUpdate.
            RealmList<FamilyDatum> familyDataList = newObject.realmGet$familyData();
            if (familyDataList != null) {
                RealmList<FamilyDatum> familyDataRealmList = realmObject.realmGet$familyData();
                familyDataRealmList.clear();
                for (int i = 0; i < familyDataList.size(); i++) {
                    FamilyDatum familyDataItem = familyDataList.get(i);
                    FamilyDatum cachefamilyData = (FamilyDatum) cache.get(familyDataItem);
                    if (cachefamilyData != null) {
                        familyDataRealmList.add(cachefamilyData);
                    } else {
                        familyDataRealmList.add(com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.copyOrUpdate(realm, familyDataItem, update, cache));
                    }
                }
            }

            NextOfKin nextOfKinObj = newObject.realmGet$nextOfKin();
            if (nextOfKinObj == null) {
                realmObject.realmSet$nextOfKin(null);
            } else {
                NextOfKin cachenextOfKin = (NextOfKin) cache.get(nextOfKinObj);
                if (cachenextOfKin != null) {
                    realmObject.realmSet$nextOfKin(cachenextOfKin);
                } else {
                    realmObject.realmSet$nextOfKin(com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.copyOrUpdate(realm, nextOfKinObj, update, cache));
                }
            }

            Education educationObj = newObject.realmGet$education();
            if (educationObj == null) {
                realmObject.realmSet$education(null);
            } else {
                Education cacheeducation = (Education) cache.get(educationObj);
                if (cacheeducation != null) {
                    realmObject.realmSet$education(cacheeducation);
                } else {
                    realmObject.realmSet$education(com_bradador_crewmanagement_data_model_EducationRealmProxy.copyOrUpdate(realm, educationObj, update, cache));
                }
            }

            // courses, dangerousCargoCertificates, seaServiceExperiences, matrices and
            // experienceMatrixSections below all follow the same clear-and-refill pattern.
            RealmList<Course> coursesList = newObject.realmGet$courses();
            if (coursesList != null) {
                RealmList<Course> coursesRealmList = realmObject.realmGet$courses();
                coursesRealmList.clear();
                for (int i = 0; i < coursesList.size(); i++) {
                    Course coursesItem = coursesList.get(i);
                    Course cachecourses = (Course) cache.get(coursesItem);
                    if (cachecourses != null) {
                        coursesRealmList.add(cachecourses);
                    } else {
                        coursesRealmList.add(com_bradador_crewmanagement_data_model_CourseRealmProxy.copyOrUpdate(realm, coursesItem, update, cache));
                    }
                }
            }

            RealmList<DangerousCargoCertificate> dangerousCargoCertificatesList = newObject.realmGet$dangerousCargoCertificates();
            if (dangerousCargoCertificatesList != null) {
                RealmList<DangerousCargoCertificate> dangerousCargoCertificatesRealmList = realmObject.realmGet$dangerousCargoCertificates();
                dangerousCargoCertificatesRealmList.clear();
                for (int i = 0; i < dangerousCargoCertificatesList.size(); i++) {
                    DangerousCargoCertificate dangerousCargoCertificatesItem = dangerousCargoCertificatesList.get(i);
                    DangerousCargoCertificate cachedangerousCargoCertificates = (DangerousCargoCertificate) cache.get(dangerousCargoCertificatesItem);
                    if (cachedangerousCargoCertificates != null) {
                        dangerousCargoCertificatesRealmList.add(cachedangerousCargoCertificates);
                    } else {
                        dangerousCargoCertificatesRealmList.add(com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.copyOrUpdate(realm, dangerousCargoCertificatesItem, update, cache));
                    }
                }
            }

            RealmList<SeaServiceExperience> seaServiceExperiencesList = newObject.realmGet$seaServiceExperiences();
            if (seaServiceExperiencesList != null) {
                RealmList<SeaServiceExperience> seaServiceExperiencesRealmList = realmObject.realmGet$seaServiceExperiences();
                seaServiceExperiencesRealmList.clear();
                for (int i = 0; i < seaServiceExperiencesList.size(); i++) {
                    SeaServiceExperience seaServiceExperiencesItem = seaServiceExperiencesList.get(i);
                    SeaServiceExperience cacheseaServiceExperiences = (SeaServiceExperience) cache.get(seaServiceExperiencesItem);
                    if (cacheseaServiceExperiences != null) {
                        seaServiceExperiencesRealmList.add(cacheseaServiceExperiences);
                    } else {
                        seaServiceExperiencesRealmList.add(com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.copyOrUpdate(realm, seaServiceExperiencesItem, update, cache));
                    }
                }
            }

            RealmList<ExperienceMatrix> matricesList = newObject.realmGet$matrices();
            if (matricesList != null) {
                RealmList<ExperienceMatrix> matricesRealmList = realmObject.realmGet$matrices();
                matricesRealmList.clear();
                for (int i = 0; i < matricesList.size(); i++) {
                    ExperienceMatrix matricesItem = matricesList.get(i);
                    ExperienceMatrix cachematrices = (ExperienceMatrix) cache.get(matricesItem);
                    if (cachematrices != null) {
                        matricesRealmList.add(cachematrices);
                    } else {
                        matricesRealmList.add(com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.copyOrUpdate(realm, matricesItem, update, cache));
                    }
                }
            }

            // Section items come from a proxy in the experienceMatrix sub-package, but the copy
            // pattern is identical to the other lists.
            RealmList<Section> experienceMatrixSectionsList = newObject.realmGet$experienceMatrixSections();
            if (experienceMatrixSectionsList != null) {
                RealmList<Section> experienceMatrixSectionsRealmList = realmObject.realmGet$experienceMatrixSections();
                experienceMatrixSectionsRealmList.clear();
                for (int i = 0; i < experienceMatrixSectionsList.size(); i++) {
                    Section experienceMatrixSectionsItem = experienceMatrixSectionsList.get(i);
                    Section cacheexperienceMatrixSections = (Section) cache.get(experienceMatrixSectionsItem);
                    if (cacheexperienceMatrixSections != null) {
                        experienceMatrixSectionsRealmList.add(cacheexperienceMatrixSections);
                    } else {
                        experienceMatrixSectionsRealmList.add(com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.copyOrUpdate(realm, experienceMatrixSectionsItem, update, cache));
                    }
                }
            }

            // submitDate is copied last; a null source value writes null through the normal setter
            // path.
            realmObject.realmSet$submitDate(newObject.realmGet$submitDate());
            // The returned object is the managed proxy bound to the new row, and it is the same
            // object stored in cache for newObject.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls without creating proxies, and returns
     * its row index. An id that already exists makes it throw instead of updating. cache maps each
     * source object to its row index so shared and cyclic references are written once.
     */
    public static long insert(Realm realm, ApplicationForm object, Map<RealmModel,Long> cache) {
        // A managed object already in this Realm file needs no write; its own row index is
        // returned directly.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ApplicationForm.class);
        // The native table pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        ApplicationFormColumnInfo columnInfo = (ApplicationFormColumnInfo) realm.getSchema().getColumnInfo(ApplicationForm.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is searched as a null key, consistent with the schema allowing a nullable
        // primary key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match creates a row with the key already set. A match means this id is taken, and
        // throwDuplicatePrimaryKeyException aborts the insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any child is written, so a child linking back to object reuses rowIndex
        // instead of inserting object a second time.
        cache.put(object, rowIndex);
        String realmGet$referenceId = object.realmGet$referenceId();
        // Null values are skipped rather than written; the freshly created row keeps whatever that
        // column holds after row creation.
        if (realmGet$referenceId != null) {
            // The final false marks an explicit value rather than a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, realmGet$referenceId, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        // A linked object is inserted first unless the cache already has its row index, and the
        // link then stores that index; a null link is simply not written.
        QuickVersion quickVersionObj = object.realmGet$quickVersion();
        if (quickVersionObj != null) {
            Long cachequickVersion = cache.get(quickVersionObj);
            if (cachequickVersion == null) {
                // The child insert adds the child's own entry to cache, so later references to the
                // same QuickVersion reuse this row index.
                cachequickVersion = com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.insert(realm, quickVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quickVersionIndex, rowIndex, cachequickVersion, false);
        }

        FullVersion fullVersionObj = object.realmGet$fullVersion();
        if (fullVersionObj != null) {
            Long cachefullVersion = cache.get(fullVersionObj);
            if (cachefullVersion == null) {
                cachefullVersion = com_bradador_crewmanagement_data_model_FullVersionRealmProxy.insert(realm, fullVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fullVersionIndex, rowIndex, cachefullVersion, false);
        }

        AppliedPosition appliedPositionObj = object.realmGet$appliedPosition();
        if (appliedPositionObj != null) {
            Long cacheappliedPosition = cache.get(appliedPositionObj);
            if (cacheappliedPosition == null) {
                cacheappliedPosition = com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.insert(realm, appliedPositionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appliedPositionIndex, rowIndex, cacheappliedPosition, false);
        }

        PersonalDetails personalDetailsObj = object.realmGet$personalDetails();
        if (personalDetailsObj != null) {
            Long cachepersonalDetails = cache.get(personalDetailsObj);
            if (cachepersonalDetails == null) {
                cachepersonalDetails = com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.insert(realm, personalDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personalDetailsIndex, rowIndex, cachepersonalDetails, false);
        }

        ContactInformation contactInformationObj = object.realmGet$contactInformation();
        if (contactInformationObj != null) {
            Long cachecontactInformation = cache.get(contactInformationObj);
            if (cachecontactInformation == null) {
                cachecontactInformation = com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.insert(realm, contactInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contactInformationIndex, rowIndex, cachecontactInformation, false);
        }

        // Each of the three Passport links is looked up in the cache first, so one source Passport
        // used in several of them is inserted once and linked from each.
        Passport scanPassportObj = object.realmGet$scanPassport();
        if (scanPassportObj != null) {
            Long cachescanPassport = cache.get(scanPassportObj);
            if (cachescanPassport == null) {
                cachescanPassport = com_bradador_crewmanagement_data_model_PassportRealmProxy.insert(realm, scanPassportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scanPassportIndex, rowIndex, cachescanPassport, false);
        }

        Passport suggestPassportObj = object.realmGet$suggestPassport();
        if (suggestPassportObj != null) {
            Long cachesuggestPassport = cache.get(suggestPassportObj);
            if (cachesuggestPassport == null) {
                cachesuggestPassport = com_bradador_crewmanagement_data_model_PassportRealmProxy.insert(realm, suggestPassportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.suggestPassportIndex, rowIndex, cachesuggestPassport, false);
        }

        Passport passportVisaObj = object.realmGet$passportVisa();
        if (passportVisaObj != null) {
            Long cachepassportVisa = cache.get(passportVisaObj);
            if (cachepassportVisa == null) {
                cachepassportVisa = com_bradador_crewmanagement_data_model_PassportRealmProxy.insert(realm, passportVisaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.passportVisaIndex, rowIndex, cachepassportVisa, false);
        }

        SeaServiceExperience seaServiceExperienceObj = object.realmGet$seaServiceExperience();
        if (seaServiceExperienceObj != null) {
            Long cacheseaServiceExperience = cache.get(seaServiceExperienceObj);
            if (cacheseaServiceExperience == null) {
                cacheseaServiceExperience = com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.insert(realm, seaServiceExperienceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.seaServiceExperienceIndex, rowIndex, cacheseaServiceExperience, false);
        }

        HighestCompetencyCertificate highestCompetencyCertificateObj = object.realmGet$highestCompetencyCertificate();
        if (highestCompetencyCertificateObj != null) {
            Long cachehighestCompetencyCertificate = cache.get(highestCompetencyCertificateObj);
            if (cachehighestCompetencyCertificate == null) {
                cachehighestCompetencyCertificate = com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.insert(realm, highestCompetencyCertificateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.highestCompetencyCertificateIndex, rowIndex, cachehighestCompetencyCertificate, false);
        }

        CertificatesOfCompetency certificatesOfCompetencyObj = object.realmGet$certificatesOfCompetency();
        if (certificatesOfCompetencyObj != null) {
            Long cachecertificatesOfCompetency = cache.get(certificatesOfCompetencyObj);
            if (cachecertificatesOfCompetency == null) {
                cachecertificatesOfCompetency = com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.insert(realm, certificatesOfCompetencyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.certificatesOfCompetencyIndex, rowIndex, cachecertificatesOfCompetency, false);
        }

        GeneralQuestion generalQuestionObj = object.realmGet$generalQuestion();
        if (generalQuestionObj != null) {
            Long cachegeneralQuestion = cache.get(generalQuestionObj);
            if (cachegeneralQuestion == null) {
                cachegeneralQuestion = com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.insert(realm, generalQuestionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.generalQuestionIndex, rowIndex, cachegeneralQuestion, false);
        }

        Reference referenceObj = object.realmGet$reference();
        if (referenceObj != null) {
            Long cachereference = cache.get(referenceObj);
            if (cachereference == null) {
                cachereference = com_bradador_crewmanagement_data_model_ReferenceRealmProxy.insert(realm, referenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referenceIndex, rowIndex, cachereference, false);
        }

        // The OsList is opened on the new row's certificates column and items are appended in
        // source order, each inserted first unless already cached.
        RealmList<Certificate> certificatesList = object.realmGet$certificates();
        if (certificatesList != null) {
            OsList certificatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.certificatesIndex);
            for (Certificate certificatesItem : certificatesList) {
                Long cacheItemIndexcertificates = cache.get(certificatesItem);
                if (cacheItemIndexcertificates == null) {
                    cacheItemIndexcertificates = com_bradador_crewmanagement_data_model_CertificateRealmProxy.insert(realm, certificatesItem, cache);
                }
                // addRow appends the item's row index; the new row's list starts from whatever row
                // creation left, and nothing is removed here.
                certificatesOsList.addRow(cacheItemIndexcertificates);
            }
        }

        // The single certificate link reuses a row index cached while inserting the certificates
        // list, if the same object appears there.
        Certificate certificateObj = object.realmGet$certificate();
        if (certificateObj != null) {
            Long cachecertificate = cache.get(certificateObj);
            if (cachecertificate == null) {
                cachecertificate = com_bradador_crewmanagement_data_model_CertificateRealmProxy.insert(realm, certificateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.certificateIndex, rowIndex, cachecertificate, false);
        }

        // seamansBooks items are appended in source order, inserting each one that has no cached
        // row index.
        RealmList<SeamansBook> seamansBooksList = object.realmGet$seamansBooks();
        if (seamansBooksList != null) {
            OsList seamansBooksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seamansBooksIndex);
            for (SeamansBook seamansBooksItem : seamansBooksList) {
                Long cacheItemIndexseamansBooks = cache.get(seamansBooksItem);
                if (cacheItemIndexseamansBooks == null) {
                    cacheItemIndexseamansBooks = com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.insert(realm, seamansBooksItem, cache);
                }
                seamansBooksOsList.addRow(cacheItemIndexseamansBooks);
            }
        }

        // familyData is written the same way: cached row indexes are reused, other items are
        // inserted, and every index is appended.
        RealmList<FamilyDatum> familyDataList = object.realmGet$familyData();
        if (familyDataList != null) {
            OsList familyDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.familyDataIndex);
            for (FamilyDatum familyDataItem : familyDataList) {
                Long cacheItemIndexfamilyData = cache.get(familyDataItem);
                if (cacheItemIndexfamilyData == null) {
                    cacheItemIndexfamilyData = com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.insert(realm, familyDataItem, cache);
                }
                familyDataOsList.addRow(cacheItemIndexfamilyData);
            }
        }

        NextOfKin nextOfKinObj = object.realmGet$nextOfKin();
        if (nextOfKinObj != null) {
            Long cachenextOfKin = cache.get(nextOfKinObj);
            if (cachenextOfKin == null) {
                cachenextOfKin = com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.insert(realm, nextOfKinObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextOfKinIndex, rowIndex, cachenextOfKin, false);
        }

        Education educationObj = object.realmGet$education();
        if (educationObj != null) {
            Long cacheeducation = cache.get(educationObj);
            if (cacheeducation == null) {
                cacheeducation = com_bradador_crewmanagement_data_model_EducationRealmProxy.insert(realm, educationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.educationIndex, rowIndex, cacheeducation, false);
        }

        // courses, dangerousCargoCertificates, seaServiceExperiences, matrices and
        // experienceMatrixSections below use the same append-only loop.
        RealmList<Course> coursesList = object.realmGet$courses();
        if (coursesList != null) {
            OsList coursesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.coursesIndex);
            for (Course coursesItem : coursesList) {
                Long cacheItemIndexcourses = cache.get(coursesItem);
                if (cacheItemIndexcourses == null) {
                    cacheItemIndexcourses = com_bradador_crewmanagement_data_model_CourseRealmProxy.insert(realm, coursesItem, cache);
                }
                coursesOsList.addRow(cacheItemIndexcourses);
            }
        }

        RealmList<DangerousCargoCertificate> dangerousCargoCertificatesList = object.realmGet$dangerousCargoCertificates();
        if (dangerousCargoCertificatesList != null) {
            OsList dangerousCargoCertificatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dangerousCargoCertificatesIndex);
            for (DangerousCargoCertificate dangerousCargoCertificatesItem : dangerousCargoCertificatesList) {
                Long cacheItemIndexdangerousCargoCertificates = cache.get(dangerousCargoCertificatesItem);
                if (cacheItemIndexdangerousCargoCertificates == null) {
                    cacheItemIndexdangerousCargoCertificates = com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.insert(realm, dangerousCargoCertificatesItem, cache);
                }
                dangerousCargoCertificatesOsList.addRow(cacheItemIndexdangerousCargoCertificates);
            }
        }

        RealmList<SeaServiceExperience> seaServiceExperiencesList = object.realmGet$seaServiceExperiences();
        if (seaServiceExperiencesList != null) {
            OsList seaServiceExperiencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seaServiceExperiencesIndex);
            for (SeaServiceExperience seaServiceExperiencesItem : seaServiceExperiencesList) {
                Long cacheItemIndexseaServiceExperiences = cache.get(seaServiceExperiencesItem);
                if (cacheItemIndexseaServiceExperiences == null) {
                    cacheItemIndexseaServiceExperiences = com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.insert(realm, seaServiceExperiencesItem, cache);
                }
                seaServiceExperiencesOsList.addRow(cacheItemIndexseaServiceExperiences);
            }
        }

        RealmList<ExperienceMatrix> matricesList = object.realmGet$matrices();
        if (matricesList != null) {
            OsList matricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matricesIndex);
            for (ExperienceMatrix matricesItem : matricesList) {
                Long cacheItemIndexmatrices = cache.get(matricesItem);
                if (cacheItemIndexmatrices == null) {
                    cacheItemIndexmatrices = com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.insert(realm, matricesItem, cache);
                }
                matricesOsList.addRow(cacheItemIndexmatrices);
            }
        }

        RealmList<Section> experienceMatrixSectionsList = object.realmGet$experienceMatrixSections();
        if (experienceMatrixSectionsList != null) {
            OsList experienceMatrixSectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.experienceMatrixSectionsIndex);
            for (Section experienceMatrixSectionsItem : experienceMatrixSectionsList) {
                Long cacheItemIndexexperienceMatrixSections = cache.get(experienceMatrixSectionsItem);
                if (cacheItemIndexexperienceMatrixSections == null) {
                    cacheItemIndexexperienceMatrixSections = com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.insert(realm, experienceMatrixSectionsItem, cache);
                }
                experienceMatrixSectionsOsList.addRow(cacheItemIndexexperienceMatrixSections);
            }
        }

        // submitDate is written only when it is not null, in line with the other skipped nulls in
        // this method.
        Long realmGet$submitDate = object.realmGet$submitDate();
        if (realmGet$submitDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.submitDateIndex, rowIndex, realmGet$submitDate, false);
        }
        // The row index is what a parent's insert uses to link to this row.
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten rather than
     * rejected. Every property is written, including nulls, so afterwards the row matches object
     * field for field.
     */
    public static long insertOrUpdate(Realm realm, ApplicationForm object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is left as is and its row index returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ApplicationForm.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationFormColumnInfo columnInfo = (ApplicationFormColumnInfo) realm.getSchema().getColumnInfo(ApplicationForm.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row is kept and its columns are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any child is written so cycles back to this object resolve to rowIndex.
        cache.put(object, rowIndex);
        String realmGet$referenceId = object.realmGet$referenceId();
        if (realmGet$referenceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, realmGet$referenceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        QuickVersion quickVersionObj = object.realmGet$quickVersion();
        if (quickVersionObj != null) {
            Long cachequickVersion = cache.get(quickVersionObj);
            if (cachequickVersion == null) {
                // Children go through insertOrUpdate as well, so a linked object whose key already
                // exists is overwritten rather than rejected.
                cachequickVersion = com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.insertOrUpdate(realm, quickVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quickVersionIndex, rowIndex, cachequickVersion, false);
        } else {
            // A null link is cleared with nativeNullifyLink so a reused row drops its old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quickVersionIndex, rowIndex);
        }

        FullVersion fullVersionObj = object.realmGet$fullVersion();
        if (fullVersionObj != null) {
            Long cachefullVersion = cache.get(fullVersionObj);
            if (cachefullVersion == null) {
                cachefullVersion = com_bradador_crewmanagement_data_model_FullVersionRealmProxy.insertOrUpdate(realm, fullVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fullVersionIndex, rowIndex, cachefullVersion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fullVersionIndex, rowIndex);
        }

        AppliedPosition appliedPositionObj = object.realmGet$appliedPosition();
        if (appliedPositionObj != null) {
            Long cacheappliedPosition = cache.get(appliedPositionObj);
            if (cacheappliedPosition == null) {
                cacheappliedPosition = com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.insertOrUpdate(realm, appliedPositionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appliedPositionIndex, rowIndex, cacheappliedPosition, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appliedPositionIndex, rowIndex);
        }

        PersonalDetails personalDetailsObj = object.realmGet$personalDetails();
        if (personalDetailsObj != null) {
            Long cachepersonalDetails = cache.get(personalDetailsObj);
            if (cachepersonalDetails == null) {
                cachepersonalDetails = com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.insertOrUpdate(realm, personalDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personalDetailsIndex, rowIndex, cachepersonalDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.personalDetailsIndex, rowIndex);
        }

        ContactInformation contactInformationObj = object.realmGet$contactInformation();
        if (contactInformationObj != null) {
            Long cachecontactInformation = cache.get(contactInformationObj);
            if (cachecontactInformation == null) {
                cachecontactInformation = com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.insertOrUpdate(realm, contactInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contactInformationIndex, rowIndex, cachecontactInformation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contactInformationIndex, rowIndex);
        }

        // The Passport links are written or cleared one by one; clearing one leaves the other two
        // as written here.
        Passport scanPassportObj = object.realmGet$scanPassport();
        if (scanPassportObj != null) {
            Long cachescanPassport = cache.get(scanPassportObj);
            if (cachescanPassport == null) {
                cachescanPassport = com_bradador_crewmanagement_data_model_PassportRealmProxy.insertOrUpdate(realm, scanPassportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scanPassportIndex, rowIndex, cachescanPassport, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scanPassportIndex, rowIndex);
        }

        Passport suggestPassportObj = object.realmGet$suggestPassport();
        if (suggestPassportObj != null) {
            Long cachesuggestPassport = cache.get(suggestPassportObj);
            if (cachesuggestPassport == null) {
                cachesuggestPassport = com_bradador_crewmanagement_data_model_PassportRealmProxy.insertOrUpdate(realm, suggestPassportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.suggestPassportIndex, rowIndex, cachesuggestPassport, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.suggestPassportIndex, rowIndex);
        }

        Passport passportVisaObj = object.realmGet$passportVisa();
        if (passportVisaObj != null) {
            Long cachepassportVisa = cache.get(passportVisaObj);
            if (cachepassportVisa == null) {
                cachepassportVisa = com_bradador_crewmanagement_data_model_PassportRealmProxy.insertOrUpdate(realm, passportVisaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.passportVisaIndex, rowIndex, cachepassportVisa, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.passportVisaIndex, rowIndex);
        }

        SeaServiceExperience seaServiceExperienceObj = object.realmGet$seaServiceExperience();
        if (seaServiceExperienceObj != null) {
            Long cacheseaServiceExperience = cache.get(seaServiceExperienceObj);
            if (cacheseaServiceExperience == null) {
                cacheseaServiceExperience = com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.insertOrUpdate(realm, seaServiceExperienceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.seaServiceExperienceIndex, rowIndex, cacheseaServiceExperience, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.seaServiceExperienceIndex, rowIndex);
        }

        HighestCompetencyCertificate highestCompetencyCertificateObj = object.realmGet$highestCompetencyCertificate();
        if (highestCompetencyCertificateObj != null) {
            Long cachehighestCompetencyCertificate = cache.get(highestCompetencyCertificateObj);
            if (cachehighestCompetencyCertificate == null) {
                cachehighestCompetencyCertificate = com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.insertOrUpdate(realm, highestCompetencyCertificateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.highestCompetencyCertificateIndex, rowIndex, cachehighestCompetencyCertificate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.highestCompetencyCertificateIndex, rowIndex);
        }

        CertificatesOfCompetency certificatesOfCompetencyObj = object.realmGet$certificatesOfCompetency();
        if (certificatesOfCompetencyObj != null) {
            Long cachecertificatesOfCompetency = cache.get(certificatesOfCompetencyObj);
            if (cachecertificatesOfCompetency == null) {
                cachecertificatesOfCompetency = com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.insertOrUpdate(realm, certificatesOfCompetencyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.certificatesOfCompetencyIndex, rowIndex, cachecertificatesOfCompetency, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.certificatesOfCompetencyIndex, rowIndex);
        }

        GeneralQuestion generalQuestionObj = object.realmGet$generalQuestion();
        if (generalQuestionObj != null) {
            Long cachegeneralQuestion = cache.get(generalQuestionObj);
            if (cachegeneralQuestion == null) {
                cachegeneralQuestion = com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.insertOrUpdate(realm, generalQuestionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.generalQuestionIndex, rowIndex, cachegeneralQuestion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.generalQuestionIndex, rowIndex);
        }

        Reference referenceObj = object.realmGet$reference();
        if (referenceObj != null) {
            Long cachereference = cache.get(referenceObj);
            if (cachereference == null) {
                cachereference = com_bradador_crewmanagement_data_model_ReferenceRealmProxy.insertOrUpdate(realm, referenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referenceIndex, rowIndex, cachereference, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referenceIndex, rowIndex);
        }

        // The row's current list is opened first so its size can be compared with the source list.
        OsList certificatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.certificatesIndex);
        RealmList<Certificate> certificatesList = object.realmGet$certificates();
        // Equal sizes are overwritten by position: a stored [A, B] and source [C, D] become [C, D]
        // through two setRow calls.
        if (certificatesList != null && certificatesList.size() == certificatesOsList.size()) {
            // Same size: replace entries in place.
            int objects = certificatesList.size();
            for (int i = 0; i < objects; i++) {
                Certificate certificatesItem = certificatesList.get(i);
                Long cacheItemIndexcertificates = cache.get(certificatesItem);
                if (cacheItemIndexcertificates == null) {
                    cacheItemIndexcertificates = com_bradador_crewmanagement_data_model_CertificateRealmProxy.insertOrUpdate(realm, certificatesItem, cache);
                }
                certificatesOsList.setRow(i, cacheItemIndexcertificates);
            }
        } else {
            // Otherwise the stored list is emptied and refilled only when the source list is not
            // null, so a null source list leaves an empty list.
            certificatesOsList.removeAll();
            if (certificatesList != null) {
                for (Certificate certificatesItem : certificatesList) {
                    Long cacheItemIndexcertificates = cache.get(certificatesItem);
                    if (cacheItemIndexcertificates == null) {
                        cacheItemIndexcertificates = com_bradador_crewmanagement_data_model_CertificateRealmProxy.insertOrUpdate(realm, certificatesItem, cache);
                    }
                    certificatesOsList.addRow(cacheItemIndexcertificates);
                }
            }
        }

        // The single certificate link is written or cleared independently of the certificates list
        // just handled.
        Certificate certificateObj = object.realmGet$certificate();
        if (certificateObj != null) {
            Long cachecertificate = cache.get(certificateObj);
            if (cachecertificate == null) {
                cachecertificate = com_bradador_crewmanagement_data_model_CertificateRealmProxy.insertOrUpdate(realm, certificateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.certificateIndex, rowIndex, cachecertificate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.certificateIndex, rowIndex);
        }

        // seamansBooks is reconciled against the stored list with the same size rule: replace in
        // place on equal sizes, otherwise empty and append.
        OsList seamansBooksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seamansBooksIndex);
        RealmList<SeamansBook> seamansBooksList = object.realmGet$seamansBooks();
        if (seamansBooksList != null && seamansBooksList.size() == seamansBooksOsList.size()) {
            // Same size: replace entries in place.
            int objects = seamansBooksList.size();
            for (int i = 0; i < objects; i++) {
                SeamansBook seamansBooksItem = seamansBooksList.get(i);
                Long cacheItemIndexseamansBooks = cache.get(seamansBooksItem);
                if (cacheItemIndexseamansBooks == null) {
                    cacheItemIndexseamansBooks = com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.insertOrUpdate(realm, seamansBooksItem, cache);
                }
                seamansBooksOsList.setRow(i, cacheItemIndexseamansBooks);
            }
        } else {
            seamansBooksOsList.removeAll();
            if (seamansBooksList != null) {
                for (SeamansBook seamansBooksItem : seamansBooksList) {
                    Long cacheItemIndexseamansBooks = cache.get(seamansBooksItem);
                    if (cacheItemIndexseamansBooks == null) {
                        cacheItemIndexseamansBooks = com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.insertOrUpdate(realm, seamansBooksItem, cache);
                    }
                    seamansBooksOsList.addRow(cacheItemIndexseamansBooks);
                }
            }
        }

        // familyData uses the same reconciliation; a null source list empties the stored one.
        OsList familyDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.familyDataIndex);
        RealmList<FamilyDatum> familyDataList = object.realmGet$familyData();
        if (familyDataList != null && familyDataList.size() == familyDataOsList.size()) {
            // Same size: replace entries in place.
            int objects = familyDataList.size();
            for (int i = 0; i < objects; i++) {
                FamilyDatum familyDataItem = familyDataList.get(i);
                Long cacheItemIndexfamilyData = cache.get(familyDataItem);
                if (cacheItemIndexfamilyData == null) {
                    cacheItemIndexfamilyData = com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.insertOrUpdate(realm, familyDataItem, cache);
                }
                familyDataOsList.setRow(i, cacheItemIndexfamilyData);
            }
        } else {
            familyDataOsList.removeAll();
            if (familyDataList != null) {
                for (FamilyDatum familyDataItem : familyDataList) {
                    Long cacheItemIndexfamilyData = cache.get(familyDataItem);
                    if (cacheItemIndexfamilyData == null) {
                        cacheItemIndexfamilyData = com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.insertOrUpdate(realm, familyDataItem, cache);
                    }
                    familyDataOsList.addRow(cacheItemIndexfamilyData);
                }
            }
        }

        // nextOfKin and education are single links, written or cleared like the earlier ones.
        NextOfKin nextOfKinObj = object.realmGet$nextOfKin();
        if (nextOfKinObj != null) {
            Long cachenextOfKin = cache.get(nextOfKinObj);
            if (cachenextOfKin == null) {
                cachenextOfKin = com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.insertOrUpdate(realm, nextOfKinObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextOfKinIndex, rowIndex, cachenextOfKin, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nextOfKinIndex, rowIndex);
        }

        Education educationObj = object.realmGet$education();
        if (educationObj != null) {
            Long cacheeducation = cache.get(educationObj);
            if (cacheeducation == null) {
                cacheeducation = com_bradador_crewmanagement_data_model_EducationRealmProxy.insertOrUpdate(realm, educationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.educationIndex, rowIndex, cacheeducation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.educationIndex, rowIndex);
        }

        // courses and the list columns after it use the same replace-or-rebuild reconciliation as
        // certificates.
        OsList coursesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.coursesIndex);
        RealmList<Course> coursesList = object.realmGet$courses();
        if (coursesList != null && coursesList.size() == coursesOsList.size()) {
            // Same size: replace entries in place.
            int objects = coursesList.size();
            for (int i = 0; i < objects; i++) {
                Course coursesItem = coursesList.get(i);
                Long cacheItemIndexcourses = cache.get(coursesItem);
                if (cacheItemIndexcourses == null) {
                    cacheItemIndexcourses = com_bradador_crewmanagement_data_model_CourseRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                }
                coursesOsList.setRow(i, cacheItemIndexcourses);
            }
        } else {
            coursesOsList.removeAll();
            if (coursesList != null) {
                for (Course coursesItem : coursesList) {
                    Long cacheItemIndexcourses = cache.get(coursesItem);
                    if (cacheItemIndexcourses == null) {
                        cacheItemIndexcourses = com_bradador_crewmanagement_data_model_CourseRealmProxy.insertOrUpdate(realm, coursesItem, cache);
                    }
                    coursesOsList.addRow(cacheItemIndexcourses);
                }
            }
        }

        OsList dangerousCargoCertificatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dangerousCargoCertificatesIndex);
        RealmList<DangerousCargoCertificate> dangerousCargoCertificatesList = object.realmGet$dangerousCargoCertificates();
        if (dangerousCargoCertificatesList != null && dangerousCargoCertificatesList.size() == dangerousCargoCertificatesOsList.size()) {
            // Same size: replace entries in place.
            int objects = dangerousCargoCertificatesList.size();
            for (int i = 0; i < objects; i++) {
                DangerousCargoCertificate dangerousCargoCertificatesItem = dangerousCargoCertificatesList.get(i);
                Long cacheItemIndexdangerousCargoCertificates = cache.get(dangerousCargoCertificatesItem);
                if (cacheItemIndexdangerousCargoCertificates == null) {
                    cacheItemIndexdangerousCargoCertificates = com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.insertOrUpdate(realm, dangerousCargoCertificatesItem, cache);
                }
                dangerousCargoCertificatesOsList.setRow(i, cacheItemIndexdangerousCargoCertificates);
            }
        } else {
            dangerousCargoCertificatesOsList.removeAll();
            if (dangerousCargoCertificatesList != null) {
                for (DangerousCargoCertificate dangerousCargoCertificatesItem : dangerousCargoCertificatesList) {
                    Long cacheItemIndexdangerousCargoCertificates = cache.get(dangerousCargoCertificatesItem);
                    if (cacheItemIndexdangerousCargoCertificates == null) {
                        cacheItemIndexdangerousCargoCertificates = com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.insertOrUpdate(realm, dangerousCargoCertificatesItem, cache);
                    }
                    dangerousCargoCertificatesOsList.addRow(cacheItemIndexdangerousCargoCertificates);
                }
            }
        }

        OsList seaServiceExperiencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seaServiceExperiencesIndex);
        RealmList<SeaServiceExperience> seaServiceExperiencesList = object.realmGet$seaServiceExperiences();
        if (seaServiceExperiencesList != null && seaServiceExperiencesList.size() == seaServiceExperiencesOsList.size()) {
            // Same size: replace entries in place.
            int objects = seaServiceExperiencesList.size();
            for (int i = 0; i < objects; i++) {
                SeaServiceExperience seaServiceExperiencesItem = seaServiceExperiencesList.get(i);
                Long cacheItemIndexseaServiceExperiences = cache.get(seaServiceExperiencesItem);
                if (cacheItemIndexseaServiceExperiences == null) {
                    cacheItemIndexseaServiceExperiences = com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.insertOrUpdate(realm, seaServiceExperiencesItem, cache);
                }
                seaServiceExperiencesOsList.setRow(i, cacheItemIndexseaServiceExperiences);
            }
        } else {
            seaServiceExperiencesOsList.removeAll();
            if (seaServiceExperiencesList != null) {
                for (SeaServiceExperience seaServiceExperiencesItem : seaServiceExperiencesList) {
                    Long cacheItemIndexseaServiceExperiences = cache.get(seaServiceExperiencesItem);
                    if (cacheItemIndexseaServiceExperiences == null) {
                        cacheItemIndexseaServiceExperiences = com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.insertOrUpdate(realm, seaServiceExperiencesItem, cache);
                    }
                    seaServiceExperiencesOsList.addRow(cacheItemIndexseaServiceExperiences);
                }
            }
        }

        OsList matricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.matricesIndex);
        RealmList<ExperienceMatrix> matricesList = object.realmGet$matrices();
        if (matricesList != null && matricesList.size() == matricesOsList.size()) {
            // Same size: replace entries in place.
            int objects = matricesList.size();
            for (int i = 0; i < objects; i++) {
                ExperienceMatrix matricesItem = matricesList.get(i);
                Long cacheItemIndexmatrices = cache.get(matricesItem);
                if (cacheItemIndexmatrices == null) {
                    cacheItemIndexmatrices = com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.insertOrUpdate(realm, matricesItem, cache);
                }
                matricesOsList.setRow(i, cacheItemIndexmatrices);
            }
        } else {
            matricesOsList.removeAll();
            if (matricesList != null) {
                for (ExperienceMatrix matricesItem : matricesList) {
                    Long cacheItemIndexmatrices = cache.get(matricesItem);
                    if (cacheItemIndexmatrices == null) {
                        cacheItemIndexmatrices = com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.insertOrUpdate(realm, matricesItem, cache);
                    }
                    matricesOsList.addRow(cacheItemIndexmatrices);
                }
            }
        }

        // experienceMatrixSections items are resolved through the Section proxy's insertOrUpdate
        // when not cached.
        OsList experienceMatrixSectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.experienceMatrixSectionsIndex);
        RealmList<Section> experienceMatrixSectionsList = object.realmGet$experienceMatrixSections();
        if (experienceMatrixSectionsList != null && experienceMatrixSectionsList.size() == experienceMatrixSectionsOsList.size()) {
            // Same size: replace entries in place.
            int objects = experienceMatrixSectionsList.size();
            for (int i = 0; i < objects; i++) {
                Section experienceMatrixSectionsItem = experienceMatrixSectionsList.get(i);
                Long cacheItemIndexexperienceMatrixSections = cache.get(experienceMatrixSectionsItem);
                if (cacheItemIndexexperienceMatrixSections == null) {
                    cacheItemIndexexperienceMatrixSections = com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.insertOrUpdate(realm, experienceMatrixSectionsItem, cache);
                }
                experienceMatrixSectionsOsList.setRow(i, cacheItemIndexexperienceMatrixSections);
            }
        } else {
            experienceMatrixSectionsOsList.removeAll();
            if (experienceMatrixSectionsList != null) {
                for (Section experienceMatrixSectionsItem : experienceMatrixSectionsList) {
                    Long cacheItemIndexexperienceMatrixSections = cache.get(experienceMatrixSectionsItem);
                    if (cacheItemIndexexperienceMatrixSections == null) {
                        cacheItemIndexexperienceMatrixSections = com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.insertOrUpdate(realm, experienceMatrixSectionsItem, cache);
                    }
                    experienceMatrixSectionsOsList.addRow(cacheItemIndexexperienceMatrixSections);
                }
            }
        }

        // A null submitDate is written as null, clearing a reused row's date.
        Long realmGet$submitDate = object.realmGet$submitDate();
        if (realmGet$submitDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.submitDateIndex, rowIndex, realmGet$submitDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submitDateIndex, rowIndex, false);
        }
        // Returns the row index of the new or reused row, which the caller links from a parent.
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed ApplicationForm, following links and lists down to
     * maxDepth. cache maps each managed object to its copy and the smallest depth it was copied
     * at, so shared objects are copied once and cycles end.
     */
    public static ApplicationForm createDetachedCopy(ApplicationForm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit or a null input yields null, and the to-one links rely on this
        // because they call with currentDepth + 1 unchecked. With maxDepth 0, every to-one link of
        // the top object comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationForm unmanagedObject;
        if (cachedObject == null) {
            // First visit: the empty copy is cached before its fields are filled, so a cycle that
            // leads back here returns this object instead of recursing without end.
            unmanagedObject = new ApplicationForm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached when the object was already copied at this depth or a shallower one;
                // that copy went at least as far down, so it is returned unchanged.
                return (ApplicationForm)cachedObject.object;
            }
            // Seen earlier only at a greater depth: the same copy is refilled from here with more
            // remaining depth and the recorded depth is lowered. E.g. first reached at depth 2
            // with maxDepth 2 its links were cut; reached again at depth 1 they are copied one
            // level further.
            unmanagedObject = (ApplicationForm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalar properties are copied at any depth within the limit; only links and lists are cut
        // off.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$referenceId(realmObject.realmGet$referenceId());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of quickVersion
        unmanagedObject.realmSet$quickVersion(com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.createDetachedCopy(realmObject.realmGet$quickVersion(), currentDepth + 1, maxDepth, cache));

        // Deep copy of fullVersion
        unmanagedObject.realmSet$fullVersion(com_bradador_crewmanagement_data_model_FullVersionRealmProxy.createDetachedCopy(realmObject.realmGet$fullVersion(), currentDepth + 1, maxDepth, cache));

        // Deep copy of appliedPosition
        unmanagedObject.realmSet$appliedPosition(com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.createDetachedCopy(realmObject.realmGet$appliedPosition(), currentDepth + 1, maxDepth, cache));

        // Deep copy of personalDetails
        unmanagedObject.realmSet$personalDetails(com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$personalDetails(), currentDepth + 1, maxDepth, cache));

        // Deep copy of contactInformation
        unmanagedObject.realmSet$contactInformation(com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.createDetachedCopy(realmObject.realmGet$contactInformation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of scanPassport
        unmanagedObject.realmSet$scanPassport(com_bradador_crewmanagement_data_model_PassportRealmProxy.createDetachedCopy(realmObject.realmGet$scanPassport(), currentDepth + 1, maxDepth, cache));

        // Deep copy of suggestPassport
        unmanagedObject.realmSet$suggestPassport(com_bradador_crewmanagement_data_model_PassportRealmProxy.createDetachedCopy(realmObject.realmGet$suggestPassport(), currentDepth + 1, maxDepth, cache));

        // Deep copy of passportVisa
        unmanagedObject.realmSet$passportVisa(com_bradador_crewmanagement_data_model_PassportRealmProxy.createDetachedCopy(realmObject.realmGet$passportVisa(), currentDepth + 1, maxDepth, cache));

        // Deep copy of seaServiceExperience
        unmanagedObject.realmSet$seaServiceExperience(com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.createDetachedCopy(realmObject.realmGet$seaServiceExperience(), currentDepth + 1, maxDepth, cache));

        // Deep copy of highestCompetencyCertificate
        unmanagedObject.realmSet$highestCompetencyCertificate(com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.createDetachedCopy(realmObject.realmGet$highestCompetencyCertificate(), currentDepth + 1, maxDepth, cache));

        // Deep copy of certificatesOfCompetency
        unmanagedObject.realmSet$certificatesOfCompetency(com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.createDetachedCopy(realmObject.realmGet$certificatesOfCompetency(), currentDepth + 1, maxDepth, cache));

        // Deep copy of generalQuestion
        unmanagedObject.realmSet$generalQuestion(com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.createDetachedCopy(realmObject.realmGet$generalQuestion(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reference
        unmanagedObject.realmSet$reference(com_bradador_crewmanagement_data_model_ReferenceRealmProxy.createDetachedCopy(realmObject.realmGet$reference(), currentDepth + 1, maxDepth, cache));

        // Deep copy of certificates
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's list is null rather than empty; below the limit a list
            // is always created, even for zero items.
            unmanagedObject.realmSet$certificates(null);
        } else {
            RealmList<Certificate> managedcertificatesList = realmObject.realmGet$certificates();
            RealmList<Certificate> unmanagedcertificatesList = new RealmList<Certificate>();
            // The unmanaged list is attached before being filled, and each element is copied at
            // nextDepth, which cannot exceed maxDepth because this branch runs only below the
            // limit.
            unmanagedObject.realmSet$certificates(unmanagedcertificatesList);
            int nextDepth = currentDepth + 1;
            int size = managedcertificatesList.size();
            for (int i = 0; i < size; i++) {
                Certificate item = com_bradador_crewmanagement_data_model_CertificateRealmProxy.createDetachedCopy(managedcertificatesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcertificatesList.add(item);
            }
        }

        // Deep copy of certificate
        unmanagedObject.realmSet$certificate(com_bradador_crewmanagement_data_model_CertificateRealmProxy.createDetachedCopy(realmObject.realmGet$certificate(), currentDepth + 1, maxDepth, cache));

        // Deep copy of seamansBooks
        if (currentDepth == maxDepth) {
            // seamansBooks is cut to null at the limit, otherwise copied element by element one
            // level deeper.
            unmanagedObject.realmSet$seamansBooks(null);
        } else {
            RealmList<SeamansBook> managedseamansBooksList = realmObject.realmGet$seamansBooks();
            RealmList<SeamansBook> unmanagedseamansBooksList = new RealmList<SeamansBook>();
            unmanagedObject.realmSet$seamansBooks(unmanagedseamansBooksList);
            int nextDepth = currentDepth + 1;
            int size = managedseamansBooksList.size();
            for (int i = 0; i < size; i++) {
                SeamansBook item = com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.createDetachedCopy(managedseamansBooksList.get(i), nextDepth, maxDepth, cache);
                unmanagedseamansBooksList.add(item);
            }
        }

        // Deep copy of familyData
        if (currentDepth == maxDepth) {
            // familyData follows the same cut-off rule as the other lists.
            unmanagedObject.realmSet$familyData(null);
        } else {
            RealmList<FamilyDatum> managedfamilyDataList = realmObject.realmGet$familyData();
            RealmList<FamilyDatum> unmanagedfamilyDataList = new RealmList<FamilyDatum>();
            unmanagedObject.realmSet$familyData(unmanagedfamilyDataList);
            int nextDepth = currentDepth + 1;
            int size = managedfamilyDataList.size();
            for (int i = 0; i < size; i++) {
                FamilyDatum item = com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.createDetachedCopy(managedfamilyDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedfamilyDataList.add(item);
            }
        }

        // Deep copy of nextOfKin
        unmanagedObject.realmSet$nextOfKin(com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.createDetachedCopy(realmObject.realmGet$nextOfKin(), currentDepth + 1, maxDepth, cache));

        // Deep copy of education
        unmanagedObject.realmSet$education(com_bradador_crewmanagement_data_model_EducationRealmProxy.createDetachedCopy(realmObject.realmGet$education(), currentDepth + 1, maxDepth, cache));

        // Deep copy of courses
        if (currentDepth == maxDepth) {
            // courses at the limit becomes null; below it every Course is copied through its proxy
            // at nextDepth.
            unmanagedObject.realmSet$courses(null);
        } else {
            RealmList<Course> managedcoursesList = realmObject.realmGet$courses();
            RealmList<Course> unmanagedcoursesList = new RealmList<Course>();
            unmanagedObject.realmSet$courses(unmanagedcoursesList);
            int nextDepth = currentDepth + 1;
            int size = managedcoursesList.size();
            for (int i = 0; i < size; i++) {
                Course item = com_bradador_crewmanagement_data_model_CourseRealmProxy.createDetachedCopy(managedcoursesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcoursesList.add(item);
            }
        }

        // Deep copy of dangerousCargoCertificates
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$dangerousCargoCertificates(null);
        } else {
            RealmList<DangerousCargoCertificate> manageddangerousCargoCertificatesList = realmObject.realmGet$dangerousCargoCertificates();
            RealmList<DangerousCargoCertificate> unmanageddangerousCargoCertificatesList = new RealmList<DangerousCargoCertificate>();
            unmanagedObject.realmSet$dangerousCargoCertificates(unmanageddangerousCargoCertificatesList);
            int nextDepth = currentDepth + 1;
            int size = manageddangerousCargoCertificatesList.size();
            for (int i = 0; i < size; i++) {
                DangerousCargoCertificate item = com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.createDetachedCopy(manageddangerousCargoCertificatesList.get(i), nextDepth, maxDepth, cache);
                unmanageddangerousCargoCertificatesList.add(item);
            }
        }

        // Deep copy of seaServiceExperiences
        if (currentDepth == maxDepth) {
            // seaServiceExperiences is copied separately from the single seaServiceExperience
            // link; an object in both gets one copy through the shared cache.
            unmanagedObject.realmSet$seaServiceExperiences(null);
        } else {
            RealmList<SeaServiceExperience> managedseaServiceExperiencesList = realmObject.realmGet$seaServiceExperiences();
            RealmList<SeaServiceExperience> unmanagedseaServiceExperiencesList = new RealmList<SeaServiceExperience>();
            unmanagedObject.realmSet$seaServiceExperiences(unmanagedseaServiceExperiencesList);
            int nextDepth = currentDepth + 1;
            int size = managedseaServiceExperiencesList.size();
            for (int i = 0; i < size; i++) {
                SeaServiceExperience item = com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.createDetachedCopy(managedseaServiceExperiencesList.get(i), nextDepth, maxDepth, cache);
                unmanagedseaServiceExperiencesList.add(item);
            }
        }

        // Deep copy of matrices
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$matrices(null);
        } else {
            RealmList<ExperienceMatrix> managedmatricesList = realmObject.realmGet$matrices();
            RealmList<ExperienceMatrix> unmanagedmatricesList = new RealmList<ExperienceMatrix>();
            unmanagedObject.realmSet$matrices(unmanagedmatricesList);
            int nextDepth = currentDepth + 1;
            int size = managedmatricesList.size();
            for (int i = 0; i < size; i++) {
                ExperienceMatrix item = com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.createDetachedCopy(managedmatricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmatricesList.add(item);
            }
        }

        // Deep copy of experienceMatrixSections
        if (currentDepth == maxDepth) {
            // experienceMatrixSections elements are copied by the Section proxy with the same
            // depth and cache.
            unmanagedObject.realmSet$experienceMatrixSections(null);
        } else {
            RealmList<Section> managedexperienceMatrixSectionsList = realmObject.realmGet$experienceMatrixSections();
            RealmList<Section> unmanagedexperienceMatrixSectionsList = new RealmList<Section>();
            unmanagedObject.realmSet$experienceMatrixSections(unmanagedexperienceMatrixSectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedexperienceMatrixSectionsList.size();
            for (int i = 0; i < size; i++) {
                Section item = com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.createDetachedCopy(managedexperienceMatrixSectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexperienceMatrixSectionsList.add(item);
            }
        }
        // submitDate is copied as is; a null date stays null.
        unmanagedObject.realmSet$submitDate(realmObject.realmGet$submitDate());
        // The caller receives a plain ApplicationForm, not a proxy, so its fields are ordinary
        // Java values.
        return unmanagedObject;
    }

    /**
     * Overwrites the row bound to realmObject with newObject's values; copyOrUpdate calls it once
     * a row with the same id is found. id is not written, since realmSet$id throws after
     * construction. Linked objects go through their proxies' copyOrUpdate with update true, so
     * they are overwritten too when their keys exist.
     */
    static ApplicationForm update(Realm realm, ApplicationForm realmObject, ApplicationForm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // realmObject is past construction, so these setters write straight to the row.
        realmObject.realmSet$referenceId(newObject.realmGet$referenceId());
        realmObject.realmSet$type(newObject.realmGet$type());
        // A null source link clears the stored link, so update never keeps an old link that
        // newObject does not have.
        QuickVersion quickVersionObj = newObject.realmGet$quickVersion();
        if (quickVersionObj == null) {
            realmObject.realmSet$quickVersion(null);
        } else {
            QuickVersion cachequickVersion = (QuickVersion) cache.get(quickVersionObj);
            if (cachequickVersion != null) {
                realmObject.realmSet$quickVersion(cachequickVersion);
            } else {
                // true is passed regardless of the caller's flag, so this whole branch of the
                // graph is treated as an update.
                realmObject.realmSet$quickVersion(com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.copyOrUpdate(realm, quickVersionObj, true, cache));
            }
        }
        FullVersion fullVersionObj = newObject.realmGet$fullVersion();
        if (fullVersionObj == null) {
            realmObject.realmSet$fullVersion(null);
        } else {
            FullVersion cachefullVersion = (FullVersion) cache.get(fullVersionObj);
            if (cachefullVersion != null) {
                realmObject.realmSet$fullVersion(cachefullVersion);
            } else {
                realmObject.realmSet$fullVersion(com_bradador_crewmanagement_data_model_FullVersionRealmProxy.copyOrUpdate(realm, fullVersionObj, true, cache));
            }
        }
        AppliedPosition appliedPositionObj = newObject.realmGet$appliedPosition();
        if (appliedPositionObj == null) {
            realmObject.realmSet$appliedPosition(null);
        } else {
            AppliedPosition cacheappliedPosition = (AppliedPosition) cache.get(appliedPositionObj);
            if (cacheappliedPosition != null) {
                realmObject.realmSet$appliedPosition(cacheappliedPosition);
            } else {
                realmObject.realmSet$appliedPosition(com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.copyOrUpdate(realm, appliedPositionObj, true, cache));
            }
        }
        PersonalDetails personalDetailsObj = newObject.realmGet$personalDetails();
        if (personalDetailsObj == null) {
            realmObject.realmSet$personalDetails(null);
        } else {
            PersonalDetails cachepersonalDetails = (PersonalDetails) cache.get(personalDetailsObj);
            if (cachepersonalDetails != null) {
                realmObject.realmSet$personalDetails(cachepersonalDetails);
            } else {
                realmObject.realmSet$personalDetails(com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.copyOrUpdate(realm, personalDetailsObj, true, cache));
            }
        }
        ContactInformation contactInformationObj = newObject.realmGet$contactInformation();
        if (contactInformationObj == null) {
            realmObject.realmSet$contactInformation(null);
        } else {
            ContactInformation cachecontactInformation = (ContactInformation) cache.get(contactInformationObj);
            if (cachecontactInformation != null) {
                realmObject.realmSet$contactInformation(cachecontactInformation);
            } else {
                realmObject.realmSet$contactInformation(com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.copyOrUpdate(realm, contactInformationObj, true, cache));
            }
        }
        // The three Passport links are updated one by one; a Passport already resolved for one of
        // them is reused from the cache for the next.
        Passport scanPassportObj = newObject.realmGet$scanPassport();
        if (scanPassportObj == null) {
            realmObject.realmSet$scanPassport(null);
        } else {
            Passport cachescanPassport = (Passport) cache.get(scanPassportObj);
            if (cachescanPassport != null) {
                realmObject.realmSet$scanPassport(cachescanPassport);
            } else {
                realmObject.realmSet$scanPassport(com_bradador_crewmanagement_data_model_PassportRealmProxy.copyOrUpdate(realm, scanPassportObj, true, cache));
            }
        }
        Passport suggestPassportObj = newObject.realmGet$suggestPassport();
        if (suggestPassportObj == null) {
            realmObject.realmSet$suggestPassport(null);
        } else {
            Passport cachesuggestPassport = (Passport) cache.get(suggestPassportObj);
            if (cachesuggestPassport != null) {
                realmObject.realmSet$suggestPassport(cachesuggestPassport);
            } else {
                realmObject.realmSet$suggestPassport(com_bradador_crewmanagement_data_model_PassportRealmProxy.copyOrUpdate(realm, suggestPassportObj, true, cache));
            }
        }
        Passport passportVisaObj = newObject.realmGet$passportVisa();
        if (passportVisaObj == null) {
            realmObject.realmSet$passportVisa(null);
        } else {
            Passport cachepassportVisa = (Passport) cache.get(passportVisaObj);
            if (cachepassportVisa != null) {
                realmObject.realmSet$passportVisa(cachepassportVisa);
            } else {
                realmObject.realmSet$passportVisa(com_bradador_crewmanagement_data_model_PassportRealmProxy.copyOrUpdate(realm, passportVisaObj, true, cache));
            }
        }
        SeaServiceExperience seaServiceExperienceObj = newObject.realmGet$seaServiceExperience();
        if (seaServiceExperienceObj == null) {
            realmObject.realmSet$seaServiceExperience(null);
        } else {
            SeaServiceExperience cacheseaServiceExperience = (SeaServiceExperience) cache.get(seaServiceExperienceObj);
            if (cacheseaServiceExperience != null) {
                realmObject.realmSet$seaServiceExperience(cacheseaServiceExperience);
            } else {
                realmObject.realmSet$seaServiceExperience(com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.copyOrUpdate(realm, seaServiceExperienceObj, true, cache));
            }
        }
        HighestCompetencyCertificate highestCompetencyCertificateObj = newObject.realmGet$highestCompetencyCertificate();
        if (highestCompetencyCertificateObj == null) {
            realmObject.realmSet$highestCompetencyCertificate(null);
        } else {
            HighestCompetencyCertificate cachehighestCompetencyCertificate = (HighestCompetencyCertificate) cache.get(highestCompetencyCertificateObj);
            if (cachehighestCompetencyCertificate != null) {
                realmObject.realmSet$highestCompetencyCertificate(cachehighestCompetencyCertificate);
            } else {
                realmObject.realmSet$highestCompetencyCertificate(com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.copyOrUpdate(realm, highestCompetencyCertificateObj, true, cache));
            }
        }
        CertificatesOfCompetency certificatesOfCompetencyObj = newObject.realmGet$certificatesOfCompetency();
        if (certificatesOfCompetencyObj == null) {
            realmObject.realmSet$certificatesOfCompetency(null);
        } else {
            CertificatesOfCompetency cachecertificatesOfCompetency = (CertificatesOfCompetency) cache.get(certificatesOfCompetencyObj);
            if (cachecertificatesOfCompetency != null) {
                realmObject.realmSet$certificatesOfCompetency(cachecertificatesOfCompetency);
            } else {
                realmObject.realmSet$certificatesOfCompetency(com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.copyOrUpdate(realm, certificatesOfCompetencyObj, true, cache));
            }
        }
        GeneralQuestion generalQuestionObj = newObject.realmGet$generalQuestion();
        if (generalQuestionObj == null) {
            realmObject.realmSet$generalQuestion(null);
        } else {
            GeneralQuestion cachegeneralQuestion = (GeneralQuestion) cache.get(generalQuestionObj);
            if (cachegeneralQuestion != null) {
                realmObject.realmSet$generalQuestion(cachegeneralQuestion);
            } else {
                realmObject.realmSet$generalQuestion(com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.copyOrUpdate(realm, generalQuestionObj, true, cache));
            }
        }
        Reference referenceObj = newObject.realmGet$reference();
        if (referenceObj == null) {
            realmObject.realmSet$reference(null);
        } else {
            Reference cachereference = (Reference) cache.get(referenceObj);
            if (cachereference != null) {
                realmObject.realmSet$reference(cachereference);
            } else {
                realmObject.realmSet$reference(com_bradador_crewmanagement_data_model_ReferenceRealmProxy.copyOrUpdate(realm, referenceObj, true, cache));
            }
        }
        // Lists are reconciled by size: equal sizes are replaced slot by slot with set, anything
        // else is cleared and rebuilt with add, and a null source list clears the stored one.
        RealmList<Certificate> certificatesList = newObject.realmGet$certificates();
        RealmList<Certificate> certificatesRealmList = realmObject.realmGet$certificates();
        if (certificatesList != null && certificatesList.size() == certificatesRealmList.size()) {
            // Same size: replace entries in place.
            int objects = certificatesList.size();
            for (int i = 0; i < objects; i++) {
                Certificate certificatesItem = certificatesList.get(i);
                Certificate cachecertificates = (Certificate) cache.get(certificatesItem);
                if (cachecertificates != null) {
                    // set replaces the element at position i in the managed list, so no entries
                    // are added or removed in this branch.
                    certificatesRealmList.set(i, cachecertificates);
                } else {
                    certificatesRealmList.set(i, com_bradador_crewmanagement_data_model_CertificateRealmProxy.copyOrUpdate(realm, certificatesItem, true, cache));
                }
            }
        } else {
            // clear runs even when the source list is null, leaving the stored list empty.
            certificatesRealmList.clear();
            if (certificatesList != null) {
                for (int i = 0; i < certificatesList.size(); i++) {
                    Certificate certificatesItem = certificatesList.get(i);
                    Certificate cachecertificates = (Certificate) cache.get(certificatesItem);
                    if (cachecertificates != null) {
                        certificatesRealmList.add(cachecertificates);
                    } else {
                        certificatesRealmList.add(com_bradador_crewmanagement_data_model_CertificateRealmProxy.copyOrUpdate(realm, certificatesItem, true, cache));
                    }
                }
            }
        }
        // The single certificate link is updated independently of the certificates list.
        Certificate certificateObj = newObject.realmGet$certificate();
        if (certificateObj == null) {
            realmObject.realmSet$certificate(null);
        } else {
            Certificate cachecertificate = (Certificate) cache.get(certificateObj);
            if (cachecertificate != null) {
                realmObject.realmSet$certificate(cachecertificate);
            } else {
                realmObject.realmSet$certificate(com_bradador_crewmanagement_data_model_CertificateRealmProxy.copyOrUpdate(realm, certificateObj, true, cache));
            }
        }
        // seamansBooks is reconciled with the same replace-or-rebuild rule as certificates.
        RealmList<SeamansBook> seamansBooksList = newObject.realmGet$seamansBooks();
        RealmList<SeamansBook> seamansBooksRealmList = realmObject.realmGet$seamansBooks();
        if (seamansBooksList != null && seamansBooksList.size() == seamansBooksRealmList.size()) {
            // Same size: replace entries in place.
            int objects = seamansBooksList.size();
            for (int i = 0; i < objects; i++) {
                SeamansBook seamansBooksItem = seamansBooksList.get(i);
                SeamansBook cacheseamansBooks = (SeamansBook) cache.get(seamansBooksItem);
                if (cacheseamansBooks != null) {
                    seamansBooksRealmList.set(i, cacheseamansBooks);
                } else {
                    seamansBooksRealmList.set(i, com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.copyOrUpdate(realm, seamansBooksItem, true, cache));
                }
            }
        } else {
            seamansBooksRealmList.clear();
            if (seamansBooksList != null) {
                for (int i = 0; i < seamansBooksList.size(); i++) {
                    SeamansBook seamansBooksItem = seamansBooksList.get(i);
                    SeamansBook cacheseamansBooks = (SeamansBook) cache.get(seamansBooksItem);
                    if (cacheseamansBooks != null) {
                        seamansBooksRealmList.add(cacheseamansBooks);
                    } else {
                        seamansBooksRealmList.add(com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.copyOrUpdate(realm, seamansBooksItem, true, cache));
                    }
                }
            }
        }
        // familyData follows the same rule; a shorter or longer source list triggers a full
        // rebuild.
        RealmList<FamilyDatum> familyDataList = newObject.realmGet$familyData();
        RealmList<FamilyDatum> familyDataRealmList = realmObject.realmGet$familyData();
        if (familyDataList != null && familyDataList.size() == familyDataRealmList.size()) {
            // Same size: replace entries in place.
            int objects = familyDataList.size();
            for (int i = 0; i < objects; i++) {
                FamilyDatum familyDataItem = familyDataList.get(i);
                FamilyDatum cachefamilyData = (FamilyDatum) cache.get(familyDataItem);
                if (cachefamilyData != null) {
                    familyDataRealmList.set(i, cachefamilyData);
                } else {
                    familyDataRealmList.set(i, com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.copyOrUpdate(realm, familyDataItem, true, cache));
                }
            }
        } else {
            familyDataRealmList.clear();
            if (familyDataList != null) {
                for (int i = 0; i < familyDataList.size(); i++) {
                    FamilyDatum familyDataItem = familyDataList.get(i);
                    FamilyDatum cachefamilyData = (FamilyDatum) cache.get(familyDataItem);
                    if (cachefamilyData != null) {
                        familyDataRealmList.add(cachefamilyData);
                    } else {
                        familyDataRealmList.add(com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.copyOrUpdate(realm, familyDataItem, true, cache));
                    }
                }
            }
        }
        // nextOfKin is cleared for a null source, otherwise linked to a cached or freshly resolved
        // managed object.
        NextOfKin nextOfKinObj = newObject.realmGet$nextOfKin();
        if (nextOfKinObj == null) {
            realmObject.realmSet$nextOfKin(null);
        } else {
            NextOfKin cachenextOfKin = (NextOfKin) cache.get(nextOfKinObj);
            if (cachenextOfKin != null) {
                realmObject.realmSet$nextOfKin(cachenextOfKin);
            } else {
                realmObject.realmSet$nextOfKin(com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.copyOrUpdate(realm, nextOfKinObj, true, cache));
            }
        }
        Education educationObj = newObject.realmGet$education();
        if (educationObj == null) {
            realmObject.realmSet$education(null);
        } else {
            Education cacheeducation = (Education) cache.get(educationObj);
            if (cacheeducation != null) {
                realmObject.realmSet$education(cacheeducation);
            } else {
                realmObject.realmSet$education(com_bradador_crewmanagement_data_model_EducationRealmProxy.copyOrUpdate(realm, educationObj, true, cache));
            }
        }
        // courses and the lists after it use the same size-based reconciliation with copyOrUpdate
        // for uncached items.
        RealmList<Course> coursesList = newObject.realmGet$courses();
        RealmList<Course> coursesRealmList = realmObject.realmGet$courses();
        if (coursesList != null && coursesList.size() == coursesRealmList.size()) {
            // Same size: replace entries in place.
            int objects = coursesList.size();
            for (int i = 0; i < objects; i++) {
                Course coursesItem = coursesList.get(i);
                Course cachecourses = (Course) cache.get(coursesItem);
                if (cachecourses != null) {
                    coursesRealmList.set(i, cachecourses);
                } else {
                    coursesRealmList.set(i, com_bradador_crewmanagement_data_model_CourseRealmProxy.copyOrUpdate(realm, coursesItem, true, cache));
                }
            }
        } else {
            coursesRealmList.clear();
            if (coursesList != null) {
                for (int i = 0; i < coursesList.size(); i++) {
                    Course coursesItem = coursesList.get(i);
                    Course cachecourses = (Course) cache.get(coursesItem);
                    if (cachecourses != null) {
                        coursesRealmList.add(cachecourses);
                    } else {
                        coursesRealmList.add(com_bradador_crewmanagement_data_model_CourseRealmProxy.copyOrUpdate(realm, coursesItem, true, cache));
                    }
                }
            }
        }
        RealmList<DangerousCargoCertificate> dangerousCargoCertificatesList = newObject.realmGet$dangerousCargoCertificates();
        RealmList<DangerousCargoCertificate> dangerousCargoCertificatesRealmList = realmObject.realmGet$dangerousCargoCertificates();
        if (dangerousCargoCertificatesList != null && dangerousCargoCertificatesList.size() == dangerousCargoCertificatesRealmList.size()) {
            // Same size: replace entries in place.
            int objects = dangerousCargoCertificatesList.size();
            for (int i = 0; i < objects; i++) {
                DangerousCargoCertificate dangerousCargoCertificatesItem = dangerousCargoCertificatesList.get(i);
                DangerousCargoCertificate cachedangerousCargoCertificates = (DangerousCargoCertificate) cache.get(dangerousCargoCertificatesItem);
                if (cachedangerousCargoCertificates != null) {
                    dangerousCargoCertificatesRealmList.set(i, cachedangerousCargoCertificates);
                } else {
                    dangerousCargoCertificatesRealmList.set(i, com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.copyOrUpdate(realm, dangerousCargoCertificatesItem, true, cache));
                }
            }
        } else {
            dangerousCargoCertificatesRealmList.clear();
            if (dangerousCargoCertificatesList != null) {
                for (int i = 0; i < dangerousCargoCertificatesList.size(); i++) {
                    DangerousCargoCertificate dangerousCargoCertificatesItem = dangerousCargoCertificatesList.get(i);
                    DangerousCargoCertificate cachedangerousCargoCertificates = (DangerousCargoCertificate) cache.get(dangerousCargoCertificatesItem);
                    if (cachedangerousCargoCertificates != null) {
                        dangerousCargoCertificatesRealmList.add(cachedangerousCargoCertificates);
                    } else {
                        dangerousCargoCertificatesRealmList.add(com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.copyOrUpdate(realm, dangerousCargoCertificatesItem, true, cache));
                    }
                }
            }
        }
        RealmList<SeaServiceExperience> seaServiceExperiencesList = newObject.realmGet$seaServiceExperiences();
        RealmList<SeaServiceExperience> seaServiceExperiencesRealmList = realmObject.realmGet$seaServiceExperiences();
        if (seaServiceExperiencesList != null && seaServiceExperiencesList.size() == seaServiceExperiencesRealmList.size()) {
            // Same size: replace entries in place.
            int objects = seaServiceExperiencesList.size();
            for (int i = 0; i < objects; i++) {
                SeaServiceExperience seaServiceExperiencesItem = seaServiceExperiencesList.get(i);
                SeaServiceExperience cacheseaServiceExperiences = (SeaServiceExperience) cache.get(seaServiceExperiencesItem);
                if (cacheseaServiceExperiences != null) {
                    seaServiceExperiencesRealmList.set(i, cacheseaServiceExperiences);
                } else {
                    seaServiceExperiencesRealmList.set(i, com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.copyOrUpdate(realm, seaServiceExperiencesItem, true, cache));
                }
            }
        } else {
            seaServiceExperiencesRealmList.clear();
            if (seaServiceExperiencesList != null) {
                for (int i = 0; i < seaServiceExperiencesList.size(); i++) {
                    SeaServiceExperience seaServiceExperiencesItem = seaServiceExperiencesList.get(i);
                    SeaServiceExperience cacheseaServiceExperiences = (SeaServiceExperience) cache.get(seaServiceExperiencesItem);
                    if (cacheseaServiceExperiences != null) {
                        seaServiceExperiencesRealmList.add(cacheseaServiceExperiences);
                    } else {
                        seaServiceExperiencesRealmList.add(com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.copyOrUpdate(realm, seaServiceExperiencesItem, true, cache));
                    }
                }
            }
        }
        RealmList<ExperienceMatrix> matricesList = newObject.realmGet$matrices();
        RealmList<ExperienceMatrix> matricesRealmList = realmObject.realmGet$matrices();
        if (matricesList != null && matricesList.size() == matricesRealmList.size()) {
            // Same size: replace entries in place.
            int objects = matricesList.size();
            for (int i = 0; i < objects; i++) {
                ExperienceMatrix matricesItem = matricesList.get(i);
                ExperienceMatrix cachematrices = (ExperienceMatrix) cache.get(matricesItem);
                if (cachematrices != null) {
                    matricesRealmList.set(i, cachematrices);
                } else {
                    matricesRealmList.set(i, com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.copyOrUpdate(realm, matricesItem, true, cache));
                }
            }
        } else {
            matricesRealmList.clear();
            if (matricesList != null) {
                for (int i = 0; i < matricesList.size(); i++) {
                    ExperienceMatrix matricesItem = matricesList.get(i);
                    ExperienceMatrix cachematrices = (ExperienceMatrix) cache.get(matricesItem);
                    if (cachematrices != null) {
                        matricesRealmList.add(cachematrices);
                    } else {
                        matricesRealmList.add(com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.copyOrUpdate(realm, matricesItem, true, cache));
                    }
                }
            }
        }
        // experienceMatrixSections items are resolved through the Section proxy's copyOrUpdate
        // with update true.
        RealmList<Section> experienceMatrixSectionsList = newObject.realmGet$experienceMatrixSections();
        RealmList<Section> experienceMatrixSectionsRealmList = realmObject.realmGet$experienceMatrixSections();
        if (experienceMatrixSectionsList != null && experienceMatrixSectionsList.size() == experienceMatrixSectionsRealmList.size()) {
            // Same size: replace entries in place.
            int objects = experienceMatrixSectionsList.size();
            for (int i = 0; i < objects; i++) {
                Section experienceMatrixSectionsItem = experienceMatrixSectionsList.get(i);
                Section cacheexperienceMatrixSections = (Section) cache.get(experienceMatrixSectionsItem);
                if (cacheexperienceMatrixSections != null) {
                    experienceMatrixSectionsRealmList.set(i, cacheexperienceMatrixSections);
                } else {
                    experienceMatrixSectionsRealmList.set(i, com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.copyOrUpdate(realm, experienceMatrixSectionsItem, true, cache));
                }
            }
        } else {
            experienceMatrixSectionsRealmList.clear();
            if (experienceMatrixSectionsList != null) {
                for (int i = 0; i < experienceMatrixSectionsList.size(); i++) {
                    Section experienceMatrixSectionsItem = experienceMatrixSectionsList.get(i);
                    Section cacheexperienceMatrixSections = (Section) cache.get(experienceMatrixSectionsItem);
                    if (cacheexperienceMatrixSections != null) {
                        experienceMatrixSectionsRealmList.add(cacheexperienceMatrixSections);
                    } else {
                        experienceMatrixSectionsRealmList.add(com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.copyOrUpdate(realm, experienceMatrixSectionsItem, true, cache));
                    }
                }
            }
        }
        // Last property; a null source date clears the stored one.
        realmObject.realmSet$submitDate(newObject.realmGet$submitDate());
        // Returns the same proxy that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Produces a one-line summary such as ApplicationForm = proxy[{id:...},{referenceId:...},...].
     * Links print only their target type name or null, and lists only their element type and size,
     * so the output does not recurse into linked objects.
     */
    @Override
    public String toString() {
        // A proxy that RealmObject.isValid reports as invalid prints a fixed marker, so the
        // getters below, which start with a validity check, are not reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Properties are appended in schema order, each wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ApplicationForm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceId:");
        stringBuilder.append(realmGet$referenceId() != null ? realmGet$referenceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quickVersion:");
        // The link getter builds a managed object just to test it against null; only the type name
        // is printed.
        stringBuilder.append(realmGet$quickVersion() != null ? "QuickVersion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullVersion:");
        stringBuilder.append(realmGet$fullVersion() != null ? "FullVersion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appliedPosition:");
        stringBuilder.append(realmGet$appliedPosition() != null ? "AppliedPosition" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalDetails:");
        stringBuilder.append(realmGet$personalDetails() != null ? "PersonalDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactInformation:");
        stringBuilder.append(realmGet$contactInformation() != null ? "ContactInformation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanPassport:");
        stringBuilder.append(realmGet$scanPassport() != null ? "Passport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suggestPassport:");
        stringBuilder.append(realmGet$suggestPassport() != null ? "Passport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportVisa:");
        stringBuilder.append(realmGet$passportVisa() != null ? "Passport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seaServiceExperience:");
        stringBuilder.append(realmGet$seaServiceExperience() != null ? "SeaServiceExperience" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highestCompetencyCertificate:");
        stringBuilder.append(realmGet$highestCompetencyCertificate() != null ? "HighestCompetencyCertificate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certificatesOfCompetency:");
        stringBuilder.append(realmGet$certificatesOfCompetency() != null ? "CertificatesOfCompetency" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generalQuestion:");
        stringBuilder.append(realmGet$generalQuestion() != null ? "GeneralQuestion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? "Reference" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certificates:");
        // The list getters never return null, so size is called directly; the first call also
        // creates and caches the list wrapper.
        stringBuilder.append("RealmList<Certificate>[").append(realmGet$certificates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certificate:");
        stringBuilder.append(realmGet$certificate() != null ? "Certificate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seamansBooks:");
        stringBuilder.append("RealmList<SeamansBook>[").append(realmGet$seamansBooks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyData:");
        stringBuilder.append("RealmList<FamilyDatum>[").append(realmGet$familyData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextOfKin:");
        stringBuilder.append(realmGet$nextOfKin() != null ? "NextOfKin" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{education:");
        stringBuilder.append(realmGet$education() != null ? "Education" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courses:");
        stringBuilder.append("RealmList<Course>[").append(realmGet$courses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dangerousCargoCertificates:");
        stringBuilder.append("RealmList<DangerousCargoCertificate>[").append(realmGet$dangerousCargoCertificates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seaServiceExperiences:");
        stringBuilder.append("RealmList<SeaServiceExperience>[").append(realmGet$seaServiceExperiences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrices:");
        stringBuilder.append("RealmList<ExperienceMatrix>[").append(realmGet$matrices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experienceMatrixSections:");
        stringBuilder.append("RealmList<Section>[").append(realmGet$experienceMatrixSections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitDate:");
        // submitDate prints its numeric value, or the text null when the column is null.
        stringBuilder.append(realmGet$submitDate() != null ? (Object) realmGet$submitDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm file path, table class name and row index, the same three values equals
     * compares, so proxies for one row produce the same hash.
     */
    @Override
    public int hashCode() {
        // Read on each call rather than stored, so the hash follows the proxy's current row
        // binding.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17 and 31 accumulation; a null path or class name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half onto its low half: row 5
        // gives 5, while row 4294967297, with high word 1 and low word 1, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are bound to the same row: same Realm path, same class name
     * and same row index, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut; past it, only another instance of exactly this proxy class can be
        // equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy aApplicationForm = (com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aApplicationForm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aApplicationForm.proxyState.getRow$realm().getTable().getClassName();
        // The class names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and class but a different row means a different object, even when the property
        // values match.
        if (proxyState.getRow$realm().getIndex() != aApplicationForm.proxyState.getRow$realm().getIndex()) return false;

        // All three checks passed, so both proxies are bound to the same row.
        return true;
    }
}
