/*
 * Persists in Realm a single value, the country where certificates of competency were issued,
 * serialized under certificatesCompetency_Country. getField and setField read and write it by that
 * key. Unlike the other models here, an unknown key returns null or is ignored without logging.
 * Equality compares exposed fields through EntityEquality.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxyInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CertificatesOfCompetency extends RealmObject implements ModelMarker, com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxyInterface {

    @Expose
    @SerializedName("certificatesCompetency_Country")
    private String placeOfIssues;

    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
    }

    /**
     * The key is matched exactly, with no suffix stripping; any other key returns null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getField(@NotNull String field) {
        switch (field) {
            case "certificatesCompetency_Country":
                return (T) realmGet$placeOfIssues();
        }

        return null;
    }

    /**
     * The value must be a String or null, or the cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> void setField(@NotNull String field, @Nullable T value) {
        switch (field) {
            case "certificatesCompetency_Country":
                realmSet$placeOfIssues((String) value);
                break;
        }
    }

    @Override
    public String realmGet$placeOfIssues() {
        return placeOfIssues;
    }

    @Override
    public void realmSet$placeOfIssues(String placeOfIssues) {
        this.placeOfIssues = placeOfIssues;
    }
}
