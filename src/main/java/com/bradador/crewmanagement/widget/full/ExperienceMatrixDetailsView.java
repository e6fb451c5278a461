/*
 * Shows one section of the experience matrix as a column of ExperienceMatrixField rows, built or
 * reused by showMatrixRows, and exposes those rows to the presenter through a live list. The
 * section title comes from setSection. setContentVisible runs one of two empty hooks after the
 * base class applies the visibility.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter;
import com.bradador.crewmanagement.review.full.ExperienceMatrixDetailsPresenter;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.ExperienceMatrixField;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

import java.util.ArrayList;
import java.util.List;

public class ExperienceMatrixDetailsView extends FormView implements ExperienceMatrixDetailsPresenter.ExperienceMatrixDetailsContract {
    /**
     * getExperienceMatrixViews returns this same list, not a copy, so callers see it when
     * showMatrixRows clears and refills it.
     */
    private final List<ExperienceMatrixPresenter.ExperienceMatrixView> experienceMatrixViews = new ArrayList<>();
    private TextView sectionTitleView;

    public ExperienceMatrixDetailsView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        // The title is the R.id.text inside the layout's R.id.section row.
        sectionTitleView = findViewById(R.id.section).findViewById(R.id.text);
    }

    @Override
    public void onNextClicked() {
        navigateBack();
    }

    @Override
    public List<ExperienceMatrixPresenter.ExperienceMatrixView> getExperienceMatrixViews() {
        return experienceMatrixViews;
    }

    @Override
    public void setContentVisible(boolean visible) {
        super.setContentVisible(visible);

        if (visible) onContentShown();
        else onContentHidden();
    }

    /**
     * Hook run by setContentVisible(true) once the rows are visible. Empty here.
     */
    protected void onContentShown() {
    }

    /**
     * Hook run by setContentVisible(false) once the rows are hidden. Empty here.
     */
    protected void onContentHidden() {
    }

    @Override
    public void setSection(String section) {
        sectionTitleView.setText(section);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_details_matrix;
    }

    @Override
    public void showMatrixRows(List<String> titles, List<String> labels) {
        // Existing rows are reused when their count matches; otherwise they are rebuilt.
        boolean isReuse = formContainer.getChildCount() == titles.size();
        // With 3 rows shown and 3 titles, each existing child is cast back and given its new
        // title; with 4 titles, the list and the container are emptied and 4 new fields are built.
        // The cast requires every child of formContainer to be an ExperienceMatrixField.
        if (!isReuse) {
            experienceMatrixViews.clear();
            formContainer.removeAllViews();
        }

        for (int i = 0; i < titles.size(); i++) {
            ExperienceMatrixField experienceMatrixField;
            if (isReuse) {
                experienceMatrixField = (ExperienceMatrixField) formContainer.getChildAt(i);
            } else {
                experienceMatrixField = new ExperienceMatrixField(getContext());
            }
            experienceMatrixField.setTitle(titles.get(i));
            // Every row receives the same labels list.
            experienceMatrixField.setLabels(labels);
            if (!isReuse) {
                // The list only grows when a row is built, so on reuse it keeps the rows it
                // already holds.
                experienceMatrixViews.add(experienceMatrixField);
                formContainer.addView(experienceMatrixField);
            }
        }
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        public static Key create(String section) {
            // ExperienceMatrixListView builds this key from the tapped item string.
            return new AutoValue_ExperienceMatrixDetailsView_Key(section);
        }

        public abstract String getSection();
    }
}
