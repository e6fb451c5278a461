/*
 * Builds the education form in two blocks, qualification and training, and gives each input widget
 * to EducationPresenter through the EducationContract getters. Each block ends with its own
 * DocumentFieldView, bound to a StringValuePresenter that is created with a fixed name; no
 * contract getter returns the document views, so they are driven only through these holders.
 * onAttachedToWindow subscribes to both document fields and attaches the holders. Next calls
 * navigateBack.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.EducationPresenter;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.DocumentFieldView;
import com.bradador.crewmanagement.widget.form.FloatField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

public class EducationView extends FormView implements EducationPresenter.EducationContract {
    public static final Key KEY = Key.create();

    private LabelField qualificationSectionView;
    private TextInputFieldView educationReceivedView;
    private TextInputFieldView educationNameOfSchoolView;
    /**
     * Year of passing uses a FloatField rather than a text field, and its getter returns it as a
     * raw FieldView.
     */
    private FloatField educationYearOfPassingView;
    private TextInputFieldView educationResultGradeView;

    private LabelField trainingSectionView;
    private TextInputFieldView trainingReceivedView;
    private TextInputFieldView trainingNameOfInstitutionView;
    /**
     * The training dates are DatePickerFields; like the year, their getters return a raw FieldView
     * with no type argument.
     */
    private DatePickerField trainingFromDateView;
    private DatePickerField trainingToDateView;
    private TextInputFieldView trainingResultGradeView;

    /**
     * Both holders are created in initView with fixed names, unlike the per-index holder in
     * CourseDetailsView.
     */
    private StringValuePresenter<StringValuePresenter.StringValueView> degreeDocumentHolder;
    private StringValuePresenter<StringValuePresenter.StringValueView> trainingDocumentHolder;

    /**
     * Both document views are added to formContainer, but no contract getter returns them.
     */
    private DocumentFieldView degreeDocumentView;
    private DocumentFieldView trainingDocumentView;

    public EducationView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // The base setup runs first; everything below adds into the inherited formContainer.
        super.initView();

        qualificationSectionView = new SectionField(getContext());
        educationReceivedView = new TextInputFieldView(getContext());
        educationNameOfSchoolView = new TextInputFieldView(getContext());
        educationYearOfPassingView = new FloatField(getContext());
        educationResultGradeView = new TextInputFieldView(getContext());

        trainingSectionView = new SectionField(getContext());
        trainingReceivedView = new TextInputFieldView(getContext());
        trainingNameOfInstitutionView = new TextInputFieldView(getContext());
        trainingFromDateView = new DatePickerField(getContext());
        trainingToDateView = new DatePickerField(getContext());
        trainingResultGradeView = new TextInputFieldView(getContext());

        // All six free-text fields use CAP_WORDS, so each word starts with a capital. Unlike
        // ContactInformationView, none of them uses the postal-address variation.
        educationReceivedView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        educationNameOfSchoolView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        educationResultGradeView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        trainingReceivedView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        trainingNameOfInstitutionView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        trainingResultGradeView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        // Each holder gets its fixed name at construction, one name per block, and both holders
        // exist before onAttachedToWindow uses them.
        degreeDocumentHolder = new StringValuePresenter<>("education_degree_document_private");
        trainingDocumentHolder = new StringValuePresenter<>("education_training_document_private");

        degreeDocumentView = new DocumentFieldView(getContext());
        trainingDocumentView = new DocumentFieldView(getContext());

        // The qualification block, in display order, closed by the degree document field.
        formContainer.addView(qualificationSectionView);
        formContainer.addView(educationReceivedView);
        formContainer.addView(educationNameOfSchoolView);
        formContainer.addView(educationYearOfPassingView);
        formContainer.addView(educationResultGradeView);
        formContainer.addView(degreeDocumentView);

        // The training block follows the same pattern, with the from-date before the to-date,
        // closed by its own document field.
        formContainer.addView(trainingSectionView);
        formContainer.addView(trainingReceivedView);
        formContainer.addView(trainingNameOfInstitutionView);
        formContainer.addView(trainingFromDateView);
        formContainer.addView(trainingToDateView);
        formContainer.addView(trainingResultGradeView);
        formContainer.addView(trainingDocumentView);
    }

    /**
     * Relies on initView having run first, because the holders and document views are null until
     * then. Each document field's changes update only its own holder.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Both subscriptions go through addSubscription, the same way CourseDetailsView handles
        // its single document field.
        addSubscription(degreeDocumentView.observeInputChanges()
                .subscribe(event -> {
                    degreeDocumentHolder.update();
                }));

        addSubscription(trainingDocumentView.observeInputChanges()
                .subscribe(event -> {
                    trainingDocumentHolder.update();
                }));

        // The holders are attached only after both subscriptions are in place, in the same order
        // CourseDetailsView uses.
        degreeDocumentHolder.attach(degreeDocumentView);
        trainingDocumentHolder.attach(trainingDocumentView);
    }

    @Override
    public void onNextClicked() {
        navigateBack();
    }

    @Override
    public TextFieldPresenter.TextFieldView getEducationNameOfSchoolView() {
        return educationNameOfSchoolView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getEducationQualificationSectionView() {
        return qualificationSectionView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getEducationReceivedView() {
        return educationReceivedView;
    }

    /**
     * Named without the View suffix that the other getters carry; it still returns the grade input
     * widget.
     */
    @Override
    public TextFieldPresenter.TextFieldView getEducationResultGrade() {
        return educationResultGradeView;
    }

    @Override
    public FieldPresenter.FieldView getEducationYearOfPassingView() {
        return educationYearOfPassingView;
    }

    @Override
    public FieldPresenter.FieldView getTrainingFromDateView() {
        return trainingFromDateView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getTrainingNameOfInstitutionView() {
        return trainingNameOfInstitutionView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getTrainingReceivedView() {
        return trainingReceivedView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getTrainingResultGrade() {
        return trainingResultGradeView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getTrainingSectionView() {
        return trainingSectionView;
    }

    @Override
    public FieldPresenter.FieldView getTrainingToDateView() {
        return trainingToDateView;
    }

    @Override
    protected int getLayoutId() {
        // Same form layout as ContactInformationView.
        return R.layout.view_full_form;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_EducationView_Key();
        }
    }
}
