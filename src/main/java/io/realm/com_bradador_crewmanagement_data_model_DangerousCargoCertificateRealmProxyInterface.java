/*
 * Declares accessor pairs for a dangerous cargo certificate: Strings for id, formId, level,
 * limitation, number, placeOfIssue and title, two nullable Long dates, a replaceable list of
 * Document entries and one DocumentSubmittedWrapper reference.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;

public interface com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$formId();
    public void realmSet$formId(String value);
    public String realmGet$level();
    public void realmSet$level(String value);
    public String realmGet$limitation();
    public void realmSet$limitation(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$placeOfIssue();
    public void realmSet$placeOfIssue(String value);
    public Long realmGet$dateOfIssue();
    public void realmSet$dateOfIssue(Long value);
    /**
     * validUntil is a boxed Long like dateOfIssue, so either may be null, and each date is set on
     * its own without reference to the other.
     */
    public Long realmGet$validUntil();
    public void realmSet$validUntil(Long value);
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper();
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
