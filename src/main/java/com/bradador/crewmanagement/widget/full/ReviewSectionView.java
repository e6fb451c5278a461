/*
 * Abstract base for review step forms using the view_full_review layout. It shows a section title
 * and records whether an experience matrix is needed, leaving the rest of the screen to
 * subclasses.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.review.full.ReviewStepBasePresenter;
import com.bradador.crewmanagement.widget.FormView;

public abstract class ReviewSectionView extends FormView implements ReviewStepBasePresenter.ReviewStepView {
    private TextView sectionTitleView;
    protected boolean experienceMatrixNeeded;

    protected ReviewSectionView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // The title view is looked up once here, so setSection works only after initView has run;
        // before that, sectionTitleView is null.
        sectionTitleView = findViewById(R.id.section).findViewById(R.id.text);
    }

    @Override
    public void setIsExperienceMatrixNeeded(boolean isNeeded) {
        // The flag is only stored; subclasses read experienceMatrixNeeded.
        this.experienceMatrixNeeded = isNeeded;
    }

    @Override
    public void setSection(String sectionTitle) {
        sectionTitleView.setText(sectionTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_review;
    }
}
