/*
 * A FullReviewSection for education whose reload hands navigation to Flow, targeting
 * EducationView.KEY.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import flow.Flow;

public class EducationEntryView extends FullReviewSection implements DocumentPresenter.ReviewFieldsContract {
  public EducationEntryView(Context context) {
    super(context);
  }

  // Opens the education form screen.
  @Override public void reload() {
    // Flow.get(this) looks up the Flow from this view's context.
    Flow.get(this).set(EducationView.KEY);
  }
}
