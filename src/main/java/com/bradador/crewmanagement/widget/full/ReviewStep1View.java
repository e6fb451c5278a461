/*
 * Builds the first review step, which lists only the applied position row. The row is kept in
 * views, which getViews returns, and is also added to the base layout's item_container. Next moves
 * Flow to the second step.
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

public class ReviewStep1View extends ReviewSectionView implements ReviewStepBasePresenter.ReviewStepView {
    public static final Key KEY = Key.create();

    /**
     * Holds the rows returned by getViews; it is null until initView runs.
     */
    private List<DocumentPresenter.ReviewFieldsContract> views;

    public ReviewStep1View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        AppliedPositionRowView appliedPositionRowView = new AppliedPositionRowView(getContext());

        views = new ArrayList<>();
        views.add(appliedPositionRowView);

        // The container is looked up after super.initView(); if item_container is not in this
        // view by then, addView throws a NullPointerException.
        ViewGroup container = findViewById(R.id.item_container);
        container.addView(appliedPositionRowView);
    }

    @Override
    public void onNextClicked() {
        // The steps are chained: each Next moves Flow to the following step's key.
        Flow.get(this).set(ReviewStep2View.KEY);
    }

    @Override
    public List<DocumentPresenter.ReviewFieldsContract> getViews() {
        return views;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ReviewStep1View_Key();
        }
    }
}
