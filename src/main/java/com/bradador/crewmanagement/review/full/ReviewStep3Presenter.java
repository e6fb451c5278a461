/*
 * Third review step: it gathers the education, certificates, courses and dangerous-cargo
 * certificate reviews and titles itself step 3 of 5 or 6, depending on whether the experience
 * matrix is needed.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.full.ReviewStep3View;

import java.util.List;

public class ReviewStep3Presenter extends ReviewStepBasePresenter<ReviewStepBasePresenter.ReviewStepView> {
    @Override
    protected String getSectionTitle(boolean experienceMatrixNeeded) {
        // Returns null until a view is attached.
        if (getView() == null) return null;

        // For example, with the matrix not needed the title is formatted with 3 and 5.
        return getView().getContext().getString(R.string.full_review_step_3_title, 3, experienceMatrixNeeded ? 6 : 5);
    }

    @Override
    protected List<DocumentPresenter> getSteps() {
        // Filled once, on the first call with a view, in this order; without a view the empty list
        // is returned.
        if (getView() != null && steps.isEmpty()) {
            steps.add(new EducationReviewPresenter(getView().getContext()));
            steps.add(new CertificatesReviewPresenter(getView().getContext()));
            steps.add(new CourseReviewPresenter(getView().getContext()));
            steps.add(new DangerousCargoCertificatePresenter(getView().getContext()));
        }
        return steps;
    }

    /**
     * For any ReviewStep3View.Key it creates a ReviewStep3View and a new presenter.
     */
    public static final class Factory implements BasePresenter.ViewFactory<ReviewStep3Presenter, ReviewStepView> {
        @Override public boolean matches(Object key) {
            return key instanceof ReviewStep3View.Key;
        }

        @Override public ReviewStepView createView(Context context) {
            return new ReviewStep3View(context);
        }

        @Override public ReviewStep3Presenter createPresenter(Context context) {
            return new ReviewStep3Presenter();
        }
    }
}
