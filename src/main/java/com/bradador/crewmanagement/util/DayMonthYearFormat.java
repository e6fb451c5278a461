/*
 * Gives each thread its own US-locale "dd MMM yyyy" SimpleDateFormat, e.g. "05 Mar 2021".
 */
package com.bradador.crewmanagement.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class DayMonthYearFormat extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US);
    }
}
