/*
 * Presenter for the email confirmation screen. It shows the email passed in through its key and
 * offers change, back-to-sign-in and resend actions. Each resend click shows progress, asks the
 * auth service on the IO scheduler to resend the confirmation code for the stored email, and maps
 * the returned integer code to either the confirmed state or a message.
 */
package com.bradador.crewmanagement.presenter.account;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.AuthComponentImpl;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.auth.EmailConfirmationView;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class EmailConfirmationPresenter extends AuthPresenter<EmailConfirmationPresenter.EmailConfirmationScreen> {

    /**
     * Comes only from setArguments. Both the resend request and the displayed address use this
     * field, not anything the screen holds.
     */
    private String email;

    @Override
    protected String getTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.auth_signin_title);
    }

    @Override
    public void setArguments(Object o) {
        if (o instanceof EmailConfirmationView.Key) {
            email = ((EmailConfirmationView.Key) o).email();
        }
    }

    @Override
    public void attach(EmailConfirmationScreen screen) {
        super.attach(screen);

        // The change button goes back to the previous screen and does not call the auth service
        // here.
        addDisposable(screen.changeClicks().subscribe(ignore -> {
            screen.navigateBack();
        }));

        // Navigation only. No service call is made.
        addDisposable(screen.backToSignInClicks().subscribe(ignore -> {
            screen.navigateToSignIn();
        }));

        // Progress is shown on the calling thread before the work moves to the background. The
        // resend button asks the service to resend the confirmation code.
        addDisposable(screen.resendClicks()
                .doOnNext((Consumer<Singleton>) ignore -> screen.showProgress())
                .compose(Schedulers.flowableIo())
                .flatMapSingle(ignore -> {
                    // A new auth component is built for each click. The request uses the email
                    // field as it was set through the arguments.
                    return AuthComponentImpl.builder().build().getAuthService().resendConfirmationCode(email);
                })
                .compose(Schedulers.flowableDefault())
                .subscribe(code -> {
                    // Progress is hidden before the switch, so every result code clears it.
                    screen.hideProgress();

                    // 1 shows the confirmed state; -11 and -6 show their own messages. Any other
                    // code, for example 0, falls to the unknown-error message.
                    switch (code) {
                        case 1: screen.showConfirmed(); break;
                        case -11: screen.showMessage(screen.getContext().getString(R.string.error_user_confirmed_already)); break;
                        case -6: screen.showMessage(screen.getContext().getString(R.string.error_reset_limit_exceeded)); break;
                        default: screen.showMessage(screen.getContext().getString(R.string.error_unknown)); break;
                    }
                }));

        // The email is pushed to the screen after the subscriptions are in place. It is null if
        // setArguments received no EmailConfirmationView.Key.
        screen.setEmail(email);
    }

    public interface EmailConfirmationScreen extends FormPresenter.FormView {
        void showConfirmed();
        void setEmail(String email);
        Flowable<Singleton> changeClicks();
        Flowable<Singleton> backToSignInClicks();
        Flowable<Singleton> resendClicks();
        void navigateToSignIn();
    }

    /**
     * Matches EmailConfirmationView.Key keys and creates a fresh view and presenter for them.
     */
    public static final class EmailConfirmationFactory implements ViewFactory<EmailConfirmationPresenter, EmailConfirmationScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof EmailConfirmationView.Key;
        }

        @Override
        public EmailConfirmationScreen createView(Context context) {
            return new EmailConfirmationView(context);
        }

        @Override
        public EmailConfirmationPresenter createPresenter(Context context) {
            return new EmailConfirmationPresenter();
        }
    }

}
