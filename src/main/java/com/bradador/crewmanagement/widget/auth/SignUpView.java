package com.bradador.crewmanagement.widget.auth;

import android.content.Context;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.SignUpPresenter.SignUpScreen;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;

import d.a_2;
import d.j_2;

import e.a.e_2;
import e.a.j.b_2;
import e.a.j.c_2;

public class SignUpView extends FormView implements SignUpScreen {
    public static final Key KEY = Key.create();
    /**
     * This subject is package-private, unlike the others, so other classes in this package can
     * reach it.
     */
    final b_2<Singleton> backClicks = c_2.f();
    private final b_2<Singleton> signUpClicks = c_2.f();
    private final b_2<Singleton> signInClicks = c_2.f();
    private final b_2<Singleton> termsClicks = c_2.f();
    /**
     * Both fields share this one watcher, and the same instance is removed on detach.
     */
    private final TextWatcher textWatcher = new SignUpTextWatcher(this);
    private EditText emailField;
    private EditText passwordField;
    private View signUpButton;

    public SignUpView(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        signUpButton = findViewById(R.id.signUp);
        TextView textView = findViewById(R.id.terms);
        //noinspection deprecation
        textView.setText(Html.fromHtml(textView.getText().toString()));

        signUpButton.setOnClickListener(v -> signUpClicks.a(Singleton.INSTANCE));
        findViewById(R.id.signIn).setOnClickListener(v -> signInClicks.a(Singleton.INSTANCE));
        // The whole terms text view is the click target, not individual links inside it.
        textView.setOnClickListener(v -> termsClicks.a(Singleton.INSTANCE));
    }

    @Override
    public e_2<Singleton> backClicks() {
        return termsClicks;
    }

    @Override
    public void navigateBack2() {
    }

    @Override
    public void onNextClicked() {
        // The raw field text is passed, and unlike sign-in it is not trimmed.
        j_2.a(this).a(EmailConfirmationView.Key.forEmail(emailField.getText().toString()));
    }

    @Override
    public e_2<Singleton> formValidChanges() {
        return backClicks;
    }

    @Override
    public String getEmail() {
        // The email is not trimmed here, unlike SignInView.getEmail.
        return emailField.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordField.getText().toString();
    }

    @Override
    public e_2<Singleton> signInClicks() {
        return signInClicks;
    }

    @Override
    public e_2<Singleton> signUpClicks() {
        return signUpClicks;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        emailField.addTextChangedListener(textWatcher);
        // The watcher is added on attach and removed on detach, which prevents duplicate listeners
        // on reattach.
        passwordField.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        emailField.removeTextChangedListener(textWatcher);
        passwordField.removeTextChangedListener(textWatcher);
    }

    @Override
    public void navigateToSignIn() {
        j_2.a(this).a(SignInView.KEY, d.c_2.FORWARD);
    }

    @Override
    public void setSignUpEnabled(boolean enabled) {
        signUpButton.setEnabled(enabled);
    }

    @Override
    public void setupForm() {
        // The Editable is cleared in place, so the attached watcher sees both changes.
        emailField.getText().clear();
        passwordField.getText().clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_signup;
    }

    public static abstract class Key extends a_2 implements Parcelable {
        static Key create() {
            return new AutoValue_SignUpView_Key();
        }
    }
}
