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

import d.a_2;
import d.j_2;

import e.a.e_2;
import e.a.j.c_2;

/**
 * Form with name and nationality fields. A tap on proceed is emitted through observeSubmit rather
 * than handled here.
 */
public class PersonalDataProcessingView extends FormView implements GdprPresenter.GdprView {

  private TextInputFieldView nameView;
  private ChoiceInputFieldView nationalityView;

  protected final e.a.j.b_2<Singleton> events = c_2.f();

  private Button proceedButton;

  public PersonalDataProcessingView(Context context) {
    super(context);
  }

  @Override
  public e_2<Singleton> observeSubmit() {
    return events;
  }

  @Override
  public void setConsent(boolean consent) {
    j_2 navigator = j_2.a(this);
    // Rebuild the history: welcome, landing, then the screen for the chosen application type
    d.m.a_2 builder = d.m.h();
    builder.a(WelcomeView.KEY);
    builder.a(LandingView.key);
    // With consent the progress screen follows landing. Without it, the quick confirmation screen
    // does.
    builder.a(consent ? ProgressView.KEY : QuickConfirmationView.key);
    // The history ends with welcome, landing and the target, so this form is not part of the new
    // stack.
    navigator.a(builder.a(), d.c_2.REPLACE);
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    nationalityView = new ChoiceInputFieldView(getContext());
    nameView = new TextInputFieldView(getContext());
    nationalityView.setSectionEnabled(true);
    // Both fields are inserted at index 0, so the name field, added second, sits above
    // nationality. Both appear before anything the layout already holds in formContainer.
    formContainer.addView(nationalityView, 0);
    formContainer.addView(nameView, 0);

    proceedButton = findViewById(R.id.proceed);
    // If the layout has no proceed button, no click listener is set and observeSubmit never emits.
    if (proceedButton != null) {
      proceedButton.setOnClickListener(view -> events.a(Singleton.INSTANCE));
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


  public static abstract class Key extends a_2 implements Parcelable {
    /**
     * The key carries only the application-type flag and no other state.
     */
    public static Key create(boolean isFullApplication) {
      return new AutoValue_PersonalDataProcessingView_Key(isFullApplication);
    }

    public abstract boolean isFullApplication();
  }
}
