/*
 * Builds the experience matrix review step, which, unlike the other steps, holds no row views. It
 * places a vertical RecyclerView in item_container and shows whatever adapter setAdapter passes
 * in. getViews therefore returns an empty list, Next moves Flow to step six, and
 * showExperienceMatrixDetails opens the details screen for a named matrix.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.review.full.ReviewStep5Presenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.util.ArrayList;
import java.util.List;

public class ReviewStep5View extends ReviewSectionView implements ReviewStep5Presenter.ReviewStep5Screen {
    public static final Key KEY = Key.create();

    private RecyclerView recyclerView;
    /**
     * Stays empty, because this step adds no rows to it; getViews returns it unchanged.
     */
    private List<DocumentPresenter.ReviewFieldsContract> views;

    public ReviewStep5View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        views = new ArrayList<>();

        ViewGroup container = findViewById(R.id.item_container);

        recyclerView = new RecyclerView(getContext());
        // Match-parent size lets the list fill item_container.
        recyclerView.setLayoutParams(KeyboardUtils.matchParentLayoutParams());

        // The layout is vertical and not reversed, so items run top to bottom in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        container.addView(recyclerView);
    }

    @Override
    public void onNextClicked() {
        Flow.get(this).set(ReviewStep6View.key);
    }

    @Override
    public List<DocumentPresenter.ReviewFieldsContract> getViews() {
        return views;
    }

    public void showExperienceMatrixDetails(String experienceMatrixName) {
        // Passes the matrix name into a fresh details key, so the details screen knows which
        // matrix to show.
        Flow.get(this).set(ExperienceMatrixDetailsView.Key.create(experienceMatrixName));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // A call made before initView has created the RecyclerView is dropped, and the adapter is
        // not kept for later.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ReviewStep5View_Key();
        }
    }
}
