/*
 * Checks the rules that FieldRules returns by field id: minimum length, format, paired phone
 * parts, indexed ids and unknown ids.
 */
package com.bradador.crewmanagement.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The rules sign-up, sign-in and the contact form look up by field id. */
public class FieldRulesTest {

    @Test
    public void signUpPasswordNeedsEightCharacters() {
        FieldRule<String> password = FieldRules.forField("password");
        // Eight characters pass and seven fail, so eight is the minimum, and null fails as well.
        assertTrue(password.validate("abcdefgh"));
        assertFalse(password.validate("abcdefg"));
        assertFalse(password.validate(null));
    }

    @Test
    public void emailMustHaveADottedDomain() {
        FieldRule<String> email = FieldRules.forField("email");
        assertTrue(email.validate("jo.doe@ship-mail.com"));
        // A domain without a dot fails, and so does empty text.
        assertFalse(email.validate("jo@mail"));
        assertFalse(email.validate(""));
    }

    @Test
    public void homePhoneIsOptionalButNeedsCodeAndNumberTogether() {
        FieldRule<Object> phone = FieldRules.forField("contactInformation_phoneHome_permanent");
        assertTrue(phone.validate(null));
        // A phone is a code and number pair: both parts empty or both set pass.
        assertTrue(phone.validate(Arrays.asList(null, "")));
        assertTrue(phone.validate(Arrays.asList("+44", "20 7946 0018")));
        // One part without the other fails, whichever part is missing.
        assertFalse(phone.validate(Arrays.asList("+44", "")));
        assertFalse(phone.validate(Arrays.asList(null, "20 7946 0018")));
    }

    @Test
    public void indexedIdsShareTheRuleAndUnknownIdsHaveNone() {
        // The _2 suffix still finds a rule, one that rejects empty text. An unknown id gets null
        // rather than a rule that accepts everything.
        assertFalse(FieldRules.<String>forField("nextOfKin_name_2").validate(""));
        assertNull(FieldRules.forField("personalDetails_height"));
    }
}
