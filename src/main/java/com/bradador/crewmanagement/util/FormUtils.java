/*
 * Assembles the form definitions for each screen of a full and a quick crew application. Each
 * section builder starts a Form.Builder with newApplicationBuilder, then adds fields built by
 * helpers such as buildTextField, buildDateField and buildCheckField. Each helper looks up the
 * same field id in the previously saved Form and copies its stored value, so answers survive when
 * a section is rebuilt. Other helpers sort out ranks using string-array resources, and add or
 * strip numeric "_n" suffixes for repeated sections. They also load the experience matrix from a
 * raw JSON resource, convert it to and from Section, Question and CheckMark models, and convert
 * documents between their stored and submitted forms.
 */
package com.bradador.crewmanagement.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.format.Formatter;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmitted;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.experienceMatrix.CheckMark;
import com.bradador.crewmanagement.data.model.experienceMatrix.Question;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;
import com.bradador.crewmanagement.form.request.RawReaderComponent;
import com.bradador.crewmanagement.form.request.RawReaderModule;
import com.bradador.crewmanagement.form2.CheckboxField;
import com.bradador.crewmanagement.form2.CompositeField;
import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.MultiChoiceField;
import com.bradador.crewmanagement.form2.MultiValueField;
import com.bradador.crewmanagement.form2.NumberField;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.form2.StringField;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.form2.ValueField;

import io.reactivex.Single;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Holds no state; every member is static, so the section builders can be called in any order and
 * share nothing except the Context resources passed in.
 */
public final class FormUtils {

  /**
   * Reads the device's ANDROID_ID from secure settings; the annotation silences the lint check
   * that flags reads of hardware identifiers.
   */
  @SuppressLint("HardwareIds")
  public static String getAndroidId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  /**
   * Removes one trailing "_<integer>" index, the form withIndex produces, and returns the id
   * unchanged when the last underscore is not followed by an integer. Example:
   * "seamansBook_number_2" becomes "seamansBook_number", while "nextOfKin_name_alternate" stays as
   * it is.
   */
  public static String stripLastSuffix(String baseId) {
    if (parseSuffix(baseId) == null){
      return baseId;
    }
    // parseSuffix returning non-null already implies an underscore exists, so this index points at
    // the separator that precedes the parsed number.
    int suffixIndex = baseId.lastIndexOf('_');
    if (suffixIndex == -1) {
      return baseId;
    }
    return baseId.substring(0, suffixIndex);
  }

  /**
   * Strips indexes repeatedly until the last segment is no longer an integer. Example: "key_1_2"
   * becomes "key_1" and then "key"; an id without any numeric suffix passes through untouched.
   */
  public static String stripAllSuffixes(String id) {
    while (parseSuffix(id) != null) {
      id = stripLastSuffix(id);
    }
    return id;
  }

  /**
   * Returns the integer after the last underscore, or null when there is no underscore or the text
   * after it does not parse. Example: "seaServiceExperience_vesselName_3" gives 3, and
   * "personalDetails_firstName" gives null.
   */
  public static Integer parseSuffix(String id) {
    int suffixIndex = id.lastIndexOf('_');
    if (suffixIndex == -1) {
      return null;
    }
    try {
      // Integer.valueOf throws NumberFormatException for non-numeric text, and that exception is
      // the signal that no index is present, so it is swallowed and null is returned below.
      return Integer.valueOf(id.substring(suffixIndex + 1));
    } catch (NumberFormatException ignored) {
      // Ignored
    }
    return null;
  }

