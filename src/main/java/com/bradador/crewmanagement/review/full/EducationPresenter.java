/*
 * Shows the education and training page of the full application as a form built from eleven child
 * field presenters: two titled section headers, six text fields, a float field for the year and
 * two date fields. The constructor creates the presenters once. getChildPresenters pairs each
 * presenter with the matching view getter of EducationContract, and getFieldValues pairs each with
 * the form field id it binds to. buildModel leaves the form's shape to FormUtils. On resume the
 * toolbar is set up, and its save click submits the model through submitService and moves on
 * through onNextClicked when the submission succeeds.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.FloatFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.EducationView;

import java.util.Date;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class EducationPresenter extends FormPresenter<EducationPresenter.EducationContract> {

  /**
   * The two section presenters take DisplayField models, so they show headers rather than editable
   * input; the other nine presenters are typed by the value they hold: text, Float or Date.
   */
  private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> qualificationSection;
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> degreeReceived;
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> schoolName;
  private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> yearOfPassing;
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> degreeGrade;
  private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> trainingSection;
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> trainingReceived;
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> trainingInstitute;
  private final DateFieldPresenter<FieldPresenter.FieldView<Date>> trainingFromDate;
  private final DateFieldPresenter<FieldPresenter.FieldView<Date>> trainingToDate;
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> trainingGrade;

  /**
   * Protected, so code outside this package gets instances through EducationPresenterFactory. Each
   * field presenter is created here exactly once and kept for the presenter's lifetime.
   */
  protected EducationPresenter(Context context) {
    super(context);

    qualificationSection = new TitledFieldPresenter<>();
    degreeReceived = new TextFieldPresenter<>();
    schoolName = new TextFieldPresenter<>();
    yearOfPassing = new FloatFieldPresenter<>();
    degreeGrade = new TextFieldPresenter<>();
    trainingSection = new TitledFieldPresenter<>();
    trainingReceived = new TextFieldPresenter<>();
    trainingInstitute = new TextFieldPresenter<>();
    trainingFromDate = new DateFieldPresenter<>();
    trainingToDate = new DateFieldPresenter<>();
    trainingGrade = new TextFieldPresenter<>();
  }

  @Override
  public void onResume() {
    super.onResume();

    // getView() is used without a null check, so onResume relies on a view already being attached.
    BasePresenter.MvpView container = getView().getContainer();
    // When the container does not host a toolbar, none of this setup runs, so this page wires up
    // neither back navigation nor saving.
    if (container instanceof ToolbarPresenter.ToolbarContainer) {
      ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
      toolbarView.setTitle(getView().getContext().getString(R.string.full_education_training_title));
      toolbarView.setButton(0, 2, true);
      toolbarView.setButton(1, 5, true);
      toolbarView.setVisibility(View.VISIBLE);

      addPausedDisposable(
          toolbarView.getButtonClicks()
              .subscribe(buttonId -> {
                // The click handler reacts only to ids 2 and 5, the ids placed on the toolbar just
                // above; any other id is ignored.
                if (buttonId == 2) {
                  ((EducationContract) getView()).navigateBack();
                } else if (buttonId == 5 && getModel() != null) {
                  // The model is updated before it is submitted. A failed submission is only
                  // logged, so the user stays on this page and onNextClicked is not called.
                  updateModel();
                  addDisposable(
                      submitService.fetchForm(getModel())
                          .compose(Schedulers.singleDefault())
                          .subscribe(
                              result -> {
                                ((EducationContract) getView()).onNextClicked();
                              },
                              error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error))));
                }
              }));
    }
  }

  @Override
  protected Map<ModelPresenter, String> getFieldValues() {
    // The map is cleared and refilled on every call, so its keys always match the eleven presenter
    // fields. Each value is the form field id that presenter binds to, including the ids of the
    // two section headers.
    fieldValues.clear();
    fieldValues.put(qualificationSection, "full-educationTraining-educationSection");
    fieldValues.put(degreeReceived, "education_degree");
    fieldValues.put(schoolName, "education_degreeSchool");
    fieldValues.put(yearOfPassing, "education_yearOfPassing");
    fieldValues.put(degreeGrade, "education_degreeGrade");
    fieldValues.put(trainingSection, "full-educationTraining-trainingSection");
    fieldValues.put(trainingReceived, "education_training");
    fieldValues.put(trainingInstitute, "education_trainingInstitute");
    fieldValues.put(trainingFromDate, "education_trainingFrom");
    fieldValues.put(trainingToDate, "education_trainingTo");
    fieldValues.put(trainingGrade, "education_trainingGrade");

    return fieldValues;
  }

  @Override
  protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
    // The map is filled only once, the first time a view is available. Later calls return the
    // cached pairs, and while no view is attached the map stays empty.
    if (childPresenters.isEmpty() && getView() != null) {
      childPresenters.put(qualificationSection, getView().getEducationQualificationSectionView());
      childPresenters.put(degreeReceived, getView().getEducationReceivedView());
      childPresenters.put(schoolName, getView().getEducationNameOfSchoolView());
      childPresenters.put(yearOfPassing, getView().getEducationYearOfPassingView());
      childPresenters.put(degreeGrade, getView().getEducationResultGrade());
      childPresenters.put(trainingSection, getView().getTrainingSectionView());
      childPresenters.put(trainingReceived, getView().getTrainingReceivedView());
      childPresenters.put(trainingInstitute, getView().getTrainingNameOfInstitutionView());
      childPresenters.put(trainingFromDate, getView().getTrainingFromDateView());
      childPresenters.put(trainingToDate, getView().getTrainingToDateView());
      childPresenters.put(trainingGrade, getView().getTrainingResultGrade());
    }

    return childPresenters;
  }

  @Override
  protected Form buildModel(Context context, Form originalForm) {
    // The form structure comes from FormUtils, built from the original form.
    return FormUtils.buildEducationSection(context, originalForm);
  }

  /**
   * Handles navigation keys of type EducationView.Key by creating an EducationView and a new
   * EducationPresenter for them.
   */
  public static final class EducationPresenterFactory
      implements BasePresenter.ViewFactory<EducationPresenter, EducationContract> {
    @Override
    public boolean matches(Object o) {
      return o instanceof EducationView.Key;
    }

    @Override
    public EducationContract createView(Context context) {
      return new EducationView(context);
    }

    @Override
    public EducationPresenter createPresenter(Context context) {
      return new EducationPresenter(context);
    }
  }

  /**
   * Each getter supplies the view for one child presenter in getChildPresenters. The year and the
   * two date getters return the raw FieldView type, and that type is paired with the Float and
   * Date presenters.
   */
  public interface EducationContract extends FormPresenter.FormView {
    TitledFieldPresenter.TitledFieldView getEducationQualificationSectionView();

    TextFieldPresenter.TextFieldView getEducationReceivedView();

    TextFieldPresenter.TextFieldView getEducationNameOfSchoolView();

    FieldPresenter.FieldView getEducationYearOfPassingView();

    TextFieldPresenter.TextFieldView getEducationResultGrade();

    TitledFieldPresenter.TitledFieldView getTrainingSectionView();

    TextFieldPresenter.TextFieldView getTrainingReceivedView();

    TextFieldPresenter.TextFieldView getTrainingNameOfInstitutionView();

    FieldPresenter.FieldView getTrainingFromDateView();

    FieldPresenter.FieldView getTrainingToDateView();

    TextFieldPresenter.TextFieldView getTrainingResultGrade();
  }
}
