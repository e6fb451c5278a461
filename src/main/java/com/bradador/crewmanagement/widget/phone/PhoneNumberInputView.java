/*
 * Collects a calling code and a phone number and requests a verification code for them. Tapping
 * the country field emits on observeNext, and proceed opens a choice screen listing the calling
 * codes. A ChoiceValueEvent with this view's tag, received from the event bus only while the view
 * is attached, fills the country field. The request button emits on observeCancel, and
 * navigateBack3 sends the request under a progress dialog, moving to the verify screen on success.
 * The pending request is disposed when a new one starts or when the view detaches.
 */
package com.bradador.crewmanagement.widget.phone;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.g.phoneverification.PhoneInputPresenter;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.PhoneVerificationRequest;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceActivity;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.akaita.java.rxjava2debug.RxJava2Debug;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import timber.log.Timber;

public class PhoneNumberInputView extends BaseContainerView implements PhoneInputPresenter.View {
    TextInputEditText countryInput;
    EditText phoneInput;
    Button requestVerifyButton;

    /**
     * Holds the in-flight verification request so it can be disposed before a new one starts and
     * when the view detaches.
     */
    Disposable pendingRequest;

    private final FlowableProcessor<Singleton> requestClicks = PublishProcessor.create();
    private final FlowableProcessor<Singleton> featuredClicks = PublishProcessor.create();

    private List<String> callingCodes;
    private List<String> featuredCallingCodes;
    private String defaultRegionCode;
    /**
     * Passed to the choice screen as its field id in proceed and compared with event.fieldId in
     * choiceListener, so only selections made for this view are applied.
     */
    String choiceTag = PhoneNumberInputView.class.getSimpleName();
    private Function<String, String> regionFormatter = FormatUtils.parenthesisContentExtractor;
    /**
     * Starts empty, which makes navigateBack3 return early until a matching choice event arrives.
     */
    private String selectedRegion = "";
    private String phoneNumberFieldKey;
    private String comeFrom;

    /**
     * Run by the progress dialog's cancel listener, which showProgress installs when navigateBack3
     * starts a request.
     */
    private Runnable retryAction = new InputViewCancelTask(this);

    /**
     * Events with any other fieldId are ignored. A match stores the raw choice, writes its
     * formatted form into both the country field and regionCode, and recolours the button.
     */
    private final Consumer<ChoiceInputFieldView.ChoiceValueEvent> choiceListener = event -> {
        if (choiceTag != null) {
            if (choiceTag.equals(event.fieldId)) {
                selectedRegion = event.value;
                countryInput.setText(regionFormatter.apply(selectedRegion));
                regionCode = regionFormatter.apply(selectedRegion);
                updateButtonState();
            }
        }
    };
    protected Dialog progressDialog;
    private String regionCode;

    public PhoneNumberInputView(Context context) {
        super(context);
        // The resource lists are loaded before initView, so they are ready whenever proceed is
        // triggered.
        callingCodes = Arrays.asList(context.getResources().getStringArray(R.array.calling_codes));
        featuredCallingCodes = Arrays.asList(context.getResources().getStringArray(R.array.featured_calling_codes));
        defaultRegionCode = context.getResources().getString(R.string.phone_verification_region_code);
        initView();
    }

