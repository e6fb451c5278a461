/*
 * Maps one submitted page entry from JSON, with keys id, url, title, size, type and created, and
 * persists it through Realm. Entries are held in the pages list of DocumentSubmittedWrapper.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface;

public class DocumentSubmitted extends RealmObject implements com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * size is kept as the string received, not as a numeric byte count.
     */
    @Expose
    @SerializedName("size")
    private String size;

    /**
     * type and created have no plain getters or setters; besides Gson, they are reached only
     * through their realmGet$/realmSet$ pairs.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("created")
    private String created;

    public DocumentSubmitted() {
    }

    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    public String getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Realm proxy accessors for all six fields, each a direct read or write of the backing field.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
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
    public String realmGet$size() {
        return this.size;
    }

    @Override
    public void realmSet$size(String value) {
        this.size = value;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$created() {
        return this.created;
    }

    @Override
    public void realmSet$created(String value) {
        this.created = value;
    }
}
