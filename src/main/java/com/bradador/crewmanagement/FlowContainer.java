/*
 * Drives a stack of presenter-backed views inside one ViewGroup of the activity in response to
 * Flow traversals. wrapContext installs Flow with a dispatcher that calls onTraverse. onTraverse
 * saves the outgoing view state and branches by direction into forwardTo, goBack or replaceView.
 * Each view carries a ViewRecord tag tying its key to the presenter built by the first matching
 * ViewFactory; the last child is the top of the stack. Activity pause and resume reach only the
 * top view's presenter. Animators from the optional AnimatorFactory postpone view removal to their
 * end action.
 */
package com.bradador.crewmanagement;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.AnimatorUtils;

import flow.Direction;
import flow.Flow;
import flow.Installer;
import flow.KeyDispatcher;
import flow.State;
import flow.TraversalCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Manages transitions between various Views and corresponding Presenters.
 */
public class FlowContainer {

    /**
     * Copy of the given factories; createViewForKey takes the first factory whose matches(key) is
     * true, so list order decides between overlapping factories.
     */
    private final List<BasePresenter.ViewFactory> presenterFactories = new ArrayList<>();
    private final Activity activity;
    /**
     * Id of the ViewGroup holding the stack; it is looked up again on every access, and its last
     * child is the top view.
     */
    private final int containerId;
    /**
     * Key Flow starts from when it has no history to restore.
     */
    private final Object initialKey;

    /**
     * May be null, in which case createAnimator returns null and every transition happens at once.
     */
    private AnimatorFactory animatorFactory;

    public FlowContainer(Activity activity,
                         List<BasePresenter.ViewFactory> presenterFactories, int containerId, Object initialKey,
                         AnimatorFactory animatorFactory) {
        this.activity = activity;
        this.presenterFactories.addAll(presenterFactories);
        this.containerId = containerId;
        this.initialKey = initialKey;
        this.animatorFactory = animatorFactory;
    }

    public boolean canGoBack() {
        // Flow.goBack both reports and performs the back step: when it returns true, Flow
        // dispatches a BACKWARD traversal that arrives in onTraverse.
        return Flow.get(activity).goBack();
    }

    public void onResume() {
        ViewRecord record = getRecord(getTopView());
        // Resumes only a PAUSED top presenter, so a repeated activity resume doesn't call onResume
        // on it twice.
        if (record.presenter.getState() == BasePresenter.ViewState.PAUSED) {
            resumeView(getTopView());
        }
    }

    public void onPause() {
        ViewRecord record = getRecord(getTopView());
        // Pauses only a RESUMED top presenter, for the same reason as onResume.
        if (record.presenter.getState() == BasePresenter.ViewState.RESUMED) {
            pauseView(getTopView());
        }
    }

    public Context wrapContext(Context baseContext) {
        // Called from MainActivity.attachBaseContext; the returned context is the one the activity
        // is built on.
        Installer builder =
                Flow.configure(baseContext, activity);
        builder.keyParceler(new ParcelableConverter(this));
        // Every traversal Flow dispatches ends up in onTraverse.
        builder.dispatcher(KeyDispatcher.configure(activity, this::onTraverse).build());
        builder.defaultKey(initialKey);
        return builder.install();
    }

    private ViewRecord findRecordForKey(Object key) {
        // Walks children from the top down and compares keys by identity (==), so an equal but
        // distinct key object yields null and is handled as a new key.
        for (int i = getContainer().getChildCount() - 1; i >= 0; --i) {
            View view = getContainer().getChildAt(i);
            if (view.getTag(R.id.tag_key_view_item) instanceof ViewRecord) {
                ViewRecord record = ((ViewRecord) view.getTag(R.id.tag_key_view_item));
                if (record.key == key) {
                    return record;
                }
            }
        }
        return null;
    }

    private View getTopView() {
        return getViewAt(0);
    }

    private View getViewAt(int index) {
        // Index 0 is the top view. Example: with 3 children, index 1 gives child 3 - 1 - 1 = 1,
        // and index 3 gives null.
        ViewGroup container = (ViewGroup) activity.findViewById(containerId);
        if (container.getChildCount() > index) {
            return container.getChildAt(container.getChildCount() - 1 - index);
        }
        return null;
    }

