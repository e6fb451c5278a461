/*
 * Sign-up form. Email and password fields feed one text watcher while the view is attached, and
 * taps on sign-up, sign-in and the terms text become Singleton events in three PublishProcessors.
 * initView also renders the terms text's HTML markup. After a successful sign-up, onNextClicked
 * pushes the email confirmation screen with the typed email, while navigateToSignIn swaps this
 * screen for sign-in in place. setSignUpEnabled and setupForm let the presenter control the button
 * and clear both fields.
 */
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

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import flow.Direction;

public class SignUpView extends FormView implements SignUpScreen {
    public static final Key KEY = Key.create();
    /**
     * Left package-private, so code in this package, such as the watcher given this view, can
     * reach it.
     */
    final FlowableProcessor<Singleton> formValidChanges = PublishProcessor.create();
    private final FlowableProcessor<Singleton> signUpClicks = PublishProcessor.create();
    private final FlowableProcessor<Singleton> signInClicks = PublishProcessor.create();
    private final FlowableProcessor<Singleton> termsClicks = PublishProcessor.create();
    /**
     * One watcher serves both fields and is kept so the same instance can be removed on detach.
     */
    private final TextWatcher textWatcher = new SignUpTextWatcher(this);
    private EditText emailField;
    private EditText passwordField;
    private View signUpButton;

    public SignUpView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        signUpButton = findViewById(R.id.signUp);
        TextView textView = findViewById(R.id.terms);
        //noinspection deprecation
        textView.setText(Html.fromHtml(textView.getText().toString()));

        signUpButton.setOnClickListener(v -> signUpClicks.onNext(Singleton.INSTANCE));
        findViewById(R.id.signIn).setOnClickListener(v -> signInClicks.onNext(Singleton.INSTANCE));
        // The whole terms text is a single click target: a tap anywhere on it emits one event.
        textView.setOnClickListener(v -> termsClicks.onNext(Singleton.INSTANCE));
    }

    @Override
    public Flowable<Singleton> backClicks() {
        return termsClicks;
    }

    @Override
    public void navigateBack2() {
    }

    @Override
    public void onNextClicked() {
        // The email is passed untrimmed, exactly as typed.
        Flow.get(this).set(EmailConfirmationView.Key.forEmail(emailField.getText().toString()));
    }

    @Override
    public Flowable<Singleton> formValidChanges() {
        return formValidChanges;
    }

    @Override
    public String getEmail() {
        return emailField.getText().toString();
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
    public Flowable<Singleton> signUpClicks() {
        return signUpClicks;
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
    public void navigateToSignIn() {
        // replaceTop swaps only the top history entry, so sign-up is removed and Back from sign-in
        // skips it. FORWARD is the direction given to the dispatcher.
        Flow.get(this).replaceTop(SignInView.KEY, Direction.FORWARD);
    }

    @Override
    public void setSignUpEnabled(boolean enabled) {
        signUpButton.setEnabled(enabled);
    }

    @Override
    public void setupForm() {
        // Clears the editable text in place; if the view is attached, the watcher is notified of
        // these changes.
        emailField.getText().clear();
        passwordField.getText().clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_signup;
    }

    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_SignUpView_Key();
        }
    }
}
