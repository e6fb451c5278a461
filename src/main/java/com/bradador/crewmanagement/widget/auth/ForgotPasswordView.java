package com.bradador.crewmanagement.widget.auth;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.ForgotPasswordPresenter.ForgotPasswordScreen;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;

import d.a_2;
import d.j_2;

import e.a.e_2;
import e.a.j.b_2;
import e.a.j.c_2;

public class ForgotPasswordView extends FormView implements ForgotPasswordScreen {
    public static final Key KEY = Key.create();
    /**
     * This subject is package-private, unlike resetClicks, so other classes in this package can
     * reach it.
     */
    final b_2<Singleton> backClicks = c_2.f();
    private final b_2<Singleton> resetClicks = c_2.f();
    /**
     * A single watcher instance lets the remove in onDetachedFromWindow match the add in
     * onAttachedToWindow.
     */
    private final TextWatcher emailWatcher = new ForgotPasswordTextWatcher(this);
    private EditText emailField;
    private View resetButton;

    public ForgotPasswordView(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();
        emailField = findViewById(R.id.email);
        resetButton = findViewById(R.id.resetPassword);

        resetButton.setOnClickListener(view -> resetClicks.a(Singleton.INSTANCE));
    }

    @Override
    public void onNextClicked() {
        // This passes the untrimmed field text, the same value getEmail returns.
        j_2.a(this).a(CheckYourEmailView.Key.forEmail(emailField.getText().toString()));
    }

    @Override
    public e_2<Singleton> formValidChanges() {
        return backClicks;
    }

    @Override
    public String getEmail() {
        return emailField.getText().toString();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is added on attach and removed on detach, so a view that is reattached never
        // holds it twice.
        emailField.addTextChangedListener(emailWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        emailField.removeTextChangedListener(emailWatcher);
    }

    @Override
    public e_2<Singleton> resetClicks() {
        return resetClicks;
    }

    @Override
    public void setResetEnabled(boolean enabled) {
        // resetButton is assigned in initViews, so this must not run before that.
        resetButton.setEnabled(enabled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_forgot_password;
    }

    public static abstract class Key extends a_2 implements Parcelable {
        static Key create() {
            return new AutoValue_ForgotPasswordView_Key();
        }
    }
}
