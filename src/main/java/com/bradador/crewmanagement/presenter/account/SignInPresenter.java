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

import e.a.d.e_2;
import e.a.q;

import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Signs the user in. On success it registers the device and stores the first returned application
 * form before moving on.
 */
public class SignInPresenter extends AuthPresenter<SignInPresenter.SignInScreen> {

    @Override
    protected String getTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.auth_signin_title);
    }

    @Override
    public void attach(SignInScreen screen) {
        super.attach(screen);

        screen.setupForm();

        addDisposable(screen.formValidChanges().b(ignore -> {
            FieldRule emailRule = FieldRules.forField("email");
            FieldRule passwordRule = FieldRules.forField("password");

            // A field without a rule counts as valid, so a missing rule never disables sign-in.
            boolean validEmail = emailRule == null || emailRule.validate(screen.getEmail());
            boolean validPassword = passwordRule == null || passwordRule.validate(screen.getPassword());

            screen.setSignInEnabled(validEmail && validPassword);
        }));

        addDisposable(screen.forgotPasswordClicks().b(ignore -> {
            screen.openForgotPassword();
        }));

        addDisposable(screen.signInClicks()
                .a((e_2<Singleton>) ignore -> screen.showProgress())
                .a(Schedulers.toBackground())
                .b(ignore -> {
                    // Lowercasing with Locale.ROOT keeps the result independent of the device
                    // language.
                    String email = screen.getEmail().trim();
                    email = email.toLowerCase(Locale.ROOT);
                    // Spaces at either end of the password are dropped before it is sent.
                    String password = screen.getPassword().trim();
                    return AuthComponentImpl.builder().build().getAuthService().signIn(email, password, screen.getContext());
                })
                .b(code -> {
                    // an unconfirmed user gets a new confirmation code before the result is shown
                    if (code == -3) {
                        return AuthComponentImpl.builder().build().getAuthService().resendConfirmationCode(screen.getEmail())
                                .b(x -> -3);
                    }

                    // Every code other than -3 is passed on unchanged.
                    return q.a(code);
                })
                .a(Schedulers.toMainThread())
                .b(code -> {
                    j.a.b_2.a("sign in result : %s", code);
                    screen.hideProgress();

                    // -7 and -2 both show "user not found". -3 shows a message and also switches
                    // the screen to its not-confirmed state.
                    switch (code) {
                        case -7:
                        case -2: screen.showMessage(screen.getContext().getString(R.string.error_user_not_found)); break;
                        case -9: screen.showMessage(screen.getContext().getString(R.string.error_password_reset_required)); break;
                        case -3:
                            screen.showMessage(screen.getContext().getString(R.string.error_login_user_not_yet_confirmed));
                            screen.showNotConfirmed();
                            break;
                        case -6: screen.showMessage(screen.getContext().getString(R.string.error_reset_limit_exceeded)); break;
                        case -10: screen.showMessage(screen.getContext().getString(R.string.error_network)); break;
                        // Progress is already hidden here, so the device login runs without it.
                        case 0: fetchApplicationForm(screen.getEmail()); break;
                        default: screen.showMessage(screen.getContext().getString(R.string.error_unknown)); break;
                    }
                }));
    }

    /**
     * Registers the device with its id and an MD5 of the email. If no results come back, the flow
     * moves on at once. Otherwise the first result is parsed, merged with the local experience
     * matrices and saved before moving on.
     */
    private void fetchApplicationForm(String email) {
        try {
            String deviceId = FormUtils.getDeviceId(getView().getContext());
            // The hash is taken of the string exactly as passed in, so different case or spacing
            // gives a different hash.
            String emailMD5 = CognitoAuthService.md5Hex(email);
            addDisposable(NetworkComponent.builder().build().getApiService().deviceLogin(new DeviceLoginRequest(deviceId, emailMD5))
                    .a(Schedulers.applyRequestSchedulers())
                    .a(response -> {
                        List<Map<String, Object>> results = response.getResults();

                        // Only the first result is used, and any others are ignored.
                        if (results.size() > 0) {
                            Gson gson = new Gson();
                            // The result map is turned into a JSONObject through Gson, because the
                            // parser takes a JSONObject.
                            Type mapType = new MapTypeToken(this).getType();
                            JSONObject json = new JSONObject(gson.toJson(results.get(0), mapType));

                            ApplicationFormParser parser = new ApplicationFormParser(getView().getContext());

                            ApplicationForm form = parser.parse(json);

                            List<ExperienceMatrix> others = FormUtils.loadExperienceMatrices(getView().getContext()).get();
                            io.realm.G<Section> sections = form.getExperienceMatrixSections();
                            AppliedPosition appliedPosition = form.getAppliedPosition();

                            // Without an applied position, no rank is available and the experience
                            // matrices are not set.
                            if (appliedPosition != null) {
                                form.setExperienceMatrices(others, sections, appliedPosition.getRank(), getView().getContext());
                            }

                            ResourceComponent.Builder builder = ResourceComponent.builder();
                            builder.module(new ResourceModule(getView().getContext()));
                            // onNextClicked runs only after the save completes. If the save fails,
                            // progress is hidden and the screen stays.
                            addDisposable(builder.build().formSource()
                                    .save(form)
                                    .a(Schedulers.applyStorageSchedulers())
                                    .a(ignore -> {
                                        getView().onNextClicked();
                                    }, e -> {
                                        getView().hideProgress();
                                        j.a.b_2.b(b.b.a.a.c_2.a(e));
                                    }));
                        } else {
                            getView().onNextClicked();
                        }
                    }, e -> {
                        j.a.b_2.b(b.b.a.a.c_2.a(e));
                        BasePresenter.MvpView s = getView();
                        // Network errors show a network message. Any other error is reported to
                        // CrashReporter and shows the generic message.
                        if (IoUtils.isNetworkError(e)) {
                            s.showMessage(s.getContext().getString(R.string.error_network));
                        } else {
                            CrashReporter.logError(e);
                            s.showMessage(s.getContext().getString(R.string.error_unknown));
                        }
                    }));
        } catch (NoSuchAlgorithmException e) {
            CrashReporter.logError(e);
            j.a.b_2.b(e);
        }
    }

    public interface SignInScreen extends FormPresenter.FormView {
        void setupForm();
        e.a.e_2<Singleton> formValidChanges();
        e.a.e_2<Singleton> signInClicks();
        e.a.e_2<Singleton> forgotPasswordClicks();
        void openForgotPassword();
        String getEmail();
        String getPassword();
        void setSignInEnabled(boolean enabled);
        void showNotConfirmed();
    }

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
