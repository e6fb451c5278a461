/*
 * Realm-stored, Gson-mapped visa record whose title, number, issuing country, expiry date and id
 * come from the API. Form code reads and writes three of these fields through getField and
 * setField by string key. The expiry is held as epoch milliseconds and exposed as a Date. Equality
 * delegates to EntityEquality.equalsByExposedFields, and the realmGet$ and realmSet$ methods
 * satisfy the Realm proxy interface by reading and writing the fields directly.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.injection.annotations.Qualifier;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_VisaRealmProxyInterface;
import timber.log.Timber;

import java.util.Date;

/**
 * Class for handling visa related data, received from API.
 */

@SuppressWarnings("FieldCanBeLocal")
public class Visa extends RealmObject implements ModelMarker, com_bradador_crewmanagement_data_model_VisaRealmProxyInterface {

    @Expose
    @SerializedName("visa_title")
    private String title;

    @Expose
    @SerializedName("visa_number")
    private String visaNumber;

    @Expose
    @SerializedName("visa_country")
    private String issuingCountry;

    /**
     * Stored as epoch milliseconds so Realm and JSON hold a plain Long; getField turns null into a
     * null Date.
     */
    @Expose
    @SerializedName("visa_date_of_expiry")
    private Long dateOfExpiry;

    @Qualifier
    @Expose
    @SerializedName("visa_id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
    }

    /**
     * The key has its last suffix removed twice by FormUtils.stripLastSuffix before it is matched,
     * so the two trailing suffixes a form field carries do not matter. Title and id cannot be
     * reached this way. An unmatched key is logged and returns null. The cast to T is unchecked,
     * so a caller asking for the wrong type gets a ClassCastException where it assigns the result.
     */
    public <T> T getField(String fieldKey) {
        String parsedKey = FormUtils.stripLastSuffix(fieldKey);
        parsedKey = FormUtils.stripLastSuffix(parsedKey);
        switch (parsedKey) {
            case "familyData_visa_issuing_country":
                return (T) issuingCountry;
            case "familyData_visa_date_of_expiry":
                // A new Date is built from the stored milliseconds on every call.
                return (T) (dateOfExpiry != null ? new Date(dateOfExpiry) : null);
            case "familyData_visa_number":
                return (T) visaNumber;
        }
        Timber.e("Error getting unrecognized key: %s", fieldKey);
        return null;
    }

    /**
     * Uses the same two-step key stripping as getField. The value must be a String for the country
     * and number keys, and a Date or null for the expiry key, or the cast throws
     * ClassCastException. Unknown keys are logged and the object is left unchanged.
     */
    public <T> void setField(String fieldKey, T value) {
        String parsedKey = FormUtils.stripLastSuffix(fieldKey);
        parsedKey = FormUtils.stripLastSuffix(parsedKey);
        switch (parsedKey) {
            case "familyData_visa_issuing_country":
                issuingCountry = (String) value;
                break;
            case "familyData_visa_date_of_expiry":
                dateOfExpiry = (value == null ? null : ((Date) value).getTime());
                break;
            case "familyData_visa_number":
                visaNumber = (String) value;
                break;
            default:
                Timber.e("Error setting unrecognized key: %s, parsed: %s", fieldKey, parsedKey);
                break;
        }
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$issuingCountry() {
        return this.issuingCountry;
    }

    @Override
    public void realmSet$issuingCountry(String value) {
        this.issuingCountry = value;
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
    public String realmGet$visaNumber() {
        return this.visaNumber;
    }

    @Override
    public void realmSet$visaNumber(String value) {
        this.visaNumber = value;
    }
}
