/*
 * Declares getter and setter pairs for 25 String fields of contact data: one email, six phone
 * numbers, six matching region codes and twelve address parts. Each setter replaces only its own
 * field and nothing ties two fields together, so a phone number and its region code are written by
 * separate calls. Changing one group leaves the others as they were.
 */
package io.realm;

/**
 * All fields are Strings, phone numbers and postcodes included, so the type implies no numeric
 * check or format.
 */
public interface com_bradador_crewmanagement_data_model_ContactInformationRealmProxyInterface {
    /**
     * email is a single field with no QuickApply, Local or Permanent split, unlike the phone and
     * address groups.
     */
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * Phone fields come in QuickApply, Local and Permanent variants, each for mobile and home.
     */
    public String realmGet$phoneMobileQuickApply();
    public void realmSet$phoneMobileQuickApply(String value);
    /**
     * Local and Permanent phone values are separate fields, so setting one leaves the other
     * unchanged, and a QuickApply value is independent of both.
     */
    public String realmGet$phoneMobileLocal();
    public void realmSet$phoneMobileLocal(String value);
    /**
     * Each phone value has a separate regionCode field beside it.
     */
    public String realmGet$regionCodePhoneMobileLocal();
    public void realmSet$regionCodePhoneMobileLocal(String value);
    public String realmGet$phoneMobilePermanent();
    public void realmSet$phoneMobilePermanent(String value);
    public String realmGet$regionCodePhoneMobilePermanent();
    public void realmSet$regionCodePhoneMobilePermanent(String value);
    public String realmGet$phoneHomeQuickApply();
    public void realmSet$phoneHomeQuickApply(String value);
    public String realmGet$phoneHomeLocal();
    public void realmSet$phoneHomeLocal(String value);
    public String realmGet$regionCodePhoneHomeLocal();
    public void realmSet$regionCodePhoneHomeLocal(String value);
    public String realmGet$phoneHomePermanent();
    public void realmSet$phoneHomePermanent(String value);
    public String realmGet$regionCodePhoneHomePermanent();
    public void realmSet$regionCodePhoneHomePermanent(String value);
    /**
     * The QuickApply region codes are declared after all the home variants rather than beside
     * their phone fields, so declaration order does not follow the pairing by name.
     */
    public String realmGet$regionCodePhoneHomeQuickApply();
    public void realmSet$regionCodePhoneHomeQuickApply(String value);
    public String realmGet$regionCodePhoneMobileQuickApply();
    public void realmSet$regionCodePhoneMobileQuickApply(String value);
    /**
     * Addresses come in Local and Permanent sets of two street lines, state, city, postcode and
     * country.
     */
    public String realmGet$streetLocalFirst();
    public void realmSet$streetLocalFirst(String value);
    public String realmGet$streetLocalSecond();
    public void realmSet$streetLocalSecond(String value);
    public String realmGet$stateLocal();
    public void realmSet$stateLocal(String value);
    public String realmGet$cityLocal();
    public void realmSet$cityLocal(String value);
    /**
     * postcodeLocal comes before countryLocal, while the Permanent group puts countryPermanent
     * before postcodePermanent; code that walks these fields by position must not assume the two
     * groups line up.
     */
    public String realmGet$postcodeLocal();
    public void realmSet$postcodeLocal(String value);
    public String realmGet$countryLocal();
    public void realmSet$countryLocal(String value);
    public String realmGet$streetPermanentFirst();
    public void realmSet$streetPermanentFirst(String value);
    public String realmGet$streetPermanentSecond();
    public void realmSet$streetPermanentSecond(String value);
    public String realmGet$statePermanent();
    public void realmSet$statePermanent(String value);
    public String realmGet$cityPermanent();
    public void realmSet$cityPermanent(String value);
    public String realmGet$countryPermanent();
    public void realmSet$countryPermanent(String value);
    public String realmGet$postcodePermanent();
    public void realmSet$postcodePermanent(String value);
}
