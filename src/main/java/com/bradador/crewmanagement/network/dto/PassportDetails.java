/*
 * Passport data read from JSON: number, place and date of issue, expiry and nationality. Dates are
 * kept as raw strings and not parsed. Each getter returns its value as received, or null when the
 * key was absent.
 */
package com.bradador.crewmanagement.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassportDetails {

    @Expose
    @SerializedName("passport_number")
    private String number;
    @Expose
    @SerializedName("place_of_issue")
    private String placeOfIssue;
    @Expose
    @SerializedName("date_of_issue")
    private String dateOfIssue;
    @Expose
    @SerializedName("date_of_expiry")
    private String dateOfExpiry;
    /**
     * No SerializedName, so the JSON key is "nationality".
     */
    @Expose
    private String nationality;

    public String getNumber() {
        return number;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public String getDateOfExpiry() {
        return dateOfExpiry;
    }

    public String getNationality() {
        return nationality;
    }
}
