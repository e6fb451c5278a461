package com.bradador.crewmanagement.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradador.crewmanagement.validation.rule.MinLengthRule;
import com.bradador.crewmanagement.validation.rule.NotEmptyRule;
import com.bradador.crewmanagement.validation.rule.PatternRule;
import com.bradador.crewmanagement.validation.rule.Rule;

import java.util.regex.Pattern;

import org.junit.Test;

public class RulesTest {

    @Test
    public void passwordNeedsEightCharacters() {
        Rule<String> password = new NotEmptyRule<String>().and(new MinLengthRule(8));
        assertTrue(password.validate("abcdefgh"));
        assertFalse(password.validate("abcdefg"));
        assertFalse(password.validate(""));
        assertFalse(password.validate(null));
    }

    @Test
    public void patternMustMatchTheWholeValue() {
        Rule<String> digits = new PatternRule(Pattern.compile("[0-9]+"));
        assertTrue(digits.validate("123"));
        assertFalse(digits.validate("12a"));
        assertFalse(digits.validate(null));
    }
}
