/*
 * Holds one family member's details as a Realm-persisted object whose fields Gson maps to
 * familyData_* JSON names, and lets form code read and write those fields by string key. getField
 * and setField both pass the key through FormUtils.stripLastSuffix and switch on the result. Date
 * fields are kept as Long milliseconds and converted to and from java.util.Date only at this
 * key-based boundary. Keys starting with familyData_visa_ are routed to a Visa at the index
 * FormUtils.parseSuffix gives, creating the visas list and padding it with blank Visa objects up
 * to that index, on reads as well as writes. The realmGet$/realmSet$ methods give Realm direct
 * field access with no conversion.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface;
import timber.log.Timber;

import java.util.Date;

public class FamilyDatum extends RealmObject implements ModelMarker, Fillable, com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface{

    /**
     * The member id is mapped to JSON but has no getField/setField key; only Gson and the realm
     * accessors reach it.
     */
    @SerializedName("familyData_memberId")
    @Expose
    private String id;
    /**
     * Both flags stay null until set, and getField then returns null rather than false.
     */
    @SerializedName("familyData_relationship")
    @Expose
    private Boolean isSpouse;
    @SerializedName("familyData_gender")
    @Expose
    private Boolean isMale;
    @SerializedName("familyData_first_name")
    @Expose
    private String firstName;
    @SerializedName("familyData_last_name")
    @Expose
    private String lastName;
    @SerializedName("familyData_nationality")
    @Expose
    private String nationality;
    /**
     * All four dates (birth, issue, expiry, anniversary) are stored as Long milliseconds; getField
     * wraps each in a new Date per call, so changing a returned Date leaves the stored value
     * alone.
     */
    @SerializedName("familyData_date_of_birth")
    @Expose
    private Long dateOfBirth;
    @SerializedName("familyData_passport_number")
    @Expose
    private String passportNumber;
    @SerializedName("familyData_place_of_issue")
    @Expose
    private String placeOfIssue;
    @SerializedName("familyData_date_of_issue")
    @Expose
    private Long dateOfIssue;
    @SerializedName("familyData_date_of_expiry")
    @Expose
    private Long dateOfExpiry;
    @SerializedName("familyData_anniversary_date")
    @Expose
    private Long anniversaryDate;
    /**
     * Can be null until getVisas, getField or setField with a visa key creates it; realmGet$visas
     * returns it as is.
     */
    @SerializedName("familyData_visas")
    @Expose
    private RealmList<Visa> visas;

    /**
     * Realm needs a public no-argument constructor to create instances; every field starts null.
     */
    public FamilyDatum(){

    }

    /**
     * Equality is decided by EntityEquality over the exposed fields rather than by object
     * identity.
     */
    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    /**
     * The cast to T is unchecked, so a T that does not match the field fails with
     * ClassCastException at the caller's assignment, not inside this method; unrecognised keys are
     * logged and give null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getField(String key) {
        switch (FormUtils.stripLastSuffix(key)) {
            case "familyData_relationship":
                return isSpouse != null ? (T) isSpouse : null;
            case "familyData_gender":
                return isMale != null ? (T) isMale : null;
            case "familyData_first_name":
                return (T) firstName;
            case "familyData_last_name":
                return (T) lastName;
            case "familyData_nationality":
                return (T) nationality;
            case "familyData_date_of_birth":
                return dateOfBirth != null ? (T) new Date(dateOfBirth) : null;
            case "familyData_passport_number":
                return (T) passportNumber;
            case "familyData_place_of_issue":
                return (T) placeOfIssue;
            case "familyData_date_of_issue":
                return dateOfIssue != null ? (T) new Date(dateOfIssue) : null;
            case "familyData_date_of_expiry":
                return dateOfExpiry != null ? (T) new Date(dateOfExpiry) : null;
            case "familyData_anniversary_date":
                return anniversaryDate != null ? (T) new Date(anniversaryDate) : null;
            default:
                // Indexed visa keys go to the visa at that index, growing the list as needed.
                if(FormUtils.stripLastSuffix(key).startsWith("familyData_visa_")) {
                    if(visas == null) {
                        visas = new RealmList<>();
                    }
                    Integer index = FormUtils.parseSuffix(FormUtils.stripLastSuffix(key));
                    if(index != null && index > -1) {
                        // Pads with blank Visa objects until the index exists: index 2 on an empty
                        // list adds three, at positions 0, 1 and 2.
                        while(visas.size() <= index) {
                            visas.add(new Visa());
                        }
                        // The original key, not the stripped one, is passed on to Visa.getField.
                        return visas.get(index).getField(key);
                    }
                }
                Timber.e("Error getting unrecognized key: %s", key);
        }
        return null;
    }

    /**
     * Creates and stores an empty list on first call, so callers always get a non-null list they
     * can add to.
     */
    public RealmList<Visa> getVisas() {
        if(visas == null) {
            visas = new RealmList<>();
        }
        return visas;
    }

    @Override
    public boolean isFilled() {
        return FormFillChecker.hasContent(this);
    }

    /**
     * The value must have the type the field expects (Boolean, String, or Date for the date keys),
     * otherwise the cast throws ClassCastException; a null value clears the field, dates included.
     */
    @SuppressWarnings("unchecked")
    public <T> void setField(String key, T value) {
        switch (FormUtils.stripLastSuffix(key)) {
            case "familyData_relationship":
                isSpouse = (Boolean) value;
                break;
            case "familyData_gender":
                isMale = (Boolean) value;
                break;
            case "familyData_first_name":
                firstName = (String) value;
                break;
            case "familyData_last_name":
                lastName = (String) value;
                break;
            case "familyData_nationality":
                nationality = (String) value;
                break;
            case "familyData_date_of_birth":
                // Date keys store getTime(), so new Date(86400000L) is kept as 86400000.
                dateOfBirth = value != null ? ((Date) value).getTime() : null;
                break;
            case "familyData_passport_number":
                passportNumber = (String) value;
                break;
            case "familyData_place_of_issue":
                placeOfIssue = (String) value;
                break;
            case "familyData_date_of_issue":
                dateOfIssue = value != null ? ((Date) value).getTime() : null;
                break;
            case "familyData_date_of_expiry":
                dateOfExpiry = value != null ? ((Date) value).getTime() : null;
                break;
            case "familyData_anniversary_date":
                anniversaryDate = value != null ? ((Date) value).getTime() : null;
                break;
            default:
                // Unlike getField, a visa key with a null or negative index is dropped here
                // without any log entry.
                if(FormUtils.stripLastSuffix(key).startsWith("familyData_visa_")) {
                    if(visas == null) {
                        visas = new RealmList<>();
                    }
                    Integer index = FormUtils.parseSuffix(FormUtils.stripLastSuffix(key));
                    if(index != null && index > -1) {
                        while(visas.size() <= index) {
                            visas.add(new Visa());
                        }
                        // The padded entry receives the write, so setting index 1 on an empty list
                        // also leaves a blank Visa at 0.
                        visas.get(index).setField(key, value);
                    }
                } else {
                    Timber.e("Error setting unrecognized key: %s", key);
                }
        }
    }

    /**
     * These realmGet$/realmSet$ pairs implement the Realm proxy interface by reading and writing
     * the backing fields directly; dates stay as Long milliseconds and visas is not created on
     * demand.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public Boolean realmGet$isSpouse() {
        return this.isSpouse;
    }

    @Override
    public void realmSet$isSpouse(Boolean value) {
        this.isSpouse = value;
    }

    @Override
    public Boolean realmGet$isMale() {
        return this.isMale;
    }

    @Override
    public void realmSet$isMale(Boolean value) {
        this.isMale = value;
    }

    @Override
    public String realmGet$firstName() {
        return this.firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$lastName() {
        return this.lastName;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public String realmGet$nationality() {
        return this.nationality;
    }

    @Override
    public void realmSet$nationality(String value) {
        this.nationality = value;
    }

    @Override
    public Long realmGet$dateOfBirth() {
        return this.dateOfBirth;
    }

    @Override
    public void realmSet$dateOfBirth(Long value) {
        this.dateOfBirth = value;
    }

    @Override
    public String realmGet$passportNumber() {
        return this.passportNumber;
    }

    @Override
    public void realmSet$passportNumber(String value) {
        this.passportNumber = value;
    }

    @Override
    public String realmGet$placeOfIssue() {
        return this.placeOfIssue;
    }

    @Override
    public void realmSet$placeOfIssue(String value) {
        this.placeOfIssue = value;
    }

    @Override
    public Long realmGet$dateOfIssue() {
        return this.dateOfIssue;
    }

    @Override
    public void realmSet$dateOfIssue(Long value) {
        this.dateOfIssue = value;
    }

    @Override
    public Long realmGet$dateOfExpiry() {
        return this.dateOfExpiry;
    }

    @Override
    public void realmSet$dateOfExpiry(Long value) {
        this.dateOfExpiry = value;
    }

    @Override
    public Long realmGet$anniversaryDate() {
        return this.anniversaryDate;
    }

    @Override
    public void realmSet$anniversaryDate(Long value) {
        this.anniversaryDate = value;
    }

    @Override
    public RealmList<Visa> realmGet$visas() {
        return this.visas;
    }

    @Override
    public void realmSet$visas(RealmList<Visa> value) {
        this.visas = value;
    }
}
