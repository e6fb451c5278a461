/*
 * Checks that a timestamp written as text reads back to the same Date, and that a bare number is
 * read as seconds since the epoch.
 */
package com.bradador.crewmanagement.util;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

/** Timestamps as the API and the date adapters write and read them. */
public class FormatUtilsTest {

    @Test
    public void timestampTextReadsBackToTheSameSecond() throws Exception {
        // The value is a whole number of seconds, so nothing below a second can be lost in the
        // round trip.
        Date date = new Date(1558447387000L);
        String text = FormatUtils.formatTimestamp(date);
        assertEquals(date, FormatUtils.parseDateOrTimestamp(text));
    }

    @Test
    public void numericTimestampIsEpochSeconds() throws Exception {
        // 86400 seconds is one day, which is 86,400,000 milliseconds after the epoch.
        assertEquals(new Date(86400000L), FormatUtils.parseDateOrTimestamp("86400"));
    }
}
