/*
 * Realm's proxy for an applied position implements these accessor pairs for office location, rank,
 * acceptance of a lower rank and the available date.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_AppliedPositionRealmProxyInterface {
    public String realmGet$officeLocation();
    public void realmSet$officeLocation(String value);
    public String realmGet$rank();
    public void realmSet$rank(String value);
    /**
     * Boolean and Long are boxed, so both of these fields may be null.
     */
    public Boolean realmGet$lowerRankAcceptance();
    public void realmSet$lowerRankAcceptance(Boolean value);
    public Long realmGet$availableDate();
    public void realmSet$availableDate(Long value);
}
