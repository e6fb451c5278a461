/*
 * Adapts Runnable callbacks to an Animator: the start action runs when the animation starts, and
 * the end action runs when it ends or is canceled. Either action may be null.
 */
package com.bradador.crewmanagement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimatorEndListener extends AnimatorListenerAdapter {
    final TransitionAnimatorFactory factory;
    final Runnable onStartAction;
    final Runnable onEndAction;

    AnimatorEndListener(TransitionAnimatorFactory factory, Runnable onStartAction, Runnable onEndAction) {
        this.factory = factory;
        this.onStartAction = onStartAction;
        this.onEndAction = onEndAction;
    }

    /**
     * Cancellation runs the end action as well, so removal work queued by FlowContainer still
     * happens when an animation is cut short.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        if (onEndAction != null) {
            onEndAction.run();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEndAction != null) {
            onEndAction.run();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (onStartAction != null) {
            onStartAction.run();
        }
    }
}
