/*
 * Declares a getter and setter pair for each persisted field of a next-of-kin record. A proxy
 * implements this contract so that reads and writes go to a stored row instead of plain fields.
 * Every field is a String except dateOfBirth.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface {
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    /**
     * dateOfBirth is a boxed Long rather than a long, so the accessor can return and accept null
     * when no value is stored.
     */
    public Long realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameAlternative();
    public void realmSet$nameAlternative(String value);
    public String realmGet$phoneHome();
    public void realmSet$phoneHome(String value);
    public String realmGet$phoneMobile();
    public void realmSet$phoneMobile(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$regionCodePhoneHome();
    public void realmSet$regionCodePhoneHome(String value);
    public String realmGet$regionCodePhoneMobile();
    public void realmSet$regionCodePhoneMobile(String value);
    public String realmGet$relationship();
    public void realmSet$relationship(String value);
    public String realmGet$relationshipAlternative();
    public void realmSet$relationshipAlternative(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$streetFirst();
    public void realmSet$streetFirst(String value);
    public String realmGet$streetSecond();
    public void realmSet$streetSecond(String value);
}
