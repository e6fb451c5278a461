/*
 * Renders the family entries of the full application as read-only review sections, one entry per
 * index. countFields takes the number of entries from the application's family list. bindField
 * draws entry index from the flat form model by reading fields whose ids are suffixed with that
 * index. Each entry shows a relationship title, the name, either gender or anniversary date, date
 * of birth and passport details, followed by its visas, found by probing nested indices until one
 * has no issuing country.
 */
package com.bradador.crewmanagement.review.full;

import static com.bradador.crewmanagement.util.FormUtils.withIndex;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;

import java.util.Date;
import timber.log.Timber;

public class FamilyDataReviewPresenter extends JsonFormPresenter<JsonFormPresenter.JsonFormView> {

    public FamilyDataReviewPresenter(Context context) {
        super(context);
    }

    public FamilyDataReviewPresenter(Context context, String formId) {
        super(context, formId);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null) {
            getView().setTitle(getView().getContext().getString(R.string.full_review_family_data_family_data));
        }

    }

    @Override
    protected int getHeaderCount() {
        return 0;
    }

    /**
     * A null form yields 0; otherwise the count is the family list size, for example 3 for a list
     * of three entries.
     */
    @Override
    protected int countFields(ApplicationForm form) {
        return form == null ? 0 : form.getFamilyData().size();
    }

    /**
     * Returns false when there is no view or when the joined name is null, in which case nothing
     * is drawn for the entry; otherwise it returns true once the visa loop reaches its end.
     */
    @Override
    protected boolean bindField(Form formModel, int index, boolean showEmpty) {
        if(getView() == null) {
            return false;
        }

        // Family data
        Boolean familyRelationship = (Boolean) FormUtils.readFieldValue(formModel, withIndex("familyData_relationship", index));
        Boolean familyGender = (Boolean) FormUtils.readFieldValue(formModel, withIndex("familyData_gender", index));
        String familyName = FormatUtils.joinNonEmpty((String) FormUtils.readFieldValue(formModel, withIndex("familyData_first_name", index)),
                null, (String) FormUtils.readFieldValue(formModel, withIndex("familyData_last_name", index)));
        String familyDateOfBirth = FormatUtils.formatDayMonthYear(
                (Date) FormUtils.readFieldValue(formModel, withIndex("familyData_date_of_birth", index)));
        String familyAnniversaryDate = FormatUtils.formatDayMonthYear(
                (Date) FormUtils.readFieldValue(formModel, withIndex("familyData_anniversary_date", index)));
        String familyNationality = (String) FormUtils.readFieldValue(formModel, withIndex("familyData_nationality", index));
        String familyPassportNumber = (String) FormUtils.readFieldValue(formModel, withIndex("familyData_passport_number", index));
        String familyPlaceOfIssue = (String) FormUtils.readFieldValue(formModel, withIndex("familyData_place_of_issue", index));
        String familyDateOfIssue = FormatUtils.formatDayMonthYear(
                (Date) FormUtils.readFieldValue(formModel, withIndex("familyData_date_of_issue", index)));
        String familyDateOfExpiry = FormatUtils.formatDayMonthYear(
                (Date) FormUtils.readFieldValue(formModel, withIndex("familyData_date_of_expiry", index)));

        // Stops before any view call, so an entry without a name is skipped entirely, with no
        // title, label or value.
        if (familyName == null) {
            return false;
        }

        if(index > 0) {
            getView().highlightField(index);
        }

        // One trailing space per index keeps each section title distinct
        String spaces = "";
        // For index 2 the loop runs twice and appends two spaces; entry 0 gets none, so its title
        // is the bare string.
        for (int i = 0; i < index; i++) {
            spaces = spaces + " ";
        }
        // A relationship of TRUE gives the spouse title; FALSE and null both fall through to the
        // child title, and null is also logged below.
        getView().showSection(getView().getContext().getString(Boolean.TRUE.equals(familyRelationship)
                ? R.string.full_review_family_data_spouse
                : R.string.full_review_family_data_child) +
                spaces);
        getView().showLabeledSection(withIndex("familyData_first_name", index),
                getView().getContext().getString(R.string.full_review_family_data_name));
        // Labels are declared here and values are shown further down under the same ids, so this
        // relationship branch and the one before the values must stay in step.
        if (Boolean.FALSE.equals(familyRelationship)) {
            getView().showLabeledSection(withIndex("familyData_gender", index),
                    getView().getContext().getString(R.string.full_review_family_data_gender));
        } else if (Boolean.TRUE.equals(familyRelationship)) {
            getView().showLabeledSection(withIndex("familyData_anniversary_date", index),
                    getView().getContext().getString(R.string.full_review_family_data_anniversary_date));
        } else {
            Timber.e(new Exception("isSpouse is null"));
        }
        getView().showLabeledSection(withIndex("familyData_date_of_birth", index),
                getView().getContext().getString(R.string.full_review_family_data_date_of_birth));
        getView().highlightField(2131755513 + index);
        getView().showSection(getView().getContext().getString(R.string.full_review_family_data_passport));
        getView().showLabeledSection(withIndex("familyData_nationality", index),
                getView().getContext().getString(R.string.full_review_family_data_nationality));
        getView().showLabeledSection(withIndex("familyData_passport_number", index),
                getView().getContext().getString(R.string.full_review_family_data_passport_number));
        getView().showLabeledSection(withIndex("familyData_place_of_issue", index),
                getView().getContext().getString(R.string.full_review_family_data_place_of_issue));
        // Issue and expiry dates share one info row, each with its own indexed id.
        getView().showInfoField(withIndex("familyData_date_of_issue", index),
                getView().getContext().getString(R.string.full_review_family_data_date_of_issue),
                withIndex("familyData_date_of_expiry", index),
                getView().getContext().getString(R.string.full_review_family_data_date_of_expiry));
        getView().showField(withIndex("familyData_first_name", index), familyName);
        if (Boolean.FALSE.equals(familyRelationship)) {
            // A gender of TRUE shows male, and FALSE or null shows female.
            getView().showField(withIndex("familyData_gender", index),
                    getView().getContext().getString(Boolean.TRUE.equals(familyGender)
                            ? R.string.full_review_family_data_male
                            : R.string.full_review_family_data_female));
        } else if (Boolean.TRUE.equals(familyRelationship)) {
            getView().showField(withIndex("familyData_anniversary_date", index), familyAnniversaryDate);
        } else {
            Timber.e(new Exception("isSpouse is null"));
        }
        getView().showField(withIndex("familyData_date_of_birth", index), familyDateOfBirth);
        getView().showField(withIndex("familyData_nationality", index), familyNationality);
        getView().showField(withIndex("familyData_passport_number", index), familyPassportNumber);
        getView().showField(withIndex("familyData_place_of_issue", index), familyPlaceOfIssue);
        getView().showField(withIndex("familyData_date_of_issue", index), familyDateOfIssue);
        getView().showField(withIndex("familyData_date_of_expiry", index), familyDateOfExpiry);

        // The loop has no bound. Visa k of this entry is read with withIndex applied twice, inner
        // k and then outer index, and the first k with no issuing country ends binding with true.
        // For example, visas at k = 0 and 1 draw two visa blocks and return at k = 2, while an
        // entry with no visas returns at k = 0 and draws no visa block.
        for (int k = 0; ; k++) {
            String issuingCountryModel = (String) FormUtils.readFieldValue(formModel,
                    withIndex(withIndex("familyData_visa_issuing_country", k), index));
            String familyDocDateModel = FormatUtils.formatDayMonthYear(
                    (Date) FormUtils.readFieldValue(formModel,
                    withIndex(withIndex("familyData_visa_date_of_expiry", k), index)));
            String familyDocNumberModel = (String) FormUtils.readFieldValue(formModel,
                    withIndex(withIndex("familyData_visa_number", k), index));
            // A visa with a number or expiry date but no issuing country still ends the list here,
            // and any visas after it are not shown.
            if (issuingCountryModel == null) {
                return true;
            }

            if(k > 0) {
                getView().highlightField(-k);
            }
            getView().showSection(DocumentPresenter.spaces(k));
            getView().showInfoField(withIndex(withIndex("familyData_visa_issuing_country", k), index),
                    getView().getContext().getString(R.string.full_review_family_data_visa_type),
                    withIndex(withIndex("familyData_visa_date_of_expiry", k), index),
                    getView().getContext().getString(R.string.full_review_family_data_visa_date_of_expiry));
            getView().showLabeledSection(withIndex(withIndex("familyData_visa_number", k), index),
                    getView().getContext().getString(R.string.full_review_family_data_visa_number));
            getView().showField(withIndex(withIndex("familyData_visa_issuing_country", k), index), issuingCountryModel);
            getView().showField(withIndex(withIndex("familyData_visa_date_of_expiry", k), index), familyDocDateModel);
            getView().showField(withIndex(withIndex("familyData_visa_number", k), index), familyDocNumberModel);
        }
    }

    @Override
    protected void onConfigLoaded(ApplicationForm config) {
    }

}
