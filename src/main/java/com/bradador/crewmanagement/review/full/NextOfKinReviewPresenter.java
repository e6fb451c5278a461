/*
 * Shows the next-of-kin section of the full application as read-only review rows. buildModel first
 * lays out the rows on the view, each keyed by a field id, then returns the next-of-kin section
 * built by FormUtils. bindModel fills each row's hint with the stored value, formatting the birth
 * date, the address and the phone lists. The ids passed to showHint are the ones registered in
 * buildModel.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.data.model.PhoneNumber;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.presenter.DocumentPresenter;

import java.util.Date;
import java.util.List;

public class NextOfKinReviewPresenter extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {

    public NextOfKinReviewPresenter(Context context) {
        super(context);
    }

    public NextOfKinReviewPresenter(Context context, String documentType) {
        super(context, documentType);
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        // Layout runs only with a view attached; without one the section is still built and
        // returned. Each removeField call comes right before a showMessage2 with the same string
        // resource, so that heading is cleared and then shown.
        if (getView() != null) {
            getView().showField("nextOfKin_name", getView().getContext().getString(R.string.full_review_next_of_kin_name));
            getView().showLabeledField("nextOfKin_relationship", getView().getContext().getString(R.string.full_review_next_of_kin_relationship),
                    "nextOfKin_dateOfBirth", getView().getContext().getString(R.string.full_review_next_of_kin_date_of_birth));
            getView().removeField(R.string.full_review_family_joining);
            getView().showMessage2(getView().getContext().getString(R.string.full_review_family_joining));
            getView().showField("nextOfKin_name_alternate", getView().getContext().getString(R.string.full_review_family_joining_alternative));
            getView().showField("nextOfKin_relationship_alternate", getView().getContext().getString(R.string.full_review_family_joining_relationship));
            getView().removeField(R.string.full_review_family_joining_permanent_address);
            getView().showMessage2(getView().getContext().getString(R.string.full_review_family_joining_permanent_address));
            getView().showField("nextOfKin_street_first", getView().getContext().getString(R.string.full_review_family_joining_address));
            getView().showField("nextOfKin_phoneHome", getView().getContext().getString(R.string.full_review_family_joining_home_phone_number));
            getView().showField("nextOfKin_phoneMobile", getView().getContext().getString(R.string.full_review_family_joining_mobile_number));
        }
        // Without a form, build the section from a new application form for this document
        if (form == null && documentType != null) {
            return FormUtils.buildNextOfKinSection(context,
                    FormUtils.newApplicationBuilderWithValue("full_application", documentType).build());
        }
        // Otherwise the current model is preferred over the passed form; when both are null, null
        // is passed on to FormUtils.buildNextOfKinSection.
        return FormUtils.buildNextOfKinSection(context,
                getModel() != null ? getModel() : form);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Nothing is shown until a model exists. Values are read from the model and cast, so
        // names, relationships and address parts must be Strings and the birth date a Date;
        // another type throws ClassCastException here.
        if (getView() != null && getModel() != null) {
            getView().setTitle(getView().getContext().getString(R.string.full_review_next_of_kin));
            getView().showHint("nextOfKin_name", (String) FormUtils.readFieldValue(getModel(), "nextOfKin_name"));
            getView().showHint("nextOfKin_relationship", (String) FormUtils.readFieldValue(getModel(), "nextOfKin_relationship"));
            getView().showHint("nextOfKin_dateOfBirth", FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(), "nextOfKin_dateOfBirth")));
            getView().showHint("nextOfKin_name_alternate", (String) FormUtils.readFieldValue(getModel(), "nextOfKin_name_alternate"));
            getView().showHint("nextOfKin_relationship_alternate", (String) FormUtils.readFieldValue(getModel(), "nextOfKin_relationship_alternate"));
            // One hint combines six fields (two street lines, city, postcode, state, country)
            // through FormatUtils.joinAddress and is placed on the nextOfKin_street_first row.
            getView().showHint("nextOfKin_street_first", FormatUtils.joinAddress((String) FormUtils.readFieldValue(getModel(),
                    "nextOfKin_street_first"), (String)FormUtils.readFieldValue(getModel(), "nextOfKin_street_second"),
                    (String) FormUtils.readFieldValue(getModel(), "nextOfKin_city"),
                    (String) FormUtils.readFieldValue(getModel(), "nextOfKin_postcode"),
                    (String) FormUtils.readFieldValue(getModel(), "nextOfKin_state"),
                    (String) FormUtils.readFieldValue(getModel(), "nextOfKin_country")));
            // Both phone fields must hold a List of String [code, number]. The cast is unchecked, so a
            // different element type fails only inside formatList.
            getView().showHint("nextOfKin_phoneHome", PhoneNumber.formatList((List<String>)FormUtils.readFieldValue(getModel(),
                    "nextOfKin_phoneHome")));
            getView().showHint("nextOfKin_phoneMobile", PhoneNumber.formatList(
                    (List<String>)FormUtils.readFieldValue(getModel(), "nextOfKin_phoneMobile")));
        }
    }
}
