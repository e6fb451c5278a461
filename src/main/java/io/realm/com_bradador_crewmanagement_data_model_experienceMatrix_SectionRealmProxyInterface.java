/*
 * Declares paired realmGet$ and realmSet$ accessors for a Section's title, its id and its
 * RealmList of Question objects.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.experienceMatrix.Question;

public interface com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<Question> realmGet$questions();
    public void realmSet$questions(RealmList<Question> value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
