/*
 * Read-only screen showing scanned passport values, with actions to suggest a correction, delete,
 * or scan again. Taps are pushed into three PublishProcessors exposed through the ScanResultScreen
 * stream methods. The caller answers through the setters and through openNext, showRetry and
 * closeScreen, which move Flow. A PublishProcessor keeps no history, so taps made before anything
 * subscribes are lost.
 */
package com.bradador.crewmanagement.widget.scan;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.passportscan.ScanResultPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Date;
import flow.Direction;

public class ScanResultView extends FormView implements ScanResultPresenter.ScanResultScreen {
  /**
   * The streams do not follow the method names one to one: suggest-correction taps come out of
   * getNextClicks, delete taps out of getRetryClicks, and scan-again taps out of getCloseClicks.
   */
  protected final FlowableProcessor<Singleton> suggestCorrectionSubject = PublishProcessor.create();
  protected final FlowableProcessor<Singleton> deleteSubject = PublishProcessor.create();
  protected final FlowableProcessor<Singleton> scanAgainSubject = PublishProcessor.create();
  /**
   * Navigation key for this screen, built with every passport property null.
   */
  public static final Key key = Key.create(null, null, null, null, null);

  private TextView nationalityValue;

  private TextView passportNumberValue;

  private TextView dateOfIssueValue;

  private TextView placeOfIssueValue;

  private TextView dateOfExpiryValue;

  private View sectionView;

  private View suggestCorrectionActionView;

  public ScanResultView(Context context) {
    super(context);
  }

  @Override
  public void openNext() {
    Flow.get(this).set(ScanSuggestCorrectionView.key);
  }

  @Override
  public Flowable<Singleton> getCloseClicks() {
    return scanAgainSubject;
  }

  @Override
  public Flowable<Singleton> getRetryClicks() {
    return deleteSubject;
  }

  @Override
  protected void initView() {
    super.initView();
    // Each field row is an included layout with its own title and value children, so lookups go
    // through the row id first. If any of the five rows is missing from the layout, the chained
    // findViewById throws NullPointerException.
    nationalityValue = findViewById(R.id.field_nationality).findViewById(R.id.value);
    passportNumberValue = findViewById(R.id.field_passport_number).findViewById(R.id.value);
    dateOfIssueValue = findViewById(R.id.field_date_of_issue).findViewById(R.id.value);
    placeOfIssueValue = findViewById(R.id.field_place_of_issue).findViewById(R.id.value);
    dateOfExpiryValue = findViewById(R.id.field_date_of_expiry).findViewById(R.id.value);

    ((TextView) findViewById(R.id.field_nationality).findViewById(R.id.title))
        .setText(R.string.scan_result_nationality);
    ((TextView) findViewById(R.id.field_passport_number).findViewById(R.id.title))
        .setText(R.string.scan_result_passport_number);
    ((TextView) findViewById(R.id.field_date_of_issue).findViewById(R.id.title))
        .setText(R.string.scan_result_date_of_issue);
    ((TextView) findViewById(R.id.field_place_of_issue).findViewById(R.id.title))
        .setText(R.string.scan_result_place_of_issue);
    ((TextView) findViewById(R.id.field_date_of_expiry).findViewById(R.id.title))
        .setText(R.string.scan_result_date_of_expiry);

    sectionView = findViewById(R.id.section);
    suggestCorrectionActionView = findViewById(R.id.action_scan_suggest_correction);
    ((TextView) sectionView.findViewById(R.id.text)).setText(R.string.scan_suggest_correction_section);
    ((TextView) suggestCorrectionActionView.findViewById(R.id.text)).setText(R.string.scan_suggest_correction);

    suggestCorrectionActionView.setOnClickListener(view -> suggestCorrectionSubject.onNext(Singleton.INSTANCE));

    // Delete and scan-again buttons are optional in the layout and are wired only when present.
    // The section and suggest-correction views above are not checked, so the layout must contain
    // them.
    View deleteView = findViewById(R.id.delete);
    if (deleteView != null) {
      deleteView.setOnClickListener(view -> deleteSubject.onNext(Singleton.INSTANCE));
    }

    View scanAgainView = findViewById(R.id.scan_again);
    if (scanAgainView != null) {
      scanAgainView.setOnClickListener(view -> scanAgainSubject.onNext(Singleton.INSTANCE));
    }
  }

  @Override
  public void showRetry() {
    // Retry returns to the previous entry in Flow's history instead of opening a new screen.
    Flow.get(this).goBack();
  }

  @Override
  public Flowable<Singleton> getNextClicks() {
    return suggestCorrectionSubject;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_scan_result;
  }

  @Override
  public void closeScreen() {
    // Replaces this screen with the instruction screen instead of pushing on top of it, so these
    // results leave the history; FORWARD sets the transition direction.
    Flow.get(this)
        .replaceTop(ScanInstructionView.key, Direction.FORWARD);
  }

  @Override
  public void setCheckmark(boolean checked) {
    // GONE rather than INVISIBLE, so a hidden checkmark takes no space in the action row.
    suggestCorrectionActionView.findViewById(R.id.checkMark)
        .setVisibility(checked ? VISIBLE : GONE);
  }

  @Override
  public void setDateOfExpiry(Date value) {
    // A null date shows the "--" placeholder; the string setters below also treat empty text as
    // missing.
    dateOfExpiryValue.setText(value == null ? "--" : FormatUtils.formatDayMonthYear(value));
  }

  @Override
  public void setDateOfIssue(Date value) {
    dateOfIssueValue.setText(value == null ? "--" : FormatUtils.formatDayMonthYear(value));
  }

  @Override
  public void setNationality(String value) {
    nationalityValue.setText(value == null || value.isEmpty() ? "--" : value);
  }

  @Override
  public void setPassportNumber(String value) {
    passportNumberValue.setText(value == null || value.isEmpty() ? "--" : value);
  }

  @Override
  public void setPlaceOfIssue(String value) {
    placeOfIssueValue.setText(value == null || value.isEmpty() ? "--" : value);
  }

  /**
   * AutoValue key carrying the five scan values; the generated AutoValue_ScanResultView_Key
   * supplies the accessors and value-based equals.
   */
  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create(String nationality,
        String passportNumber,
        Date dateOfIssue,
        String placeOfIssue,
        Date dateOfExpiry) {
      return new AutoValue_ScanResultView_Key(nationality,
          passportNumber,
          dateOfIssue,
          placeOfIssue,
          dateOfExpiry);
    }

    public abstract Date dateOfExpiry();

    public abstract Date dateOfIssue();

    public abstract String nationality();

    public abstract String passportNumber();

    public abstract String placeOfIssue();
  }
}
