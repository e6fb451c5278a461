/*
 * Gson deserializer that reads a Long element as a string and parses it with
 * FormatUtils.parseDateOrTimestamp into epoch milliseconds. It returns null when parsing fails or
 * yields no date; ApplicationFormParser registers it for Long.class.
 */
package com.bradador.crewmanagement.form;

import com.bradador.crewmanagement.util.FormatUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

public class DateLongDeserializer implements JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            Date date = FormatUtils.parseDateOrTimestamp(json.getAsString());
            if (date != null) {
                return date.getTime();
            } else {
                return null;
            }

        } catch (ClassCastException e) {
            // If the element cannot be read as a string this way, it is read as a plain long
            // instead.
            Timber.e(e);
            return json.getAsLong();
        } catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }
}
