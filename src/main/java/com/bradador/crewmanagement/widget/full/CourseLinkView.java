/*
 * A review list section acting as a JSON form view; reload navigates through this view's Flow to
 * the course list key instead of refreshing locally.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

import flow.Flow;

public class CourseLinkView extends ReviewListSection implements JsonFormPresenter.JsonFormView {
    public CourseLinkView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        Flow.get(this).set(CourseListView.KEY);
    }
}
