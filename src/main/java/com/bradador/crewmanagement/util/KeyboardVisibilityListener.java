/*
 * Infers whether the soft keyboard is showing on each global layout pass. It compares the root
 * view's height with the visible window frame and reports to the owning KeyboardObserver only when
 * the inferred state changes.
 */
package com.bradador.crewmanagement.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyboardObserver owner;
    final View view;

    /**
     * Starts false, so the first value emitted is true, when the keyboard first appears.
     */
    private boolean keyboardVisible;

    KeyboardVisibilityListener(KeyboardObserver owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        this.view.getWindowVisibleDisplayFrame(r);

        // A frame of zero height carries no information, so that layout pass is skipped.
        if (r.height() > 0) {

            // Treat the keyboard as visible when more than 100dp of the root view is covered
            boolean visible = (this.view.getRootView().getHeight() - r.height() >
                    this.view.getResources().getDisplayMetrics().densityDpi / 160f * 100);
            // Emits only on a change, so repeated layouts with the keyboard open send a single
            // true.
            if (visible != this.keyboardVisible) {
                this.keyboardVisible = visible;
                owner.keyboardSubject.onNext(visible);
            }
        }
    }
}
