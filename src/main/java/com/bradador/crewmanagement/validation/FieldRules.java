/*
 * Maps a form field id to its validation rule and error message. The id is first passed through
 * FormUtils.stripAllSuffixes, and the result is matched against fixed ids. Most fields only need a
 * value, while password, email and the home phone have rules of their own. An unknown id yields
 * null, so callers must treat null as no validation.
 */
package com.bradador.crewmanagement.validation;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.validation.rule.MinLengthRule;
import com.bradador.crewmanagement.validation.rule.NotEmptyRule;
import com.bradador.crewmanagement.validation.rule.PatternRule;
import com.bradador.crewmanagement.validation.rule.PhoneRule;
import com.bradador.crewmanagement.validation.rule.Rule;

import java.util.regex.Pattern;

public final class FieldRules {

    public static <T> FieldRule<T> forField(String id) {
        switch (FormUtils.stripAllSuffixes(id)) {
            // password
            case "password":
                // Needs a non-empty value of at least 8 characters: "abc" fails and "abcdefgh"
                // passes. The raw Rule cast lets the Rule<String> chain stand in for Rule<T>.
                return new FieldRule<>(R.string.error_password_invalid_format,
                        (Rule) new NotEmptyRule<String>().and(new MinLengthRule(8)));

            // appliedPosition
            case "appliedPosition_rank":
            case "appliedPosition_availableFrom":
            case "appliedPosition_nearestOffice":
            case "quickApplication_nearestOffice":
                // Required fields share the fill-in message. NotEmptyRule rejects null and the
                // empty string and accepts any other value, including non-string objects.
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            // personalDetails
            case "personalDetails_profilePicture":
                // The profile picture uses the same not-empty check with a message of its own.
                return new FieldRule<>(R.string.error_profile_picture_empty, new NotEmptyRule<T>());
            case "personalDetails_firstName":
            case "personalDetails_lastName":
            case "personalDetails_nationality":
            case "personalDetails_dateOfBirth":
            case "personalDetails_placeOfBirth":
            case "personalDetails_gdpr_name":
            case "personalDetails_gdpr_nationality":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            // contactData
            case "contactInformation_email":
            case "email":
                return new FieldRule<>(R.string.error_email_pattern_invalid,
                        (Rule) new NotEmptyRule<String>().and(new PatternRule(Pattern.compile(
                        "[a-zA-Z0-9_-]+(?:\\.[a-zA-Z0-9_-]+)*@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9_-]+)*\\.(?:[a-zA-Z]{2,})"))));

            case "contactInformation_street_first_permanent":
            case "contactInformation_street_second_permanent":
            case "contactInformation_city_permanent":
            case "contactInformation_postcode_permanent":
            case "contactInformation_state_permanent":
            case "contactInformation_country_permanent":
            case "contactInformation_phoneMobile_permanent":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            case "contactInformation_phoneHome_permanent":
                // The home phone is checked by PhoneRule rather than NotEmptyRule, still with the
                // fill-in message.
                return new FieldRule<>(R.string.error_please_fill_in, new PhoneRule<T>());

            // nearestRelative + anotherNearestRelative
            case "nextOfKin_name":
            case "nextOfKin_name_alternate":
            case "nextOfKin_relationship":
            case "nextOfKin_relationship_alternate":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            // seamansBook
            case "seamansBook_country":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            // family
            case "familyData_first_name":
            case "familyData_last_name":
            case "familyData_visa_issuing_country":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            // certificateInfo
            case "certificates_issuing_authority":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            // courseInfo
            case "course_title":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            // dangerousCargoCertificates
            case "dangerous_cargo_certificates_title":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            // sea service experience
            case "seaServiceExperience_vesselName":
            case "seaServiceExperience_companyName":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());
            case "seaServiceExperience_joinDate":
                return new FieldRule<>(R.string.error_please_fill_in, new NotEmptyRule<T>());

            default:
                return null;
        }
    }
}
