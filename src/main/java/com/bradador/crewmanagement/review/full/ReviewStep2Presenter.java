/*
 * Second review step: it covers the application, contact, passport, seaman's book, next-of-kin and
 * family-data reviews, in that order, and titles itself step 2 of 5 or 6.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.full.ReviewStep2View;

import java.util.List;

public class ReviewStep2Presenter extends ReviewStepBasePresenter<ReviewStepBasePresenter.ReviewStepView> {
    @Override
    protected String getSectionTitle(boolean experienceMatrixNeeded) {
        // No view means no context to format with, so the title is null.
        if (getView() == null) return null;

        // With experienceMatrixNeeded true the arguments are 2 and 6; with false, 2 and 5.
        return getView().getContext().getString(R.string.full_review_step_2_title, 2, experienceMatrixNeeded ? 6 : 5);
    }

    @Override
    protected List<DocumentPresenter> getSteps() {
        // All six presenters are created once with the view's context; list order follows the
        // order of these adds, and later calls reuse the same instances.
        if (getView() != null && steps.isEmpty()) {
            steps.add(new ApplicationReviewPresenter(getView().getContext()));
            steps.add(new ContactReviewPresenter(getView().getContext()));
            steps.add(new PassportReviewPresenter(getView().getContext()));
            steps.add(new SeamansBookReviewPresenter(getView().getContext()));
            steps.add(new NextOfKinReviewPresenter(getView().getContext()));
            steps.add(new FamilyDataReviewPresenter(getView().getContext()));
        }
        return steps;
    }

    /**
     * For any ReviewStep2View.Key it creates a ReviewStep2View and a new presenter.
     */
    public static final class Factory implements BasePresenter.ViewFactory<ReviewStep2Presenter, ReviewStepView> {
        @Override public boolean matches(Object key) {
            return key instanceof ReviewStep2View.Key;
        }

        @Override public ReviewStepView createView(Context context) {
            return new ReviewStep2View(context);
        }

        @Override public ReviewStep2Presenter createPresenter(Context context) {
            return new ReviewStep2Presenter();
        }
    }
}
