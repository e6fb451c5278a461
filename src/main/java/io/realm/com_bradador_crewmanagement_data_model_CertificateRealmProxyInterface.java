/*
 * Declares the accessor pairs for a Certificate record under realmGet$ and realmSet$ names. Each
 * getter returns one stored value and each setter replaces it, covering the form link, issue
 * details, attached documents, authority, grade and the two dates.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;

public interface com_bradador_crewmanagement_data_model_CertificateRealmProxyInterface {
    public String realmGet$formId();
    public void realmSet$formId(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$placeOfIssue();
    public void realmSet$placeOfIssue(String value);
    /**
     * dateOfIssue and dateOfExpiry are boxed Long values, so either may be null.
     */
    public Long realmGet$dateOfIssue();
    public void realmSet$dateOfIssue(Long value);
    /**
     * documents is a list, while documentSubmittedWrapper is a single reference.
     */
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper();
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value);
    /**
     * authority and grade are plain Strings, so the type enforces no fixed set of values; any
     * text, or null, can be stored.
     */
    public String realmGet$authority();
    public void realmSet$authority(String value);
    public String realmGet$grade();
    public void realmSet$grade(String value);
    public Long realmGet$dateOfExpiry();
    public void realmSet$dateOfExpiry(Long value);
}
