/*
 * Accessor pairs for VesselSize's two int fields, implemented by its Realm proxy over table
 * columns.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface {
    public int realmGet$size();
    public void realmSet$size(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
