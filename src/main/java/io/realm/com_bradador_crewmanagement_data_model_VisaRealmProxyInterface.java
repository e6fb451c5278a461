/*
 * Declares the realmGet$/realmSet$ accessor pairs that a Realm proxy implements for a visa record.
 * The expiry date is a boxed Long, so null is a legal value for it.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_VisaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$issuingCountry();
    public void realmSet$issuingCountry(String value);
    public Long realmGet$dateOfExpiry();
    public void realmSet$dateOfExpiry(Long value);
    public String realmGet$visaNumber();
    public void realmSet$visaNumber(String value);
}
