/*
 * Value type for a phone number split into an optional country code and the rest of the number. It
 * converts between a display string "(+code) number", a two-element list and separate parts.
 * Instances come only from the static factories: parse reads the display form, fromList reads the
 * list form and of reads the parts. toString and toList write the display and list forms back, and
 * formatList and format chain a factory with toString. Every factory except parse passes the
 * country code through FormatUtils.extractFirstNumber.
 */
package com.bradador.crewmanagement.data.model;

import android.text.TextUtils;

import com.bradador.crewmanagement.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumber {

    public static final PhoneNumber EMPTY = new PhoneNumber(null, null);

    private String countryCode;
    private String number;

    private PhoneNumber(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }

    /**
     * For "(+44) 7700" the text between '(' and ") " ("+44") goes through
     * FormatUtils.extractFirstNumber and "7700" becomes the number. Without both markers the whole
     * input is the number with no code. Null or empty input gives a new all-null instance, not
     * EMPTY.
     */
    public static PhoneNumber parse(String input) {
        if (input == null || input.isEmpty()) {
            return new PhoneNumber(null, null);
        }

        String countryCode = null;
        String number = input;

        int codeStart = input.indexOf('(');
        int codeEnd = input.indexOf(") ");

        if (codeStart > - 1 && codeEnd > - 1) {
            countryCode = FormatUtils.extractFirstNumber(input.substring(codeStart + 1, codeEnd));
            number = input.substring(codeEnd + 2);
        }

        return new PhoneNumber(countryCode, number);
    }

    public static String formatList(List<String> input) {
        PhoneNumber result = fromList(input);
        return result.toString();
    }

    public static String format(String countryCode, String number) {
        return of(countryCode, number).toString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getNumber() {
        return number;
    }

    public List<String> toList() {
        List<String> list = new ArrayList<>();
        // A null code stays null rather than becoming "+null"; the '+' prefix added here is passed
        // back through extractFirstNumber when fromList reads the list.
        list.add(countryCode == null ? null : "+" + countryCode);
        list.add(number);
        return list;
    }

    @Override
    public String toString() {
        // Without a code the bare number is returned, which is null for EMPTY.
        if (!TextUtils.isEmpty(countryCode)) {
            return String.format("(+%1$s) %2$s", countryCode, number);
        } else {
            return number;
        }
    }

    /**
     * A one-element list is taken as a number only. With two or more elements, index 0 is the code
     * and index 1 is the number, and any extra elements are ignored.
     */
    public static PhoneNumber fromList(List<String> input) {
        String countryCode;
        String number;
        if (input == null || input.isEmpty()) {
            return EMPTY;
        } else if (input.size() == 1) {
            countryCode = null;
            number = input.get(0);
        } else {
            countryCode = FormatUtils.extractFirstNumber(input.get(0));
            number = input.get(1);
        }
        return new PhoneNumber(countryCode, number);
    }

    public static PhoneNumber of(String countryCode, String number) {
        return new PhoneNumber(FormatUtils.extractFirstNumber(countryCode), number);
    }
}
