/*
 * Realm-stored, Gson-mapped question in the experience matrix. It holds a title, free-text
 * remarks, an id and a RealmList of CheckMark objects read from the JSON "checkmarks" key. Section
 * keeps a list of these, which gives the nesting Section, then Question, then CheckMark. Every
 * field has a setter, and every field except the title has a getter. The realmGet$ and realmSet$
 * pairs read and write the fields directly for the Realm proxy interface, and equality delegates
 * to EntityEquality.equalsByExposedFields.
 */
package com.bradador.crewmanagement.data.model.experienceMatrix;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxyInterface;

/**
 * Class for handling question data, retrieved from API.
 */
public class Question extends RealmObject implements com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxyInterface {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    /**
     * A RealmList lets Realm persist the nested checkmarks; the field stays null until it is set
     * or filled from JSON.
     */
    @Expose
    @SerializedName("checkmarks")
    private RealmList<CheckMark> checkMarks;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Returns the list the question holds, not a copy, so changes made through it alter this
     * question.
     */
    public RealmList<CheckMark> getCheckMarks() {
        return checkMarks;
    }

    public String getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Replaces the list reference as a whole rather than merging entries into the existing list.
     */
    public void setCheckMarks(RealmList<CheckMark> checkMarks) {
        this.checkMarks = checkMarks;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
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
    public RealmList<CheckMark> realmGet$checkMarks() {
        return this.checkMarks;
    }

    @Override
    public void realmSet$checkMarks(RealmList<CheckMark> value) {
        this.checkMarks = value;
    }

    @Override
    public String realmGet$remarks() {
        return this.remarks;
    }

    @Override
    public void realmSet$remarks(String value) {
        this.remarks = value;
    }
}
