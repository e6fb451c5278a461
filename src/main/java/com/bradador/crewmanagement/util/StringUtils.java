/*
 * Helpers for String checks and for searching training-history JSON, an array of sections that
 * each carry a type and an items array of objects with title and id. findItems picks a section by
 * type, case-insensitively, and the public accessors and has-checks build on it;
 * isFeaturedNationality goes through ProxyState's country lookup.
 */
package com.bradador.crewmanagement.util;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.data.model.SeamansBook;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    /* Custom Checks */
    public static boolean isNotBlank(String string) {
        // trim removes leading and trailing whitespace first, so null, empty and whitespace-only
        // strings are all blank.
        return string != null && !string.trim().isEmpty();
    }

    /* JSON parsing */
    public static JSONArray dangerousCargoCertificates(JSONArray rawJsonAdditionalTrainings) throws JSONException {
        return findItems("dangerousCargoCertificate", rawJsonAdditionalTrainings);
    }

    public static JSONArray courses(JSONArray rawJsonAdditionalTrainings) throws JSONException {
        return findItems("courses", rawJsonAdditionalTrainings);
    }

    public static boolean hasCourse(Course course, JSONArray rawJsonAdditionalTrainings) throws
            JSONException {
        return containsTitle("courses", course.getTitle(), rawJsonAdditionalTrainings);
    }

    public static boolean hasCertificate(Certificate certificate, JSONArray rawJsonAdditionalTrainings) throws JSONException {
        // Certificates are matched by their authority, compared against each item's title.
        return containsTitle("certificate", certificate.getAuthority(), rawJsonAdditionalTrainings);
    }

    public static boolean hasDangerousCargoCertificate(DangerousCargoCertificate certificate, JSONArray rawJsonAdditionalTrainings) throws JSONException {
        return containsTitle("dangerousCargoCertificate",
                certificate.getTitle(), rawJsonAdditionalTrainings);
    }

    public static boolean isFeaturedNationality(SeamansBook book, Context context) {
        // The country code is turned into a nationality by reading the countries resource, then
        // checked against the featured list.
        return Arrays.asList(context.getResources().getStringArray(R.array.featured_seamans_book_nationalities))
                .contains(ProxyState.nationalityForCountry(context, book.getCountry()));
    }

    private static boolean containsTitle(String items, final String itemTitle, final JSONArray rawJsonArray) throws JSONException {
        JSONArray jsonItems = StringUtils.findItems(items, rawJsonArray);

        // If null, nothing to search through, return false
        if(jsonItems == null) {
            return false;
        }

        for(int i = 0; i < jsonItems.length(); i++) {
            JSONObject jsonObject = jsonItems.getJSONObject(i);
            String title = jsonObject.getString("title");

            // Titles match exactly and case-sensitively; a section type, by contrast, matches in
            // any case.
            if(title.equals(itemTitle)) {
                return true;
            }
        }

        // Not found
        return false;
    }

    public static JSONArray certificates(JSONArray trainingHistory) throws JSONException {
        return findItems("certificate", trainingHistory);
    }

    private static JSONArray findItems(final String items, final JSONArray jsonArray) throws JSONException {
        for(int i = 0; i < jsonArray.length(); i++) {
            final JSONObject sectionObj = jsonArray.getJSONObject(i);
            // getString throws JSONException if a section lacks a type.
            final String type = sectionObj.getString("type");

            // Example: a section typed "Courses" matches the key "courses", since both sides are
            // lower-cased with Locale.US; the first matching section wins.
            if(items.toLowerCase(Locale.US).equals(type.toLowerCase(Locale.US))) {
                return sectionObj.getJSONArray("items");
            }
        }

        // Empty
        return null;
    }

    /**
     * Returns the id of the first item with an exactly equal title; otherwise a new random
     * upper-case UUID, so repeated calls for an unknown title give different ids.
     */
    public static String idForTitle(JSONArray items, String title) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            JSONObject jsonObject = items.getJSONObject(i);
            String jsonTitle = jsonObject.getString("title");

            if(jsonTitle.equals(title)) {
                return jsonObject.getString("id");
            }
        }

        // If an ID is not found, return a new UUID instead
        return UUID.randomUUID().toString().toUpperCase(Locale.US);
    }
}
