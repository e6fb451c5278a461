/*
 * Builds the fourth review step with the sea service entry and remark rows, which are kept in
 * views for getViews and added to item_container in the same order. Next chooses the following
 * step from experienceMatrixNeeded, a flag this class reads but does not set.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.review.full.ReviewStepBasePresenter;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.util.ArrayList;
import java.util.List;

public class ReviewStep4View extends ReviewSectionView implements ReviewStepBasePresenter.ReviewStepView {
    public static final Key KEY = Key.create();

    /**
     * Null until initView runs; getViews returns this list itself.
     */
    private List<DocumentPresenter.ReviewFieldsContract> views;

    public ReviewStep4View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        SeaServiceExperienceEntryView seaServiceExperienceEntryView = new SeaServiceExperienceEntryView(getContext());
        SeaServiceExperienceRemarkRowView seaServiceExperienceRemarkRowView = new SeaServiceExperienceRemarkRowView(getContext());

        views = new ArrayList<>();
        views.add(seaServiceExperienceEntryView);
        views.add(seaServiceExperienceRemarkRowView);

        // Looked up after super.initView(); without item_container the addView calls below throw.
        ViewGroup container = findViewById(R.id.item_container);
        container.addView(seaServiceExperienceEntryView);
        container.addView(seaServiceExperienceRemarkRowView);
    }

    @Override
    public void onNextClicked() {
        // The experience matrix step is skipped when it is not needed.
        if (experienceMatrixNeeded) {
            // With experienceMatrixNeeded true the order is step 4, 5, 6; with it false, step 4
            // goes straight to step 6.
            Flow.get(this).set(ReviewStep5View.KEY);
        } else {
            Flow.get(this).set(ReviewStep6View.key);
        }
    }

    @Override
    public List<DocumentPresenter.ReviewFieldsContract> getViews() {
        return views;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ReviewStep4View_Key();
        }
    }
}
