/*
 * Specialises ConfirmationPresenter for the quick application by supplying its form strings; the
 * confirmation behaviour itself comes from the base class. The Factory builds it with
 * QuickConfirmationView for that view's Key.
 */
package com.bradador.crewmanagement.g.quickapply;

import android.content.Context;

import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ConfirmationPresenter;
import com.bradador.crewmanagement.widget.quick.QuickConfirmationView;

public class QuickConfirmPresenter extends ConfirmationPresenter {

    @Override
    protected String getFormType() {
        // The same string RemarksPresenter sets as the form id in buildModel.
        return "abcd-quick";
    }

    @Override
    protected String getFormSource() {
        // The same string RemarksPresenter sets as the form type.
        return "quick_application";
    }

    public static final class Factory implements BasePresenter.ViewFactory<QuickConfirmPresenter, ConfirmationPresenter.ConfirmationView> {

        @Override
        public boolean matches(Object arguments) {
            return arguments instanceof QuickConfirmationView.Key;
        }

        @Override
        public ConfirmationPresenter.ConfirmationView createView(Context context) {
            return new QuickConfirmationView(context);
        }

        @Override
        public QuickConfirmPresenter createPresenter(Context context) {
            return new QuickConfirmPresenter();
        }
    }

}