    private void onTraverse(State outgoingState, State incomingState,
                            Direction direction, Map<Object, Context> incomingContexts, TraversalCallback callback) {
        String oldState = "";
        if (outgoingState != null) {
            oldState = outgoingState.getKey().getClass().getSimpleName();
        }
        String newState = "";
        if (incomingState != null) {
            newState = incomingState.getKey().getClass().getSimpleName();
        }
        Timber.d("flow dispatch %s outgoingState: %s incomingState:%s", direction.toString(),
                oldState,
                newState);
        if (outgoingState != null) {
            // Stores the current top view's state in the outgoing Flow state before any view is
            // added or removed.
            outgoingState.save(getTopView());
        }

        // A key already in the stack is matched by identity; the traversal is skipped only when
        // that view is the top, otherwise the direction handlers deal with the older copy.
        ViewRecord record = findRecordForKey(incomingState.getKey());
        if (record != null) {
            View topView = getTopView();
            if (record.getView() == topView) {
                // prevent transition to self
                callback.onTraversalCompleted();
                return;
            }
        }
        // Each handled direction ends by calling callback.onTraversalCompleted().
        switch (direction) {
            case FORWARD:
                forwardTo(incomingState, callback);
                break;
            case BACKWARD:
                goBack(incomingState, callback);
                break;
            case REPLACE:
                replaceView(incomingState, callback);
                break;
            default:
                break;
        }
    }

    /**
     * Implementations may return null for no animation. Callers start the returned animator and
     * rely on onEndAction running when it finishes to remove outgoing views.
     */
    public interface AnimatorFactory {
        Animator createAnimator(View view, Direction direction, Runnable onStartAction, Runnable onEndAction);
    }

    /**
     * Stored as the R.id.tag_key_view_item tag of each view this class adds; getRecord and
     * findRecordForKey read it back to reach the key and presenter.
     */
    private static class ViewRecord {
        private Object key;
        private BasePresenter presenter;
        private View view;

        public ViewRecord(Object key, BasePresenter presenter, View view) {
            this.key = key;
            this.presenter = presenter;
            this.view = view;
        }

        View getView() {
            return view;
        }
    }

    private Pair<BasePresenter, View> createViewForKey(Object key) {
        BasePresenter presenter = null;
        View view = null;
        // The first matching factory builds both the presenter and the view; later factories are
        // not consulted.
        for (BasePresenter.ViewFactory factory : presenterFactories) {
            if (factory.matches(key)) {
                presenter = factory.createPresenter(getContext());
                view = (View) factory.createView(getContext());
                break;
            }
        }

        // A key no factory matches throws before anything in the container changes.
        if (presenter == null || view == null) {
            throw new RuntimeException("Flow key (" + key
                    + ") not recognized. Did you forget to add factory for the corresponding Presenter-View pair?");
        }

        // The presenter receives the key as its arguments before it is attached.
        presenter.setArguments(key);
        return Pair.create(presenter, view);
    }

    private Animator createAnimator(View newView, Direction direction, Runnable onStartAction,
                                    Runnable onEndAction) {
        if (animatorFactory == null) {
            return null;
        }
        return animatorFactory.createAnimator(newView, direction, onStartAction, onEndAction);
    }

    private void attachView(View view) {
        if (view != null) {
            // Every view in the stack must implement BasePresenter.MvpView; any other view throws
            // when it is attached.
            if (!(view instanceof BasePresenter.MvpView)) {
                throw new IllegalStateException(String.format("onViewAttached:%s failed since view doesn't implement Presenter.View",
                        view.getClass().getSimpleName()));
            } else {
                Timber.d("onViewAttached:%s", view.getClass().getSimpleName());
                getRecord(view).presenter.attach((BasePresenter.MvpView) view);
            }
        }
    }

    private void pauseView(View view) {
        if (view != null) {
            BasePresenter presenter = getRecord(view).presenter;
            // onPause reaches only presenters that still report a view; otherwise the call is
            // logged and skipped.
            if (presenter.getView() != null) {
                Timber.d("onViewPaused:%s", view.getClass().getSimpleName());
                presenter.onPause();
            } else {
                Timber.d("onViewPaused failed:%s, view was detached from preseter", view.getClass().getSimpleName());
            }
        }
    }

