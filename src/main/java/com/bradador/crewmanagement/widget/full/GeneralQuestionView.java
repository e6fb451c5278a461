/*
 * Form for the general questions step. It asks three yes/no questions (visa denied, maritime
 * accident, signed off a ship), each with detail views the presenter can show or hide. After these
 * come the latest salary with its documents and a references section. initView creates every field
 * and adds it to formContainer in display order, and the presenter reaches the fields through the
 * getters. Tapping the references row pushes Singleton.INSTANCE into the stream from
 * getSaveRequests, while close and onNextClicked navigate to ReferenceView.KEY. onAttachedToWindow
 * binds two StringValuePresenters to the document inputs and calls their onDetach when the inputs
 * report detachment.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.GeneralQuestionsFormPresenter;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.CompactTextFieldView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.DocumentFieldView;
import com.bradador.crewmanagement.widget.form.FloatField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Date;

public class GeneralQuestionView extends FormView implements GeneralQuestionsFormPresenter.GeneralQuestionsScreen {
    /**
     * Shared key used to navigate to this screen.
     */
    public static final Key KEY = GeneralQuestionView.Key.create();
    private LabelField latestSalaryDocumentsSection;
    private LabelField referencesSectionView;
    private LabelField referencesLabelView;
    private View deniedVisaSeparator;
    private View maritimeAccidentSeparator;
    private View signedOffSeparator;
    /**
     * Presenters for the two document inputs. Each gets a fixed string identifier in initView and
     * is attached to its input in onAttachedToWindow.
     */
    private StringValuePresenter<StringValuePresenter.StringValueView> maritimeAccidentDocuments;
    private StringValuePresenter<StringValuePresenter.StringValueView> salaryDocuments;
    private DocumentFieldView maritimeAccidentDocumentsInput;
    private DocumentFieldView salaryDocumentsInput;
    private LabelField isDeniedVisaLabelView;
    private BooleanFieldView isDeniedVisaView;
    private TextInputFieldView deniedVisaDetailsView;
    private LabelField isMaritimeAccidentLabelView;
    private BooleanFieldView isMaritimeAccidentView;
    private TextInputFieldView maritimeAccidentDetailsView;
    private LabelField maritimeAccidentDocumentsLabelView;
    private LabelField isSignedOffShipLabelView;
    private BooleanFieldView isSignedOffShipView;
    private LabelField signedOffMessageView;
    private TextInputFieldView
            signedOffVesselNameView;
    private DatePickerField
            signedOffOccurrenceDateView;
    private TextInputFieldView
            signedOffOccurrencePlaceView;
    private TextInputFieldView
            signedOffReasonView;
    private LabelField
            latestSalaryLabelView;
    private FloatField
            latestSalaryView;
    /**
     * A PublishProcessor delivers a click only to subscribers present at that moment and replays
     * nothing to later ones.
     */
    private final FlowableProcessor<Singleton> events = PublishProcessor.create();

    public GeneralQuestionView(Context context) {
        super(context);
    }

    /**
     * Navigates straight to the references screen, with no save request emitted.
     */
    @Override
    public void close() {
        Flow.get(this).set(ReferenceView.KEY);
    }

    public abstract static class Key extends ClassKey implements Parcelable {

        static Key create() {
            return new AutoValue_GeneralQuestionView_Key();
        }
    }

    /**
     * Returns the processor itself typed as a Flowable. Subscribers receive one Singleton for each
     * click on the references row.
     */
    @Override
    public Flowable<Singleton> getSaveRequests() {
        return events;
    }


    @Override
    protected void initView() {
        super.initView();
        Context context = getContext();
        // Question labels are CompactTextFieldViews and answers are BooleanFieldViews. Detail
        // fields are text inputs plus one date picker, and the salary is a FloatField.
        isDeniedVisaLabelView = new CompactTextFieldView(context);
        isDeniedVisaView = new BooleanFieldView(context);
        deniedVisaDetailsView = new TextInputFieldView(context);
        isMaritimeAccidentLabelView = new CompactTextFieldView(context);
        isMaritimeAccidentView = new BooleanFieldView(context);
        maritimeAccidentDetailsView = new TextInputFieldView(context);
        maritimeAccidentDocumentsLabelView = new CompactTextFieldView(context);
        isSignedOffShipLabelView = new CompactTextFieldView(context);
        isSignedOffShipView = new BooleanFieldView(context);
        signedOffMessageView = new CompactTextFieldView(context);
        signedOffVesselNameView = new TextInputFieldView(context);
        signedOffOccurrenceDateView = new DatePickerField(context);
        signedOffOccurrencePlaceView = new TextInputFieldView(context);
        signedOffReasonView = new TextInputFieldView(context);
        latestSalaryLabelView = new CompactTextFieldView(context);
        latestSalaryView = new FloatField(context);
        latestSalaryDocumentsSection = new CompactTextFieldView(context);
        referencesSectionView = new SectionField(context);
        referencesLabelView = new CompactTextFieldView(context);
        // Separators are inflated against formContainer without attaching, so they get its layout
        // params and are added explicitly below. They are kept in fields so the visibility setters
        // can hide each one with its question group.
        deniedVisaSeparator = LayoutInflater.from(getContext()).inflate(R.layout.view_seperator, formContainer, false);
        maritimeAccidentSeparator = LayoutInflater.from(getContext()).inflate(R.layout.view_seperator, formContainer, false);
        signedOffSeparator = LayoutInflater.from(getContext()).inflate(R.layout.view_seperator, formContainer, false);
        // Only the two document labels get titles here; no other label is given a title in this
        // method.
        maritimeAccidentDocumentsLabelView.setTitle(getContext().getString(R.string.full_general_questions_maritime_accident_documents));
        latestSalaryDocumentsSection.setTitle(getContext().getString(R.string.full_general_questions_latest_salary_documents));
        // Each presenter is keyed by a fixed string. Binding to its input waits until
        // onAttachedToWindow, after the inputs below exist.
        maritimeAccidentDocuments = new StringValuePresenter<>("generalQuestionmaritimeAccidentDocument_private");
        salaryDocuments = new StringValuePresenter<>("generalQuestionsalaryDocument_private");

        maritimeAccidentDocumentsInput = new DocumentFieldView(getContext());
        salaryDocumentsInput = new DocumentFieldView(getContext());


        // Denied visa group: label, toggle, details, then its separator. Children appear in the
        // order of these addView calls.
        formContainer.addView(isDeniedVisaLabelView);
        formContainer.addView(isDeniedVisaView);
        formContainer.addView(deniedVisaDetailsView);
        //add seperator
        formContainer.addView(deniedVisaSeparator);

        // Maritime accident group, with its documents label and input placed before the separator.
        formContainer.addView(isMaritimeAccidentLabelView);
        formContainer.addView(isMaritimeAccidentView);
        formContainer.addView(maritimeAccidentDetailsView);
        //add maritime Accident Documents
        formContainer.addView(maritimeAccidentDocumentsLabelView);
        formContainer.addView(maritimeAccidentDocumentsInput);

        //add seperator
        formContainer.addView(maritimeAccidentSeparator);

        // Signed-off group: label, toggle, message, vessel name, date, place and reason, then its
        // separator.
        formContainer.addView(isSignedOffShipLabelView);
        formContainer.addView(isSignedOffShipView);
        formContainer.addView(signedOffMessageView);
        formContainer.addView(signedOffVesselNameView);
        formContainer.addView(signedOffOccurrenceDateView);
        formContainer.addView(signedOffOccurrencePlaceView);
        formContainer.addView(signedOffReasonView);

        //add seperator
        formContainer.addView(signedOffSeparator);

        // Salary group with its documents, followed by the references section title and label.
        formContainer.addView(latestSalaryLabelView);
        formContainer.addView(latestSalaryView);
        formContainer.addView(latestSalaryDocumentsSection);
        formContainer.addView(salaryDocumentsInput);

        formContainer.addView(referencesSectionView);

        formContainer.addView(referencesLabelView);

        // A blank spacer as tall as the space16 dimension and one more separator sit above the
        // references action row.
        formContainer.addView(new View(getContext()), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.space16)));
        formContainer.addView(LayoutInflater.from(getContext()).inflate(R.layout.view_seperator, formContainer, false));

        // The references row reuses the shared list row layout, and its text view gets the
        // references action label.
        ViewGroup controllerRow = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_row_list, formContainer, false);
        formContainer.addView(controllerRow);
        ((TextView) controllerRow.findViewById(R.id.text)).setText(R.string.full_general_questions_action_references);
        // This row does not hand a key to Flow itself. It only emits Singleton.INSTANCE on the
        // save-request stream.
        controllerRow.setOnClickListener(view -> events.onNext(Singleton.INSTANCE));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_general_question;
    }


    /**
     * Next behaves exactly like close and goes to the references screen.
     */
    @Override
    public void onNextClicked() {
        close();
    }


    /**
     * Each getter returns a view made in initView, or null if initView has not yet run.
     */
    @Override
    public TextFieldPresenter.TextFieldView getDeniedVisaDetailsView() {
        return deniedVisaDetailsView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getIsDeniedVisaLabelView() {
        return isDeniedVisaLabelView;
    }

    @Override
    public BooleanFieldPresenter.BooleanFieldView getIsDeniedVisaView() {
        return isDeniedVisaView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getIsMaritimeAccidentLabelView() {
        return isMaritimeAccidentLabelView;
    }

    @Override
    public BooleanFieldPresenter.BooleanFieldView getIsMaritimeAccidentView() {
        return isMaritimeAccidentView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getIsSignedOffShipLabelView() {
        return isSignedOffShipLabelView;
    }

    @Override
    public BooleanFieldPresenter.BooleanFieldView getIsSignedOffShipView() {
        return isSignedOffShipView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getLatestSalaryLabelView() {
        return latestSalaryLabelView;
    }

    @Override
    public FieldPresenter.FieldView<Float> getLatestSalaryView() {
        return latestSalaryView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getMaritimeAccidentDetailsView() {
        return maritimeAccidentDetailsView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getReferencesLabelView() {
        return referencesLabelView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getReferencesSectionView() {
        return referencesSectionView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getSignedOffMessageView() {
        return signedOffMessageView;
    }

    @Override
    public FieldPresenter.FieldView<Date> getSignedOffOccurrenceDateView() {
        return signedOffOccurrenceDateView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getSignedOffOccurrencePlaceView() {
        return signedOffOccurrencePlaceView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getSignedOffReasonView() {
        return signedOffReasonView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getSignedOffVesselNameView() {
        return signedOffVesselNameView;
    }


    /**
     * Needs initView to have created both document inputs. Otherwise the fields are null and this
     * throws.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When an input reports detachment, its presenter's onDetach runs. Both subscriptions are
        // handed to addSubscription.
        addSubscription(maritimeAccidentDocumentsInput.getDetachedEvents().subscribe(event -> {
            maritimeAccidentDocuments.onDetach();
        }));
        addSubscription(salaryDocumentsInput.getDetachedEvents().subscribe(event -> {
            salaryDocuments.onDetach();
        }));
        // Every attach to the window binds both presenters to their inputs again.
        maritimeAccidentDocuments.attach(maritimeAccidentDocumentsInput);
        salaryDocuments.attach(salaryDocumentsInput);
    }

    /**
     * Only the details field and separator follow the flag. The question label and toggle keep
     * their visibility.
     */
    @Override
    public void setDeniedVisaDetailViewsVisibility(boolean visible) {
        deniedVisaDetailsView.setVisibility(visible ? VISIBLE : GONE);
        deniedVisaSeparator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The flag controls the details field, the documents label and input, and the separator, while
     * the question label and toggle are left as they are.
     */
    @Override
    public void setMaritimeAccidentDetailViewsVisibility(boolean visible) {
        maritimeAccidentDetailsView.setVisibility(visible ? VISIBLE : GONE);
        maritimeAccidentDocumentsInput.setVisibility(visible ? VISIBLE : GONE);
        maritimeAccidentSeparator.setVisibility(visible ? VISIBLE : GONE);
        maritimeAccidentDocumentsLabelView.setVisibility(visible ? VISIBLE : GONE);
        maritimeAccidentDocumentsInput.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The flag controls the message, the four detail fields and the separator, leaving the
     * question label and toggle untouched.
     */
    @Override
    public void setSignedOffShipDetailViewsVisibility(boolean visible) {
        signedOffMessageView.setVisibility(visible ? VISIBLE : GONE);
        signedOffOccurrenceDateView.setVisibility(visible ? VISIBLE : GONE);
        signedOffOccurrencePlaceView.setVisibility(visible ? VISIBLE : GONE);
        signedOffReasonView.setVisibility(visible ? VISIBLE : GONE);
        signedOffVesselNameView.setVisibility(visible ? VISIBLE : GONE);
        signedOffSeparator.setVisibility(visible ? VISIBLE : GONE);
    }
}
