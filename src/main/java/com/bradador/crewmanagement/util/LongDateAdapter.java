/*
 * Gson adapter that stores Long millisecond times as date-time text. Writing formats through
 * FormatUtils.formatTimestamp; reading accepts that text or a numeric seconds value through
 * FormatUtils.parseDateOrTimestamp.
 */
package com.bradador.crewmanagement.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

public final class LongDateAdapter extends TypeAdapter<Long> {

    /**
     * The constructor is private, so this stateless adapter is the one shared instance.
     */
    public static final TypeAdapter<Long> instance = new LongDateAdapter();

    private LongDateAdapter() {
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            // A null Long is written as an empty string, not as null.
            out.value("");
        }
        else {
            out.value(FormatUtils.formatTimestamp(new Date(value)));
        }
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        // nextString also returns numeric tokens as text, so a bare number in the JSON is read as
        // seconds.
        String dateText = in.nextString();
        if (dateText == null) {
            return null;
        }
        try {
            return FormatUtils.parseDateOrTimestamp(dateText).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
