/*
 * Shows the values read from a passport scan and lets the user continue, close, or resend the
 * result. On attach it builds a form with ten passport fields (five scan results and five
 * suggested corrections), loads profile data into it through applicationService, and then binds
 * it. Until that load finishes, bindModel shows the values that setArguments copied from the
 * navigation key. Retry clicks run createSaveObservable, which sends the form through
 * applicationRepository and posts a CorrectionSavedEvent that ScanSuggestCorrectionPresenter
 * listens for. initComponent must run before either source is used, and attach calls it first.
 */
package com.bradador.crewmanagement.passportscan;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.FormSource;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceGraph;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.scan.PassportScanMapper;
import com.bradador.crewmanagement.widget.scan.ScanResultView;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.Arrays;
import java.util.Date;

import com.akaita.java.rxjava2debug.RxJava2Debug;
import timber.log.Timber;

public class ScanResultPresenter extends ModelPresenter<Form, ScanResultPresenter.ScanResultScreen> {

    /**
     * Set by initComponent, which attach calls; null before then.
     */
    protected FormSource applicationRepository;
    protected ProfileSource applicationService;

    /**
     * Fallback values copied from the ScanResultView.Key in setArguments; bindModel shows them
     * only while no model has been loaded.
     */
    String nationality;
    String passportNumber;
    Date dateOfIssue;
    String placeOfIssue;
    Date dateOfExpiry;

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar is only configured when the hosting container provides one.
        Object container = getView().getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbarView.setTitle(getView().getContext().getString(R.string.scan_result_title));
            // Slot 0 shows button 1 (navigates back); slot 1 holds a hidden button 0.
            toolbarView.setButton(0, 1, true);
            toolbarView.setButton(1, 0, false);
            toolbarView.setVisibility(View.VISIBLE);

