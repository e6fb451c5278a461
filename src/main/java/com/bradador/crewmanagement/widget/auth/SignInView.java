/*
 * Sign-in form. Email and password fields feed a shared text watcher while attached, and taps on
 * sign-in and forgot-password become Singleton events. The presenter drives button state,
 * progress, clearing and navigation through the SignInScreen methods. showProgress and
 * hideProgress also acquire and release an idling resource keyed by this class's simple name, so
 * each acquire should be matched by a release. On success, onNextClicked resets history to the
 * welcome screen alone; an unconfirmed account goes to the email confirmation screen with the
 * typed email.
 */
package com.bradador.crewmanagement.widget.auth;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.SignInPresenter.SignInScreen;
import com.bradador.crewmanagement.util.IdlingResourceHelper;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.WelcomeView;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import flow.Direction;
import flow.History;

public class SignInView extends FormView implements SignInScreen {
    public static final Key KEY = Key.create();
    /**
     * Left package-private, so code in this package, such as the watcher given this view, can
     * reach it.
     */
    final FlowableProcessor<Singleton> formValidChanges = PublishProcessor.create();
    private final FlowableProcessor<Singleton> signInClicks = PublishProcessor.create();
    private final FlowableProcessor<Singleton> resetClicks = PublishProcessor.create();
    /**
     * One watcher serves both fields and is kept so the same instance can be removed in
     * onDetachedFromWindow.
     */
    private final TextWatcher textWatcher = new SignInTextWatcher(this);
    private EditText emailField;
    private EditText passwordField;
    private View signInButton;

    public SignInView(Context context) {
        super(context);
    }

    @Override
    public void openForgotPassword() {
        Flow.get(this).set(ForgotPasswordView.KEY);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // Uses the same name as hideProgress, so a later release matches this acquire.
        IdlingResourceHelper.acquire(SignInView.class.getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();

        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        signInButton = findViewById(R.id.signIn);

        signInButton.setOnClickListener(view -> signInClicks.onNext(Singleton.INSTANCE));
        findViewById(R.id.reset).setOnClickListener(view -> resetClicks.onNext(Singleton.INSTANCE));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        IdlingResourceHelper.release(SignInView.class.getSimpleName());
    }

    @Override
    public void onNextClicked() {
        Flow navigator = Flow.get(this);
        History.Builder historyBuilder = History.emptyBuilder();
        historyBuilder.push(WelcomeView.KEY);
        // The history is rebuilt with only the welcome key, so sign-in is dropped. BACKWARD tells
        // the dispatcher to treat the change as a return.
        navigator.setHistory(historyBuilder.build(), Direction.BACKWARD);
    }

    @Override
    public Flowable<Singleton> formValidChanges() {
        return formValidChanges;
    }

    @Override
    public String getEmail() {
        return emailField.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordField.getText().toString();
    }

    @Override
    public Flowable<Singleton> signInClicks() {
        return signInClicks;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        emailField.addTextChangedListener(textWatcher);
        // Both fields share one watcher, so an edit to either field reaches the same callback.
        passwordField.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        emailField.removeTextChangedListener(textWatcher);
        passwordField.removeTextChangedListener(textWatcher);
    }

    @Override
    public Flowable<Singleton> forgotPasswordClicks() {
        return resetClicks;
    }

    @Override
    public void setSignInEnabled(boolean enabled) {
        signInButton.setEnabled(enabled);
    }

    @Override
    public void setupForm() {
        // Clears the editable text in place; if the view is attached, the watcher is notified of
        // these changes.
        emailField.getText().clear();
        passwordField.getText().clear();
    }

    @Override
    public void showNotConfirmed() {
        // Uses the untrimmed field text, so this key's email can differ from getEmail by
        // surrounding spaces.
        Flow.get(this).set(EmailConfirmationView.Key.forEmail(emailField.getText().toString()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_signin;
    }

    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_SignInView_Key();
        }
    }
}
