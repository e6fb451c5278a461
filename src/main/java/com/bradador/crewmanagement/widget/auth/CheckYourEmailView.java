/*
 * Form screen that tells the user to check their inbox, filling a description with the email the
 * presenter passes in through setEmail. The layout comes from getLayoutId. descriptionView is
 * found in initView, so setEmail works only after initView has run.
 */
package com.bradador.crewmanagement.widget.auth;

import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.CheckYourEmailPresenter.CheckYourEmailScreen;
import com.bradador.crewmanagement.widget.FormView;

import flow.ClassKey;

public class CheckYourEmailView extends FormView implements CheckYourEmailScreen {

    private TextView descriptionView;

    public CheckYourEmailView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        descriptionView = findViewById(R.id.description);
    }

    @Override
    public void setEmail(String email) {
        descriptionView.setText(String.format(getContext().getString(R.string.auth_check_your_email_description),
                                              email));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_check_your_email;
    }

    public static abstract class Key extends ClassKey implements Parcelable {
        /**
         * A null email throws NullPointerException from the generated constructor.
         */
        static Key forEmail(String email) {
            return new AutoValue_CheckYourEmailView_Key(email);
        }

        public abstract String email();
    }
}