    private void removeReplacedView(View oldView, ViewRecord incomingRecord) {
        // Removes the replaced top, then trims everything below the new top down to and including
        // an older copy of the incoming key. Example: bottom-to-top [A, B, C] replaced with A adds
        // A' to give [A, B, C, A'], drops C to give [A, B, A'], then drops B and the old A,
        // leaving [A'].
        if (oldView != null) {
            getContainer().removeView(oldView);
        }
        if (incomingRecord != null && incomingRecord.getView() != oldView) {
            trimViewsAbove(1, incomingRecord.getView(), true);
        }
    }

    private void resumeViewAt(int viewIndex) {
        View view = getViewAt(viewIndex);
        resumeView(view);
    }

    private void replaceView(State incomingState, TraversalCallback callback) {
        // Looked up before the new view exists, so this is the older copy of the key, if any.
        ViewRecord incomingRecord = findRecordForKey(incomingState.getKey());
        ViewGroup container = getContainer();
        Pair<BasePresenter, View> ret = createViewForKey(incomingState.getKey());
        BasePresenter presenter = ret.first;
        View newView = ret.second;
        newView.setTag(R.id.tag_key_view_item,
                new ViewRecord(incomingState.getKey(), presenter, newView));
        View oldView = getTopView();
        pauseView(oldView);
        container.addView(newView);

        // With animations on, removal waits for the end action while the traversal still completes
        // below. Meanwhile the old view is already detached but still in the container.
        if (AnimatorUtils.areAnimationsEnabled()) {
            Animator anim =
                    createAnimator(newView, Direction.REPLACE, null,
                            () -> removeReplacedView(oldView, incomingRecord));
            if (anim == null) {
                removeReplacedView(oldView, incomingRecord);
            } else {
                anim.start();
            }
        } else {
            removeReplacedView(oldView, incomingRecord);
        }

        // Presenter order is old detached, new attached, then new resumed.
        detachView(oldView);
        attachView(newView);
        resumeView(newView);
        callback.onTraversalCompleted();
    }

    private void resumeView(View view) {
        if (view != null) {
            BasePresenter presenter = getRecord(view).presenter;
            if (presenter.getView() != null) {
                Timber.d("onViewResumed:%s", view.getClass().getSimpleName());
                presenter.onResume();
            } else {
                Timber.d("onViewResumed failed:%s, view was detached from preseter", view.getClass().getSimpleName());
            }
        }
    }

    private void forwardTo(State incomingState, TraversalCallback callback) {
        // Looked up before the new view is created, so it refers to an earlier copy of this key,
        // if any.
        ViewRecord incomingRecord = findRecordForKey(incomingState.getKey());
        Pair<BasePresenter, View> ret = createViewForKey(incomingState.getKey());
        BasePresenter presenter = ret.first;
        View newView = ret.second;
        newView.setTag(R.id.tag_key_view_item,
                new ViewRecord(incomingState.getKey(), presenter, newView));
        // Pauses before addView, because once the new view is added index 0 points at it instead
        // of the old top.
        pauseViewAt(0);
        getContainer().addView(newView);
        if (AnimatorUtils.areAnimationsEnabled()) {
            // If the key was already in the stack, the end action removes every view between the
            // new top and that older copy, plus the copy. Otherwise nothing leaves, and the
            // previous top stays underneath, paused but not detached.
            Animator anim = createAnimator(newView, Direction.FORWARD, null, () -> {
                if (incomingRecord != null) {
                    trimViewsAbove(1, incomingRecord.getView(), true);
                }
            });
            if (anim != null) {
                anim.start();
            } else {
                if (incomingRecord != null) {
                    trimViewsAbove(1, incomingRecord.getView(), true);
                }
            }
        } else {
            if (incomingRecord != null) {
                trimViewsAbove(1, incomingRecord.getView(), true);
            }
        }

        // Index 0 is the new view here, since it was added last.
        attachViewAt(0);
        resumeViewAt(0);
        callback.onTraversalCompleted();
    }

