/*
 * Accessor pairs for HighestCompetencyCertificate: a name String and a dateOfIssue held as a
 * nullable Long.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface {
    public java.lang.String realmGet$name();
    public void realmSet$name(java.lang.String value);
    public java.lang.Long realmGet$dateOfIssue();
    public void realmSet$dateOfIssue(java.lang.Long value);
}
