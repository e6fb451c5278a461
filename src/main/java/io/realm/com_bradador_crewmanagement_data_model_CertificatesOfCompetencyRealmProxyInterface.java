/*
 * Realm proxy accessors for one String field, placeOfIssues.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxyInterface {
    public String realmGet$placeOfIssues();
    public void realmSet$placeOfIssues(String value);
}
