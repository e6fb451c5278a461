/*
 * Accessor pairs for a check mark's id, title and value; value is a primitive boolean, so it can
 * never be null.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public boolean realmGet$value();
    public void realmSet$value(boolean value);
}
