/*
 * Declares the getter and setter a Realm proxy uses to read or replace the wrapper's list of
 * DocumentSubmitted objects.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.DocumentSubmitted;

public interface com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxyInterface {
    public RealmList<DocumentSubmitted> realmGet$documentSubmittedList();
    public void realmSet$documentSubmittedList(RealmList<DocumentSubmitted> value);
}
