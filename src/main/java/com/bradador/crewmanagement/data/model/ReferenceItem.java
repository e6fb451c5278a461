/*
 * Holds one reference contact (company, person, title, address, region code, country and phone) as
 * a Realm object that Gson maps to and from JSON by the @SerializedName keys. Each public getter
 * and setter goes through its realmGet$/realmSet$ accessor instead of the field, so a Realm proxy
 * subclass that overrides those accessors serves the reads and writes. Equality is delegated to
 * EntityEquality rather than object identity.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface;

/**
 * Every field is a nullable String, and nothing here validates, trims or normalises the values.
 */
public class ReferenceItem extends RealmObject
        implements com_bradador_crewmanagement_data_model_ReferenceItemRealmProxyInterface {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("nameCompany")
    @Expose
    private String nameCompany;
    @SerializedName("namePerson")
    @Expose
    private String namePerson;
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("regionCode")
    @Expose
    private String regionCode;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Default constructor
     */
    public ReferenceItem() {
        // Realm builds managed instances as proxy subclasses, and for those the object context is
        // injected here. A plain new ReferenceItem() skips the block and keeps its values in the
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares through EntityEquality.equalsByExposedFields, which is given both objects, so
        // the result does not depend on whether they are the same instance.
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    /**
     * These raw accessors touch the fields directly. The public methods below call them rather
     * than the fields, so an override in a proxy subclass takes effect.
     */
    @Override public String realmGet$address() {
        return this.address;
    }

    @Override public String realmGet$country() {
        return this.country;
    }

    @Override public String realmGet$id() {
        return this.id;
    }

    @Override public String realmGet$nameCompany() {
        return this.nameCompany;
    }

    @Override public String realmGet$namePerson() {
        return this.namePerson;
    }

    @Override public String realmGet$phone() {
        return this.phone;
    }

    @Override public String realmGet$regionCode() {
        return this.regionCode;
    }

    @Override public String realmGet$title() {
        return this.title;
    }

    @Override public void realmSet$address(String value) {
        this.address = value;
    }

    @Override public void realmSet$country(String value) {
        this.country = value;
    }

    @Override public void realmSet$id(String value) {
        this.id = value;
    }

    @Override public void realmSet$nameCompany(String value) {
        this.nameCompany = value;
    }

    @Override public void realmSet$namePerson(String value) {
        this.namePerson = value;
    }

    @Override public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override public void realmSet$regionCode(String value) {
        this.regionCode = value;
    }

    @Override public void realmSet$title(String value) {
        this.title = value;
    }

    /**
     * Each public accessor delegates to the matching realmGet$/realmSet$ method, keeping a single
     * path to each field.
     */
    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public String getNameCompany() {
        return realmGet$nameCompany();
    }

    public void setNameCompany(String nameCompany) {
        realmSet$nameCompany(nameCompany);
    }

    public String getNamePerson() {
        return realmGet$namePerson();
    }

    public void setNamePerson(String namePerson) {
        realmSet$namePerson(namePerson);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getRegionCode() {
        return realmGet$regionCode();
    }

    public void setRegionCode(String regionCode) {
        realmSet$regionCode(regionCode);
    }
}
