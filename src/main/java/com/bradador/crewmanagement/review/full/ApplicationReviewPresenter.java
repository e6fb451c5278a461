/*
 * Fills a read-only review screen for the personal-details part of a full application. buildModel
 * picks the form to show, either a new one built for the document type or the presenter's current
 * model, and lets FormUtils add the personal-details section to it. bindModel then lays out
 * headings, labeled rows and value hints on the view in a fixed order, reading each value from the
 * model by its field key. It ends by starting a background lookup of the stored application form,
 * whose yellow-fever documents are pushed to the view when the lookup completes. bindModel does
 * nothing unless both a view and a model are present.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.net.Uri;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Schedulers;

import java.util.Date;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

/**
 * Review presenter for the personal-details section. The two constructors differ only in whether a
 * document type is passed up to DocumentPresenter, and that type later decides how the stored form
 * is looked up.
 */
public class ApplicationReviewPresenter extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {

    public ApplicationReviewPresenter(Context context) {
        super(context);
    }

    public ApplicationReviewPresenter(Context context, String documentType) {
        super(context, documentType);
    }

    /**
     * Chooses the form to decorate. With no form passed but a document type known, a fresh form is
     * built from "full_application" and that type. Otherwise the current model, when there is one,
     * replaces the passed form. Either way the result comes from
     * FormUtils.buildPersonalDetailsSection.
     */
    @Override
    protected Form buildModel(Context context, Form form) {
        if (form == null && documentType != null) {
            form = FormUtils.newApplicationBuilderWithValue("full_application", documentType)
                    .build();
            return FormUtils.buildPersonalDetailsSection(context, form);
        }

        if (getModel() != null) {
            form = getModel();
        }
        return FormUtils.buildPersonalDetailsSection(context, form);
    }

