/*
 * Drives the second page of a quick application, which collects personal and contact details, an
 * avatar and a US visa check with its expiry date. The Form comes from
 * FormUtils.buildQuickStepTwoSection. Fields reach child presenters, and child presenters reach
 * the Step2Contract subviews, through the same two maps that the base class reads. The visa check
 * controls whether the expiry date is shown. This runs once in bindModel from the stored value,
 * and again on every live change of the check view subscribed in attach. When the date is hidden,
 * its field is replaced by an empty one. Submitting validates the page, uploads the avatar file
 * and only then sends the Form and moves to the next step.
 */
package com.bradador.crewmanagement.g.quickapply;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.CheckboxField;
import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.network.DocumentUploader;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.CompositeFieldPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter;
import com.bradador.crewmanagement.presenter.field.PhoneFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.presenter.field.UrlFieldPresenter;
import com.bradador.crewmanagement.widget.quick.Step2View;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Date;
import java.util.Map;

import com.akaita.java.rxjava2debug.RxJava2Debug;
import timber.log.Timber;

public class Step2Presenter extends FormPresenter<Step2Presenter.Step2Contract> {

    /**
     * avatarView uses the raw UrlFieldPresenter type, so its getView() result has to be cast to
     * UrlFieldView before its value can be read.
     */
    private final UrlFieldPresenter avatarView = new UrlFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> headerView =
            new TitledFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> firstNameLabelView =
            new TitledFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> firstNameView = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> middleNameView = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> lastNameView = new TextFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> nationalityLabelView =
            new TitledFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> nationalityView =
            new FeaturedChoiceFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> dateOfBirthLabelView =
            new TitledFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfBirthView = new DateFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> homePhoneLabelView =
            new TitledFieldPresenter<>();
    /**
     * The home phone field is a CompositeFieldPresenter, and its subview is the
     * ListFieldView<String> returned by getPhoneHomeView.
     */
    private final CompositeFieldPresenter phoneHomeView = new CompositeFieldPresenter();
    /**
     * phoneMobileView is declared as TextFieldPresenter but holds a PhoneFieldPresenter, so it can
     * be paired with the TextFieldView from getPhoneMobileView.
     */
    private final TextFieldPresenter phoneMobileView = new PhoneFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> emailView = new TextFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> usVisaCdView =
            new BooleanFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> usVisaCdDateOfExpiryView =
            new DateFieldPresenter<>();

    public Step2Presenter(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // As on step 1, getView() is used unchecked here, so a view must already be attached.
        Step2Contract view = getView();
        BasePresenter.MvpView container = view.getContainer();

        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(view.getContext().getString(R.string.quick_apply));
            // Button 2 saves the form, button 3 uploads the avatar, submits and moves on
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 3, true);
            toolbarView.setVisibility(View.VISIBLE);

