/*
 * Declares a getter and setter for each of the four String fields of QuickVersion, the contract
 * its proxy implements to route field access through a stored row.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_QuickVersionRealmProxyInterface {
    public String realmGet$experience();
    public void realmSet$experience(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$officeLocation();
    public void realmSet$officeLocation(String value);
    public String realmGet$indosNumber();
    public void realmSet$indosNumber(String value);
}
