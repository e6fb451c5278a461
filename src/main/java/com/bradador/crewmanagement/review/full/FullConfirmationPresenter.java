/*
 * Adapts the shared confirmation screen to the full application by supplying its form type and
 * source. It also provides the factory that pairs FullConfirmationView keys with this presenter.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ConfirmationPresenter;
import com.bradador.crewmanagement.widget.full.FullConfirmationView;

public class FullConfirmationPresenter extends ConfirmationPresenter {

    /**
     * Same value FamilyDataDetailsPresenter sets as its form id.
     */
    @Override
    protected String getFormType() {
        return "abcd-full";
    }

    /**
     * Same value FamilyDataDetailsPresenter sets as its form type.
     */
    @Override
    protected String getFormSource() {
        return "full_application";
    }

    public static final class Factory implements BasePresenter.ViewFactory<FullConfirmationPresenter, ConfirmationPresenter.ConfirmationView> {

        @Override
        public boolean matches(Object view) {
            return view instanceof FullConfirmationView.Key;
        }

        @Override
        public ConfirmationPresenter.ConfirmationView createView(Context context) {
            return new FullConfirmationView(context);
        }

        @Override
        public FullConfirmationPresenter createPresenter(Context context) {
            return new FullConfirmationPresenter();
        }
    }
}
