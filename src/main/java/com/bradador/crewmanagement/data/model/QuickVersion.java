/*
 * Holds quick-application answers as a Realm object with Gson-exposed fields and lets a form read
 * and write them by key through getField and setField. Years of experience is stored as a JSON
 * string of a ServicePeriod: a Float month total from the form is serialized on write and parsed
 * back on read. The other three fields are stored as plain strings.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface;

import timber.log.Timber;

public class QuickVersion extends RealmObject implements ModelMarker, com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface {

    /**
     * Transient, so Gson's serialization skips it; it is created in the constructor and used only
     * for the experience field.
     */
    private transient Gson gson;

    @Expose
    @SerializedName("quickApplication_YearsOfExperience")
    private String experience;
    @Expose
    @SerializedName("quickApplication_Remarks")
    private String remarks;
    @Expose
    @SerializedName("quickApplication_nearestOffice")
    private String officeLocation;
    @Expose
    @SerializedName("quickApplication_INDOSNumber")
    private String indosNumber;

    public QuickVersion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.gson = new Gson();
    }

    @Override
    public boolean equals(Object other) {
        return EntityEquality.equalsByExposedFields(this, other);
    }

    /**
     * Returns the value for a form key through an unchecked cast to T; an unknown key is logged
     * and yields null.
     */
    public <T> T getField(String id) {
        switch (id) {
            case "quickApplication_YearsOfExperience":
                if (realmGet$experience() != null) {
                    // Malformed JSON in the stored string is reported to CrashReporter and
                    // returned as null rather than thrown to the form.
                    try {
                        return (T) gson.fromJson(realmGet$experience(), ServicePeriod.class).getTotalMonths();
                    } catch (JsonSyntaxException e) {
                        CrashReporter.logError(e);
                        return null;
                    }
                }
                return null;
            case "quickApplication_nearestOffice":
                return (T) realmGet$officeLocation();
            case "quickApplication_Remarks":
                return (T) realmGet$remarks();
            case "quickApplication_INDOSNumber":
                return realmGet$indosNumber() != null ? (T) realmGet$indosNumber() : null;
            default:
                Timber.e("Error getting unrecognized key: %s", id);
                return null;
        }
    }

    /**
     * For the experience key, the value must be a Float month total. It is wrapped in a new
     * ServicePeriod and stored as its JSON, for example 18.0f is written as a ServicePeriod with
     * 18.0 total months. A null value clears the field.
     */
    public <T> void setField(String id, T value) {
        switch (id) {
            case "quickApplication_YearsOfExperience":
                if (value == null) {
                    realmSet$experience(null);
                } else {
                    ServicePeriod servicePeriod = new ServicePeriod();
                    servicePeriod.setTotalMonths((Float) value);
                    realmSet$experience(gson.toJson(servicePeriod));
                }
                break;
            case "quickApplication_nearestOffice":
                realmSet$officeLocation((String) value);
                break;
            case "quickApplication_Remarks":
                realmSet$remarks((String) value);
                break;
            case "quickApplication_INDOSNumber":
                realmSet$indosNumber((String) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", id);
                break;
        }
    }

    @Override
    public String realmGet$experience() {
        return experience;
    }

    @Override
    public String realmGet$indosNumber() {
        return indosNumber;
    }

    @Override
    public String realmGet$officeLocation() {
        return officeLocation;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public void realmSet$experience(String value) {
        experience = value;
    }

    @Override
    public void realmSet$indosNumber(String value) {
        indosNumber = value;
    }

    @Override
    public void realmSet$officeLocation(String value) {
        officeLocation = value;
    }

    @Override
    public void realmSet$remarks(String value) {
        remarks = value;
    }
}
