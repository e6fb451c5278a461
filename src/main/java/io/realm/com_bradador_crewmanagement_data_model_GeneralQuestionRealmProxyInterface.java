/*
 * Accessor pairs for GeneralQuestion. Three yes/no answers are nullable Boolean flags, and each is
 * followed by the values that describe it: String details, Document lists, or a vessel, date,
 * place and reason. Two DocumentSubmittedWrapper links and a formId String go with them,
 * latestSalary is an Integer, and the occurrence date is a Long.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;

public interface com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxyInterface {
    public Boolean realmGet$isDeniedVisa();
    public void realmSet$isDeniedVisa(Boolean value);
    public String realmGet$deniedVisaDetails();
    public void realmSet$deniedVisaDetails(String value);
    public Boolean realmGet$isMaritimeAccident();
    public void realmSet$isMaritimeAccident(Boolean value);
    public String realmGet$maritimeAccidentDetails();
    public void realmSet$maritimeAccidentDetails(String value);
    /**
     * Document lists appear twice, here and for salaryDocuments, and each is its own RealmList.
     */
    public RealmList<Document> realmGet$maritimeAccidentDocuments();
    public void realmSet$maritimeAccidentDocuments(RealmList<Document> value);
    public Boolean realmGet$isSignedOffShip();
    public void realmSet$isSignedOffShip(Boolean value);
    public String realmGet$signedOffVesselName();
    public void realmSet$signedOffVesselName(String value);
    public Long realmGet$signedOffOccurrenceDate();
    public void realmSet$signedOffOccurrenceDate(Long value);
    public String realmGet$signedOffOccurrencePlace();
    public void realmSet$signedOffOccurrencePlace(String value);
    public String realmGet$signedOffReason();
    public void realmSet$signedOffReason(String value);
    public Integer realmGet$latestSalary();
    public void realmSet$latestSalary(Integer value);
    public RealmList<Document> realmGet$salaryDocuments();
    public void realmSet$salaryDocuments(RealmList<Document> value);
    /**
     * These are single-object links, not lists; one sits with the accident answers and the other
     * with the salary answers.
     */
    public DocumentSubmittedWrapper realmGet$accidentDocumentSubmittedWrapper();
    public void realmSet$accidentDocumentSubmittedWrapper(DocumentSubmittedWrapper value);
    public DocumentSubmittedWrapper realmGet$lastSalaryDocumentSubmittedWrapper();
    public void realmSet$lastSalaryDocumentSubmittedWrapper(DocumentSubmittedWrapper value);
    public String realmGet$formId();
    public void realmSet$formId(String value);
}