            // A new click subscription is made on each resume and handed to addPausedDisposable;
            // only id 1, the visible back button, is acted on.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(buttonId -> {
                if (buttonId == 1) {
                    getView().navigateBack();
                }
            }));
        }
    }

    @Override
    public void bindModel() {
        super.bindModel();

        // With a loaded form, the values come from its scan result fields and the checkmark shows
        // whether the form already holds a scan suggestion. Without a form, the key's values are
        // shown and the checkmark is left unchanged.
        if (getModel() != null) {
            getView().setNationality((String) FormUtils.readFieldValue(getModel(), "passport_scan_result_nationality"));
            getView().setPassportNumber((String) FormUtils.readFieldValue(getModel(), "passport_scan_result_number"));
            getView().setDateOfIssue((Date) FormUtils.readFieldValue(getModel(), "passport_scan_result_date_of_issue"));
            getView().setPlaceOfIssue((String) FormUtils.readFieldValue(getModel(), "passport_scan_result_place_of_issue"));
            getView().setDateOfExpiry((Date) FormUtils.readFieldValue(getModel(), "passport_scan_result_date_of_expiry"));
            getView().setCheckmark(PassportScanMapper.hasScanSuggestion(getModel()));
        } else {
            getView().setNationality(nationality);
            getView().setPassportNumber(passportNumber);
            getView().setDateOfIssue(dateOfIssue);
            getView().setPlaceOfIssue(placeOfIssue);
            getView().setDateOfExpiry(dateOfExpiry);
        }

    }

    /**
     * Builds a Single that does its work on each subscription. It adds the ten passport field
     * definitions with empty values to the model and sends the model through
     * applicationRepository.fetchForm. On success it posts CorrectionSavedEvent and then emits
     * Singleton.INSTANCE; errors are logged and passed on.
     */
    protected Single<Singleton> createSaveObservable() {
        return Single.create((SingleOnSubscribe<Singleton>) emitter -> {
            // The field definitions are only added when both a model and a view exist; fetchForm
            // is called either way.
            if (getModel() != null && getView() != null) {
                getModel().addField(FormUtils.buildTextField("passport_scan_result_nationality", getView().getContext().getString(R.string.scan_result_nationality), null));
                getModel().addField(FormUtils.buildTextField("passport_scan_result_number", getView().getContext().getString(R.string.scan_result_passport_number), null));
                getModel().addField(FormUtils.buildDateField("passport_scan_result_date_of_issue", getView().getContext().getString(R.string.scan_result_date_of_issue), null));
                getModel().addField(FormUtils.buildTextField("passport_scan_result_place_of_issue", getView().getContext().getString(R.string.scan_result_place_of_issue), null));
                getModel().addField(FormUtils.buildDateField("passport_scan_result_date_of_expiry", getView().getContext().getString(R.string.scan_result_date_of_expiry), null));
                getModel().addField(FormUtils.buildDropdownField("passport_scan_suggest_nationality",
                        getView().getContext().getString(R.string.scan_suggest_correction_nationality),
                        getView().getContext().getString(R.string.scan_suggest_correction_nationality),
                        Arrays.asList(getView().getContext().getResources().getStringArray(R.array.nationalities)), null, null));
                getModel().addField(FormUtils.buildTextField("passport_scan_suggest_number", getView().getContext().getString(R.string.scan_suggest_correction_passport_number), null));
                getModel().addField(FormUtils.buildDateField("passport_scan_suggest_date_of_issue", getView().getContext().getString(R.string.scan_suggest_correction_date_of_issue), null));
                getModel().addField(FormUtils.buildTextField("passport_scan_suggest_place_of_issue", getView().getContext().getString(R.string.scan_suggest_correction_place_of_issue), null));
                getModel().addField(FormUtils.buildDateField("passport_scan_suggest_date_of_expiry", getView().getContext().getString(R.string.scan_suggest_correction_date_of_expiry), null));
            }

            // The inner subscription is separate from the emitter. The isDisposed checks keep a
            // result from reaching a subscriber that has already gone; in RxJava 2, an onError on
            // a disposed emitter would otherwise be routed to the global error handler.
            applicationRepository.fetchForm(getModel()).compose(Schedulers.singleDefault()).subscribe(_ignore -> {
                // Posted before the emitter fires, so the suggestion screen rebuilds its fields
                // after every successful save, whether or not anything still subscribes here.
                EventBus.getInstance().post(new ScanSuggestCorrectionPresenter.CorrectionSavedEvent());

                if (!emitter.isDisposed()) {
                    emitter.onSuccess(Singleton.INSTANCE);
                }
            }, error -> {
                Timber.e(error);

                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            });
        });
    }

    @Override
    public void setArguments(Object arguments) {
        // Any other argument type leaves the fallback fields untouched; the base class receives
        // the arguments in both cases, after the copy.
        if (arguments instanceof ScanResultView.Key) {
            ScanResultView.Key key = (ScanResultView.Key) arguments;
            nationality = key.nationality();
            passportNumber = key.passportNumber();
            dateOfIssue = key.dateOfIssue();
            placeOfIssue = key.placeOfIssue();
            dateOfExpiry = key.dateOfExpiry();
        }

        super.setArguments(arguments);
    }

    /**
     * Builds a new dependency graph from the given context on every call and takes both sources
     * from it.
     */
    void initComponent(Context context) {
        ResourceComponent.ResourceComponentBuilder builder = ResourceComponent.builder();
        builder.setModule(new ResourceModule(context));

        ResourceGraph component = builder.build();
        applicationService = component.profileSource();
        applicationRepository = component.formSource();
    }

    @Override
    public void attach(ScanResultScreen screen) {
        super.attach(screen);

        // Setup only runs if the base class reports a view after super.attach.
        if (getView() != null) {
            initComponent(screen.getContext());

            Form.Builder builder = new Form.Builder();
            // The id and type sent with the profile request are fixed values.
            builder.setFormId("abcd-full");
            builder.setType("full_application");
            builder.addField(FormUtils.buildTextField("passport_scan_result_nationality", screen.getContext().getString(R.string.scan_result_nationality), null));
            builder.addField(FormUtils.buildTextField("passport_scan_result_number", screen.getContext().getString(R.string.scan_result_passport_number), null));
            builder.addField(FormUtils.buildDateField("passport_scan_result_date_of_issue", screen.getContext().getString(R.string.scan_result_date_of_issue), null));
            builder.addField(FormUtils.buildTextField("passport_scan_result_place_of_issue", screen.getContext().getString(R.string.scan_result_place_of_issue), null));
            builder.addField(FormUtils.buildDateField("passport_scan_result_date_of_expiry", screen.getContext().getString(R.string.scan_result_date_of_expiry), null));
            // The dropdown's choices are the entries of the nationalities string array, in
            // resource order.
            builder.addField(FormUtils.buildDropdownField("passport_scan_suggest_nationality", screen.getContext().getString(R.string.scan_suggest_correction_nationality),
                    getView().getContext().getString(R.string.scan_suggest_correction_nationality),
                    Arrays.asList(getView().getContext().getResources().getStringArray(R.array.nationalities)), null, null));
            builder.addField(FormUtils.buildTextField("passport_scan_suggest_number", screen.getContext().getString(R.string.scan_suggest_correction_passport_number), null));
            builder.addField(FormUtils.buildDateField("passport_scan_suggest_date_of_issue", screen.getContext().getString(R.string.scan_suggest_correction_date_of_issue), null));
            builder.addField(FormUtils.buildTextField("passport_scan_suggest_place_of_issue", screen.getContext().getString(R.string.scan_suggest_correction_place_of_issue), null));
            builder.addField(FormUtils.buildDateField("passport_scan_suggest_date_of_expiry", screen.getContext().getString(R.string.scan_suggest_correction_date_of_expiry), null));

            Form form = builder.build();
            // Profile values are merged into the prebuilt form, which then becomes the model, so
            // bindModel switches from key values to form values at this point. A failure is only
            // logged, which leaves the key values on screen.
            addDisposable(applicationService.fetchProfile(form).compose(Schedulers.singleDefault()).subscribe(result -> {
                form.mergeFields(result.getMember());
                setModel(form);
                bindModel();
            }, error -> {
                Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
            }));

            addDisposable(screen.getNextClicks().subscribe(_ignore -> screen.openNext()));
            // flatMapMaybe starts a save for every retry click, even while an earlier save is
            // still running. onErrorComplete turns a failed save into an empty Maybe so the click
            // stream stays subscribed, and showRetry runs only after a save succeeds.
            addDisposable(screen.getRetryClicks()
                    .flatMapMaybe(_ignore -> createSaveObservable().toMaybe().onErrorComplete())
                    .subscribe(_ignore -> screen.showRetry())
            );
            addDisposable(screen.getCloseClicks().subscribe(_ignore -> screen.closeScreen()));
        }
    }

    /**
     * The contract the view fulfils: setters for the five displayed values and the checkmark,
     * click streams that attach subscribes to, and the actions those subscriptions call.
     */
    public interface ScanResultScreen extends BasePresenter.MvpView, FormPresenter.FormView {

        void setNationality(String nationality);

        void setPassportNumber(String passportNumber);

        void setDateOfIssue(Date dateOfIssue);

        void setPlaceOfIssue(String placeOfIssue);

        void setDateOfExpiry(Date dateOfExpiry);

        void setCheckmark(boolean checkmark);

        Flowable<Singleton> getNextClicks();

        void openNext();

        void closeScreen();

        void showRetry();

        Flowable<Singleton> getRetryClicks();

        Flowable<Singleton> getCloseClicks();
    }

    /**
     * Chosen when the navigation argument is a ScanResultView.Key. The presenter is created
     * without dependencies and builds them itself in attach.
     */
    public static final class ScanResultFactory implements BasePresenter.ViewFactory<ScanResultPresenter, ScanResultScreen> {

        @Override
        public boolean matches(Object view) {
            return view instanceof ScanResultView.Key;
        }

        @Override
        public ScanResultScreen createView(Context context) {
            return new ScanResultView(context);
        }

        @Override
        public ScanResultPresenter createPresenter(Context context) {
            return new ScanResultPresenter();
        }
    }

}
