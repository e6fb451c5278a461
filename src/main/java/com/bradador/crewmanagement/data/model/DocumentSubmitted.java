package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One submitted page as exchanged in JSON. Every field, including size and created, is kept as a
 * string.
 */
public class DocumentSubmitted extends RealmObject {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("size")
    private String size;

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
        return EntityEquality.isEqual(this, obj);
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
}
