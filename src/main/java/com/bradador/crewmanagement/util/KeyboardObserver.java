/*
 * Publishes soft-keyboard visibility changes for one view at a time. attach installs a
 * KeyboardVisibilityListener on the view's tree observer, and that listener pushes each change
 * into keyboardSubject. attach and detach must alternate, since each throws when called out of
 * turn.
 */
package com.bradador.crewmanagement.util;

import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class KeyboardObserver {

    /**
     * Package-private so the listener can emit into it; a PublishProcessor replays nothing, so
     * subscribers only see changes made after they subscribe.
     */
    final FlowableProcessor<Boolean> keyboardSubject = PublishProcessor.create();

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private View attachedView;

    /**
     * Throws when already attached; a fresh listener is created per attach, so visibility tracking
     * starts again as hidden.
     */
    public void attach(View view) {
        if (layoutListener != null) {
            throw new IllegalStateException(String.format("%s is already attached to a view. Please detach before calling attach again.", KeyboardObserver.class.getSimpleName()));
        }

        attachedView = view;

        layoutListener = new KeyboardVisibilityListener(this, view);

        attachedView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * attachedView is kept after detach, but attach overwrites it, so reattaching to another view
     * works.
     */
    public void detach() {
        if (layoutListener == null) {
            throw new IllegalStateException(String.format("%s is not attached to any view", KeyboardObserver.class.getSimpleName()));
        }

        // Removal needs the same listener instance that was added, which is why it is held in a
        // field until now.
        attachedView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;
    }
}
