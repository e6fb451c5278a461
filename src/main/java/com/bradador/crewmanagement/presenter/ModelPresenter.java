package com.bradador.crewmanagement.presenter;

/**
 * Holds one model per presenter. bindModel runs on every attach and here only logs. It is the hook
 * for pushing the model into the view.
 */
public class ModelPresenter<M, V extends BasePresenter.MvpView> extends BasePresenter<V> {

    private M model;

    @Override
    public void attach(V view) {
        j.a.b_2.d("%s - onViewAttached", getClass().getSimpleName());
        super.attach(view);
        bindModel();
    }

    /**
     * Only stores the model. The view is not rebound here.
     */
    public void setModel(M m) {
        j.a.b_2.d("%s - setModel", getClass().getSimpleName());
        this.model = m;
    }

    public void bindModel() {
        j.a.b_2.d("%s - bindModel", getClass().getSimpleName());
    }

    public M getModel() {
        j.a.b_2.d("%s - getModel", getClass().getSimpleName());
        return model;
    }

}
