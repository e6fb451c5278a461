/*
 * Single-field form for free-text sea service remarks. initView adds one multi-line input capped
 * at 500 characters, and getRemarksInputView hands it to the RemarksScreen logic. Next simply
 * returns to the previous screen.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.inputmethod.EditorInfo;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.review.full.RemarksScreen;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.MultiLineTextField;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

public class SeaServiceExperienceRemarksView extends FormView implements RemarksScreen.RemarksScreenView {

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {

    static Key create() {
      return new AutoValue_SeaServiceExperienceRemarksView_Key();
    }
  }

  /**
   * Shared key; SeaServiceExperienceListView's remarks button navigates here with it.
   */
  public static final SeaServiceExperienceRemarksView.Key key = SeaServiceExperienceRemarksView.Key.create();

  private MultiLineTextField remarksInputView;

  public SeaServiceExperienceRemarksView(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_full_form;
  }

  @Override
  protected void initView() {
    super.initView();
    remarksInputView = new MultiLineTextField(getContext());
    // Allows several lines, capitalises each sentence and asks the keyboard for long-message
    // input.
    remarksInputView.setInputType(EditorInfo.TYPE_CLASS_TEXT
        | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES
        | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        | EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE
        | EditorInfo.TYPE_TEXT_VARIATION_LONG_MESSAGE);
    // Caps the remarks at 500 characters.
    remarksInputView.setMaxLength(true, 500);
    formContainer.addView(remarksInputView);
  }

  @Override
  public void onNextClicked() {
    // Saves nothing here and only steps back to the previous screen.
    navigateBack();
  }

  @Override public TextFieldPresenter.TextFieldView getRemarksInputView() {
    return remarksInputView;
  }
}
