/*
 * Lets the user correct passport scan values and save the corrections. Five field presenters are
 * linked to the form's suggestion fields through getFieldValues and to the screen's field views
 * through getChildPresenters. When the form holds no suggestion yet, bindModel prefills the views
 * from the scan result fields. The toolbar save button copies the views into the model with
 * updateModel and submits the form. applySuggestions re-adds the suggestion fields and rebinds the
 * field presenters; it runs on the screen's submit events and on each CorrectionSavedEvent from
 * ScanResultPresenter, from attach until onDetach.
 */
package com.bradador.crewmanagement.passportscan;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.scan.PassportScanMapper;
import com.bradador.crewmanagement.widget.scan.ScanSuggestCorrectionView;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import com.akaita.java.rxjava2debug.RxJava2Debug;
import timber.log.Timber;

public class ScanSuggestCorrectionPresenter extends FormPresenter<ScanSuggestCorrectionPresenter.ScanSuggestCorrectionScreen> {

    /**
     * Kept in a final field so that onDetach passes the same instance to unregister that attach
     * registered.
     */
    private final Consumer<CorrectionSavedEvent> reloadListener = (_ignore) -> applySuggestions();

    // Fields
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> nationalityField = new FeaturedChoiceFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> passportNumberField = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfIssueField = new DateFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> placeOfIssueField = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfExpiryField = new DateFieldPresenter<>();

    public ScanSuggestCorrectionPresenter(Context androidContext) {
        super(androidContext);
    }

    /**
     * Copies the scan result values into the suggestion views as a starting point. Null values and
     * views that are not yet attached are skipped, so nothing is cleared. Only the views change
     * here; the model is not touched.
     */
    private void restoreFromScanResult() {
        String nationality = (String) FormUtils.readFieldValue(getModel(), "passport_scan_result_nationality");
        if (nationalityField.getView() != null
                && nationality != null) {
            nationalityField.getView().setValue(nationality);
        }
        String passportNumber = (String) FormUtils.readFieldValue(getModel(), "passport_scan_result_number");
        if (passportNumberField.getView() != null
                && passportNumber != null) {
            passportNumberField.getView().setValue(passportNumber);
        }
        final Date dateOfIssue = (Date) FormUtils.readFieldValue(getModel(), "passport_scan_result_date_of_issue");
        if (dateOfIssueField.getView() != null
                && dateOfIssue != null) {
            dateOfIssueField.getView().setValue(dateOfIssue);
        }
        String placeOfIssue = (String) FormUtils.readFieldValue(getModel(), "passport_scan_result_place_of_issue");
        if (placeOfIssueField.getView() != null
                && placeOfIssue != null) {
            placeOfIssueField.getView().setValue(placeOfIssue);
        }
        final Date dateOfExpiry = (Date) FormUtils.readFieldValue(getModel(), "passport_scan_result_date_of_expiry");
        if (dateOfExpiryField.getView() != null
                && dateOfExpiry != null) {
            dateOfExpiryField.getView().setValue(dateOfExpiry);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Runs whether or not attach registered the listener, because attach only registers it
        // inside a toolbar container.
        EventBus.getInstance().unregister(CorrectionSavedEvent.class, reloadListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        final ScanSuggestCorrectionScreen screen = getView();

        // The toolbar and its save action exist only inside a toolbar container.
        Object container = screen.getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbarView.setTitle(screen.getContext().getString(R.string.scan_suggest_correction));
            // Slot 0 shows button 2 (navigates back); slot 1 shows button 5 (saves).
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 5, true);
            toolbarView.setVisibility(View.VISIBLE);

            addPausedDisposable(toolbarView.getButtonClicks().subscribe(buttonId -> {
                if (buttonId == 2) {
                    screen.navigateBack();
                } else if (buttonId == 5 && getModel() != null) {
                    updateModel();

                    addDisposable(submitService.fetchForm(getModel()).compose(Schedulers.singleDefault()).subscribe(status -> {
                        screen.onNextClicked();
                    }, error -> {
                        Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
                    }));
                }
            }));
        }
    }

    @Override
    public void bindModel() {
        super.bindModel();

        if (getModel() != null && getView() != null) {
            // Prefill only happens when no suggestion exists, so a saved correction is never
            // replaced by the raw scan values.
            if (!PassportScanMapper.hasScanSuggestion(getModel())) {
                restoreFromScanResult();
            }
        }
    }

