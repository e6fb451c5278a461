/*
 * Base FrameLayout for the app's screens, implementing the presenter's view contract. It exposes
 * back, attach and detach events as behavior processors and keeps subscriptions that are disposed
 * when the view leaves the window. It also offers shared error dialogs and a single progress
 * dialog. Back navigation asks MainActivity's web view first and otherwise goes through Flow.
 */
package com.bradador.crewmanagement.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import flow.Flow;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.processors.FlowableProcessor;
import timber.log.Timber;

public class BaseContainerView extends FrameLayout implements BasePresenter.MvpView {
    /**
     * Holds the progress dialog while it is shown; null means none is open, and showProgress and
     * hideProgress rely on this.
     */
    protected Dialog dialog;

    /**
     * Each Disposable added here is disposed together with the others when the view is detached
     * from the window.
     */
    private final List<Disposable> subscriptions = Collections.synchronizedList(new ArrayList<Disposable>());

    public BaseContainerView(Context context) {
        super(context);
    }

    public BaseContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void addSubscription(Disposable s) {
        subscriptions.add(s);
    }

    /**
     * Behavior processors replay their latest value, so a subscriber that joins late still
     * receives the most recent back, attach or detach event.
     */
    protected final FlowableProcessor<Singleton> backEvents = BehaviorProcessor.create();

    protected final FlowableProcessor<Boolean> attachedEvents = BehaviorProcessor.create();

    protected final FlowableProcessor<Singleton> detachedEvents = BehaviorProcessor.create();

    public Flowable<Boolean> getAttachedEvents() {
        return attachedEvents;
    }

    /**
     * Returns the back-event stream that navigateBack feeds, not the attach events.
     */
    @Override
    public Flowable<Singleton> getAttachEvents() {
        return backEvents;
    }

    /**
     * Walks up the parent chain and returns the nearest ancestor that is itself an MvpView, or
     * null when the root is reached without finding one.
     */
    private BasePresenter.MvpView findContainer(final View v) {
        final ViewParent parent = v.getParent();
        if (parent instanceof BasePresenter.MvpView) {
            return (BasePresenter.MvpView) parent;
        } else if (parent instanceof View) {
            return findContainer((View) parent);
        }
        return null;
    }

    @Override
    public BasePresenter.MvpView getContainer() {
        return findContainer(this);
    }

    public Flowable<Singleton> getDetachedEvents() {
        return detachedEvents;
    }

    @Override
    public Activity getActivity() {
        return KeyboardUtils.getActivity(this);
    }

    @Override
    public void navigateBack() {
        Timber.d("%s - goBack", getClass().getSimpleName());
        // With no activity found, the back request does nothing.
        final Activity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                // goBackInWebView returning false means the web view did not handle the back
                // press, so a back event is emitted and Flow pops one screen.
                if (!((MainActivity) activity).goBackInWebView()) {
                    backEvents.onNext(Singleton.INSTANCE);
                    Flow.get(this).goBack();
                }
            } else {
                // Activities other than MainActivity get their normal back handling.
                activity.onBackPressed();
            }
        }
    }

    /**
     * True only until the first attach: onAttachedToWindow emits the current value and then clears
     * it, so every later attach emits false.
     */
    protected boolean firstAttach = true;

    @Override
    public void onAttachedToWindow() {
        Timber.d("%s - onAttachedToWindow", getClass().getSimpleName());
        super.onAttachedToWindow();
        attachedEvents.onNext(firstAttach);
        firstAttach = false;
    }

    @Override
    public void onDetachedFromWindow() {
        Timber.d("%s - onDetachedFromWindow", getClass().getSimpleName());

        // Subscriptions are disposed before the base detach runs and before the detached event is
        // emitted.
        Schedulers.disposeAll(subscriptions);

        super.onDetachedFromWindow();
        detachedEvents.onNext(Singleton.INSTANCE);
    }

    @Override
    public void showMessage(String message) {
        showMessageWithAction(message, null);
    }

    /**
     * Plain OK-only message with no title, no callback and no progress hiding.
     */
    public void showMessage3(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.label_ok, null);
        dialog.show();
    }

    @Override
    public void showMessageWithAction(String message, Runnable action) {
        // Any progress dialog is dismissed first so it does not stay over the message.
        hideProgress();

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(R.string.error_title);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.label_ok, (d, w) -> {
            if (action != null) {
                action.run();
            }
        });
        // Cancelling the dialog, for example with the back key, runs the same action as OK, so the
        // caller's action runs whichever way the dialog closes; a null action only closes it.
        dialog.setOnCancelListener(cancel -> {
            if (action != null) {
                action.run();
            }
        });
        dialog.show();
    }

    @Override
    public void showProgress() {
        // Only one progress dialog exists at a time, and calls made while it shows do nothing; it
        // is indeterminate, cannot be cancelled, and its content is replaced with the
        // widget_progress layout.
        if (dialog == null) {
            dialog = ProgressDialog.show(getContext(), null, null, true, false);
            dialog.setContentView(R.layout.widget_progress);
        }
    }

    @Override
    public void hideProgress() {
        // Clearing the field lets the next showProgress create a new dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    protected void initView() {
        // Subclasses call this through super first and may then replace the layout params with
        // their own.
        setLayoutParams(KeyboardUtils.baseLayoutParams());
    }

    /**
     * @return the current activity as a LifecycleOwner if it is one, otherwise returns null
     */
    public LifecycleOwner getLifecycleOwner() {
        Activity a = getActivity();
        if (a == null) {
            return null;
        }
        if (a instanceof LifecycleOwner) {
            return (LifecycleOwner) a;
        }
        return null;
    }
}
