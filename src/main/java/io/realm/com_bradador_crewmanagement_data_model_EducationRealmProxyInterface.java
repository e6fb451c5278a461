/*
 * Declares the getter and setter pairs that a Realm proxy for Education implements. The fields
 * fall into an education group and a training group, each with its own Document list and
 * DocumentSubmittedWrapper, plus one formId.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;

public interface com_bradador_crewmanagement_data_model_EducationRealmProxyInterface {
    public String realmGet$certReceivedEducation();
    public void realmSet$certReceivedEducation(String value);
    public String realmGet$schoolEducation();
    public void realmSet$schoolEducation(String value);
    /**
     * Boxed Integer, so a passing year can be null rather than falling back to zero.
     */
    public Integer realmGet$passingYearEducation();
    public void realmSet$passingYearEducation(Integer value);
    public String realmGet$resultGradeEducation();
    public void realmSet$resultGradeEducation(String value);
    public RealmList<Document> realmGet$documentsEducation();
    public void realmSet$documentsEducation(RealmList<Document> value);
    public String realmGet$certReceivedTraining();
    public void realmSet$certReceivedTraining(String value);
    public String realmGet$schoolTraining();
    public void realmSet$schoolTraining(String value);
    /**
     * Boxed Long, so either end of the training range can be null.
     */
    public Long realmGet$dateFromTraining();
    public void realmSet$dateFromTraining(Long value);
    public Long realmGet$dateToTraining();
    public void realmSet$dateToTraining(Long value);
    public String realmGet$resultGradeTraining();
    public void realmSet$resultGradeTraining(String value);
    public RealmList<Document> realmGet$documentsTraining();
    public void realmSet$documentsTraining(RealmList<Document> value);
    public DocumentSubmittedWrapper realmGet$educationDocumentSubmittedWrapper();
    public void realmSet$educationDocumentSubmittedWrapper(DocumentSubmittedWrapper value);
    public DocumentSubmittedWrapper realmGet$trainingDocumentSubmittedWrapper();
    public void realmSet$trainingDocumentSubmittedWrapper(DocumentSubmittedWrapper value);
    public String realmGet$formId();
    public void realmSet$formId(String value);
}