  /**
   * Builds the full-application general questions screen. Each yes/no question is a display label
   * followed by a checkbox with no title of its own, and then its detail inputs; field order here
   * is the order in which they are added to the Form.
   */
  public static Form buildGeneralQuestionsSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
            buildLabelField("full-generalQuestion-isDeniedVisa-label",
                    context.getString(R.string.full_general_questions_denied_visa_label))
    );
    // The title is null because the question text is carried by the label added just before; the
    // subtitle and hint receive the yes and no labels.
    formBuilder.addField(
        buildCheckField("generalQuestionisDeniedVisa",
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    formBuilder.addField(
            buildTextField("generalQuestiondeniedVisaDetails",
                    context.getString(R.string.full_general_questions_denied_visa_details),
                    previousValue
            )
    );

    formBuilder.addField(
            buildLabelField("full-generalQuestion-isMartimeAccident-label",
                    context.getString(R.string.full_general_questions_maritime_accident_label))
    );
    formBuilder.addField(
        buildCheckField("generalQuestionisAccident",
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    formBuilder.addField(
            buildTextField("generalQuestionmaritimeAccidentDetails",
                    context.getString(R.string.full_general_questions_maritime_accident_details),
                    previousValue
            )
    );
    // A document field keeps only what the previous form held under this key; with no previous
    // form it starts empty and buildDocumentField logs a warning.
    formBuilder.addField(
            buildDocumentField("generalQuestionmaritimeAccidentDocument_private", previousValue)
    );

    formBuilder.addField(
            buildLabelField("full-generalQuestion-isSignedOffShip-label",
                    context.getString(R.string.full_general_questions_signed_off_ship_label))
    );
    formBuilder.addField(
        buildCheckField("generalQuestionisSignedOff",
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    // This second display field sits between the signed-off checkbox and the vessel details and
    // carries a message, not an input.
    formBuilder.addField(
            buildLabelField("full-generalQuestion-isSignedOffShip-message",
                    context.getString(R.string.full_general_questions_signed_off_ship_message))
    );
    formBuilder.addField(
            buildTextField("generalQuestionsignedOffVesselName",
                    context.getString(R.string.full_general_questions_signed_off_ship_vessel_name),
                    previousValue
            )
    );
    formBuilder.addField(
        buildDateField("generalQuestionsignedOffOccurrenceDate",
            context.getString(R.string.full_general_questions_signed_off_ship_occurrence_date),
            previousValue
        )
    );
    formBuilder.addField(
            buildTextField("generalQuestionsignedOffOccurrencePlace",
                    context.getString(R.string.full_general_questions_signed_off_ship_occurrence_place),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("generalQuestionsignedOffReason",
                    context.getString(R.string.full_general_questions_signed_off_ship_reason),
                    previousValue
            )
    );

    formBuilder.addField(
            buildLabelField("full-generalQuestion-latestSalary-label",
                    context.getString(R.string.full_general_questions_latest_salary_label))
    );
    formBuilder.addField(
        buildNumberField("generalQuestionlatestSalary",
            context.getString(R.string.full_general_questions_latest_salary),
            previousValue
        )
    );
    formBuilder.addField(
            buildDocumentField("generalQuestionsalaryDocument_private", previousValue)
    );

    // These two display fields close the section with heading text only; the reference inputs
    // themselves are built by buildReferencesSection.
    formBuilder.addField(
            buildLabelField("full-generalQuestion-referencesSection",
                    context.getString(R.string.full_general_questions_references_label))
    );
    formBuilder.addField(
            buildLabelField("full-generalQuestion-referencesSection-label",
                    context.getString(R.string.full_general_questions_references_hint))
    );

    return formBuilder.build();
  }

  /**
   * Builds the two-field competency screen: the name of the highest certificate held and its date,
   * both restored from the previous form by id.
   */
  public static Form buildCompetencySection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildTextField("highestCertificatesCompetency_name",
            context.getString(R.string.full_competency_certificates_highest_competency_certificate_held),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("highestCertificatesCompetency_dateOfIssue",
            context.getString(R.string.full_competency_certificates_date_of_passing_examination),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * Builds the next-of-kin screen: primary contact, an alternate contact under keys ending in
   * "_alternate", an address block, and two composite phone fields.
   */
  public static Form buildNextOfKinSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildTextField("nextOfKin_name",
            context.getString(R.string.full_next_of_kin_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("nextOfKin_relationship",
            context.getString(R.string.full_next_of_kin_relationship),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("nextOfKin_dateOfBirth",
            context.getString(R.string.full_next_of_kin_date_of_birth),
            previousValue
        )
    );

    formBuilder.addField(
        buildLabelField("full-nextOfKin-alternativeSection",
            context.getString(R.string.full_next_of_kin_alternative_label)
        )
    );
    // The "_alternate" ending is not an integer, so parseSuffix and the suffix-stripping helpers
    // leave these keys unchanged.
    formBuilder.addField(
        buildTextField("nextOfKin_name_alternate",
            context.getString(R.string.full_next_of_kin_alternative_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("nextOfKin_relationship_alternate",
            context.getString(R.string.full_next_of_kin_alternative_relationship),
            previousValue
        )
    );

    formBuilder.addField(
            buildLabelField("full-nextOfKin-addressSection",
                    context.getString(R.string.full_next_of_kin_address_label))
    );
    formBuilder.addField(
            buildTextField("nextOfKin_street_first",
                    context.getString(R.string.full_next_of_kin_street),
                    previousValue
            )
    );
    // Both street lines reuse the same placeholder string; only the keys "_first" and "_second"
    // tell them apart.
    formBuilder.addField(
            buildTextField("nextOfKin_street_second",
                    context.getString(R.string.full_next_of_kin_street),
                    previousValue
            )
    );
    formBuilder.addField(
        buildTextField("nextOfKin_city",
            context.getString(R.string.full_next_of_kin_city),
            previousValue
        )
    );
    formBuilder.addField(
            buildTextField("nextOfKin_postcode",
                    context.getString(R.string.full_next_of_kin_postcode),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("nextOfKin_state",
                    context.getString(R.string.full_next_of_kin_state),
                    previousValue
            )
    );
    // The country list has no featured entries, unlike the calling-code lists below that pass a
    // featured list.
    formBuilder.addField(
        buildDropdownField("nextOfKin_country",
            context.getString(R.string.full_next_of_kin_country),
            context.getString(R.string.full_next_of_kin_country),
            Arrays.asList(context.getResources().getStringArray(R.array.countries)),
            null,
            previousValue
        )
    );

    // buildSelectField makes a composite field: a region-code choice from the calling-code list
    // (sorted in place) plus a free number input, stored together under one key.
    formBuilder.addField(
        buildSelectField("nextOfKin_phoneHome",
            context.getString(R.string.full_next_of_kin_region_code),
            context.getString(R.string.full_next_of_kin_region_code),
            Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
            context.getString(R.string.full_next_of_kin_phone_number_home),
            context.getString(R.string.full_next_of_kin_phone_number_home),
            previousValue
        )
    );

    formBuilder.addField(
        buildSelectField("nextOfKin_phoneMobile",
            context.getString(R.string.full_next_of_kin_region_code),
            context.getString(R.string.full_next_of_kin_region_code),
            Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
            context.getString(R.string.full_next_of_kin_phone_number_mobile),
            context.getString(R.string.full_next_of_kin_phone_number_mobile),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * Builds the passport-scan screen. The "passport_scan_result_*" fields take null placeholders
   * and only carry values, while the "passport_scan_suggest_*" fields have placeholders for the
   * user's corrections.
   */
  public static Form buildPassportScanSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    // A null placeholder means this field only holds the scanned value between rebuilds and shows
    // no prompt of its own.
    formBuilder.addField(
        buildTextField("passport_scan_result_nationality",
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("passport_scan_result_number",
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("passport_scan_result_date_of_issue",
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("passport_scan_result_place_of_issue",
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("passport_scan_result_date_of_expiry",
            null,
            previousValue
        )
    );

    // The suggested nationality uses the nationality list with the featured nationalities passed
    // separately, so the dropdown can present them apart from the rest.
    formBuilder.addField(
            buildDropdownField("passport_scan_suggest_nationality",
                    context.getString(R.string.scan_suggest_correction_nationality),
                    context.getString(R.string.scan_suggest_correction_nationality),
                    Arrays.asList(context.getResources().getStringArray(R.array.nationalities)),
                    Arrays.asList(context.getResources().getStringArray(R.array.featured_nationalities)),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("passport_scan_suggest_number",
                    context.getString(R.string.scan_suggest_correction_passport_number),
                    previousValue
            )
    );
    formBuilder.addField(
            buildDateField("passport_scan_suggest_date_of_issue",
                    context.getString(R.string.scan_suggest_correction_date_of_issue),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("passport_scan_suggest_place_of_issue",
                    context.getString(R.string.scan_suggest_correction_place_of_issue),
                    previousValue
            )
    );
    formBuilder.addField(
            buildDateField("passport_scan_suggest_date_of_expiry",
                    context.getString(R.string.scan_suggest_correction_date_of_expiry),
                    previousValue
            )
    );

    return formBuilder.build();
  }

  /**
   * Builds the full passport and visa screen. After the visible checkboxes, dates and documents,
   * it appends the same ten scan result and suggestion keys as buildPassportScanSection, with no
   * prompts, so values stored there are kept in this form as well.
   */
  public static Form buildPassportVisaSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildLabelField("full-passportVisa-passportSection-label",
            context.getString(R.string.full_passport_visa_passport)
        )
    );

    // Unlike the yes/no questions elsewhere, this checkbox carries its own title, so no label
    // precedes it.
    formBuilder.addField(
        buildCheckField("passport_ecnr",
            context.getString(R.string.full_passport_visa_ecnr),
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );

    // The visa block heading is added with a null title, so this display field contributes an id
    // but no text.
    formBuilder.addField(
        buildLabelField("full-passportVisa-visaSection-label",
            (String) null
        )
    );

    // The key "passport_US_Visa_CD" is also used by the quick contact and step-two screens, so a
    // value saved under it is restored in either flow.
    formBuilder.addField(
        buildCheckField("passport_US_Visa_CD",
            context.getString(R.string.full_passport_visa_us_visa_cd),
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("passport_US_Visa_CD_date_of_expiry",
            context.getString(R.string.full_passport_visa_us_visa_cd_date_of_expiry),
            previousValue
        )
    );
    // Visa documents use a key without "_private", unlike the document keys in the general
    // questions and education sections.
    formBuilder.addField(
            buildDocumentField("passport_US_Visa_CD_documents", previousValue)
    );

    formBuilder.addField(
            buildCheckField("passport_Australian_Maritime_Crew_Visa",
                    context.getString(R.string.full_passport_visa_au_maritime_visa),
                    context.getString(R.string.label_yes),
                    context.getString(R.string.label_no),
                    previousValue
            )
    );
    formBuilder.addField(
        buildDateField("passport_Australian_Maritime_Crew_Visa_date_of_expiry",
            context.getString(R.string.full_passport_visa_au_maritime_visa_date_of_expiry),
            previousValue
        )
    );
    formBuilder.addField(
        buildDocumentField("passport_Australian_Maritime_Crew_Visa_documents", previousValue)
    );

    // For storing scanned passport values
    formBuilder.addField(
        buildTextField("passport_scan_result_nationality",
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("passport_scan_result_number",
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("passport_scan_result_date_of_issue",
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("passport_scan_result_place_of_issue",
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("passport_scan_result_date_of_expiry",
            null,
            previousValue
        )
    );

    // For storing corrected passport values
    formBuilder.addField(
            buildDropdownField("passport_scan_suggest_nationality",
                null,
                    null,
                    Arrays.asList(context.getResources().getStringArray(R.array.nationalities)),
                    null,
                    previousValue
            )
    );
    // These suggestion fields repeat the keys from buildPassportScanSection with null prompts; the
    // nationality dropdown above gets no featured list here, only the full nationality list.
    formBuilder.addField(
            buildTextField("passport_scan_suggest_number",
                null,
                previousValue
            )
    );
    formBuilder.addField(
            buildDateField("passport_scan_suggest_date_of_issue",
                    null,
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("passport_scan_suggest_place_of_issue",
                    null,
                    previousValue
            )
    );
    formBuilder.addField(
            buildDateField("passport_scan_suggest_date_of_expiry",
                    null,
                    previousValue
            )
    );

    return formBuilder.build();
  }

  /**
   * Builds the full personal details screen: basic identity fields with a profile picture,
   * physical details, yes/no dietary and union questions, and a yellow-fever vaccination block
   * with its own document field.
   */
  public static Form buildPersonalDetailsSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildLabelField("full-personalDetails-basicDetails-label",
            context.getString(R.string.full_personal_details_basic_details)
        )
    );
    // The profile picture is a StringField built by buildFileField, which restores description,
    // default value and value but takes no placeholder.
    formBuilder.addField(
        buildFileField("personalDetails_profilePicture", previousValue)
    );
    formBuilder.addField(
        buildTextField("personalDetails_firstName",
            context.getString(R.string.full_personal_details_first_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("personalDetails_middleName",
            context.getString(R.string.full_personal_details_middle_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("personalDetails_lastName",
            context.getString(R.string.full_personal_details_last_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("personalDetails_dateOfBirth",
            context.getString(R.string.full_personal_details_date_of_birth),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("personalDetails_placeOfBirth",
            context.getString(R.string.full_personal_details_place_of_birth),
            previousValue
        )
    );

    formBuilder.addField(
            buildLabelField("full-personalDetails-otherDetails-label",
                    context.getString(R.string.full_personal_details_other_details_title)
            )
    );
    formBuilder.addField(
        buildNumberField("personalDetails_height",
            context.getString(R.string.full_personal_details_height),
            previousValue
        )
    );
    formBuilder.addField(
        buildNumberField("personalDetails_weight",
            context.getString(R.string.full_personal_details_weight),
            previousValue
        )
    );
    formBuilder.addField(
        buildDropdownField("personalDetails_bloodGroup",
            context.getString(R.string.full_personal_details_blood_group),
            context.getString(R.string.full_personal_details_blood_group),
            Arrays.asList(context.getResources().getStringArray(R.array.blood_groups)),
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildDropdownField("personalDetails_boilerSuitSize",
            context.getString(R.string.full_personal_details_boiler_suit_size),
            context.getString(R.string.full_personal_details_boiler_suit_size),
            Arrays.asList(context.getResources().getStringArray(R.array.boiler_suit_sizes)),
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildNumberField("personalDetails_shoeSize",
            context.getString(R.string.full_personal_details_shoe_size),
            previousValue
        )
    );
    formBuilder.addField(
            buildLabelField("full-personalDetails-smoker-label",
                    context.getString(R.string.full_personal_details_smoker)
            )
    );
    // As in the general questions, the preceding display field holds the question text and this
    // checkbox holds only the yes and no labels.
    formBuilder.addField(
        buildCheckField("personalDetails_smoker",
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    formBuilder.addField(
            buildLabelField("full-personalDetails-vegetarian-label",
                    context.getString(R.string.full_personal_details_vegetarian)
            )
    );
    formBuilder.addField(
        buildCheckField("personalDetails_vegetarian",
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );

    formBuilder.addField(
            buildLabelField("full-personalDetails-yellowFeverVaccination-label",
                    context.getString(R.string.full_personal_details_yellow_fever_vaccination_title)
            )
    );
    formBuilder.addField(
        buildDateField("personalDetails_YellowFeverVaccination_DateOfIssue",
            context.getString(R.string.full_personal_details_date_of_issue),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("personalDetails_YellowFeverVaccination_DateOfExpiry",
            context.getString(R.string.full_personal_details_date_of_expiry),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("personalDetails_YellowFeverVaccination_BATCH_LOTNumber",
            context.getString(R.string.full_personal_details_batch_lot_number),
            previousValue
        )
    );
    // A document key ending in "_private" is not an integer suffix, so suffix stripping leaves it
    // as it is.
    formBuilder.addField(
            buildDocumentField("personalDetails_YellowFeverVaccination_Document_private", previousValue)
    );

    formBuilder.addField(
            buildLabelField("full-personalDetails-unionMembership-label",
                    context.getString(R.string.full_personal_details_union_membership_title)
            )
    );
    formBuilder.addField(
        buildCheckField("personalDetails_UnionMembership",
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * Builds the whole quick application as a single Form. The two GDPR fields and the profile
   * picture come from the usual helpers; every other entry is a bare field with only an id and the
   * previous value, with empty option lists and no prompts. The form holds data only: field keys
   * match the quick section screens, so their values can be kept together.
   */
  public static Form buildQuickApplicationProfile(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("quick_application", previousValue);

    formBuilder.addField(
            buildTextField("personalDetails_gdpr_name",
                    context.getString(R.string.gdpr_name),
                    previousValue
            )
    );

    formBuilder.addField(
            buildDropdownField("personalDetails_gdpr_nationality",
                    context.getString(R.string.full_personal_details_nationality),
                    context.getString(R.string.full_personal_details_nationality),
                    Arrays.asList(context.getResources().getStringArray(R.array.nationalities)),
                    Arrays.asList(context.getResources().getStringArray(R.array.featured_nationalities)),
                    previousValue
            )
    );

    // readFieldValue returns whatever the previous field holds, and the cast here is the type
    // check: a stored value of another type throws ClassCastException at this point.
    formBuilder.addField(SelectField.newBuilder()
      .setId("appliedPosition_rank")
      .setOptions(Collections.emptyList())
      .setValue((String) readFieldValue(previousValue, "appliedPosition_rank"))
      .build());

    formBuilder.addField(DateField.newBuilder()
      .setId("appliedPosition_availableFrom")
      .setValue((Date) readFieldValue(previousValue, "appliedPosition_availableFrom"))
      .build());

    formBuilder.addField(CheckboxField.newBuilder()
      .setId("appliedPosition_lowerRank")
      .setValue((Boolean) readFieldValue(previousValue, "appliedPosition_lowerRank"))
      .build());

    formBuilder.addField(SelectField.newBuilder()
      .setId("quickApplication_nearestOffice")
      .setValue((String) readFieldValue(previousValue, "quickApplication_nearestOffice"))
      .setOptions(Collections.emptyList())
      .build());


    // The profile picture key is shared with the full personal details and quick step-two screens,
    // so one stored picture value follows the user across them.
    formBuilder.addField(
        buildFileField("personalDetails_profilePicture", previousValue)
    );
    formBuilder.addField(TextField.newBuilder()
      .setId("personalDetails_firstName")
      .setValue((String) readFieldValue(previousValue, "personalDetails_firstName"))
      .build());
    formBuilder.addField(TextField.newBuilder()
      .setId("personalDetails_middleName")
      .setValue((String) readFieldValue(previousValue, "personalDetails_middleName"))
      .build());
    formBuilder.addField(TextField.newBuilder()
      .setId("personalDetails_lastName")
      .setValue((String) readFieldValue(previousValue, "personalDetails_lastName"))
      .build());
    formBuilder.addField(SelectField.newBuilder()
      .setId("personalDetails_nationality")
      .setValue((String) readFieldValue(previousValue, "personalDetails_nationality"))
      .setOptions(Collections.emptyList())
      .build());
    formBuilder.addField(DateField.newBuilder()
      .setId("personalDetails_dateOfBirth")
      .setValue((Date) readFieldValue(previousValue, "personalDetails_dateOfBirth"))
      .build());


    // The home phone is a composite field, so its stored value is read back as a List and not a
    // single String.
    formBuilder.addField(CompositeField.newBuilder()
      .setId("contactInformation_phoneHome_quickapply")
      .setValue((List) readFieldValue(previousValue, "contactInformation_phoneHome_quickapply"))
      .build());
    formBuilder.addField(TextField.newBuilder()
      .setId("contactInformation_phoneMobile_quickapply")
      .setValue((String) readFieldValue(previousValue, "contactInformation_phoneMobile_quickapply"))
      .build());
    formBuilder.addField(TextField.newBuilder()
      .setId("contactInformation_email")
      .setValue((String) readFieldValue(previousValue, "contactInformation_email"))
      .build());

    formBuilder.addField(CheckboxField.newBuilder()
      .setId("passport_US_Visa_CD")
      .setValue((Boolean) readFieldValue(previousValue, "passport_US_Visa_CD"))
      .build());
    formBuilder.addField(DateField.newBuilder()
      .setId("passport_US_Visa_CD_date_of_expiry")
      .setValue((Date) readFieldValue(previousValue, "passport_US_Visa_CD_date_of_expiry"))
      .build());

    formBuilder.addField(SelectField.newBuilder()
      .setId("certificatesCompetency_Country")
      .setValue((String) readFieldValue(previousValue, "certificatesCompetency_Country"))
      .setOptions(Collections.emptyList())
      .build());

    formBuilder.addField(TextField.newBuilder()
      .setId("quickApplication_INDOSNumber")
      .setValue((String) readFieldValue(previousValue, "quickApplication_INDOSNumber"))
      .build());

    formBuilder.addField(TextField.newBuilder()
      .setId("seaServiceExperience_companyName")
      .setValue((String) readFieldValue(previousValue, "seaServiceExperience_companyName"))
      .build());
    formBuilder.addField(SelectField.newBuilder()
      .setId("seaServiceExperience_vesselType")
      .setValue((String) readFieldValue(previousValue, "seaServiceExperience_vesselType"))
      .setOptions(Collections.emptyList())
      .build());
    // The engine type is read back as a String and passed to a MultiChoiceField, with an empty
    // choice list.
    formBuilder.addField(MultiChoiceField.newBuilder()
      .setId("seaServiceExperience_engineType")
      .setValue((String) readFieldValue(previousValue, "seaServiceExperience_engineType"))
      .setChoices(Collections.emptyList())
      .build());
    formBuilder.addField(NumberField.newBuilder()
      .setId("seaServiceExperience_brakeHorsepower")
      .setValue((Float) readFieldValue(previousValue, "seaServiceExperience_brakeHorsepower"))
      .build());
    formBuilder.addField(NumberField.newBuilder()
      .setId("seaServiceExperience_vesselSize")
      .setValue((Float) readFieldValue(previousValue, "seaServiceExperience_vesselSize"))
      .build());
    formBuilder.addField(CheckboxField.newBuilder()
      .setId("seaServiceExperience_dwt")
      .setValue((Boolean) readFieldValue(previousValue, "seaServiceExperience_dwt"))
      .build());

    // Number fields are read back as Float; floatToString is the helper that turns such a value
    // into a whole-number string for display.
    formBuilder.addField(NumberField.newBuilder()
      .setId("quickApplication_YearsOfExperience")
      .setValue((Float) readFieldValue(previousValue, "quickApplication_YearsOfExperience"))
      .build());
    formBuilder.addField(TextField.newBuilder()
      .setId("quickApplication_Remarks")
      .setValue((String) readFieldValue(previousValue, "quickApplication_Remarks"))
      .build());

    return formBuilder.build();
  }

  /**
   * Builds the quick-application position screen. It matches buildPositionSection except that the
   * office choice is stored under "quickApplication_nearestOffice" and not
   * "appliedPosition_nearestOffice".
   */
  public static Form buildQuickPositionSection(Context context, Form previousValue) {
    final List<String> officeLocations = Arrays.asList(context.getResources().getStringArray(R.array.office_locations));
    // Arrays.asList is backed by the fetched array, so this sort reorders that copy in place; the
    // dropdown then shows office locations alphabetically.
    Collections.sort(officeLocations);

    Form.Builder formBuilder = newApplicationBuilder("quick_application", previousValue);

    formBuilder.addField(
        buildDropdownField("appliedPosition_rank",
            context.getString(R.string.full_rank),
            context.getString(R.string.full_rank),
            Arrays.asList(context.getResources().getStringArray(R.array.ranks)),
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("appliedPosition_availableFrom",
            context.getString(R.string.full_available_date),
            previousValue
        )
    );
    formBuilder.addField(
            buildLabelField("full-appliedPosition-lowerRankAcceptance-label",
                    context.getString(R.string.full_lower_rank_acceptance_label)
            )
    );
    formBuilder.addField(
        buildCheckField("appliedPosition_lowerRank",
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    formBuilder.addField(
            buildDropdownField("quickApplication_nearestOffice",
                    context.getString(R.string.quick_office_location),
                    context.getString(R.string.quick_office_location),
                    officeLocations,
                    null,
                    previousValue
            )
    );

    return formBuilder.build();
  }

  /**
   * Builds the quick contact screen. Its names, date of birth, phone, email and US visa keys are
   * the same ones used by buildQuickApplicationProfile and buildQuickStepTwoSection.
   */
  public static Form buildQuickContactSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("quick_application", previousValue);

    formBuilder.addField(
            buildTextField("personalDetails_firstName",
                    context.getString(R.string.full_personal_details_first_name),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("personalDetails_middleName",
                    context.getString(R.string.full_personal_details_middle_name),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("personalDetails_lastName",
                    context.getString(R.string.full_personal_details_last_name),
                    previousValue
            )
    );
    // The title and placeholder come from two different string resources here, while most
    // dropdowns in this file use one resource for both.
    formBuilder.addField(
        buildDropdownField("personalDetails_nationality",
            context.getString(R.string.full_passport_visa_nationality),
            context.getString(R.string.full_personal_details_nationality),
            Arrays.asList(context.getResources().getStringArray(R.array.nationalities)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_nationalities)),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("personalDetails_dateOfBirth",
            context.getString(R.string.full_personal_details_date_of_birth),
            previousValue
        )
    );
    // The home phone is composite (region code plus number), while the mobile phone right after is
    // a plain text field.
    formBuilder.addField(
            buildSelectField("contactInformation_phoneHome_quickapply",
                    context.getString(R.string.full_contact_information_phone_home_region),
                    context.getString(R.string.full_contact_information_phone_home_region),
                    Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
                    Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
                    context.getString(R.string.full_contact_information_phone_home_number),
                    context.getString(R.string.full_contact_information_phone_home_number),
                    previousValue
            )
    );
    formBuilder.addField(
        buildTextField("contactInformation_phoneMobile_quickapply",
            context.getString(R.string.full_contact_information_phone_mobile_number),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("contactInformation_email",
            context.getString(R.string.full_contact_information_email),
            previousValue
        )
    );
    formBuilder.addField(
        buildCheckField("passport_US_Visa_CD",
            context.getString(R.string.quick_us_visa_cd),
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("passport_US_Visa_CD_date_of_expiry",
            context.getString(R.string.quick_us_visa_cd_date_of_expiry),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * Builds the quick experience screen from bare fields that only restore previous values. Option
   * lists are empty and no prompts are set; the only text added is the label before the
   * years-of-experience field.
   */
  public static Form buildQuickExperienceSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("quick_application", previousValue);

    formBuilder.addField(SelectField.newBuilder()
      .setId("certificatesCompetency_Country")
      .setValue((String) readFieldValue(previousValue, "certificatesCompetency_Country"))
      .setOptions(Collections.emptyList())
      .build());

    formBuilder.addField(TextField.newBuilder()
      .setId("quickApplication_INDOSNumber")
      .setValue((String) readFieldValue(previousValue, "quickApplication_INDOSNumber"))
      .build());

    formBuilder.addField(TextField.newBuilder()
      .setId("seaServiceExperience_companyName")
      .setValue((String) readFieldValue(previousValue, "seaServiceExperience_companyName"))
      .build());
    formBuilder.addField(SelectField.newBuilder()
      .setId("seaServiceExperience_vesselType")
      .setValue((String) readFieldValue(previousValue, "seaServiceExperience_vesselType"))
      .setOptions(Collections.emptyList())
      .build());
    formBuilder.addField(MultiChoiceField.newBuilder()
      .setId("seaServiceExperience_engineType")
      .setValue((String) readFieldValue(previousValue, "seaServiceExperience_engineType"))
      .setChoices(Collections.emptyList())
      .build());
    formBuilder.addField(NumberField.newBuilder()
      .setId("seaServiceExperience_brakeHorsepower")
      .setValue((Float) readFieldValue(previousValue, "seaServiceExperience_brakeHorsepower"))
      .build());
    formBuilder.addField(NumberField.newBuilder()
      .setId("seaServiceExperience_vesselSize")
      .setValue((Float) readFieldValue(previousValue, "seaServiceExperience_vesselSize"))
      .build());
    formBuilder.addField(CheckboxField.newBuilder()
      .setId("seaServiceExperience_dwt")
      .setValue((Boolean) readFieldValue(previousValue, "seaServiceExperience_dwt"))
      .build());

    // This display field is the only visible text this method adds; it heads the
    // years-of-experience input below.
    formBuilder.addField(
        buildLabelField("quick-3-experience-label",
            context.getString(R.string.quick_years_of_experience_label)
        )
    );
    formBuilder.addField(NumberField.newBuilder()
      .setId("quickApplication_YearsOfExperience")
      .setValue((Float) readFieldValue(previousValue, "quickApplication_YearsOfExperience"))
      .build());

    return formBuilder.build();
  }

  /**
   * Builds a one-field remarks screen; the placeholder is an empty string, so the field shows no
   * prompt while still being a text input.
   */
  public static Form buildQuickRemarksSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("quick_application", previousValue);

    formBuilder.addField(
            buildTextField("quickApplication_Remarks",
                    "",
                    previousValue
            )
    );

    return formBuilder.build();
  }

  /**
   * Builds the quick-application step-two screen: a heading, then display labels that each
   * introduce the input or inputs after them, reusing the keys of buildQuickContactSection with
   * prompts from the quick string set.
   */
  public static Form buildQuickStepTwoSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("quick_application", previousValue);

    formBuilder.addField(
        buildLabelField("quick-2-header",
            context.getString(R.string.quick_step_2_heading)
        )
    );

    formBuilder.addField(
        buildLabelField("quick-2-firstName-label",
            context.getString(R.string.quick_first_name_label)
        )
    );
    // The profile picture sits between the first-name label and the name inputs, so it takes that
    // position in the field order.
    formBuilder.addField(
        buildFileField("personalDetails_profilePicture", previousValue)
    );
    formBuilder.addField(
        buildTextField("personalDetails_firstName",
            context.getString(R.string.quick_first_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("personalDetails_middleName",
            context.getString(R.string.quick_middle_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("personalDetails_lastName",
            context.getString(R.string.quick_last_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildLabelField("quick-2-nationality-label",
            context.getString(R.string.quick_nationality_label)
        )
    );
    formBuilder.addField(
        buildDropdownField("personalDetails_nationality",
            context.getString(R.string.quick_nationality),
            context.getString(R.string.quick_nationality),
            Arrays.asList(context.getResources().getStringArray(R.array.nationalities)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_nationalities)),
            previousValue
        )
    );
    formBuilder.addField(
        buildLabelField("quick-2-dateOfBirth-label",
            context.getString(R.string.quick_date_of_birth_label)
        )
    );
    formBuilder.addField(
        buildDateField("personalDetails_dateOfBirth",
            context.getString(R.string.quick_date_of_birth),
            previousValue
        )
    );
    formBuilder.addField(
        buildLabelField("quick-2-homePhone-label",
            context.getString(R.string.quick_home_phone_label)
        )
    );
    formBuilder.addField(
        buildSelectField("contactInformation_phoneHome_quickapply",
            context.getString(R.string.quick_region_code),
            context.getString(R.string.quick_region_code),
            Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
            context.getString(R.string.quick_home_phone),
            context.getString(R.string.quick_home_phone),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("contactInformation_phoneMobile_quickapply",
            context.getString(R.string.quick_mobile_phone),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("contactInformation_email",
            context.getString(R.string.quick_email),
            previousValue
        )
    );
    formBuilder.addField(
        buildCheckField("passport_US_Visa_CD",
            context.getString(R.string.quick_us_visa_cd),
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("passport_US_Visa_CD_date_of_expiry",
            context.getString(R.string.quick_us_visa_cd_date_of_expiry),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * Builds two identical reference blocks whose keys differ only in the "references1_" and
   * "references2_" prefixes; each block has company, person, address, country and a composite
   * phone.
   */
  public static Form buildReferencesSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildLabelField("full-reference-1Section",
            context.getString(R.string.full_references_1_label)
        )
    );
    formBuilder.addField(
        buildTextField("references1_companyName",
            context.getString(R.string.full_references_company_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("references1_personName",
            context.getString(R.string.full_references_person_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("references1_address",
            context.getString(R.string.full_references_address),
            previousValue
        )
    );
    formBuilder.addField(
        buildDropdownField("references1_country",
            context.getString(R.string.full_references_country),
            context.getString(R.string.full_references_country),
            Arrays.asList(context.getResources().getStringArray(R.array.countries)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_countries)),
            previousValue
        )
    );
    // Each call to buildSelectField gets a fresh list from Arrays.asList, which it sorts in place,
    // so the two reference phone fields do not share one list.
    formBuilder.addField(
        buildSelectField("references1_phone",
            context.getString(R.string.full_references_region_code),
            context.getString(R.string.full_references_region_code),
            Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
            context.getString(R.string.full_references_phone),
            context.getString(R.string.full_references_phone),
            previousValue
        )
    );

    formBuilder.addField(
        buildLabelField("full-reference-2Section",
            context.getString(R.string.full_references_2_label)
        )
    );
    formBuilder.addField(
        buildTextField("references2_companyName",
            context.getString(R.string.full_references_company_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("references2_personName",
            context.getString(R.string.full_references_person_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("references2_address",
            context.getString(R.string.full_references_address),
            previousValue
        )
    );
    formBuilder.addField(
        buildDropdownField("references2_country",
            context.getString(R.string.full_references_country),
            context.getString(R.string.full_references_country),
            Arrays.asList(context.getResources().getStringArray(R.array.countries)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_countries)),
            previousValue
        )
    );
    formBuilder.addField(
        buildSelectField("references2_phone",
            context.getString(R.string.full_references_region_code),
            context.getString(R.string.full_references_region_code),
            Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
            context.getString(R.string.full_references_phone),
            context.getString(R.string.full_references_phone),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * Returns true when the form's "appliedPosition_rank" value appears within an entry of the
   * engineer rank resource. It returns false when the field or its value is absent; a field of a
   * type other than ValueField throws ClassCastException at the cast.
   */
  public static boolean isEngineerRank(Context context, Form form) {
    Field2 field = form.getField("appliedPosition_rank");
    if (field == null) {
      return false;
    }
    String rankValue = (String) ((ValueField) field).getValue();
    if (rankValue == null) {
      return false;
    }
    return matchesEngineerRank(context, rankValue);
  }

  /**
   * The officer check runs first; the engineer check runs only when that returns false.
   */
  public static boolean isOfficerOrEngineerRank(Context context, Form form) {
    return isOfficerRank(context, form) || isEngineerRank(context, form);
  }

  /**
   * Same lookup as isEngineerRank, but matched against the officer rank resource through
   * matchesOfficerRank.
   */
  public static boolean isOfficerRank(Context context, Form form) {
    Field2 field = form.getField("appliedPosition_rank");
    if (field == null) {
      return false;
    }
    String rankValue = (String) ((ValueField) field).getValue();
    if (rankValue == null) {
      return false;
    }
    return matchesOfficerRank(context, rankValue);
  }

  /**
   * Appends "_index" for a non-negative index and returns the key unchanged for a negative one.
   * Example: withIndex("seamansBook_number", 2) gives "seamansBook_number_2"; with -1 the repeated
   * section uses the plain key.
   */
  public static String withIndex(String key, int index) {
    return index >= 0 ? (key + '_' + String.valueOf(index)) : key;
  }

  /**
   * Turns a Float into the string of its rounded whole value, for example 1750.6f gives "1751" and
   * 2.4f gives "2". Null gives null, and any other type logs a warning and also gives null.
   */
  public static String floatToString(Object value) {
    if (value == null) {
      return null;
    }

    if (value instanceof Float) {
      // Math.round on a float returns an int, so the result has no decimal part.
      return String.valueOf(Math.round((float) value));
    } else {
      Timber.w("value is not Float or Null, please take a look why you get this value");
    }

    return null;
  }

  /**
   * Builds a text field whose id and placeholder come from the arguments. When the previous form
   * holds a field under the same key, its default value and current value are copied. That stored
   * field must be a TextField, or the cast throws ClassCastException.
   */
  public static TextField buildTextField(String key, String placeholder, Form previousValue) {
    TextField.Builder fieldBuilder = TextField.newBuilder();

    fieldBuilder.setId(key);
    fieldBuilder.setPlaceholder(placeholder);

    TextField previousField = previousValue == null ? null : (TextField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDefaultValue(previousField.getDefaultValue());
      fieldBuilder.setValue(previousField.getValue());
    }

    return fieldBuilder.build();
  }

  /**
   * Starts a Form.Builder for a section. With a previous form it keeps that form's form id and
   * reference id; without one it uses a fixed default form id for the type and no reference id.
   */
  public static Form.Builder newApplicationBuilder(String type, Form previousValue) {
    Form.Builder formBuilder;
    if (previousValue != null) {
      formBuilder = new Form.Builder();
      formBuilder.setFormId(previousValue.getFormId());
      formBuilder.setReferenceId(previousValue.getReferenceId());
      // The type always comes from the argument, even when a previous form exists, so rebuilding a
      // section keeps the ids but takes the requested type.
      formBuilder.setType(type);
    } else {
      formBuilder = new Form.Builder();
      // Any type other than "full_application" gets the quick default id.
      formBuilder.setFormId(type.equals("full_application") ?  "abcd-full" : "abcd-quick");
      formBuilder.setReferenceId(null);
      formBuilder.setType(type);
    }

    return formBuilder;
  }

  /**
   * Same restore rule as buildTextField, but for NumberField; the previous field under this key
   * must be a NumberField.
   */
  public static NumberField buildNumberField(String key, String placeholder, Form previousValue) {
    NumberField.Builder fieldBuilder = NumberField.newBuilder();

    fieldBuilder.setId(key);
    fieldBuilder.setPlaceholder(placeholder);

    NumberField previousField = previousValue == null ? null : (NumberField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDefaultValue(previousField.getDefaultValue());
      fieldBuilder.setValue(previousField.getValue());
    }

    return fieldBuilder.build();
  }

  /**
   * Display fields only carry an id and a title and take no previous value, so labels are rebuilt
   * fresh on each call.
   */
  public static DisplayField buildLabelField(String key, String title) {
    DisplayField.Builder fieldBuilder = DisplayField.newBuilder();

    fieldBuilder.setId(key);
    fieldBuilder.setTitle(title);

    return fieldBuilder.build();
  }

  /**
   * Restores description, default value and value from a previous StringField under this key; if
   * none is present the field stays empty, and no warning is logged.
   */
  public static StringField buildFileField(String key, Form previousValue) {
    StringField.StringFieldBuilder fieldBuilder = StringField.newBuilder();

    fieldBuilder.setId(key);

    StringField previousField = previousValue == null ? null : (StringField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDescription(previousField.getDescription());
      fieldBuilder.setDefaultValue(previousField.getDefaultValue());
      fieldBuilder.setValue(previousField.getValue());
    }

    return fieldBuilder.build();
  }

  /**
   * Builds the one-field remarks screen of the full application, stored under
   * "fullApplication_Remarks" and kept separate from the quick remarks key.
   */
  public static Form buildFullRemarksSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
            buildTextField("fullApplication_Remarks",
                    "",
                    previousValue
            )
    );

    return formBuilder.build();
  }

  /**
   * Restores description, title and value from the previous StringField. Unlike buildFileField, it
   * copies the title and not the default value, and it logs a warning whenever nothing is found.
   */
  public static StringField buildDocumentField(String key, Form previousValue) {
    StringField.StringFieldBuilder fieldBuilder = StringField.newBuilder();
    fieldBuilder.setId(key);

    StringField previousField = previousValue == null ? null : (StringField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDescription(previousField.getDescription());
      fieldBuilder.setTitle(previousField.getTitle());
      fieldBuilder.setValue(previousField.getValue());
    } else {
      // This warning also fires on a first build with a null previous form, since no field can be
      // found then.
      Timber.w("create DocumentInputField : " + key + " not found");
    }

    return fieldBuilder.build();
  }

  /**
   * Restores choices, title and value from a previous MultiValueField. buildSectionsFromMatrix
   * uses this to read each matrix answer, so a missing key logs a warning there too.
   */
  public static MultiValueField buildMultiValueField(String key, Form previousValue) {
    MultiValueField.Builder fieldBuilder = MultiValueField.newBuilder();
    fieldBuilder.setId(key);

    MultiValueField previousField = previousValue == null ? null : (MultiValueField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setChoices(previousField.getChoices());
      fieldBuilder.setTitle(previousField.getTitle());
      fieldBuilder.setValue(previousField.getValue());
    }
    else {
      Timber.w("create MultiValueInputField : " + key + " not found");
    }
    return fieldBuilder.build();
  }

  /**
   * Same restore rule as buildTextField, but for DateField; the previous field under this key must
   * be a DateField.
   */
  public static DateField buildDateField(String key, String placeholder, Form previousValue) {
    DateField.DateFieldBuilder fieldBuilder = DateField.newBuilder();

    fieldBuilder.setId(key);
    fieldBuilder.setPlaceholder(placeholder);

    DateField previousField = previousValue == null ? null : (DateField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDefaultValue(previousField.getDefaultValue());
      fieldBuilder.setValue(previousField.getValue());
    }

    return fieldBuilder.build();
  }

  /**
   * Reads the raw JSON resource through a RawReaderComponent and returns a Single that emits the
   * parsed matrices. The root must be a JSON array; only objects whose "type" is one of the two
   * matrix types shown are parsed, in array order.
   */
  public static Single<List<ExperienceMatrix>> loadExperienceMatrices(Context context) {
    RawReaderComponent.RawReaderComponentBuilder componentBuilder = RawReaderComponent.builder();
    componentBuilder.setModule(new RawReaderModule(context));
    // The component's reader returns a Single of the file text; parsing happens in map, so it runs
    // only when the Single is subscribed to.
    return componentBuilder.build().rawReader().readRawResource(R.raw.ui_configuration).map(json -> {
      try {
        JSONArray array = new JSONArray(json);
        List<ExperienceMatrix> matrices = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
          JSONObject jsonObject = array.getJSONObject(i);
          if (jsonObject.has("type")) {
            String type = jsonObject.getString("type");
            // Only the officer and engineer matrices are kept
            if ("matrix_officer".equals(type) || "matrix_engineer".equals(type)) {
              // The position passed is the object's place in the whole array, not among matrices,
              // so a matrix that is the third array element gets a title beginning "3. ".
              ExperienceMatrix matrix = parseMatrix(i + 1, jsonObject);
              matrix.setType(jsonObject.getString("type"));
              matrices.add(matrix);
            }
          }
        }
        return matrices;
      } catch (Throwable t) {
        // sneakyThrow rethrows JSON errors unchanged, so the Single ends in an error with the
        // original exception.
        throw sneakyThrow(t);
      }
    });
  }

  /**
   * Builds the education and training screen: a degree block and a training block, each ending in
   * its own "_private" document field.
   */
  public static Form buildEducationSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildLabelField("full-educationTraining-educationSection",
            context.getString(R.string.full_education_training_education_label)
        )
    );
    formBuilder.addField(
        buildTextField("education_degree",
            context.getString(R.string.full_education_training_education_degree_received),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("education_degreeSchool",
            context.getString(R.string.full_education_training_education_name_of_school),
            previousValue
        )
    );
    formBuilder.addField(
        buildNumberField("education_yearOfPassing",
            context.getString(R.string.full_education_training_education_year_of_passing),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("education_degreeGrade",
            context.getString(R.string.full_education_training_education_result_grade),
            previousValue
        )
    );
    // Document fields restore title and description from the previous form, so an attached degree
    // document reappears when the screen is rebuilt.
    formBuilder.addField(
        buildDocumentField("education_degree_document_private", previousValue)
    );

    formBuilder.addField(
        buildLabelField("full-educationTraining-trainingSection",
            context.getString(R.string.full_education_training_training_label)
        )
    );
    formBuilder.addField(
        buildTextField("education_training",
            context.getString(R.string.full_education_training_training_training_received),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("education_trainingInstitute",
            context.getString(R.string.full_education_training_training_name_of_institution),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("education_trainingFrom",
            context.getString(R.string.full_education_training_training_from_date),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("education_trainingTo",
            context.getString(R.string.full_education_training_training_to_date),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField("education_trainingGrade",
            context.getString(R.string.full_education_training_training_result_grade),
            previousValue
        )
    );
    formBuilder.addField(
        buildDocumentField("education_training_document_private", previousValue)
    );

    return formBuilder.build();
  }

  /**
   * Returns the previous form's value for an id, or null when the form or the field is missing.
   * The generic cast is unchecked, so a wrong type surfaces as ClassCastException where the caller
   * casts or assigns the result.
   */
  public static <T> T readFieldValue(Form previousValue, String fieldId) {
    if (previousValue == null) {
      return null;
    }
    Timber.d("getValue key = %s", fieldId);
    // This cast is outside the try block; a field that is not a ValueField throws here without the
    // error log below.
    ValueField field = (ValueField) previousValue.getField(fieldId);

    try {
      if (field == null) {
        return null;
      } else {
        return (T) field.getValue();
      }
    }
    catch (Exception e) {
      Timber.e(e, "getValue failed for Key = %s", fieldId);
      // The exception is logged with the key and then rethrown unchanged, so callers still see the
      // failure.
      throw e;
    }
  }

  /**
   * Builds a dropdown with the given options and featured options set as passed; unlike
   * buildSelectField it does not sort them. Default value and value are restored from a
   * SelectField under the same key.
   */
  public static SelectField buildDropdownField(String key, String title, String placeholder, List<String> options, List<String> featuredOptions, Form previousValue) {
    SelectField.SelectFieldBuilder fieldBuilder = SelectField.newBuilder();

    fieldBuilder.setId(key);
    fieldBuilder.setTitle(title);
    fieldBuilder.setPlaceholder(placeholder);
    fieldBuilder.setOptions(options);
    fieldBuilder.setFeaturedOptions(featuredOptions);

    SelectField previousField = previousValue == null ? null : (SelectField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDefaultValue(previousField.getDefaultValue());
      fieldBuilder.setValue(previousField.getValue());
    }

    return fieldBuilder.build();
  }

  /**
   * Returns true when some officer rank entry contains the given text as a substring, so a match
   * does not need equal strings. Example: with an entry "Chief Officer", both "Chief Officer" and
   * "Officer" match; null returns false.
   */
  public static boolean matchesOfficerRank(Context context, String rank) {
    if (rank == null) {
      return false;
    }
    String[] allRanks = context.getResources().getStringArray(R.array.ranks_officer);
    for (String compareRank : allRanks) {
      if (compareRank.contains(rank)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Starts a Form.Builder from a reference id instead of a previous form. A non-null refId gives a
   * null form id with that reference id; a null refId gives the same default form id as
   * newApplicationBuilder.
   */
  public static Form.Builder newApplicationBuilderWithValue(String type, String refId) {
    Form.Builder formBuilder;
    // Without a reference id the default form id is used
    if (refId!= null) {
      formBuilder = new Form.Builder();
      // If refId is not null, we will not be using defaultFormID
      formBuilder.setFormId((String) null);
      formBuilder.setReferenceId(refId);
      formBuilder.setType(type);
    } else {
      formBuilder = new Form.Builder();
      formBuilder.setFormId(type.equals("full_application") ? "abcd-full" : "abcd-quick");
      formBuilder.setReferenceId(null);
      formBuilder.setType(type);
    }

    return formBuilder;
  }

  /**
   * Builds a MultiChoiceField from the options list, unsorted, and restores default value and
   * value from a MultiChoiceField under the same key.
   */
  public static MultiChoiceField buildSingleSelectField(String key, String title, String placeholder, List<String> options, Form previousValue) {
    MultiChoiceField.Builder fieldBuilder = MultiChoiceField.newBuilder();

    fieldBuilder.setId(key);
    fieldBuilder.setTitle(title);
    fieldBuilder.setPlaceholder(placeholder);
    fieldBuilder.setChoices(options);

    MultiChoiceField previousField = previousValue == null ? null : (MultiChoiceField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDefaultValue(previousField.getDefaultValue());
      fieldBuilder.setValue(previousField.getValue());
    }

    return fieldBuilder.build();
  }

  /**
   * Builds the full contact screen: email, then a permanent and a local address block, each with
   * street, city, postcode, state, country and phones.
   */
  public static Form buildContactSection(Context context, Form previousValue) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildTextField("contactInformation_email",
            context.getString(R.string.full_contact_information_email),
            previousValue
        )
    );

    formBuilder.addField(
            buildLabelField("full-contactInformation-permanentAddressSection",
                    context.getString(R.string.full_contact_information_permanent_address_label)
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_street_first_permanent",
                    context.getString(R.string.full_contact_information_street),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_street_second_permanent",
                    context.getString(R.string.full_contact_information_street),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_city_permanent",
                    context.getString(R.string.full_contact_information_city),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_postcode_permanent",
                    context.getString(R.string.full_contact_information_postcode),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_state_permanent",
                    context.getString(R.string.full_contact_information_state),
                    previousValue
            )
    );
    formBuilder.addField(
        buildDropdownField("contactInformation_country_permanent",
            context.getString(R.string.full_contact_information_country),
            context.getString(R.string.full_contact_information_country),
            Arrays.asList(context.getResources().getStringArray(R.array.countries)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_countries)),
            previousValue
        )
    );
    formBuilder.addField(
        buildSelectField("contactInformation_phoneHome_permanent",
            context.getString(R.string.full_contact_information_phone_home_region),
            context.getString(R.string.full_contact_information_phone_home_region),
            Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
            context.getString(R.string.full_contact_information_phone_home_number),
            context.getString(R.string.full_contact_information_phone_home_number),
            previousValue
        )
    );
    // The permanent mobile number is a plain text field with the quick mobile prompt, while the
    // local mobile number below is a composite region-code and number field.
    formBuilder.addField(
        buildTextField("contactInformation_phoneMobile_permanent",
            context.getString(R.string.quick_mobile_phone),
            previousValue
        )
    );

    formBuilder.addField(
            buildLabelField("full-contactInformation-localAddressSection",
                    context.getString(R.string.full_contact_information_local_address_label)
            )
    );

    formBuilder.addField(
            buildTextField("contactInformation_street_first_local",
                    context.getString(R.string.full_contact_information_street),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_street_second_local",
                    context.getString(R.string.full_contact_information_street),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_city_local",
                    context.getString(R.string.full_contact_information_city),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_postcode_local",
                    context.getString(R.string.full_contact_information_postcode),
                    previousValue
            )
    );
    formBuilder.addField(
            buildTextField("contactInformation_state_local",
                    context.getString(R.string.full_contact_information_state),
                    previousValue
            )
    );
    formBuilder.addField(
        buildDropdownField("contactInformation_country_local",
            context.getString(R.string.full_contact_information_country),
            context.getString(R.string.full_contact_information_country),
            Arrays.asList(context.getResources().getStringArray(R.array.countries)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_countries)),
            previousValue
        )
    );

    formBuilder.addField(
        buildSelectField("contactInformation_phoneHome_local",
            context.getString(R.string.full_contact_information_phone_home_region),
            context.getString(R.string.full_contact_information_phone_home_region),
            Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
            context.getString(R.string.full_contact_information_phone_home_number),
            context.getString(R.string.full_contact_information_phone_home_number),
            previousValue
        )
    );

    // The local block is the only place in this method that uses the mobile region and number
    // prompts.
    formBuilder.addField(
        buildSelectField("contactInformation_phoneMobile_local",
            context.getString(R.string.full_contact_information_phone_mobile_region),
            context.getString(R.string.full_contact_information_phone_mobile_region),
            Arrays.asList(context.getResources().getStringArray(R.array.calling_codes)),
            Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes)),
            context.getString(R.string.full_contact_information_phone_mobile_number),
            context.getString(R.string.full_contact_information_phone_mobile_number),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * Builds a checkbox with title, subtitle and hint, starting with a default of false. Callers
   * pass the yes and no labels (or two unit labels) as subtitle and hint.
   */
  public static CheckboxField buildCheckField(String key, String title, String subtitle, String hint, Form previousValue) {
    CheckboxField.CheckboxFieldBuilder fieldBuilder = CheckboxField.newBuilder();

    fieldBuilder.setId(key);
    fieldBuilder.setTitle(title);
    fieldBuilder.setSubtitle(subtitle);
    fieldBuilder.setHint(hint);
    // false is the default only when there is no previous field; a restored field replaces it
    // below, even with a null default.
    fieldBuilder.setDefaultValue(false);

    CheckboxField previousField = previousValue == null ? null : (CheckboxField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDefaultValue(previousField.getDefaultValue());
      fieldBuilder.setValue(previousField.getValue());
    }

    return fieldBuilder.build();
  }

  /**
   * Builds a composite field of a choice list and a second free input, stored under one key.
   * Default values and value come from a previous CompositeField under the same key.
   */
  public static CompositeField buildSelectField(String key,
                                               String firstTitle,
                                               String firstPlaceholder,
                                               List<String> choices,
                                               List<String> featuredChoices,
                                               String secondTitle,
                                               String secondPlaceholder,
                                               Form previousValue
  ) {
    // This sorts the caller's list in place, so the list passed must be modifiable by position, as
    // Arrays.asList lists are; the featured list is not sorted.
    Collections.sort(choices);

    CompositeField.Builder fieldBuilder = CompositeField.newBuilder();

    fieldBuilder.setId(key);

    fieldBuilder.setFirstTitle(firstTitle);
    fieldBuilder.setFirstPlaceholder(firstPlaceholder);
    fieldBuilder.setChoices(choices);
    fieldBuilder.setFeaturedChoices(featuredChoices);

    fieldBuilder.setSecondTitle(secondTitle);
    fieldBuilder.setSecondPlaceholder(secondPlaceholder);

    CompositeField previousField = previousValue == null ? null : (CompositeField) previousValue.getField(key);
    if (previousField != null) {
      fieldBuilder.setDefaultValues(previousField.getDefaultValues());
      fieldBuilder.setValue(previousField.getValue());
    }

    return fieldBuilder.build();
  }

  /**
   * Builds one seaman's book entry; repeatedIndex chooses the key suffix through withIndex, so
   * each repeated entry has its own keys in the shared previous form.
   */
  public static Form buildSeamansBookSection(Context context, Form previousValue, int repeatedIndex) {
    List<String> countries = new ArrayList<>();
    countries.addAll(Arrays.asList(context.getResources().getStringArray(R.array.countries)));
    // removeAll drops every country that is also in the featured seaman's-book list, so this
    // dropdown shows only the other countries and gets no featured list.
    countries.removeAll(Arrays.asList(context.getResources().getStringArray(R.array.featured_seamans_book_countries)));

    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildDropdownField(withIndex("seamansBook_country", repeatedIndex),
            context.getString(R.string.full_seamans_book_country),
            context.getString(R.string.full_seamans_book_country),
            countries,
            null,
            previousValue
        )
    );

    formBuilder.addField(
        buildTextField(withIndex("seamansBook_number", repeatedIndex),
            context.getString(R.string.full_seamans_book_number),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField(withIndex("seamansBook_date_of_issue", repeatedIndex),
            context.getString(R.string.full_seamans_book_date_of_issue),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField(withIndex("seamansBook_place_of_issue", repeatedIndex),
            context.getString(R.string.full_seamans_book_place_of_issue),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField(withIndex("seamansBook_date_of_expiry", repeatedIndex),
            context.getString(R.string.full_seamans_book_date_of_expiry),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * Linear search returning the first section whose id equals the given one, or null; the id
   * argument must not be null because equals is called on it.
   */
  private static Section findSectionById(String id, List<Section> sections) {
    for (Section section : sections) {
      if (id.equals(section.getId())) {
        return section;
      }
    }
    return null;
  }

  /**
   * Builds an ExperienceMatrix from one JSON object and recurses into "items". Each title gets a
   * "position. " prefix, where position counts from 1 within the parent array. Example: a top
   * object at position 2 titled "Tankers" with one child "Crude" gives "2. Tankers" and "1.
   * Crude".
   */
  private static ExperienceMatrix parseMatrix(int position, JSONObject object) throws JSONException {
    ExperienceMatrix matrix = new ExperienceMatrix();
    if (object.has("id")) {
      matrix.setId(object.getString("id"));
    }
    if (object.has("title")) {
      // Titles are numbered by their position, starting at 1
      matrix.setTitle(String.valueOf(position) + ". " + object.getString("title"));
    }
    if (object.has("items")) {
      // A new RealmList is made only when "items" exists, so leaf objects keep whatever item list
      // ExperienceMatrix starts with.
      matrix.setItems(new RealmList<>());
      JSONArray jsonArray = object.getJSONArray("items");
      for (int i = 0; i < jsonArray.length(); i++) {
        matrix.getItems().add(parseMatrix(i + 1, jsonArray.getJSONObject(i)));
      }
    }
    return matrix;
  }

  /**
   * Same substring test as matchesOfficerRank, but against the engineer rank resource.
   */
  public static boolean matchesEngineerRank(Context context, String rank) {
    if (rank == null) {
      return false;
    }
    String[] allEngineerRanks = context.getResources().getStringArray(R.array.ranks_engineer);
    for (String compareRank : allEngineerRanks) {
      if (compareRank.contains(rank)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the applied rank string or null when the field or value is absent; the form itself
   * must be non-null, and the field must be a ValueField.
   */
  public static String getAppliedRank(Form previousValue) {
    Field2 field = previousValue.getField("appliedPosition_rank");
    if (field == null) {
      return null;
    }
    String rankValue = (String) ((ValueField) field).getValue();
    if (rankValue == null) {
      return null;
    }
    return rankValue;
  }

  /**
   * Builds the full-application position screen: rank dropdown, availability date, the lower-rank
   * question as label plus checkbox, and an alphabetised office dropdown.
   */
  public static Form buildPositionSection(Context context, Form previousValue) {
    final List<String> officeLocations = Arrays.asList(context.getResources().getStringArray(R.array.office_locations));
    Collections.sort(officeLocations);

    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildDropdownField("appliedPosition_rank",
            context.getString(R.string.full_rank),
            context.getString(R.string.full_rank),
            Arrays.asList(context.getResources().getStringArray(R.array.ranks)),
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField("appliedPosition_availableFrom",
            context.getString(R.string.full_available_date),
            previousValue
        )
    );
    formBuilder.addField(
            buildLabelField("full-appliedPosition-lowerRankAcceptance-label",
                    context.getString(R.string.full_lower_rank_acceptance_label)
            )
    );
    formBuilder.addField(
        buildCheckField("appliedPosition_lowerRank",
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    // The full application stores the office under "appliedPosition_nearestOffice", a key distinct
    // from the quick application's.
    formBuilder.addField(
            buildDropdownField("appliedPosition_nearestOffice",
                    context.getString(R.string.full_office_location),
                    context.getString(R.string.full_office_location),
                    officeLocations,
                    null,
                    previousValue
            )
    );

    return formBuilder.build();
  }

  /**
   * Builds one sea service entry; each key goes through withIndex, so entry 2 uses keys such as
   * "seaServiceExperience_vesselName_2" and suffix stripping recovers the base key.
   */
  public static Form buildSeaServiceSection(Context context, Form previousValue, int repeatedIndex) {
    Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

    formBuilder.addField(
        buildLabelField("full-seaServiceExperience-isFleetMgmt-label",
            context.getString(R.string.full_experience_sea_service_experience_fleet_managment_vessel)
        )
    );
    // The fleet-management question text is in the label above; this checkbox carries only the yes
    // and no labels.
    formBuilder.addField(
        buildCheckField(withIndex("seaServiceExperience_fleetManagementVessel", repeatedIndex),
            null,
            context.getString(R.string.label_yes),
            context.getString(R.string.label_no),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField(withIndex("seaServiceExperience_companyName", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_company_name),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField(withIndex("seaServiceExperience_vesselName", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_vessel_name),
            previousValue
        )
    );
    // The vessel flag options come from the engine_flags resource array, with no featured list.
    formBuilder.addField(
        buildDropdownField(withIndex("seaServiceExperience_vesselFlag", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_vessel_flag),
            context.getString(R.string.full_experience_sea_service_experience_vessel_flag),
            Arrays.asList(context.getResources().getStringArray(R.array.engine_flags)),
            null,
            previousValue
        )
    );
    formBuilder.addField(
        buildDropdownField(withIndex("seaServiceExperience_vesselType", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_vessel_type),
            context.getString(R.string.full_experience_sea_service_experience_vessel_type),
            Arrays.asList(context.getResources().getStringArray(R.array.vessel_types)),
            null,
            previousValue
        )
    );
    // The previous form is passed here, so this field keeps its value when the section is rebuilt.
    formBuilder.addField(
            buildDropdownField(withIndex("seaServiceExperience_rankAtService", repeatedIndex),
                    context.getString(R.string.full_experience_sea_service_experience_rank),
                    context.getString(R.string.full_experience_sea_service_experience_rank),
                    Arrays.asList(context.getResources().getStringArray(R.array.ranks)),
                    null,
                    previousValue
            )
    );
    // The engine type is a MultiChoiceField built from the engine types resource, restored like
    // the other fields.
    formBuilder.addField(
        buildSingleSelectField(withIndex("seaServiceExperience_engineType", repeatedIndex),
            context.getString(R.string.quick_engine_type),
            context.getString(R.string.quick_engine_type),
            Arrays.asList(context.getResources().getStringArray(R.array.engine_types)),
            previousValue
        )
    );
    formBuilder.addField(
        buildNumberField(withIndex("seaServiceExperience_brakeHorsepower", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_brake_horsepower),
            previousValue
        )
    );
    formBuilder.addField(
        buildTextField(withIndex("seaServiceExperience_cargoesCarried", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_cargoes_carried),
            previousValue
        )
    );
    formBuilder.addField(
        buildNumberField(withIndex("seaServiceExperience_vesselSize", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_vessel_size),
            previousValue
        )
    );
    // The same checkbox type is used here as a two-way unit choice: the two tonnage labels take
    // the places where other checkboxes put yes and no.
    formBuilder.addField(
        buildCheckField(withIndex("seaServiceExperience_dwt", repeatedIndex),
            null,
            context.getString(R.string.full_experience_sea_service_experience_tonnage_dwt),
            context.getString(R.string.full_experience_sea_service_experience_tonnage_grt),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField(withIndex("seaServiceExperience_joinDate", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_date_of_joining),
            previousValue
        )
    );
    formBuilder.addField(
        buildDateField(withIndex("seaServiceExperience_endDate", repeatedIndex),
            context.getString(R.string.full_experience_sea_service_experience_end_date),
            previousValue
        )
    );

    return formBuilder.build();
  }

  /**
   * For the full application, builds only the GDPR name and nationality fields; for the quick
   * application, returns the whole quick profile form, which also contains those two fields.
   */
  public static Form buildGdprSection(Context context, Form previousValue, boolean isFullApplication) {
    if (isFullApplication) {
      Form.Builder formBuilder = newApplicationBuilder("full_application", previousValue);

      formBuilder.addField(
              buildTextField("personalDetails_gdpr_name",
                      context.getString(R.string.gdpr_name),
                      previousValue
              )
      );

      formBuilder.addField(
              buildDropdownField("personalDetails_gdpr_nationality",
                      context.getString(R.string.full_personal_details_nationality),
                      context.getString(R.string.full_personal_details_nationality),
                      Arrays.asList(context.getResources().getStringArray(R.array.nationalities)),
                      Arrays.asList(context.getResources().getStringArray(R.array.featured_nationalities)),
                      previousValue
              )
      );

      return formBuilder.build();
    }
    else {
      // The quick path ignores the GDPR-only layout and returns every quick field, so callers get
      // the complete quick data form here.
      return buildQuickApplicationProfile(context, previousValue);
    }
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast to T is erased and unchecked, so any Throwable, including checked exceptions, is
    // thrown unchanged. The RuntimeException return type never produces a value; it lets callers
    // write "throw sneakyThrow(t)" so the compiler sees the path end.
    throw (T) t;
  }

  /**
   * Finds the question whose id matches a matrix title. Titles containing ". " are compared by the
   * text after the first ". ", which undoes the numbering added by parseMatrix. Example: "3. Crude
   * oil" is compared as "Crude oil"; a null title returns null.
   */
  private static Question findQuestion(String title, List<Question> questionList) {
    if (title == null) {
      return null;
    }
    for (Question question : questionList) {
      // The title test does not depend on the question, so each question in the list gets the same
      // comparison mode.
      if (title.length() > 2 && title.indexOf(". ") != -1) {
        final String fixedQuestionId = title.substring(title.indexOf(". ") + 2);
        if (fixedQuestionId.equals(question.getId())) {
          return question;
        }
      }
      else if (title.equals(question.getId())) {
        return question;
      }
    }

    return null;
  }

  /**
   * Converts stored matrix answers from a form into sections for submission. Each first-level item
   * becomes a section, and each of its items becomes a question whose answer is read as a
   * MultiValueField keyed by the item id. Questions and sections with nothing filled in are left
   * out, so an unanswered matrix gives an empty list.
   */
  public static RealmList<Section> buildSectionsFromMatrix(ExperienceMatrix experienceMatrix, Form form) {
    RealmList<Section> sections = new RealmList<>();

    if (experienceMatrix == null) {
      return sections;
    }

    // Each first-level item of the matrix becomes a section
    for (ExperienceMatrix category : experienceMatrix.getItems()) {
      Section section = new Section();
      section.setId(category.getId());
      // The section title is set to the category id and not to its numbered title, so
      // fillMatrixValues can later find the section by that same id.
      section.setTitle(category.getId());

      RealmList<Question> questions = new RealmList<>();

      // Fill in the Questions
      for (int i = 0; i < category.getItems().size(); i++) {
        // The question id and title come from the item title after FormatUtils.stripNumberPrefix,
        // which is what findQuestion later compares against.
        final String questionTitle = FormatUtils.stripNumberPrefix(category.getItems().get(i).getTitle());
        // A missing answer field only logs a warning in buildMultiValueField; the null and size
        // checks below then skip this question.
        MultiValueField values = buildMultiValueField(category.getItems().get(i).getId(), form);
        List<String> checkmarks = values.getValue();

        // Fill in only if it has a value: five check marks followed by the remarks
        if (checkmarks != null && checkmarks.size() == 6) {
          Question question = new Question();
          question.setId(questionTitle);
          question.setTitle(questionTitle);

          RealmList<CheckMark> markList = new RealmList<>();

          // Only the first five entries are check marks; each non-null entry becomes a checked
          // CheckMark whose id and title are the entry text. Example: ["A", null, "C", null, null,
          // "ok"] gives marks A and C with remarks "ok".
          for (int j = 0; j < 5; j++) {
            String markId = checkmarks.get(j);

            if (markId != null) {
              CheckMark checkMark = new CheckMark();
              checkMark.setValue(true);
              checkMark.setId(markId);
              checkMark.setTitle(markId);
              markList.add(checkMark);
            }
          }

          question.setCheckMarks(markList);
          // The sixth entry is stored as remarks even when it is null; the check below then
          // depends only on check marks or a non-null remark.
          question.setRemarks(checkmarks.get(5));

          // Only fill if there have any checkmark or remarks filled
          if (question.getCheckMarks().size() > 0 || question.getRemarks() != null) {
            questions.add(question);
          }
        }
      }

      section.setQuestions(questions);

      // Only fill in the section if the questions have any values.
      if (questions.size() > 0) {
        sections.add(section);
      }
    }

    return sections;
  }

  /**
   * Returns a list built from the submitted wrapper only when the given list is null or empty and
   * a wrapper exists; otherwise it returns the given list, which stays null when both inputs are
   * missing.
   */
  public static RealmList<Document> ensureDocuments(RealmList<Document> documents, String formId, String docType, DocumentSubmittedWrapper documentSupplier) {
    if ((documents == null || documents.isEmpty()) && documentSupplier != null) {
      return toDocuments(formId, docType, documentSupplier);
    }
    return documents;
  }

  /**
   * Maps each submitted document to a Document carrying the given form id. A null wrapper gives an
   * empty list, not null.
   */
  public static RealmList<Document> toDocuments(String formId, String docType, DocumentSubmittedWrapper documentSupplier) {
    if (documentSupplier == null) {
      return new RealmList<>();
    }

    RealmList<Document> docs = new RealmList<>();
    for (DocumentSubmitted document : documentSupplier.getDocumentSubmittedList()) {
      Document doc = new Document();
      // The submitted document id is stored as the create date; toSubmittedWrapper maps it back
      // the other way, so the two conversions round-trip id, url, title and size.
      doc.setCreateDate(document.getId());
      doc.setFormId(formId);
      doc.setFileSize(document.getSize());
      doc.setRemotePath(document.getUrl());
      doc.setTitle(document.getTitle());

      docs.add(doc);
    }

    return docs;
  }

  /**
   * Orders items by the keys of a string-array resource. For each key the first unused item whose
   * extracted key matches is placed; a missing one is made by valueFactory. Items left unmatched
   * follow in their original order. Example: keys [A, B, C] and items [c, x] with keys C and X
   * give [new A, new B, c, x].
   */
  public static <T> List<T> mergeWithResources(Context context, List<T> sources, int arrayId, KeyExtractor<T> keyExtractor, ValueFactory<T> valueFactory) {
    List<String> keys = Arrays.asList(context.getResources().getStringArray(arrayId));

    List<T> sortedSources = new ArrayList<>();

    List<T> pool = new ArrayList<>();
    pool.addAll(sources);

    for (String key : keys) {
      // Searching the pool, not the sources, means an item is placed at most once, even if a key
      // appears twice in the resource.
      T item = findFirstMatch(pool, c -> key.equals(keyExtractor.extract(c)));
      if (item != null) {
        sortedSources.add(item);
      }
      else {
        sortedSources.add(valueFactory.create(key));
      }
      // When nothing matched, item is null and this removes a null element only if one is present;
      // otherwise the pool is unchanged.
      pool.remove(item);
    }

    // Leftover items keep their original relative order after all resource-ordered entries.
    sortedSources.addAll(pool);

    return sortedSources;
  }

  /**
   * Returns the first item the matcher accepts, or null when none does; a null item that matches
   * cannot be told apart from no match.
   */
  public static <T> T findFirstMatch(Iterable<T> items, ItemMatcher<T> matcher) {
    for (T item : items) {
      if (matcher.matches(item)) {
        return item;
      }
    }
    return null;
  }

  /**
   * Predicate used by findFirstMatch; mergeWithResources passes one that compares an item's
   * extracted key with a resource key.
   */
  public interface ItemMatcher<T> {
    boolean matches(T item);
  }

  /**
   * Supplies the key mergeWithResources compares against each resource string.
   */
  public interface KeyExtractor<T> {
    String extract(T item);
  }

  /**
   * Creates a placeholder item for a resource key that no source item matched in
   * mergeWithResources.
   */
  public interface ValueFactory<T> {
    T create(String key);
  }

  public static DocumentSubmittedWrapper toSubmittedWrapper(List<Document> documents) {
    RealmList<DocumentSubmitted> submitted = new RealmList<>();

    DocumentSubmittedWrapper wrapper = null;

    if (documents != null && documents.size() > 0) {
      for (Document doc : documents) {
        DocumentSubmitted s = new DocumentSubmitted();
        s.setId(doc.getCreateDate());
        s.setUrl(doc.getRemotePath());
        s.setTitle(doc.getTitle());
        s.setSize(doc.getFileSize());

        submitted.add(s);
      }

      wrapper = new DocumentSubmittedWrapper(submitted);
    }

    return wrapper;

  }

  /**
   * Returns the stored size text when present. Otherwise it measures the local file and formats it
   * with Android's short size format, and with neither it returns an empty string.
   */
  public static String formatFileSize(Context context, Document data) {
    if (data.getFileSize() != null) {
      return data.getFileSize();
    }
    else if (data.getLocalPath() != null) {
      // File.length returns 0 for a file that does not exist, so a stale local path is shown as a
      // zero size rather than failing.
      return Formatter.formatShortFileSize(context, new File(data.getLocalPath()).length());
    }
    else {
      return "";
    }
  }

  /**
   * Writes submitted answers back into the matrix for display, the reverse of
   * buildSectionsFromMatrix. Each header is matched to a section by id and each item to a question
   * by title. The header is changed in place and returned, and a null header returns null.
   */
  public static ExperienceMatrix fillMatrixValues(ExperienceMatrix questionsMatrixHeader, List<Section> sections, String[] checkMarkValues) {

    if (questionsMatrixHeader == null) {
      return null;
    }

    for (final ExperienceMatrix questionsHeader : questionsMatrixHeader.getItems()) {
      // Headers with no matching section are skipped, so their items keep the values they already
      // had.
      final Section foundSection = findSectionById(questionsHeader.getId(), sections);
      if (foundSection == null) {
        continue;
      }
      final RealmList<Question> questionList = foundSection.getQuestions();

      for (final ExperienceMatrix matrixValue : questionsHeader.getItems()) {
        // Items are matched through findQuestion, which compares the numbered item title without
        // its "n. " prefix against the question id.
        final Question question = findQuestion(matrixValue.getTitle(), questionList);
        if (question != null) {
          RealmList<String> selectedMark = new RealmList<>();
          List<CheckMark> checkMarkId = question.getCheckMarks();
          // checkMarkValues must hold at least five entries; slot i is filled only if the question
          // has a mark whose id equals checkMarkValues[i]. Example: marks {V2, V4} with values
          // [V1..V5] give [null, V2, null, V4, null], then the remarks.
          for (int i = 0; i < 5; i++) {
            String value = checkMarkValues[i];
            String selected = null;
            for (CheckMark mark : checkMarkId) {
              // Mark ids are non-null because buildSectionsFromMatrix creates marks only from
              // non-null entries, so equals is called on an existing string.
              if (mark.getId().equals(value)) {
                selected = mark.getId();
              }
            }
            selectedMark.add(selected);
          }
          // Need to add remarks
          selectedMark.add(question.getRemarks());

          // The six-entry list matches the layout buildSectionsFromMatrix expects: five check-mark
          // slots and then the remarks.
          matrixValue.setValues(selectedMark);
        }
      }
    }

    // The same matrix object passed in is returned, now holding the values of every question that
    // was found.
    return questionsMatrixHeader;
  }
}
