/*
 * Shows a read-only summary of the quick application before confirmation. buildModel gets the
 * profile from FormUtils.buildQuickApplicationProfile. bindModel looks up each field by id, casts
 * it to its expected field type and passes the value to a matching view setter. No editable child
 * fields are bound, so both field maps are empty. The toolbar's type 2 button goes back, and the
 * view's confirm action calls onNextClicked.
 */
package com.bradador.crewmanagement.g.quickapply;

import android.content.Context;
import android.net.Uri;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.PhoneNumber;
import com.bradador.crewmanagement.form2.CheckboxField;
import com.bradador.crewmanagement.form2.CompositeField;
import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.MultiChoiceField;
import com.bradador.crewmanagement.form2.NumberField;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.form2.StringField;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.quick.ReviewView;

import io.reactivex.Flowable;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

public class ReviewPresenter extends FormPresenter<ReviewPresenter.View> {

    public ReviewPresenter(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();
        MvpView container = view.getContainer();

        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbarView.setTitle(view.getContext().getString(R.string.quick_apply));
            // Type 2 on slot 0 is the one the handler below checks, so that button goes back.
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, true);
            toolbarView.setVisibility(android.view.View.VISIBLE);

            // A click reports the type given as the second argument above
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(index -> {
                if (index == 2) {
                    view.navigateBack();
                }
            }));
        }
    }

    @Override
    public void bindModel() {
        super.bindModel();

        if (getView() != null && getModel() != null) {
            getView().setRank(((SelectField) getModel().getField("appliedPosition_rank")).getValue());
            getView().setAvailableDate(((DateField) getModel().getField("appliedPosition_availableFrom")).getValue());
            getView().setLowerRankAcceptance(((CheckboxField) getModel().getField("appliedPosition_lowerRank")).getValue());
            getView().setOfficeLocation(((SelectField) getModel().getField("quickApplication_nearestOffice")).getValue());
            // FormatUtils.joinNonEmpty receives first, middle and last name in that order to build
            // the displayed name.
            getView().setName(FormatUtils.joinNonEmpty(
                    ((TextField) getModel().getField("personalDetails_firstName")).getValue(),
                    ((TextField) getModel().getField("personalDetails_middleName")).getValue(),
                    ((TextField) getModel().getField("personalDetails_lastName")).getValue()
            ));
            StringField profilePicture = (StringField) getModel().getField("personalDetails_profilePicture");
            // Only this field is null-checked; setAvatarUri is skipped when the field or its value
            // is missing.
            if (profilePicture != null && profilePicture.getValue() != null)
                getView().setAvatarUri(Uri.fromFile(new File(profilePicture.getValue())));
            getView().setNationality(((SelectField) getModel().getField("personalDetails_nationality")).getValue());
            getView().setDateOfBirth(((DateField) getModel().getField("personalDetails_dateOfBirth")).getValue());
            // The home phone is a composite field; PhoneNumber.formatList turns its value into one
            // display string.
            getView().setPhoneHome(PhoneNumber.formatList(((CompositeField) getModel().getField("contactInformation_phoneHome_quickapply")).getValue()));
            getView().setPhoneMobile(((TextField) getModel().getField("contactInformation_phoneMobile_quickapply")).getValue());
            getView().setEmail(((TextField) getModel().getField("contactInformation_email")).getValue());
            getView().setUsVisaCd(((CheckboxField) getModel().getField("passport_US_Visa_CD")).getValue());
            getView().setUsVisaExpiry(((DateField) getModel().getField("passport_US_Visa_CD_date_of_expiry")).getValue());
            getView().setCertificate(((SelectField) getModel().getField("certificatesCompetency_Country")).getValue());
            getView().setIndosNumber(((TextField) getModel().getField("quickApplication_INDOSNumber")).getValue());
            getView().setCompanyName(((TextField) getModel().getField("seaServiceExperience_companyName")).getValue());
            getView().setVesselType(((SelectField) getModel().getField("seaServiceExperience_vesselType")).getValue());
            getView().setEngineType(((MultiChoiceField) getModel().getField("seaServiceExperience_engineType")).getValue());
            getView().setRemarks(((TextField) getModel().getField("quickApplication_Remarks")).getValue());

            // Number fields hold Float, but the view takes Integer. intValue drops the fraction,
            // so 1234.9 shows as 1234, and null stays null.
            Float brakeHorsepower = ((NumberField) getModel().getField("seaServiceExperience_brakeHorsepower")).getValue();
            getView().setBrakeHorsepower(brakeHorsepower == null ? null : brakeHorsepower.intValue());

            Float value = ((NumberField) getModel().getField("seaServiceExperience_vesselSize")).getValue();
            // Vessel size and the dwt checkbox go to the view together in one call.
            getView().setVesselSizeAndDwt(value == null ? null : value.intValue(), ((CheckboxField) getModel().getField("seaServiceExperience_dwt")).getValue());

            Float expValue = ((NumberField) getModel().getField("quickApplication_YearsOfExperience")).getValue();
            getView().setExperience(expValue != null ? expValue.intValue() : null);

            Boolean usVisaCdValue = ((CheckboxField) getModel().getField("passport_US_Visa_CD")).getValue();
            // A null checkbox value counts as false, which hides the visa expiry date.
            getView().setUsVisaCdDateOfExpiryVisibility(usVisaCdValue == null ? false : usVisaCdValue.booleanValue());

            // List.contains uses equals, so the INDOS number shows only when the nationality
            // exactly matches an entry in the nationalities_require_indos_number array.
            getView().setIndosNumberVisibility(
                    Arrays.asList(getView().getContext().getResources().getStringArray(R.array.nationalities_require_indos_number))
                            .contains(((SelectField) getModel().getField("personalDetails_nationality")).getValue())
            );
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // No field presenters are bound on this summary screen.
        return Collections.emptyMap();
    }

    @Override
    protected Map<BasePresenter, MvpView> getChildPresenters() {
        return Collections.emptyMap();
    }

    @Override
    public void attach(View view) {
        super.attach(view);

        // Confirm only advances the flow; nothing is saved here.
        addDisposable(view.observeConfirm().subscribe(x -> {
            view.onNextClicked();
        }));
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        return FormUtils.buildQuickApplicationProfile(context, form);
    }

    /**
     * Most setters take boxed values so that empty fields can be passed as null; the two
     * visibility setters take primitives.
     */
    public interface View extends FormView {
        Flowable<Singleton> observeConfirm();

        void setAvailableDate(Date availableDate);

        void setAvatarUri(Uri avatarUri);

        void setLowerRankAcceptance(Boolean lowerRankAcceptance);

        void setOfficeLocation(String value);

        void setName(String value);

        void setNationality(String value);

        void setDateOfBirth(Date dateOfBirth);

        void setPhoneHome(String value);

        void setPhoneMobile(String value);

        void setEmail(String value);

        void setUsVisaCd(Boolean value);

        void setUsVisaExpiry(Date value);

        void setCertificate(String value);

        void setIndosNumber(String value);

        void setRemarks(String value);

        void setCompanyName(String value);

        void setVesselType(String value);

        void setEngineType(String value);

        void setVesselSizeAndDwt(Integer vesselSize, Boolean dwt);

        void setExperience(Integer experience);

        void setRank(String rank);

        void setBrakeHorsepower(Integer value);

        void setUsVisaCdDateOfExpiryVisibility(boolean visibility);

        void setIndosNumberVisibility(boolean visibility);
    }

    /**
     * Builds this presenter and ReviewView only when the arguments are a ReviewView.Key.
     */
    public static final class Factory implements ViewFactory<ReviewPresenter, View> {

        @Override
        public boolean matches(Object arguments) {
            return arguments instanceof ReviewView.Key;
        }

        @Override
        public View createView(Context context) {
            return new ReviewView(context);
        }

        @Override
        public ReviewPresenter createPresenter(Context context) {
            return new ReviewPresenter(context);
        }
    }

}
