/*
 * Snackbar callback for the denied-permission message, which recolours the message text once the
 * snackbar appears.
 */
package com.bradador.crewmanagement.widget.document;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradador.crewmanagement.R;
import com.google.android.material.snackbar.Snackbar;

class UploadSnackbarCallback extends Snackbar.Callback {
  final DocumentSectionView section;
  final Activity activity;

  UploadSnackbarCallback(DocumentSectionView section, Activity activity) {
    this.section = section;
    this.activity = activity;
  }

  /**
   * In onShown the snackbar view already exists, so its standard text view can be found and given
   * textColorInverse from the activity.
   */
  @Override public void onShown(Snackbar sb) {
    ((TextView) sb.getView().findViewById(R.id.snackbar_text)).setTextColor(
        ContextCompat.getColor(activity, R.color.textColorInverse));
  }
}