    /**
     * The button is steel when either field's text is empty and teal blue when both have text.
     * Only the background changes: the button still emits clicks, and navigateBack3 makes its own
     * check on selectedRegion and the number.
     */
    final void updateButtonState() {
        if (countryInput.getText().toString().isEmpty() ||
                phoneInput.getText().toString().isEmpty()) {
            // Context.getDrawable exists from API 21, so older devices get a plain colour instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                requestVerifyButton.setBackground(getContext().getDrawable(R.drawable.button_steel));
            } else {
                requestVerifyButton.setBackgroundColor(getContext().getResources().getColor(R.color.steel));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                requestVerifyButton.setBackground(getContext().getDrawable(R.drawable.button_teal_blue));
            } else {
                requestVerifyButton.setBackgroundColor(getContext().getResources().getColor(R.color.tealBlue));
            }
        }
    }

    /**
     * Emits one Singleton for each unthrottled tap on the country field.
     */
    @Override
    public Flowable<Singleton> observeNext() {
        return featuredClicks;
    }

    /**
     * Emits one Singleton for each tap on the request button.
     */
    @Override
    public Flowable<Singleton> observeCancel() {
        return requestClicks;
    }

    @Override
    protected void initView() {
        super.initView();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_phone_number_input, this, false));
        setLayoutParams(KeyboardUtils.defaultLayoutParams());

        View containerView = findViewById(R.id.container);

        View countryFeatured = containerView.findViewById(R.id.section_featured_country);
        TextInputLayout textInputLayout = countryFeatured.findViewById(R.id.textInputLayout);
        textInputLayout.setHintAnimationEnabled(false);
        textInputLayout.setHint(getContext().getString(R.string.phone_verification_region_code));
        countryInput = containerView.findViewById(R.id.editText);
        // Attached to the phone field only, so entering or leaving it re-evaluates the button
        // colour.
        View.OnFocusChangeListener focusChange = (v, hasFocus) -> updateButtonState();
        View.OnClickListener singleClickListener = view -> {
            // A lambda has no this of its own, so hashCode() is this view's and throttling is
            // keyed per view instance. Each accepted tap also focuses the country field.
            if (!ClickThrottle.isThrottled(hashCode())) {
                featuredClicks.onNext(Singleton.INSTANCE);
                countryInput.requestFocus();
            }
        };
        View clickArea = countryFeatured.findViewById(R.id.click_area);
        clickArea.setOnClickListener(singleClickListener);

        TextInputLayout phoneFeatured = containerView.findViewById(R.id.section_featured_phone);
        phoneFeatured.setHint(getContext().getString(R.string.phone_verification_mobile_number));
        phoneInput = phoneFeatured.findViewById(R.id.editText);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setOnFocusChangeListener(focusChange);
        // Only afterTextChanged acts: it recolours the button after every edit of the number.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });

        requestVerifyButton = containerView.findViewById(R.id.request_verify_code_button);
        // If the layout has no such button, no request clicks are ever emitted.
        if (requestVerifyButton != null) {
            requestVerifyButton.setOnClickListener(view -> requestClicks.onNext(Singleton.INSTANCE));
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Returns silently when no region has been chosen or the number is empty, so no dialog appears
     * in that case.
     */
    @Override
    public void navigateBack3() {
        String numberText = phoneInput.getText().toString();
        if (selectedRegion == null || selectedRegion.isEmpty() || numberText.isEmpty()) {
            return;
        }

        try {
            // This is the formatted region with every '+' removed, so "+44" becomes "44".
            // Function.apply declares Exception, which is why the call must sit inside this try.
            String pureRegionCode = regionFormatter.apply(selectedRegion).replaceAll("\\+", "");

            // Show spinner
            showProgress(retryAction);

            // Cancel a request that is still in flight
            if (pendingRequest != null && !pendingRequest.isDisposed()) {
                pendingRequest.dispose();
            }

            final String MY_TOKEN = "deviceid_1";
            // A new NetworkComponent is built on each call. If no response arrives within 30
            // seconds, the timeout raises an error that reaches the error branch below.
            pendingRequest = NetworkComponent.builder().build().getApiService()
                            .requestVerificationCode(new PhoneVerificationRequest(MY_TOKEN, pureRegionCode, numberText))
                            .timeout(30L, TimeUnit.SECONDS)
                            .compose(Schedulers.observableDefault())
                            .subscribe(response -> {
                        // Any emitted response leads to the verify screen, carrying the stripped
                        // region code and the number as typed.
                        goToVerify(pureRegionCode, numberText);
                    }, error -> {
                        // Failures, including the 30-second timeout, hide the dialog, log an
                        // enhanced stack trace and show the request-error string.
                        hideProgress();
                        Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
                        showMessage(getContext().getString(R.string.phone_verification_request_error));
                    });
        }
        catch (Exception e) {
            // Unexpected error
            CrashReporter.logError(e);
            Timber.e(e);
            // Hide dialog and show error message
            hideProgress();
            showMessage(getContext().getString(R.string.phone_verification_request_error));
        }
    }

    /**
     * Hides the dialog, then navigates with Flow to the verify key built from the stored comeFrom
     * and phoneNumberFieldKey. Key.create throws NullPointerException if either was never set.
     */
    public void goToVerify(String regionCode, String phoneNumber) {
        // Hide spinner
        hideProgress();
        Flow.get(this).set(PhoneNumberVerifyView.Key.create(comeFrom, regionCode, phoneNumber, phoneNumberFieldKey));
    }

    /**
     * Does nothing without a host Activity. Otherwise it launches the choice screen with request
     * code 0, tagged with choiceTag, the id that choiceListener filters on.
     */
    @Override
    public void proceed() {
        Activity activity = getActivity();
        if (activity != null) {
            ChoiceActivity.ChoiceLaunchBuilder builder = new ChoiceActivity.ChoiceLaunchBuilder(getContext());
            builder.setFieldId(choiceTag);
            builder.setName(defaultRegionCode);
            builder.setChoices2(callingCodes);
            builder.setFeaturedChoices2(featuredCallingCodes);
            builder.setDefaultChoice("");
            builder.setSectionEnabled(true);
            builder.setIndexerPosition(0);
            activity.startActivityForResult(builder.build(), 0);
        }
    }

    /**
     * Registering here and unregistering on detach limits choice handling to the time the view is
     * attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getInstance().register(ChoiceInputFieldView.ChoiceValueEvent.class, choiceListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getInstance().unregister(ChoiceInputFieldView.ChoiceValueEvent.class, choiceListener);

        // Disposing stops a late response or error from calling goToVerify or showMessage after
        // detach. The field is then nulled so the next check starts clean.
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            pendingRequest.dispose();
            pendingRequest = null;
        }
    }

    @Override
    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    @Override
    public void setPhoneNumberFieldKey(String phoneNumberFieldKey) {
        this.phoneNumberFieldKey = phoneNumberFieldKey;
    }

    /**
     * A dialog that is already showing is kept, and its cancel action is not replaced. Otherwise a
     * new indeterminate, cancelable dialog is created: Back cancels it and runs cancelAction,
     * while touches outside it are ignored.
     */
    public void showProgress(Runnable cancelAction) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(getContext(), null, null, true, true);
            progressDialog.setContentView(R.layout.widget_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialogInterface -> {
                cancelAction.run();
            });
        }
    }

    /**
     * Navigation arguments for this screen. create throws NullPointerException if either value is
     * null.
     */
    public static abstract class Key extends ClassKey implements Parcelable {
        public abstract String comeFrom();

        public abstract String phoneNumberFieldKey();

        public static Key create(String comeFrom, String phoneNumberFieldKey) {
            return new AutoValue_PhoneNumberInputView_Key(comeFrom, phoneNumberFieldKey);
        }
    }
}
