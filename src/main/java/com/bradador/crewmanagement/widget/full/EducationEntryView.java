package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import navigation.Navigator;

/**
 * A review section whose reload does not refresh in place; it navigates away to the education form
 * instead.
 */
public class EducationEntryView extends FullReviewSection implements DocumentPresenter.DocumentView {
  public EducationEntryView(Context context) {
    super(context);
  }

  // Opens the education form screen.
  @Override public void reload() {
    Navigator.from(this).goTo(EducationView.KEY);
  }
}
