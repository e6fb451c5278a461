/*
 * Edits one family member's details above a list of visa entries. initView builds the
 * relationship, gender, name, date and passport fields and puts them at the top of formContainer.
 * The presenter reads and writes these fields through the getters, and it hides the anniversary
 * date or gender fields through the visibility setters. Visa list notifications lead to
 * VisaDetailsView: notifyItemChanged passes the visa key and its index chain, and
 * notifyItemInserted passes a null key with the chain. The screen itself is reached through its
 * Key, which carries a family member key and chain.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.text.InputType;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.FamilyDataDetailsPresenter;
import com.bradador.crewmanagement.widget.CheckableListView;
import com.bradador.crewmanagement.widget.DetailsView;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.CompactTextFieldView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;

import flow.Flow;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FamilyDataDetailsView extends CheckableListView<String> implements FamilyDataDetailsPresenter.DetailsView {
    private LabelField passportSectionView;
    private LabelField relationshipLabelView;
    private BooleanFieldView relationshipView;
    private LabelField genderLabelView;
    private BooleanFieldView genderView;
    private TextInputFieldView firstNameView;
    private TextInputFieldView lastNameView;
    private ChoiceInputFieldView nationalityView;
    private DatePickerField dateOfBirthView;
    private TextInputFieldView passportNumberView;
    private TextInputFieldView placeOfIssueView;
    private DatePickerField dateOfIssueView;
    private DatePickerField dateOfExpiryView;
    private DatePickerField anniversaryDateView;

    public FamilyDataDetailsView(Context context) {
        super(context);
    }

    /**
     * Flow key for this screen, built by create from a family member key and its chain of indices.
     * equals accepts any FamilyDataDetailsView.Key and hashCode is the class hash, so any two keys
     * are equal whatever key or chain they hold.
     */
    public abstract static class Key extends DetailsView.Key {
        public static FamilyDataDetailsView.Key create(Serializable key, List<Integer> keyChain) {
            return new AutoValue_FamilyDataDetailsView_Key(key, keyChain);
        }

        public final boolean equals(Object object) {
            return object instanceof FamilyDataDetailsView.Key;
        }

        public final int hashCode() {
            return FamilyDataDetailsView.Key.class.hashCode();
        }
    }

    /**
     * Called for a chosen visa row. It opens the details screen for that visa with the same key
     * and chain.
     */
    @Override
    public void notifyItemChanged(String key, List<Integer> keyChain) {
        showVisaDetails(key, keyChain);
    }

    @Override
    protected void initView() {
        super.initView();

        ((TextView) findViewById(R.id.section_visa_type).findViewById(R.id.text)).setText(R.string.full_family_data_visa_type_label);
        ((TextView) findViewById(R.id.action_add).findViewById(R.id.text)).setText(R.string.full_family_data_add_visa);

        passportSectionView = new SectionField(getContext());
        relationshipLabelView = new CompactTextFieldView(getContext());
        relationshipView = new BooleanFieldView(getContext());
        genderLabelView = new CompactTextFieldView(getContext());
        genderView = new BooleanFieldView(getContext());
        firstNameView = new TextInputFieldView(getContext());
        lastNameView = new TextInputFieldView(getContext());
        dateOfBirthView = new DatePickerField(getContext());
        passportSectionView = new SectionField(getContext());
        nationalityView = new ChoiceInputFieldView(getContext());
        nationalityView.setSectionEnabled(true);
        passportNumberView = new TextInputFieldView(getContext());
        placeOfIssueView = new TextInputFieldView(getContext());
        dateOfIssueView = new DatePickerField(getContext());
        dateOfExpiryView = new DatePickerField(getContext());
        anniversaryDateView = new DatePickerField(getContext());
        // Both name fields capitalise each word and are marked as person names for the keyboard.
        // The passport number only capitalises words, and the place of issue is marked as a postal
        // address.
        firstNameView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        lastNameView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        passportNumberView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        placeOfIssueView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);

        // Each view is inserted at index 0, so the final order is the reverse of these calls.
        // Relationship label and toggle come first, then gender, first and last name, birth and
        // anniversary dates, the passport section, nationality, passport number, place of issue,
        // and issue and expiry dates. All of them sit ahead of any children formContainer already
        // had.
        formContainer.addView(dateOfExpiryView, 0);
        formContainer.addView(dateOfIssueView, 0);
        formContainer.addView(placeOfIssueView, 0);
        formContainer.addView(passportNumberView, 0);
        formContainer.addView(nationalityView, 0);
        formContainer.addView(passportSectionView, 0);
        formContainer.addView(anniversaryDateView, 0);
        formContainer.addView(dateOfBirthView, 0);
        formContainer.addView(lastNameView, 0);
        formContainer.addView(firstNameView, 0);
        formContainer.addView(genderView, 0);
        formContainer.addView(genderLabelView, 0);
        formContainer.addView(relationshipView, 0);
        formContainer.addView(relationshipLabelView, 0);


    }

    @Override
    public void setPrimaryKeyEditable(boolean editable) {
        //ignore
    }

    /**
     * The presenter binds to the form through these getters. Each returns a field made in
     * initView, so it returns null before initView has run.
     */
    @Override
    public FieldPresenter.FieldView<Date> getAnniversaryDateView() {
        return anniversaryDateView;
    }

    @Override
    public FieldPresenter.FieldView<Date> getDateOfBirthView() {
        return dateOfBirthView;
    }

    @Override
    public FieldPresenter.FieldView<Date> getDateOfExpiryView() {
        return dateOfExpiryView;
    }

    @Override
    public FieldPresenter.FieldView<Date> getDateOfIssueView() {
        return dateOfIssueView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getFirstNameView() {
        return firstNameView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getGenderLabelView() {
        return genderLabelView;
    }

    @Override
    public BooleanFieldPresenter.BooleanFieldView getGenderView() {
        return genderView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getLastNameView() {
        return lastNameView;
    }

    @Override
    public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getNationalityView() {
        return nationalityView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPassportNumberView() {
        return passportNumberView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getPassportSectionView() {
        return passportSectionView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPlaceOfIssueView() {
        return placeOfIssueView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getRelationshipLabelView() {
        return relationshipLabelView;
    }

    @Override
    public BooleanFieldPresenter.BooleanFieldView getRelationshipView() {
        return relationshipView;
    }


    /**
     * When the anniversary date is shown or hidden, focus moves to the first name field.
     */
    @Override
    public void setAnniversaryDateViewVisibility(boolean visible) {
        anniversaryDateView.setVisibility(visible ? VISIBLE : GONE);
        firstNameView.requestFocus();
    }

    /**
     * The gender label and toggle are always shown or hidden together, and focus again goes to the
     * first name field.
     */
    @Override
    public void setGenderViewVisibility(boolean visible) {
        genderLabelView.setVisibility(visible ? VISIBLE : GONE);
        genderView.setVisibility(visible ? VISIBLE : GONE);
        firstNameView.requestFocus();

    }

    /**
     * formatValue returns its argument unchanged, so each row label is the key itself unless a
     * subclass overrides formatValue.
     */
    @Override
    protected String toLabel(String key) {
        return formatValue(key);
    }

    /**
     * Hands Flow a VisaDetailsView key built from the visa key and its chain.
     */
    public void showVisaDetails(String key, List<Integer> keyChain) {
        Flow.get(this).set(VisaDetailsView.Key.create(key, keyChain));
    }

    /**
     * Adding a visa opens the details screen with a null key and the given chain. showVisaDetails
     * differs by passing the chosen key.
     */
    @Override
    public void notifyItemInserted(List keychain) {
        Flow.get(this).set(VisaDetailsView.Key.create(null, keychain));
    }

    /**
     * Layout for the whole screen; getRowLayoutId gives the layout for each list row.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_full_details_family_data;
    }

    @Override
    protected int getRowLayoutId() {
        return R.layout.widget_row_list;
    }

    protected String formatValue(String name) {
        return name;
    }
}
