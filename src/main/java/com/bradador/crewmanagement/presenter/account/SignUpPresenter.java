/*
 * Presenter for the sign-up screen. Form changes enable sign-up only when the trimmed email and
 * the password pass their field rules. A sign-up click shows progress and calls the auth service
 * on the IO scheduler with the lower-cased email and trimmed password. The integer result becomes
 * a message, or, on 0, hiding progress and moving to the next screen. Back and sign-in clicks only
 * navigate.
 */
package com.bradador.crewmanagement.presenter.account;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.AuthComponentImpl;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.validation.FieldRules;
import com.bradador.crewmanagement.widget.auth.SignUpView;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.Locale;
import timber.log.Timber;

public class SignUpPresenter extends AuthPresenter<SignUpPresenter.SignUpScreen> {

    @Override
    protected String getTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.auth_signup_title);
    }

    @Override
    public void attach(SignUpScreen screen) {
        super.attach(screen);

        // The form is set up before any of the streams below are subscribed.
        screen.setupForm();

        addDisposable(screen.backClicks().subscribe(ignore -> {
            screen.navigateBack2();
        }));

        addDisposable(screen.formValidChanges().subscribe(ignore -> {
            // The email is trimmed before validation, while the password is validated as typed.
            // Both field rules are dereferenced without a null check here.
            boolean validEmail = FieldRules.forField("email").validate(screen.getEmail().trim());
            screen.setSignUpEnabled(validEmail && FieldRules.forField("password").validate(screen.getPassword()));
        }));

        addDisposable(screen.signInClicks().subscribe(ignore -> {
            screen.navigateToSignIn();
        }));

        addDisposable(screen.signUpClicks()
                .doOnNext((Consumer<Singleton>) ignore -> screen.showProgress())
                .compose(Schedulers.flowableIo())
                .flatMapSingle(ignore -> {
                    String email = screen.getEmail().trim().toLowerCase(Locale.US);
                    String password = screen.getPassword().trim();

                    // A new auth component is built for each click.
                    return AuthComponentImpl.builder().build().getAuthService().signUp(email, password);
                })
                .compose(Schedulers.flowableDefault())
                .subscribe(code -> {
                    // -4 and unknown codes show the unknown-error message. -1, -3, -2 and -10 show
                    // their own messages. Each of these logs a warning, and only 0 hides progress.
                    switch (code) {
                        case -4:
                            Timber.w("Error code = %s", code);
                            screen.showMessage(screen.getContext().getString(R.string.error_unknown));
                            break;
                        case -1:
                            Timber.w("Error code = %s", code);
                            screen.showMessage(screen.getContext().getString(R.string.error_user_already_exist));
                            break;
                        case -3:
                            Timber.w("Error code = %s", code);
                            screen.showMessage(screen.getContext().getString(R.string.error_user_not_yet_confirmed));
                            break;
                        case -2:
                            Timber.w("Error code = %s", code);
                            screen.showMessage(screen.getContext().getString(R.string.error_password_invalid_format));
                            break;
                        case -10:
                            Timber.w("Error code = %s", code);
                            screen.showMessage(screen.getContext().getString(R.string.error_network));
                            break;
                        case 0:
                            // The user's email is written to the info log here.
                            Timber.i("Successfully signed up for user %s", screen.getEmail());
                            screen.hideProgress();
                            screen.onNextClicked();
                            break;
                        default:
                            Timber.w("Error code = %s", code);
                            screen.showMessage(screen.getContext().getString(R.string.error_unknown));
                            break;
                    }
                }));
    }

    /**
     * The view is also responsible for its own back navigation through navigateBack2 and for going
     * to sign-in.
     */
    public interface SignUpScreen extends FormPresenter.FormView {
        void setupForm();

        Flowable<Singleton> backClicks();
        void navigateBack2();

        Flowable<Singleton> formValidChanges();

        Flowable<Singleton> signInClicks();
        void navigateToSignIn();

        Flowable<Singleton> signUpClicks();
        String getEmail();
        String getPassword();
        void setSignUpEnabled(boolean enabled);
    }

    /**
     * Matches SignUpView.Key keys and creates a fresh view and presenter for them.
     */
    public static final class SignUpFactory implements ViewFactory<SignUpPresenter, SignUpScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof SignUpView.Key;
        }

        @Override
        public SignUpScreen createView(Context context) {
            return new SignUpView(context);
        }

        @Override
        public SignUpPresenter createPresenter(Context context) {
            return new SignUpPresenter();
        }
    }

}
