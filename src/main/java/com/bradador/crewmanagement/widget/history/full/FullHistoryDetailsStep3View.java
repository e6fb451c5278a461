/*
 * Third step screen: it lays out four review sections, one full review section followed by three
 * history sections, and moves to step four on Next. The sections list and the container receive
 * the views in the same order, so list positions match on-screen order.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.history.HistoryDetailsBaseView;

import flow.Flow;

import java.util.ArrayList;
import flow.ClassKey;

public class FullHistoryDetailsStep3View extends HistoryDetailsBaseView {

    public abstract static class Key extends ClassKey implements Parcelable {
        public static Key create(String userId) {
            return new AutoValue_FullHistoryDetailsStep3View_Key(userId);

        }

        public abstract String getReferenceId();
    }

    public FullHistoryDetailsStep3View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        FullReviewSectionView issuesSection = new FullReviewSectionView(getContext());
        HistoryReviewSectionView authoritiesSection = new HistoryReviewSectionView(getContext());
        HistoryReviewSectionView documentsSection = new HistoryReviewSectionView(getContext());
        HistoryReviewSectionView referencesSection = new HistoryReviewSectionView(getContext());


        // A new list is made on each initView, dropping any sections left from an earlier call.
        sections = new ArrayList<>();
        sections.add(issuesSection);
        sections.add(authoritiesSection);
        sections.add(documentsSection);
        sections.add(referencesSection);


        ViewGroup container = findViewById(R.id.item_container);
        // Existing child views are removed before the four sections are added, so nothing stacks
        // up.
        container.removeAllViews();
        container.addView(issuesSection);
        container.addView(authoritiesSection);
        container.addView(documentsSection);
        container.addView(referencesSection);
    }

    @Override
    public void onNextClicked() {
        Flow.get(this).set(FullHistoryDetailsStep4View.Key.create(referenceId));
    }
}
