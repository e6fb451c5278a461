/*
 * Holds one dangerous cargo certificate record, stored by Realm and mapped to JSON by Gson under
 * dangerous_cargo_certificates_* keys. Form code reads and writes values by key through getField
 * and setField, which convert the stored epoch-millisecond Longs to and from Date. Attachments
 * live in two linked places, the exposed documentSubmittedWrapper and the local documents list.
 * setFormId and getDocuments pass the wrapper to FormUtils to obtain the list, while setDocuments
 * rebuilds the wrapper from the list. isCompleted decides both the required and the counted
 * documents.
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
import io.realm.com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxyInterface;
import timber.log.Timber;

import java.util.Date;
import java.util.List;

public class DangerousCargoCertificate extends RealmObject implements RecordMarker, DocumentCountable, CompletionRule, com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxyInterface {

    @Expose
    @SerializedName("dangerous_cargo_certificates_id")
    private String id;

    @Scope
    @Expose
    @SerializedName("dangerous_cargo_certificates_title")
    private String title;

    @Expose
    @SerializedName("dangerous_cargo_certificates_level")
    private String level;

    @Expose
    @SerializedName("dangerous_cargo_certificates_number")
    private String number;

    @Expose
    @SerializedName("dangerous_cargo_certificates_limitation")
    private String limitation;

    @Expose
    @SerializedName("dangerous_cargo_certificates_date_of_issue")
    private Long dateOfIssue;

    @Expose
    @SerializedName("dangerous_cargo_certificates_place_of_issue")
    private String placeOfIssue;

    @Expose
    @SerializedName("dangerous_cargo_certificates_valid_until")
    private Long validUntil;

    @Expose
    @SerializedName("dangerous_cargo_certificates_document")
    public DocumentSubmittedWrapper documentSubmittedWrapper;

    private RealmList<Document> documents;

    private String formId;

    public DangerousCargoCertificate() {
    }

    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    public Long getDateOfIssue() {
        return dateOfIssue;
    }

    public List<Document> getDocuments() {
        return getDocuments("dangerous_cargo_certificates_document_private");
    }

    /**
     * Gives 1 only when isCompleted holds and the documents field is non-empty. The field is read
     * directly, so a list not yet obtained from the wrapper counts as empty. Example: title and
     * number set with one attached document gives 1; only dateOfIssue set gives 0.
     */
    @Override
    public int getDocumentsCount() {
        return getRequiredDocumentsCount() != 0 && (documents != null && !documents.isEmpty()) ? 1 : 0;
    }

    /**
     * Keys are normalized with FormUtils.stripLastSuffix before matching. The result is cast
     * unchecked to the caller's T, so a mismatched type fails at the caller. Unknown keys are
     * logged and yield null.
     */
    public <T> T getField(String field) {
        switch (FormUtils.stripLastSuffix(field)) {
            case "dangerous_cargo_certificates_title":
                return (T) getTitle();
            case "dangerous_cargo_certificates_level":
                return (T) getLevel();
            case "dangerous_cargo_certificates_number":
                return (T) getNumber();
            case "dangerous_cargo_certificates_limitation":
                return (T) getLimitation();
            case "dangerous_cargo_certificates_date_of_issue":
                // Stored as epoch milliseconds; a null Long stays null instead of becoming a Date.
                return (T) (getDateOfIssue() != null ? new Date(getDateOfIssue()) : null);
            case "dangerous_cargo_certificates_place_of_issue":
                return (T) getPlaceOfIssue();
            case "dangerous_cargo_certificates_valid_until":
                return (T) (getValidUntil() != null ? new Date(getValidUntil()) : null);
            case "dangerous_cargo_certificates_document_private":
                return (T) getDocuments(field);
            default:
                Timber.e("Error getting unrecognized key: %s", field);
                return null;
        }
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getLimitation() {
        return limitation;
    }

    public String getNumber() {
        return number;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    @Override
    public int getRequiredDocumentsCount() {
        return isCompleted() ? 1 : 0;
    }

    public String getTitle() {
        return title;
    }

    public Long getValidUntil() {
        return validUntil;
    }

    /**
     * A record counts as completed when title and number are both non-empty, or when any one of
     * level, limitation or placeOfIssue is non-empty, or when validUntil is set. dateOfIssue alone
     * does not count. Example: only title set gives false, title plus number gives true, and only
     * validUntil gives true.
     */
    public boolean isCompleted() {
        return (title != null && !title.isEmpty() && number != null && !number.isEmpty()) ||
                (level != null && !level.isEmpty()) ||
                (limitation != null && !limitation.isEmpty()) ||
                (placeOfIssue != null && !placeOfIssue.isEmpty()) ||
                (validUntil != null);
    }

    @Override
    public boolean isFilled() {
        return FormFillChecker.hasContent(this);
    }

    /**
     * Removes the first entry equal to doc under Document.equals, then writes the list back
     * through setDocuments so the wrapper is rebuilt. The list always comes from the default
     * document key. Because it is the documents field itself, the removal takes effect even when
     * key matches no setDocuments case.
     */
    public void removeDocument(String key, Document doc) {
        List<Document> docs = getDocuments();
        if (docs != null) {
            docs.remove(doc);
            setDocuments(key, docs);
        }
    }

    /**
     * Keeps the list and the wrapper in step: null clears both, otherwise the wrapper is rebuilt
     * from docs and docs is copied into a fresh RealmList. Creating the fresh list first lets docs
     * be the current documents list. Other keys are ignored without logging.
     */
    public void setDocuments(String key, List<Document> docs) {
        switch (FormUtils.stripLastSuffix(key)) {
            case "dangerous_cargo_certificates_document_private":
                if (docs == null) {
                    documentSubmittedWrapper = null;
                    documents = null;
                } else {
                    documentSubmittedWrapper = FormUtils.toSubmittedWrapper(docs);
                    documents = new RealmList<>();
                    documents.addAll(docs);
                }
                break;
        }
    }

    /**
     * Mirrors getField: strings are cast directly and Date values are stored via getTime. A
     * non-String or non-Date value for those keys throws ClassCastException here. Unknown keys are
     * only logged.
     */
    public <T> void setField(String field, T value) {
        switch (FormUtils.stripLastSuffix(field)) {
            case "dangerous_cargo_certificates_title":
                setTitle((String) value);
                break;
            case "dangerous_cargo_certificates_level":
                level = (String) value;
                break;
            case "dangerous_cargo_certificates_number":
                number = (String) value;
                break;
            case "dangerous_cargo_certificates_limitation":
                limitation = (String) value;
                break;
            case "dangerous_cargo_certificates_date_of_issue":
                dateOfIssue = value != null ? ((Date) value).getTime() : null;
                break;
            case "dangerous_cargo_certificates_place_of_issue":
                placeOfIssue = (String) value;
                break;
            case "dangerous_cargo_certificates_valid_until":
                validUntil = value != null ? ((Date) value).getTime() : null;
                break;
            case "dangerous_cargo_certificates_document_private":
                setDocuments(field, (List<Document>) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", field);
                break;
        }
    }

    public void setFormId(String formId) {
        this.formId = formId;
        documents = com.bradador.crewmanagement.util.FormUtils.toDocuments(this.formId, "dangerous_cargo_certificates_document_private", documentSubmittedWrapper);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Assigns the result of FormUtils.ensureDocuments to the documents field and returns that
     * field, so changes to the returned list change the record. Other keys return null.
     */
    public List<Document> getDocuments(String key) {
        switch (FormUtils.stripLastSuffix(key)) {
            case "dangerous_cargo_certificates_document_private":
                documents = FormUtils.ensureDocuments(documents, formId, key, documentSubmittedWrapper);
                return documents;
        }
        return null;
    }

    /**
     * NAFlags must not be null; whether it holds this record's title is what goes to
     * FormFillChecker.hasContent.
     */
    @Override
    public boolean isFilled(List<String> NAFlags) {
        return FormFillChecker.hasContent(this, NAFlags.contains(title));
    }

    /**
     * Realm proxy accessors read or write each field directly, skipping the date conversion and
     * wrapper syncing of getField, setField and setDocuments.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$formId() {
        return this.formId;
    }

    @Override
    public void realmSet$formId(String value) {
        this.formId = value;
    }

    @Override
    public String realmGet$level() {
        return this.level;
    }

    @Override
    public void realmSet$level(String value) {
        this.level = value;
    }

    @Override
    public String realmGet$limitation() {
        return this.limitation;
    }

    @Override
    public void realmSet$limitation(String value) {
        this.limitation = value;
    }

    @Override
    public String realmGet$number() {
        return this.number;
    }

    @Override
    public void realmSet$number(String value) {
        this.number = value;
    }

    @Override
    public String realmGet$placeOfIssue() {
        return this.placeOfIssue;
    }

    @Override
    public void realmSet$placeOfIssue(String value) {
        this.placeOfIssue = value;
    }

    @Override
    public Long realmGet$dateOfIssue() {
        return this.dateOfIssue;
    }

    @Override
    public void realmSet$dateOfIssue(Long value) {
        this.dateOfIssue = value;
    }

    @Override
    public Long realmGet$validUntil() {
        return this.validUntil;
    }

    @Override
    public void realmSet$validUntil(Long value) {
        this.validUntil = value;
    }

    @Override
    public RealmList<Document> realmGet$documents() {
        return this.documents;
    }

    @Override
    public void realmSet$documents(RealmList<Document> value) {
        this.documents = value;
    }

    @Override
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
        return this.documentSubmittedWrapper;
    }

    @Override
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value) {
        this.documentSubmittedWrapper = value;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }
}
