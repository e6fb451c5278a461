/*
 * Passes a non-null string of at least minLength characters: with 8, "abcdefgh" passes and
 * "abcdefg" fails.
 */
package com.bradador.crewmanagement.validation.rule;

public class MinLengthRule extends Rule<String> {

    private final int minLength;

    public MinLengthRule(int minLength) {
        this.minLength = minLength;
    }

    @Override
    public boolean validate(String s) {
        return s != null && s.length() >= minLength;
    }
}
