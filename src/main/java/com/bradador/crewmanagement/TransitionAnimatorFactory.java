/*
 * Builds the Flow transition animator for a view. FORWARD slides the view in from the right edge,
 * BACKWARD slides it off to the right, and any other direction fades it in. Each animator uses the
 * platform short animation time scaled by AnimatorUtils and carries an AnimatorEndListener, so
 * FlowContainer's start and end actions run.
 */
package com.bradador.crewmanagement;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bradador.crewmanagement.util.AnimatorUtils;

import flow.Direction;

public class TransitionAnimatorFactory implements FlowContainer.AnimatorFactory {

    @Override
    public Animator createAnimator(View incomingView, Direction direction, Runnable onStartAction,
                                   Runnable onEndAction) {
        Animator animator;
        if (direction == Direction.FORWARD) {
            int translateX = incomingView.getMeasuredWidth();
            // check for 0 since that's the default
            if (translateX == 0 && (incomingView.getParent() instanceof View)) {
                // if the view measured 0 try to use the parent as the transition view
                translateX = ((View) incomingView.getParent()).getMeasuredWidth();
            }
            int translateY = incomingView.getMeasuredHeight();
            // Example: a view 1080 pixels wide starts at translationX 1080, fully off the right
            // edge, and ends at 0.
            animator = ObjectAnimator.ofFloat(incomingView, "translationX", translateX, 0f);
            animator.setDuration(AnimatorUtils.getScaledDuration(incomingView.getContext(),
                    android.R.integer.config_shortAnimTime));
            ((ObjectAnimator) animator)
                    .setInterpolator(AnimationUtils.loadInterpolator(incomingView.getContext(),
                            android.R.interpolator.accelerate_decelerate));
        } else if (direction == Direction.BACKWARD) {
            // FlowContainer passes the outgoing view for BACKWARD; it moves from 0 to its own
            // width and is removed by the end action.
            animator = ObjectAnimator.ofFloat(incomingView, "translationX", 0f, incomingView.getMeasuredWidth());
            animator.setDuration(AnimatorUtils.getScaledDuration(incomingView.getContext(),
                    android.R.integer.config_shortAnimTime));
            ((ObjectAnimator) animator)
                    .setInterpolator(AnimationUtils.loadInterpolator(incomingView.getContext(),
                            android.R.interpolator.accelerate_decelerate));
        } else {
            // REPLACE, and any direction other than FORWARD and BACKWARD, fades from transparent
            // to opaque with linear interpolation.
            animator = ObjectAnimator.ofFloat(incomingView, "alpha", 0f, 1f);
            animator.setDuration(AnimatorUtils.getScaledDuration(incomingView.getContext(),
                    android.R.integer.config_shortAnimTime));
            ((ObjectAnimator) animator)
                    .setInterpolator(AnimationUtils.loadInterpolator(incomingView.getContext(),
                            android.R.interpolator.linear));
        }
        // The listener runs onEndAction on both end and cancel, so FlowContainer's cleanup is tied
        // to this animator.
        animator.addListener(new AnimatorEndListener(this, onStartAction, onEndAction));
        return animator;
    }
}
