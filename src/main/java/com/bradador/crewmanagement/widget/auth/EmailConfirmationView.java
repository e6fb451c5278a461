/*
 * Form screen shown while an account's email is unconfirmed. It fills a description with the
 * email, reports taps on resend, change and sign-in as streams, and shows a dialog when the
 * presenter calls showConfirmed. initView must run before setEmail, because it finds
 * descriptionView and wires the three buttons to push Singleton.INSTANCE into their
 * PublishProcessors. navigateToSignIn replaces the whole Flow history instead of pushing, so Back
 * from sign-in reaches the welcome screen, not this one.
 */
package com.bradador.crewmanagement.widget.auth;

import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.EmailConfirmationPresenter.EmailConfirmationScreen;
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

public class EmailConfirmationView extends FormView implements EmailConfirmationScreen {

    private final FlowableProcessor<Singleton> resendClicks = PublishProcessor.create();
    private final FlowableProcessor<Singleton> changeClicks = PublishProcessor.create();
    private final FlowableProcessor<Singleton> signInClicks = PublishProcessor.create();

    private TextView descriptionView;

    public EmailConfirmationView(Context context) {
        super(context);
    }

    @Override
    public void showConfirmed() {
        // The dialog has only a title and a message and no buttons, so the user dismisses it by
        // the platform's default cancel behaviour.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.action_resend_email_success_dialog_title);
        builder.setMessage(R.string.action_resend_email_success_dialog_content);
        builder.show();
    }

    @Override
    protected void initView() {
        super.initView();
        descriptionView = findViewById(R.id.description);
        findViewById(R.id.resend).setOnClickListener(view -> resendClicks.onNext(Singleton.INSTANCE));
        findViewById(R.id.change).setOnClickListener(view -> changeClicks.onNext(Singleton.INSTANCE));
        findViewById(R.id.signIn).setOnClickListener(view -> signInClicks.onNext(Singleton.INSTANCE));
    }

    @Override
    public Flowable<Singleton> changeClicks() {
        return changeClicks;
    }

    @Override
    public Flowable<Singleton> backToSignInClicks() {
        return signInClicks;
    }

    @Override
    public void navigateToSignIn() {
        Flow navigator = Flow.get(this);
        // Builds a fresh two-entry history with welcome at the bottom and sign-in on top; this
        // screen and everything before it are dropped.
        History.Builder historyBuilder = History.emptyBuilder();
        historyBuilder.push(WelcomeView.KEY);
        historyBuilder.push(SignInView.KEY);
        // FORWARD is the direction handed to the dispatcher for this history change.
        navigator.setHistory(historyBuilder.build(), Direction.FORWARD);
    }

    @Override
    public void setEmail(String email) {
        descriptionView.setText(String.format(getContext().getString(R.string.auth_confirmation_description), email));
    }

    @Override
    public Flowable<Singleton> resendClicks() {
        return resendClicks;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_confirmation;
    }

    /**
     * Key carrying the email; forEmail rejects null through the generated constructor.
     */
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key forEmail(String email) {
            return new AutoValue_EmailConfirmationView_Key(email);
        }

        public abstract String email();
    }
}
