/*
 * Contract for a toolbar widget: presenters set its title, button slots and visibility, and listen
 * to button clicks as integer ids.
 */
package com.bradador.crewmanagement.presenter;

import io.reactivex.Flowable;

public interface ToolbarView extends BasePresenter.MvpView {

    Flowable<Integer> getButtonClicks();

    void setButton(int index, int buttonId, boolean visible);

    void resetToolbar();

    void setTitle(CharSequence title);

    int getVisibility();

    void setVisibility(int visibility);
}
