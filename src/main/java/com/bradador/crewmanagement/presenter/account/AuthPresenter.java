/*
 * Base presenter for the account screens. Subclasses supply a title, and on every resume
 * setupToolbar shows the toolbar with that title and routes click value 2 to navigateBack.
 */
package com.bradador.crewmanagement.presenter.account;

import android.view.View;

import com.bradador.crewmanagement.auth.AuthComponentImpl;
import com.bradador.crewmanagement.auth.AuthService;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;

public abstract class AuthPresenter<V extends FormPresenter.FormView> extends BasePresenter<V> {

    /**
     * Each presenter instance builds its own auth component to get this service.
     */
    protected AuthService session = AuthComponentImpl.builder().build().getAuthService();

    protected AuthPresenter() {}

    protected abstract String getTitle();
    /**
     * Returns early when there is no view, or when the container does not implement
     * ToolbarContainer. Subclasses' getTitle return null without a view, which this early return
     * also keeps from being used.
     */
    protected void setupToolbar() {
        if (getView() == null) return;

        BasePresenter.MvpView p = getView().getContainer();
        if (!(p instanceof ToolbarPresenter.ToolbarContainer)) return;

        ToolbarView toolbar = ((ToolbarPresenter.ToolbarContainer) p).getToolbarView();

        toolbar.setTitle(getTitle());
        toolbar.setButton(0, 2, true);
        toolbar.setButton(1, 0, false);

        toolbar.setVisibility(View.VISIBLE);

        // Because this runs on every resume, a new click subscription is added each time through
        // addPausedDisposable.
        addPausedDisposable(toolbar.getButtonClicks().subscribe(btn -> {
            // button 2 is the back button
            if (btn == 2) {
                getView().navigateBack();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();

        setupToolbar();
    }

}
