/*
 * Draws a five-step progress row: initView, called from each constructor, inflates widget_step,
 * keeps one label and one check box per step, and attaches the inflated view. setLabelText,
 * setStepChecked and setStepSelected pick the widget by step number, and numbers outside 1 to 5
 * fall through the switch and do nothing.
 */
package com.bradador.crewmanagement.widget.quick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.g.quickapply.Step3Container;
import com.bradador.crewmanagement.widget.BaseContainerView;

public class StepIndicatorView extends BaseContainerView implements Step3Container {
    public StepIndicatorView(Context context) {
        super(context);
        initView();
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Set in initView; a setter called before that would fail on a null widget.
     */
    private TextView step1Label;
    private TextView step2Label;
    private TextView step3Label;
    private TextView step4Label;
    private TextView step5Label;

    /**
     * Each check box holds two independent flags: checked, set by setStepChecked, and selected,
     * set by setStepSelected.
     */
    private CheckBox step1Icon;
    private CheckBox step2Icon;
    private CheckBox step3Icon;
    private CheckBox step4Icon;
    private CheckBox step5Icon;

    /**
     * Example: setLabelText(3, text) sets step3Label, while a step of 0 or 6 changes nothing.
     */
    public void setLabelText(int step, String text) {
        switch (step) {
            case 1: step1Label.setText(text); break;
            case 2: step2Label.setText(text); break;
            case 3: step3Label.setText(text); break;
            case 4: step4Label.setText(text); break;
            case 5: step5Label.setText(text); break;
        }
    }

    public void setStepChecked(int step, boolean checked) {
        switch (step) {
            case 1: step1Icon.setChecked(checked); break;
            case 2: step2Icon.setChecked(checked); break;
            case 3: step3Icon.setChecked(checked); break;
            case 4: step4Icon.setChecked(checked); break;
            case 5: step5Icon.setChecked(checked); break;
        }
    }

    /**
     * Uses View.setSelected, which leaves the checked state alone, so a step can be selected,
     * checked, both or neither.
     */
    public void setStepSelected(int step, boolean selected) {
        switch (step) {
            case 1: step1Icon.setSelected(selected); break;
            case 2: step2Icon.setSelected(selected); break;
            case 3: step3Icon.setSelected(selected); break;
            case 4: step4Icon.setSelected(selected); break;
            case 5: step5Icon.setSelected(selected); break;
        }
    }

    @Override protected void initView() {
        super.initView();

        // Inflated with this as parent for layout params but not attached, so the lookups below
        // run on the inflated tree before addView puts it into this container.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_step, this, false);

        step1Label = (TextView) view.findViewById(R.id.step1Label);
        step2Label = (TextView) view.findViewById(R.id.step2Label);
        step3Label = (TextView) view.findViewById(R.id.step3Label);
        step4Label = (TextView) view.findViewById(R.id.step4Label);
        step5Label = (TextView) view.findViewById(R.id.step5Label);

        step1Icon = (CheckBox) view.findViewById(R.id.step1Icon);
        step2Icon = (CheckBox) view.findViewById(R.id.step2Icon);
        step3Icon = (CheckBox) view.findViewById(R.id.step3Icon);
        step4Icon = (CheckBox) view.findViewById(R.id.step4Icon);
        step5Icon = (CheckBox) view.findViewById(R.id.step5Icon);

        addView(view);
    }
}
