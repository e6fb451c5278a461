/*
 * Declares the accessor pairs a managed or unmanaged ExperienceMatrix exposes, letting proxy code
 * read and write id, title, type and the two lists without touching fields directly.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.ExperienceMatrix;

public interface com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<ExperienceMatrix> realmGet$items();
    public void realmSet$items(RealmList<ExperienceMatrix> value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<String> realmGet$values();
    public void realmSet$values(RealmList<String> value);
}
