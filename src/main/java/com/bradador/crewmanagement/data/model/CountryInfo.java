/*
 * Gson model for one country entry, read from the JSON keys en_short_name, alpha_3_code and
 * nationality; only the country name and nationality have getters.
 */
package com.bradador.crewmanagement.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryInfo {

    @Expose
    @SerializedName("en_short_name")
    private String country;
    @Expose
    @SerializedName("alpha_3_code")
    private String alpha3Code;
    @Expose
    @SerializedName("nationality")
    private String nationality;

    public String getCountry() {
        return country;
    }

    public String getNationality() {
        return nationality;
    }
}
