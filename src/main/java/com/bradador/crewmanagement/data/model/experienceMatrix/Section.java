/*
 * Realm-stored, Gson-mapped matrix section: a titled group with an id and a RealmList of Question
 * objects, each carrying its own CheckMark list.
 */
package com.bradador.crewmanagement.data.model.experienceMatrix;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface;

/**
 * Class for handling Matrix section related data
 */
public class Section extends RealmObject implements com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface {

    @Expose
    @SerializedName(value = "title")
    private String title;
    /**
     * A RealmList lets Realm persist the nested questions. getQuestions hands out this same list
     * and setQuestions replaces the whole reference, so edits through the returned list change
     * this section.
     */
    @Expose
    @SerializedName(value = "questions")
    private RealmList<Question> questions;
    @Expose
    @SerializedName(value = "id")
    private String id;

    public String getId() {
        return id;
    }

    public RealmList<Question> getQuestions() {
        return questions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestions(RealmList<Question> questions) {
        this.questions = questions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Equality delegates to EntityEquality.equalsByExposedFields, the same helper Question and
     * CheckMark use.
     */
    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
    }

    /**
     * The Realm proxy accessors read and write the fields directly, apart from the public getters
     * and setters.
     */
    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public RealmList<Question> realmGet$questions() {
        return this.questions;
    }

    @Override
    public void realmSet$questions(RealmList<Question> value) {
        this.questions = value;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }
}
