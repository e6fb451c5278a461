/*
 * Looks up display strings for codes. Most methods treat two string-array resources as parallel
 * lists: the position of a key in the first gives the answer at the same position in the second,
 * and a missing key gives null. nationalityForCountry instead reads the countries JSON resource
 * and searches it.
 */
package com.bradador.crewmanagement.util;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form.request.RawReaderComponent;
import com.bradador.crewmanagement.form.request.RawReaderModule;
import com.bradador.crewmanagement.data.model.CountryInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.bradador.crewmanagement.form.request.RawReaderGraph;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ProxyState {

    public static String localizedValue(Context context, String topKey, int topArrayId, int bottomArrayId) {
        // Example: if topKey sits at index 2 of the top array, the result is element 2 of the
        // bottom array; the bottom array must be at least as long or the lookup throws.
        int index = Arrays.asList(context.getResources().getStringArray(topArrayId)).indexOf(topKey);

        if(index > -1) {
            return context.getResources().getStringArray(bottomArrayId)[index];
        } else {
            return null;
        }
    }

    public static String nationalityForCountry(Context context, String shortCode) {
        try {
            RawReaderComponent.RawReaderComponentBuilder builder = RawReaderComponent.builder();
            builder.setModule(new RawReaderModule(context));
            RawReaderGraph readerComponent = builder.build();

            // blockingGet holds the calling thread until the raw resource has been read, and the
            // file is read and parsed again on every call.
            String countriesFileString = readerComponent.rawReader().readRawResource(R.raw.countries).blockingGet();
            // Parsing into JSONArray first makes malformed content fail with JSONException, caught
            // below, before Gson sees it.
            JSONArray countriesJSON = new JSONArray(countriesFileString);

            GsonBuilder gsonBuilder = new GsonBuilder();
            // Only CountryInfo fields marked with Expose are filled from the JSON.
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson gson = gsonBuilder.create();

            Type countryListType = new CountryListType().getType();
            List<CountryInfo> countriesList = gson.fromJson(countriesJSON.toString(), countryListType);

            for(CountryInfo country : countriesList) {
                // The first entry whose country code equals shortCode wins; no match, or a JSON
                // error, leads to the null return below.
                if(country.getCountry() != null && country.getCountry().equals(shortCode)) {
                    return country.getNationality();
                }
            }

        } catch (JSONException e) {
            Timber.e(e);
        }

        return null;
    }

    public static String passportCountryName(Context context, String countryCode) {
        int index = Arrays.asList(context.getResources().getStringArray(R.array.passport_country_shortcode)).
                indexOf(countryCode);

        if(index > -1) {
            return context.getResources().getStringArray(R.array.passport_country_longcode)[index];
        } else {
            return null;
        }
    }

    public static String scannedPassportNationality(Context context, String code) {
        int index = Arrays.asList(context.getResources().getStringArray(R.array.scanned_passport_nationality_codes)).
                indexOf(code);

        if(index > -1) {
            return context.getResources().getStringArray(R.array.scanned_passport_nationalities)[index];
        } else {
            return null;
        }
    }
}
