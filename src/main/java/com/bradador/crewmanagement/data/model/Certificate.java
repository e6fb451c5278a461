/*
 * Stores a certificate record in Realm: place and date of issue, expiry, issuing authority, grade,
 * number and attached documents. Documents are held twice: a local RealmList that is not
 * serialized, and the exposed DocumentSubmittedWrapper that Gson sends. setDocuments keeps the two
 * in step, and setFormId or getDocuments rebuild the list from the wrapper. Keys are passed
 * through FormUtils.stripLastSuffix before matching, so suffixed variants of a key reach the same
 * field. Once any detail field is filled, the record counts as needing one document.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.CompletionRule;
import com.bradador.crewmanagement.injection.annotations.Scope;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_CertificateRealmProxyInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import timber.log.Timber;

import java.util.Date;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class Certificate extends RealmObject
        implements RecordMarker, DocumentCountable, CompletionRule, com_bradador_crewmanagement_data_model_CertificateRealmProxyInterface {

    @Expose
    @SerializedName("certificates_place_of_issue")
    private String placeOfIssue;
    @Expose
    @SerializedName("certificates_date_of_issue")
    private Long dateOfIssue;
    @Expose
    @SerializedName("certificates_valid_until")
    private Long dateOfExpiry;
    @Expose
    @SerializedName("certificates_issuing_authority")
    @Scope
    private String authority;
    @Expose
    @SerializedName("certificates_grade")
    private String grade;
    @Expose
    @SerializedName("certificates_number")
    private String number;
    @Expose
    @SerializedName("certificates_document")
    public DocumentSubmittedWrapper documentSubmittedWrapper;
    /**
     * Local copy of the documents, never serialized; it has to be rebuilt from the wrapper and
     * formId after deserialization.
     */
    private RealmList<Document> documents;
    /**
     * Used with the wrapper to build Document entries, so it must be set before the documents can
     * be restored.
     */
    private String formId;

    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
    }

    public String getAuthority() {
        return realmGet$authority();
    }

    public List<Document> getDocuments() {
        return getDocuments("certificates_document_private");
    }

    /**
     * Returns 0 or 1. For example, with grade "A" and two documents the result is 1, while with no
     * detail fields and one document it is 0 because none is required. It reads the field directly
     * and does not rebuild the list, so a list not yet restored counts as empty.
     */
    @Override
    public int getDocumentsCount() {
        return getRequiredDocumentsCount() == 0 || realmGet$documents() == null
                || realmGet$documents().isEmpty() ? 0 : 1;
    }

    /**
     * The full key, suffix included, is handed on for the document case so that getDocuments and
     * FormUtils see the original key.
     */
    @SuppressWarnings("unchecked")
    public <T> T getField(@NotNull String field) {
        switch (FormUtils.stripLastSuffix(field)) {
            case "certificates_place_of_issue":
                return (T) realmGet$placeOfIssue();
            case "certificates_date_of_issue":
                return realmGet$dateOfIssue() == null ? null : (T) new Date(realmGet$dateOfIssue());
            case "certificates_valid_until":
                return realmGet$dateOfExpiry() == null ? null : (T) new Date(realmGet$dateOfExpiry());
            case "certificates_issuing_authority":
                return (T) realmGet$authority();
            case "certificates_grade":
                return (T) realmGet$grade();
            case "certificates_number":
                return (T) realmGet$number();
            case "certificates_document_private":
                return (T) getDocuments(field);
        }

        Timber.e("Error getting unrecognized key: %s", field);
        return null;
    }

    @Override
    public int getRequiredDocumentsCount() {
        // One document is required only when isCompleted holds.
        return isCompleted() ? 1 : 0;
    }

    /**
     * String fields count only when they are non-empty, and dates count when they are non-null.
     * Authority and documents play no part, so a record with only an authority set returns false.
     */
    public boolean isCompleted() {
        return realmGet$grade() != null && !realmGet$grade().isEmpty()
                || realmGet$number() != null && !realmGet$number().isEmpty()
                || realmGet$dateOfIssue() != null
                || realmGet$placeOfIssue() != null && !realmGet$placeOfIssue().isEmpty()
                || realmGet$dateOfExpiry() != null;
    }

    @Override
    public boolean isFilled() {
        return FormFillChecker.hasContent(this);
    }

    /**
     * Fetches the list through getDocuments, so it is restored first, removes the first equal
     * entry, and writes it back through setDocuments so the wrapper is rebuilt. An unknown key
     * yields null and nothing happens.
     */
    public void removeDocument(String key, Document doc) {
        List<Document> docs = getDocuments(key);
        if (docs != null) {
            docs.remove(doc);
            setDocuments(key, docs);
        }
    }

    public void setAuthority(String authority) {
        realmSet$authority(authority);
    }

    /**
     * A null list clears both the list and the wrapper. A non-null list first rebuilds the wrapper
     * from docs, then fills a fresh RealmList. Any other key is silently ignored.
     */
    public void setDocuments(@NotNull String key, List<Document> docs) {
        switch (FormUtils.stripLastSuffix(key)) {
            case "certificates_document_private":
                if (docs == null) {
                    realmSet$documents(null);
                    realmSet$documentSubmittedWrapper(null);
                } else {
                    realmSet$documentSubmittedWrapper(FormUtils.toSubmittedWrapper(docs));
                    // docs may be the list currently held, as in removeDocument; it still refers
                    // to the old list after the field is replaced, so addAll copies its entries
                    // in.
                    realmSet$documents(new RealmList<Document>());
                    realmGet$documents().addAll(docs);
                }
                break;
        }
    }

    /**
     * Dates are stored as their getTime milliseconds with no truncation. A wrong value type throws
     * ClassCastException, and an unknown key is logged.
     */
    @SuppressWarnings("unchecked")
    public <T> void setField(@NotNull String field, @Nullable T value) {
        switch (FormUtils.stripLastSuffix(field)) {
            case "certificates_place_of_issue":
                realmSet$placeOfIssue((String) value);
                break;
            case "certificates_date_of_issue":
                realmSet$dateOfIssue(value == null ? null : ((Date) value).getTime());
                break;
            case "certificates_valid_until":
                realmSet$dateOfExpiry(value == null ? null : ((Date) value).getTime());
                break;
            case "certificates_issuing_authority":
                realmSet$authority((String) value);
                break;
            case "certificates_grade":
                realmSet$grade((String) value);
                break;
            case "certificates_number":
                realmSet$number((String) value);
                break;
            case "certificates_document_private":
                setDocuments(field, (List<Document>) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", field);
        }
    }

    /**
     * Replaces any current documents with a list built from the new id and the wrapper. Call it
     * after deserialization, because the list itself is not serialized.
     */
    public void setFormId(@NotNull String id) {
        realmSet$formId(id);
        realmSet$documents(FormUtils.toDocuments(realmGet$formId(), "certificates_document_private",
                realmGet$documentSubmittedWrapper()));
    }

    /**
     * Each call reassigns the field to whatever FormUtils.ensureDocuments returns for the current
     * list, formId, key and wrapper, then returns that field. An unknown key returns null without
     * touching state.
     */
    public List<Document> getDocuments(@NotNull String key) {
        switch (FormUtils.stripLastSuffix(key)) {
            case "certificates_document_private":
                realmSet$documents(FormUtils.ensureDocuments(realmGet$documents(),
                        realmGet$formId(), key, realmGet$documentSubmittedWrapper()));
                return realmGet$documents();
        }

        return null;
    }

    /**
     * levels must not be null; a null authority is looked up as a null element.
     */
    @Override
    public boolean isFilled(List<String> levels) {
        return FormFillChecker.hasContent(this, levels.contains(realmGet$authority()));
    }

    @Override
    public String realmGet$authority() {
        return authority;
    }

    @Override
    public Long realmGet$dateOfExpiry() {
        return dateOfExpiry;
    }

    @Override
    public Long realmGet$dateOfIssue() {
        return dateOfIssue;
    }

    @Override
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
        return documentSubmittedWrapper;
    }

    @Override
    public RealmList<Document> realmGet$documents() {
        return documents;
    }

    @Override
    public String realmGet$formId() {
        return formId;
    }

    @Override
    public String realmGet$grade() {
        return grade;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$placeOfIssue() {
        return placeOfIssue;
    }

    @Override
    public void realmSet$authority(String authority) {
        this.authority = authority;
    }

    @Override
    public void realmSet$dateOfExpiry(Long dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    @Override
    public void realmSet$dateOfIssue(Long dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    @Override
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper documentSubmittedWrapper) {
        this.documentSubmittedWrapper = documentSubmittedWrapper;
    }

    @Override
    public void realmSet$documents(RealmList<Document> documents) {
        this.documents = documents;
    }

    @Override
    public void realmSet$formId(String formId) {
        this.formId = formId;
    }

    @Override
    public void realmSet$grade(String grade) {
        this.grade = grade;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$placeOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }
}
