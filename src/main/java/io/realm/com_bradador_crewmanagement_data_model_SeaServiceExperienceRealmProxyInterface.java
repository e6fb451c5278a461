/*
 * Declares the accessor pairs Realm uses to read and write each stored field of a sea-service
 * experience record. Each field has one realmGet$ and one realmSet$ method, which a proxy class
 * implements against a database row.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.VesselSize;

public interface com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxyInterface {
    public String realmGet$vesselType();
    public void realmSet$vesselType(String value);
    public String realmGet$engineType();
    public void realmSet$engineType(String value);
    public String realmGet$brakeHorsepower();
    public void realmSet$brakeHorsepower(String value);
    public Boolean realmGet$isFleetManagementVessel();
    public void realmSet$isFleetManagementVessel(Boolean value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$vesselName();
    public void realmSet$vesselName(String value);
    public String realmGet$vesselFlag();
    public void realmSet$vesselFlag(String value);
    public String realmGet$rank();
    public void realmSet$rank(String value);
    public String realmGet$cargoesCarried();
    public void realmSet$cargoesCarried(String value);
    /**
     * The dates are boxed Long values, like the Boolean flag above, so null is a legal argument
     * and a legal result.
     */
    public Long realmGet$dateOfJoining();
    public void realmSet$dateOfJoining(Long value);
    public Long realmGet$endDate();
    public void realmSet$endDate(Long value);
    public VesselSize realmGet$vesselSize();
    public void realmSet$vesselSize(VesselSize value);
}
