/*
 * Presenter for the forgot-password screen. Every form change re-checks the email against the
 * "email" field rule and enables or disables the reset button to match. A reset click shows
 * progress and calls the auth service's forgotPassword on the IO scheduler with the email as
 * typed. The integer result is then mapped to a message, or, on success, to hiding progress and
 * moving to the next screen.
 */
package com.bradador.crewmanagement.presenter.account;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.AuthComponentImpl;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.validation.FieldRule;
import com.bradador.crewmanagement.validation.FieldRules;
import com.bradador.crewmanagement.widget.auth.ForgotPasswordView;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public class ForgotPasswordPresenter extends AuthPresenter<ForgotPasswordPresenter.ForgotPasswordScreen> {

    @Override
    protected String getTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.auth_reset_title);
    }

    @Override
    public void attach(ForgotPasswordScreen screen) {
        super.attach(screen);

        // The rule is looked up again on every emission, and only the email decides whether reset
        // is enabled.
        addDisposable(screen.formValidChanges().subscribe(ignore -> {
            FieldRule emailRule = FieldRules.forField("email");
            boolean validEmail = emailRule.validate(screen.getEmail());

            screen.setResetEnabled(validEmail);
        }));

        // showProgress runs before the switch to the IO scheduler, on the thread that delivered
        // the click.
        addDisposable(screen.resetClicks()
                .doOnNext((Consumer<Singleton>) ignore -> screen.showProgress())
                .compose(Schedulers.flowableIo())
                .flatMapSingle(ignore -> {
                    // A new auth component is built for each click. The email is read from the
                    // screen at this point without trimming.
                    return AuthComponentImpl.builder().build().getAuthService().forgotPassword(screen.getEmail());
                })
                .compose(Schedulers.flowableDefault())
                .subscribe(code -> {
                    // -4, -10 and any unknown code log a warning and show their message. -6 shows
                    // the limit message without logging. Only 0 hides progress and calls
                    // onNextClicked.
                    switch (code) {
                        case -4:
                            Timber.w("Error code = %s", code);
                            screen.showMessage(screen.getContext().getString(R.string.error_cannot_reset_password));
                            break;
                        case -6:
                            screen.showMessage(screen.getContext().getString(R.string.error_reset_limit_exceeded));
                            break;
                        case -10:
                            Timber.w("Error code = %s", code);
                            screen.showMessage(screen.getContext().getString(R.string.error_network));
                            break;
                        case 0:
                            // The user's email is written to the info log here.
                            Timber.i("Successfully send forgot pw email for user %s", screen.getEmail());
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
     * formValidChanges only signals that something changed; the presenter reads the email itself
     * through getEmail.
     */
    public interface ForgotPasswordScreen extends FormPresenter.FormView {
        Flowable<Singleton> formValidChanges();
        Flowable<Singleton> resetClicks();
        String getEmail();
        void setResetEnabled(boolean enabled);
    }

    /**
     * Matches ForgotPasswordView.Key keys and creates a fresh view and presenter for them.
     */
    public static final class ForgotPasswordFactory implements ViewFactory<ForgotPasswordPresenter, ForgotPasswordScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof ForgotPasswordView.Key;
        }

        @Override
        public ForgotPasswordScreen createView(Context context) {
            return new ForgotPasswordView(context);
        }

        @Override
        public ForgotPasswordPresenter createPresenter(Context context) {
            return new ForgotPasswordPresenter();
        }
    }

}
