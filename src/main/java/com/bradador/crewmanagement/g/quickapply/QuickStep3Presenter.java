/*
 * Presents the third quick-application step. It builds a quick_application form with fields for
 * certificate issuing country, INDOS number, last company, vessel details and years of experience,
 * and binds each field to a child presenter and a view. The base FormPresenter gets two lazily
 * filled maps, one of field ids and one of views, both keyed by child presenter. Every id in the
 * first map is added in buildModel. bindModel reads the nationality field to decide whether the
 * INDOS input is shown. onResume sets up the toolbar, whose clicks either call save(true) or run
 * canSave and updateModel, submit the form and move on through view.onNextClicked.
 */
package com.bradador.crewmanagement.g.quickapply;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.MultiChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.FloatFieldPresenter;
import com.bradador.crewmanagement.presenter.field.NumberFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.quick.Step3View;

import java.util.Arrays;
import java.util.Map;

import com.akaita.java.rxjava2debug.RxJava2Debug;
import timber.log.Timber;

public class QuickStep3Presenter extends FormPresenter<QuickStep3Presenter.QuickStep3Screen> {

    /**
     * Child presenters, one per screen element. Each is keyed to a form field id in getFieldValues
     * and to its view in getChildPresenters, so adding an element means adding it to both maps and
     * to buildModel.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> header =
            new TitledFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> issuingCountryLabel =
            new TitledFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> issuingCountry =
            new FeaturedChoiceFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> indosNumberLabel =
            new TitledFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> indosNumber =
            new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> lastCompany =
            new TextFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> vesselTypeLabel =
            new TitledFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> vesselType =
            new FeaturedChoiceFieldPresenter<>();
    private final MultiChoiceFieldPresenter engineType =
            new MultiChoiceFieldPresenter();
    private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> brakeHorsepower =
            new FloatFieldPresenter<>();
    private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> vesselSize =
            new FloatFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> tonnage =
            new BooleanFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> experienceLabel =
            new TitledFieldPresenter<>();
    private final NumberFieldPresenter<FieldPresenter.FieldView<Float>> experience = new NumberFieldPresenter<>();

    public QuickStep3Presenter(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes a view is attached, because getView() is dereferenced directly.
        final QuickStep3Screen view = getView();
        MvpView container = view.getContainer();
        // The toolbar is set up only when the container offers one; otherwise this screen handles
        // no toolbar clicks.
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(view.getContext().getString(R.string.quick_apply));
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 3, true);
            toolbarView.setVisibility(View.VISIBLE);
            // Each click emits a button id. Id 2 calls save(true). Id 3 submits only when a model
            // exists and canSave passes, so a form that fails canSave sends no request and stays
            // on this step.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(integer -> {
                if (integer == 2) {
                    save(true);
                } else if (integer == 3 && getModel() != null) {
                    if (canSave()) {
                        // updateModel runs before the model is handed to submitService.fetchForm.
                        // The step advances through onNextClicked only when that request succeeds;
                        // a failure is only logged with an enhanced stack trace, and the user
                        // stays here.
                        updateModel();
                        addDisposable(
                                submitService.fetchForm(getModel())
                                        .compose(Schedulers.singleDefault())
                                        .subscribe(result -> view.onNextClicked(),
                                                error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error)))
                        );
                    }
                }
            }));
        }
    }

    @Override
    public void bindModel() {
        // super.bindModel runs first, and the INDOS check below then reads the bound model.
        super.bindModel();
        // The INDOS number is only asked for nationalities listed in the resources; otherwise it is cleared.
        if (getModel() != null && getView() != null) {
            // The cast assumes the nationality field is a SelectField. For example, a nationality
            // listed in nationalities_require_indos_number shows the INDOS input, and any other
            // value, including null, hides it.
            SelectField nationalityField = (SelectField) getModel().getField("personalDetails_nationality");
            if (nationalityField != null) {
                String nationality = nationalityField.getValue();
                if (Arrays.asList(getView().getContext().getResources().getStringArray(R.array.nationalities_require_indos_number)).contains(nationality)) {
                    getView().setIndosNumberViewVisibility(true);
                } else {
                    getView().setIndosNumberViewVisibility(false);
                    // The replacement field is built with no old form, whereas buildModel passes
                    // oldForm for the same id.
                    indosNumber.setModel(FormUtils.buildTextField("quickApplication_INDOSNumber", getView().getContext().getString(R.string.quick_indos_number), null));
                }
            }
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // The map is filled on the first call only, and later calls return the same map. Each id
        // here matches a field id added in buildModel.
        if (fieldValues.isEmpty()) {
            fieldValues.put(header, "quick-3-header");
            fieldValues.put(issuingCountryLabel, "quick-3-issuingCountry-label");
            fieldValues.put(issuingCountry, "certificatesCompetency_Country");
            fieldValues.put(indosNumberLabel, "quick-3-indosNumber-label");
            fieldValues.put(indosNumber, "quickApplication_INDOSNumber");
            fieldValues.put(lastCompany, "seaServiceExperience_companyName");
            fieldValues.put(vesselTypeLabel, "quick-3-vesselType-label");
            fieldValues.put(vesselType, "seaServiceExperience_vesselType");
            fieldValues.put(engineType, "seaServiceExperience_engineType");
            fieldValues.put(brakeHorsepower, "seaServiceExperience_brakeHorsepower");
            fieldValues.put(vesselSize, "seaServiceExperience_vesselSize");
            fieldValues.put(tonnage, "seaServiceExperience_dwt");
            fieldValues.put(experienceLabel, "quick-3-experience-label");
            fieldValues.put(experience, "quickApplication_YearsOfExperience");
        }
        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, MvpView> getChildPresenters() {
        // The map is filled only once a view exists. While getView() is null the empty map is
        // returned, and the next call tries again.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(header, getView().getHeaderView());
            childPresenters.put(issuingCountryLabel, getView().getIssuingCountryLabelView());
            childPresenters.put(issuingCountry, getView().getIssuingCountryView());
            childPresenters.put(indosNumberLabel, getView().getIndosNumberLabelView());
            childPresenters.put(indosNumber, getView().getIndosNumberView());
            childPresenters.put(lastCompany, getView().getLastCompanyView());
            childPresenters.put(vesselTypeLabel, getView().getVesselTypeLabelView());
            childPresenters.put(vesselType, getView().getVesselTypeView());
            childPresenters.put(engineType, getView().getEngineTypeView());
            childPresenters.put(brakeHorsepower, getView().getBrakeHorsepowerView());
            childPresenters.put(vesselSize, getView().getVesselSizeView());
            childPresenters.put(tonnage, getView().getTonnageView());
            childPresenters.put(experienceLabel, getView().getExperienceLabelView());
            childPresenters.put(experience, getView().getExperienceView());
        }
        return childPresenters;
    }

    @Override
    protected Form buildModel(Context context, Form oldForm) {
        final Form.Builder builder = new Form.Builder();

        builder.setFormId("abcd-quick");
        // The reference id is carried over from the previous form so that a rebuilt form keeps it;
        // on the first build it is null.
        builder.setReferenceId(oldForm == null ? null : oldForm.getReferenceId());
        builder.setType("quick_application");
        builder.addField(
                FormUtils.buildLabelField("quick-3-header", context.getString(R.string.quick_step_3_heading))
        );
        builder.addField(
                FormUtils.buildLabelField("quick-3-issuingCountry-label", context.getString(R.string.quick_issuing_country_label))
        );
        // Issuing country offers the full countries array with featured_countries as the featured
        // subset. The vessel type dropdown below passes null instead of a featured list. Input
        // fields receive oldForm, while label fields are built from strings alone.
        builder.addField(
                FormUtils.buildDropdownField(
                        "certificatesCompetency_Country",
                        context.getString(R.string.quick_issuing_country),
                        context.getString(R.string.quick_issuing_country),
                        Arrays.asList(context.getResources().getStringArray(R.array.countries)),
                        Arrays.asList(context.getResources().getStringArray(R.array.featured_countries)),
                        oldForm
                )
        );
        builder.addField(
                FormUtils.buildLabelField("quick-3-indosNumber-label", context.getString(R.string.quick_indos_number_label))
        );
        builder.addField(
                FormUtils.buildTextField("quickApplication_INDOSNumber", context.getString(R.string.quick_indos_number), oldForm)
        );
        builder.addField(
                FormUtils.buildLabelField("quick-3-vesselType-label", context.getString(R.string.quick_vessel_type_label))
        );
        builder.addField(
                FormUtils.buildTextField("seaServiceExperience_companyName", context.getString(R.string.quick_last_company), oldForm)
        );
        builder.addField(
                FormUtils.buildDropdownField(
                        "seaServiceExperience_vesselType",
                        context.getString(R.string.quick_vessel_type),
                        context.getString(R.string.quick_vessel_type),
                        Arrays.asList(context.getResources().getStringArray(R.array.vessel_types)),
                        null,
                        oldForm
                )
        );
        builder.addField(
                FormUtils.buildSingleSelectField(
                        "seaServiceExperience_engineType",
                        context.getString(R.string.quick_engine_type),
                        context.getString(R.string.quick_engine_type),
                        Arrays.asList(context.getResources().getStringArray(R.array.engine_types)),
                        oldForm
                )
        );
        builder.addField(
                FormUtils.buildNumberField("seaServiceExperience_brakeHorsepower", context.getString(R.string.quick_brake_horsepower), oldForm)
        );
        builder.addField(
                FormUtils.buildNumberField("seaServiceExperience_vesselSize", context.getString(R.string.quick_vessel_size), oldForm)
        );
        // The tonnage field is a check field with null as its second argument and the
        // quick_tonnage_dwt and quick_tonnage_grt strings as its two labels.
        builder.addField(
                FormUtils.buildCheckField(
                        "seaServiceExperience_dwt",
                        null,
                        context.getString(R.string.quick_tonnage_dwt),
                        context.getString(R.string.quick_tonnage_grt),
                        oldForm
                )
        );
        builder.addField(
                FormUtils.buildLabelField("quick-3-experience-label", context.getString(R.string.quick_years_of_experience_label))
        );
        builder.addField(
                FormUtils.buildNumberField("quickApplication_YearsOfExperience", context.getString(R.string.quick_years_of_experience), oldForm)
        );
        // The nationality dropdown goes into the model but is mapped to no presenter in
        // getFieldValues, so this screen never edits it; bindModel only reads it.
        builder.addField(
                FormUtils.buildDropdownField(
                        "personalDetails_nationality",
                        context.getString(R.string.quick_nationality),
                        context.getString(R.string.quick_nationality),
                        Arrays.asList(context.getResources().getStringArray(R.array.nationalities)),
                        Arrays.asList(context.getResources().getStringArray(R.array.featured_nationalities)),
                        oldForm
                )
        );

        return builder.build();
    }

    /**
     * Serves any Step3View.Key by creating a Step3View and a new presenter with the same context.
     */
    public static final class Factory
            implements ViewFactory<QuickStep3Presenter, QuickStep3Presenter.QuickStep3Screen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof Step3View.Key;
        }

        @Override
        public QuickStep3Presenter.QuickStep3Screen createView(Context context) {
            return new Step3View(context);
        }

        @Override
        public QuickStep3Presenter createPresenter(Context context) {
            return new QuickStep3Presenter(context);
        }
    }

    /**
     * The screen supplies one view per child presenter for getChildPresenters. bindModel drives
     * setIndosNumberViewVisibility.
     */
    public interface QuickStep3Screen extends FormView {
        TitledFieldPresenter.TitledFieldView getHeaderView();
        TitledFieldPresenter.TitledFieldView getIssuingCountryLabelView();
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getIssuingCountryView();
        TitledFieldPresenter.TitledFieldView getIndosNumberLabelView();
        TextFieldPresenter.TextFieldView getIndosNumberView();
        TextFieldPresenter.TextFieldView getLastCompanyView();
        TitledFieldPresenter.TitledFieldView getVesselTypeLabelView();
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getVesselTypeView();
        MultiChoiceFieldPresenter.ChoiceFieldView getEngineTypeView();
        FieldPresenter.FieldView<Float> getBrakeHorsepowerView();
        FieldPresenter.FieldView<Float> getVesselSizeView();
        BooleanFieldPresenter.BooleanFieldView getTonnageView();
        TitledFieldPresenter.TitledFieldView getExperienceLabelView();
        FieldPresenter.FieldView<Float> getExperienceView();
        void setIndosNumberViewVisibility(boolean visibility);
    }
}
