/*
 * Realm-stored vessel size with a numeric type where 0 means DWT and any other value does not;
 * isDwt and setIsDwt translate the type to and from a boolean.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface;

public class VesselSize extends RealmObject implements com_bradador_crewmanagement_data_model_VesselSizeRealmProxyInterface {

    @Expose private int size;
    @Expose private int type; // 0 - DWT

    public int getSize() {
        return size;
    }

    public Boolean isDwt() {
        return type == 0;
    }

    /**
     * A null isDwt falls back to force, so setIsDwt(null, true) stores 0 and setIsDwt(null, false)
     * stores 1.
     */
    public void setIsDwt(Boolean isDwt, boolean force) {
        if (isDwt == null) isDwt = force;
        this.type = isDwt ? 0 : 1;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
    }

    /**
     * The realmGet$ and realmSet$ accessors read and write the backing fields directly to meet the
     * Realm proxy interface.
     */
    @Override
    public int realmGet$size() {
        return this.size;
    }

    @Override
    public void realmSet$size(int value) {
        this.size = value;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }
}
