/*
 * Holds a next-of-kin contact (names, relationship, date of birth, postal address, home and mobile
 * phone) as a Realm-persisted object whose fields Gson serializes under nextOfKin_ keys. Form code
 * reads and writes it through getField and setField, keyed by those same serialized names. Each
 * phone is kept in two columns, a region code and a number; the phone keys expose the pair as a
 * single list built and parsed by PhoneNumber, while the regionCode keys reach the code column
 * alone. All access goes through realmGet$/realmSet$, so a managed Realm proxy can supply
 * database-backed values in place of the plain fields.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import timber.log.Timber;

import java.util.Date;
import java.util.List;

public class NextOfKin extends RealmObject implements ModelMarker, Fillable, com_bradador_crewmanagement_data_model_NextOfKinRealmProxyInterface {
    @Expose @SerializedName("nextOfKin_city")
    private String city;
    @Expose @SerializedName("nextOfKin_country")
    private String country;
    /**
     * Date of birth in epoch milliseconds, matching Date.getTime(); null when unset.
     */
    @Expose @SerializedName("nextOfKin_dateOfBirth")
    private Long   dateOfBirth;
    @Expose @SerializedName("nextOfKin_name")
    private String name;
    /**
     * The alternate name and relationship are independent fields with their own keys; nothing here
     * ties them to the primary values.
     */
    @Expose @SerializedName("nextOfKin_name_alternate")
    private String nameAlternative;
    /**
     * Bare home number without its region code; setField under nextOfKin_phoneHome writes this
     * field together with regionCodePhoneHome.
     */
    @Expose @SerializedName("nextOfKin_phoneHome")
    private String phoneHome;
    @Expose @SerializedName("nextOfKin_phoneMobile")
    private String phoneMobile;
    @Expose @SerializedName("nextOfKin_postcode")
    private String postcode;
    /**
     * Region code kept apart from phoneHome; its own key can set it alone, leaving the number
     * untouched.
     */
    @Expose @SerializedName("nextOfKin_regionCode_phoneHome")
    private String regionCodePhoneHome;
    @Expose @SerializedName("nextOfKin_regionCode_phoneMobile")
    private String regionCodePhoneMobile;
    @Expose @SerializedName("nextOfKin_relationship")
    private String relationship;
    @Expose @SerializedName("nextOfKin_relationship_alternate")
    private String relationshipAlternative;
    @Expose @SerializedName("nextOfKin_state")
    private String state;
    @Expose @SerializedName("nextOfKin_street_first")
    private String streetFirst;
    @Expose @SerializedName("nextOfKin_street_second")
    private String streetSecond;

    public NextOfKin() {
        // Managed proxies need their Realm object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        return EntityEquality.equalsByExposedFields(this, other);
    }

    /**
     * Returns the value stored under the given serialized key; phone numbers are returned
     * combined with their region code, the date of birth as a {@link Date}.
     */
    @SuppressWarnings("unchecked")
    public <T> T getField(String fieldName) {
        // Unrecognized keys are logged and return null, the same result as an unset field, so a
        // misspelt key looks like missing data. T is chosen by the caller and checked only at the
        // caller's assignment.
        switch (fieldName) {
            case "nextOfKin_name":
                return (T) realmGet$name();
            case "nextOfKin_relationship":
                return (T) realmGet$relationship();
            case "nextOfKin_dateOfBirth":
                // Null stays null; otherwise the milliseconds become a Date, so 0 maps to the
                // epoch itself.
                return (T) (realmGet$dateOfBirth() != null
                                ? new Date(realmGet$dateOfBirth())
                                : null);
            case "nextOfKin_name_alternate":
                return (T) realmGet$nameAlternative();
            case "nextOfKin_relationship_alternate":
                return (T) realmGet$relationshipAlternative();
            case "nextOfKin_street_first":
                return (T) realmGet$streetFirst();
            case "nextOfKin_street_second":
                return (T) realmGet$streetSecond();
            case "nextOfKin_city":
                return (T) realmGet$city();
            case "nextOfKin_postcode":
                return (T) realmGet$postcode();
            case "nextOfKin_state":
                return (T) realmGet$state();
            case "nextOfKin_country":
                return (T) realmGet$country();
            case "nextOfKin_phoneHome":
                // Yields a List built from both stored columns rather than the bare number, so a
                // caller expecting a String under this key gets ClassCastException; getPhoneHome
                // returns the number alone.
                return (T) PhoneNumber.of(realmGet$regionCodePhoneHome(), realmGet$phoneHome()).toList();
            case "nextOfKin_phoneMobile":
                // Same pairing as the home phone, using the mobile region code and number.
                return (T) PhoneNumber.of(realmGet$regionCodePhoneMobile(), realmGet$phoneMobile()).toList();
            case "nextOfKin_regionCode_phoneHome":
                // Only the raw region code, without the number.
                return (T) realmGet$regionCodePhoneHome();
            case "nextOfKin_regionCode_phoneMobile":
                return (T) realmGet$regionCodePhoneMobile();
            default:
                Timber.e("Error getting unrecognized key: %s", fieldName);
                return null;
        }
    }
    /**
     * Typed getters exist only for the name and the phone columns; the other fields are reached
     * through getField or the realmGet$ methods.
     */
    public String getName() {
        return realmGet$name();
    }
    public String getPhoneHome() {
        return realmGet$phoneHome();
    }
    public String getPhoneMobile() {
        return realmGet$phoneMobile();
    }
    public String getRegionCodePhoneHome() {
        return realmGet$regionCodePhoneHome();
    }
    public String getRegionCodePhoneMobile() {
        return realmGet$regionCodePhoneMobile();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isFilled() {
        // Whether the form counts as filled is decided by FormFillChecker from this object.
        return FormFillChecker.hasContent(this);
    }

    /**
     * Stores a value under the given serialized key; phone numbers are split into region code
     * and number, the date of birth is expected as a {@link Date}.
     */
    public <T> void setField(String fieldName, T value) {
        // Unknown keys are logged and the object is left unchanged. The String keys cast the value
        // directly, so a value of another type throws ClassCastException.
        switch (fieldName) {
            case "nextOfKin_name":
                realmSet$name((String) value);
                break;
            case "nextOfKin_relationship":
                realmSet$relationship((String) value);
                break;
            case "nextOfKin_dateOfBirth":
                // Expects a Date or null; only the Date's millisecond value is stored, so getField
                // afterwards returns an equal Date.
                realmSet$dateOfBirth(value == null
                                        ? null
                                        : Long.valueOf(((Date) value).getTime()));
                break;
            case "nextOfKin_name_alternate":
                realmSet$nameAlternative((String) value);
                break;
            case "nextOfKin_relationship_alternate":
                realmSet$relationshipAlternative((String) value);
                break;
            case "nextOfKin_street_first":
                realmSet$streetFirst((String) value);
                break;
            case "nextOfKin_street_second":
                realmSet$streetSecond((String) value);
                break;
            case "nextOfKin_city":
                realmSet$city((String) value);
                break;
            case "nextOfKin_postcode":
                realmSet$postcode((String) value);
                break;
            case "nextOfKin_state":
                realmSet$state((String) value);
                break;
            case "nextOfKin_country":
                realmSet$country((String) value);
                break;
            case "nextOfKin_phoneHome":
                // The value must be a List of Strings in the shape PhoneNumber.fromList accepts;
                // since getField builds this key's value with toList, a list read there can be
                // written back unchanged. The region code and the number are both overwritten from
                // the parsed result, so the two columns change together.
                PhoneNumber phoneHome = PhoneNumber.fromList((List<String>) value);
                realmSet$regionCodePhoneHome(phoneHome.getCountryCode());
                realmSet$phoneHome(phoneHome.getNumber());
                break;
            case "nextOfKin_phoneMobile":
                // Mirrors the home-phone case for the two mobile columns.
                PhoneNumber phoneMobile = PhoneNumber.fromList((List<String>) value);
                realmSet$regionCodePhoneMobile(phoneMobile.getCountryCode());
                realmSet$phoneMobile(phoneMobile.getNumber());
                break;
            case "nextOfKin_regionCode_phoneHome":
                // Sets only the code while the number stays as it was, so the combined phone list
                // read later pairs this code with the earlier number.
                realmSet$regionCodePhoneHome((String) value);
                break;
            case "nextOfKin_regionCode_phoneMobile":
                realmSet$regionCodePhoneMobile((String) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", fieldName);
        }
    }

    /**
     * Plain field access serves unmanaged instances; on a managed object Realm's proxy overrides
     * these accessors, which is why the getters and getField call them instead of reading fields.
     */
    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public Long realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameAlternative() {
        return nameAlternative;
    }

    @Override
    public String realmGet$phoneHome() {
        return phoneHome;
    }

    @Override
    public String realmGet$phoneMobile() {
        return phoneMobile;
    }

    @Override
    public String realmGet$postcode() {
        return postcode;
    }

    @Override
    public String realmGet$regionCodePhoneHome() {
        return regionCodePhoneHome;
    }

    @Override
    public String realmGet$regionCodePhoneMobile() {
        return regionCodePhoneMobile;
    }

    @Override
    public String realmGet$relationship() {
        return relationship;
    }

    @Override
    public String realmGet$relationshipAlternative() {
        return relationshipAlternative;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$streetFirst() {
        return streetFirst;
    }

    @Override
    public String realmGet$streetSecond() {
        return streetSecond;
    }

    /**
     * Stores the value as given, with no trimming or validation, like every realmSet$ method
     * below.
     */
    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$dateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameAlternative(String nameAlternative) {
        this.nameAlternative = nameAlternative;
    }

    @Override
    public void realmSet$phoneHome(String phoneHome) {
        this.phoneHome = phoneHome;
    }

    @Override
    public void realmSet$phoneMobile(String phoneMobile) {
        this.phoneMobile = phoneMobile;
    }

    @Override
    public void realmSet$postcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public void realmSet$regionCodePhoneHome(String regionCodePhoneHome) {
        this.regionCodePhoneHome = regionCodePhoneHome;
    }

    @Override
    public void realmSet$regionCodePhoneMobile(String regionCodePhoneMobile) {
        this.regionCodePhoneMobile = regionCodePhoneMobile;
    }

    @Override
    public void realmSet$relationship(String relationship) {
        this.relationship = relationship;
    }

    @Override
    public void realmSet$relationshipAlternative(String relationshipAlternative) {
        this.relationshipAlternative = relationshipAlternative;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$streetFirst(String streetFirst) {
        this.streetFirst = streetFirst;
    }

    @Override
    public void realmSet$streetSecond(String streetSecond) {
        this.streetSecond = streetSecond;
    }
}