            // The subscription is made again on every resume and is held as a paused disposable.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(button -> {
                if (button == 2) {
                    save(true);
                } else if (button == 3) {
                    // Nothing is uploaded or sent unless a model is loaded and canSave returns
                    // true.
                    if (getModel() != null && canSave()) {
                        updateModel();

                        // Avatar
                        String avatarValue = ((UrlFieldPresenter.UrlFieldView) avatarView.getView()).getValue();

                        // The chain runs in order: the document upload runs first, and fetchForm
                        // sends the model only after the upload emits a Document. If the upload
                        // fails, the form is not sent and onNextClicked is not called, and the
                        // error is only logged. The Document itself is not used after the flatMap.
                        addDisposable(DocumentUploader.attachDocumentToForm(view.getContext(),
                                ((Form) getModel()).getFormId(), "personalDetails_profilePicture", avatarValue,
                                "personalDetails_profilePicture", new File(avatarValue))
                                .flatMap((Function<Document, SingleSource<Singleton>>) document -> submitService.fetchForm((Form) getModel()))
                                        .compose(Schedulers.singleDefault())
                                        .subscribe(next -> view.onNextClicked(),
                                           e1 -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e1))));
                    }
                }
            }));
        }
    }

    @Override
    public void bindModel() {
        // The visa state is read after super.bindModel, so it comes from the model that has just
        // been bound.
        super.bindModel();
        if (getModel() != null && getView() != null) {
            // A missing visa field, or any value other than Boolean TRUE, counts as unchecked. For
            // example, a null value hides the expiry date and resets its field. The false argument
            // means a bind never moves focus.
            CheckboxField usVisaCdField = (CheckboxField) getModel().getField("passport_US_Visa_CD");
            updateUsVisaCdDateOfExpiry(usVisaCdField != null && Boolean.TRUE.equals(usVisaCdField.getValue()), false);
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // Filled once while the map is empty. Ids with a quick-2 prefix are display-only header
        // and label fields. The others are data field ids, and each must exist in the Form built
        // by buildQuickStepTwoSection.
        if (fieldValues.isEmpty()) {
            fieldValues.put(headerView, "quick-2-header");
            fieldValues.put(avatarView, "personalDetails_profilePicture");
            fieldValues.put(firstNameLabelView, "quick-2-firstName-label");
            fieldValues.put(firstNameView, "personalDetails_firstName");
            fieldValues.put(middleNameView, "personalDetails_middleName");
            fieldValues.put(lastNameView, "personalDetails_lastName");
            fieldValues.put(nationalityLabelView, "quick-2-nationality-label");
            fieldValues.put(nationalityView, "personalDetails_nationality");
            fieldValues.put(dateOfBirthLabelView, "quick-2-dateOfBirth-label");
            fieldValues.put(dateOfBirthView, "personalDetails_dateOfBirth");
            fieldValues.put(homePhoneLabelView, "quick-2-homePhone-label");
            fieldValues.put(phoneHomeView, "contactInformation_phoneHome_quickapply");
            fieldValues.put(phoneMobileView, "contactInformation_phoneMobile_quickapply");
            fieldValues.put(emailView, "contactInformation_email");
            fieldValues.put(usVisaCdView, "passport_US_Visa_CD");
            fieldValues.put(usVisaCdDateOfExpiryView, "passport_US_Visa_CD_date_of_expiry");
        }
        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // The map stays empty until a view is attached, so a call before attach returns an empty
        // map and the first call after attach fills it.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(headerView, getView().getHeaderView());
            childPresenters.put(avatarView, getView().getAvatarView());
            childPresenters.put(firstNameLabelView, getView().getFirstNameLabelView());
            childPresenters.put(firstNameView, getView().getFirstNameView());
            childPresenters.put(middleNameView, getView().getMiddleNameView());
            childPresenters.put(lastNameView, getView().getLastNameView());
            childPresenters.put(nationalityLabelView, getView().getNationalityLabelView());
            childPresenters.put(nationalityView, getView().getNationalityView());
            childPresenters.put(dateOfBirthLabelView, getView().getDateOfBirthLabelView());
            childPresenters.put(dateOfBirthView, getView().getDateOfBirthView());
            childPresenters.put(homePhoneLabelView, getView().getHomePhoneLabelView());
            childPresenters.put(phoneHomeView, getView().getPhoneHomeView());
            childPresenters.put(phoneMobileView, getView().getPhoneMobileView());
            childPresenters.put(emailView, getView().getEmailView());
            childPresenters.put(usVisaCdView, getView().getUsVisaCdView());
            childPresenters.put(usVisaCdDateOfExpiryView, getView().getUsVisaCdDateOfExpiryView());
        }
        return childPresenters;
    }

    @Override
    protected boolean canSave() {
        if (getView() == null) {
            return false;
        }

        // valid is cleared instead of returning early, so every listed field is validated in one
        // pass. If, say, the email and the avatar both fail, both checks still run and the result
        // is false. Middle name, date of birth, home phone and the visa fields are not checked.
        boolean valid = true;

        if (!validateField("contactInformation_email", getView(), getView().getEmailView())) {
            valid = false;
        }

        if (!validateField("contactInformation_phoneMobile_permanent", getView(), getView().getPhoneMobileView())) {
            valid = false;
        }

        if (!validateField("personalDetails_nationality", getView(), getView().getNationalityView())) {
            valid = false;
        }

        if (!validateField("personalDetails_lastName", getView(), getView().getLastNameView())) {
            valid = false;
        }

        if (!validateField("personalDetails_firstName", getView(), getView().getFirstNameView())) {
            valid = false;
        }

        if (!validateField("personalDetails_profilePicture", getView(), getView().getAvatarView())) {
            valid = false;
        }

        return valid;
    }

    @Override
    public void attach(Step2Contract view) {
        // The base attach runs first, so getView() and the subviews are in place before the visa
        // subscription is added.
        super.attach(view);

        // Live changes to the visa checkbox show the expiry date only when a value is present and
        // it is Boolean TRUE. Any other value hides and clears it. Focus is requested because this path
        // follows a user change.
        addDisposable(view.getUsVisaCdView().observeValueChanges()
                .subscribe(valuePair -> updateUsVisaCdDateOfExpiry(valuePair.isPresent() && Boolean.TRUE.equals(valuePair.get()), true)));
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        // Unlike step 1, the whole field layout comes from FormUtils, and the possibly-null
        // previous form is passed through unchanged.
        return FormUtils.buildQuickStepTwoSection(context, form);
    }

    /**
     * Shows or hides the expiry date. When the date is hidden, a new empty date field built
     * without a previous form is added to the model and bound to the child presenter, so a hidden
     * date is reset rather than kept. The visibility is set before that rebind. Focus moves only
     * when the date is shown and requestFocus is true, which happens on the path from attach and
     * not on the path from bindModel.
     */
    private void updateUsVisaCdDateOfExpiry(boolean showUsVisaCdExpiry, boolean requestFocus) {
        if (getView() != null) {
            // The throttle is reset using the date view's hashCode as its key, so the same value
            // is passed every time for the same view instance.
            ClickThrottle.reset(getView().getUsVisaCdDateOfExpiryView().hashCode());
            getView().setUsVisaCdDateOfExpiryViewVisibility(showUsVisaCdExpiry);
            if (!showUsVisaCdExpiry) {
                DateField usVisaCdDateOfExpiryField = FormUtils.buildDateField(
                        "passport_US_Visa_CD_date_of_expiry", getView().getContext().getString(
                                                                      R.string.quick_us_visa_cd_date_of_expiry), (Form) null);
                // The new field is added to the model only when a model exists, but the child
                // presenter is rebound to it either way.
                if (getModel() != null) {
                    getModel().addField(usVisaCdDateOfExpiryField);
                }
                usVisaCdDateOfExpiryView.setModel(usVisaCdDateOfExpiryField);
                usVisaCdDateOfExpiryView.bindModel();
            }
            if (showUsVisaCdExpiry && requestFocus) {
                getView().focusView((View) getView().getUsVisaCdDateOfExpiryView());
            }
        }
    }

    public interface Step2Contract extends FormPresenter.FormView {

        UrlFieldPresenter.UrlFieldView getAvatarView();

        TitledFieldPresenter.TitledFieldView getHeaderView();

        TitledFieldPresenter.TitledFieldView getFirstNameLabelView();

        TextFieldPresenter.TextFieldView getFirstNameView();

        TextFieldPresenter.TextFieldView getMiddleNameView();

        TextFieldPresenter.TextFieldView getLastNameView();

        TitledFieldPresenter.TitledFieldView getNationalityLabelView();

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getNationalityView();

        TitledFieldPresenter.TitledFieldView getDateOfBirthLabelView();

        FieldPresenter.FieldView<Date> getDateOfBirthView();

        TitledFieldPresenter.TitledFieldView getHomePhoneLabelView();

        ListFieldPresenter.ListFieldView<String> getPhoneHomeView();

        TextFieldPresenter.TextFieldView getPhoneMobileView();

        TextFieldPresenter.TextFieldView getEmailView();

        BooleanFieldPresenter.BooleanFieldView getUsVisaCdView();

        /**
         * Shows or hides the expiry date subview. It is called only from
         * updateUsVisaCdDateOfExpiry.
         */
        void setUsVisaCdDateOfExpiryViewVisibility(boolean visible);

        /**
         * The cast in updateUsVisaCdDateOfExpiry expects the object returned here to also be an
         * Android View.
         */
        FieldPresenter.FieldView<Date> getUsVisaCdDateOfExpiryView();
    }

    /**
     * matches picks this factory for Step2View.Key navigation keys. createView and createPresenter
     * each return a new instance on every call.
     */
    public static final class Step2Factory implements BasePresenter.ViewFactory<Step2Presenter, Step2Contract> {

        @Override
        public boolean matches(Object key) {
            return key instanceof Step2View.Key;
        }

        @Override
        public Step2Contract createView(Context context) {
            return new Step2View(context);
        }

        @Override
        public Step2Presenter createPresenter(Context context) {
            return new Step2Presenter(context);
        }
    }
}
