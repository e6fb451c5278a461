/*
 * Accessor pairs for a question's fields. Its check marks are exposed as a RealmList of CheckMark,
 * Realm's list type for links to other stored objects.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.experienceMatrix.CheckMark;

public interface com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<CheckMark> realmGet$checkMarks();
    public void realmSet$checkMarks(RealmList<CheckMark> value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
}
