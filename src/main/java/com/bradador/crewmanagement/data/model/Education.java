/*
 * Holds answers for a degree half and a training half, each with its own answer fields and its own
 * document list, and exposes them to form code through string keys. getField and setField map each
 * key to a stored field, converting the passing year between Integer and Float and the training
 * dates between epoch-millisecond Long and Date. Each half keeps a JSON-exposed
 * DocumentSubmittedWrapper alongside a non-exposed RealmList of Document. setDocuments writes both
 * together, while setFormId and getDocuments rebuild the list from the wrapper through FormUtils.
 * The two count methods let callers compare how many halves are answered with how many also carry
 * documents.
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
import io.realm.com_bradador_crewmanagement_data_model_EducationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import timber.log.Timber;

import java.util.Date;
import java.util.List;

public class Education extends RealmObject
        implements DocumentCountable, Fillable, com_bradador_crewmanagement_data_model_EducationRealmProxyInterface {

    @Expose
    @SerializedName("education_degree")
    private String certReceivedEducation;

    @Expose
    @SerializedName("education_training")
    private String certReceivedTraining;
    private RealmList<Document> documentsEducation;
    private RealmList<Document> documentsTraining;
    @Expose
    @SerializedName("education_degree_document")
    public DocumentSubmittedWrapper educationDocumentSubmittedWrapper;
    /**
     * Not exposed either; setFormId stores it and then uses it to rebuild both document lists, and
     * getDocuments passes it to FormUtils.ensureDocuments.
     */
    private String formId;
    /**
     * Training dates are kept as epoch milliseconds; getField and setField convert them to and
     * from java.util.Date.
     */
    @Expose
    @SerializedName("education_trainingFrom")
    private Long dateFromTraining;
    @Expose
    @SerializedName("education_trainingTo")
    private Long dateToTraining;
    /**
     * Stored as Integer but handed to and from form code as Float by getField and setField.
     */
    @Expose
    @SerializedName("education_yearOfPassing")
    private Integer passingYearEducation;
    @Expose
    @SerializedName("education_degreeGrade")
    private String resultGradeEducation;
    @Expose
    @SerializedName("education_trainingGrade")
    private String resultGradeTraining;
    @Expose
    @SerializedName("education_degreeSchool")
    private String schoolEducation;
    @Expose
    @SerializedName("education_trainingInstitute")
    private String schoolTraining;
    @Expose
    @SerializedName("education_training_document")
    public DocumentSubmittedWrapper trainingDocumentSubmittedWrapper;

    /**
     * When Realm instantiates this class as a proxy subclass, the proxy's object context is
     * injected here; a plain new Education() skips the branch and stays unmanaged.
     */
    public Education() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    public String getCertReceivedEducation() {
        return realmGet$certReceivedEducation();
    }

    public String getCertReceivedTraining() {
        return realmGet$certReceivedTraining();
    }

    public Long getDateFromTraining() {
        return realmGet$dateFromTraining();
    }

    public Long getDateToTraining() {
        return realmGet$dateToTraining();
    }

    /**
     * Each call replaces the stored list with what FormUtils.ensureDocuments returns for that
     * half's current list, form id, key and wrapper, then returns the stored list. Any key other
     * than the two _private document keys returns null without touching state.
     */
    public List<Document> getDocuments(String forKey) {
        switch (forKey) {
            case "education_degree_document_private":
                realmSet$documentsEducation(FormUtils.ensureDocuments(
                        realmGet$documentsEducation(), realmGet$formId(), forKey, realmGet$educationDocumentSubmittedWrapper()));
                return realmGet$documentsEducation();
            case "education_training_document_private":
                realmSet$documentsTraining(FormUtils.ensureDocuments(
                        realmGet$documentsTraining(), realmGet$formId(), forKey, realmGet$trainingDocumentSubmittedWrapper()));
                return realmGet$documentsTraining();
        }
        return null;
    }

    /**
     * A half counts only when at least one of its answer fields is non-null and it has documents,
     * so the result is 0, 1 or 2. For each half this means a non-null, non-empty list.
     */
    @Override
    public int getDocumentsCount() {
        // Example: if schoolEducation is set, documentsEducation is an empty list and all training
        // fields are null, this returns 0 while getRequiredDocumentsCount returns 1.
        int count = 0;
        if ((realmGet$certReceivedEducation() != null
                || realmGet$schoolEducation() != null
                || realmGet$passingYearEducation() != null
                || realmGet$resultGradeEducation() != null)
                && realmGet$documentsEducation() != null
                && !realmGet$documentsEducation().isEmpty())
            count++;
        // The training half applies the same rule to its five answer fields, both dates included.
        if ((realmGet$certReceivedTraining() != null
                || realmGet$schoolTraining() != null
                || realmGet$dateFromTraining() != null
                || realmGet$dateToTraining() != null
                || realmGet$resultGradeTraining() != null)
                && realmGet$documentsTraining() != null
                && !realmGet$documentsTraining().isEmpty())
            count++;
        return count;
    }

    public RealmList<Document> getDocumentsEducation() {
        return realmGet$documentsEducation();
    }

    public RealmList<Document> getDocumentsTraining() {
        return realmGet$documentsTraining();
    }

    public <T> T getField(String forKey) {
        switch (forKey) {
            case "education_degree":
                return (T) realmGet$certReceivedEducation();
            case "education_degreeSchool":
                return (T) realmGet$schoolEducation();
            case "education_yearOfPassing":
                // Example: a stored year of 2015 comes back as Float 2015.0; a null year returns
                // null before any unboxing.
                return realmGet$passingYearEducation() != null ? (T) (Float) (float) (realmGet$passingYearEducation() + 0) : null;
            case "education_degreeGrade":
                return (T) realmGet$resultGradeEducation();
            case "education_training":
                return (T) realmGet$certReceivedTraining();
            case "education_trainingInstitute":
                return (T) realmGet$schoolTraining();
            case "education_trainingFrom":
                // A new Date is built on every call from the stored milliseconds, so changing the
                // returned Date does not change this object.
                return realmGet$dateFromTraining() != null ? (T) (Date) new Date(realmGet$dateFromTraining()) : null;
            case "education_trainingTo":
                return realmGet$dateToTraining() != null ? (T) (Date) new Date(realmGet$dateToTraining()) : null;
            case "education_trainingGrade":
                return (T) realmGet$resultGradeTraining();
            case "education_degree_document_private":
            case "education_training_document_private":
                return (T) getDocuments(forKey);
            default:
                Timber.e("Error getting unrecognized key: %s", forKey);
                return null;
        }
    }

    public Integer getPassingYearEducation() {
        return realmGet$passingYearEducation();
    }

    /**
     * Counts halves with at least one non-null answer field, whatever their documents, so the
     * result is 0, 1 or 2 and is never smaller than getDocumentsCount.
     */
    @Override
    public int getRequiredDocumentsCount() {
        int count = 0;
        if (realmGet$certReceivedEducation() != null
                || realmGet$schoolEducation() != null
                || realmGet$passingYearEducation() != null
                || realmGet$resultGradeEducation() != null)
            count++;
        if (realmGet$certReceivedTraining() != null
                || realmGet$schoolTraining() != null
                || realmGet$dateFromTraining() != null
                || realmGet$dateToTraining() != null
                || realmGet$resultGradeTraining() != null)
            count++;
        return count;
    }

    public String getResultGradeEducation() {
        return realmGet$resultGradeEducation();
    }

    public String getResultGradeTraining() {
        return realmGet$resultGradeTraining();
    }

    public String getSchoolEducation() {
        return realmGet$schoolEducation();
    }

    public String getSchoolTraining() {
        return realmGet$schoolTraining();
    }

    @Override
    public boolean isFilled() {
        return FormFillChecker.hasContent(this);
    }

    /**
     * Reads the stored list directly, without the ensureDocuments rebuild that getDocuments does,
     * so nothing happens when that list is null or the key is unknown.
     */
    public void removeDocument(String forKey, Document document) {
        List<Document> docs = null;
        if ("education_degree_document_private".equals(forKey)) {
            docs = getDocumentsEducation();
        } else if ("education_training_document_private".equals(forKey)) {
            docs = getDocumentsTraining();
        }
        if (docs != null) {
            docs.remove(document);
            // Writing the shortened list back through setDocuments also rebuilds that half's
            // submitted wrapper from it, keeping the JSON side in step with the removal.
            setDocuments(forKey, docs);
        }
    }

    /**
     * For each known key, the list and the wrapper of that half are replaced together; an unknown
     * key is ignored silently, unlike in setField, which logs it.
     */
    public void setDocuments(String forKey, List<Document> documents) {
        switch (forKey) {
            case "education_degree_document_private":
                // A null list clears both the wrapper and the stored list, so getDocumentsCount
                // then counts that half as having no documents.
                if (documents == null) {
                    realmSet$educationDocumentSubmittedWrapper(null);
                    realmSet$documentsEducation(null);
                } else {
                    // The wrapper is derived from the caller's list first. The stored list then
                    // becomes a new RealmList holding the same elements, so later adds or removes
                    // on the caller's list do not reach it.
                    realmSet$educationDocumentSubmittedWrapper(FormUtils.toSubmittedWrapper(documents));
                    realmSet$documentsEducation(new RealmList<>());
                    realmGet$documentsEducation().addAll(documents);
                }
                break;
            case "education_training_document_private":
                if (documents == null) {
                    realmSet$trainingDocumentSubmittedWrapper(null);
                    realmSet$documentsTraining(null);
                } else {
                    realmSet$trainingDocumentSubmittedWrapper(FormUtils.toSubmittedWrapper(documents));
                    realmSet$documentsTraining(new RealmList<>());
                    realmGet$documentsTraining().addAll(documents);
                }
                break;
        }
    }

    public void setDocumentsEducation(RealmList<Document> documentsEducation) {
        realmSet$documentsEducation(documentsEducation);
    }

    public void setDocumentsTraining(RealmList<Document> documentsTraining) {
        realmSet$documentsTraining(documentsTraining);
    }

    public void setEducationDocumentSubmittedWrapper(DocumentSubmittedWrapper educationDocumentSubmittedWrapper) {
        realmSet$educationDocumentSubmittedWrapper(educationDocumentSubmittedWrapper);
    }

    /**
     * Mirrors getField key for key. A value of the wrong runtime type throws ClassCastException at
     * the cast, and an unknown key is only logged.
     */
    public <T> void setField(String forKey, T value) {
        switch (forKey) {
            case "education_degree":
                realmSet$certReceivedEducation((String) value);
                break;
            case "education_degreeSchool":
                realmSet$schoolEducation((String) value);
                break;
            case "education_yearOfPassing":
                // Non-null values must be Float and are truncated toward zero; for example,
                // 2015.9f is stored as 2015.
                realmSet$passingYearEducation(value != null ? (int) (float) (Float) value : null);
                break;
            case "education_degreeGrade":
                realmSet$resultGradeEducation((String) value);
                break;
            case "education_training":
                realmSet$certReceivedTraining((String) value);
                break;
            case "education_trainingInstitute":
                realmSet$schoolTraining((String) value);
                break;
            case "education_trainingFrom":
                // A Date is stored as its getTime() milliseconds; null clears the field.
                realmSet$dateFromTraining(value != null ? ((Date) value).getTime() : null);
                break;
            case "education_trainingTo":
                realmSet$dateToTraining(value != null ? ((Date) value).getTime() : null);
                break;
            case "education_trainingGrade":
                realmSet$resultGradeTraining((String) value);
                break;
            case "education_training_document_private":
            case "education_degree_document_private":
                setDocuments(forKey, (List<Document>) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", forKey);
                break;
        }
    }

    public void setFormId(String formId) {
        realmSet$formId(formId);
        realmSet$documentsEducation(FormUtils.toDocuments(
                realmGet$formId(), "education_degree_document_private", realmGet$educationDocumentSubmittedWrapper()));
        realmSet$documentsTraining(FormUtils.toDocuments(
                realmGet$formId(), "education_training_document_private", realmGet$trainingDocumentSubmittedWrapper()));
    }

    public void setTrainingDocumentSubmittedWrapper(DocumentSubmittedWrapper trainingDocumentSubmittedWrapper) {
        realmSet$trainingDocumentSubmittedWrapper(trainingDocumentSubmittedWrapper);
    }

    /**
     * The realmGet$ and realmSet$ pairs below implement the Realm proxy interface and are the only
     * path the public getters and setters use to reach the fields, so a proxy subclass overriding
     * them redirects every read and write.
     */
    @Override
    public String realmGet$certReceivedEducation() {
        return certReceivedEducation;
    }

    @Override
    public void realmSet$certReceivedEducation(String certReceivedEducation) {
        this.certReceivedEducation = certReceivedEducation;
    }

    @Override
    public String realmGet$certReceivedTraining() {
        return certReceivedTraining;
    }

    @Override
    public void realmSet$certReceivedTraining(String certReceivedTraining) {
        this.certReceivedTraining = certReceivedTraining;
    }

    @Override
    public Long realmGet$dateFromTraining() {
        return dateFromTraining;
    }

    @Override
    public void realmSet$dateFromTraining(Long dateFromTraining) {
        this.dateFromTraining = dateFromTraining;
    }

    @Override
    public Long realmGet$dateToTraining() {
        return dateToTraining;
    }

    @Override
    public void realmSet$dateToTraining(Long dateToTraining) {
        this.dateToTraining = dateToTraining;
    }

    @Override
    public RealmList<Document> realmGet$documentsEducation() {
        return documentsEducation;
    }

    @Override
    public void realmSet$documentsEducation(RealmList<Document> realmList) {
        documentsEducation = realmList;
    }

    @Override
    public RealmList<Document> realmGet$documentsTraining() {
        return documentsTraining;
    }

    @Override
    public void realmSet$documentsTraining(RealmList<Document> realmList) {
        documentsTraining = realmList;
    }

    @Override
    public DocumentSubmittedWrapper realmGet$educationDocumentSubmittedWrapper() {
        return educationDocumentSubmittedWrapper;
    }

    @Override
    public void realmSet$educationDocumentSubmittedWrapper(DocumentSubmittedWrapper documentSubmittedWrapper) {
        educationDocumentSubmittedWrapper = documentSubmittedWrapper;
    }

    @Override
    public String realmGet$formId() {
        return formId;
    }

    @Override
    public void realmSet$formId(String str) {
        formId = str;
    }

    @Override
    public Integer realmGet$passingYearEducation() {
        return passingYearEducation;
    }

    @Override
    public void realmSet$passingYearEducation(Integer passingYearEducation) {
        this.passingYearEducation = passingYearEducation;
    }

    @Override
    public String realmGet$resultGradeEducation() {
        return resultGradeEducation;
    }

    @Override
    public void realmSet$resultGradeEducation(String resultGradeEducation) {
        this.resultGradeEducation = resultGradeEducation;
    }

    @Override
    public String realmGet$resultGradeTraining() {
        return resultGradeTraining;
    }

    @Override
    public void realmSet$resultGradeTraining(String resultGradeTraining) {
        this.resultGradeTraining = resultGradeTraining;
    }

    @Override
    public String realmGet$schoolEducation() {
        return schoolEducation;
    }

    @Override
    public void realmSet$schoolEducation(String schoolEducation) {
        this.schoolEducation = schoolEducation;
    }

    @Override
    public String realmGet$schoolTraining() {
        return schoolTraining;
    }

    @Override
    public void realmSet$schoolTraining(String schoolTraining) {
        this.schoolTraining = schoolTraining;
    }

    @Override
    public DocumentSubmittedWrapper realmGet$trainingDocumentSubmittedWrapper() {
        return trainingDocumentSubmittedWrapper;
    }

    @Override
    public void realmSet$trainingDocumentSubmittedWrapper(DocumentSubmittedWrapper documentSubmittedWrapper) {
        trainingDocumentSubmittedWrapper = documentSubmittedWrapper;
    }
}
