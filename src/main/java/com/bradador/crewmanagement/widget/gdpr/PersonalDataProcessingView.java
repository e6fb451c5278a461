/*
 * Form screen that puts a name text field and a nationality choice field into the shared form
 * container and sends proceed-button clicks to its presenter as Singleton events. When the
 * presenter calls setConsent, the screen replaces the whole navigation history with welcome,
 * landing, and then either the progress screen or the quick confirmation screen. Its parcelable
 * Key records whether the flow is for a full application.
 */
package com.bradador.crewmanagement.widget.gdpr;

import android.content.Context;
import android.os.Parcelable;
import android.widget.Button;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.gdpr.GdprPresenter;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.LandingView;
import com.bradador.crewmanagement.widget.WelcomeView;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.bradador.crewmanagement.widget.full.ProgressView;
import com.bradador.crewmanagement.widget.quick.QuickConfirmationView;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import flow.Direction;
import flow.History;
import io.reactivex.processors.FlowableProcessor;

public class PersonalDataProcessingView extends FormView implements GdprPresenter.GdprView {

  private TextInputFieldView nameView;
  private ChoiceInputFieldView nationalityView;

  /**
   * A PublishProcessor does not replay, so clicks made before anyone subscribes are lost.
   */
  protected final FlowableProcessor<Singleton> events = PublishProcessor.create();

  private Button proceedButton;

  public PersonalDataProcessingView(Context context) {
    super(context);
  }

  @Override
  public Flowable<Singleton> observeSubmit() {
    return events;
  }

  @Override
  public void setConsent(boolean consent) {
    Flow navigator = Flow.get(this);
    // Rebuild the history: welcome, landing, then the screen for the chosen application type
    History.Builder builder = History.emptyBuilder();
    builder.push(WelcomeView.KEY);
    builder.push(LandingView.key);
    // With consent true the stack ends on ProgressView. With false it ends on
    // QuickConfirmationView.
    builder.push(consent ? ProgressView.KEY : QuickConfirmationView.key);
    // The new history does not contain this screen, so going back from the top lands on the
    // landing screen.
    navigator.setHistory(builder.build(), Direction.REPLACE);
  }

  @Override
  protected void initView() {
    super.initView();
    nationalityView = new ChoiceInputFieldView(getContext());
    nameView = new TextInputFieldView(getContext());
    nationalityView.setSectionEnabled(true);
    // Both fields go in at index 0, so the name field, added second, ends up above the nationality
    // field.
    formContainer.addView(nationalityView, 0);
    formContainer.addView(nameView, 0);

    proceedButton = findViewById(R.id.proceed);
    // If the layout has no proceed button, the screen never emits a submit event.
    if (proceedButton != null) {
      proceedButton.setOnClickListener(view -> events.onNext(Singleton.INSTANCE));
    }
  }

  @Override
  public TextFieldPresenter.TextFieldView getNameView() {
    return nameView;
  }

  @Override
  public ChoiceInputFieldView getNationalityView() {
    return nationalityView;
  }


  @Override protected int getLayoutId() {
    return R.layout.view_personal_data_processing;
  }


  public static abstract class Key extends ClassKey implements Parcelable {
    /**
     * This is the only way in to the concrete parcelable subclass, whose constructor is
     * package-private.
     */
    public static Key create(boolean isFullApplication) {
      return new AutoValue_PersonalDataProcessingView_Key(isFullApplication);
    }

    public abstract boolean isFullApplication();
  }
}
