/*
 * Editable form for correcting the scanned passport values, giving the presenter one field view
 * per value through the ScanSuggestCorrectionScreen getters. The five fields are built in code
 * during initView and inserted into the inherited formContainer. The optional clear button emits
 * into clearPageSubject, but only after a confirmation dialog. Finishing navigates back rather
 * than opening another screen.
 */
package com.bradador.crewmanagement.widget.scan;

import android.content.Context;
import android.os.Parcelable;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.passportscan.ScanSuggestCorrectionPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Date;

public class ScanSuggestCorrectionView extends FormView implements ScanSuggestCorrectionPresenter.ScanSuggestCorrectionScreen {

  /**
   * Emits only when the user confirms the clear-page dialog, and getSubmitEvents returns it. Being
   * a PublishProcessor, it drops confirmations made before anything subscribes.
   */
  protected final FlowableProcessor<Singleton> clearPageSubject = PublishProcessor.create();

  /**
   * The key has no properties, so every key for this screen is equal to every other.
   */
  public final static Key key = Key.create();

  private ChoiceInputFieldView nationalityView;

  private TextInputFieldView passportNumberView;

  private DatePickerField dateOfIssueView;

  private TextInputFieldView placeOfIssueView;

  private DatePickerField dateOfExpiryView;

  private Button clearButton;

  public ScanSuggestCorrectionView(Context context) {
    super(context);
  }

  @Override
  public Flowable<Singleton> getSubmitEvents() {
    return clearPageSubject;
  }

  @Override
  protected void initView() {
    super.initView();

    nationalityView = new ChoiceInputFieldView(getContext());
    passportNumberView = new TextInputFieldView(getContext());
    dateOfIssueView = new DatePickerField(getContext());
    placeOfIssueView = new TextInputFieldView(getContext());
    dateOfExpiryView = new DatePickerField(getContext());

    nationalityView.setSectionEnabled(true);
    // Each view is inserted at index 0 in reverse order, ending up as nationality, passport
    // number, date of issue, place of issue, date of expiry, ahead of any children the layout
    // already put in formContainer.
    formContainer.addView(dateOfExpiryView, 0);
    formContainer.addView(placeOfIssueView, 0);
    formContainer.addView(dateOfIssueView, 0);
    formContainer.addView(passportNumberView, 0);
    formContainer.addView(nationalityView, 0);

    clearButton = findViewById(R.id.clear);
    setupClearButton();
  }

  /**
   * Null-checked because the layout may lack R.id.clear. Calling this again replaces the click
   * listener instead of adding a second one.
   */
  public void setupClearButton() {
    if (clearButton != null) {
      clearButton.setText(R.string.action_clear_page);
      // Asks for confirmation before clearing the page
      clearButton.setOnClickListener(view1 -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.action_clear_page_dialog_title);
        builder.setMessage(R.string.action_clear_page_dialog_content);
        builder.setPositiveButton(R.string.label_yes, (dialog, which) -> clearPageSubject.onNext(Singleton.INSTANCE));
        // The No button has no listener, so it only closes the dialog and nothing is emitted.
        builder.setNegativeButton(R.string.label_no, null);
        builder.show();
      });
    }
  }

  @Override
  public void onNextClicked() {
    // Uses the inherited navigateBack instead of pushing another screen.
    navigateBack();
  }

  /**
   * These getters hand out the concrete field views so they can be bound and read. They return
   * null until initView has run, because only initView assigns the fields.
   */
  @Override
  public FieldPresenter.FieldView<Date> getDateOfExpiryView() {
    return dateOfExpiryView;
  }

  @Override
  public FieldPresenter.FieldView<Date> getDateOfIssueView() {
    return dateOfIssueView;
  }

  @Override
  public TextFieldPresenter.TextFieldView getPassportNumberView() {
    return passportNumberView;
  }

  @Override
  public TextFieldPresenter.TextFieldView getPlaceOfIssueView() {
    return placeOfIssueView;
  }

  @Override
  public ChoiceInputFieldView getNationalityView() {
    return nationalityView;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_scan_suggest_correction;
  }

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_ScanSuggestCorrectionView_Key();
    }
  }
}
