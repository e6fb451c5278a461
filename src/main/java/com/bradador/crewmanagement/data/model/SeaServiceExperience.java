/*
 * Stores one sea-service record (vessel, company, rank, cargoes, joining and end dates) as a Realm
 * object mapped to JSON by Gson, and lets form code read and write it by string key through
 * getField and setField. Those two methods convert between form values and stored forms. Dates
 * kept as epoch milliseconds become Date, brake horsepower kept as text becomes Float, and vessel
 * size and the dwt flag live in a nested VesselSize that setField creates on first write. A key is
 * matched exactly first, and otherwise after FormUtils.stripLastSuffix. isFilled and equals pass
 * the whole object to FormFillChecker and EntityEquality.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface;
import timber.log.Timber;

import java.util.Date;

public class SeaServiceExperience extends RealmObject
        implements ModelMarker, com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface, Fillable {
    @SerializedName("seaServiceExperience_vesselType")
    @Expose
    private String        vesselType;
    @SerializedName("seaServiceExperience_engineType")
    @Expose
    private String        engineType;
    @SerializedName("seaServiceExperience_brakeHorsepower")
    @Expose
    private String        brakeHorsepower;
    /**
     * This is a boxed Boolean, so it can stay null as well as hold true or false, and getField
     * returns it unchanged.
     */
    @SerializedName("seaServiceExperience_fleetManagementVessel")
    @Expose
    private Boolean       isFleetManagementVessel;
    @SerializedName("seaServiceExperience_companyName")
    @Expose
    private String        companyName;
    @SerializedName("seaServiceExperience_vesselName")
    @Expose
    private String        vesselName;
    @SerializedName("seaServiceExperience_vesselFlag")
    @Expose
    private String        vesselFlag;
    @SerializedName("seaServiceExperience_rankAtService")
    @Expose
    private String        rank;
    @SerializedName("seaServiceExperience_cargoesCarried")
    @Expose
    private String        cargoesCarried;
    /**
     * Held as epoch milliseconds, as produced by Date.getTime() in setField, and null when unset;
     * endDate below uses the same form.
     */
    @SerializedName("seaServiceExperience_joinDate")
    @Expose
    private Long          dateOfJoining;
    @SerializedName("seaServiceExperience_endDate")
    @Expose
    private Long          endDate;
    /**
     * This field has no Gson annotations. It is reached only through the vesselSize and dwt keys,
     * and setField creates it on demand.
     */
    private VesselSize    vesselSize;

    /**
     * Default constructor
     */
    public SeaServiceExperience() {
        // For a Realm proxy subclass the object context is injected before any accessor runs; a
        // plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality comes from EntityEquality.equalsByExposedFields rather than object identity.
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    @Override public String realmGet$brakeHorsepower() {
        return this.brakeHorsepower;
    }

    @Override public String realmGet$cargoesCarried() {
        return this.cargoesCarried;
    }

    @Override public String realmGet$companyName() {
        return this.companyName;
    }

    @Override public Long realmGet$dateOfJoining() {
        return this.dateOfJoining;
    }

    @Override public Long realmGet$endDate() {
        return this.endDate;
    }

    @Override public String realmGet$engineType() {
        return this.engineType;
    }

    @Override public Boolean realmGet$isFleetManagementVessel() {
        return this.isFleetManagementVessel;
    }

    @Override public String realmGet$rank() {
        return this.rank;
    }

    @Override public String realmGet$vesselFlag() {
        return this.vesselFlag;
    }

    @Override public String realmGet$vesselName() {
        return this.vesselName;
    }

    @Override public VesselSize realmGet$vesselSize() {
        return this.vesselSize;
    }

    @Override public String realmGet$vesselType() {
        return this.vesselType;
    }

    @Override public void realmSet$brakeHorsepower(String value) {
        this.brakeHorsepower = value;
    }

    @Override public void realmSet$cargoesCarried(String value) {
        this.cargoesCarried = value;
    }

    @Override public void realmSet$companyName(String value) {
        this.companyName = value;
    }

    @Override public void realmSet$dateOfJoining(Long value) {
        this.dateOfJoining = value;
    }

    @Override public void realmSet$endDate(Long value) {
        this.endDate = value;
    }

    @Override public void realmSet$engineType(String value) {
        this.engineType = value;
    }

    @Override public void realmSet$isFleetManagementVessel(Boolean value) {
        this.isFleetManagementVessel = value;
    }

    @Override public void realmSet$rank(String value) {
        this.rank = value;
    }

    @Override public void realmSet$vesselFlag(String value) {
        this.vesselFlag = value;
    }

    @Override public void realmSet$vesselName(String value) {
        this.vesselName = value;
    }

    @Override public void realmSet$vesselSize(VesselSize value) {
        this.vesselSize = value;
    }

    @Override public void realmSet$vesselType(String value) {
        this.vesselType = value;
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public VesselSize getVesselSize() {
        return realmGet$vesselSize();
    }

    public void setVesselSize(VesselSize vesselSize) {
        realmSet$vesselSize(vesselSize);
    }

    @Override
    public boolean isFilled() {
        // The record counts as filled exactly when FormFillChecker.hasContent reports content in
        // it; no field-by-field rule is applied here.
        boolean checkVessel = FormFillChecker.hasContent(this);
        return checkVessel;
    }

    /**
     * The caller chooses T, and the unchecked cast only fails where the caller uses the result.
     * Size and brake horsepower come back as Float, the dwt and fleet flags as Boolean, dates as
     * Date, and everything else as String.
     */
    public <T> T getField(String key) {
        String genericKey;
        // exact keys are looked up first, then the key without its suffix
        switch (key) {
            case "seaServiceExperience_vesselType":
                return (T) realmGet$vesselType();
            case "seaServiceExperience_engineType":
                return (T) realmGet$engineType();
            case "seaServiceExperience_vesselSize":
                // The size comes back as a Float, the same type setField expects for this key.
                // With no VesselSize the result is null rather than zero.
                return realmGet$vesselSize() != null ? (T) Float.valueOf(realmGet$vesselSize().getSize()) : null;
            case "seaServiceExperience_brakeHorsepower":
                // The stored text is parsed on every read. For example, "1200.0" gives 1200.0f,
                // null gives null, and text that does not parse, such as "abc", gives 0f instead
                // of throwing.
                try {
                    return realmGet$brakeHorsepower() != null
                            ? (T) Float.valueOf(realmGet$brakeHorsepower())
                            : null;
                } catch (NumberFormatException e) {
                    return (T) Float.valueOf(0);
                }
            case "seaServiceExperience_dwt":
                // The dwt flag is read from the nested VesselSize, so it is null whenever no size
                // object exists yet.
                return realmGet$vesselSize() != null ? (T) realmGet$vesselSize().isDwt() : null;
            default:
                // Only keys that failed the exact match reach the second switch, and then in their
                // stripped form.
                genericKey = FormUtils.stripLastSuffix(key);
        }
        // The first five cases repeat the exact-match branch so that suffixed keys resolve the
        // same way. The remaining fields are reachable only through this switch.
        switch (genericKey) {
            case "seaServiceExperience_vesselType":
                return (T) realmGet$vesselType();
            case "seaServiceExperience_engineType":
                return (T) realmGet$engineType();
            case "seaServiceExperience_vesselSize":
                return realmGet$vesselSize() != null ? (T) Float.valueOf(realmGet$vesselSize().getSize()) : null;
            case "seaServiceExperience_brakeHorsepower":
                try {
                    return realmGet$brakeHorsepower() != null
                            ? (T) Float.valueOf(realmGet$brakeHorsepower())
                            : null;
                } catch (NumberFormatException e) {
                    return (T) Float.valueOf(0);
                }
            case "seaServiceExperience_dwt":
                return realmGet$vesselSize() != null ? (T) realmGet$vesselSize().isDwt() : null;
            case "seaServiceExperience_fleetManagementVessel":
                return (T) realmGet$isFleetManagementVessel();
            case "seaServiceExperience_companyName":
                return (T) realmGet$companyName();
            case "seaServiceExperience_vesselFlag":
                return (T) realmGet$vesselFlag();
            case "seaServiceExperience_vesselName":
                return (T) realmGet$vesselName();
            case "seaServiceExperience_rankAtService":
                return (T) realmGet$rank();
            case "seaServiceExperience_cargoesCarried":
                return (T) realmGet$cargoesCarried();
            // The epoch milliseconds are wrapped in a new Date on each call, so changing the
            // returned Date does not change the stored value.
            case "seaServiceExperience_joinDate":
                return realmGet$dateOfJoining() != null ?
                        (T) (new Date(realmGet$dateOfJoining())) : null;
            case "seaServiceExperience_endDate":
                return realmGet$endDate() != null ?
                        (T) (new Date(realmGet$endDate())) : null;
            default:
                // The log message shows the caller's original key, not the stripped one. Returning
                // null means a caller cannot tell an unknown key from an unset field.
                Timber.e("Error getting unrecognized key: %s", key);
                return null;
        }
    }

    /**
     * The value must have the runtime type the key expects: String for text, Float for vessel
     * size, Boolean for the dwt and fleet flags, Date for the two dates. Any other type throws
     * ClassCastException at the cast.
     */
    public <T> void setField(String key, T value) {
        String genericKey;
        // exact keys are applied first, then the key without its suffix
        switch (key) {
            case "seaServiceExperience_vesselType":
                realmSet$vesselType((String) value);
                return;
            case "seaServiceExperience_engineType":
                realmSet$engineType((String) value);
                return;
            case "seaServiceExperience_vesselSize":
                if (realmGet$vesselSize() == null) {
                    realmSet$vesselSize(new VesselSize());
                }
                // With the exact key, null sets size 0 but keeps the VesselSize and its dwt flag.
                // A non-null Float is truncated, so 12.9f is stored as 12.
                realmGet$vesselSize().setSize(value == null ? 0 : ((Float) value).intValue());
                return;
            case "seaServiceExperience_brakeHorsepower":
                // The Float is stored as text. For example, 1200f becomes "1200.0", which getField
                // parses back to 1200.0f.
                realmSet$brakeHorsepower(value == null ? null : String.valueOf(value));
                return;
            case "seaServiceExperience_dwt":
                if (realmGet$vesselSize() == null) {
                    realmSet$vesselSize(new VesselSize());
                }
                // A VesselSize is created first so this call always has an object to write into.
                // The flag is stored beside the size.
                realmGet$vesselSize().setIsDwt((Boolean) value, false);
                return;
        }
        // This second match runs only for keys not handled above. Any
        // stripped key not listed below reaches the unrecognized-key branch.
        genericKey = FormUtils.stripLastSuffix(key);
        switch (genericKey) {
            case "seaServiceExperience_vesselType":
                realmSet$vesselType((String) value);
                break;
            case "seaServiceExperience_engineType":
                realmSet$engineType((String) value);
                break;
            case "seaServiceExperience_vesselSize":
                // Unlike the exact key, a null here drops the whole VesselSize, so any dwt flag
                // stored with it is cleared as well.
                if (value == null) {
                    realmSet$vesselSize(null);
                    break;
                }
                if (realmGet$vesselSize() == null) {
                    realmSet$vesselSize(new VesselSize());
                }
                realmGet$vesselSize().setSize(((Float) value).intValue());
                break;
            case "seaServiceExperience_brakeHorsepower":
                realmSet$brakeHorsepower(value != null ? String.valueOf(value) : null);
                break;
            case "seaServiceExperience_dwt":
                if (realmGet$vesselSize() == null) {
                    realmSet$vesselSize(new VesselSize());
                }
                realmGet$vesselSize().setIsDwt((Boolean) value, false);
                break;
            case "seaServiceExperience_fleetManagementVessel":
                realmSet$isFleetManagementVessel((Boolean) value);
                break;
            case "seaServiceExperience_companyName":
                realmSet$companyName((String) value);
                break;
            case "seaServiceExperience_vesselFlag":
                realmSet$vesselFlag((String) value);
                break;
            case "seaServiceExperience_vesselName":
                realmSet$vesselName((String) value);
                break;
            case "seaServiceExperience_rankAtService":
                realmSet$rank((String) value);
                break;
            case "seaServiceExperience_cargoesCarried":
                realmSet$cargoesCarried((String) value);
                break;
            case "seaServiceExperience_joinDate":
                // The Date is stored as its epoch milliseconds; null clears the field.
                realmSet$dateOfJoining(value != null ? ((Date) value).getTime() : null);
                break;
            case "seaServiceExperience_endDate":
                realmSet$endDate(value != null ? ((Date) value).getTime() : null);
                break;
            default:
                // For an unknown key nothing is written; the call only logs.
                Timber.e("Error setting unrecognized key: %s", key);
        }
    }
}
