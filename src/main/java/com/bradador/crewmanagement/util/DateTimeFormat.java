package com.bradador.crewmanagement.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One parser per thread, because SimpleDateFormat is not thread-safe. Timestamps are sent and read
 * as date and time of day, e.g. "2019-05-21 14:03:07"; numeric epoch seconds are read before this
 * format is tried (FormatUtils.parseDateOrTimestamp).
 */
final class DateTimeFormat extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
}
