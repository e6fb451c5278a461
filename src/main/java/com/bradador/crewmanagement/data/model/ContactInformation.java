/*
 * Holds permanent, local and quick-apply contact details (street lines, city, postcode, state,
 * country, phone numbers and email) as strings stored by Realm and mapped by Gson to the JSON keys
 * in the @SerializedName annotations. Form code reads and writes values by those same keys through
 * getField and setField. Each key maps to one field, except the phone keys, which join or split a
 * region-code and number pair through PhoneNumber. equals is delegated to EntityEquality, hashCode
 * is computed from all 25 field values, and isFilled hands the whole object to FormFillChecker.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormatUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_ContactInformationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import timber.log.Timber;

import java.util.Arrays;
import java.util.List;

/**
 * Implements the Realm proxy interface itself, so the accessors exist on the plain class and
 * unmanaged instances keep their values in the Java fields below.
 */
public class ContactInformation extends RealmObject implements ModelMarker, Fillable, com_bradador_crewmanagement_data_model_ContactInformationRealmProxyInterface {

    @Expose
    @SerializedName("contactInformation_street_first_permanent")
    private String streetPermanentFirst;

    @Expose
    @SerializedName("contactInformation_street_second_permanent")
    private String streetPermanentSecond;

    @Expose
    @SerializedName("contactInformation_street_first_local")
    private String streetLocalFirst;

    @Expose
    @SerializedName("contactInformation_street_second_local")
    private String streetLocalSecond;

    @Expose
    @SerializedName("contactInformation_city_permanent")
    private String cityPermanent;

    @Expose
    @SerializedName("contactInformation_city_local")
    private String cityLocal;

    @Expose
    @SerializedName("contactInformation_postcode_permanent")
    private String postcodePermanent;

    @Expose
    @SerializedName("contactInformation_postcode_local")
    private String postcodeLocal;

    @Expose
    @SerializedName("contactInformation_state_permanent")
    private String statePermanent;

    @Expose
    @SerializedName("contactInformation_state_local")
    private String stateLocal;

    @Expose
    @SerializedName("contactInformation_country_permanent")
    private String countryPermanent;

    @Expose
    @SerializedName("contactInformation_country_local")
    private String countryLocal;

    /**
     * A phone number is stored as two strings, a region code and the number; the form key for the
     * number reads and writes both halves together.
     */
    @Expose
    @SerializedName("regionCode_phoneHome_permanent")
    private String regionCodePhoneHomePermanent;

    @Expose
    @SerializedName("contactInformation_phoneHome_permanent")
    private String phoneHomePermanent;

    @Expose
    @SerializedName("regionCode_phoneHome_local")
    private String regionCodePhoneHomeLocal;

    @Expose
    @SerializedName("contactInformation_phoneHome_local")
    private String phoneHomeLocal;

    @Expose
    @SerializedName("regionCode_phoneMobile_permanent")
    private String regionCodePhoneMobilePermanent;

    @Expose
    @SerializedName("contactInformation_phoneMobile_permanent")
    private String phoneMobilePermanent;

    @Expose
    @SerializedName("regionCode_phoneMobile_local")
    private String regionCodePhoneMobileLocal;

    @Expose
    @SerializedName("contactInformation_phoneMobile_local")
    private String phoneMobileLocal;

    /**
     * Email has no formatting or checking here; setField stores the String exactly as passed.
     */
    @Expose
    @SerializedName("contactInformation_email")
    private String email;

    /**
     * The quick-apply phone fields have no region-code key of their own in getField or setField,
     * so both halves are written only through the combined quick-apply phone keys.
     */
    @Expose
    @SerializedName("contactInformation_regionCode_phoneHome_quickapply")
    private String regionCodePhoneHomeQuickApply;

    @Expose
    @SerializedName("contactInformation_phoneHome_quickapply")
    private String phoneHomeQuickApply;

    @Expose
    @SerializedName("contactInformation_regionCode_phoneMobile_quickapply")
    private String regionCodePhoneMobileQuickApply;

    @Expose
    @SerializedName("contactInformation_phoneMobile_quickapply")
    private String phoneMobileQuickApply;

