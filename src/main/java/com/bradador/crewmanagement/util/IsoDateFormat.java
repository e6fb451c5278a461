/*
 * Gives each thread its own US-locale "yyyy-MM-dd" SimpleDateFormat, e.g. "2021-03-05".
 */
package com.bradador.crewmanagement.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class IsoDateFormat extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
