/*
 * Turns the passport-scan fields of a Form into a Passport and reports whether any scan data is
 * present. Each value is read by its string name through FormUtils.readFieldValue, under a result
 * name for the scanned value and a suggest name for a correction. toPassport picks between the two
 * per field, while hasScanResult and hasScanSuggestion only test presence, so they can decide
 * whether mapping is worthwhile. All three methods are static and keep no state.
 */
package com.bradador.crewmanagement.widget.scan;

import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.StringUtils;

import java.util.Date;

public class PassportScanMapper {
  // Suggested corrections take precedence over the scanned values
  public static Passport toPassport(Form form) {
    Passport passport = new Passport();
    // Values are cast to String, so a field holding another type under these names throws
    // ClassCastException; a null value stays null.
    String nationalityValue = (String) FormUtils.readFieldValue(form, "passport_scan_result_nationality");
    String numberValue = (String) FormUtils.readFieldValue(form, "passport_scan_result_number");
    String placeOfIssueValue = (String) FormUtils.readFieldValue(form, "passport_scan_result_place_of_issue");
    String nationalitySuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_nationality");
    String numberSuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_number");
    String placeOfIssueSuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_place_of_issue");

    // The scanned value is used whenever StringUtils.isNotBlank rejects the suggestion, and it is
    // taken as is, even if null; e.g. suggestion null and scanned "X" gives nationality "X".
    if (StringUtils.isNotBlank(nationalitySuggest)) {
      passport.setNationality(nationalitySuggest);
    } else {
      passport.setNationality(nationalityValue);
    }

    if (StringUtils.isNotBlank(numberSuggest)) {
      passport.setNumber(numberSuggest);
    } else {
      passport.setNumber(numberValue);
    }

    // Unlike the text fields, a date suggestion only has to be non-null to win. The chosen Date
    // must really be a java.util.Date or the cast throws, and it is stored as epoch milliseconds
    // from getTime(), or null when neither name holds a value.
    if (FormUtils.readFieldValue(form, "passport_scan_suggest_date_of_issue") != null) {
      passport.setDateOfIssue(((Date) FormUtils.readFieldValue(form, "passport_scan_suggest_date_of_issue"))
          .getTime());
    } else if (FormUtils.readFieldValue(form, "passport_scan_result_date_of_issue") != null) {
      passport.setDateOfIssue(((Date) FormUtils.readFieldValue(form, "passport_scan_result_date_of_issue"))
          .getTime());
    } else {
      passport.setDateOfIssue(null);
    }

    if (StringUtils.isNotBlank(placeOfIssueSuggest)) {
      passport.setPlaceOfIssue(placeOfIssueSuggest);
    } else {
      passport.setPlaceOfIssue(placeOfIssueValue);
    }

    // Same suggestion-then-result order as the issue date, giving milliseconds or null.
    if (FormUtils.readFieldValue(form, "passport_scan_suggest_date_of_expiry") != null) {
      passport.setDateOfExpiry(((Date) FormUtils.readFieldValue(form, "passport_scan_suggest_date_of_expiry"))
          .getTime());
    } else if (FormUtils.readFieldValue(form, "passport_scan_result_date_of_expiry") != null) {
      passport.setDateOfExpiry(((Date) FormUtils.readFieldValue(form, "passport_scan_result_date_of_expiry"))
          .getTime());
    } else {
      passport.setDateOfExpiry(null);
    }

    return passport;
  }

  /**
   * True when any of the ten scan fields, scanned or suggested, holds something: text counts when
   * non-null and non-empty (whitespace counts), dates when non-null. The || chain stops reading at
   * the first hit.
   */
  public static boolean hasScanResult(Form form) {
    String nationalityValue = (String) FormUtils.readFieldValue(form, "passport_scan_result_nationality");
    String numberValue = (String) FormUtils.readFieldValue(form, "passport_scan_result_number");

    String placeOfIssueValue = (String) FormUtils.readFieldValue(form, "passport_scan_result_place_of_issue");
    String nationalitySuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_nationality");
    String numberSuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_number");
    String placeOfIssueSuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_place_of_issue");

    return (nationalityValue != null && !nationalityValue.isEmpty())
        || (numberValue != null && !numberValue.isEmpty())
        || (FormUtils.readFieldValue(form, "passport_scan_result_date_of_issue") != null)
        || (placeOfIssueValue != null && !placeOfIssueValue.isEmpty())
        || (FormUtils.readFieldValue(form, "passport_scan_result_date_of_expiry") != null)
        || (nationalitySuggest != null && !nationalitySuggest.isEmpty())
        || (numberSuggest != null && !numberSuggest.isEmpty())
        || (FormUtils.readFieldValue(form, "passport_scan_suggest_date_of_issue") != null)
        || (placeOfIssueSuggest != null && !placeOfIssueSuggest.isEmpty())
        || (FormUtils.readFieldValue(form, "passport_scan_suggest_date_of_expiry") != null);
  }

  /**
   * Same test limited to the five suggest fields, so any true result here also makes hasScanResult
   * true.
   */
  public static boolean hasScanSuggestion(Form form) {
    String nationalitySuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_nationality");
    String numberSuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_number");
    String placeOfIssueSuggest = (String) FormUtils.readFieldValue(form, "passport_scan_suggest_place_of_issue");

    return (nationalitySuggest != null && !nationalitySuggest.isEmpty())
        || (numberSuggest != null && !numberSuggest.isEmpty())
        || (FormUtils.readFieldValue(form, "passport_scan_suggest_date_of_issue") != null)
        || (placeOfIssueSuggest != null && !placeOfIssueSuggest.isEmpty())
        || (FormUtils.readFieldValue(form, "passport_scan_suggest_date_of_expiry") != null);
  }
}
