/*
 * Realm-stored, Gson-mapped checkmark with a title, a boolean value and an id; Question keeps a
 * RealmList of these. Equality goes through EntityEquality.equalsByExposedFields, and the
 * realmGet$ and realmSet$ methods read and write the fields directly for the Realm proxy
 * interface.
 */
package com.bradador.crewmanagement.data.model.experienceMatrix;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxyInterface;

/**
 * Class for handling checkmark data, retrieved from API.
 */
public class CheckMark extends RealmObject implements com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxyInterface {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("value")
    private boolean value;

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
    }


    /**
     * Five-entry string arrays for the engineer and officer sets. As static fields they are shared
     * by the class and are not part of any instance's Realm or Gson state.
     */
    public static final String[] CHECK_MARK_ENGINEER_ARRAY = {"C/E", "2/E", "3/E", "4/E", "E/O"};
    public static final String[] CHECK_MARK_OFFICIER_ARRAY = {"M", "CO", "2O", "3O", "Cdt"};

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
    public boolean realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$value(boolean value) {
        this.value = value;
    }
}
