/*
 * Second step screen: it builds six review sections, four of the full review type and two of the
 * history type, keeps them in the inherited sections list and shows them in the same order in the
 * item container. Next replaces the Flow top with the step-three key carrying the same reference
 * id.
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

public class FullHistoryDetailsStep2View extends HistoryDetailsBaseView {

    public abstract static class Key extends ClassKey implements Parcelable {
        /**
         * The argument, named userId here, is stored as the key's reference id.
         */
        public static Key create(String userId) {
            return new AutoValue_FullHistoryDetailsStep2View_Key(userId);

        }

        public abstract String getReferenceId();
    }
    public FullHistoryDetailsStep2View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        FullReviewSectionView initialSection = new FullReviewSectionView(getContext());
        FullReviewSectionView detailsSection = new FullReviewSectionView(getContext());
        FullReviewSectionView trainingSection = new FullReviewSectionView(getContext());
        HistoryReviewSectionView tattoosSection = new HistoryReviewSectionView(getContext());
        FullReviewSectionView vaccinationsSection = new FullReviewSectionView(getContext());
        HistoryReviewSectionView finalSection = new HistoryReviewSectionView(getContext());


        // A fresh list replaces whatever the base set, so sections holds only this screen's six
        // views, in display order.
        sections = new ArrayList<>();
        sections.add(initialSection);
        sections.add(detailsSection);
        sections.add(trainingSection);
        sections.add(tattoosSection);
        sections.add(vaccinationsSection);
        sections.add(finalSection);

        ViewGroup container = findViewById(R.id.item_container);
        // Clearing the container first means a repeated initView does not leave duplicate section
        // views on screen.
        container.removeAllViews();
        container.addView(initialSection);
        container.addView(detailsSection);
        container.addView(trainingSection);
        container.addView(tattoosSection);
        container.addView(vaccinationsSection);
        container.addView(finalSection);
    }

    @Override
    public void onNextClicked() {
        Flow.get(this).set(FullHistoryDetailsStep3View.Key.create(referenceId));
    }
}
