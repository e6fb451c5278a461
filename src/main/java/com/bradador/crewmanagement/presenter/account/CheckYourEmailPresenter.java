/*
 * Presenter for the screen shown after a password reset request. It shows the email address it was
 * given, under the reset title.
 */
package com.bradador.crewmanagement.presenter.account;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.widget.auth.CheckYourEmailView;

public class CheckYourEmailPresenter extends AuthPresenter<CheckYourEmailPresenter.CheckYourEmailScreen> {

    /**
     * Set only by setArguments. It stays null if the arguments are not a CheckYourEmailView.Key.
     */
    private String email;

    @Override
    protected String getTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.auth_reset_title);
    }

    @Override
    public void setArguments(Object o) {
        // Any other argument type is ignored and leaves the email unchanged.
        if (o instanceof CheckYourEmailView.Key) {
            email = ((CheckYourEmailView.Key) o).email();
        }
    }

    @Override
    public void attach(CheckYourEmailScreen screen) {
        super.attach(screen);

        // setArguments must run before attach, or the screen receives a null email.
        screen.setEmail(email);
    }

    public interface CheckYourEmailScreen extends FormPresenter.FormView {
        void setEmail(String email);
    }

    /**
     * Matches CheckYourEmailView.Key keys and creates a fresh view and presenter for them.
     */
    public static final class CheckYourEmailFactory implements ViewFactory<CheckYourEmailPresenter, CheckYourEmailScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof CheckYourEmailView.Key;
        }

        @Override
        public CheckYourEmailScreen createView(Context context) {
            return new CheckYourEmailView(context);
        }

        @Override
        public CheckYourEmailPresenter createPresenter(Context context) {
            return new CheckYourEmailPresenter();
        }
    }

}
