/*
 * Edits one visa of one family member in the full application. keyIndices.get(0) is the visa
 * position and keyIndices.get(1) is the family member position; visa field keys apply withIndex
 * twice, visa index first and family index second. buildModel creates a relationship check plus
 * country, expiry date and visa number fields, and getFieldValues and getChildPresenters map the
 * same field presenters to those keys and to the view's subviews. Only the issuing country is
 * validated, and applyForm removes this visa from that family member.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.FamilyDatum;
import com.bradador.crewmanagement.data.model.Visa;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.KeyedFormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.widget.full.VisaDetailsView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.bradador.crewmanagement.util.FormUtils.withIndex;

public class VisaDetailsPresenter extends KeyedFormPresenter<String, VisaDetailsPresenter.VisaDetailsContract> {
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> relationshipView = new BooleanFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> countryView = new FeaturedChoiceFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfExpiryView = new DateFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> visaNumberView = new TextFieldPresenter<>();

    public VisaDetailsPresenter(Context context) {
        super(context);
    }

    @Override protected Form buildModel(Context context, Form form) {
        Form.Builder builder = new Form.Builder();
        builder.setFormId("abcd-full");
        // The reference id is copied from the given form when there is one.
        builder.setReferenceId(form == null ? null : form.getReferenceId());
        builder.setType("full_application");
        // The relationship field is keyed by the family index alone, since it belongs to the
        // family member and not to a visa.
        builder.addField(FormUtils.buildCheckField(withIndex("familyData_relationship", keyIndices.get(1)),
                null, null, null, form));
        // The country dropdown gets the full country list and a featured subset, and the same
        // string serves as both of its first two texts.
        builder.addField(FormUtils.buildDropdownField(
                withIndex(withIndex("familyData_visa_issuing_country", keyIndices.get(0)), keyIndices.get(1)),
                context.getString(R.string.full_visa_issuing_country),
                context.getString(R.string.full_visa_issuing_country),
                Arrays.asList(context.getResources().getStringArray(R.array.countries)),
                Arrays.asList(context.getResources().getStringArray(R.array.featured_countries)),
                form));
        builder.addField(FormUtils.buildDateField(
                withIndex(withIndex("familyData_visa_date_of_expiry", keyIndices.get(0)), keyIndices.get(1)),
                context.getString(R.string.full_visa_date_of_expiry), form));
        // This label is read through getView(), not the context argument, so a view must be
        // attached.
        builder.addField(FormUtils.buildTextField(
                withIndex(withIndex("familyData_visa_number", keyIndices.get(0)), keyIndices.get(1)),
                getView().getContext().getString(R.string.full_review_contact_valid_us_visa_number),
                form));
        return builder.build();
    }

    @Override protected ApplicationForm applyForm(ApplicationForm formModel) {
        // Index 1 picks the family member and index 0 picks the visa.
        FamilyDatum datum = formModel.getFamilyData().get(keyIndices.get(1));
        List<Visa> visas = datum.getVisas();
        // Removal is by element, not by position: List.remove(Object) deletes the first element
        // equal to the fetched visa.
        visas.remove(visas.get(keyIndices.get(0)));
        return formModel;
    }

    @Override protected Map<ModelPresenter, String> getFieldValues() {
        // Rebuilt on each call so the keys follow the current keyIndices values.
        fieldValues.clear();
        fieldValues.put(this.relationshipView, withIndex("familyData_relationship", keyIndices.get(1)));
        fieldValues.put(countryView, withIndex(withIndex("familyData_visa_issuing_country", keyIndices.get(0)), keyIndices.get(1)));
        fieldValues.put(dateOfExpiryView, withIndex(withIndex("familyData_visa_date_of_expiry", keyIndices.get(0)), keyIndices.get(1)));
        fieldValues.put(visaNumberView, withIndex(withIndex("familyData_visa_number", keyIndices.get(0)), keyIndices.get(1)));
        return fieldValues;
    }

    @Override protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // Filled once, and only while a view is attached; a call without a view returns the empty
        // map.
        if (childPresenters.isEmpty()) {
            if (getView() != null) {
                childPresenters.put(this.relationshipView, getView().getRelationshipView());
                childPresenters.put(this.countryView, getView().getCountryView());
                childPresenters.put(this.dateOfExpiryView, getView().getDateOfExpiryView());
                childPresenters.put(this.visaNumberView, getView().getVisaNumberView());
            }
        }
        return childPresenters;
    }

    @Override protected boolean canSave() {
        if (getView() == null) {
            return false;
        }

        // Only the issuing country must pass validation; the other fields may stay empty.
        return validateField(withIndex(withIndex("familyData_visa_issuing_country", keyIndices.get(0)), keyIndices.get(1)),
                getView(), getView().getCountryView());
    }

    @Override
    protected void loadRecord() {}

    @Override protected List<String> getItems() {
        // There are no featured items to pick from.
        return Collections.emptyList();
    }

    @Override protected String getTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.full_visa_title);
    }

    public interface VisaDetailsContract extends KeyedFormPresenter.RecordView {
        BooleanFieldPresenter.BooleanFieldView getRelationshipView();
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getCountryView();
        FieldPresenter.FieldView<Date> getDateOfExpiryView();
        TextFieldPresenter.TextFieldView getVisaNumberView();
    }

    public static final class VisaDetailsFactory implements BasePresenter.ViewFactory<VisaDetailsPresenter, VisaDetailsContract> {
        @Override
        public boolean matches(Object key) {
            // Picks this presenter and VisaDetailsView for keys of type VisaDetailsView.Key.
            return key instanceof VisaDetailsView.Key;
        }

        @Override
        public VisaDetailsContract createView(Context context) {
            return new VisaDetailsView(context);
        }

        @Override
        public VisaDetailsPresenter createPresenter(Context context) {
            return new VisaDetailsPresenter(context);
        }
    }
}
