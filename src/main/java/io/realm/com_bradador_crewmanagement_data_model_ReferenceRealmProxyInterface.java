/*
 * Getter and setter pair through which proxy code reads and replaces the ReferenceItem list.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.ReferenceItem;

public interface com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface {
    public RealmList<ReferenceItem> realmGet$items();
    public void realmSet$items(RealmList<ReferenceItem> value);
}
