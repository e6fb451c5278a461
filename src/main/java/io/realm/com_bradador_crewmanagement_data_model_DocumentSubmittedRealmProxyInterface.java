/*
 * Declares the getter and setter pairs that a Realm proxy for DocumentSubmitted implements, one
 * pair per string field: id, url, title, size, type and created.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
}
