/*
 * Reads and writes one Certificate record in a Realm database through a proxy subclass that routes
 * every field getter and setter to a row of the Certificate table. CertificateColumnInfo resolves
 * the column identifiers used by the accessors, and proxyState holds the realm and row.
 * realm$injectObjectContext has to fill both before any accessor runs. The static helpers move
 * objects between plain and managed form: copyOrUpdate and copy build a managed proxy, insert and
 * insertOrUpdate write rows through native table calls, and createDetachedCopy builds a plain copy
 * up to a depth limit. Each helper follows the documents list and the documentSubmittedWrapper
 * link into the matching proxy's methods, passing along an identity cache so that an object
 * reached twice is handled once.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Managed view of one Certificate row. Because it extends Certificate, code written against the
 * model class reads and writes the database row through the overridden realmGet$ and realmSet$
 * accessors.
 */
public class com_bradador_crewmanagement_data_model_CertificateRealmProxy extends Certificate
    implements io.realm.internal.RealmObjectProxy, com_bradador_crewmanagement_data_model_CertificateRealmProxyInterface {

    /**
     * Maps each of the nine Certificate properties to the column identifier that the open schema
     * reports for it. The count passed to super matches the nine addColumnDetails calls below.
     */
    static final class CertificateColumnInfo extends io.realm.internal.ColumnInfo {

        long authorityColumn;
        long gradeColumn;
        long numberColumn;
        long dateOfIssueColumn;
        long placeOfIssueColumn;
        long dateOfExpiryColumn;
        long documentsColumn;
        long documentSubmittedWrapperColumn;
        long formIdColumn;

        CertificateColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Certificate");
            // Every lookup reads from the schema entry named Certificate and passes the same text
            // for both name arguments.
            this.authorityColumn = addColumnDetails("authority", "authority", objectSchemaInfo);
            this.gradeColumn = addColumnDetails("grade", "grade", objectSchemaInfo);
            this.numberColumn = addColumnDetails("number", "number", objectSchemaInfo);
            this.dateOfIssueColumn = addColumnDetails("dateOfIssue", "dateOfIssue", objectSchemaInfo);
            this.placeOfIssueColumn = addColumnDetails("placeOfIssue", "placeOfIssue", objectSchemaInfo);
            this.dateOfExpiryColumn = addColumnDetails("dateOfExpiry", "dateOfExpiry", objectSchemaInfo);
            this.documentsColumn = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.documentSubmittedWrapperColumn = addColumnDetails("documentSubmittedWrapper", "documentSubmittedWrapper", objectSchemaInfo);
            this.formIdColumn = addColumnDetails("formId", "formId", objectSchemaInfo);
        }

        /**
         * Overwrites every column identifier of dst with the one in src. Both arguments must be
         * CertificateColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final CertificateColumnInfo srcInfo = (CertificateColumnInfo) src;
            final CertificateColumnInfo dstInfo = (CertificateColumnInfo) dst;
            dstInfo.authorityColumn = srcInfo.authorityColumn;
            dstInfo.gradeColumn = srcInfo.gradeColumn;
            dstInfo.numberColumn = srcInfo.numberColumn;
            dstInfo.dateOfIssueColumn = srcInfo.dateOfIssueColumn;
            dstInfo.placeOfIssueColumn = srcInfo.placeOfIssueColumn;
            dstInfo.dateOfExpiryColumn = srcInfo.dateOfExpiryColumn;
            dstInfo.documentsColumn = srcInfo.documentsColumn;
            dstInfo.documentSubmittedWrapperColumn = srcInfo.documentSubmittedWrapperColumn;
            dstInfo.formIdColumn = srcInfo.formIdColumn;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @Override
    public String toString() {
        // Checked first so that an invalid object yields fixed text instead of reaching the
        // getters, each of which starts with a realm validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Certificate = proxy[");
        stringBuilder.append("{authority:");
        stringBuilder.append(realmGet$authority() != null ? realmGet$authority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grade:");
        stringBuilder.append(realmGet$grade() != null ? realmGet$grade() : "null");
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
        // The list is summarised by its size only, for example RealmList<Document>[3] for three
        // documents, so printing never walks into the linked rows.
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentSubmittedWrapper:");
        // The link prints only its type name or null, so the linked object's fields are not read
        // here either.
        stringBuilder.append(realmGet$documentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formId:");
        stringBuilder.append(realmGet$formId() != null ? realmGet$formId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 gives 5, while 4294967297 (2^32 + 1) XORs
        // its high word 1 into its low word 1 and gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine properties added below: five strings, two integer dates and two
        // links.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Certificate", 9, 0);
        // The scalar properties all pass false for the three boolean flags.
        builder.addPersistedProperty("authority", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("grade", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        // Dates are stored as INTEGER and exposed as Long, so an absent date is a null cell rather
        // than 0.
        builder.addPersistedProperty("dateOfIssue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("placeOfIssue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateOfExpiry", RealmFieldType.INTEGER, false, false, false);
        // documents is a to-many link to Document rows, and documentSubmittedWrapper is a to-one
        // link to a DocumentSubmittedWrapper row.
        builder.addPersistedLinkProperty("documents", RealmFieldType.LIST, "Document");
        builder.addPersistedLinkProperty("documentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
        builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Column identifiers for this object's table, taken from the object context. Every accessor
     * looks up its column here.
     */
    private CertificateColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names. It stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<Certificate> proxyState;
    /**
     * Wrapper around the row's documents list, created lazily by realmGet$documents and reused by
     * later calls.
     */
    private RealmList<Document> documentsRealmList;

    com_bradador_crewmanagement_data_model_CertificateRealmProxy() {
        // proxyState must already be set when this body runs. The call ends the construction phase
        // that the setters test with isUnderConstruction.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a repeated call, so a proxy that is already bound keeps its realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, the default-value flag and the excluded field names are all
        // read from the shared object context, so the creator of this proxy must fill that context
        // beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CertificateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Certificate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$authority() {
        // Every getter first checks that the realm is still usable and then reads directly from
        // the row, so no field value is held in a Java field.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorityColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$grade() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numberColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$dateOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null returns null rather than 0, so the null check must come before getLong.
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfIssueColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateOfIssueColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$placeOfIssue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeOfIssueColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$dateOfExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first order as dateOfIssue.
        if (proxyState.getRow$realm().isNull(columnInfo.dateOfExpiryColumn)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateOfExpiryColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Document> realmGet$documents() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the wrapper built on an earlier call. It is backed by the row's list, so later
        // changes to the stored list show through the same instance.
        if (documentsRealmList != null) {
            return documentsRealmList;
        }
        // The first call wraps the row's native list for the documents column in a RealmList typed
        // to Document.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColumn);
        documentsRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
        return documentsRealmList;
    }

    @SuppressWarnings("cast")
    @Override
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null. Otherwise a new proxy for the linked row is obtained on
        // every call, so two calls can return different objects for the same row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.documentSubmittedWrapperColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.documentSubmittedWrapperColumn), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$formId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formIdColumn);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realmSet$authority(String value) {
        // While the proxy is under construction, a write takes effect only if the context accepts
        // default values. Otherwise it is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // In the construction branch the write goes through the table by row index with a
                // trailing true flag. The plain row setters are used after construction.
                row.getTable().setNull(columnInfo.authorityColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.authorityColumn, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the realm must be valid; a null value clears the cell and any other
        // value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authorityColumn, value);
    }

    @Override
    public void realmSet$grade(String value) {
        // Same construction gate and null handling as realmSet$authority.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gradeColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gradeColumn, value);
    }

    @Override
    public void realmSet$number(String value) {
        // Same construction gate and null handling as realmSet$authority.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.numberColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberColumn, value);
    }

    @Override
    public void realmSet$dateOfIssue(Long value) {
        // Same gate as the string setters, with setLong for values and setNull for null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfIssueColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dateOfIssueColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfIssueColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateOfIssueColumn, value);
    }

    @Override
    public void realmSet$placeOfIssue(String value) {
        // Same construction gate and null handling as realmSet$authority.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeOfIssueColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.placeOfIssueColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeOfIssueColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeOfIssueColumn, value);
    }

    @Override
    public void realmSet$dateOfExpiry(Long value) {
        // Same gate and null handling as realmSet$dateOfIssue.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfExpiryColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dateOfExpiryColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfExpiryColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateOfExpiryColumn, value);
    }

    @Override
    public void realmSet$documents(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, a documents field listed among the excluded fields is skipped
            // entirely, leaving the row's list as it was.
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }

            // An unmanaged list is rebuilt. Null and already managed items are added as they are,
            // and every other item is first copied into this realm with copyToRealm. A managed
            // list passes through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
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

        // Reached after construction, and also during construction by a value that passed the
        // gates above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsColumn);
        // Same length: overwrite the entries in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Document linkedObject = value.get(i);
                // Each element is validated before its row index is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For example, three stored links and a two-item value clear the list and then append
            // two rows. A null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Document linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is skipped here as well, so the link keeps its current target.
            if (proxyState.getExcludeFields$realm().contains("documentSubmittedWrapper")) {
                return;
            }

            // An unmanaged wrapper is copied into the realm first so the link can point at an
            // actual row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link; the previously linked row is not deleted by this
                // call.
                row.nullifyLink(columnInfo.documentSubmittedWrapperColumn);
                return;
            }

            proxyState.checkValidObject(value);
            // Links by the wrapper's row index in its own table, after checking that the object is
            // valid.
            row.getTable().setLink(columnInfo.documentSubmittedWrapperColumn, row.getIndex(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction the same steps run through the plain row methods: validity check,
        // clear on null, otherwise validate and link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.documentSubmittedWrapperColumn);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.documentSubmittedWrapperColumn, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public void realmSet$formId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.formIdColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formIdColumn, value);
    }

    /**
     * Called with the open schema. The returned object supplies the column identifiers used by
     * every accessor.
     */
    public static CertificateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CertificateColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a plain Certificate mirroring realmObject for up to maxDepth link levels. It returns
     * null for null input or once currentDepth exceeds maxDepth.
     */
    public static Certificate createDetachedCopy(Certificate realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // The cache maps each source object to its copy and the shallowest depth at which the copy
        // was filled, so an object reached through several paths or a cycle yields a single copy.
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Certificate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Certificate();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as it is. A copy made at a
            // deeper level is refilled here. For example, if it was first seen at depth 2 with
            // maxDepth 2 (documents left null) and is seen later at depth 1, minDepth becomes 1
            // and the documents list is filled this time.
            if (currentDepth >= cachedObject.minDepth) {
                return (Certificate)cachedObject.object;
            } else {
                unmanagedObject = (Certificate)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        unmanagedObject.realmSet$authority(realmObject.realmGet$authority());
        unmanagedObject.realmSet$grade(realmObject.realmGet$grade());
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        unmanagedObject.realmSet$dateOfIssue(realmObject.realmGet$dateOfIssue());
        unmanagedObject.realmSet$placeOfIssue(realmObject.realmGet$placeOfIssue());
        unmanagedObject.realmSet$dateOfExpiry(realmObject.realmGet$dateOfExpiry());
        // At the last allowed level the documents list is set to null instead of being copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<Document> managedrealmGet$documents = realmObject.realmGet$documents();
            RealmList<Document> rlDocuments = new RealmList<Document>();
            // The empty list is attached before it is filled, so if a nested copy reaches this
            // object again through the cache, it finds the certificate already holding the list.
            unmanagedObject.realmSet$documents(rlDocuments);
            int nextDepth = currentDepth + 1;
            int size = managedrealmGet$documents.size();
            for (int i = 0; i < size; i++) {
                Document item = managedrealmGet$documents.get(i);
                // Each document is copied one level deeper with the same cache, so a document
                // shared by several certificates is copied once.
                Document unmanagedItem = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                rlDocuments.add(unmanagedItem);
            }
        }
        // The wrapper is also passed one level deeper, including when it is null, and the result
        // is stored as returned.
        unmanagedObject.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmObject.realmGet$documentSubmittedWrapper(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$formId(realmObject.realmGet$formId());
        return unmanagedObject;
    }

    public static Certificate copyOrUpdate(Realm realm, Certificate object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A managed object from a realm on another thread is refused with
        // IllegalArgumentException. One from a realm at the same path is already stored there and
        // is returned as it is.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied during the current operation, so the
        // earlier copy is returned instead of creating a second row.
        RealmModel realmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (Certificate) realmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static Certificate copy(Realm realm, Certificate newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Certificate) realmObject;
        }

        // A new row is created every time. The update flag is not applied to the certificate
        // itself and only reaches the linked objects' copyOrUpdate calls.
        Certificate realmObjectCopy = realm.createObjectInternal(Certificate.class, false, Collections.<String>emptyList());
        // Registered in the cache before any link is copied, so a cycle that leads back to
        // newObject returns this copy instead of recursing without end.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObjectCopy);

        // Scalar fields pass through the setters, which by now take the post-construction path and
        // write straight to the row.
        realmObjectCopy.realmSet$authority(newObject.realmGet$authority());
        realmObjectCopy.realmSet$grade(newObject.realmGet$grade());
        realmObjectCopy.realmSet$number(newObject.realmGet$number());
        realmObjectCopy.realmSet$dateOfIssue(newObject.realmGet$dateOfIssue());
        realmObjectCopy.realmSet$placeOfIssue(newObject.realmGet$placeOfIssue());
        realmObjectCopy.realmSet$dateOfExpiry(newObject.realmGet$dateOfExpiry());

        RealmList<Document> documentsList = newObject.realmGet$documents();
        // A null list leaves the new row's list as created. Otherwise the list is cleared and
        // refilled in the same order, using cached copies where present and copying the rest
        // through the Document proxy.
        if (documentsList != null) {
            RealmList<Document> documentsRealmList = realmObjectCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                Document cachedocuments = (Document) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, documentsItem, update, cache));
                }
            }
        }

        DocumentSubmittedWrapper documentSubmittedWrapperObj = newObject.realmGet$documentSubmittedWrapper();
        // A null wrapper clears the link. Otherwise a cached copy is linked if one exists, and if
        // not the wrapper is copied through its own proxy first.
        if (documentSubmittedWrapperObj == null) {
            realmObjectCopy.realmSet$documentSubmittedWrapper(null);
        } else {
            DocumentSubmittedWrapper cachedocumentSubmittedWrapper = (DocumentSubmittedWrapper) cache.get(documentSubmittedWrapperObj);
            if (cachedocumentSubmittedWrapper != null) {
                realmObjectCopy.realmSet$documentSubmittedWrapper(cachedocumentSubmittedWrapper);
            } else {
                realmObjectCopy.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, documentSubmittedWrapperObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$formId(newObject.realmGet$formId());
        return realmObjectCopy;
    }

    public static long insert(Realm realm, Certificate object, Map<RealmModel, Long> cache) {
        // A managed object already in a realm at the same path needs no new row, and its existing
        // row index is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Certificate.class);
        long tableNativePtr = table.getNativePtr();
        CertificateColumnInfo columnInfo = (CertificateColumnInfo) realm.getSchema().getColumnInfo(Certificate.class);
        // The new row index is cached before any link is written, so a link cycle back to this
        // object reuses the row instead of inserting again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // insert writes only non-null values, and every null field keeps the fresh row's initial
        // content.
        String realmGet$authority = object.realmGet$authority();
        if (realmGet$authority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorityColumn, rowIndex, realmGet$authority, false);
        }

        String realmGet$grade = object.realmGet$grade();
        if (realmGet$grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeColumn, rowIndex, realmGet$grade, false);
        }

        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColumn, rowIndex, realmGet$number, false);
        }

        Long realmGet$dateOfIssue = object.realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueColumn, rowIndex, realmGet$dateOfIssue, false);
        }

        String realmGet$placeOfIssue = object.realmGet$placeOfIssue();
        if (realmGet$placeOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIssueColumn, rowIndex, realmGet$placeOfIssue, false);
        }

        Long realmGet$dateOfExpiry = object.realmGet$dateOfExpiry();
        if (realmGet$dateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryColumn, rowIndex, realmGet$dateOfExpiry, false);
        }

        RealmList<Document> realmGet$documents = object.realmGet$documents();
        if (realmGet$documents != null) {
            OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColumn);
            // Each document is inserted at most once per operation; one found in the cache is
            // linked by its known row index, so shared documents are not duplicated.
            for (Document docObject : realmGet$documents) {
                Long cacheItemIndexdocuments = cache.get(docObject);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, docObject, cache);
                }
                osList1.addRow(cacheItemIndexdocuments);
            }
        }

        DocumentSubmittedWrapper realmGet$documentSubmittedWrapper = object.realmGet$documentSubmittedWrapper();
        // The wrapper is inserted unless it is cached, and it is then linked by row index. A null
        // wrapper leaves the link unset.
        if (realmGet$documentSubmittedWrapper != null) {
            Long cacheItemIndexdocumentSubmittedWrapper = cache.get(realmGet$documentSubmittedWrapper);
            if (cacheItemIndexdocumentSubmittedWrapper == null) {
                cacheItemIndexdocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, realmGet$documentSubmittedWrapper, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentSubmittedWrapperColumn, rowIndex, cacheItemIndexdocumentSubmittedWrapper, false);
        }

        String realmGet$formId = object.realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColumn, rowIndex, realmGet$formId, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, Certificate object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert for objects that are already managed in a realm at the same
        // path.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Certificate.class);
        long tableNativePtr = table.getNativePtr();
        CertificateColumnInfo columnInfo = (CertificateColumnInfo) realm.getSchema().getColumnInfo(Certificate.class);
        // A new row is created on every call; no existing Certificate row is looked up first.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$authority = object.realmGet$authority();
        if (realmGet$authority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorityColumn, rowIndex, realmGet$authority, false);
        } else {
            // Unlike insert, insertOrUpdate writes nulls explicitly, so every column receives a
            // definite value.
            Table.nativeSetNull(tableNativePtr, columnInfo.authorityColumn, rowIndex, false);
        }

        String realmGet$grade = object.realmGet$grade();
        if (realmGet$grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeColumn, rowIndex, realmGet$grade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeColumn, rowIndex, false);
        }

        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColumn, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColumn, rowIndex, false);
        }

        Long realmGet$dateOfIssue = object.realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueColumn, rowIndex, realmGet$dateOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfIssueColumn, rowIndex, false);
        }

        String realmGet$placeOfIssue = object.realmGet$placeOfIssue();
        if (realmGet$placeOfIssue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfIssueColumn, rowIndex, realmGet$placeOfIssue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIssueColumn, rowIndex, false);
        }

        Long realmGet$dateOfExpiry = object.realmGet$dateOfExpiry();
        if (realmGet$dateOfExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryColumn, rowIndex, realmGet$dateOfExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfExpiryColumn, rowIndex, false);
        }

        // This list belongs to the row created just above, so its size starts at 0 and only an
        // empty documents list matches it. For example, three documents go to the else branch and
        // are appended in order.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsColumn);
        RealmList<Document> realmGet$documents = object.realmGet$documents();
        if (realmGet$documents != null && realmGet$documents.size() == osList.size()) {
            // Same length: overwrite the entries in place.
            int objects = realmGet$documents.size();
            for (int i = 0; i < objects; i++) {
                Document docObject = realmGet$documents.get(i);
                Long cacheItemIndexdocuments = cache.get(docObject);
                if (cacheItemIndexdocuments == null) {
                    // Linked documents also go through insertOrUpdate, reusing any row index
                    // already in the cache.
                    cacheItemIndexdocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, docObject, cache);
                }
                osList.setRow(i, cacheItemIndexdocuments);
            }
        } else {
            osList.removeAll();
            if (realmGet$documents != null) {
                for (Document docObject : realmGet$documents) {
                    Long cacheItemIndexdocuments = cache.get(docObject);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, docObject, cache);
                    }
                    osList.addRow(cacheItemIndexdocuments);
                }
            }
        }

        DocumentSubmittedWrapper realmGet$documentSubmittedWrapper = object.realmGet$documentSubmittedWrapper();
        if (realmGet$documentSubmittedWrapper != null) {
            Long cacheItemIndexdocumentSubmittedWrapper = cache.get(realmGet$documentSubmittedWrapper);
            if (cacheItemIndexdocumentSubmittedWrapper == null) {
                cacheItemIndexdocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, realmGet$documentSubmittedWrapper, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentSubmittedWrapperColumn, rowIndex, cacheItemIndexdocumentSubmittedWrapper, false);
        } else {
            // A null wrapper clears the link explicitly, where insert would leave it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.documentSubmittedWrapperColumn, rowIndex);
        }

        String realmGet$formId = object.realmGet$formId();
        if (realmGet$formId != null) {
            // formId follows the same rule: the value when present, otherwise an explicit null.
            Table.nativeSetString(tableNativePtr, columnInfo.formIdColumn, rowIndex, realmGet$formId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formIdColumn, rowIndex, false);
        }
        return rowIndex;
    }
}
