/*
 * Gives each thread its own US-locale "dd.MM.yyyy" SimpleDateFormat, e.g. "05.03.2021".
 */
package com.bradador.crewmanagement.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class DotDateFormat extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US);
    }
}
