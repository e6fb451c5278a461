/*
 * Declares eight getter and setter pairs, all on String values, that a class must implement to
 * expose one reference entry's fields, such as its id, company and person names and phone, through
 * one shared accessor type.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$nameCompany();
    public void realmSet$nameCompany(String value);
    public String realmGet$namePerson();
    public void realmSet$namePerson(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$regionCode();
    public void realmSet$regionCode(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
}
