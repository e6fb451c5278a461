/*
 * Builds a form for two references, each a section heading followed by company name, person name,
 * address, country choice and phone fields. initView creates these twelve views, sets their input
 * options and adds them to formContainer in display order. The getters hand each field to the
 * presenter through the ReferenceScreen contract, and the Next action leaves the form through
 * navigateBack.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.ReferencePresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.ChoiceWithNumberField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

public class ReferenceView extends FormView implements ReferencePresenter.ReferenceScreen {
    /**
     * The single key for opening this form through Flow.
     */
    public static final Key KEY = Key.create();

    /**
     * Fields for the first reference; the block below mirrors them one for one for the second
     * reference.
     */
    private LabelField referenceSection1;
    private TextInputFieldView companyName1;
    private TextInputFieldView personName1;
    private TextInputFieldView address1;
    private ChoiceInputFieldView country1;
    private ChoiceWithNumberField phone1;

    private LabelField referenceSection2;
    private TextInputFieldView companyName2;
    private TextInputFieldView personName2;
    private TextInputFieldView address2;
    private ChoiceInputFieldView country2;
    private ChoiceWithNumberField phone2;

    public ReferenceView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // FormView's own set-up runs first; the fields below are then added to its formContainer.
        super.initView();

        // The heading is created as a SectionField but kept as a LabelField, and its getter hands
        // it out as a TitledFieldView.
        referenceSection1 = new SectionField(getContext());
        companyName1 = new TextInputFieldView(getContext());
        personName1 = new TextInputFieldView(getContext());
        address1 = new TextInputFieldView(getContext());
        country1 = new ChoiceInputFieldView(getContext());
        phone1 = new ChoiceWithNumberField(getContext());

        referenceSection2 = new SectionField(getContext());
        companyName2 = new TextInputFieldView(getContext());
        personName2 = new TextInputFieldView(getContext());
        address2 = new TextInputFieldView(getContext());
        country2 = new ChoiceInputFieldView(getContext());
        phone2 = new ChoiceWithNumberField(getContext());

        country1.setSectionEnabled(true);
        // Text input with the postal-address variation and word capitalisation, so the keyboard
        // capitalises the first letter of each word; the same flags go on the company, person and
        // address fields of both references.
        companyName1.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        personName1.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        address1.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Both phone fields pass their displayed value through the same FormatUtils transformer.
        phone1.setDisplayTransformer(FormatUtils.parenthesisContentExtractor);

        country2.setSectionEnabled(true);
        companyName2.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        personName2.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        address2.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        phone2.setDisplayTransformer(FormatUtils.parenthesisContentExtractor);

        // Add order is display order: heading, company, person, address, country and phone, then
        // the same six for the second reference.
        formContainer.addView(referenceSection1);
        formContainer.addView(companyName1);
        formContainer.addView(personName1);
        formContainer.addView(address1);
        formContainer.addView(country1);
        formContainer.addView(phone1);

        formContainer.addView(referenceSection2);
        formContainer.addView(companyName2);
        formContainer.addView(personName2);
        formContainer.addView(address2);
        formContainer.addView(country2);
        formContainer.addView(phone2);
    }

    @Override
    public void onNextClicked() {
        // Next leaves the form through navigateBack instead of moving Flow to a further screen.
        navigateBack();
    }

    /**
     * All these getters return null until initView has run, since the fields are only assigned
     * there.
     */
    @Override
    public TextFieldPresenter.TextFieldView getAddress1View() {
        return address1;
    }

    @Override
    public TextFieldPresenter.TextFieldView getAddress2View() {
        return address2;
    }

    @Override
    public TextFieldPresenter.TextFieldView getCompanyName1View() {
        return companyName1;
    }

    @Override
    public TextFieldPresenter.TextFieldView getCompanyName2View() {
        return companyName2;
    }

    @Override
    public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getCountry1View() {
        return country1;
    }

    @Override
    public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getCountry2View() {
        return country2;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPersonName1View() {
        return personName1;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPersonName2View() {
        return personName2;
    }

    /**
     * Phone fields are exposed as list fields of strings, unlike the text fields above.
     */
    @Override
    public ListFieldPresenter.ListFieldView<String> getPhone1View() {
        return phone1;
    }

    @Override
    public ListFieldPresenter.ListFieldView<String> getPhone2View() {
        return phone2;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getReference1SectionView() {
        return referenceSection1;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getReference2SectionView() {
        return referenceSection2;
    }

    @Override
    protected int getLayoutId() {
        // Uses the shared full-form layout.
        return R.layout.view_full_form;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ReferenceView_Key();
        }
    }
}