    /**
     * Runs the parent binding first, then draws this screen. All layout calls come before the hint
     * calls, so every hint targets a key whose row this method has already shown.
     */
    @Override
    public void bindModel() {
        super.bindModel();

        // Every step below reads from both the view and the model, so binding is skipped until
        // both exist.
        if (getView() == null || getModel() == null) {
            return;
        }

        getView().showMessage2(getView().getContext().getString(R.string.full_review_basic_details));

        // The name row is shown as a file row carrying the profile image Uri. That Uri comes from
        // the inherited form field and stays null when that field is unset.
        Uri profileImageUri = null;
        if (this.form != null) {
            profileImageUri = this.form.getProfileImageUri();
        }
        getView().showFile("personalDetails_firstName", getView().getContext().getString(R.string.full_review_personal_details_name), profileImageUri);
        getView().showField("personalDetails_dateOfBirth", getView().getContext().getString(R.string.full_review_personal_details_date_of_birth));
        getView().showField("personalDetails_placeOfBirth", getView().getContext().getString(R.string.full_review_personal_details_place_of_birth));

        // Each later section first calls removeField with its heading's string resource and then
        // shows that heading. The basic-details heading above is shown without that step.
        getView().removeField(R.string.full_review_other_details);
        getView().showMessage2(getView().getContext().getString(R.string.full_review_other_details));
        getView().showLabeledField("personalDetails_height", getView().getContext().getString(R.string.full_review_personal_details_height),
                "personalDetails_weight", getView().getContext().getString(R.string.full_review_personal_details_weight));
        getView().showLabeledField("personalDetails_bloodGroup", getView().getContext().getString(R.string.full_review_personal_details_blood_group),
                "personalDetails_boilerSuitSize", getView().getContext().getString(R.string.full_review_personal_details_boiler_suit_size));
        getView().showLabeledField("personalDetails_shoeSize", getView().getContext().getString(R.string.full_review_personal_details_shoe_size),
                "personalDetails_smoker", getView().getContext().getString(R.string.full_review_personal_details_smoker));
        getView().showField("personalDetails_vegetarian",getView().getContext().getString(R.string.full_review_personal_details_vegetarian));

        getView().removeField(R.string.full_review_yellow_fever_vaccination);
        getView().showMessage2(getView().getContext().getString(R.string.full_review_yellow_fever_vaccination));
        getView().showLabeledField("personalDetails_YellowFeverVaccination_DateOfIssue", getView().getContext().getString(R.string.full_review_yellow_fever_vaccination_date_of_issue),
                "personalDetails_YellowFeverVaccination_DateOfExpiry", getView().getContext().getString(R.string.full_review_yellow_fever_vaccination_date_of_expiry));
        getView().showField("personalDetails_YellowFeverVaccination_BATCH_LOTNumber", getView().getContext().getString(R.string.full_review_yellow_fever_vaccination_batch_lot_number));
        getView().showField("personalDetails_YellowFeverVaccination_Document_private", getView().getContext().getString(R.string.full_imported_documents));

        getView().removeField(R.string.full_review_personal_details_union_membership);
        getView().showMessage2(getView().getContext().getString(R.string.full_review_personal_details_union_membership));
        // The union-membership row is given a null label, so the heading above is the only text
        // naming it.
        getView().showField("personalDetails_UnionMembership", null);

        getView().setTitle(getView().getContext().getString(R.string.full_review_personal_details));

        // The name hint combines first, middle and last name through FormatUtils.joinNonEmpty.
        // Each part is cast to String, so a stored value of another type would throw
        // ClassCastException.
        getView().showHint("personalDetails_firstName",
                    FormatUtils.joinNonEmpty(
                        (String) FormUtils.readFieldValue(getModel(), "personalDetails_firstName"),
                        (String) FormUtils.readFieldValue(getModel(), "personalDetails_middleName"),
                        (String) FormUtils.readFieldValue(getModel(), "personalDetails_lastName")
                    )
        );


        // Dates are cast to Date and turned into day, month and year text by
        // FormatUtils.formatDayMonthYear.
        getView().showHint("personalDetails_dateOfBirth", FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(), "personalDetails_dateOfBirth")));
        getView().showHint("personalDetails_placeOfBirth", (String) FormUtils.readFieldValue(getModel(), "personalDetails_placeOfBirth"));

        // Numeric fields are passed uncast, as the raw stored object, to FormUtils.floatToString.
        String height = FormUtils.floatToString(FormUtils.readFieldValue(getModel(), "personalDetails_height"));
        getView().showHint("personalDetails_height", height);
        String weight = FormUtils.floatToString(FormUtils.readFieldValue(getModel(), "personalDetails_weight"));
        getView().showHint("personalDetails_weight", weight);

        getView().showHint("personalDetails_bloodGroup", (String) FormUtils.readFieldValue(getModel(), "personalDetails_bloodGroup"));
        getView().showHint("personalDetails_boilerSuitSize", (String) FormUtils.readFieldValue(getModel(), "personalDetails_boilerSuitSize"));

        String shoeSize = FormUtils.floatToString(FormUtils.readFieldValue(getModel(), "personalDetails_shoeSize"));
        getView().showHint("personalDetails_shoeSize", shoeSize);

        // Yes/no hints use Boolean.TRUE.equals, so only a stored true gives label_yes. False or
        // null both give label_no; for example, a smoker value of null shows label_no.
        getView().showHint("personalDetails_smoker", getView().getContext().getString(Boolean.TRUE.equals(FormUtils.readFieldValue(getModel(), "personalDetails_smoker")) ? R.string.label_yes : R.string.label_no));

        getView().showHint("personalDetails_vegetarian", getView().getContext().getString(Boolean.TRUE.equals(FormUtils.readFieldValue(getModel(), "personalDetails_vegetarian")) ? R.string.label_yes : R.string.label_no));


        getView().showHint("personalDetails_YellowFeverVaccination_DateOfIssue", FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(), "personalDetails_YellowFeverVaccination_DateOfIssue")));
        getView().showHint("personalDetails_YellowFeverVaccination_DateOfExpiry", FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(), "personalDetails_YellowFeverVaccination_DateOfExpiry")));
        getView().showHint("personalDetails_YellowFeverVaccination_BATCH_LOTNumber", (String) FormUtils.readFieldValue(getModel(), "personalDetails_YellowFeverVaccination_BATCH_LOTNumber"));


        getView().showHint("personalDetails_UnionMembership", getView().getContext().getString(Boolean.TRUE.equals(FormUtils.readFieldValue(getModel(), "personalDetails_UnionMembership")) ? R.string.label_yes : R.string.label_no));

        // The model's reference id is set to the document type on every bind, including null when
        // no type was given.
        getModel().setReferenceId(documentType);


        // Without a document type, the form is looked up by the fixed form id "abcd-full" and
        // the document list gets a null type. With a type, the form is looked up by that reference id and
        // the list is given the same id.
        if (documentType == null) {
            // The lookup is registered with addDisposable and composed with
            // Schedulers.singleDefault. Any failure is only logged with an enhanced stack trace,
            // and the view is left as bound above.
            addDisposable(
                    new ApplicationFormMapper(getView().getContext())
                            .findFormById("abcd-full")
                            .compose(Schedulers.singleDefault())
                            .subscribe((f) -> {
                                        // A form without personal details leaves the document list
                                        // untouched.
                                        if (f.getPersonalDetails() != null) {
                                            List<Document> yfv = f.getPersonalDetails().getYfvDocuments();

                                            getView().showDocumentList("personalDetails_YellowFeverVaccination_Document_private", yfv, null);
                                        }
                                    },

                                    (e) -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
        } else {

            addDisposable(
                    new ApplicationFormMapper(getView().getContext())
                            .findFormByReferenceId(documentType)
                            .compose(Schedulers.singleDefault())
                            .subscribe((f) -> {
                                        if (f.getPersonalDetails() != null) {
                                            List<Document> yfv = f.getPersonalDetails().getYfvDocuments();

                                            getView().showDocumentList("personalDetails_YellowFeverVaccination_Document_private", yfv, documentType);
                                        }
                                    },

                                    (e) -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
        }


    }


}
