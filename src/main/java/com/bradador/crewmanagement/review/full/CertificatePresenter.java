/*
 * Edits one certificate entry of the full application, at the position given by keyIndices.get(0).
 * buildModel creates the form with six fields whose keys carry that index, getFieldValues maps
 * each child field presenter to its key, and getChildPresenters maps the same presenters to the
 * matching subviews of the attached view. The issuing authority field is shown and required only
 * for a new entry, meaning no featured authority was picked or the index lies past the featured
 * list. applyForm removes the certificate at that index from an ApplicationForm.
 * CertificateFactory links CertificateDetailsView.Key to this presenter and view.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.KeyedFormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.widget.full.CertificateDetailsView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.bradador.crewmanagement.util.FormUtils.withIndex;

public class CertificatePresenter extends KeyedFormPresenter<String, CertificatePresenter.CertificateDetailsContract> {
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> issuingAuthorityView = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> gradeView = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> certificateNumberView = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfIssueView = new DateFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> placeOfIssueView = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> validUntilView = new DateFieldPresenter<>();

    public CertificatePresenter(Context context) {
        super(context);
    }

    /**
     * True when no featured authority was picked, or when the index is at or beyond the number of
     * featured authorities; with three featured authorities, index 3 counts as new. Without a view
     * getItems is empty, so any index of zero or more counts as new.
     */
    private boolean isNewEntry() {
        return (selectedItem == null || keyIndices.get(0) >= getItems().size());
    }

    @Override protected ApplicationForm applyForm(ApplicationForm formModel) {
        // Calling intValue selects the by-position remove(int) overload rather than
        // remove(Object), so the certificate at this index is removed.
        formModel.getCertificates().remove(keyIndices.get(0).intValue());
        return formModel;
    }

    /**
     * After the base binding, the issuing authority field is shown only for new entries, because
     * an existing entry's authority comes from the picked featured item.
     */
    @Override public void bindModel() {
        super.bindModel();
        if (getView() != null) {
            getView().setIssuingAuthorityViewVisibility(isNewEntry());
        }
    }

    @Override protected Map<ModelPresenter, String> getFieldValues() {
        // The map is cleared and refilled on every call, so its keys always use the current value
        // of keyIndices.get(0).
        fieldValues.clear();
        fieldValues.put(this.issuingAuthorityView, withIndex("certificates_issuing_authority", keyIndices.get(0)));
        fieldValues.put(this.gradeView, withIndex("certificates_grade", keyIndices.get(0)));
        fieldValues.put(this.certificateNumberView, withIndex("certificates_number", keyIndices.get(0)));
        fieldValues.put(this.dateOfIssueView, withIndex("certificates_date_of_issue", keyIndices.get(0)));
        fieldValues.put(this.placeOfIssueView, withIndex("certificates_place_of_issue", keyIndices.get(0)));
        fieldValues.put(this.validUntilView, withIndex("certificates_valid_until", keyIndices.get(0)));
        return fieldValues;
    }

    @Override protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // Filled only once, and only while a view is attached; a call without a view returns the
        // empty map, and a later call fills it.
        if (childPresenters.isEmpty()) {
            if (getView() != null) {
                childPresenters.put(this.issuingAuthorityView, getView().getIssuingAuthorityView());
                childPresenters.put(this.gradeView, getView().getGradeView());
                childPresenters.put(this.certificateNumberView, getView().getCertificateNumberView());
                childPresenters.put(this.dateOfIssueView, getView().getDateOfIssueView());
                childPresenters.put(this.placeOfIssueView, getView().getPlaceOfIssueView());
                childPresenters.put(this.validUntilView, getView().getValidUntilView());
            }
        }
        return childPresenters;
    }

    /**
     * Without a view nothing can be saved.
     */
    @Override protected boolean canSave() {
        if (getView() == null) {
            return false;
        }

        // Only a new entry must pass validation of its issuing authority field; an existing entry
        // has nothing to validate here.
        if (isNewEntry()) {
            return validateField(withIndex("certificates_issuing_authority", keyIndices.get(0)),
                    getView(), getView().getIssuingAuthorityView());
        } else {
            return true;
        }
    }

    @Override
    protected void loadRecord() {
        if (getModel() != null && getView() != null) {
            // Adds five of the six fields with a null form, so they start without values, then
            // gives each presenter from getFieldValues the model field under its key and binds it.
            getModel().addField(FormUtils.buildTextField(withIndex("certificates_grade", keyIndices.get(0)),
                    getView().getContext().getString(R.string.full_competency_certificates_grade), null));
            getModel().addField(FormUtils.buildTextField(withIndex("certificates_number", keyIndices.get(0)),
                    getView().getContext().getString(R.string.full_competency_certificates_number), null));
            getModel().addField(FormUtils.buildDateField(withIndex("certificates_date_of_issue", keyIndices.get(0)),
                    getView().getContext().getString(R.string.full_competency_certificates_date_of_issue),
                    (com.bradador.crewmanagement.form2.Form) null));
            getModel().addField(FormUtils.buildTextField(withIndex("certificates_place_of_issue", keyIndices.get(0)),
                    getView().getContext().getString(R.string.full_competency_certificates_place_of_issue), null));
            getModel().addField(FormUtils.buildDateField(withIndex("certificates_valid_until", keyIndices.get(0)),
                    getView().getContext().getString(R.string.full_competency_certificates_valid_until),
                    (com.bradador.crewmanagement.form2.Form) null));
            for (Map.Entry<ModelPresenter, String> item : getFieldValues().entrySet()) {
                item.getKey().setModel(getModel().getField(item.getValue()));
                item.getKey().bindModel();
            }
        }
    }

    @Override protected List<String> getItems() {
        if (getView() == null) {
            return Collections.emptyList();
        }
        // The featured authorities come from a string array resource; its length is the bound used
        // by isNewEntry.
        return Arrays.asList(getView().getContext().getResources().getStringArray(R.array.featured_certificate_authorities));
    }

    @Override protected String getTitle() {
        if (getView() == null) {
            return null;
        }
        // A picked featured authority is the title itself; otherwise the generic title for other
        // certificates is used.
        return selectedItem == null ? getView().getContext().getString(R.string.full_competency_certificates_other_title)
                : (String) selectedItem;
    }

    @Override public void attach(CertificateDetailsContract view) {
        // The view gets its index before super.attach runs, so the base attach already sees a view
        // that knows its position.
        view.setIndex(keyIndices.get(0));
        super.attach(view);
    }

    /**
     * Labels are read through getView() rather than the context argument, so a view must be
     * attached. Each field takes its value from the given form, and the reference id is copied
     * from it when the form is not null.
     */
    @Override protected Form buildModel(Context context, Form form) {
        Form.Builder builder = new Form.Builder();
        builder.setFormId("abcd-full");
        builder.setReferenceId(form == null ? null : form.getReferenceId());
        builder.setType("full_application");
        builder.addField(FormUtils.buildTextField(withIndex("certificates_issuing_authority", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_competency_certificates_authority), form));
        builder.addField(FormUtils.buildTextField(withIndex("certificates_grade", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_competency_certificates_grade), form));
        builder.addField(FormUtils.buildTextField(withIndex("certificates_number", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_competency_certificates_number), form));
        builder.addField(FormUtils.buildDateField(withIndex("certificates_date_of_issue", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_competency_certificates_date_of_issue), form));
        builder.addField(FormUtils.buildTextField(withIndex("certificates_place_of_issue", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_competency_certificates_place_of_issue), form));
        builder.addField(FormUtils.buildDateField(withIndex("certificates_valid_until", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_competency_certificates_valid_until), form));
        return builder.build();
    }

    /**
     * Besides the six field subviews, the view receives its index and a switch for the issuing
     * authority row.
     */
    public interface CertificateDetailsContract extends KeyedFormPresenter.RecordView {
        TextFieldPresenter.TextFieldView getIssuingAuthorityView();
        TextFieldPresenter.TextFieldView getGradeView();
        TextFieldPresenter.TextFieldView getCertificateNumberView();
        FieldPresenter.FieldView<Date> getDateOfIssueView();
        TextFieldPresenter.TextFieldView getPlaceOfIssueView();
        FieldPresenter.FieldView<Date> getValidUntilView();
        void setIndex(int index);
        void setIssuingAuthorityViewVisibility(boolean show);
    }

    /**
     * Picks this presenter and CertificateDetailsView for keys of type CertificateDetailsView.Key.
     */
    public static final class CertificateFactory implements BasePresenter.ViewFactory<CertificatePresenter, CertificateDetailsContract> {
        @Override
        public boolean matches(Object key) {
            return key instanceof CertificateDetailsView.Key;
        }

        @Override
        public CertificateDetailsContract createView(Context context) {
            return new CertificateDetailsView(context);
        }

        @Override
        public CertificatePresenter createPresenter(Context context) {
            return new CertificatePresenter(context);
        }
    }
}
