/*
 * Shows a single free-text remarks field for the experience matrix and hands it to the presenter
 * as an ExperienceMatrixView; Next calls navigateBack.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter;
import com.bradador.crewmanagement.review.full.ExperienceMatrixRemarksPresenter;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.RemarksField;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

public class ExperienceMatrixRemarksView extends FormView implements ExperienceMatrixRemarksPresenter.ExperienceMatrixRemarksContract {
    private RemarksField remarksInputView;

    public ExperienceMatrixRemarksView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        remarksInputView = new RemarksField(getContext());
        // The placeholder text comes from a string resource and is set before the field is added
        // to the form.
        remarksInputView.setPlaceholder(getContext().getString(R.string.full_experience_matrix_remarks_placeholder));
        formContainer.addView(remarksInputView);
    }

    @Override
    public void onNextClicked() {
        navigateBack();
    }

    @Override
    public ExperienceMatrixPresenter.ExperienceMatrixView getRemarksInputView() {
        // The RemarksField is returned under the same ExperienceMatrixView type that the matrix
        // rows use in ExperienceMatrixDetailsView.
        return remarksInputView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_form;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        /**
         * The key carries two strings, firstValue and secondValue; nothing in this view reads
         * them.
         */
        public static Key create(String firstValue, String secondValue) {
            return new AutoValue_ExperienceMatrixRemarksView_Key(firstValue, secondValue);
        }

        public abstract String getFirstValue();

        public abstract String getSecondValue();
    }
}
