/*
 * Remarks step of the quick-apply form. It adds one multi-line text field to the step form and
 * marks this step on the step indicator. It hands the field to RemarksPresenter through
 * getRemarksInputView, and pressing Next moves Flow on to the review screen.
 */
package com.bradador.crewmanagement.widget.quick;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;

import com.bradador.crewmanagement.g.quickapply.RemarksPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.widget.form.MultiLineTextField;

import flow.ClassKey;
import flow.Flow;

public class RemarksView extends StepBaseView implements RemarksPresenter.View {

    /**
     * One shared key instance, used by whichever screen navigates here.
     */
    public static final Key key = Key.create();

    /**
     * Assigned in initView, so getRemarksInputView returns null until the view has been
     * initialised.
     */
    private MultiLineTextField remarksInput;

    public RemarksView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // The field is created after super.initView(), because container must already exist for
        // addView.
        remarksInput = new MultiLineTextField(getContext());
        // The flags combine to give sentence capitalisation and multi-line entry, both in the
        // field and on the soft keyboard.
        remarksInput.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
                | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE);
        // Passes a limit of 500 to the field.
        remarksInput.setMaxLength(true, 500);
        formContainer.addView(remarksInput);
    }

    @Override
    protected void configureSteps() {
        // The marks below are applied after the base setup so they take precedence over it. As in
        // the other step views, earlier steps 1 to 3 are selected and the current step, 4, is
        // checked.
        super.configureSteps();
        stepIndicator.setStepSelected(1, true);
        stepIndicator.setStepSelected(2, true);
        stepIndicator.setStepSelected(3, true);
        stepIndicator.setStepChecked(4, true);
    }

    @Override public TextFieldPresenter.TextFieldView getRemarksInputView() {
        return remarksInput;
    }

    @Override
    public void onNextClicked() {
        // Moves to the review screen, which shows the remarks again with every other answer.
        Flow.get(this).set(ReviewView.key);
    }

    public static abstract class Key extends ClassKey implements Parcelable {

        static Key create() {
            return new AutoValue_RemarksView_Key();
        }
    }
}
