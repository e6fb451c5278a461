/*
 * Persists one applied position in Realm: the rank, whether a lower rank is accepted, the
 * available-from time and the nearest office. Gson serializes the four exposed fields under their
 * form keys, and form code reads and writes the same fields by those string keys through getField
 * and setField. Those two methods convert the availability time between the stored Long of epoch
 * milliseconds and a Date. Equality compares exposed fields through EntityEquality, and isFilled
 * defers to FormFillChecker.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormatUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_AppliedPositionRealmProxyInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import timber.log.Timber;

import java.util.Date;

public class AppliedPosition extends RealmObject implements ModelMarker, Fillable, com_bradador_crewmanagement_data_model_AppliedPositionRealmProxyInterface {

    @Expose
    @SerializedName("appliedPosition_rank")
    private String rank;
    @Expose
    @SerializedName("appliedPosition_lowerRank")
    private Boolean lowerRankAcceptance; //can be null
    @Expose
    @SerializedName("appliedPosition_availableFrom")
    private Long availableDate;
    @Expose
    @SerializedName("appliedPosition_nearestOffice")
    private String officeLocation;

    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
    }

    /**
     * Keys must equal the SerializedName values exactly, with no suffix stripping. An unknown key
     * is logged and returns null, so a null result can mean either an unset field or a bad key. T
     * is an unchecked cast, so a caller expecting the wrong type gets a ClassCastException at its
     * own call site.
     */
    @SuppressWarnings("unchecked")
    public <T> T getField(@NotNull String field) {
        switch (field) {
            case "appliedPosition_rank":
                return (T) realmGet$rank();
            case "appliedPosition_lowerRank":
                return (T) realmGet$lowerRankAcceptance();
            case "appliedPosition_availableFrom":
                // Builds a new Date from the stored milliseconds on each call, and a null time
                // stays null.
                return realmGet$availableDate() == null ? null : (T) new Date(realmGet$availableDate());
            case "appliedPosition_nearestOffice":
                return (T) realmGet$officeLocation();
        }

        Timber.e("Error getting unrecognized key: %s", field);
        return null;
    }

    public String getRank() {
        return realmGet$rank();
    }

    @Override
    public boolean isFilled() {
        return FormFillChecker.hasContent(this);
    }

    /**
     * The value must match the key's type (String, Boolean or Date) or the cast throws
     * ClassCastException. An unknown key is logged and nothing changes.
     */
    @SuppressWarnings("unchecked")
    public <T> void setField(@NotNull String field, @Nullable T value) {
        switch (field) {
            case "appliedPosition_rank":
                realmSet$rank((String) value);
                break;
            case "appliedPosition_lowerRank":
                realmSet$lowerRankAcceptance((Boolean) value);
                break;
            case "appliedPosition_availableFrom":
                // Goes through setAvailableDate rather than realmSet$ so that dates entered in
                // forms get the same truncation as direct calls.
                setAvailableDate(value == null ? null : ((Date) value).getTime());
                break;
            case "appliedPosition_nearestOffice":
                realmSet$officeLocation((String) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", field);
        }
    }

    @Override
    public Long realmGet$availableDate() {
        return availableDate;
    }

    @Override
    public Boolean realmGet$lowerRankAcceptance() {
        return lowerRankAcceptance;
    }

    @Override
    public String realmGet$officeLocation() {
        return officeLocation;
    }

    @Override
    public String realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$availableDate(Long availableDate) {
        this.availableDate = availableDate;
    }

    @Override
    public void realmSet$lowerRankAcceptance(Boolean lowerRankAcceptance) {
        this.lowerRankAcceptance = lowerRankAcceptance;
    }

    @Override
    public void realmSet$officeLocation(String officeLocation) {
        this.officeLocation = officeLocation;
    }

    @Override
    public void realmSet$rank(String rank) {
        this.rank = rank;
    }

    public void setAvailableDate(Long availableDate) {
        realmSet$availableDate(FormatUtils.truncateToSecond(availableDate));
    }
}
