package com.bradador.crewmanagement.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard, finds the Activity behind a view, and makes the layout params that
 * screens and lists set on themselves (they fill their parent in both directions) and the one
 * every container view starts with (baseLayoutParams).
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Unwraps the view's context until an Activity is found; null when there is none.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Hides the soft keyboard from the focused view of the activity; does nothing without one.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static ViewGroup.LayoutParams matchParent() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static ViewGroup.LayoutParams matchParentLayoutParams() {
        return matchParent();
    }

    public static ViewGroup.LayoutParams defaultLayoutParams() {
        return matchParent();
    }

    public static ViewGroup.LayoutParams fillLayoutParams() {
        return matchParent();
    }

    /**
     * Every container view's own default, the form fields' among them: full width, as high as its
     * content. Screens set one of the filling params above over it.
     */
    public static ViewGroup.LayoutParams baseLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ViewGroup.LayoutParams layoutParams() {
        return matchParent();
    }

    public static ViewGroup.LayoutParams createLayoutParams() {
        return matchParent();
    }
}
