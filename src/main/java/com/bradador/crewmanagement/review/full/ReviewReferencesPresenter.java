/*
 * Shows the references section of the application read-only for review. buildModel lays out a
 * heading and five labelled rows for each reference, keyed by the same field ids
 * ReferencePresenter edits, and then builds the section model. bindModel sets the title and fills
 * each row's hint with the stored value, addressing rows by those same keys.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.data.model.PhoneNumber;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.presenter.DocumentPresenter;

import java.util.List;

public class ReviewReferencesPresenter extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {
    public ReviewReferencesPresenter(Context context) {
        super(context);
    }

    /**
     * helpText is passed through to DocumentPresenter.
     */
    public ReviewReferencesPresenter(Context context, String helpText) {
        super(context, helpText);
    }

    @Override protected Form buildModel(Context context, Form model) {
        // The layout is declared only while a view is attached; without one only the model is
        // built.
        if (getView() != null) {
            // The heading for the first reference goes above its five rows; the second reference
            // repeats the pattern below.
            getView().showMessage2(getView().getContext().getString(R.string.full_review_references_1_label));
            getView().showField("references1_companyName", getView().getContext().getString(R.string.full_review_references_company_name));
            getView().showField("references1_personName", getView().getContext().getString(R.string.full_review_references_person_name));
            getView().showField("references1_address", getView().getContext().getString(R.string.full_review_references_address));
            getView().showField("references1_country", getView().getContext().getString(R.string.full_review_references_country));
            getView().showField("references1_phone", getView().getContext().getString(R.string.full_review_references_phone));

            getView().showMessage2(getView().getContext().getString(R.string.full_review_references_2_label));
            getView().showField("references2_companyName", getView().getContext().getString(R.string.full_review_references_company_name));
            getView().showField("references2_personName", getView().getContext().getString(R.string.full_review_references_person_name));
            getView().showField("references2_address", getView().getContext().getString(R.string.full_review_references_address));
            getView().showField("references2_country", getView().getContext().getString(R.string.full_review_references_country));
            getView().showField("references2_phone", getView().getContext().getString(R.string.full_review_references_phone));
        }

        // Prefers the presenter's current model over the argument, so an existing model is rebuilt
        // rather than replaced by the one passed in.
        return FormUtils.buildReferencesSection(context, getModel() != null ? getModel() : model);
    }

    @Override
    public void bindModel() {
        super.bindModel();

        if (getView() != null) {
            // Runs after super.bindModel; with no model nothing is set, not even the title.
            if (getModel() != null) {
                getView().setTitle(getView().getContext().getString(R.string.full_review_references_title));
                // Each text value is cast to String, so these fields must hold a String or null; a
                // value of any other type throws ClassCastException.
                getView().showHint("references1_companyName", (String) FormUtils.readFieldValue(getModel(), "references1_companyName"));
                getView().showHint("references1_personName", (String) FormUtils.readFieldValue(getModel(), "references1_personName"));
                getView().showHint("references1_address", (String) FormUtils.readFieldValue(getModel(), "references1_address"));
                getView().showHint("references1_country", (String) FormUtils.readFieldValue(getModel(), "references1_country"));
                // Phone fields hold a list, read as a raw List and joined into one display string
                // by PhoneNumber.formatList.
                getView().showHint("references1_phone", PhoneNumber.formatList((List) FormUtils.readFieldValue(getModel(), "references1_phone")));

                getView().showHint("references2_companyName", (String) FormUtils.readFieldValue(getModel(), "references2_companyName"));
                getView().showHint("references2_personName", (String) FormUtils.readFieldValue(getModel(), "references2_personName"));
                getView().showHint("references2_address", (String) FormUtils.readFieldValue(getModel(), "references2_address"));
                getView().showHint("references2_country", (String) FormUtils.readFieldValue(getModel(), "references2_country"));
                getView().showHint("references2_phone", PhoneNumber.formatList((List) FormUtils.readFieldValue(getModel(), "references2_phone")));
            }
        }
    }
}
