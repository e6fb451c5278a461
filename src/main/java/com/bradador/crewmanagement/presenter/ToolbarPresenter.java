/*
 * Presenter whose view is a ToolbarContainer, the interface other presenters check for to reach
 * the shared ToolbarView.
 */
package com.bradador.crewmanagement.presenter;

public class ToolbarPresenter extends BasePresenter<ToolbarPresenter.ToolbarContainer> {

    @Override
    public void attach(ToolbarContainer view) {
        super.attach(view);
    }

    public interface ToolbarContainer extends MvpView {
        ToolbarView getToolbarView();
    }

}
