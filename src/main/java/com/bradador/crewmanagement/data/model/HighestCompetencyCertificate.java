/*
 * Holds a highest competency certificate record (a name and an issue date) as a Realm-persisted
 * object that Gson serializes under prefixed keys, and lets form code read and write it by those
 * same keys. getField and setField convert between the stored epoch-millisecond Long and a
 * java.util.Date. Every accessor goes through the realmGet$/realmSet$ methods, so a managed Realm
 * proxy can supply database-backed values in place of the plain fields.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import timber.log.Timber;

import java.util.Date;

public class HighestCompetencyCertificate extends RealmObject implements ModelMarker, Fillable, com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxyInterface {
    /**
     * The serialized key is also the lookup key in getField and setField, so renaming it means
     * updating both switches.
     */
    @Expose @SerializedName("highestCertificatesCompetency_name")
    private String name;
    /**
     * Epoch milliseconds, as produced by Date.getTime(); null means no date has been entered.
     */
    @Expose @SerializedName("highestCertificatesCompetency_dateOfIssue")
    private Long   dateOfIssue;

    public HighestCompetencyCertificate() {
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
     * Returns the value stored under the given serialized key; the issue date is returned as a {@link Date}.
     */
    @SuppressWarnings("unchecked")
    public <T> T getField(String fieldName) {
        // The caller picks T, so a wrong expectation fails with ClassCastException at the caller's
        // assignment, not here. Unknown keys are logged and yield null, the same result as an
        // unset field.
        switch (fieldName) {
            case "highestCertificatesCompetency_dateOfIssue":
                // Turns stored milliseconds back into a Date, so 86400000 becomes one day after
                // the epoch; null stays null rather than becoming the epoch.
                return (T) (realmGet$dateOfIssue() != null
                                ? new Date(realmGet$dateOfIssue())
                                : null);
            case "highestCertificatesCompetency_name":
                return (T) realmGet$name();
            default:
                Timber.e("Error getting unrecognized key: %s", fieldName);
                return null;
        }
    }
    public Long getDateOfIssue() {
        return realmGet$dateOfIssue();
    }
    public void setDateOfIssue(Long dateOfIssue) {
        realmSet$dateOfIssue(dateOfIssue);
    }

    public String getName() {
        return realmGet$name();
    }
    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isFilled() {
        // What counts as filled is decided by FormFillChecker, which receives this object.
        return FormFillChecker.hasContent(this);
    }

    /**
     * Stores a value under the given serialized key; the issue date is expected as a {@link Date}.
     */
    public <T> void setField(String fieldName, T value) {
        // Unknown keys are only logged, and the object is left unchanged.
        switch (fieldName) {
            case "highestCertificatesCompetency_dateOfIssue":
                // Only a Date or null is accepted, and any other type throws ClassCastException.
                // Only the Date's millisecond value is stored, so reading it back through getField
                // yields an equal Date.
                realmSet$dateOfIssue(value == null
                                        ? null
                                        : Long.valueOf(((Date) value).getTime()));
                break;
            case "highestCertificatesCompetency_name":
                realmSet$name((String) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", fieldName);
        }
    }

    /**
     * Plain field access serves unmanaged instances; on a managed object Realm's proxy overrides
     * these accessors, which is why the getters above call them instead of reading fields.
     */
    @Override
    public Long realmGet$dateOfIssue() {
        return dateOfIssue;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$dateOfIssue(Long dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
