/*
 * Gson model of a service length stored as whole years and months, exposed to callers as a single
 * total count of months.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.util.EntityEquality;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicePeriod {

    @Expose
    @SerializedName("years")
    private int years;
    @Expose
    @SerializedName("months")
    private int months;

    public Float getTotalMonths() {
        return years * 12.0F + months;
    }

    public void setTotalMonths(Float total) {
        if (total == null) return;
        // For example, 27.5 gives years 27 / 12 = 2 and months (int)(27.5 - 24) = 3, so fractions
        // are dropped; null leaves both fields unchanged.
        years = total.intValue() / 12;
        months = (int) (total - years * 12);
    }

    @Override
    public boolean equals(Object o) {
        return EntityEquality.equalsByExposedFields(this, o);
    }
}
