/*
 * Holds one training course record: detail fields that Gson maps to JSON, plus a Realm list of
 * attached Document objects tied to the serialized documentSubmittedWrapper and a form id. Form
 * code reads and writes values through getField and setField, which match keys after
 * FormUtils.stripLastSuffix. setDocuments keeps the document list and the wrapper in step. Both
 * getDocuments and setFormId derive the list from formId and the wrapper. isCompleted decides from
 * the detail fields whether a document is required, and the two document counts build on it.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.CompletionRule;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import timber.log.Timber;

import java.util.Date;
import java.util.List;

public class Course extends RealmObject implements RecordMarker, DocumentCountable, CompletionRule, com_bradador_crewmanagement_data_model_CourseRealmProxyInterface {

    /**
     * Not exposed to Gson; derived from documentSubmittedWrapper and formId, and replaced
     * wholesale by setDocuments, setFormId and getDocuments(key).
     */
    private RealmList<com.bradador.crewmanagement.data.model.Document> documents;

    /**
     * Not serialized; supplied through setFormId and passed to FormUtils whenever the document
     * list is built.
     */
    private String formId;

    @Expose
    @SerializedName(value = "course_id")
    @com.bradador.crewmanagement.injection.annotations.Qualifier
    private String id;

    @Expose
    @SerializedName(value = "course_title")
    @com.bradador.crewmanagement.injection.annotations.Scope
    private String title;

    @Expose
    @SerializedName(value = "course_training_institution")
    private String institution;

    @Expose
    @SerializedName(value = "course_number")
    private String number;

    /**
     * Epoch milliseconds; getField and setField convert to and from java.util.Date.
     */
    @Expose
    @SerializedName(value = "course_date_of_issue")
    private Long dateOfIssue;

    @Expose
    @SerializedName(value = "course_place_of_issue")
    private String placeOfIssue;

    /**
     * Serialized counterpart of the documents list; setDocuments sets or clears it together with
     * the list.
     */
    @Expose
    @SerializedName(value = "course_document")
    public DocumentSubmittedWrapper documentSubmittedWrapper;

    public Course() {

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {

        return EntityEquality.equalsByExposedFields(this, obj);
    }

    public Long getDateOfIssue() {

        return this.realmGet$dateOfIssue();
    }

    public List<com.bradador.crewmanagement.data.model.Document> getDocuments() {

        return getDocuments("course_document_private");
    }

    /**
     * Gives 1 only when a document is required and the documents field already holds at least one
     * entry, otherwise 0. It reads the field directly, so a list not yet built by getDocuments or
     * setFormId counts as empty. Example: a completed course with a null list gives 0.
     */
    @Override
    public int getDocumentsCount() {

        return (getRequiredDocumentsCount() != 0 && this.realmGet$documents() != null && !this.realmGet$documents().isEmpty())
                ? 1 : 0;
    }

    public <T> T getField(String key) {

        // Match on the stripped key; the full key is kept for documents and logging
        switch (FormUtils.stripLastSuffix(key)) {
            case "course_id":
                return (T) this.realmGet$id();
            case "course_title":
                return (T) this.realmGet$title();
            case "course_training_institution":
                return (T) this.realmGet$institution();
            case "course_number":
                return (T) this.realmGet$number();
            case "course_date_of_issue":
                // Null stays null; a stored 0L comes back as a Date at the epoch.
                return this.realmGet$dateOfIssue() != null ?
                        (T) new Date(this.realmGet$dateOfIssue()) : null;
            case "course_place_of_issue":
                return (T) this.realmGet$placeOfIssue();
            case "course_document_private":
                // Passes the full key, suffix included, on to getDocuments.
                return (T) getDocuments(key);
        }

        Timber.e("Error getting unrecognized key: %s", key);
        return null;
    }

    public String getId() {

        return this.realmGet$id();
    }

    public String getInstitution() {

        return this.realmGet$institution();
    }

    public String getNumber() {

        return this.realmGet$number();
    }

    public String getPlaceOfIssue() {

        return this.realmGet$placeOfIssue();
    }

    /**
     * Example: a course with only id and title set is not completed, so this returns 0 and
     * getDocumentsCount is also 0.
     */
    @Override
    public int getRequiredDocumentsCount() {

        return (isCompleted() ? 1 : 0);
    }

    public String getTitle() {

        return this.realmGet$title();
    }

    /**
     * True when number, institution or placeOfIssue is non-empty, or when a date of issue is set;
     * an empty string counts like null, and id and title never count.
     */
    public boolean isCompleted() {

        return (this.realmGet$number() != null && !this.realmGet$number().isEmpty())
                || (this.realmGet$institution() != null && !this.realmGet$institution().isEmpty())
                || this.realmGet$dateOfIssue() != null
                || (this.realmGet$placeOfIssue() != null && !this.realmGet$placeOfIssue().isEmpty());
    }

    @Override
    public boolean isFilled() {

        return FormFillChecker.hasContent(this);
    }

    /**
     * Tells FormFillChecker whether this course's title appears in explicits; explicits must not
     * be null.
     */
    @Override
    public boolean isFilled(List<String> explicits) {

        return FormFillChecker.hasContent(this, explicits.contains(this.realmGet$title()));
    }

    /**
     * Reads through getDocuments() with the default key, which can first rebuild the list, and
     * removes by equals from that live list. The list is then written back under the given key,
     * which also refreshes the wrapper. If that key does not strip to course_document_private, the
     * removal stands but the wrapper is left as it was.
     */
    public void removeDocument(String key, com.bradador.crewmanagement.data.model.Document document) {

        List<com.bradador.crewmanagement.data.model.Document> documentsTemp = getDocuments();
        if (documentsTemp != null) {
            documentsTemp.remove(document);
            setDocuments(key, documentsTemp);
        }
    }

    /**
     * A null list clears both the list and the wrapper. Otherwise the wrapper is built first, then
     * the field gets a fresh RealmList filled from the argument. Because the argument is held in a
     * local, passing the current list (as removeDocument does) still copies its entries. Unmatched
     * keys are ignored without logging.
     */
    public void setDocuments(String key, List<com.bradador.crewmanagement.data.model.Document> document) {

        switch (FormUtils.stripLastSuffix(key)) {
            case "course_document_private":
                if (document == null) {
                    this.realmSet$documents(null);
                    this.realmSet$documentSubmittedWrapper(null);
                } else {
                    this.realmSet$documentSubmittedWrapper(FormUtils.toSubmittedWrapper(document));
                    this.realmSet$documents(new RealmList<com.bradador.crewmanagement.data.model.Document>());
                    this.realmGet$documents().addAll(document);
                }
                return;
        }
    }

    public <T> void setField(String key, T value) {

        switch (FormUtils.stripLastSuffix(key)) {
            case "course_id":
                this.realmSet$id((String) value);
                return;
            case "course_title":
                this.realmSet$title((String) value);
                return;
            case "course_training_institution":
                this.realmSet$institution((String) value);
                return;
            case "course_number":
                this.realmSet$number((String) value);
                return;
            case "course_date_of_issue":
                // Example: new Date(0) is stored as 0L, and null clears the date; a value that is
                // not a Date throws ClassCastException.
                this.realmSet$dateOfIssue(value == null ? null : ((Date) value).getTime());
                return;
            case "course_place_of_issue":
                this.realmSet$placeOfIssue((String) value);
                return;
            case "course_document_private":
                setDocuments(key, (List<Document>) value);
                return;
        }

        Timber.e("Error setting unrecognized key: %s", key);
    }

    public void setFormId(String formId) {

        this.realmSet$formId(formId);
        this.realmSet$documents(FormUtils.toDocuments(this.realmGet$formId(), "course_document_private", this.realmGet$documentSubmittedWrapper()));
    }

    public void setId(String id) {

        this.realmSet$id(id);
    }

    public void setTitle(String title) {

        this.realmSet$title(title);
    }

    /**
     * Although it reads, it also writes the documents field with the result of
     * FormUtils.ensureDocuments, so each call modifies the object. Unmatched keys return null
     * without logging, unlike getField.
     */
    public List<com.bradador.crewmanagement.data.model.Document> getDocuments(String key) {

        switch (FormUtils.stripLastSuffix(key)) {
            case "course_document_private":
                this.realmSet$documents(FormUtils.ensureDocuments(this.realmGet$documents(), this.realmGet$formId(), key, this.realmGet$documentSubmittedWrapper()));
                return this.realmGet$documents();
        }

        return null;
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
    public String realmGet$id() {

        return id;
    }

    @Override
    public String realmGet$institution() {

        return institution;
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
    public String realmGet$title() {

        return title;
    }

    @Override
    public void realmSet$dateOfIssue(Long date) {

        this.dateOfIssue = date;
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
    public void realmSet$id(String id) {

        this.id = id;
    }

    @Override
    public void realmSet$institution(String institution) {

        this.institution = institution;
    }

    @Override
    public void realmSet$number(String nummer) {

        this.number = nummer;
    }

    @Override
    public void realmSet$placeOfIssue(String placeOfIssue) {

        this.placeOfIssue = placeOfIssue;
    }

    @Override
    public void realmSet$title(String title) {

        this.title = title;
    }
}
