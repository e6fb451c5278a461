/*
 * A review-list section with its own layout that renders error and pending steps the same way as
 * ordinary value fields. While the list is empty it shows a single "--" placeholder row in the
 * second field container.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

public class HistoryReviewSectionView extends ReviewListSection implements JsonFormPresenter.JsonFormView {

    public HistoryReviewSectionView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_review_section;
    }

    /**
     * Error keys get no separate styling here: they go through the parent's value-field rendering,
     * just as pending keys do below.
     */
    @Override
    protected void showErrorField(String stepErrorKey) {
        super.showValueField(stepErrorKey);
    }

    @Override
    protected void showPendingField(String stepPendingKey) {
        super.showValueField(stepPendingKey);
    }

    @Override
    public void reload() {

    }

    /**
     * Repeating the same flag changes nothing. emptyView is inflated only when absent and is reset
     * to null after removal, so this method never stacks two placeholders.
     */
    @Override
    public void setListEmpty(boolean empty) {
        if (empty) {
            if (emptyView == null) {
                // Placeholder row shown while the list has no entries
                emptyView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.widget_field_review_value, fieldContainer2, false);
                emptyView.setText("--");
                emptyView.setVisibility(VISIBLE);

                fieldContainer2.addView(emptyView);
            }
        } else {
            if (emptyView != null) {
                fieldContainer2.removeView(emptyView);
                emptyView = null;
            }
        }
    }
}