    /**
     * For a Realm proxy subclass this injects the Realm object context before use; for a plain
     * instance the check is false and nothing happens.
     */
    public ContactInformation() {

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {

        // Delegated to EntityEquality; by the Java contract, hashCode below must agree with
        // whatever fields that comparison uses.
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    @Override
    public int hashCode() {

        // Hashes all 25 fields through the realmGet$ accessors rather than the fields directly, so
        // a proxy contributes its own values. The array order affects only the hash value; equal
        // objects hash alike as long as every field equals compares is listed here.
        return Arrays.hashCode(new Object[]{
                this.realmGet$streetPermanentFirst(), this.realmGet$streetPermanentSecond(),
                this.realmGet$streetLocalFirst(), this.realmGet$streetLocalSecond(),
                this.realmGet$cityPermanent(), this.realmGet$cityLocal(),
                this.realmGet$postcodePermanent(), this.realmGet$postcodeLocal(),
                this.realmGet$statePermanent(), this.realmGet$stateLocal(),
                this.realmGet$countryPermanent(), this.realmGet$countryLocal(),
                this.realmGet$regionCodePhoneHomePermanent(), this.realmGet$phoneHomePermanent(),
                this.realmGet$regionCodePhoneHomeLocal(), this.realmGet$phoneHomeLocal(),
                this.realmGet$regionCodePhoneMobilePermanent(), this.realmGet$phoneMobilePermanent(),
                this.realmGet$regionCodePhoneMobileLocal(), this.realmGet$phoneMobileLocal(),
                this.realmGet$email(),
                this.realmGet$regionCodePhoneHomeQuickApply(), this.realmGet$phoneHomeQuickApply(),
                this.realmGet$regionCodePhoneMobileQuickApply(), this.realmGet$phoneMobileQuickApply()
        });
    }

    /**
     * Returns the value behind a form key with an unchecked cast, so a caller expecting the wrong
     * type fails with ClassCastException at its own assignment, not here. Plain keys return the
     * stored String; phone keys build a PhoneNumber from the region code and number. Unknown keys
     * are logged and give null. regionCode_phoneHome_permanent and
     * regionCode_phoneMobile_permanent are among them, although setField accepts both.
     */
    public <T> T getField(String key) {

        switch (key) {
            case "contactInformation_email":
                return (T) this.realmGet$email();
            case "contactInformation_street_first_permanent":
                return (T) this.realmGet$streetPermanentFirst();
            case "contactInformation_street_second_permanent":
                return (T) this.realmGet$streetPermanentSecond();
            case "contactInformation_street_first_local":
                return (T) this.realmGet$streetLocalFirst();
            case "contactInformation_street_second_local":
                return (T) this.realmGet$streetLocalSecond();
            case "contactInformation_city_permanent":
                return (T) this.realmGet$cityPermanent();
            case "contactInformation_city_local":
                return (T) this.realmGet$cityLocal();
            case "contactInformation_postcode_permanent":
                return (T) this.realmGet$postcodePermanent();
            case "contactInformation_postcode_local":
                return (T) this.realmGet$postcodeLocal();
            case "contactInformation_state_permanent":
                return (T) this.realmGet$statePermanent();
            case "contactInformation_state_local":
                return (T) this.realmGet$stateLocal();
            case "contactInformation_country_permanent":
                return (T) this.realmGet$countryPermanent();
            case "contactInformation_country_local":
                return (T) this.realmGet$countryLocal();
            // Four phone keys return PhoneNumber.toList() and two further down return toString().
            // setField mirrors this with fromList and parse, so a value read under one key can be
            // written back under the same key.
            case "contactInformation_phoneHome_permanent":
                return (T) PhoneNumber
                        .of(this.realmGet$regionCodePhoneHomePermanent(), this.realmGet$phoneHomePermanent())
                        .toList();
            case "contactInformation_phoneHome_local":
                return (T) PhoneNumber
                        .of(this.realmGet$regionCodePhoneHomeLocal(), this.realmGet$phoneHomeLocal())
                        .toList();
            case "contactInformation_phoneMobile_local":
                return (T) PhoneNumber
                        .of(this.realmGet$regionCodePhoneMobileLocal(), this.realmGet$phoneMobileLocal())
                        .toList();
            case "contactInformation_phoneHome_quickapply":
                return (T) PhoneNumber
                        .of(this.realmGet$regionCodePhoneHomeQuickApply(), this.realmGet$phoneHomeQuickApply())
                        .toList();
            // The permanent and quick-apply mobile keys come back as a single String, matching the
            // PhoneNumber.parse call setField uses for them.
            case "contactInformation_phoneMobile_permanent":
                return (T) PhoneNumber
                        .of(this.realmGet$regionCodePhoneMobilePermanent(), this.realmGet$phoneMobilePermanent())
                        .toString();
            case "contactInformation_phoneMobile_quickapply":
                return (T) PhoneNumber
                        .of(this.realmGet$regionCodePhoneMobileQuickApply(), this.realmGet$phoneMobileQuickApply())
                        .toString();
            // Only the local region codes can be read on their own; the other region codes reach
            // callers through the combined phone keys or the getters below.
            case "regionCode_phoneHome_local":
                return (T) this.realmGet$regionCodePhoneHomeLocal();
            case "regionCode_phoneMobile_local":
                return (T) this.realmGet$regionCodePhoneMobileLocal();
        }

        // Example: getField("contactInformation_city_local") returns cityLocal, while
        // getField("regionCode_phoneHome_permanent") matches no case, reaches this log and returns
        // null.
        Timber.e("Error getting unrecognized key: %s", key);
        return null;
    }

    /**
     * Only the phone and region-code fields have public getters; every other value is reached
     * through getField.
     */
    public String getPhoneHomeLocal() {

        return this.realmGet$phoneHomeLocal();
    }

    public String getPhoneHomePermanent() {

        return this.realmGet$phoneHomePermanent();
    }

    public String getPhoneMobileLocal() {

        return this.realmGet$phoneMobileLocal();
    }

    public String getPhoneMobilePermanent() {

        return this.realmGet$phoneMobilePermanent();
    }

    public String getRegionCodePhoneHomeLocal() {

        return this.realmGet$regionCodePhoneHomeLocal();
    }

    public String getRegionCodePhoneHomePermanent() {

        return this.realmGet$regionCodePhoneHomePermanent();
    }

    public String getRegionCodePhoneMobileLocal() {

        return this.realmGet$regionCodePhoneMobileLocal();
    }

    public String getRegionCodePhoneMobilePermanent() {

        return this.realmGet$regionCodePhoneMobilePermanent();
    }

    /**
     * Whether any content is present is decided entirely by FormFillChecker over the whole object;
     * no field is inspected here.
     */
    @Override
    public boolean isFilled() {

        return FormFillChecker.hasContent(this);
    }

    /**
     * Writes a form value under the keys getField reads. Each value is cast to the type its key
     * expects: String, or List<String> for the list-shaped phone keys. A mismatched value throws
     * ClassCastException before any field for that key is written. An unknown key is logged and
     * nothing is written.
     */
    public <T> void setField(String key, T value) {

        switch (key) {
            case "contactInformation_email":
                this.realmSet$email((String) value);
                return;
            case "contactInformation_street_first_permanent":
                this.realmSet$streetPermanentFirst((String) value);
                return;
            case "contactInformation_street_second_permanent":
                this.realmSet$streetPermanentSecond((String) value);
                return;
            case "contactInformation_street_first_local":
                this.realmSet$streetLocalFirst((String) value);
                return;
            case "contactInformation_street_second_local":
                this.realmSet$streetLocalSecond((String) value);
                return;
            case "contactInformation_city_permanent":
                this.realmSet$cityPermanent((String) value);
                return;
            case "contactInformation_city_local":
                this.realmSet$cityLocal((String) value);
                return;
            case "contactInformation_postcode_permanent":
                this.realmSet$postcodePermanent((String) value);
                return;
            case "contactInformation_postcode_local":
                this.realmSet$postcodeLocal((String) value);
                return;
            case "contactInformation_state_permanent":
                this.realmSet$statePermanent((String) value);
                return;
            case "contactInformation_state_local":
                this.realmSet$stateLocal((String) value);
                return;
            case "contactInformation_country_permanent":
                this.realmSet$countryPermanent((String) value);
                return;
            case "contactInformation_country_local":
                this.realmSet$countryLocal((String) value);
                return;
            // The permanent region codes pass through FormatUtils.extractFirstNumber before
            // storing, whereas the local region-code keys further down are stored exactly as
            // given.
            case "regionCode_phoneHome_permanent":
                this.realmSet$regionCodePhoneHomePermanent(FormatUtils.extractFirstNumber((String) value));
                return;
            case "regionCode_phoneMobile_permanent":
                this.realmSet$regionCodePhoneMobilePermanent(FormatUtils.extractFirstNumber((String) value));
                return;
            // Combined phone keys overwrite both the region code and the number. If a form sets
            // regionCode_phoneHome_permanent and then contactInformation_phoneHome_permanent, the
            // region code from the phone value replaces the first one; in the opposite order the
            // separate region key wins.
            case "contactInformation_phoneHome_permanent": {
                PhoneNumber phoneNumber = PhoneNumber.fromList((List<String>) value);
                this.realmSet$regionCodePhoneHomePermanent(phoneNumber.getCountryCode());
                this.realmSet$phoneHomePermanent(phoneNumber.getNumber());
                return;
            }
            // The mobile permanent value arrives as one String and is split by PhoneNumber.parse,
            // matching the toString form getField returns for this key.
            case "contactInformation_phoneMobile_permanent": {
                PhoneNumber phoneNumber = PhoneNumber.parse((String) value);
                this.realmSet$regionCodePhoneMobilePermanent(phoneNumber.getCountryCode());
                this.realmSet$phoneMobilePermanent(phoneNumber.getNumber());
                return;
            }
            // Local region codes have their own keys in both getField and setField and are stored
            // without extraction.
            case "regionCode_phoneHome_local":
                this.realmSet$regionCodePhoneHomeLocal((String) value);
                return;
            case "regionCode_phoneMobile_local":
                this.realmSet$regionCodePhoneMobileLocal((String) value);
                return;
            // Local and quick-apply home numbers, and the local mobile number, arrive as a
            // List<String> and are split by PhoneNumber.fromList, matching the toList form
            // getField returns for these keys.
            case "contactInformation_phoneHome_local": {
                PhoneNumber phoneNumber = PhoneNumber.fromList((List<String>) value);
                this.realmSet$regionCodePhoneHomeLocal(phoneNumber.getCountryCode());
                this.realmSet$phoneHomeLocal(phoneNumber.getNumber());
                return;
            }
            case "contactInformation_phoneMobile_local": {
                PhoneNumber phoneNumber = PhoneNumber.fromList((List<String>) value);
                this.realmSet$regionCodePhoneMobileLocal(phoneNumber.getCountryCode());
                this.realmSet$phoneMobileLocal(phoneNumber.getNumber());
                return;
            }
            case "contactInformation_phoneHome_quickapply": {
                PhoneNumber phoneNumber = PhoneNumber.fromList((List<String>) value);
                this.realmSet$regionCodePhoneHomeQuickApply(phoneNumber.getCountryCode());
                this.realmSet$phoneHomeQuickApply(phoneNumber.getNumber());
                return;
            }
            case "contactInformation_phoneMobile_quickapply": {
                PhoneNumber phoneNumber = PhoneNumber.parse((String) value);
                this.realmSet$regionCodePhoneMobileQuickApply(phoneNumber.getCountryCode());
                this.realmSet$phoneMobileQuickApply(phoneNumber.getNumber());
                return;
            }
        }

        // Reached only when no case matched; the object is left unchanged.
        Timber.e("Error setting unrecognized key: %s", key);
    }

    /**
     * The realmGet$/realmSet$ pairs below just read and write the Java fields to satisfy the proxy
     * interface. A Realm proxy subclass overrides them to use stored data, which is why the rest
     * of the class calls them instead of touching the fields.
     */
    @Override
    public String realmGet$cityLocal() {

        return cityLocal;
    }

    @Override
    public String realmGet$cityPermanent() {

        return cityPermanent;
    }

    @Override
    public String realmGet$countryLocal() {

        return countryLocal;
    }

    @Override
    public String realmGet$countryPermanent() {

        return countryPermanent;
    }

    @Override
    public String realmGet$email() {

        return email;
    }

    @Override
    public String realmGet$phoneHomeLocal() {

        return phoneHomeLocal;
    }

    @Override
    public String realmGet$phoneHomePermanent() {

        return phoneHomePermanent;
    }

    @Override
    public String realmGet$phoneHomeQuickApply() {

        return phoneHomeQuickApply;
    }

    @Override
    public String realmGet$phoneMobileLocal() {

        return phoneMobileLocal;
    }

    @Override
    public String realmGet$phoneMobilePermanent() {

        return phoneMobilePermanent;
    }

    @Override
    public String realmGet$phoneMobileQuickApply() {

        return phoneMobileQuickApply;
    }

    @Override
    public String realmGet$postcodeLocal() {

        return postcodeLocal;
    }

    @Override
    public String realmGet$postcodePermanent() {

        return postcodePermanent;
    }

    @Override
    public String realmGet$regionCodePhoneHomeLocal() {

        return regionCodePhoneHomeLocal;
    }

    @Override
    public String realmGet$regionCodePhoneHomePermanent() {

        return regionCodePhoneHomePermanent;
    }

    @Override
    public String realmGet$regionCodePhoneHomeQuickApply() {

        return regionCodePhoneHomeQuickApply;
    }

    @Override
    public String realmGet$regionCodePhoneMobileLocal() {

        return regionCodePhoneMobileLocal;
    }

    @Override
    public String realmGet$regionCodePhoneMobilePermanent() {

        return regionCodePhoneMobilePermanent;
    }

    @Override
    public String realmGet$regionCodePhoneMobileQuickApply() {

        return regionCodePhoneMobileQuickApply;
    }

    @Override
    public String realmGet$stateLocal() {

        return stateLocal;
    }

    @Override
    public String realmGet$statePermanent() {

        return statePermanent;
    }

    @Override
    public String realmGet$streetLocalFirst() {

        return streetLocalFirst;
    }

    @Override
    public String realmGet$streetLocalSecond() {

        return streetLocalSecond;
    }

    @Override
    public String realmGet$streetPermanentFirst() {

        return streetPermanentFirst;
    }

    @Override
    public String realmGet$streetPermanentSecond() {

        return streetPermanentSecond;
    }

    /**
     * Setters store the value as given, null included; any splitting or extraction happens in
     * setField before these are called.
     */
    @Override
    public void realmSet$cityLocal(String cityLocal) {

        this.cityLocal = cityLocal;
    }

    @Override
    public void realmSet$cityPermanent(String cityPermanent) {

        this.cityPermanent = cityPermanent;
    }

    @Override
    public void realmSet$countryLocal(String countryLocal) {

        this.countryLocal = countryLocal;
    }

    @Override
    public void realmSet$countryPermanent(String countryPermanent) {

        this.countryPermanent = countryPermanent;
    }

    @Override
    public void realmSet$email(String email) {

        this.email = email;
    }

    @Override
    public void realmSet$phoneHomeLocal(String phoneHomeLocal) {

        this.phoneHomeLocal = phoneHomeLocal;
    }

    @Override
    public void realmSet$phoneHomePermanent(String phoneHomePermanent) {

        this.phoneHomePermanent = phoneHomePermanent;
    }

    @Override
    public void realmSet$phoneHomeQuickApply(String phoneHomeQuickApply) {

        this.phoneHomeQuickApply = phoneHomeQuickApply;
    }

    @Override
    public void realmSet$phoneMobileLocal(String phoneMobileLocal) {

        this.phoneMobileLocal = phoneMobileLocal;
    }

    @Override
    public void realmSet$phoneMobilePermanent(String phoneMobilePermanent) {

        this.phoneMobilePermanent = phoneMobilePermanent;
    }

    @Override
    public void realmSet$phoneMobileQuickApply(String phoneMobileQuickApply) {

        this.phoneMobileQuickApply = phoneMobileQuickApply;
    }

    @Override
    public void realmSet$postcodeLocal(String postcodeLocal) {

        this.postcodeLocal = postcodeLocal;
    }

    @Override
    public void realmSet$postcodePermanent(String postcodePermanent) {

        this.postcodePermanent = postcodePermanent;
    }

    @Override
    public void realmSet$regionCodePhoneHomeLocal(String regionCodePhoneHomeLocal) {

        this.regionCodePhoneHomeLocal = regionCodePhoneHomeLocal;
    }

    @Override
    public void realmSet$regionCodePhoneHomePermanent(String regionCodePhoneHomePermanent) {

        this.regionCodePhoneHomePermanent = regionCodePhoneHomePermanent;
    }

    @Override
    public void realmSet$regionCodePhoneHomeQuickApply(String regionCodePhoneHomeQuickApply) {

        this.regionCodePhoneHomeQuickApply = regionCodePhoneHomeQuickApply;
    }

    @Override
    public void realmSet$regionCodePhoneMobileLocal(String regionCodePhoneMobileLocal) {

        this.regionCodePhoneMobileLocal = regionCodePhoneMobileLocal;
    }

    @Override
    public void realmSet$regionCodePhoneMobilePermanent(String regionCodePhoneMobilePermanent) {

        this.regionCodePhoneMobilePermanent = regionCodePhoneMobilePermanent;
    }

    @Override
    public void realmSet$regionCodePhoneMobileQuickApply(String regionCodePhoneMobileQuickApply) {

        this.regionCodePhoneMobileQuickApply = regionCodePhoneMobileQuickApply;
    }

    @Override
    public void realmSet$stateLocal(String stateLocal) {

        this.stateLocal = stateLocal;
    }

    @Override
    public void realmSet$statePermanent(String statePermanent) {

        this.statePermanent = statePermanent;
    }

    @Override
    public void realmSet$streetLocalFirst(String streetLocalFirst) {

        this.streetLocalFirst = streetLocalFirst;
    }

    @Override
    public void realmSet$streetLocalSecond(String streetLocalSecond) {

        this.streetLocalSecond = streetLocalSecond;
    }

    @Override
    public void realmSet$streetPermanentFirst(String streetPermanentFirst) {

        this.streetPermanentFirst = streetPermanentFirst;
    }

    @Override
    public void realmSet$streetPermanentSecond(String streetPermanentSecond) {

        this.streetPermanentSecond = streetPermanentSecond;
    }
}
