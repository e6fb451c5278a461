/*
 * Edits one dangerous cargo certificate, a record in a list picked by the index keyIndices.get(0).
 * Every field id is that base name passed through FormUtils.withIndex with the index, so the
 * model, the field map and validation all address the same record. When the index points past the
 * featured certificate names, or nothing is selected, the title-of-endorsement view is shown and
 * its value is validated before saving. loadRecord re-adds the non-title fields and rebinds every
 * child presenter to them. applyForm drops the certificate at that index from an ApplicationForm.
 * The nested factory pairs this presenter with a CargoCertificateDetailView.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.KeyedFormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.full.CargoCertificateDetailView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CargoCertificatePresenter extends KeyedFormPresenter<String, CargoCertificatePresenter.CargoCertificateScreen> {

    /**
     * One presenter per certificate attribute. getFieldValues maps each to its indexed field id,
     * and getChildPresenters maps each to the matching view.
     */
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> titleField;
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> levelField;
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> numberField;
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> limitationField;
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfIssueField;
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> placeOfIssueField;
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> validUntilField;

    public CargoCertificatePresenter(Context context) {
        super(context);

        this.titleField = new TextFieldPresenter<>();
        this.levelField = new FeaturedChoiceFieldPresenter<>();
        this.numberField = new TextFieldPresenter<>();
        this.limitationField = new TextFieldPresenter<>();
        this.dateOfIssueField = new DateFieldPresenter<>();
        this.placeOfIssueField = new TextFieldPresenter<>();
        this.validUntilField = new DateFieldPresenter<>();
    }

    /**
     * True when there is no selectedItem, or when the record index is not a position in the
     * featured certificate list. For example, with three featured names, index 3 is out of range
     * and index 2 is not. Without a view getItems is empty, so any index counts as out of range.
     */
    private boolean isIndexOutOfRange() {
        return selectedItem == null || keyIndices.get(0) >= getItems().size();
    }

    /**
     * Without a view, saving is refused. For an in-range record the result is true without calling
     * validateField.
     */
    @Override
    protected boolean canSave() {
        if (getView() == null) {
            return false;
        }

        // the title is only validated when the endorsement title view is shown
        return !isIndexOutOfRange() || validateField(FormUtils.withIndex("dangerous_cargo_certificates_title", keyIndices.get(0)), getView(), getView().getTitleView());
    }

    @Override
    protected Form buildModel(Context context, Form existingModel) {
        // Builds the seven fields of one certificate, each id suffixed with the record index. The
        // form id and type are fixed. The reference id is copied from existingModel, or left null
        // when there is none, and each field builder also receives existingModel.
        Form.Builder builder = new Form.Builder();
        builder.setFormId("abcd-full");
        builder.setReferenceId(existingModel == null ? null : existingModel.getReferenceId());
        builder.setType("full_application");
        builder.addField(FormUtils.buildTextField(FormUtils.withIndex("dangerous_cargo_certificates_title", this.keyIndices.get(0)), context.getString(R.string.full_dangerous_cargo_certificate_title_of_endorsement), existingModel));
        // The level dropdown lists the dangerous_cargo_certificate_levels array, and the same
        // level label string is passed in both label positions.
        builder.addField(FormUtils.buildDropdownField(FormUtils.withIndex("dangerous_cargo_certificates_level", this.keyIndices.get(0)), context.getString(R.string.full_dangerous_cargo_certificate_level),
                context.getString(R.string.full_dangerous_cargo_certificate_level), Arrays.asList(context.getResources().getStringArray(R.array.dangerous_cargo_certificate_levels)),
                null, existingModel));
        builder.addField(FormUtils.buildTextField(FormUtils.withIndex("dangerous_cargo_certificates_number", this.keyIndices.get(0)), context.getString(R.string.full_dangerous_cargo_certificate_number), existingModel));
        builder.addField(FormUtils.buildTextField(FormUtils.withIndex("dangerous_cargo_certificates_limitation", this.keyIndices.get(0)), context.getString(R.string.full_dangerous_cargo_certificate_limitation), existingModel));
        builder.addField(FormUtils.buildDateField(FormUtils.withIndex("dangerous_cargo_certificates_date_of_issue", this.keyIndices.get(0)), context.getString(R.string.full_dangerous_cargo_certificate_date_of_issue), existingModel));
        builder.addField(FormUtils.buildTextField(FormUtils.withIndex("dangerous_cargo_certificates_place_of_issue", this.keyIndices.get(0)), context.getString(R.string.full_dangerous_cargo_certificate_place_of_issue), existingModel));
        builder.addField(FormUtils.buildDateField(FormUtils.withIndex("dangerous_cargo_certificates_valid_until", this.keyIndices.get(0)), context.getString(R.string.full_dangerous_cargo_certificate_valid_until), existingModel));

        return builder.build();
    }

    @Override
    protected ApplicationForm applyForm(ApplicationForm formFs) {
        // The Integer from keyIndices is cast to int so List.remove(int) removes by position.
        // Without the cast, remove(Object) would look for an element equal to the boxed index.
        formFs.getDangerousCargoCertificates().remove((int) keyIndices.get(0));
        return formFs;
    }

    @Override
    protected void loadRecord() {
        // Runs only when both a model and a view are present. Every field except the title is
        // rebuilt with a null model argument, unlike buildModel, which passes the existing model.
        // The title field is not re-added here.
        if (getModel() != null && getView() != null) {
            getModel().addField(FormUtils.buildDropdownField(FormUtils.withIndex("dangerous_cargo_certificates_level", this.keyIndices.get(0)), getView().getContext().getString(R.string.full_dangerous_cargo_certificate_level),
                    getView().getContext().getString(R.string.full_dangerous_cargo_certificate_level), Arrays.asList(getView().getContext().getResources().getStringArray(R.array.dangerous_cargo_certificate_levels)),
                    null, null));
            getModel().addField(FormUtils.buildTextField(FormUtils.withIndex("dangerous_cargo_certificates_number", this.keyIndices.get(0)), getView().getContext().getString(R.string.full_dangerous_cargo_certificate_number), null));
            getModel().addField(FormUtils.buildTextField(FormUtils.withIndex("dangerous_cargo_certificates_limitation", this.keyIndices.get(0)), getView().getContext().getString(R.string.full_dangerous_cargo_certificate_limitation), null));
            getModel().addField(FormUtils.buildDateField(FormUtils.withIndex("dangerous_cargo_certificates_date_of_issue", this.keyIndices.get(0)), getView().getContext().getString(R.string.full_dangerous_cargo_certificate_date_of_issue), (Form) null));
            getModel().addField(FormUtils.buildTextField(FormUtils.withIndex("dangerous_cargo_certificates_place_of_issue", this.keyIndices.get(0)), getView().getContext().getString(R.string.full_dangerous_cargo_certificate_place_of_issue), null));
            getModel().addField(FormUtils.buildDateField(FormUtils.withIndex("dangerous_cargo_certificates_valid_until", this.keyIndices.get(0)), getView().getContext().getString(R.string.full_dangerous_cargo_certificate_valid_until), (Form) null));
            // Each child presenter is then pointed at the model field with its mapped id and
            // rebound, so the views reflect the fields just added.
            for (Map.Entry<ModelPresenter, String> entry : getFieldValues().entrySet()) {
                entry.getKey().setModel(getModel().getField(entry.getValue()));
                entry.getKey().bindModel();
            }
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // The map is cleared and rebuilt on every call instead of being cached, because the ids
        // depend on keyIndices.get(0). With index 2, for instance, every entry is keyed under the
        // index-2 variant of its base name.
        fieldValues.clear();
        fieldValues.put(this.titleField, FormUtils.withIndex("dangerous_cargo_certificates_title", this.keyIndices.get(0)));
        fieldValues.put(this.levelField, FormUtils.withIndex("dangerous_cargo_certificates_level", this.keyIndices.get(0)));
        fieldValues.put(this.numberField, FormUtils.withIndex("dangerous_cargo_certificates_number", this.keyIndices.get(0)));
        fieldValues.put(this.limitationField, FormUtils.withIndex("dangerous_cargo_certificates_limitation", this.keyIndices.get(0)));
        fieldValues.put(this.dateOfIssueField, FormUtils.withIndex("dangerous_cargo_certificates_date_of_issue", this.keyIndices.get(0)));
        fieldValues.put(this.placeOfIssueField, FormUtils.withIndex("dangerous_cargo_certificates_place_of_issue", this.keyIndices.get(0)));
        fieldValues.put(this.validUntilField, FormUtils.withIndex("dangerous_cargo_certificates_valid_until", this.keyIndices.get(0)));

        return this.fieldValues;
    }

    @Override
    protected List<String> getItems() {
        // The featured certificate names, used by isIndexOutOfRange. With no view the list is
        // empty.
        if (getView() == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(getView().getContext().getResources().getStringArray(R.array.featured_cargo_certificate));
    }

    @Override
    protected String getTitle() {
        if (getView() == null)
            return null;
        // The selected certificate name becomes the title; with nothing selected, the generic
        // details title string is used.
        return selectedItem == null ? getView().getContext().getString(R.string.full_dangerous_cargo_certificate_details_title) : selectedItem;
    }

    @Override
    public void bindModel() {
        super.bindModel();

        if (getView() != null) {
            // After the base binding, the title-of-endorsement view is shown exactly when
            // isIndexOutOfRange holds, which is also the case in which canSave validates it.
            getView().setTitleOfEndorsementViewVisibility(isIndexOutOfRange());
        }
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // Filled once, and only after a view is attached, because each entry needs one of that
        // view's child views; until then the empty map is returned.
        if (this.childPresenters.isEmpty() && this.getView() != null) {
            this.childPresenters.put(this.titleField, this.getView().getTitleView());
            this.childPresenters.put(this.levelField, this.getView().getLevelView());
            this.childPresenters.put(this.numberField, this.getView().getNumberView());
            this.childPresenters.put(this.limitationField, this.getView().getLimitationView());
            this.childPresenters.put(this.dateOfIssueField, this.getView().getDateOfIssueView());
            this.childPresenters.put(this.placeOfIssueField, this.getView().getPlaceOfIssueView());
            this.childPresenters.put(this.validUntilField, this.getView().getValidUntilView());
        }

        return this.childPresenters;
    }

    @Override
    public void attach(CargoCertificateScreen view) {
        // The view is given the record index before super.attach runs.
        view.setIndex(keyIndices.get(0));
        super.attach(view);

        // Runs after super.attach, so it writes selectedItem over any value the title view
        // received during attach; a null selection passes null.
        view.getTitleView().setValue(selectedItem);
    }

    /**
     * Builds this presenter and its view for navigation keys that are
     * CargoCertificateDetailView.Key instances.
     */
    public static final class CargoCertificateFactory implements BasePresenter.ViewFactory<CargoCertificatePresenter, CargoCertificateScreen> {
        public boolean matches(Object key) {
            return key instanceof CargoCertificateDetailView.Key;
        }

        public CargoCertificateScreen createView(Context context) {
            return new CargoCertificateDetailView(context);
        }

        public CargoCertificatePresenter createPresenter(Context context) {
            return new CargoCertificatePresenter(context);
        }
    }

    /**
     * Record screen contract: one view per certificate attribute, plus a visibility switch for the
     * title of endorsement and a setter for the record index.
     */
    public interface CargoCertificateScreen extends KeyedFormPresenter.RecordView {
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getLevelView();

        TextFieldPresenter.TextFieldView getTitleView();

        TextFieldPresenter.TextFieldView getNumberView();

        TextFieldPresenter.TextFieldView getLimitationView();

        FieldPresenter.FieldView<Date> getDateOfIssueView();

        TextFieldPresenter.TextFieldView getPlaceOfIssueView();

        FieldPresenter.FieldView<Date> getValidUntilView();

        void setTitleOfEndorsementViewVisibility(boolean show);

        void setIndex(int index);
    }
}
