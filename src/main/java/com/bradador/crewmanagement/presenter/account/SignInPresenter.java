/*
 * Presenter for the sign-in screen. Form changes enable sign-in when the email and password pass
 * their field rules. A sign-in click shows progress and signs in on the IO scheduler with the
 * normalised credentials. If the user is unconfirmed, a new confirmation code is requested first,
 * and the integer result is then mapped to a message or, on success, to fetchApplicationForm. That
 * method looks up a draft application by device id and the MD5 of the email, stores the parsed
 * form if one exists, and then moves to the next screen.
 */
package com.bradador.crewmanagement.presenter.account;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.AuthComponentImpl;
import com.bradador.crewmanagement.auth.CognitoAuthService;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.AppliedPosition;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;
import com.bradador.crewmanagement.form.ApplicationFormParser;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.DeviceLoginRequest;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.IoUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.validation.FieldRule;
import com.bradador.crewmanagement.validation.FieldRules;
import com.bradador.crewmanagement.widget.auth.SignInView;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class SignInPresenter extends AuthPresenter<SignInPresenter.SignInScreen> {

    @Override
    protected String getTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.auth_signin_title);
    }

    @Override
    public void attach(SignInScreen screen) {
        super.attach(screen);

        // The form is set up before any of the streams below are subscribed.
        screen.setupForm();

        addDisposable(screen.formValidChanges().subscribe(ignore -> {
            FieldRule emailRule = FieldRules.forField("email");
            FieldRule passwordRule = FieldRules.forField("password");

            // A missing rule counts as valid, so a field without a rule never keeps the button
            // disabled.
            boolean validEmail = emailRule == null || emailRule.validate(screen.getEmail());
            boolean validPassword = passwordRule == null || passwordRule.validate(screen.getPassword());

            screen.setSignInEnabled(validEmail && validPassword);
        }));

        addDisposable(screen.forgotPasswordClicks().subscribe(ignore -> {
            screen.openForgotPassword();
        }));

        // Progress is shown before the switch to the IO scheduler. The subscriber runs only after
        // Schedulers.flowableDefault, so it is safe for it to touch the screen.
        addDisposable(screen.signInClicks()
                .doOnNext((Consumer<Singleton>) ignore -> screen.showProgress())
                .compose(Schedulers.flowableIo())
                .flatMapSingle(ignore -> {
                    String email = screen.getEmail().trim();
                    email = email.toLowerCase(Locale.ROOT);
                    String password = screen.getPassword().trim();
                    // A new auth component is built for each click, and the context is passed
                    // along with the credentials.
                    return AuthComponentImpl.builder().build().getAuthService().signIn(email, password, screen.getContext());
                })
                .flatMapSingle(code -> {
                    // an unconfirmed user gets a new confirmation code before the result is shown
                    if (code == -3) {
                        return AuthComponentImpl.builder().build().getAuthService().resendConfirmationCode(screen.getEmail())
                                .map(x -> -3);
                    }

                    return Single.just(code);
                })
                .compose(Schedulers.flowableDefault())
                .subscribe(code -> {
                    Timber.d("sign in result : %s", code);
                    // Progress is hidden for every code before the switch. For 0,
                    // fetchApplicationForm continues the flow.
                    screen.hideProgress();

                    switch (code) {
                        case -7:
                        // -7 falls through to -2, so both show the user-not-found message.
                        case -2: screen.showMessage(screen.getContext().getString(R.string.error_user_not_found)); break;
                        case -9: screen.showMessage(screen.getContext().getString(R.string.error_password_reset_required)); break;
                        case -3:
                            screen.showMessage(screen.getContext().getString(R.string.error_login_user_not_yet_confirmed));
                            // -3 shows both the message and the not-confirmed state on the screen.
                            screen.showNotConfirmed();
                            break;
                        case -6: screen.showMessage(screen.getContext().getString(R.string.error_reset_limit_exceeded)); break;
                        case -10: screen.showMessage(screen.getContext().getString(R.string.error_network)); break;
                        // The email is read again from the screen and lower-cased with
                        // Locale.ROOT, so the hash matches the address used to sign in when the
                        // user entered no surrounding spaces.
                        case 0: fetchApplicationForm(screen.getEmail().toLowerCase(Locale.ROOT)); break;
                        default: screen.showMessage(screen.getContext().getString(R.string.error_unknown)); break;
                    }
                }));
    }

    /**
     * Sends the device id and the MD5 hex of the email as the draft lookup. If results come back,
     * the first one is converted from a map to JSON, parsed into an ApplicationForm and saved
     * through the form source, and only then is onNextClicked called. An empty result list goes to
     * the next screen at once.
     */
    private void fetchApplicationForm(String email) {
        try {
            String deviceId = FormUtils.getAndroidId(getView().getContext());
            String emailMD5 = CognitoAuthService.md5Hex(email);
            addDisposable(NetworkComponent.builder().build().getApiService().getDraftApplication(new DeviceLoginRequest(deviceId, emailMD5))
                    .compose(Schedulers.observableDefault())
                    .subscribe(response -> {
                        List<Map<String, Object>> results = response.getResults();

                        if (results.size() > 0) {
                            Gson gson = new Gson();
                            // The token carries the generic map type, so Gson serialises the map
                            // with its declared type before it is wrapped in a JSONObject.
                            Type mapType = new MapTypeToken(this).getType();
                            JSONObject json = new JSONObject(gson.toJson(results.get(0), mapType));

                            ApplicationFormParser parser = new ApplicationFormParser(getView().getContext());

                            ApplicationForm form = parser.parse(json);

                            // blockingGet waits for the stored experience matrices on the
                            // subscriber's thread before the form is completed.
                            List<ExperienceMatrix> others = FormUtils.loadExperienceMatrices(getView().getContext()).blockingGet();
                            io.realm.RealmList<Section> sections = form.getExperienceMatrixSections();
                            AppliedPosition appliedPosition = form.getAppliedPosition();

                            // Experience matrices are set up only when the form has an applied
                            // position, since that position supplies the rank.
                            if (appliedPosition != null) {
                                form.setExperienceMatrices(others, sections, appliedPosition.getRank(), getView().getContext());
                            }

                            ResourceComponent.ResourceComponentBuilder builder = ResourceComponent.builder();
                            builder.setModule(new ResourceModule(getView().getContext()));
                            addDisposable(builder.build().formSource()
                                    .saveForm(form)
                                    .compose(Schedulers.singleDefault())
                                    .subscribe(ignore -> {
                                        getView().onNextClicked();
                                    }, e -> {
                                        // A failed save hides progress and logs the error; the
                                        // user stays on this screen.
                                        getView().hideProgress();
                                        Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
                                    }));
                        } else {
                            getView().onNextClicked();
                        }
                    }, e -> {
                        Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
                        BasePresenter.MvpView s = getView();
                        // Network errors get the network message. Any other error is sent to
                        // CrashReporter and shows the unknown-error message.
                        if (IoUtils.isNetworkError(e)) {
                            s.showMessage(s.getContext().getString(R.string.error_network));
                        } else {
                            CrashReporter.logError(e);
                            s.showMessage(s.getContext().getString(R.string.error_unknown));
                        }
                    }));
        } catch (NoSuchAlgorithmException e) {
            CrashReporter.logError(e);
            Timber.e(e);
        }
    }

    /**
     * The presenter reads the email and password through getEmail and getPassword.
     * formValidChanges only signals that something changed.
     */
    public interface SignInScreen extends FormPresenter.FormView {
        void setupForm();
        Flowable<Singleton> formValidChanges();
        Flowable<Singleton> signInClicks();
        Flowable<Singleton> forgotPasswordClicks();
        void openForgotPassword();
        String getEmail();
        String getPassword();
        void setSignInEnabled(boolean enabled);
        void showNotConfirmed();
    }

    /**
     * Matches SignInView.Key keys and creates a fresh view and presenter for them.
     */
    public static final class SignInFactory implements ViewFactory<SignInPresenter, SignInScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof SignInView.Key;
        }

        @Override
        public SignInScreen createView(Context context) {
            return new SignInView(context);
        }

        @Override
        public SignInPresenter createPresenter(Context context) {
            return new SignInPresenter();
        }
    }


}
