package com.bradador.crewmanagement.widget.quick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.g.quickapply.ReviewPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.gdpr.PersonalDataProcessingView;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.processors.FlowableProcessor;

import java.util.Date;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public class ReviewView extends FormView implements ReviewPresenter.View {

    public static final Key key = Key.create();

    /**
     * A PublishProcessor delivers only to subscribers present at the moment of emission. A Yes
     * tapped before the presenter subscribes to observeConfirm is therefore lost.
     */
    private final FlowableProcessor<Singleton> actions = PublishProcessor.create();

    private StepIndicatorView stepIndicator;

    private TextView officeLocationValue;
    private TextView availableDateValue;

    private TextView rankValue;
    private TextView lowerRankAcceptanceValue;

    private SimpleDraweeView avatarView;
    private TextView nameValue;
    private TextView nationalityValue;
    private TextView dateOfBirthValue;
    private TextView phoneHomeValue;
    private TextView phoneMobileValue;
    private TextView emailValue;

    /**
     * This title view and usVisaCdExpiryLabel are kept as fields, unlike the other titles, because
     * the visibility setters toggle them together with their values.
     */
    private TextView indosNumberLabel;
    private TextView indosNumberValue;
    private TextView usVisaCdValue;
    private TextView usVisaCdExpiryLabel;
    private TextView usVisaCdExpiryValue;
    private TextView certificateValue;

    private TextView companyNameValue;

    /**
     * Hidden as a whole by setVesselType when no vessel type is known.
     */
    private View vesselContainer;
    private TextView vesselTypeValue;
    private TextView engineTypeValue;
    private TextView brakeHorsepowerValue;
    private TextView vesselSizeValue;

    private TextView experienceValue;

    private TextView remarksValue;

    public ReviewView(Context context) {
        super(context);
    }

    /**
     * The lint suppression is needed because each row repeats the same child ids (text, title,
     * value). Every lookup is therefore scoped to its row's parent view first.
     */
    @SuppressLint("CutPasteId")
    @Override
    protected void initView() {
        super.initView();
        stepIndicator = findViewById(R.id.stepIndicator);
        // Runs here because it needs stepIndicator, which is found on the line above.
        setupSteps();
        ((TextView) findViewById(R.id.section_applied_position).findViewById(R.id.text)).setText(R.string.review_applied_position);
        ((TextView) findViewById(R.id.section_personal_details).findViewById(R.id.text)).setText(R.string.review_personal_details);
        ((TextView) findViewById(R.id.section_experience).findViewById(R.id.text)).setText(R.string.review_professional_experience);
        ((TextView) findViewById(R.id.section_vessel).findViewById(R.id.text)).setText(R.string.review_last_vessel_served);
        ((TextView) findViewById(R.id.section_remarks).findViewById(R.id.text)).setText(R.string.review_remarks);
        ((TextView) findViewById(R.id.field_rank).findViewById(R.id.title)).setText(R.string.review_rank);
        ((TextView) findViewById(R.id.field_lower_rank_acceptance).findViewById(R.id.title)).setText(R.string.review_lower_rank_acceptance);
        ((TextView) findViewById(R.id.field_available_date).findViewById(R.id.title)).setText(R.string.review_available_date);
        ((TextView) findViewById(R.id.field_office_location).findViewById(R.id.title)).setText(R.string.review_nearest_office_location);
        ((TextView) findViewById(R.id.field_name).findViewById(R.id.title)).setText(R.string.review_name);
        ((TextView) findViewById(R.id.field_nationality).findViewById(R.id.title)).setText(R.string.review_nationality);
        ((TextView) findViewById(R.id.field_date_of_birth).findViewById(R.id.title)).setText(R.string.review_date_of_birth);
        ((TextView) findViewById(R.id.field_phone_home).findViewById(R.id.title)).setText(R.string.review_home_phone);
        ((TextView) findViewById(R.id.field_phone_mobile).findViewById(R.id.title)).setText(R.string.review_mobile_phone);
        ((TextView) findViewById(R.id.field_email).findViewById(R.id.title)).setText(R.string.review_email);
        ((TextView) findViewById(R.id.field_us_visa_cd).findViewById(R.id.title)).setText(R.string.review_us_visa_cd);
        ((TextView) findViewById(R.id.field_certificate).findViewById(R.id.title)).setText(R.string.review_competency_certificate);
        ((TextView) findViewById(R.id.field_vessel_type).findViewById(R.id.title)).setText(R.string.review_vessel_type);
        ((TextView) findViewById(R.id.field_engine_type).findViewById(R.id.title)).setText(R.string.review_engine_type);
        ((TextView) findViewById(R.id.field_brake_horsepower).findViewById(R.id.title)).setText(R.string.review_brake_horsepower);
        ((TextView) findViewById(R.id.field_company_name).findViewById(R.id.title)).setText(R.string.review_last_company_name);
        ((TextView) findViewById(R.id.field_vessel_size).findViewById(R.id.title)).setText(R.string.review_vessel_size);
        ((TextView) findViewById(R.id.field_experience).findViewById(R.id.title)).setText(R.string.review_years_of_experience);
        // The remarks row shows no title, so only its value appears under the remarks section
        // heading.
        findViewById(R.id.field_remarks).findViewById(R.id.title).setVisibility(GONE);

        usVisaCdExpiryLabel = findViewById(R.id.field_us_visa_cd_date_of_expiry).findViewById(R.id.title);
        indosNumberLabel = findViewById(R.id.field_indos_number).findViewById(R.id.title);

        usVisaCdExpiryLabel.setText(R.string.review_us_visa_cd_expiry);
        indosNumberLabel.setText(R.string.review_indos_number);

        rankValue = findViewById(R.id.field_rank).findViewById(R.id.value);
        lowerRankAcceptanceValue = findViewById(R.id.field_lower_rank_acceptance).findViewById(R.id.value);
        availableDateValue = findViewById(R.id.field_available_date).findViewById(R.id.value);
        officeLocationValue = findViewById(R.id.field_office_location).findViewById(R.id.value);
        nameValue = findViewById(R.id.field_name).findViewById(R.id.value);
        // The avatar is looked up directly, not inside a row.
        avatarView = findViewById(R.id.image);
        nationalityValue = findViewById(R.id.field_nationality).findViewById(R.id.value);
        dateOfBirthValue = findViewById(R.id.field_date_of_birth).findViewById(R.id.value);
        phoneHomeValue = findViewById(R.id.field_phone_home).findViewById(R.id.value);
        phoneMobileValue = findViewById(R.id.field_phone_mobile).findViewById(R.id.value);
        emailValue = findViewById(R.id.field_email).findViewById(R.id.value);
        usVisaCdValue = findViewById(R.id.field_us_visa_cd).findViewById(R.id.value);
        usVisaCdExpiryValue = findViewById(R.id.field_us_visa_cd_date_of_expiry).findViewById(R.id.value);
        certificateValue = findViewById(R.id.field_certificate).findViewById(R.id.value);
        indosNumberValue = findViewById(R.id.field_indos_number).findViewById(R.id.value);
        companyNameValue = findViewById(R.id.field_company_name).findViewById(R.id.value);
        vesselContainer = findViewById(R.id.vessel_container);
        vesselTypeValue = findViewById(R.id.field_vessel_type).findViewById(R.id.value);
        engineTypeValue = findViewById(R.id.field_engine_type).findViewById(R.id.value);
        brakeHorsepowerValue = findViewById(R.id.field_brake_horsepower).findViewById(R.id.value);
        vesselSizeValue = findViewById(R.id.field_vessel_size).findViewById(R.id.value);
        experienceValue = findViewById(R.id.field_experience).findViewById(R.id.value);
        remarksValue = findViewById(R.id.field_remarks).findViewById(R.id.value);

        // A new dialog is built on every tap. Yes emits one Singleton on actions. No has no
        // listener, so it only closes the dialog and emits nothing.
        findViewById(R.id.button).setOnClickListener(v -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.review_submit_dialog_title);
            builder.setMessage(R.string.review_submit_dialog_content);
            builder.setPositiveButton(R.string.label_yes, (dialog, which) -> actions.onNext(Singleton.INSTANCE));
            builder.setNegativeButton(R.string.label_no, null);
            builder.show();
        });
    }

    /**
     * Five steps are labelled here because ReviewView draws its indicator itself rather than
     * through StepBaseView. As in the step views, the current step, 5 (review), is checked and the
     * earlier steps 1 to 4 are selected.
     */
    protected void setupSteps() {
        stepIndicator.setLabelText(1, getContext().getString(R.string.quick_step_1));
        stepIndicator.setLabelText(2, getContext().getString(R.string.quick_step_2));
        stepIndicator.setLabelText(3, getContext().getString(R.string.quick_step_3));
        stepIndicator.setLabelText(4, getContext().getString(R.string.quick_step_remarks));
        stepIndicator.setLabelText(5, getContext().getString(R.string.quick_step_review));

        stepIndicator.setStepChecked(1, false);
        stepIndicator.setStepChecked(2, false);
        stepIndicator.setStepChecked(3, false);
        stepIndicator.setStepChecked(4, false);
        stepIndicator.setStepChecked(5, true);

        stepIndicator.setStepSelected(1, true);
        stepIndicator.setStepSelected(2, true);
        stepIndicator.setStepSelected(3, true);
        stepIndicator.setStepSelected(4, true);
        stepIndicator.setStepSelected(5, false);
    }

    /**
     * Opens the personal-data processing screen with a key built from false. The submit button
     * does not call this; it only emits on actions.
     */
    @Override
    public void onNextClicked() {
        Flow.get(this).set(PersonalDataProcessingView.Key.create(false));
    }

    /**
     * Each Yes in the submit dialog produces one item on this stream.
     */
    @Override public Flowable<Singleton> observeConfirm() {
        return actions;
    }

    @Override public void setAvailableDate(Date availableDate) {
        // A null date shows "--"; otherwise it is formatted as day, month and year.
        availableDateValue.setText(availableDate == null ? "--" : FormatUtils.formatDayMonthYear(availableDate));
    }

    @Override public void setAvatarUri(Uri avatarUri) {
        // A null URI uses GONE, so the avatar takes no space. A non-null URI loads the image and
        // shows the avatar again, undoing an earlier hide.
        if (avatarUri == null) {
            avatarView.setVisibility(GONE);
        } else {
            avatarView.setImageURI(avatarUri);
            avatarView.setVisibility(VISIBLE);
        }
    }

    @Override public void setBrakeHorsepower(Integer brakeHorsepower) {
        // Only null becomes "--"; zero is shown as "0".
        brakeHorsepowerValue.setText(brakeHorsepower == null ? "--" : brakeHorsepower.toString());
    }

    @Override public void setCertificate(String certificate) {
        // Null and empty both become "--". The setters for company, email, phones, INDOS, rank and
        // remarks check only for null, so an empty string leaves those rows blank.
        certificateValue.setText(certificate == null || certificate.isEmpty() ? "--" : certificate);
    }

    @Override public void setCompanyName(String companyName) {
        companyNameValue.setText(companyName == null ? "--" : companyName);
    }

    @Override public void setDateOfBirth(Date dateOfBirth) {
        dateOfBirthValue.setText(dateOfBirth == null ? "--" : FormatUtils.formatDayMonthYear(dateOfBirth));
    }

    @Override public void setEmail(String email) {
        emailValue.setText(email == null ? "--" : email);
    }

    @Override public void setEngineType(String engineType) {
        engineTypeValue.setText(engineType == null || engineType.isEmpty() ? "--" : engineType);
    }

    @Override public void setExperience(Integer experienceWeeks) {
        // Both null and 0 weeks show "--". The null test must come first, because comparing with 0
        // unboxes the Integer and would throw on null. Other counts go to
        // FormatUtils.formatExperience with the context.
        experienceValue.setText(experienceWeeks == null || experienceWeeks == 0 ? "--" : FormatUtils.formatExperience(getContext(), experienceWeeks));
    }

    @Override public void setIndosNumber(String indosNumber) {
        indosNumberValue.setText(indosNumber == null ? "--" : indosNumber);
    }

    @Override public void setIndosNumberVisibility(boolean visible) {
        // INVISIBLE rather than GONE, so the hidden row still keeps its space in the layout.
        indosNumberLabel.setVisibility(visible ? VISIBLE : INVISIBLE);
        indosNumberValue.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override public void setLowerRankAcceptance(Boolean lowerRankAcceptance) {
        // Boolean.TRUE.equals treats null the same as false, so both show "No".
        lowerRankAcceptanceValue.setText(Boolean.TRUE.equals(lowerRankAcceptance) ? R.string.label_yes : R.string.label_no);
    }

    @Override public void setName(String name) {
        // Trimming is used only for the check: "  " shows "--", while a real name is shown
        // untrimmed.
        nameValue.setText(name == null || name.trim().isEmpty() ? "--" : name);
    }

    @Override public void setNationality(String nationality) {
        nationalityValue.setText(nationality == null || nationality.isEmpty() ? "--" : nationality);
    }

    @Override public void setOfficeLocation(String officeLocation) {
        officeLocationValue.setText(officeLocation == null || officeLocation.isEmpty() ? "--" : officeLocation);
    }

    @Override public void setPhoneHome(String phoneHome) {
        phoneHomeValue.setText(phoneHome == null ? "--" : phoneHome);
    }

    @Override public void setPhoneMobile(String phoneMobile) {
        phoneMobileValue.setText(phoneMobile == null ? "--" : phoneMobile);
    }

    @Override public void setRank(String rank) {
        rankValue.setText(rank == null ? "--" : rank);
    }

    @Override public void setRemarks(String remarks) {
        remarksValue.setText(remarks == null ? "--" : remarks);
    }

    @Override public void setUsVisaCd(Boolean usVisaCd) {
        // As with lower-rank acceptance, a null answer shows "No".
        usVisaCdValue.setText(Boolean.TRUE.equals(usVisaCd) ? R.string.label_yes : R.string.label_no);
    }

    @Override public void setUsVisaCdDateOfExpiryVisibility(boolean visible) {
        usVisaCdExpiryLabel.setVisibility(visible ? VISIBLE : INVISIBLE);
        usVisaCdExpiryValue.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override public void setUsVisaExpiry(Date usVisaExpiry) {
        usVisaCdExpiryValue.setText(usVisaExpiry == null ? "--" : FormatUtils.formatDayMonthYear(usVisaExpiry));
    }

    @Override public void setVesselSizeAndDwt(Integer vesselSize, Boolean useDwt) {
        // Without a size, the tonnage flag is ignored and "--" is shown.
        if (vesselSize == null) {
            vesselSizeValue.setText("--");
        } else {
            // Only TRUE selects the DWT label; false and null both select GRT. For example, (5000,
            // true) fills format_vessel_size with "5000" and the long DWT label.
            final String tonnage = getResources().getString(Boolean.TRUE.equals(useDwt) ? R.string.quick_tonnage_dwt_long : R.string.quick_tonnage_grt_long);
            vesselSizeValue.setText(String.format(getResources().getString(R.string.format_vessel_size), vesselSize.toString(), tonnage));
        }
    }

    @Override public void setVesselType(String vesselType) {
        // A null or empty type hides the whole vessel container. The other vessel setters still
        // write their values, which reappear if a type is set later.
        if (vesselType == null || vesselType.isEmpty()) {
            vesselContainer.setVisibility(GONE);
        } else {
            vesselContainer.setVisibility(VISIBLE);
            vesselTypeValue.setText(vesselType);
        }
    }

    public static abstract class Key extends ClassKey implements Parcelable {

        static Key create() {
            return new AutoValue_ReviewView_Key();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_quick_review;
    }
}
