/*
 * Runs the passport and visa step of the full application form. Seven child presenters are paired
 * with form field ids and screen widgets through two lazily filled maps, and the Form comes from
 * FormUtils.buildPassportVisaSection. On each bind, the camera shows until a scan result exists,
 * the ECNR input follows the nationality rule, and each visa expiry date shows only while its flag
 * is TRUE; attach re-applies the expiry rule on every user change. The toolbar save proceeds only
 * once a passport scan result is present, and then updateModel runs and the form is submitted.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter.BooleanFieldView;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter.FieldView;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter.TitledFieldView;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.full.PassportVisaView;
import com.bradador.crewmanagement.widget.scan.PassportScanMapper;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class PassportVisaPresenter extends FormPresenter<PassportVisaPresenter.PassportVisaScreen> {

    /**
     * Factory that creates a new PassportVisaView and a new PassportVisaPresenter for keys of type
     * PassportVisaView.Key; matches rejects every other key.
     */
    public static final class PassportVisaFactory implements BasePresenter.ViewFactory<PassportVisaPresenter, PassportVisaScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof PassportVisaView.Key;
        }

        @Override
        public PassportVisaScreen createView(Context context) {
            return new PassportVisaView(context);
        }

        @Override
        public PassportVisaPresenter createPresenter(Context context) {
            return new PassportVisaPresenter(context);
        }
    }

    // <editor-fold desc="Screen">

    public interface PassportVisaScreen extends FormPresenter.FormView {

        /**
         * showScanReview and hideScanReview are driven from attach by observeScanStatus, which
         * decides using the model's scan result rather than the emitted value.
         */
        void showScanReview();

        void hideScanReview();

        void setScanWarningVisibility(boolean visible);

        void setCameraVisibility(boolean visible);

        /**
         * The ECNR visibility setter is called only from bindModel; the two expiry setters are
         * also called from the update helpers on user changes.
         */
        void setPassportEcnrViewVisibility(boolean visible);

        void setUsVisaCdDateOfExpiryViewVisibility(boolean visible);

        void setAuMaritimeVisaDateOfExpiryViewVisibility(boolean visible);

        Flowable<Singleton> observeScanStatus();

        TitledFieldView getPassportSectionView();

        TitledFieldView getPassportEcnrLabelView();

        BooleanFieldView getPassportEcnrView();

        BooleanFieldView getUsVisaCdView();

        FieldView<Date> getUsVisaCdDateOfExpiryView();

        BooleanFieldView getAuMaritimeVisa();

        FieldView<Date> getAuMaritimeVisaDateOfExpiryView();
    }

    // </editor-fold>

    // <editor-fold desc="Presenter">

    private final TitledFieldPresenter<DisplayField, TitledFieldView> passportSection = new TitledFieldPresenter<>();
    /**
     * Title presenters for the passport heading and the ECNR label are mapped to label ids rather
     * than data fields.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldView> ecnrLabel = new TitledFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldView> ecnrView = new BooleanFieldPresenter<>();
    /**
     * Each visa flag presenter governs the visibility of the date presenter declared right after
     * it.
     */
    private final BooleanFieldPresenter<BooleanFieldView> usVisaCdView = new BooleanFieldPresenter<>();
    private final DateFieldPresenter<FieldView<Date>> usVisaCdDateOfExpiryView = new DateFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldView> auMaritimeVisaView = new BooleanFieldPresenter<>();
    private final DateFieldPresenter<FieldView<Date>> auMaritimeVisaDateOfExpiryView = new DateFieldPresenter<>();

    public PassportVisaPresenter(final Context context) {
        super(context);
    }

    /**
     * True once PassportScanMapper finds a scan result in the current model; canSave uses it as
     * the only condition for saving.
     */
    private boolean isPassportScanned() {
        return PassportScanMapper.hasScanResult(getModel());
    }

    /**
     * Same rule as the review screen: the nationality must be present and listed in
     * nationalities_require_ecnr. It needs an attached view to read the resources.
     */
    private boolean requiresEcnrNationality() {
        Passport model = PassportScanMapper.toPassport(getModel());

        return model.<String>getField("passport_nationality") != null &&
                Arrays.asList(getView().getContext()
                        .getResources()
                        .getStringArray(R.array.nationalities_require_ecnr))
                        .contains(model.<String>getField("passport_nationality"));
    }

    @Override
    public void onResume() {
        // allowRebind runs before super.onResume(), so it is already in effect when the base class
        // resumes; the next-of-kin screen does not call it.
        allowRebind();

        super.onResume();

        // getView() must be non-null here; there is no detached-view check in this method.
        BasePresenter.MvpView container = getView().getContainer();

        if (container instanceof ToolbarPresenter.ToolbarContainer) {

            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(getView().getContext().getString(R.string.full_passport_visa_title));
            // The second arguments, 2 and 5, are the type values the click handler tests: 2
            // navigates back and 5 saves.
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 5, true);
            toolbarView.setVisibility(View.VISIBLE);

            addPausedDisposable(toolbarView.getButtonClicks().subscribe(type -> {
                if (type == 2) {
                    getView().navigateBack();
                } else if (type == 5 && getModel() != null && canSave()) {
                    updateModel();

                    addDisposable(submitService
                            .fetchForm(getModel())
                            .compose(Schedulers.singleDefault())
                            .subscribe(q -> getView().onNextClicked(), e1 -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e1))));
                }
            }));
        }
    }

    @Override
    public void bindModel() {
        super.bindModel();

        // The flags are read from the child presenters' models after super.bindModel(), so a null
        // child model counts as false and hides its date field. Focus is false here, so binding
        // never moves focus.
        if (getModel() != null && getView() != null) {
            getView().setCameraVisibility(!isPassportScanned());
            // The scan warning is cleared on every bind; only canSave turns it back on.
            getView().setScanWarningVisibility(false);
            updateUsVisaCdDateOfExpiry(
                    usVisaCdView.getModel() != null &&
                            Boolean.TRUE.equals(usVisaCdView.getModel().getValue()),
                    false);
            updateAuMaritimeVisaDateOfExpiry(
                    auMaritimeVisaView.getModel() != null &&
                            Boolean.TRUE.equals(auMaritimeVisaView.getModel().getValue()),
                    false);
            getView().setPassportEcnrViewVisibility(requiresEcnrNationality());
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // Filled only on the first call, while the map is still empty; both label presenters are
        // included with their label ids.
        if (fieldValues.isEmpty()) {
            fieldValues.put(passportSection, "full-passportVisa-passportSection-label");
            fieldValues.put(ecnrLabel, "full-passportVisa-ECNR-label");
            fieldValues.put(ecnrView, "passport_ecnr");
            fieldValues.put(usVisaCdView, "passport_US_Visa_CD");
            fieldValues.put(usVisaCdDateOfExpiryView, "passport_US_Visa_CD_date_of_expiry");
            fieldValues.put(auMaritimeVisaView, "passport_Australian_Maritime_Crew_Visa");
            fieldValues.put(auMaritimeVisaDateOfExpiryView, "passport_Australian_Maritime_Crew_Visa_date_of_expiry");
        }

        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // Fills the map only once a view is attached; an earlier call returns the empty map, and
        // the next call tries again.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(passportSection, getView().getPassportSectionView());
            childPresenters.put(ecnrLabel, getView().getPassportEcnrLabelView());
            childPresenters.put(ecnrView, getView().getPassportEcnrView());
            childPresenters.put(usVisaCdView, getView().getUsVisaCdView());
            childPresenters.put(usVisaCdDateOfExpiryView, getView().getUsVisaCdDateOfExpiryView());
            childPresenters.put(auMaritimeVisaView, getView().getAuMaritimeVisa());
            childPresenters.put(auMaritimeVisaDateOfExpiryView, getView().getAuMaritimeVisaDateOfExpiryView());
        }

        return childPresenters;
    }

    @Override
    protected boolean canSave() {
        // Shows the warning whenever no scan result exists and hides it otherwise. The result
        // depends on the scan alone, with no field validation, and an attached view is assumed.
        getView().setScanWarningVisibility(!isPassportScanned());

        return isPassportScanned();
    }

    @Override
    public void attach(PassportVisaScreen view) {
        super.attach(view);

        // The date field shows only when u.isPresent() holds and u.get() is Boolean.TRUE. Focus moves to it
        // because this comes from a user change.
        addDisposable(view.getUsVisaCdView().observeValueChanges().subscribe(u -> {
            updateUsVisaCdDateOfExpiry(
                    u.isPresent() && Boolean.TRUE.equals(u.get()),
                    true);
        }));

        // Same rule for the Australian flag: the date field is visible, and focused, only when the
        // new value is present and TRUE.
        addDisposable(view.getAuMaritimeVisa().observeValueChanges().subscribe(u -> {
            updateAuMaritimeVisaDateOfExpiry(
                    u.isPresent() && Boolean.TRUE.equals(u.get()),
                    true);
        }));

        // The emitted value is ignored. Each emission re-reads the model's scan result, so the
        // review shows when a scan is stored and hides when none is.
        addDisposable(view.observeScanStatus().subscribe(q -> {
            if (isPassportScanned()) {
                view.showScanReview();
            } else {
                view.hideScanReview();
            }
        }));
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        return FormUtils.buildPassportVisaSection(context, form);
    }

    /**
     * collapsed goes straight to the visibility setter, so true shows the date field. Focus is
     * requested only when the field is shown and focus is true. The date widget must be an Android
     * View, because it is cast for focusView.
     */
    private void updateUsVisaCdDateOfExpiry(boolean collapsed, boolean focus) {
        if (getView() != null) {
            ClickThrottle.isThrottled(getView().getUsVisaCdDateOfExpiryView().hashCode());
            getView().setUsVisaCdDateOfExpiryViewVisibility(collapsed);

            if (collapsed && focus) {
                getView().focusView((View) getView().getUsVisaCdDateOfExpiryView());
            }
        }
    }

    /**
     * Australian counterpart of updateUsVisaCdDateOfExpiry, with the same rule of showing the
     * field first and then focusing it.
     */
    private void updateAuMaritimeVisaDateOfExpiry(boolean collapsed, boolean focus) {
        if (getView() != null) {
            ClickThrottle.isThrottled(getView().getAuMaritimeVisaDateOfExpiryView().hashCode());
            getView().setAuMaritimeVisaDateOfExpiryViewVisibility(collapsed);

            if (collapsed && focus) {
                getView().focusView((View) getView().getAuMaritimeVisaDateOfExpiryView());
            }
        }
    }

    // </editor-fold>
}
