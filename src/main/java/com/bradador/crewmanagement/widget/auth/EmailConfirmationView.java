package com.bradador.crewmanagement.widget.auth;

import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.l;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.EmailConfirmationPresenter.EmailConfirmationScreen;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.WelcomeView;

import d.a_2;
import d.j_2;

import e.a.e_2;
import e.a.j.b_2;
import e.a.j.c_2;

/**
 * Form screen with three buttons, each emitting Singleton.INSTANCE on its own subject.
 */
public class EmailConfirmationView extends FormView implements EmailConfirmationScreen {

    private final b_2<Singleton> resendClicks = c_2.f();
    private final b_2<Singleton> changeClicks = c_2.f();
    private final b_2<Singleton> signInClicks = c_2.f();

    private TextView descriptionView;

    public EmailConfirmationView(Context context) {
        super(context);
    }

    @Override
    public void showConfirmed() {
        final l.a_2 builder = new l.a_2(getContext());
        builder.b(R.string.action_resend_email_success_dialog_title);
        builder.a(R.string.action_resend_email_success_dialog_content);
        builder.c();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // setEmail depends on this lookup, so it cannot run before initViews.
        descriptionView = findViewById(R.id.description);
        // Nothing is emitted until a button is clicked; subjects are created empty with the view.
        findViewById(R.id.resend).setOnClickListener(view -> resendClicks.a(Singleton.INSTANCE));
        findViewById(R.id.change).setOnClickListener(view -> changeClicks.a(Singleton.INSTANCE));
        findViewById(R.id.signIn).setOnClickListener(view -> signInClicks.a(Singleton.INSTANCE));
    }

    @Override
    public e_2<Singleton> resendClicks() {
        return changeClicks;
    }

    @Override
    public e_2<Singleton> backToSignInClicks() {
        return signInClicks;
    }

    @Override
    public void navigateToSignIn() {
        j_2 navigator = j_2.a(this);
        // WelcomeView.KEY is added before SignInView.KEY, and the order of these calls sets their
        // order in the built history.
        d.m.a_2 historyBuilder = d.m.h();
        historyBuilder.a(WelcomeView.KEY);
        historyBuilder.a(SignInView.KEY);
        navigator.a(historyBuilder.a(), d.c_2.FORWARD);
    }

    @Override
    public void setEmail(String email) {
        // The email fills the single format argument of the confirmation description.
        descriptionView.setText(String.format(getContext().getString(R.string.auth_confirmation_description), email));
    }

    @Override
    public e_2<Singleton> confirmClicks() {
        return resendClicks;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_confirmation;
    }

    public static abstract class Key extends a_2 implements Parcelable {
        /**
         * A null email throws NullPointerException in the key constructor.
         */
        static Key forEmail(String email) {
            return new AutoValue_EmailConfirmationView_Key(email);
        }

        public abstract String email();
    }
}
