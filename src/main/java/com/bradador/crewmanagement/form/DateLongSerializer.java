package com.bradador.crewmanagement.form;

import com.bradador.crewmanagement.util.FormatUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Write-only adapter that emits an epoch-millisecond Long as a formatted timestamp string. A null
 * value, or one FormatUtils returns no text for, is written as a JSON null.
 */
public class DateLongSerializer extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value != null) {
            Date date = new Date(value);
            String formatted = FormatUtils.formatTimestamp(date);
            if (formatted != null) {
                out.value(formatted);
            }else out.nullValue();
        } else {
            out.nullValue();
        }
    }

    /**
     * Callers must not rely on this adapter for input, because 0L is indistinguishable from a real
     * epoch value.
     */
    @Override
    public Long read(JsonReader reader) {
        return 0L; // reading is not supported, always 0
    }
}
