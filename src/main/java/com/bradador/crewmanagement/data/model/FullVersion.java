/*
 * Stores a single free-text remarks value as a Realm object mapped to the fullApplication_Remarks
 * JSON name, with key-based access for form code. getField and setField accept only that exact
 * key, compared without any FormUtils suffix handling, and log any other key, a null key included.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface;
import timber.log.Timber;

public class FullVersion extends RealmObject implements ModelMarker, com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface {

    @SerializedName("fullApplication_Remarks")
    @Expose
    private String remarks;

    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    /**
     * The hash comes only from remarks, the class's sole field; null remarks give 0.
     */
    @Override
    public int hashCode() {
        return remarks == null ? 0 : remarks.hashCode();
    }

    @SuppressWarnings("unchecked")
    public <T> T getField(String key) {
        if("fullApplication_Remarks".equals(key)) {
            return (T) remarks;
        } else {
            Timber.e("Error getting unrecognized key: %s", key);
        }
        return null;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * A non-String value makes the cast throw ClassCastException; a null value clears the remarks.
     */
    @SuppressWarnings("unchecked")
    public <T> void setField(String key, T value) {
        if("fullApplication_Remarks".equals(key)) {
            this.remarks = (String) value;
        } else {
            Timber.e("Error setting unrecognized key: %s", key);
        }
    }

    @Override
    public java.lang.String realmGet$remarks() {
        return this.remarks;
    }

    @Override
    public void realmSet$remarks(java.lang.String value) {
        this.remarks = value;
    }
}
