/*
 * Passes only a non-empty string that the pattern matches in full, since matches() checks the
 * whole string rather than a substring.
 */
package com.bradador.crewmanagement.validation.rule;

import java.util.regex.Pattern;

public class PatternRule extends Rule<String> {

    private final Pattern pattern;

    public PatternRule(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean validate(String s) {
        return new NotEmptyRule<String>().validate(s) && pattern.matcher(s).matches();
    }
}
