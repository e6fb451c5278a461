/*
 * Presenter that holds a model of type M and calls bindModel right after the view is attached.
 * Here bindModel only logs.
 */
package com.bradador.crewmanagement.presenter;

import timber.log.Timber;

public class ModelPresenter<M, V extends BasePresenter.MvpView> extends BasePresenter<V> {

    private M model;

    @Override
    public void attach(V view) {
        Timber.d("%s - onViewAttached", getClass().getSimpleName());
        super.attach(view);
        bindModel();
    }

    public void setModel(M m) {
        Timber.d("%s - setModel", getClass().getSimpleName());
        // Only stores the model and triggers no rebinding, so bindModel sees it only if it is set
        // before attach or bindModel is called again.
        this.model = m;
    }

    public void bindModel() {
        Timber.d("%s - bindModel", getClass().getSimpleName());
    }

    public M getModel() {
        Timber.d("%s - getModel", getClass().getSimpleName());
        return model;
    }

}
