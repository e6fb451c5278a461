/*
 * Builds the third review step with four rows, from EducationEntryView to
 * CargoCertificateLinkView. The rows are stored in views for getViews and added to item_container
 * in the same order. Next moves Flow to step four.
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

public class ReviewStep3View extends ReviewSectionView implements ReviewStepBasePresenter.ReviewStepView {
    public static final Key KEY = Key.create();

    /**
     * Null until initView runs; getViews returns this list itself.
     */
    private List<DocumentPresenter.ReviewFieldsContract> views;

    public ReviewStep3View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        EducationEntryView educationEntryView = new EducationEntryView(getContext());
        CertificateLinkView certificateLinkView = new CertificateLinkView(getContext());
        CourseLinkView courseLinkView = new CourseLinkView(getContext());
        CargoCertificateLinkView cargoCertificateLinkView = new CargoCertificateLinkView(getContext());

        views = new ArrayList<>();
        views.add(educationEntryView);
        views.add(certificateLinkView);
        views.add(courseLinkView);
        views.add(cargoCertificateLinkView);

        // Looked up after super.initView() so the base layout is present; a missing item_container
        // makes the addView calls throw.
        ViewGroup container = findViewById(R.id.item_container);
        container.addView(educationEntryView);
        container.addView(certificateLinkView);
        container.addView(courseLinkView);
        container.addView(cargoCertificateLinkView);
    }

    @Override
    public void onNextClicked() {
        // Next always leads to step four, and the branch on the experience matrix happens there.
        Flow.get(this).set(ReviewStep4View.KEY);
    }

    @Override
    public List<DocumentPresenter.ReviewFieldsContract> getViews() {
        return views;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ReviewStep3View_Key();
        }
    }
}
