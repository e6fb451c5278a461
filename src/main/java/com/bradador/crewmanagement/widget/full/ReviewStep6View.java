/*
 * Final review screen of the full application. It adds a general-question link row and a
 * references row to item_container and returns them from getViews. Submit and SMS-verify buttons
 * both start hidden until showMissingPhone or showPhoneOk picks one. Confirming the submit dialog
 * shows progress and emits on uploadSignal, and the verify button emits on loadSignal. The
 * remaining callbacks navigate to the phone screens, or replace the history so the confirmation
 * screen is on top.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.review.full.ReviewStep6Presenter;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.LandingView;
import com.bradador.crewmanagement.widget.WelcomeView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberConfirmView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberInputView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Direction;
import flow.Flow;
import flow.History;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

public class ReviewStep6View extends ReviewSectionView implements ReviewStep6Presenter.ReviewStep6Screen {

  /**
   * Has no properties, so every instance is interchangeable; as a ClassKey it names this screen in
   * Flow history.
   */
  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_ReviewStep6View_Key();
    }
  }

  /**
   * One shared key instance that other screens can hand to Flow to reach this view.
   */
  public static final Key key = Key.create();

  /**
   * PublishProcessor keeps no past items, so a click made before anything subscribes to
   * uploadSignal or loadSignal is lost.
   */
  private final FlowableProcessor<Singleton> submitSubject = PublishProcessor.create();
  private final FlowableProcessor<Singleton> verifySmsSubject = PublishProcessor.create();

  /**
   * Assigned in initView; showMissingPhone and showPhoneOk dereference them, so they must not run
   * before initView.
   */
  private View submitButton;
  private View verifySmsButton;

  /**
   * Filled in initView in the same order the rows are added to item_container: the link first,
   * then the references.
   */
  private List<DocumentPresenter.ReviewFieldsContract> views;

  public ReviewStep6View(Context context) {
    super(context);
  }

  @Override protected int getLayoutId() {
    return R.layout.view_full_review_submit;
  }

  @Override public Flowable<Singleton> uploadSignal() {
    return submitSubject;
  }

  @Override public Flowable<Singleton> loadSignal() {
    return verifySmsSubject;
  }

  @Override public void showMissingPhone() {
    submitButton.setVisibility(GONE);
    verifySmsButton.setVisibility(VISIBLE);
  }

  @Override public void showPhoneOk() {
    submitButton.setVisibility(VISIBLE);
    verifySmsButton.setVisibility(GONE);
  }

  @Override protected void initView() {
    super.initView();

    GeneralQuestionLinkView linkToGq = new GeneralQuestionLinkView(getContext());
    ReferenceRowView personalReferences = new ReferenceRowView(getContext());
    views = new ArrayList<>();
    views.add(linkToGq);
    views.add(personalReferences);
    final ViewGroup itemContainer = (ViewGroup) findViewById(R.id.item_container);
    itemContainer.addView(linkToGq);
    itemContainer.addView(personalReferences);

    verifySmsButton = findViewById(R.id.verify_sms);
    submitButton = findViewById(R.id.submit);
    // Submit does not emit directly. It opens a yes/no dialog, and only the yes button shows
    // progress and emits; the no button has a null listener, so it only closes the dialog.
    submitButton.setOnClickListener(v -> {
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
      builder.setTitle(R.string.dialog_application_submit_full_title);
      builder.setMessage(R.string.dialog_application_submit_full_message);
      builder.setNegativeButton(R.string.label_no, null);
      builder.setPositiveButton(R.string.label_yes, (dialog, which) -> {
        dialog.dismiss();
        showProgress();
        submitSubject.onNext(Singleton.INSTANCE);
      });
      builder.show();
    });
    verifySmsButton.setOnClickListener(v -> verifySmsSubject.onNext(Singleton.INSTANCE));
    // Neither button can be pressed until the phone check calls showMissingPhone or showPhoneOk.
    submitButton.setVisibility(GONE);
    verifySmsButton.setVisibility(GONE);
  }

  /**
   * Passes WelcomeView.KEY, LandingView.key and FullConfirmationView.KEY, in that order, with
   * Direction.REPLACE.
   */
  @Override public void onNextClicked() {
    // Clears the progress shown on submit. FullConfirmationView.KEY is pushed last, so it is on
    // top, and Back from it leads to LandingView and then WelcomeView rather than to this review.
    hideProgress();
    Flow.get(ReviewStep6View.this)
      .setHistory(History.emptyBuilder()
        .push(WelcomeView.KEY)
        .push(LandingView.key)
        .push(FullConfirmationView.KEY)
        .build(), Direction.REPLACE);
  }

  @Override public List<DocumentPresenter.ReviewFieldsContract> getViews() {
    return views;
  }

  /**
   * Opens the phone confirmation screen with this class's simple name as caller tag, the number,
   * its region and the permanent mobile field name.
   */
  @Override public void showPhone(String phoneNumber, String regionCode) {
    Flow.get(this)
      .set(PhoneNumberConfirmView.Key.create(ReviewStep6View.class.getSimpleName(), phoneNumber, regionCode,
        "contactInformation_phoneMobile_permanent"));
  }

  /**
   * Same target field as showPhone, but opens the input screen because there is no number to
   * confirm.
   */
  @Override public void showNoContact() {
    Flow.get(this)
      .set(PhoneNumberInputView.Key.create(ReviewStep6View.class.getSimpleName(),
        "contactInformation_phoneMobile_permanent"));
  }
}
