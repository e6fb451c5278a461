/*
 * Holds the list of submitted pages for one attachment, read from and written to JSON under the
 * pages key, persisted by Realm and linked from records such as DangerousCargoCertificate.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxyInterface;

public class DocumentSubmittedWrapper extends RealmObject implements com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxyInterface {


    @Expose
    @SerializedName("pages")
    private RealmList<DocumentSubmitted> documentSubmittedList;

    public DocumentSubmittedWrapper() {
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show through this
     * wrapper.
     */
    public DocumentSubmittedWrapper(RealmList<DocumentSubmitted> documentSubmittedList){
        this.documentSubmittedList = documentSubmittedList;
    }

    /**
     * Equality is judged on the exposed pages list via EntityEquality.
     */
    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    public RealmList<DocumentSubmitted> getDocumentSubmittedList() {
        return documentSubmittedList;
    }

    @Override
    public RealmList<DocumentSubmitted> realmGet$documentSubmittedList() {
        return this.documentSubmittedList;
    }

    @Override
    public void realmSet$documentSubmittedList(RealmList<DocumentSubmitted> value) {
        this.documentSubmittedList = value;
    }
}
