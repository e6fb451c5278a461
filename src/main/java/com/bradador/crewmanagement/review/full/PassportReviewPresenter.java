/*
 * Fills a passport and visa review screen from the form model. buildModel first lays out the
 * screen by asking the view for labelled rows keyed by passport field ids. It then builds the
 * passport and visa section, either around a new application when only documentType is known or
 * around the current or existing model. bindModel later fills those rows with hint text, toggles
 * the rows that depend on the ECNR nationality rule and the two visa flags, and loads attached
 * visa documents asynchronously through ApplicationFormMapper. The field ids used in layout,
 * binding and document lookup must match for a row to receive its value.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter.ReviewFieldsContract;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.scan.PassportScanMapper;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class PassportReviewPresenter extends DocumentPresenter
        <ReviewFieldsContract> {

    public PassportReviewPresenter(Context context) {
        super(context);
    }

    /**
     * With a documentType, buildModel can start a fresh application from it, and bindModel looks
     * documents up by that reference id.
     */
    public PassportReviewPresenter(Context context, String documentType) {
        super(context, documentType);
    }

    /**
     * True only when the passport has a nationality that appears in the nationalities_require_ecnr
     * string array; a null nationality returns false before the resources are read. It needs an
     * attached view, because the array is read through the view's context.
     */
    private boolean requiresEcnrNationality() {
        Passport model = PassportScanMapper.toPassport(getModel());

        return model.<String>getField("passport_nationality") != null &&
                Arrays.asList(getView().getContext()
                        .getResources()
                        .getStringArray(R.array.nationalities_require_ecnr))
                        .contains(model.<String>getField("passport_nationality"));
    }

    @Override
    protected Form buildModel(Context context, Form existingModel) {
        // Layout calls run only while a view is attached. showLabeledField takes two field ids,
        // each with its own label, and showMessage2 adds free text such as the heading and the
        // separators built by spaces.
        if (getView() != null) {
            getView().showMessage2(getView().getContext()
                    .getString(R.string.full_review_contact_passport));

            getView().showField("passport_nationality",
                    getView().getContext()
                            .getString(R.string.full_review_contact_nationality));

            getView().showLabeledField("passport_number",
                    getView().getContext()
                            .getString(R.string.full_review_contact_passport_number),
                    "passport_ecnr",
                    getView().getContext()
                            .getString(R.string.full_review_contact_passport_ecnr));

            getView().showField("passport_place_of_issue",
                    getView().getContext()
                            .getString(R.string.full_review_contact_passport_place_of_issue));

            getView().showLabeledField("passport_date_of_issue",
                    getView().getContext()
                            .getString(R.string.full_review_contact_passport_date_of_issue),
                    "passport_date_of_expiry",
                    getView().getContext()
                            .getString(R.string.full_review_contact_passport_date_of_expiry));

            getView().removeField(0);

            getView().showMessage2(spaces(1));

            getView().showLabeledField("passport_US_Visa_CD",
                    getView().getContext()
                            .getString(R.string.full_review_contact_valid_us_visa),
                    "passport_US_Visa_CD_date_of_expiry",
                    getView().getContext()
                            .getString(R.string.full_review_contact_valid_us_visa_date_of_expiry));

            getView().showField("passport_US_Visa_CD_documents",
                    getView().getContext()
                            .getString(R.string.full_imported_documents));

            getView().removeField(1);

            getView().showMessage2(spaces(2));

            getView().showLabeledField("passport_Australian_Maritime_Crew_Visa",
                    getView().getContext()
                            .getString(R.string.full_review_contact_australian_maritime_crew),
                    "passport_Australian_Maritime_Crew_Visa_date_of_expiry",
                    getView().getContext()
                            .getString(R.string.full_review_contact_australian_maritime_crew_date_of_expiry));

            getView().showField("passport_Australian_Maritime_Crew_Visa_documents",
                    getView().getContext()
                            .getString(R.string.full_imported_documents));
        }

        // A fresh application is built only when no model exists yet and documentType is known. It
        // is started from FormUtils.newApplicationBuilderWithValue with "full_application" and
        // documentType, and is then shaped by buildPassportVisaSection.
        if (existingModel == null && documentType != null) {
            return FormUtils.buildPassportVisaSection(context,
                    FormUtils.newApplicationBuilderWithValue(
                            "full_application",
                            documentType).build());
        }

        // Otherwise the presenter's current model takes precedence, so once a model is set,
        // existingModel is ignored.
        return FormUtils.buildPassportVisaSection(context,
                getModel() != null ? getModel() : existingModel);
    }

    @Override
    public void bindModel() {
        // super.bindModel() runs first; everything after it needs both an attached view and a
        // model.
        super.bindModel();

        if (getView() != null) {
            if (getModel() != null) {
                getView().setTitle(getView().getContext()
                        .getString(R.string.full_review_contact_passport_visa));

                // Nationality, number, place and date hints come from the Passport built by
                // PassportScanMapper. The visa flags and their expiry dates are read straight from
                // the form with FormUtils.readFieldValue.
                Passport passport = PassportScanMapper.toPassport(getModel());

                // Visible only when the stored flag is exactly Boolean.TRUE; a null or false value
                // hides the US expiry row and the US documents row.
                boolean usViewVisible = Boolean.TRUE.equals(
                        FormUtils.readFieldValue(getModel(), "passport_US_Visa_CD"));

                // ecnrViewVisible follows the Australian maritime crew visa flag and drives only
                // the two Australian rows; the passport_ecnr row is toggled by
                // requiresEcnrNationality instead.
                boolean ecnrViewVisible = Boolean.TRUE.equals(
                        FormUtils.readFieldValue(getModel(), "passport_Australian_Maritime_Crew_Visa"));

                getView().showToggle("passport_ecnr", requiresEcnrNationality());
                getView().showToggle("passport_US_Visa_CD_date_of_expiry", usViewVisible);
                getView().showToggle("passport_US_Visa_CD_documents", usViewVisible);
                getView().showToggle("passport_Australian_Maritime_Crew_Visa_date_of_expiry", ecnrViewVisible);
                getView().showToggle("passport_Australian_Maritime_Crew_Visa_documents", ecnrViewVisible);

                getView().showHint("passport_nationality",
                        passport.<String>getField("passport_nationality"));

                getView().showHint("passport_number",
                        passport.<String>getField("passport_number"));

                getView().showHint("passport_place_of_issue",
                        passport.<String>getField("passport_place_of_issue"));

                // Issue and expiry dates are formatted only when present; a missing date gives a
                // null hint.
                getView().showHint("passport_date_of_issue",
                        passport.getField("passport_date_of_issue") != null ?
                                FormatUtils.formatDayMonthYear(passport.<Date>getField("passport_date_of_issue")) :
                                null);

                getView().showHint("passport_date_of_expiry",
                        passport.getField("passport_date_of_expiry") != null ?
                                FormatUtils.formatDayMonthYear(passport.<Date>getField("passport_date_of_expiry")) :
                                null);

                // The flag is shown as the yes or no label, so an unset flag reads as no.
                getView().showHint("passport_US_Visa_CD",
                        getView().getContext().getString(usViewVisible ?
                                R.string.label_yes :
                                R.string.label_no));

                getView().showHint("passport_US_Visa_CD_date_of_expiry",
                        FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(),
                                "passport_US_Visa_CD_date_of_expiry")));

                // The ECNR hint is set only when the nationality rule holds, matching the toggle
                // above that hides the row otherwise.
                if (requiresEcnrNationality()) {
                    getView().showHint("passport_ecnr",
                            getView().getContext().getString(Boolean.TRUE.equals(
                                    FormUtils.readFieldValue(getModel(), "passport_ecnr")) ?
                                    R.string.label_yes :
                                    R.string.label_no));
                }

                getView().showHint("passport_Australian_Maritime_Crew_Visa",
                        getView().getContext().getString(ecnrViewVisible ?
                                R.string.label_yes :
                                R.string.label_no));

                getView().showHint("passport_Australian_Maritime_Crew_Visa_date_of_expiry",
                        FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(),
                                "passport_Australian_Maritime_Crew_Visa_date_of_expiry")));

                // The model's reference id is set to documentType on every bind, including null
                // when no type was given.
                getModel().setReferenceId(documentType);

                // With no documentType, the form is found by the fixed form id "abcd-full" and
                // its dedicated US/AU document getters are used, with null passed on. Otherwise
                // the form is found by reference id, documents are read by field key, and documentType is
                // passed through.
                if (documentType == null) {
                    addDisposable(new ApplicationFormMapper(getView().getContext())
                            .findFormById("abcd-full")
                            .compose(Schedulers.singleDefault())
                            .subscribe(form -> {
                                // Document lists are shown only when the loaded form has a
                                // passport and visa section; otherwise neither row receives a
                                // list.
                                if (form.getPassportVisa() != null) {
                                    List<Document> usDocuments = form.getPassportVisa().getUsVisaDocuments();

                                    getView().showDocumentList(
                                            "passport_US_Visa_CD_documents",
                                            usDocuments,
                                            null);

                                    List<Document> auDocuments = form.getPassportVisa().getAuVisaDocuments();

                                    getView().showDocumentList(
                                            "passport_Australian_Maritime_Crew_Visa_documents",
                                            auDocuments,
                                            null);
                                }
                            }, e1 -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e1))));
                } else {
                    // As in the other branch, a failed lookup is only logged and no document list
                    // is shown.
                    addDisposable(new ApplicationFormMapper(getView().getContext())
                            .findFormByReferenceId(documentType)
                            .compose(Schedulers.singleDefault())
                            .subscribe(form -> {
                                if (form.getPassportVisa() != null) {
                                    // Here the lists are looked up by the same field keys as the
                                    // rows they fill.
                                    List<Document> usVisaDocuments = form.getPassportVisa()
                                            .getDocuments("passport_US_Visa_CD_documents");

                                    getView().showDocumentList(
                                            "passport_US_Visa_CD_documents",
                                            usVisaDocuments,
                                            documentType);

                                    List<Document> auMaritimeVisaDocuments = form.getPassportVisa()
                                            .getDocuments("passport_Australian_Maritime_Crew_Visa_documents");

                                    getView().showDocumentList(
                                            "passport_Australian_Maritime_Crew_Visa_documents",
                                            auMaritimeVisaDocuments,
                                            documentType);
                                }
                            }, e1 -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e1))));
                }
            }
        }
    }
}
