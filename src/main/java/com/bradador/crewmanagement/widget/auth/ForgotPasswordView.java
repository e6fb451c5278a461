/*
 * Form screen for requesting a password reset: the user types an email and taps reset, and the
 * presenter decides when to enable the button and when to move on. initView finds the email field
 * and reset button and turns reset taps into Singleton events. The email watcher is attached only
 * while the view is in a window, so edits made before attach or after detach are not observed.
 * onNextClicked opens the check-your-email screen with the field's raw text.
 */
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

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class ForgotPasswordView extends FormView implements ForgotPasswordScreen {
    public static final Key KEY = Key.create();
    /**
     * Left package-private, so code in this package, such as the watcher given this view, can
     * reach it.
     */
    final FlowableProcessor<Singleton> formValidChanges = PublishProcessor.create();
    private final FlowableProcessor<Singleton> resetClicks = PublishProcessor.create();
    /**
     * A single watcher instance is kept so that the same object passed to addTextChangedListener
     * can later be removed.
     */
    private final TextWatcher emailWatcher = new ForgotPasswordTextWatcher(this);
    private EditText emailField;
    private View resetButton;

    public ForgotPasswordView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        emailField = findViewById(R.id.email);
        resetButton = findViewById(R.id.resetPassword);

        resetButton.setOnClickListener(view -> resetClicks.onNext(Singleton.INSTANCE));
    }

    @Override
    public void onNextClicked() {
        // Unlike SignInView.getEmail, the text is passed untrimmed.
        Flow.get(this).set(CheckYourEmailView.Key.forEmail(emailField.getText().toString()));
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
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so repeated attach and detach never
        // stacks duplicate listeners.
        emailField.addTextChangedListener(emailWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        emailField.removeTextChangedListener(emailWatcher);
    }

    @Override
    public Flowable<Singleton> resetClicks() {
        return resetClicks;
    }

    @Override
    public void setResetEnabled(boolean enabled) {
        resetButton.setEnabled(enabled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_forgot_password;
    }

    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ForgotPasswordView_Key();
        }
    }
}
