/*
 * Review row for references. Its reload asks the Flow found from this view for ReferenceView.KEY,
 * so the references screen becomes current.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import flow.Flow;

public class ReferenceRowView extends FullReviewSection implements DocumentPresenter.ReviewFieldsContract {

    public ReferenceRowView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        Flow.get(this).set(ReferenceView.KEY);
    }

}
