/*
 * Builds the personal-details page of the quick application form. initView lets StepBaseView set
 * up the layout and step indicator first, then creates each widget, sets keyboard types and adds
 * the widgets to formContainer. The Step2Contract getters hand those same widgets to
 * Step2Presenter, and setUsVisaCdDateOfExpiryViewVisibility lets it hide or show the visa expiry
 * date. onNextClicked moves Flow on to Step3View.
 */
package com.bradador.crewmanagement.widget.quick;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;
import com.bradador.crewmanagement.g.quickapply.Step2Presenter;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.presenter.field.UrlFieldPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.ChoiceWithNumberField;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.HeaderField;
import com.bradador.crewmanagement.widget.form.ImageField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.PhoneFieldView;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;

import flow.ClassKey;
import flow.Flow;

import java.util.Date;

public class Step2View extends StepBaseView implements Step2Presenter.Step2Contract {
    /**
     * Flow key with no properties, so every instance is built the same way and Step2ViewKeyCreator
     * likewise builds it without any parcel data.
     */
    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_Step2View_Key();
        }
    }

    public Step2View(Context context) {
        super(context);
    }

    /**
     * The shared key passed to Flow.set to open this page; Key.create runs once, when the class is
     * initialised.
     */
    public static final Key key = Key.create();

    /**
     * Every widget field stays null until initView runs, so the getters below return null if
     * called earlier.
     */
    private ImageField avatarView;
    private HeaderField headerView;
    private LabelField firstNameLabelView;
    private TextInputFieldView firstNameView;

    private TextInputFieldView middleNameView;
    private TextInputFieldView lastNameView;
    private LabelField nationalityLabelView;
    private ChoiceInputFieldView nationalityView;
    private LabelField dateOfBirthLabelView;
    private DatePickerField dateOfBirthView;
    private LabelField homePhoneLabelView;
    private ChoiceWithNumberField phoneHomeView;
    private PhoneFieldView phoneMobileView;
    private TextInputFieldView emailView;
    private BooleanFieldView usVisaCdView;
    private DatePickerField usVisaCdDateOfExpiryView;

    /**
     * super.initView() runs first and already calls configureSteps, so none of the fields below
     * exist while the step indicator is set up.
     */
    @Override protected void initView() {
        super.initView();

        headerView = new HeaderField(getContext());
        avatarView = new ImageField(getContext());
        firstNameLabelView = new LabelField(getContext());
        firstNameView = new TextInputFieldView(getContext());
        middleNameView = new TextInputFieldView(getContext());
        lastNameView = new TextInputFieldView(getContext());
        nationalityLabelView = new LabelField(getContext());
        nationalityView = new ChoiceInputFieldView(getContext());
        dateOfBirthLabelView = new LabelField(getContext());
        dateOfBirthView = new DatePickerField(getContext());
        homePhoneLabelView = new LabelField(getContext());
        phoneHomeView = new ChoiceWithNumberField(getContext());
        phoneMobileView = new PhoneFieldView(getContext());
        emailView = new TextInputFieldView(getContext());
        usVisaCdView = new BooleanFieldView(getContext());
        usVisaCdDateOfExpiryView = new DatePickerField(getContext());

        // Person-name input with the cap-words flag makes the soft keyboard capitalise each word;
        // all three name inputs get the same flags.
        firstNameView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        middleNameView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        lastNameView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Email-address variation so the keyboard offers its email layout.
        emailView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        nationalityView.setSectionEnabled(true);
        // Home-phone choices are shown through FormatUtils.parenthesisContentExtractor instead of
        // as their raw strings.
        phoneHomeView.setDisplayTransformer(FormatUtils.parenthesisContentExtractor);

        // Child order follows these addView calls, and each label is added right before the field
        // it titles, so reordering the calls reorders the form.
        formContainer.addView(headerView);
        formContainer.addView(avatarView);
        formContainer.addView(firstNameLabelView);
        formContainer.addView(firstNameView);
        formContainer.addView(middleNameView);
        formContainer.addView(lastNameView);
        formContainer.addView(nationalityLabelView);
        formContainer.addView(nationalityView);
        formContainer.addView(dateOfBirthLabelView);
        formContainer.addView(dateOfBirthView);
        formContainer.addView(homePhoneLabelView);
        formContainer.addView(phoneHomeView);
        formContainer.addView(phoneMobileView);
        formContainer.addView(emailView);
        formContainer.addView(usVisaCdView);
        formContainer.addView(usVisaCdDateOfExpiryView);
    }

    /**
     * Runs from StepBaseView.initView after super.configureSteps has cleared every step, so only
     * the flags set here end up true: step 1 selected and step 2 checked, while steps 3 to 5 are
     * neither.
     */
    @Override protected void configureSteps() {
        super.configureSteps();
        stepIndicator.setStepSelected(1, true);
        stepIndicator.setStepChecked(2, true);
    }

    /**
     * Flow.get(this) finds the Flow through this view's context, and set makes Step3View.key the
     * current screen.
     */
    @Override public void onNextClicked() {
        Flow.get(this).set(Step3View.key);
    }

    /**
     * Each getter returns the widget built in initView, typed as the view interface the contract
     * asks for.
     */
    @Override public UrlFieldPresenter.UrlFieldView getAvatarView() {
        return avatarView;
    }

    @Override public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getNationalityView() {
        return nationalityView;
    }

    /**
     * The home-phone widget is exposed as a list of String choices rather than as a text field.
     */
    @Override public ListFieldPresenter.ListFieldView<String> getPhoneHomeView() {
        return phoneHomeView;
    }

    /**
     * The mobile widget is a PhoneFieldView, but the presenter sees only its text-field interface.
     */
    @Override public TextFieldPresenter.TextFieldView getPhoneMobileView() {
        return phoneMobileView;
    }

    @Override public TextFieldPresenter.TextFieldView getLastNameView() {
        return lastNameView;
    }

    @Override public TextFieldPresenter.TextFieldView getMiddleNameView() {
        return middleNameView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getNationalityLabelView() {
        return nationalityLabelView;
    }

    @Override public FieldPresenter.FieldView<Date> getDateOfBirthView() {
        return dateOfBirthView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getHomePhoneLabelView() {
        return homePhoneLabelView;
    }

    @Override public TextFieldPresenter.TextFieldView getEmailView() {
        return emailView;
    }

    @Override public BooleanFieldPresenter.BooleanFieldView getUsVisaCdView() {
        return usVisaCdView;
    }

    @Override public FieldPresenter.FieldView<Date> getUsVisaCdDateOfExpiryView() {
        return usVisaCdDateOfExpiryView;
    }

    /**
     * Descendant focus is blocked while the date field's visibility changes, so the change does
     * not hand focus to a field inside formContainer; afterwards the setting is
     * FOCUS_AFTER_DESCENDANTS whatever it was before. true gives VISIBLE, false gives GONE so the
     * field takes no space; only the date field is toggled, no label.
     */
    @Override public void setUsVisaCdDateOfExpiryViewVisibility(boolean visibility) {
        formContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        usVisaCdDateOfExpiryView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        formContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    @Override public TextFieldPresenter.TextFieldView getFirstNameView() {
        return firstNameView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getFirstNameLabelView() {
        return firstNameLabelView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getHeaderView() {
        return headerView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getDateOfBirthLabelView() {
        return dateOfBirthLabelView;
    }
}