    // FormPresenter
    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // Filled on the first call only. The keys link each field presenter to its suggestion
        // field in the model, and applySuggestions iterates this map.
        if (fieldValues.isEmpty()) {
            fieldValues.put(nationalityField, "passport_scan_suggest_nationality");
            fieldValues.put(passportNumberField, "passport_scan_suggest_number");
            fieldValues.put(dateOfIssueField, "passport_scan_suggest_date_of_issue");
            fieldValues.put(placeOfIssueField, "passport_scan_suggest_place_of_issue");
            fieldValues.put(dateOfExpiryField, "passport_scan_suggest_date_of_expiry");
        }

        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // Filled on the first call that has a view; a call made before a view exists returns the
        // empty map, and the next call tries again.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(nationalityField, getView().getNationalityView());
            childPresenters.put(passportNumberField, getView().getPassportNumberView());
            childPresenters.put(dateOfIssueField, getView().getDateOfIssueView());
            childPresenters.put(placeOfIssueField, getView().getPlaceOfIssueView());
            childPresenters.put(dateOfExpiryField, getView().getDateOfExpiryView());
        }

        return childPresenters;
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        return FormUtils.buildPassportScanSection(context, form);
    }

    /**
     * Adds the five suggestion field definitions with empty values. It then gives each field
     * presenter the model field under its key and rebinds it, so the views show what the model now
     * holds. Does nothing unless both a model and a view exist.
     */
    protected void applySuggestions() {
        if (getModel() != null && getView() != null) {
            getModel().addField(FormUtils.buildDropdownField("passport_scan_suggest_nationality",
                    getView().getContext().getString(R.string.scan_suggest_correction_nationality),
                    getView().getContext().getString(R.string.scan_suggest_correction_nationality),
                    Arrays.asList(getView().getContext().getResources().getStringArray(R.array.nationalities)), null, null)
            );
            getModel().addField(FormUtils.buildTextField("passport_scan_suggest_number", getView().getContext().getString(R.string.scan_suggest_correction_passport_number), null));
            getModel().addField(FormUtils.buildDateField("passport_scan_suggest_date_of_issue", getView().getContext().getString(R.string.scan_suggest_correction_date_of_issue), null));
            getModel().addField(FormUtils.buildTextField("passport_scan_suggest_place_of_issue", getView().getContext().getString(R.string.scan_suggest_correction_place_of_issue), null));
            getModel().addField(FormUtils.buildDateField("passport_scan_suggest_date_of_expiry", getView().getContext().getString(R.string.scan_suggest_correction_date_of_expiry), null));

            // The fields must be added before this loop, because each presenter takes its model by
            // key from getModel().getField.
            for (Map.Entry<ModelPresenter, String> entry : getFieldValues().entrySet()) {
                entry.getKey().setModel(getModel().getField(entry.getValue()));
                entry.getKey().bindModel();
            }
        }
    }

    @Override
    public void attach(ScanSuggestCorrectionScreen screen) {
        super.attach(screen);

        // Outside a toolbar container, neither the submit stream nor the event listener is set up,
        // so neither can trigger applySuggestions.
        if (screen.getContainer() instanceof ToolbarPresenter.ToolbarContainer) {
            if (getView() != null) {
                addDisposable(getView().getSubmitEvents().subscribe(_ignore -> {
                    applySuggestions();
                }));
            }

            EventBus.getInstance().register(CorrectionSavedEvent.class, reloadListener);
        }
    }

    /**
     * Exposes one view per field presenter, plus a stream of submit events that attach turns into
     * applySuggestions calls.
     */
    public interface ScanSuggestCorrectionScreen extends FormPresenter.FormView {

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getNationalityView();

        TextFieldPresenter.TextFieldView getPassportNumberView();

        FieldPresenter.FieldView<Date> getDateOfIssueView();

        TextFieldPresenter.TextFieldView getPlaceOfIssueView();

        FieldPresenter.FieldView<Date> getDateOfExpiryView();

        Flowable<Singleton> getSubmitEvents();
    }

    /**
     * Selected for ScanSuggestCorrectionView.Key arguments; unlike ScanResultFactory, it passes
     * the context to the presenter's constructor.
     */
    public static final class ScanSuggestCorrectionFactory implements BasePresenter.ViewFactory<ScanSuggestCorrectionPresenter, ScanSuggestCorrectionScreen> {

        @Override
        public boolean matches(Object view) {
            return view instanceof ScanSuggestCorrectionView.Key;
        }

        @Override
        public ScanSuggestCorrectionScreen createView(Context context) {
            return new ScanSuggestCorrectionView(context);
        }

        @Override
        public ScanSuggestCorrectionPresenter createPresenter(Context context) {
            return new ScanSuggestCorrectionPresenter(context);
        }
    }

    /**
     * Carries no data. Its class is the EventBus key that links a successful save in
     * ScanResultPresenter to applySuggestions here.
     */
    public static final class CorrectionSavedEvent {

    }

}
