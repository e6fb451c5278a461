/*
 * Review row for sea service experience remarks. Its reload asks the Flow found from this view for
 * SeaServiceExperienceRemarksView.key, making that screen current.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import flow.Flow;

public class SeaServiceExperienceRemarkRowView extends FullReviewSection implements DocumentPresenter.ReviewFieldsContract {
    public SeaServiceExperienceRemarkRowView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        Flow.get(this).set(SeaServiceExperienceRemarksView.key);
    }

}
