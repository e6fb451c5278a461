/*
 * Shared base for the quick-form pages: it supplies the view_quick_form layout and, after
 * FormView's setup, finds the step indicator and calls configureSteps. The base configureSteps
 * labels five steps and clears every checked and selected flag, so a subclass calls super first
 * and then sets only the flags that should be true.
 */
package com.bradador.crewmanagement.widget.quick;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.FormView;

public abstract class StepBaseView extends FormView {
    protected StepIndicatorView stepIndicator;

    protected StepBaseView(Context context) {
        super(context);
    }

    /**
     * Every page using this base inflates the same layout, which must contain a StepIndicatorView
     * with id stepIndicator.
     */
    @Override protected int getLayoutId() {
        return R.layout.view_quick_form;
    }

    @Override protected void initView() {
        super.initView();

        // Looked up after super.initView(), then configureSteps runs, so overrides can rely on
        // stepIndicator. The cast throws if the layout's stepIndicator is another view type.
        stepIndicator = (StepIndicatorView) findViewById(R.id.stepIndicator);

        configureSteps();
    }

    /**
     * Steps are numbered 1 to 5, matching the switch cases in StepIndicatorView.
     */
    protected void configureSteps() {
        stepIndicator.setLabelText(1, getContext().getString(R.string.quick_step_1));
        stepIndicator.setLabelText(2, getContext().getString(R.string.quick_step_2));
        stepIndicator.setLabelText(3, getContext().getString(R.string.quick_step_3));
        stepIndicator.setLabelText(4, getContext().getString(R.string.quick_step_remarks));
        stepIndicator.setLabelText(5, getContext().getString(R.string.quick_step_review));

        stepIndicator.setStepChecked(1, false);
        stepIndicator.setStepChecked(2, false);
        stepIndicator.setStepChecked(3, false);
        stepIndicator.setStepChecked(4, false);
        stepIndicator.setStepChecked(5, false);

        stepIndicator.setStepSelected(1, false);
        stepIndicator.setStepSelected(2, false);
        stepIndicator.setStepSelected(3, false);
        stepIndicator.setStepSelected(4, false);
        stepIndicator.setStepSelected(5, false);
    }
}
