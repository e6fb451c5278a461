/*
 * Base for screen presenters. A presenter holds one view between attach and onDetach, and it
 * records a ViewState as attach, onResume, onPause and onDetach are called. It keeps two lists of
 * Rx subscriptions with different lifetimes. Subscriptions made on attach end at onDetach, and
 * those made on resume end at onPause. The nested interfaces define the view contract each screen
 * implements and the factory that pairs a key with a view and a presenter. Calls are expected in
 * the order attach, then onResume/onPause pairs, then onDetach, because onPause dereferences the
 * view.
 */
package com.bradador.crewmanagement.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BasePresenter<V extends BasePresenter.MvpView> {

    public enum ViewState {
        ATTACHED,
        RESUMED,
        PAUSED,
        DETACHED
    }

    public interface MvpView {
        Context getContext();

        Activity getActivity();

        Flowable<Singleton> getAttachEvents();

        void showProgress();

        void hideProgress();

        void showMessage(String message);

        void showMessageWithAction(String message, Runnable action);

        void navigateBack();

        MvpView getContainer();
    }

    public interface SimpleView extends MvpView {
    }

    public interface ViewFactory<P extends BasePresenter<T>, T extends MvpView> {
        boolean matches(Object key);

        T createView(Context context);

        P createPresenter(Context context);
    }

    private V view;
    private ViewState state;
    /**
     * Lives until onDetach, when the whole list is handed to Schedulers.disposeAll.
     */
    private final List<Disposable> disposables = Collections.synchronizedList(new ArrayList<>());
    /**
     * Lives only until the next onPause, so a subscription made in onResume is dropped at each
     * pause instead of piling up over repeated resumes.
     */
    private final List<Disposable> pausedDisposables = Collections
            .synchronizedList(new ArrayList<>());

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void addPausedDisposable(Disposable disposable) {
        pausedDisposables.add(disposable);
    }

    public V getView() {
        return view;
    }

    public ViewState getState() {
        return state;
    }

    public void onResume() {
        state = ViewState.RESUMED;
    }

    public void onPause() {
        state = ViewState.PAUSED;
        Schedulers.disposeAll(pausedDisposables);
        KeyboardUtils.hideKeyboard(getView().getActivity());
    }

    public void attach(V view) {
        this.view = view;
        state = ViewState.ATTACHED;
        // Each emission of the view's attach events calls onReattach, and this subscription ends
        // at onDetach.
        addDisposable(view.getAttachEvents().subscribe(singleton -> onReattach()));
    }

    public void onDetach() {
        this.view = null;
        state = ViewState.DETACHED;
        Schedulers.disposeAll(disposables);
    }

    public void onReattach() {
        // override me
    }

    public void setArguments(Object arguments) {
        // override me
    }
}
