/*
 * Snackbar callback that recolours the snackbar's message text with textColorInverse each time it
 * is shown.
 */
package com.bradador.crewmanagement.widget.form;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradador.crewmanagement.R;
import com.google.android.material.snackbar.Snackbar;

class SnackbarTextColorCallback extends Snackbar.Callback {

    final ImageField imageField;
    final Activity activity;

    SnackbarTextColorCallback(ImageField imageField, Activity activity) {
        this.imageField = imageField;
        this.activity = activity;
    }

    @Override
    public void onShown(Snackbar snackbar) {
        // The text view is found by the snackbar_text id inside the shown snackbar's view, and the
        // colour is resolved against the activity.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.textColorInverse));
    }
}
