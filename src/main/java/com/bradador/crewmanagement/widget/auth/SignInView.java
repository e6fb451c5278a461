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

import d.a_2;
import d.j_2;

import e.a.e_2;
import e.a.j.b_2;
import e.a.j.c_2;

public class SignInView extends FormView implements SignInScreen {
    public static final Key KEY = Key.create();
    /**
     * This subject is package-private, unlike the other two, so other classes in this package can
     * reach it.
     */
    final b_2<Singleton> signUpClicks = c_2.f();
    private final b_2<Singleton> signInClicks = c_2.f();
    private final b_2<Singleton> resetClicks = c_2.f();
    /**
     * Both fields share this one watcher, and the same instance is removed on detach.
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
        j_2.a(this).a(ForgotPasswordView.KEY);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // Acquire and release use the same name, SignInView's simple class name, so every
        // showProgress should be balanced by a hideProgress.
        IdlingResourceHelper.acquire(SignInView.class.getSimpleName());
    }

    @Override
    protected void initViews() {
        super.initViews();

        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        signInButton = findViewById(R.id.signIn);

        signInButton.setOnClickListener(view -> signInClicks.a(Singleton.INSTANCE));
        findViewById(R.id.reset).setOnClickListener(view -> resetClicks.a(Singleton.INSTANCE));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // This releases under the same name used in showProgress.
        IdlingResourceHelper.release(SignInView.class.getSimpleName());
    }

    @Override
    public void onNextClicked() {
        j_2 navigator = j_2.a(this);
        // The built history holds only WelcomeView.KEY and is applied with direction BACKWARD.
        d.m.a_2 historyBuilder = d.m.h();
        historyBuilder.a(WelcomeView.KEY);
        navigator.a(historyBuilder.a(), d.c_2.BACKWARD);
    }

    @Override
    public e_2<Singleton> formValidChanges() {
        return signUpClicks;
    }

    @Override
    public String getEmail() {
        // The email is trimmed here, so surrounding spaces do not reach the presenter.
        return emailField.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // The password is not trimmed, so leading and trailing spaces count.
        return passwordField.getText().toString();
    }

    @Override
    public e_2<Singleton> signInClicks() {
        return signInClicks;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is added on attach and removed on detach, which prevents duplicate listeners
        // on reattach.
        emailField.addTextChangedListener(textWatcher);
        passwordField.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        emailField.removeTextChangedListener(textWatcher);
        passwordField.removeTextChangedListener(textWatcher);
    }

    @Override
    public e_2<Singleton> forgotPasswordClicks() {
        return resetClicks;
    }

    @Override
    public void setSignInEnabled(boolean enabled) {
        signInButton.setEnabled(enabled);
    }

    @Override
    public void setupForm() {
        // The Editable is cleared in place, so the attached watcher sees both changes.
        emailField.getText().clear();
        passwordField.getText().clear();
    }

    @Override
    public void showNotConfirmed() {
        // This uses the raw field text rather than getEmail(), so surrounding spaces are kept in
        // the key.
        j_2.a(this).a(EmailConfirmationView.Key.forEmail(emailField.getText().toString()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_signin;
    }

    public static abstract class Key extends a_2 implements Parcelable {
        static Key create() {
            return new AutoValue_SignInView_Key();
        }
    }
}
