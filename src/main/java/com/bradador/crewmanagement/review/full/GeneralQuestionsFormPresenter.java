/*
 * Drives the general-questions page of the full application: three yes/no questions (denied visa,
 * maritime accident, signed off a ship), each with detail inputs, plus a salary number and static
 * labels. buildModel creates the Form, and every field id it uses is also a key string in
 * getFieldValues, which ties each child field presenter to its field. getChildPresenters pairs
 * each of those presenters with its view from GeneralQuestionsScreen. Detail visibility is set
 * from the model in bindModel and then kept current by the value-change subscriptions made in
 * attach. The toolbar set up in onResume submits the form through submitService and then asks the
 * view to move on.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.FloatFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.widget.full.GeneralQuestionView;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class GeneralQuestionsFormPresenter extends FormPresenter<GeneralQuestionsFormPresenter.GeneralQuestionsScreen> {

    /**
     * Contract the hosting view must fulfil: one getter per child field view, three setters that
     * show or hide the detail block under each yes/no question, close, and a stream of save
     * requests. getChildPresenters calls each getter, once a view is attached, to pair it with its
     * presenter.
     */
    public interface GeneralQuestionsScreen extends FormPresenter.FormView {
        TitledFieldPresenter.TitledFieldView getIsDeniedVisaLabelView();
        BooleanFieldPresenter.BooleanFieldView getIsDeniedVisaView();
        TextFieldPresenter.TextFieldView getDeniedVisaDetailsView();
        TitledFieldPresenter.TitledFieldView getIsMaritimeAccidentLabelView();
        BooleanFieldPresenter.BooleanFieldView getIsMaritimeAccidentView();
        TextFieldPresenter.TextFieldView getMaritimeAccidentDetailsView();
        TitledFieldPresenter.TitledFieldView getIsSignedOffShipLabelView();
        BooleanFieldPresenter.BooleanFieldView getIsSignedOffShipView();
        TitledFieldPresenter.TitledFieldView getSignedOffMessageView();
        TextFieldPresenter.TextFieldView getSignedOffVesselNameView();
        FieldPresenter.FieldView<Date> getSignedOffOccurrenceDateView();
        TextFieldPresenter.TextFieldView getSignedOffOccurrencePlaceView();
        TextFieldPresenter.TextFieldView getSignedOffReasonView();
        TitledFieldPresenter.TitledFieldView getLatestSalaryLabelView();
        FieldPresenter.FieldView<Float> getLatestSalaryView();
        TitledFieldPresenter.TitledFieldView getReferencesSectionView();
        TitledFieldPresenter.TitledFieldView getReferencesLabelView();
        void setDeniedVisaDetailViewsVisibility(boolean isVisible);
        void setMaritimeAccidentDetailViewsVisibility(boolean isVisible);
        void setSignedOffShipDetailViewsVisibility(boolean isVisible);
        void close();
        Flowable<Singleton> getSaveRequests();
    }

    /**
     * Child presenters, one per form field. Each instance is a key in both fieldValues and
     * childPresenters, so the same object links a field id to its view. The label, message and
     * section presenters are typed over DisplayField and carry no answer.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>
            isDeniedVisaLabel = new TitledFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> isDeniedVisa = new BooleanFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> deniedVisaDetails = new TextFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>
            isMaritimeAccidentLabel = new TitledFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> isMaritimeAccident = new BooleanFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> maritimeAccidentDetails =
            new TextFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>
            isSignedOffShipLabel = new TitledFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> isSignedOffShip = new BooleanFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> signedOffMessage =
            new TitledFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> signedOffVesselName =
            new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> signedOffOccurrenceDate = new DateFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> signedOffOccurrencePlace =
            new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> signedOffReason = new TextFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>
            latestSalaryLabel = new TitledFieldPresenter<>();
    private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> latestSalary = new FloatFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>
            referencesSection = new TitledFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>
            referencesLabel = new TitledFieldPresenter<>();

    public GeneralQuestionsFormPresenter(Context context) {
        super(context);
    }

    /**
     * The toolbar is set up only when the container is a ToolbarPresenter.ToolbarContainer; in any
     * other container no title, buttons or click handling exist. The click subscription is made
     * again on every resume and registered with addPausedDisposable.
     */
    @Override
    public void onResume() {
        super.onResume();
        BasePresenter.MvpView container = getView().getContainer();
        if(container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(getView().getContext().getString(R.string.full_general_questions_title));
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 5, true);
            toolbarView.setVisibility(View.VISIBLE);
            // Action 2 goes back, action 5 saves the form and moves on
            addPausedDisposable(toolbarView.getButtonClicks()
                    .subscribe((id) -> {
                        if(id == 2) {
                            getView().navigateBack();
                        } else if(id == 5) {
                            // With no model yet, or when canSave() returns false, nothing is
                            // submitted and the page stays where it is. updateModel runs before
                            // the model is cast and passed to submitService.fetchForm, so the two
                            // steps keep that order.
                            if(getModel() != null && canSave()) {
                                updateModel();
                                // onNextClicked runs only after the submit single emits a value;
                                // on error the enhanced stack trace is logged through Timber and
                                // no navigation happens. This inner subscription uses
                                // addDisposable, not addPausedDisposable.
                                addDisposable(submitService.fetchForm((Form)getModel())
                                        .compose(Schedulers.singleDefault())
                                        .subscribe((s) -> {
                                            getView().onNextClicked();
                                        }, (e) -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
                            }
                        }
                    }));
        }
    }

    /**
     * Runs after the base binding, then sets the three detail blocks from the values now held by
     * the boolean field presenters. A block is shown only when its presenter has a model whose
     * value is Boolean.TRUE; a missing model, a null value or false hides it. Example:
     * isDeniedVisa bound to a field whose value is null gives false, so the denied-visa details
     * stay hidden until yes is picked.
     */
    @Override
    public void bindModel() {
        super.bindModel();
        if(getView() != null) {
            updateDeniedVisaVisibility(isDeniedVisa.getModel() != null && Boolean.TRUE.equals(
                    isDeniedVisa.getModel().getValue()));
            updateMaritimeAccidentVisibility(isMaritimeAccident.getModel() != null && Boolean.TRUE.equals(
                    isMaritimeAccident.getModel().getValue()));
            updateSignedOffShipVisibility(isSignedOffShip.getModel() != null && Boolean.TRUE.equals(
                    isSignedOffShip.getModel().getValue()));
        }
    }

    /**
     * Filled on the first call and reused afterwards. Every string here also appears as a field id
     * in buildModel, including the spelling full-generalQuestion-isMartimeAccident-label, so a
     * rename has to be made in both places for the presenter to keep its field.
     */
    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        if(fieldValues.isEmpty()) {
            fieldValues.put(isDeniedVisaLabel, "full-generalQuestion-isDeniedVisa-label");
            fieldValues.put(isDeniedVisa, "generalQuestionisDeniedVisa");
            fieldValues.put(deniedVisaDetails, "generalQuestiondeniedVisaDetails");
            fieldValues.put(isMaritimeAccidentLabel, "full-generalQuestion-isMartimeAccident-label");
            fieldValues.put(isMaritimeAccident, "generalQuestionisAccident");
            fieldValues.put(maritimeAccidentDetails, "generalQuestionmaritimeAccidentDetails");
            fieldValues.put(isSignedOffShipLabel, "full-generalQuestion-isSignedOffShip-label");
            fieldValues.put(isSignedOffShip, "generalQuestionisSignedOff");
            fieldValues.put(signedOffMessage, "full-generalQuestion-isSignedOffShip-message");
            fieldValues.put(signedOffVesselName, "generalQuestionsignedOffVesselName");
            fieldValues.put(signedOffOccurrenceDate, "generalQuestionsignedOffOccurrenceDate");
            fieldValues.put(signedOffOccurrencePlace, "generalQuestionsignedOffOccurrencePlace");
            fieldValues.put(signedOffReason, "generalQuestionsignedOffReason");
            fieldValues.put(latestSalaryLabel, "full-generalQuestion-latestSalary-label");
            fieldValues.put(latestSalary, "generalQuestionlatestSalary");
            fieldValues.put(referencesSection, "full-generalQuestion-referencesSection");
            fieldValues.put(referencesLabel, "full-generalQuestion-referencesSection-label");
        }
        return fieldValues;
    }

    /**
     * Filled only when the map is empty and a view is attached; called before that, it returns the
     * empty map and fills on a later call. Once filled, the view getters are not called again.
     */
    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        if(childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(isDeniedVisaLabel, getView().getIsDeniedVisaLabelView());
            childPresenters.put(isDeniedVisa, getView().getIsDeniedVisaView());
            childPresenters.put(deniedVisaDetails, getView().getDeniedVisaDetailsView());
            childPresenters.put(isMaritimeAccidentLabel, getView().getIsMaritimeAccidentLabelView());
            childPresenters.put(isMaritimeAccident, getView().getIsMaritimeAccidentView());
            childPresenters.put(maritimeAccidentDetails, getView().getMaritimeAccidentDetailsView());
            childPresenters.put(isSignedOffShipLabel, getView().getIsSignedOffShipLabelView());
            childPresenters.put(isSignedOffShip, getView().getIsSignedOffShipView());
            childPresenters.put(signedOffMessage, getView().getSignedOffMessageView());
            childPresenters.put(signedOffVesselName, getView().getSignedOffVesselNameView());
            childPresenters.put(signedOffOccurrenceDate, getView().getSignedOffOccurrenceDateView());
            childPresenters.put(signedOffOccurrencePlace, getView().getSignedOffOccurrencePlaceView());
            childPresenters.put(signedOffReason, getView().getSignedOffReasonView());
            childPresenters.put(latestSalaryLabel, getView().getLatestSalaryLabelView());
            childPresenters.put(latestSalary, getView().getLatestSalaryView());
            childPresenters.put(referencesSection, getView().getReferencesSectionView());
            childPresenters.put(referencesLabel, getView().getReferencesLabelView());
        }
        return childPresenters;
    }

    /**
     * Each of the three visibility helpers does nothing when no view is attached, so bindModel and
     * the attach subscriptions can call them without their own view check.
     */
    private void updateMaritimeAccidentVisibility(boolean isVisible) {
        if(getView() != null) {
            getView().setMaritimeAccidentDetailViewsVisibility(isVisible);
        }
    }

    private void updateSignedOffShipVisibility(boolean isVisible) {
        if(getView() != null) {
            ClickThrottle.isThrottled(Integer.valueOf(getView().getSignedOffOccurrenceDateView().hashCode()));
            getView().setSignedOffShipDetailViewsVisibility(isVisible);
        }
    }

    private void updateDeniedVisaVisibility(boolean isVisible) {
        if(getView() != null) {
            getView().setDeniedVisaDetailViewsVisibility(isVisible);
        }
    }

    /**
     * Registers four subscriptions with addDisposable: value changes of each yes/no view drive the
     * matching detail visibility, and a save request from the view closes it.
     */
    @Override
    public void attach(GeneralQuestionsScreen view) {
        super.attach(view);
        addDisposable(view.getIsDeniedVisaView()
                .observeValueChanges()
                .subscribe((m) -> {
                    // Changes arrive wrapped; an empty value, false or null hides the details, and
                    // only a present TRUE shows them.
                    updateDeniedVisaVisibility(m.isPresent() && Boolean.TRUE.equals(m.get()));
                }));
        addDisposable(view.getIsMaritimeAccidentView()
                .observeValueChanges()
                .subscribe((m) -> {
                    updateMaritimeAccidentVisibility(m.isPresent() && Boolean.TRUE.equals(m.get()));
                }));
        addDisposable(view.getIsSignedOffShipView()
                .observeValueChanges()
                .subscribe((m) -> {
                    updateSignedOffShipVisibility(m.isPresent() && Boolean.TRUE.equals(m.get()));
                }));
        // A save request from the view only closes it; this path calls neither updateModel nor
        // submitService, unlike toolbar action 5.
        addDisposable(view.getSaveRequests().subscribe((s) -> {
            view.close();
        }));
    }

    /**
     * Builds a fresh Form on every call rather than editing the one passed in. Fields are added in
     * the same order as the keys in getFieldValues; value fields receive the previous form, label
     * fields do not. A null form only leaves the reference id null here and is passed on as is to
     * the FormUtils builders.
     */
    @Override
    protected Form buildModel(Context context, Form form) {
        Form.Builder builder = new Form.Builder();
        // ReviewGeneralQuestionsPresenter looks up this same fixed form id when it has no document
        // type.
        builder.setFormId("abcd-full");
        builder.setReferenceId(form == null ? null : form.getReferenceId());
        builder.setType("full_application");
        builder.addField(FormUtils.buildLabelField("full-generalQuestion-isDeniedVisa-label",
                context.getString(R.string.full_general_questions_denied_visa_label)));
        // Check fields get a null title; the question text lives in the separate label field added
        // just before, and the two strings are the offered choices.
        builder.addField(FormUtils.buildCheckField("generalQuestionisDeniedVisa",
                null,
                context.getString(R.string.label_yes),
                context.getString(R.string.label_no),
                form));
        builder.addField(FormUtils.buildTextField("generalQuestiondeniedVisaDetails",
                context.getString(R.string.full_general_questions_denied_visa_details),
                form));
        builder.addField(FormUtils.buildLabelField("full-generalQuestion-isMartimeAccident-label",
                context.getString(R.string.full_general_questions_maritime_accident_label)));
        builder.addField(FormUtils.buildCheckField("generalQuestionisAccident",
                null,
                context.getString(R.string.label_yes),
                context.getString(R.string.label_no),
                form));
        builder.addField(FormUtils.buildTextField("generalQuestionmaritimeAccidentDetails",
                context.getString(R.string.full_general_questions_maritime_accident_details),
                form));
        builder.addField(FormUtils.buildLabelField("full-generalQuestion-isSignedOffShip-label",
                context.getString(R.string.full_general_questions_signed_off_ship_label)));
        builder.addField(FormUtils.buildCheckField("generalQuestionisSignedOff",
                null,
                context.getString(R.string.label_yes),
                context.getString(R.string.label_no),
                form));
        // Display text added after the signed-off question; like every label field here it gets no
        // form and holds no answer.
        builder.addField(FormUtils.buildLabelField("full-generalQuestion-isSignedOffShip-message",
                context.getString(R.string.full_general_questions_signed_off_ship_message)));
        builder.addField(FormUtils.buildTextField("generalQuestionsignedOffVesselName",
                context.getString(R.string.full_general_questions_signed_off_ship_vessel_name),
                form));
        builder.addField(FormUtils.buildDateField("generalQuestionsignedOffOccurrenceDate",
                context.getString(R.string.full_general_questions_signed_off_ship_occurrence_date),
                form));
        builder.addField(FormUtils.buildTextField("generalQuestionsignedOffOccurrencePlace",
                context.getString(R.string.full_general_questions_signed_off_ship_occurrence_place),
                form));
        builder.addField(FormUtils.buildTextField("generalQuestionsignedOffReason",
                context.getString(R.string.full_general_questions_signed_off_ship_reason),
                form));
        builder.addField(FormUtils.buildLabelField("full-generalQuestion-latestSalary-label",
                context.getString(R.string.full_general_questions_latest_salary_label)));
        // Number field bound to the FloatFieldPresenter latestSalary, so its value is handled as a
        // Float.
        builder.addField(FormUtils.buildNumberField("generalQuestionlatestSalary",
                context.getString(R.string.full_general_questions_latest_salary),
                form));
        // Two label fields close the form: the references heading and its hint, keyed to
        // referencesSection and referencesLabel.
        builder.addField(FormUtils.buildLabelField("full-generalQuestion-referencesSection",
                context.getString(R.string.full_general_questions_references_label)));
        builder.addField(FormUtils.buildLabelField("full-generalQuestion-referencesSection-label",
                context.getString(R.string.full_general_questions_references_hint)));
        return builder.build();
    }

    /**
     * Registers this screen: matches keys of type GeneralQuestionView.Key and creates the
     * GeneralQuestionView and the presenter separately, each from the given Context.
     */
    public static final class Factory implements BasePresenter.ViewFactory<GeneralQuestionsFormPresenter,
            GeneralQuestionsScreen> {

        @Override
        public boolean matches(Object key) {
            return key instanceof GeneralQuestionView.Key;
        }

        @Override
        public GeneralQuestionsScreen createView(Context context) {
            return new GeneralQuestionView(context);
        }

        @Override
        public GeneralQuestionsFormPresenter createPresenter(Context context) {
            return new GeneralQuestionsFormPresenter(context);
        }
    }
}
