/*
 * Declares the realmGet$/realmSet$ accessor pairs that a Realm proxy implements for a seaman's
 * book record. Its issue and expiry dates are held as boxed Long values, so null is a legal value
 * for them.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;

public interface com_bradador_crewmanagement_data_model_SeamansBookRealmProxyInterface {
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public Long realmGet$dateOfIssue();
    public void realmSet$dateOfIssue(Long value);
    public String realmGet$placeOfIssue();
    public void realmSet$placeOfIssue(String value);
    public Long realmGet$dateOfExpiry();
    public void realmSet$dateOfExpiry(Long value);
    /**
     * The documents are typed as a RealmList, Realm's own list class, so an implementation can
     * hand back a list backed by stored links instead of a plain Java collection.
     */
    public RealmList<com.bradador.crewmanagement.data.model.Document> realmGet$documents();
    public void realmSet$documents(RealmList<com.bradador.crewmanagement.data.model.Document> value);
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper();
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value);
    public String realmGet$formId();
    public void realmSet$formId(String value);
}
