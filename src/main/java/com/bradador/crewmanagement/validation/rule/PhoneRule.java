package com.bradador.crewmanagement.validation.rule;

import java.util.List;

/**
 * Rule for an optional phone composite [country code, number]: it passes when nothing is entered
 * or when both parts are entered, and fails when only one of them is.
 */
public class PhoneRule<T> extends Rule<T> {

    @Override
    public boolean validate(T value) {
        if (!(value instanceof List)) {
            return value == null;
        }
        List<?> parts = (List<?>) value;
        boolean hasCode = parts.size() > 1 && !isEmpty(parts.get(0));
        boolean hasNumber = !parts.isEmpty() && !isEmpty(parts.get(parts.size() - 1));
        return hasCode == hasNumber;
    }

    private static boolean isEmpty(Object part) {
        return part == null || part.toString().trim().isEmpty();
    }
}
