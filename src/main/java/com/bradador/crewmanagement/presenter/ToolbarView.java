package com.bradador.crewmanagement.presenter;

import e.a.e_2;

public interface ToolbarView extends BasePresenter.MvpView {

    e_2<Integer> getButtonClicks();

    /**
     * index picks the toolbar slot, and buttonId is the value getButtonClicks later emits for that
     * button.
     */
    void setButton(int index, int buttonId, boolean visible);

    void resetToolbar();

    void setTitle(CharSequence title);

    int getVisibility();

    void setVisibility(int visibility);
}