    private void detachView(View view) {
        if (view != null) {
            Timber.d("onViewDetached:%s", view.getClass().getSimpleName());
            getRecord(view).presenter.onDetach();
        }
    }

    /**
     * If it exists, pop until the given state as the top view.
     *
     * @param inclusive - whether or not to remove the target view as well.
     */
    private void trimViewsAbove(int removeFrom, View targetView, boolean inclusive) {
        // removeFrom counts from the top. While the view at removeFrom is not targetView and more than
        // removeFrom children remain, the view at removeFrom is paused, removed and detached. For example,
        // with 4 children and removeFrom 1, views under the top go one by one.
        if (targetView != getTopView()) {
            ViewGroup container = getContainer();
            while (getViewAt(removeFrom) != targetView && container.getChildCount() > removeFrom) {
                View view = getViewAt(removeFrom);
                // pauseView calls onPause only while presenter.getView() is non-null, so each view
                // is paused before it is detached.
                pauseView(view);
                container.removeView(view);
                detachView(view);
            }
            if (inclusive) {
                pauseView(targetView);
                container.removeView(targetView);
                detachView(targetView);
            }
        }
    }

    private ViewGroup getContainer() {
        // Looked up on each call rather than cached.
        return (ViewGroup) activity.findViewById(containerId);
    }

    private Context getContext() {
        return activity;
    }

    private void attachViewAt(int viewIndex) {
        View view = getViewAt(viewIndex);
        attachView(view);
    }

    private ViewRecord getRecord(View view) {
        ViewRecord record = null;
        // Returns null for a view without a ViewRecord tag. Callers dereference the result, so
        // each view added here is tagged before addView.
        if (view.getTag(R.id.tag_key_view_item) instanceof ViewRecord) {
            record = (ViewRecord) view.getTag(R.id.tag_key_view_item);
        }
        return record;
    }

    private void pauseViewAt(int viewIndex) {
        pauseView(getViewAt(viewIndex));
    }

    private void goBack(State incomingState, TraversalCallback callback) {
        ViewRecord incomingRecord = findRecordForKey(incomingState.getKey());
        ViewGroup container = (ViewGroup) activity.findViewById(containerId);

        // With no views there is nothing to leave, so the traversal completes without touching the
        // container.
        if (container.getChildCount() == 0) {
            callback.onTraversalCompleted();
            return;
        }

        View oldView = getTopView();
        View newView;
        pauseView(oldView);
        if (incomingRecord != null) {
            newView = incomingRecord.getView();
            ViewGroup container1 = getContainer();

            // For a key already in the stack, the views directly beneath the top are removed one
            // at a time until the target sits just under it. Example: bottom-to-top [A, B, C]
            // going back to A removes B, giving [A, C].
            if (container.getChildCount() > 1 && newView != null) {
                while (container1.getChildAt(container1.getChildCount() - 2) != newView) {
                    View lastView = container1.getChildAt(container1.getChildCount() - 2);
                    pauseView(lastView);
                    container1.removeView(lastView);
                    detachView(lastView);
                }
            }
        } else {
            // For an unknown key, a fresh view is inserted just beneath the top at index count -
            // 1, so the old top still covers it while it animates away.
            Pair<BasePresenter, View> ret = createViewForKey(incomingState.getKey());
            BasePresenter presenter = ret.first;
            newView = ret.second;
            newView.setTag(R.id.tag_key_view_item,
                    new ViewRecord(incomingState.getKey(), presenter, newView));
            container.addView(newView,container.getChildCount() - 1);
        }
        if (AnimatorUtils.areAnimationsEnabled()) {
            // BACKWARD animates the outgoing view, and its end action removes that view from the
            // container.
            Animator anim = createAnimator(oldView, Direction.BACKWARD, null,
                    () -> container.removeView(oldView));
            if (anim == null) {
                container.removeView(oldView);
            } else {
                anim.start();
            }
        } else {
            container.removeView(oldView);
        }
        detachView(oldView);
        // Views left beneath the top by forwardTo were paused but not detached, so only a newly
        // created view is attached here.
        if (incomingRecord == null) {
            attachView(newView);
        }
        resumeView(newView);
        callback.onTraversalCompleted();
    }
}
