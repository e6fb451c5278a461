/*
 * First review step: it titles itself step 1 of a total that depends on whether the experience
 * matrix is needed, and supplies one document, AppliedPositionScreen, as its content.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.full.ReviewStep1View;

import java.util.List;

public class ReviewStep1Presenter extends ReviewStepBasePresenter<ReviewStepBasePresenter.ReviewStepView> {
    @Override
    protected String getSectionTitle(final boolean experienceMatrixNeeded) {
        // Returns null while no view is attached, because the string comes from the view's
        // context.
        if (getView() == null) return null;

        // The total is 6 with the experience matrix and 5 without; for example, false passes 1 and
        // 5 to the format string.
        return getView().getContext().getString(R.string.full_review_step_1_title, 1,
                experienceMatrixNeeded ? 6 : 5);
    }

    @Override
    protected List<DocumentPresenter> getSteps() {
        // The list is built once, on the first call that has a view; without a view the empty list
        // is returned.
        if (getView() != null && steps.isEmpty()) {
            steps.add(new AppliedPositionScreen(getView().getContext()));
        }
        return steps;
    }

    /**
     * For any ReviewStep1View.Key it creates a ReviewStep1View and a new presenter.
     */
    public static final class Factory implements BasePresenter.ViewFactory<ReviewStep1Presenter, ReviewStepView> {
        @Override public boolean matches(Object key) {
            return key instanceof ReviewStep1View.Key;
        }

        @Override public ReviewStepView createView(Context context) {
            return new ReviewStep1View(context);
        }

        @Override public ReviewStep1Presenter createPresenter(Context context) {
            return new ReviewStep1Presenter();
        }
    }
}
