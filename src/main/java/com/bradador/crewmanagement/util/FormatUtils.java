/*
 * Static text and date helpers for the app's forms. Date parsing and formatting go through
 * per-thread SimpleDateFormat holders, so concurrent callers never share a formatter. Parsers
 * return null for null or empty input and log and return null on a parse failure, except
 * parseDateOrTimestamp, which throws. Other helpers join names and address lines, trim numbering
 * and parentheses from labels, and turn month counts into localized experience text.
 */
package com.bradador.crewmanagement.util;

import android.content.Context;

import com.bradador.crewmanagement.R;

import io.reactivex.functions.Function;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormatUtils {

    // Used by extractFirstNumber()
    private static final Pattern numberPattern = Pattern.compile("[^0-9]*([0-9]+)[^0-9]*");

    // Returns the text between the first '(' and the first ')' after it, or the text unchanged
    public static final Function<String, String> parenthesisContentExtractor = (Function<String, String>) text -> {

        // A null input returns null rather than failing.
        if (text == null) {
            return null;
        }
        else {
            int open = text.indexOf('(');
            // close is the first ')' anywhere in the text, so "Master (Deck)" becomes "Deck",
            // while "a)b(c)" has open 3 and close 1 and comes back unchanged.
            int close = text.indexOf(')');

            if (open > -1 && close > open) {
                text = text.substring(open + 1, close);
            }

            return text;
        }
    };

    /**
     * One formatter per thread for each pattern, created on first use by the holder's
     * initialValue.
     */
    private final static ThreadLocal<SimpleDateFormat> dayMonthYearFormats = new DayMonthYearFormat();
    private final static ThreadLocal<SimpleDateFormat> dateTimeFormat = new DateTimeFormat();
    private static final ThreadLocal<SimpleDateFormat> isoDateFormats = new IsoDateFormat();
    private static final ThreadLocal<SimpleDateFormat> dotDateFormats = new DotDateFormat();

    /**
     * Nulls are skipped and parts are joined with single spaces; ("Anna", null, "Berg") gives
     * "Anna Berg", and all nulls give null rather than an empty string.
     */
    public static String joinNonEmpty(String name, String prenames, String surnames) {
        StringBuilder result = new StringBuilder();
        if ((name != null)) {
            result.append(name);
        }
        if (prenames != null) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(prenames);
        }
        if (surnames != null) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(surnames);
        }
        if (result.length() == 0) {
            return null;
        } else {
            return result.toString();
        }
    }

    /**
     * Parses text such as "05 Mar 2021"; returns null for null, empty or unparseable input instead
     * of throwing.
     */
    public static Date parseDayMonthYear(String dateText) {
        if (dateText == null || dateText.isEmpty()) {
            return null;
        }
        try {
            return dayMonthYearFormats.get().parse(dateText);
        } catch (ParseException ex) {
            Timber.w(ex);
            return null;
        }
    }

    /**
     * Cuts everything up to and including the first ". ", so "3. Chief Officer" becomes "Chief
     * Officer"; text without ". " is returned as is.
     */
    public static String stripNumberPrefix(String text) {
        if (text != null && text.length() > 2 && text.indexOf(". ") != -1) {
            text = text.substring(text.indexOf(". ") + 2);
        }
        return text;
    }

    /**
     * Parses text such as "05.03.2021"; returns null for null, empty or unparseable input.
     */
    public static Date parseDotDate(String dateText) {
        if (dateText == null || dateText.isEmpty()) {
            return null;
        }
        try {
            return dotDateFormats.get().parse(dateText);
        } catch (ParseException ex) {
            Timber.w(ex);
            return null;
        }
    }

    /**
     * Parses text such as "2021-03-05"; returns null for null, empty or unparseable input.
     */
    public static Date parseIsoDate(String dateText) {
        if (dateText == null || dateText.isEmpty()) {
            return null;
        }
        try {
            return isoDateFormats.get().parse(dateText);
        } catch (ParseException ex) {
            Timber.w(ex);
            return null;
        }
    }

    /**
     * Only null or empty text returns null; text that is neither numeric nor in the date-time
     * pattern throws ParseException to the caller.
     */
    public static Date parseDateOrTimestamp(String dateText) throws ParseException {

        if (dateText == null || dateText.isEmpty()) {
            return null;
        }
        try {
            // Numeric text is read as seconds and scaled in double arithmetic, so "1.5" gives 1500
            // ms.
            long timestamp = Double.valueOf(1000 * Double.valueOf(dateText)).longValue();
            return new Date(timestamp);
        } catch (NumberFormatException ex) {
            // Non-numeric text is parsed with the same per-thread formatter that formatTimestamp
            // uses, so formatted values parse back.
            return dateTimeFormat.get().parse(dateText);
        }
    }

    /**
     * Returns null for a null date; the output uses the date-time pattern that
     * parseDateOrTimestamp accepts.
     */
    public static String formatTimestamp(Date rawDate) {
        return rawDate == null ? null : dateTimeFormat.get().format(rawDate);
    }

    /**
     * Non-null lines are joined with ", ": ("Main St", null, "Port") gives "Main St, Port", all
     * nulls give "", and an empty string still adds a separator, as in "A, , B".
     */
    public static String joinAddress(String line1, String line2, String line3, String line4, String line5, String line6) {
        StringBuilder result = new StringBuilder();
        Iterator<String> iterator = Arrays.asList(line1, line2, line3, line4, line5, line6).iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            String tail = iterator.next();
            if (tail != null) {
                if (!first) {
                    result.append(", ");
                }
                result.append(tail);
                first = false;
            }
        }
        return result.toString();
    }

    public static String formatDayMonthYear(Date value) {
        return value == null ? null : dayMonthYearFormats.get().format(value);
    }

    /**
     * Drops the milliseconds of the given time value.
     */
    public static Long truncateToSecond(Long value) {
        // Integer division truncates toward zero, so 1234567 becomes 1234000 and -1500 becomes
        // -1000.
        return (value == null) ? null : ((value / 1000) * 1000);
    }

    /**
     * Returns the first run of digits: "Rank 12 grade 7" gives "12", and text with no digit gives
     * null.
     */
    public static String extractFirstNumber(String value) {
        if (value == null) {
            return null;
        }
        Matcher m = numberPattern.matcher(value);

        if (!m.find())
            return null;
        else
            return m.group(1);
    }

    /**
     * The fraction is dropped by intValue, so 14.9 months is formatted as 14.
     */
    public static String formatExperience(Context context, Float monthsIn) {
        return (monthsIn == null) ? null : formatExperience(context, Integer.valueOf(monthsIn.intValue()));
    }

    /**
     * Splits the month count into whole years and remaining months and picks one of eight
     * templates by singular or plural; 14 gives 1 year and 2 months, which uses
     * format_experience_5.
     */
    public static String formatExperience(Context context, Integer monthsIn) {

        if (monthsIn == null) {
            return null;
        }

        int years = monthsIn / 12;
        int months = monthsIn % 12;

        String formatted;

        if (years == 0) {
            // Zero and one month both use the singular template, so 0 is shown with the same
            // wording as 1.
            if (months <= 1) {
                // Singular
                formatted = String.format(context.getString(R.string.format_experience_1), String.valueOf(months));
            } else {
                // Plural
                formatted = String.format(context.getString(R.string.format_experience_2), String.valueOf(months));
            }
        } else if (years == 1) {
            // Singular
            if (months == 0) {
                formatted = String.format(context.getString(R.string.format_experience_3), String.valueOf(years));
            } else if (months == 1) {
                formatted = String.format(context.getString(R.string.format_experience_4), String.valueOf(years), String.valueOf(months));
            } else {
                formatted = String.format(context.getString(R.string.format_experience_5), String.valueOf(years), String.valueOf(months));
            }
        } else {
            // From two years up, the template depends only on whether the remaining months are
            // zero, one or more: 24 gives the years-only text, 25 the one-month text.
            if (months == 0) {
                formatted = String.format(context.getString(R.string.format_experience_6), String.valueOf(years));
            } else if (months == 1) {
                formatted = String.format(context.getString(R.string.format_experience_7), String.valueOf(years), String.valueOf(months));
            } else {
                formatted = String.format(context.getString(R.string.format_experience_8), String.valueOf(years), String.valueOf(months));
            }
        }
        return formatted;
    }


}
