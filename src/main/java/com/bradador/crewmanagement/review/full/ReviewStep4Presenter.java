/*
 * Fourth review step: it shows the sea-service review followed by the sea-service remarks, and
 * titles itself step 4 of 5 or 6, depending on whether the experience matrix is needed.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.full.ReviewStep4View;

import java.util.List;

public class ReviewStep4Presenter extends ReviewStepBasePresenter<ReviewStepBasePresenter.ReviewStepView> {
    @Override
    protected String getSectionTitle(final boolean experienceMatrixNeeded) {
        // Returns null while no view is attached.
        if (getView() == null) return null;

        // With the experience matrix needed the title is formatted with 4 and 6.
        return getView().getContext().getString(R.string.full_review_step_4_title, 4, experienceMatrixNeeded ? 6 : 5);
    }

    @Override
    protected List<DocumentPresenter> getSteps() {
        // The two sections are created once with the view's context; later calls return the same
        // list.
        if (getView() != null && steps.isEmpty()) {
            steps.add(new ReviewSeaServiceSection(getView().getContext()));
            steps.add(new RemarksSeaServiceSection(getView().getContext()));
        }
        return steps;
    }

    /**
     * For any ReviewStep4View.Key it creates a ReviewStep4View and a new presenter.
     */
    public static final class Factory implements BasePresenter.ViewFactory<ReviewStep4Presenter, ReviewStepView> {
        @Override public boolean matches(Object key) {
            return key instanceof ReviewStep4View.Key;
        }

        @Override public ReviewStepView createView(Context context) {
            return new ReviewStep4View(context);
        }

        @Override public ReviewStep4Presenter createPresenter(Context context) {
            return new ReviewStep4Presenter();
        }
    }
}
