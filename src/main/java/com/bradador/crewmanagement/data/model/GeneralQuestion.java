/*
 * Holds the general-question answers (maritime accident, latest salary, signed-off ship, denied
 * visa) as a Realm object with Gson names, plus attachment lists for the accident and salary
 * answers. Form code reads and writes answers by exact key through getField and setField, which
 * send the two *_private document keys on to getDocuments and setDocuments. Each document list is
 * paired with a DocumentSubmittedWrapper: setDocuments rebuilds the wrapper from the list, while
 * getDocuments and setFormId rebuild the list from the wrapper through FormUtils, passing formId,
 * so the lists follow whichever form id is current. getDocumentsCount and
 * getRequiredDocumentsCount compare attached sections against expected ones.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface;
import timber.log.Timber;

import java.util.Date;
import java.util.List;

public class GeneralQuestion extends RealmObject implements DocumentCountable, Fillable, com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface {

    /**
     * JSON names (isAccident, lastSalary, isSignedOff, isDeported and others) differ from both the
     * field names and the generalQuestion* form keys, so a rename must be made in each of those
     * places separately.
     */
    @SerializedName("isAccident")
    @Expose
    private Boolean isMaritimeAccident;
    @SerializedName("accidentDetails")
    @Expose
    private String maritimeAccidentDetails;
    /**
     * Exposed form of the accident attachments; the unexposed maritimeAccidentDocuments list is
     * built from it, and setDocuments rebuilds it from that list.
     */
    @SerializedName("accidentDocument")
    @Expose
    public DocumentSubmittedWrapper accidentDocumentSubmittedWrapper;

    private RealmList<Document> maritimeAccidentDocuments;

    /**
     * Form identifier passed to every FormUtils document call; set through setFormId, which also
     * rebuilds both lists.
     */
    private String formId;

    /**
     * Stored as a whole number, but form code exchanges it as a Float; see getField and setField.
     */
    @SerializedName("lastSalary")
    @Expose
    private Integer latestSalary;

    @SerializedName("lastSalaryDocument")
    @Expose
    public DocumentSubmittedWrapper lastSalaryDocumentSubmittedWrapper;

    private RealmList<Document> salaryDocuments;

    @SerializedName("isSignedOff")
    @Expose
    private Boolean isSignedOffShip;
    @SerializedName("vesselName")
    @Expose
    private String signedOffVesselName;
    @SerializedName("placeOfOccurrence")
    @Expose
    private String signedOffOccurrencePlace;
    /**
     * Occurrence date kept as Long epoch milliseconds and converted to and from Date by getField
     * and setField.
     */
    @SerializedName("dateOfOccurrence")
    @Expose
    private Long signedOffOccurrenceDate;
    @SerializedName("signedOffReason")
    @Expose
    private String signedOffReason;

    @SerializedName("isDeported")
    @Expose
    private Boolean isDeniedVisa;
    @SerializedName("deportedReason")
    @Expose
    private String deniedVisaDetails;

    /**
     * Realm needs a public no-argument constructor; every field starts null.
     */
    public GeneralQuestion() {
    }

    /**
     * Equality is decided by EntityEquality over the exposed fields rather than by object
     * identity.
     */
    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    /**
     * For either document key, hands the current list, formId, key and matching wrapper to
     * FormUtils.ensureDocuments, stores the result in the field and returns that same list, so the
     * caller and this object share it; any other key returns null without logging.
     */
    public List<Document> getDocuments(String key) {
        switch (key) {
            case "generalQuestionmaritimeAccidentDocument_private":
                maritimeAccidentDocuments = FormUtils.ensureDocuments(
                        this.maritimeAccidentDocuments, formId, key, accidentDocumentSubmittedWrapper);
                return this.maritimeAccidentDocuments;
            case "generalQuestionsalaryDocument_private":
                salaryDocuments = FormUtils.ensureDocuments(
                        this.salaryDocuments, formId, key, lastSalaryDocumentSubmittedWrapper);
                return this.salaryDocuments;
            default:
                return null;
        }
    }

    /**
     * Counts sections that are both required and hold at least one document, reading the fields as
     * they stand without calling getDocuments, so lists not yet built count as missing. Example:
     * isMaritimeAccident TRUE with two documents, and latestSalary 500 with an empty salary list,
     * gives 1.
     */
    @Override
    public int getDocumentsCount() {
        int documentsCount = 0;
        if (Boolean.TRUE.equals(isMaritimeAccident) && maritimeAccidentDocuments != null && !maritimeAccidentDocuments.isEmpty()) {
            ++documentsCount;
        }
        if (latestSalary != null && salaryDocuments != null &&
                !salaryDocuments.isEmpty()) {
            ++documentsCount;
        }
        return documentsCount;
    }

    @SuppressWarnings("unchecked")
    public <T> T getField(String key) {
        switch (key) {
            case "generalQuestionisAccident":
                return (T) isMaritimeAccident;
            case "generalQuestionmaritimeAccidentDetails":
                return (T) maritimeAccidentDetails;
            case "generalQuestionlatestSalary":
                // The Integer salary is handed out as a Float, so 1500 becomes 1500.0f; a null
                // salary gives null.
                return latestSalary != null ? (T) new Float(latestSalary) : null;
            case "generalQuestionisSignedOff":
                return (T) isSignedOffShip;
            case "generalQuestionsignedOffVesselName":
                return (T) signedOffVesselName;
            case "generalQuestionsignedOffOccurrencePlace":
                return (T) signedOffOccurrencePlace;
            case "generalQuestionsignedOffOccurrenceDate":
                return signedOffOccurrenceDate != null ? (T) new Date(signedOffOccurrenceDate) : null;
            case "generalQuestionsignedOffReason":
                return (T) signedOffReason;
            case "generalQuestionisDeniedVisa":
                return (T) isDeniedVisa;
            case "generalQuestiondeniedVisaDetails":
                return (T) deniedVisaDetails;
            // Both document keys go through getDocuments, so reading them can rebuild and replace
            // the stored list.
            case "generalQuestionmaritimeAccidentDocument_private":
            case "generalQuestionsalaryDocument_private":
                return (T) getDocuments(key);
            default:
                Timber.e("Error getting unrecognized key: %s", key);
        }
        return null;
    }

    public Integer getLatestSalary() {
        return latestSalary;
    }

    public RealmList<Document> getMaritimeAccidentDocuments() {
        return maritimeAccidentDocuments;
    }

    /**
     * Adds one for an accident answered TRUE (null or FALSE add nothing) and one for any non-null
     * salary, zero included, giving 0 to 2 to set against getDocumentsCount.
     */
    @Override
    public int getRequiredDocumentsCount() {
        int documentsCount = 0;
        if (Boolean.TRUE.equals(isMaritimeAccident)) {
            ++documentsCount;
        }
        if (latestSalary != null) {
            ++documentsCount;
        }
        return documentsCount;
    }

    public RealmList<Document> getSalaryDocuments() {
        return salaryDocuments;
    }

    @Override
    public boolean isFilled() {
        return FormFillChecker.hasContent(this);
    }

    public Boolean isMaritimeAccident() {
        return isMaritimeAccident;
    }

    /**
     * Takes the stored list directly without rebuilding it, removes the first element equal to
     * document, then hands the list to setDocuments so the wrapper is regenerated and a fresh
     * RealmList replaces the field; a null list or unknown key does nothing.
     */
    public void removeDocument(String key, Document document) {
        List<Document> documents = null;
        if ("generalQuestionmaritimeAccidentDocument_private".equals(key)) {
            documents = getMaritimeAccidentDocuments();
        } else if ("generalQuestionsalaryDocument_private".equals(key)) {
            documents = getSalaryDocuments();
        }
        if (documents != null) {
            documents.remove(document);
            setDocuments(key, documents);
        }
    }

    public void setAccidentDocumentSubmittedWrapper(DocumentSubmittedWrapper accidentDocumentSubmitted) {
        this.accidentDocumentSubmittedWrapper = accidentDocumentSubmitted;
    }

    /**
     * Keeps each list and its wrapper in step: null clears both, otherwise
     * FormUtils.toSubmittedWrapper rebuilds the wrapper and the documents are copied into a new
     * RealmList, so later changes to the caller's list are not seen here. Unknown keys are
     * ignored.
     */
    public void setDocuments(String key, List<Document> documents) {
        switch (key) {
            case "generalQuestionmaritimeAccidentDocument_private":
                if (documents == null) {
                    accidentDocumentSubmittedWrapper = null;
                    maritimeAccidentDocuments = null;
                } else {
                    accidentDocumentSubmittedWrapper = FormUtils.toSubmittedWrapper(documents);
                    this.maritimeAccidentDocuments = new RealmList<>();
                    maritimeAccidentDocuments.addAll(documents);
                }
                break;
            case "generalQuestionsalaryDocument_private":
                if (documents == null) {
                    lastSalaryDocumentSubmittedWrapper = null;
                    salaryDocuments = null;
                } else {
                    lastSalaryDocumentSubmittedWrapper = FormUtils.toSubmittedWrapper(documents);
                    this.salaryDocuments = new RealmList<>();
                    salaryDocuments.addAll(documents);
                }
                break;
            default:
                 break;
        }
    }

    /**
     * The value must match the field: Boolean, String, Float for the salary, Date for the
     * occurrence date, or a List of Document for the document keys; any other type fails at the
     * cast, and null clears the field.
     */
    @SuppressWarnings("unchecked")
    public <T> void setField(String key, T value) {
        switch (key) {
            case "generalQuestionisAccident":
                isMaritimeAccident = (Boolean) value;
                break;
            case "generalQuestionmaritimeAccidentDetails":
                maritimeAccidentDetails = (String) value;
                break;
            case "generalQuestionlatestSalary":
                // intValue truncates toward zero: 1234.9f is stored as 1234 and -2.7f as -2.
                latestSalary = value != null ? ((Float) value).intValue() : null;
                break;
            case "generalQuestionisSignedOff":
                isSignedOffShip = (Boolean) value;
                break;
            case "generalQuestionsignedOffVesselName":
                signedOffVesselName = (String) value;
                break;
            case "generalQuestionsignedOffOccurrencePlace":
                signedOffOccurrencePlace = (String) value;
                break;
            case "generalQuestionsignedOffOccurrenceDate":
                signedOffOccurrenceDate = value != null ? ((Date) value).getTime() : null;
                break;
            case "generalQuestionsignedOffReason":
                signedOffReason = (String) value;
                break;
            case "generalQuestionisDeniedVisa":
                isDeniedVisa = (Boolean) value;
                break;
            case "generalQuestiondeniedVisaDetails":
                deniedVisaDetails = (String) value;
                break;
            case "generalQuestionmaritimeAccidentDocument_private":
            case "generalQuestionsalaryDocument_private":
                // Going through setDocuments rebuilds the matching wrapper together with the list.
                setDocuments(key, (List<Document>) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", key);
        }
    }

    /**
     * formId has to be stored first because every FormUtils call that follows reads this.formId.
     */
    public void setFormId(String formId) {
        this.formId = formId;
        // Rebuild both document lists from the submitted wrappers for this form.
        getDocuments("generalQuestionmaritimeAccidentDocument_private");
        getDocuments("generalQuestionsalaryDocument_private");
        maritimeAccidentDocuments = FormUtils.toDocuments(this.formId, "generalQuestionmaritimeAccidentDocument_private", accidentDocumentSubmittedWrapper);
        salaryDocuments = FormUtils.toDocuments(this.formId, "generalQuestionsalaryDocument_private", lastSalaryDocumentSubmittedWrapper);
    }

    public void setLastSalaryDocumentSubmittedWrapper(DocumentSubmittedWrapper lastSalaryDocumentSubmitted) {
        this.lastSalaryDocumentSubmittedWrapper = lastSalaryDocumentSubmitted;
    }

    /**
     * Unlike setDocuments, stores the list as given and leaves accidentDocumentSubmittedWrapper
     * unchanged; setSalaryDocuments below does the same for the salary pair.
     */
    public void setMaritimeAccidentDocuments(RealmList<Document> maritimeAccidentDocuments) {
        this.maritimeAccidentDocuments = maritimeAccidentDocuments;
    }

    public void setSalaryDocuments(RealmList<Document> salaries) {
        this.salaryDocuments = salaries;
    }

    /**
     * These realmGet$/realmSet$ pairs implement the Realm proxy interface by reading and writing
     * the backing fields directly, with no Date or Float conversion and no document rebuilding.
     */
    @Override
    public Boolean realmGet$isDeniedVisa() {
        return this.isDeniedVisa;
    }

    @Override
    public void realmSet$isDeniedVisa(Boolean value) {
        this.isDeniedVisa = value;
    }

    @Override
    public String realmGet$deniedVisaDetails() {
        return this.deniedVisaDetails;
    }

    @Override
    public void realmSet$deniedVisaDetails(String value) {
        this.deniedVisaDetails = value;
    }

    @Override
    public Boolean realmGet$isMaritimeAccident() {
        return this.isMaritimeAccident;
    }

    @Override
    public void realmSet$isMaritimeAccident(Boolean value) {
        this.isMaritimeAccident = value;
    }

    @Override
    public String realmGet$maritimeAccidentDetails() {
        return this.maritimeAccidentDetails;
    }

    @Override
    public void realmSet$maritimeAccidentDetails(String value) {
        this.maritimeAccidentDetails = value;
    }

    @Override
    public RealmList<Document> realmGet$maritimeAccidentDocuments() {
        return this.maritimeAccidentDocuments;
    }

    @Override
    public void realmSet$maritimeAccidentDocuments(RealmList<Document> value) {
        this.maritimeAccidentDocuments = value;
    }

    @Override
    public Boolean realmGet$isSignedOffShip() {
        return this.isSignedOffShip;
    }

    @Override
    public void realmSet$isSignedOffShip(Boolean value) {
        this.isSignedOffShip = value;
    }

    @Override
    public String realmGet$signedOffVesselName() {
        return this.signedOffVesselName;
    }

    @Override
    public void realmSet$signedOffVesselName(String value) {
        this.signedOffVesselName = value;
    }

    @Override
    public Long realmGet$signedOffOccurrenceDate() {
        return this.signedOffOccurrenceDate;
    }

    @Override
    public void realmSet$signedOffOccurrenceDate(Long value) {
        this.signedOffOccurrenceDate = value;
    }

    @Override
    public String realmGet$signedOffOccurrencePlace() {
        return this.signedOffOccurrencePlace;
    }

    @Override
    public void realmSet$signedOffOccurrencePlace(String value) {
        this.signedOffOccurrencePlace = value;
    }

    @Override
    public String realmGet$signedOffReason() {
        return this.signedOffReason;
    }

    @Override
    public void realmSet$signedOffReason(String value) {
        this.signedOffReason = value;
    }

    @Override
    public Integer realmGet$latestSalary() {
        return this.latestSalary;
    }

    @Override
    public void realmSet$latestSalary(Integer value) {
        this.latestSalary = value;
    }

    @Override
    public RealmList<Document> realmGet$salaryDocuments() {
        return this.salaryDocuments;
    }

    @Override
    public void realmSet$salaryDocuments(RealmList<Document> value) {
        this.salaryDocuments = value;
    }

    @Override
    public DocumentSubmittedWrapper realmGet$accidentDocumentSubmittedWrapper() {
        return this.accidentDocumentSubmittedWrapper;
    }

    @Override
    public void realmSet$accidentDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
        this.accidentDocumentSubmittedWrapper = value;
    }

    @Override
    public DocumentSubmittedWrapper realmGet$lastSalaryDocumentSubmittedWrapper() {
        return this.lastSalaryDocumentSubmittedWrapper;
    }

    @Override
    public void realmSet$lastSalaryDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
        this.lastSalaryDocumentSubmittedWrapper = value;
    }

    @Override
    public String realmGet$formId() {
        return this.formId;
    }

    @Override
    public void realmSet$formId(String value) {
        this.formId = value;
    }
}
