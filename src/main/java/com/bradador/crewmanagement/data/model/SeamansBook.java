/*
 * Stores one seaman's book entry (country, number, issue and expiry dates, place of issue)
 * together with its attached documents, as a Realm object mapped to JSON by Gson. Form code reads
 * and writes fields by key through getField and setField after FormUtils.stripLastSuffix, and the
 * document key routes to getDocuments and setDocuments. Attachments are held twice: as the
 * serialized documentSubmittedWrapper and as the local documents list, which getDocuments rebuilds
 * through FormUtils.ensureDocuments from the wrapper and formId. isCompleted decides whether a
 * document is required, and that decision drives both document counts.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.CompletionRule;
import com.bradador.crewmanagement.injection.annotations.Qualifier;
import com.bradador.crewmanagement.injection.annotations.Scope;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bradador_crewmanagement_data_model_SeamansBookRealmProxyInterface;
import timber.log.Timber;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SeamansBook extends RealmObject
        implements RecordMarker, com_bradador_crewmanagement_data_model_SeamansBookRealmProxyInterface, CompletionRule, DocumentCountable {
    @Qualifier
    @SerializedName("seamansBook_bookID")
    @Expose
    private String bookId;
    @Scope
    @SerializedName("seamansBook_country")
    @Expose
    private String country;
    @SerializedName("seamansBook_number")
    @Expose
    private String                  number;
    @SerializedName("seamansBook_date_of_issue")
    @Expose
    private Long                    dateOfIssue;
    @SerializedName("seamansBook_place_of_issue")
    @Expose
    private String                  placeOfIssue;
    @SerializedName("seamansBook_date_of_expiry")
    @Expose
    private Long                    dateOfExpiry;
    /**
     * This is the serialized form of the attachments. setDocuments rebuilds it from the list, and
     * getDocuments passes it to ensureDocuments.
     */
    @SerializedName("seamansBook_document")
    @Expose
    public  DocumentSubmittedWrapper documentSubmittedWrapper;
    /**
     * This list has no Gson annotations. getDocuments derives it from the wrapper and formId, and
     * setDocuments replaces it.
     */
    private RealmList<Document>     documents;
    /**
     * formId is passed to ensureDocuments when documents are rebuilt. setFormId changes it and
     * reloads the documents in the same call.
     */
    private String                  formId;

    /**
     * Default constructor
     */
    public SeamansBook() {
        // For a Realm proxy subclass the object context is injected here; a plain instance skips
        // this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    @Override
    public int hashCode() {
        // Only the six scalar fields feed the hash; documents, the wrapper and formId do not
        // change it.
        return Objects.hash(realmGet$bookId(), realmGet$country(), realmGet$number(),
                realmGet$dateOfIssue(), realmGet$placeOfIssue(), realmGet$dateOfExpiry());
    }

    @Override public String realmGet$bookId() {
        return this.bookId;
    }

    @Override public String realmGet$country() {
        return this.country;
    }

    @Override public Long realmGet$dateOfExpiry() {
        return this.dateOfExpiry;
    }

    @Override public Long realmGet$dateOfIssue() {
        return this.dateOfIssue;
    }

    @Override public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
        return this.documentSubmittedWrapper;
    }

    @Override public RealmList<com.bradador.crewmanagement.data.model.Document> realmGet$documents() {
        return this.documents;
    }

    @Override public String realmGet$formId() {
        return this.formId;
    }

    @Override public String realmGet$number() {
        return this.number;
    }

    @Override public String realmGet$placeOfIssue() {
        return this.placeOfIssue;
    }

    @Override public void realmSet$bookId(String value) {
        this.bookId = value;
    }

    @Override public void realmSet$country(String value) {
        this.country = value;
    }

    @Override public void realmSet$dateOfExpiry(Long value) {
        this.dateOfExpiry = value;
    }

    @Override public void realmSet$dateOfIssue(Long value) {
        this.dateOfIssue = value;
    }

    @Override public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value) {
        this.documentSubmittedWrapper = value;
    }

    @Override public void realmSet$documents(RealmList<com.bradador.crewmanagement.data.model.Document> value) {
        this.documents = value;
    }

    @Override public void realmSet$formId(String value) {
        this.formId = value;
    }

    @Override public void realmSet$number(String value) {
        this.number = value;
    }

    @Override public void realmSet$placeOfIssue(String value) {
        this.placeOfIssue = value;
    }

    public void setBookId(String bookId) {
        realmSet$bookId(bookId);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    /**
     * Any one of number, place of issue, issue date or expiry date is enough; country and bookId
     * are not counted. For example, a book with only a country set is not completed, so it
     * requires no document.
     */
    public boolean isCompleted() {
        return (realmGet$number() != null && !realmGet$number().isEmpty()) ||
                realmGet$dateOfIssue() != null ||
                (realmGet$placeOfIssue() != null && !realmGet$placeOfIssue().isEmpty()) ||
                realmGet$dateOfExpiry() != null;
    }

    @Override
    public boolean isFilled() {
        // Filling is judged entirely by FormFillChecker.hasContent on this object.
        boolean passport = FormFillChecker.hasContent(this);
        return passport;
    }

    public <T> T getField(String key) {
        // There is no exact-match stage, because every key is stripped before matching.
        String genericKey = FormUtils.stripLastSuffix(key);
        switch (genericKey) {
            case "seamansBook_country":
                return (T) realmGet$country();
            case "seamansBook_number":
                return (T) realmGet$number();
            case "seamansBook_date_of_issue":
                return realmGet$dateOfIssue() != null ?
                        (T) (new Date(realmGet$dateOfIssue())) : null;
            case "seamansBook_place_of_issue":
                return (T) realmGet$placeOfIssue();
            case "seamansBook_date_of_expiry":
                return realmGet$dateOfExpiry() != null ?
                        (T) (new Date(realmGet$dateOfExpiry())) : null;
            case "seamansBook_document_private":
                // The full key, not the stripped one, is passed on, because getDocuments forwards
                // it to ensureDocuments.
                return (T) getDocuments(key);
            default:
                Timber.e("Error getting unrecognized key: %s", key);
                return null;
        }
    }

    public <T> void setField(String key, T value) {
        String genericKey = FormUtils.stripLastSuffix(key);
        switch (genericKey) {
            case "seamansBook_country":
                realmSet$country((String) value);
                break;
            case "seamansBook_number":
                realmSet$number((String) value);
                break;
            case "seamansBook_date_of_issue":
                realmSet$dateOfIssue(value != null ? ((Date) value).getTime() : null);
                break;
            case "seamansBook_place_of_issue":
                realmSet$placeOfIssue((String) value);
                break;
            case "seamansBook_date_of_expiry":
                realmSet$dateOfExpiry(value != null ? ((Date) value).getTime() : null);
                break;
            case "seamansBook_document_private":
                setDocuments(key, (List<Document>) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", key);
        }
    }

    @Override
    public int getDocumentsCount() {
        // if no documents are needed, just return.
        return (getRequiredDocumentsCount() == 0 || realmGet$documents() == null ||
                realmGet$documents().isEmpty()) ? 0 : 1;
    }

    @Override
    public int getRequiredDocumentsCount() {
        return isCompleted() ? 1 : 0;
    }

    @Override
    public boolean isFilled(List<String> requiredCountries) {
        // requiredCountries must not be null. hasContent receives true exactly when this book's
        // country appears in the list.
        return FormFillChecker.hasContent(this, requiredCountries.contains(realmGet$country()));
    }

    public void setFormId(String formId) {
        // The new formId must be stored before getDocuments runs, because ensureDocuments reads it
        // while rebuilding the list.
        realmSet$formId(formId);
        // reload the documents for the new form id
        getDocuments();
    }

    public void setDocuments(String key, List<Document> documents) {
        String genericKey = FormUtils.stripLastSuffix(key);
        // Keys that do not strip to the document key are ignored without any log, unlike in
        // setField.
        switch (genericKey) {
            case "seamansBook_document_private":
                // null clears both the wrapper and the list, keeping the two forms in step.
                if (documents == null) {
                    realmSet$documentSubmittedWrapper(null);
                    realmSet$documents(null);
                } else {
                    realmSet$documentSubmittedWrapper(FormUtils.toSubmittedWrapper(documents));
                    // The documents are copied into a fresh RealmList, so this object does not
                    // keep a reference to the caller's list.
                    realmSet$documents(new RealmList<Document>());
                    realmGet$documents().addAll(documents);
                }
        }
    }

    public List<Document> getDocuments(String name) {
        String genericKey = FormUtils.stripLastSuffix(name);
        switch (genericKey) {
            case "seamansBook_document_private":
                // Every call replaces the documents field with what ensureDocuments returns for
                // the current list, formId, name and wrapper.
                realmSet$documents(
                        FormUtils.ensureDocuments(realmGet$documents(),
                                realmGet$formId(),
                                name,
                                realmGet$documentSubmittedWrapper()));
                return realmGet$documents();
        }
        // Any name other than the document key returns null.
        return null;
    }

    public void removeDocument(String name, Document document) {
        // The local variable still refers to the current list after setDocuments swaps in a new
        // one. That is why the remaining items can be copied across and the wrapper rebuilt from
        // them.
        List<Document> documents = getDocuments();
        if (documents != null) {
            documents.remove(document);
            setDocuments(name, documents);
        }
    }

    public List<Document> getDocuments() {
        // This is shorthand for the only document key this class handles.
        return getDocuments("seamansBook_document_private");
    }

}
