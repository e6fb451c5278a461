/*
 * Accessor pair for the single remarks String of FullVersion.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_FullVersionRealmProxyInterface {
    public java.lang.String realmGet$remarks();
    public void realmSet$remarks(java.lang.String value);
}
