/*
 * Marker view type that adds no members to MvpView.
 */
package com.bradador.crewmanagement.g.quickapply;

import com.bradador.crewmanagement.presenter.BasePresenter;

public interface Step3Container extends BasePresenter.MvpView {
}
