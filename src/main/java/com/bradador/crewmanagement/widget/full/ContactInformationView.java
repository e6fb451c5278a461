/*
 * Builds the contact-details form and hands each input widget to ContactInformationPresenter
 * through the ContactInformationScreen getters, so the presenter works on them through the field
 * interfaces while this class only creates and arranges views. initView must run before any getter
 * is used, since every field stays null until it is assigned there. The form holds an email field,
 * then a permanent-address block and a local-address block that mirror each other: a section
 * title, two street lines, a city-and-postcode row, state, country and two phone fields. KEY is
 * the single key for reaching this screen.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.ContactInformationPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.ChoiceWithNumberField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.PhoneFieldView;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

public class ContactInformationView extends FormView implements ContactInformationPresenter.ContactInformationScreen {
    public static final Key KEY = Key.create();

    private TextInputFieldView emailView;

    /**
     * Typed as LabelField but assigned a SectionField in initView; its getter hands it out as a
     * TitledFieldView.
     */
    private LabelField permanentAddressSectionView;
    private TextInputFieldView permanentStreetFirstView;
    private TextInputFieldView permanentStreetSecondView;
    private TextInputFieldView permanentCityView;
    private TextInputFieldView permanentPostcodeView;
    private TextInputFieldView permanentStateView;
    private ChoiceInputFieldView permanentCountryView;
    /**
     * The home phones and the local mobile are ChoiceWithNumberField, exposed as
     * ListFieldView<String>. The permanent mobile is a PhoneFieldView exposed as a plain
     * TextFieldView, so the presenter reaches the two mobile fields through different interfaces.
     */
    private ChoiceWithNumberField permanentPhoneHomeView;
    private PhoneFieldView permanentPhoneMobileView;

    private LabelField localAddressSectionView;
    private TextInputFieldView localStreetFirstView;
    private TextInputFieldView localStreetSecondView;
    private TextInputFieldView localCityView;
    private TextInputFieldView localPostcodeView;
    private TextInputFieldView localStateView;
    private ChoiceInputFieldView localCountryView;
    private ChoiceWithNumberField localPhoneHomeView;
    private ChoiceWithNumberField localPhoneMobileView;

    public ContactInformationView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Keep this call first: every field below is added into formContainer, which this class
        // inherits rather than creates.
        super.initView();

        emailView = new TextInputFieldView(getContext());

        permanentAddressSectionView = new SectionField(getContext());
        permanentStreetFirstView = new TextInputFieldView(getContext());
        permanentStreetSecondView = new TextInputFieldView(getContext());
        permanentCityView = new TextInputFieldView(getContext());
        permanentPostcodeView = new TextInputFieldView(getContext());
        permanentStateView = new TextInputFieldView(getContext());
        permanentCountryView = new ChoiceInputFieldView(getContext());
        permanentPhoneHomeView = new ChoiceWithNumberField(getContext());
        permanentPhoneMobileView = new PhoneFieldView(getContext());

        localAddressSectionView = new SectionField(getContext());
        localStreetFirstView = new TextInputFieldView(getContext());
        localStreetSecondView = new TextInputFieldView(getContext());
        localCityView = new TextInputFieldView(getContext());
        localPostcodeView = new TextInputFieldView(getContext());
        localStateView = new TextInputFieldView(getContext());
        localCountryView = new ChoiceInputFieldView(getContext());
        localPhoneHomeView = new ChoiceWithNumberField(getContext());
        localPhoneMobileView = new ChoiceWithNumberField(getContext());

        // Street, city and state lines use the postal-address text variation with CAP_WORDS, which
        // asks the keyboard to capitalise each word, so typing "main street" gives "Main Street".
        permanentStreetFirstView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        permanentStreetSecondView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        permanentCityView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Postcodes leave out the postal-address variation and use CAP_CHARACTERS, which
        // capitalises every letter, so "ab1c" is entered as "AB1C".
        permanentPostcodeView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        permanentStateView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        // The local block repeats the permanent block's input settings field for field. A change
        // to one block needs the same change in the other to keep them alike.
        localStreetFirstView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        localStreetSecondView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        localCityView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        localPostcodeView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        localStateView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        permanentCountryView.setSectionEnabled(true);
        localCountryView.setSectionEnabled(true);

        // Only the three ChoiceWithNumberField phone fields get this display transformer; the
        // PhoneFieldView permanent mobile field gets none here.
        permanentPhoneHomeView.setDisplayTransformer(FormatUtils.parenthesisContentExtractor);
        localPhoneHomeView.setDisplayTransformer(FormatUtils.parenthesisContentExtractor);
        localPhoneMobileView.setDisplayTransformer(FormatUtils.parenthesisContentExtractor);

        // City and postcode share one horizontal row. Each child has zero width plus a weight, so
        // the row width is split 0.6 to 0.4: in a 1000px row the city gets 600px and the postcode
        // 400px.
        LinearLayout permanentCityRow = new LinearLayout(getContext());
        permanentCityRow.setOrientation(LinearLayout.HORIZONTAL);
        // These two LayoutParams objects are passed again for the local row below, so changing
        // either weight changes both rows.
        LinearLayout.LayoutParams widthParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        widthParams.weight = 0.6f;
        LinearLayout.LayoutParams secondWidthParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        secondWidthParams.weight = 0.4f;
        permanentCityRow.addView(permanentCityView, widthParams);
        permanentCityRow.addView(permanentPostcodeView, secondWidthParams);

        LinearLayout localCityRow = new LinearLayout(getContext());
        localCityRow.setOrientation(LinearLayout.HORIZONTAL);
        localCityRow.addView(localCityView, widthParams);
        localCityRow.addView(localPostcodeView, secondWidthParams);

        // The order of these addView calls is the order in which the fields appear in
        // formContainer: email, then the permanent block, then the local block.
        formContainer.addView(emailView);

        formContainer.addView(permanentAddressSectionView);
        formContainer.addView(permanentStreetFirstView);
        formContainer.addView(permanentStreetSecondView);
        // The city rows are added at MATCH_PARENT width so that the weighted split divides the
        // full form width, not a wrapped width.
        formContainer.addView(permanentCityRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formContainer.addView(permanentStateView);
        formContainer.addView(permanentCountryView);
        formContainer.addView(permanentPhoneHomeView);
        formContainer.addView(permanentPhoneMobileView);

        formContainer.addView(localAddressSectionView);
        formContainer.addView(localStreetFirstView);
        formContainer.addView(localStreetSecondView);
        formContainer.addView(localCityRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formContainer.addView(localStateView);
        formContainer.addView(localCountryView);
        formContainer.addView(localPhoneHomeView);
        formContainer.addView(localPhoneMobileView);
    }

    @Override
    public void onNextClicked() {
        // Next opens no further screen key here; it calls navigateBack, as the other form views in
        // this package do.
        navigateBack();
    }

    @Override
    public TextFieldPresenter.TextFieldView getEmailView() {
        return emailView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getLocalAddressSectionView() {
        return localAddressSectionView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getLocalCityView() {
        return localCityView;
    }

    @Override
    public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getLocalCountryView() {
        return localCountryView;
    }

    @Override
    public ListFieldPresenter.ListFieldView<String> getLocalPhoneHomeView() {
        return localPhoneHomeView;
    }

    @Override
    public ListFieldPresenter.ListFieldView<String> getLocalPhoneMobileView() {
        return localPhoneMobileView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getLocalPostcodeView() {
        return localPostcodeView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getLocalStateView() {
        return localStateView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getLocalStreetFirstView() {
        return localStreetFirstView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getLocalStreetSecondView() {
        return localStreetSecondView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getPermanentAddressSectionView() {
        return permanentAddressSectionView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPermanentCityView() {
        return permanentCityView;
    }

    @Override
    public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getPermanentCountryView() {
        return permanentCountryView;
    }

    @Override
    public ListFieldPresenter.ListFieldView<String> getPermanentPhoneHomeView() {
        return permanentPhoneHomeView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPermanentPhoneMobileView() {
        return permanentPhoneMobileView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPermanentPostcodeView() {
        return permanentPostcodeView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPermanentStateView() {
        return permanentStateView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPermanentStreetFirstView() {
        return permanentStreetFirstView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPermanentStreetSecondView() {
        return permanentStreetSecondView;
    }

    /**
     * Uses view_full_form, the same layout as EducationView and ExperienceMatrixRemarksView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_full_form;
    }

    /**
     * Key has no properties; KEY is the one instance created for this screen, and it is what gets
     * passed to Flow to show it.
     */
    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ContactInformationView_Key();
        }
    }
}
