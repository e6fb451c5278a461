/*
 * Declares a realmGet$ and realmSet$ pair for each of 13 FamilyDatum values, the same accessor
 * pattern that the NextOfKin proxy below implements and calls. Boxed types such as Boolean and
 * Long let every scalar be null, and the four date-named values are plain Long numbers.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Visa;

public interface com_bradador_crewmanagement_data_model_FamilyDatumRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$isSpouse();
    public void realmSet$isSpouse(Boolean value);
    public Boolean realmGet$isMale();
    public void realmSet$isMale(Boolean value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$nationality();
    public void realmSet$nationality(String value);
    public Long realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(Long value);
    public String realmGet$passportNumber();
    public void realmSet$passportNumber(String value);
    public String realmGet$placeOfIssue();
    public void realmSet$placeOfIssue(String value);
    public Long realmGet$dateOfIssue();
    public void realmSet$dateOfIssue(Long value);
    public Long realmGet$dateOfExpiry();
    public void realmSet$dateOfExpiry(Long value);
    public Long realmGet$anniversaryDate();
    public void realmSet$anniversaryDate(Long value);
    /**
     * This is the only list-typed member; it holds Visa model objects in a RealmList instead of a
     * single value.
     */
    public RealmList<Visa> realmGet$visas();
    public void realmSet$visas(RealmList<Visa> value);
}
