/*
 * Review section used by the full history steps: it inflates its own layout and shows a dash for
 * error and pending fields alike.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

public class FullReviewSectionView extends FullReviewSection implements DocumentPresenter.ReviewFieldsContract {


    public FullReviewSectionView(Context context) {
        super(context);
    }

    @Override
    protected void showErrorField(String fieldId) {
        // Error fields get the same dash as pending ones, so the two states look identical on
        // screen.
        super.showDashValue(fieldId);
    }

    @Override
    protected void showPendingField(String fieldId) {
        super.showDashValue(fieldId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_review_section;
    }

    @Override
    public void reload() {

    }
}
