/*
 * Maps reference form keys onto the first two entries of a Realm list of ReferenceItem. A key
 * containing "2" addresses the item at index 1, and any other key the item at index 0. Reads past
 * the end of the list return null, while writes grow the list with empty items until the index
 * exists. Phone values cross the form boundary as a list that PhoneNumber converts to and from a
 * region code and a number.
 */
package com.bradador.crewmanagement.data.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface;

import java.util.List;

import timber.log.Timber;

public class Reference extends RealmObject implements ModelMarker, com_bradador_crewmanagement_data_model_ReferenceRealmProxyInterface {

    /**
     * Created empty in the constructor so addItem and the item lookups do not meet a null list.
     */
    @Expose
    private RealmList<ReferenceItem> items;

    public Reference() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$items(new RealmList<>());
    }

    public void addItem(ReferenceItem item) {
        realmGet$items().add(item);
    }

    /**
     * Two References are equal when their item lists are equal; nothing else is compared.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Reference)) return false;
        Reference other = (Reference) object;
        return other.getItems().equals(realmGet$items());
    }

    /**
     * An index past the end returns null instead of throwing. An unknown key also returns null,
     * without the log that setItemValue writes.
     */
    private <T> T getItemValue(int index, String key) {
        if (index >= realmGet$items().size()) return null;

        ReferenceItem item = (ReferenceItem) realmGet$items().get(index);
        switch (key) {
            case "references1_companyName":
            case "references2_companyName":
                return (T) item.getNameCompany();
            case "references1_personName":
            case "references2_personName":
                return (T) item.getNamePerson();
            case "references1_address":
            case "references2_address":
                return (T) item.getAddress();
            case "references1_country":
            case "references2_country":
                return (T) item.getCountry();
            case "references1_phone":
            case "references2_phone":
                // The phone is rebuilt from the stored region code and number on every read and
                // handed to the form as a list.
                PhoneNumber phoneNumber = PhoneNumber.of(item.getRegionCode(), item.getPhone());
                return (T) phoneNumber.toList();
            default:
                return null;
        }
    }

    private void setItemValue(int index, String key, Object value) {
        while (index >= realmGet$items().size()) realmGet$items().add(new ReferenceItem());

        ReferenceItem item = (ReferenceItem) realmGet$items().get(index);
        switch (key) {
            case "references1_companyName":
            case "references2_companyName":
                item.setNameCompany((String) value);
                break;
            case "references1_personName":
            case "references2_personName":
                item.setNamePerson((String) value);
                break;
            case "references1_address":
            case "references2_address":
                item.setAddress((String) value);
                break;
            case "references1_country":
            case "references2_country":
                item.setCountry((String) value);
                break;
            case "references1_phone":
            case "references2_phone":
                PhoneNumber phoneNumber = PhoneNumber.fromList((List) value);
                item.setRegionCode(phoneNumber.getCountryCode());
                item.setPhone(phoneNumber.getNumber());
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", key);
                break;
        }
    }

    public <T> T getField(String key) {
        // Any "2" anywhere in the key selects the second item, for example references2_phone goes
        // to index 1 and references1_phone to index 0.
        if (key.contains("2")) return getItemValue(1, key);
        return getItemValue(0, key);
    }

    public <T> void setField(String key, T value) {
        if (key.contains("2")) setItemValue(1, key, value);
        else setItemValue(0, key, value);
    }

    public RealmList<ReferenceItem> getItems() {
        return realmGet$items();
    }

    @Override
    public RealmList<ReferenceItem> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<ReferenceItem> value) {
        items = value;
    }
}
