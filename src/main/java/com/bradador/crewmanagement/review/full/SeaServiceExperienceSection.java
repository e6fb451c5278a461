/*
 * Edits the single sea service experience record selected by keyIndices.get(0) in the full
 * application form. loadRecord adds one indexed field per attribute to the model. It then binds
 * each child presenter to the field whose name getFieldValues gives it. getChildPresenters pairs
 * the same children with the views that SectionView provides. After attach, changes to the
 * fleet-management answer and to the rank toggle the company name row and the rank-specific rows,
 * and bindModel reapplies those toggles from the stored values.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.KeyedFormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.MultiChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.FloatFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.full.SeaServiceExperienceDetailsView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SeaServiceExperienceSection extends KeyedFormPresenter<String, SeaServiceExperienceSection.SectionView> {

    /**
     * Child presenters, one per record attribute; loadRecord binds each to its indexed form field,
     * and getChildPresenters pairs each with its view.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> fleetManagementLabel = new TitledFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> fleetManagementVessel = new BooleanFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> companyName = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> vesselName = new TextFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> vesselFlag = new FeaturedChoiceFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> vesselType = new FeaturedChoiceFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> rankAtService = new FeaturedChoiceFieldPresenter<>();
    private final MultiChoiceFieldPresenter engineType = new MultiChoiceFieldPresenter();
    private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> brakeHorsepower = new FloatFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> cargoesCarried = new TextFieldPresenter<>();
    private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> vesselSize = new FloatFieldPresenter<>();
    /**
     * Holds the DWT or GRT choice stored under the dwt field name; the review section treats TRUE
     * as DWT.
     */
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> tonnage = new BooleanFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> joinDate = new DateFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> endDate = new DateFieldPresenter<>();

    public SeaServiceExperienceSection(Context context) {
        super(context);
    }

    @Override
    public void bindModel() {
        if (getView() != null) {
            // Throttle state for both date views, keyed by their hash codes, is reset before the
            // base rebinds.
            ClickThrottle.reset(getView().getDateOfJoiningView().hashCode());
            ClickThrottle.reset(getView().getEndDateView().hashCode());
        }
        super.bindModel();
        if (getView() != null) {
            // Visibility is reapplied from the stored values. A TRUE fleet-management answer hides
            // the company name, and a missing model counts as not TRUE.
            updateFleetManagementVisibility(fleetManagementVessel.getModel() != null && Boolean.TRUE.equals(fleetManagementVessel.getModel().getValue()));
            updateVisibilityForRank(rankAtService.getModel() != null ? rankAtService.getModel().getValue() : null);
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // The shared map is rebuilt on every call, so the names follow the current
        // keyIndices.get(0); with index 3, every entry gets that record's suffix.
        fieldValues.clear();
        // The label is the only unindexed name, the same for every record.
        fieldValues.put(fleetManagementLabel, "full-seaServiceExperience-isFleetManagement-label");
        fieldValues.put(fleetManagementVessel, FormUtils.withIndex("seaServiceExperience_fleetManagementVessel", keyIndices.get(0)));
        fieldValues.put(companyName, FormUtils.withIndex("seaServiceExperience_companyName", keyIndices.get(0)));
        fieldValues.put(vesselName, FormUtils.withIndex("seaServiceExperience_vesselName", keyIndices.get(0)));
        fieldValues.put(vesselFlag, FormUtils.withIndex("seaServiceExperience_vesselFlag", keyIndices.get(0)));
        fieldValues.put(vesselType, FormUtils.withIndex("seaServiceExperience_vesselType", keyIndices.get(0)));
        fieldValues.put(rankAtService, FormUtils.withIndex("seaServiceExperience_rankAtService", keyIndices.get(0)));
        fieldValues.put(engineType, FormUtils.withIndex("seaServiceExperience_engineType", keyIndices.get(0)));
        fieldValues.put(brakeHorsepower, FormUtils.withIndex("seaServiceExperience_brakeHorsepower", keyIndices.get(0)));
        fieldValues.put(cargoesCarried, FormUtils.withIndex("seaServiceExperience_cargoesCarried", keyIndices.get(0)));
        fieldValues.put(vesselSize, FormUtils.withIndex("seaServiceExperience_vesselSize", keyIndices.get(0)));
        fieldValues.put(tonnage, FormUtils.withIndex("seaServiceExperience_dwt", keyIndices.get(0)));
        fieldValues.put(joinDate, FormUtils.withIndex("seaServiceExperience_joinDate", keyIndices.get(0)));
        fieldValues.put(endDate, FormUtils.withIndex("seaServiceExperience_endDate", keyIndices.get(0)));
        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // The map is built once, on the first call that has a view; later calls return the same
        // pairs even if the view has changed since.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(fleetManagementLabel, getView().getIsFleetManagementVesselLabelView());
            childPresenters.put(fleetManagementVessel, getView().getIsFleetManagementVesselView());
            childPresenters.put(companyName, getView().getCompanyNameView());
            childPresenters.put(vesselName, getView().getVesselNameView());
            childPresenters.put(vesselFlag, getView().getVesselFlagView());
            childPresenters.put(vesselType, getView().getVesselTypeView());
            childPresenters.put(rankAtService, getView().getRankView());
            childPresenters.put(engineType, getView().getEngineTypeView());
            childPresenters.put(brakeHorsepower, getView().getBrakeHorsepowerView());
            childPresenters.put(cargoesCarried, getView().getCargoesCarriedView());
            childPresenters.put(vesselSize, getView().getVesselSizeView());
            childPresenters.put(tonnage, getView().getTonnageView());
            childPresenters.put(joinDate, getView().getDateOfJoiningView());
            childPresenters.put(endDate, getView().getEndDateView());
        }
        return childPresenters;
    }

    @Override
    protected boolean canSave() {
        // Every check runs even after one fails, because &= does not short-circuit, so all invalid
        // fields are flagged at once.
        boolean valid = true;
        if (getView() == null) return false;
        boolean joinDateOk = validateField(FormUtils.withIndex("seaServiceExperience_joinDate", keyIndices.get(0)), getView(), getView().getDateOfJoiningView());
        valid &= joinDateOk;
        boolean vesselNameOk = validateField(FormUtils.withIndex("seaServiceExperience_vesselName", keyIndices.get(0)), getView(), getView().getVesselNameView());
        valid &= vesselNameOk;
        // Company name is required only when the answer is explicitly No; TRUE or unanswered skips
        // that check.
        if (Boolean.FALSE.equals(fleetManagementVessel.getModel().getValue())) {
            boolean companyNameOk = validateField(FormUtils.withIndex("seaServiceExperience_companyName", keyIndices.get(0)), getView(), getView().getCompanyNameView());
            valid &= companyNameOk;
        }
        return valid;
    }

    @Override
    protected void loadRecord() {
        // Both model and view are required, because the view supplies the Context for labels and
        // choice lists.
        if (getModel() == null || getView() == null) return;
        Context context = getView().getContext();
        // Each name here must equal the one getFieldValues produces, because the loop below looks
        // the fields up by those names.
        getModel().addField(FormUtils.buildCheckField(FormUtils.withIndex("seaServiceExperience_fleetManagementVessel", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_fleet_managment_vessel), context.getString(R.string.label_yes), context.getString(R.string.label_no), null));
        getModel().addField(FormUtils.buildTextField(FormUtils.withIndex("seaServiceExperience_companyName", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_company_name), null));
        getModel().addField(FormUtils.buildTextField(FormUtils.withIndex("seaServiceExperience_vesselName", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_vessel_name), null));
        getModel().addField(FormUtils.buildDropdownField(FormUtils.withIndex("seaServiceExperience_vesselFlag", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_vessel_flag), context.getString(R.string.full_experience_sea_service_experience_vessel_flag), Arrays.asList(context.getResources().getStringArray(R.array.engine_flags)), null, null));
        getModel().addField(FormUtils.buildDropdownField(FormUtils.withIndex("seaServiceExperience_vesselType", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_vessel_type), context.getString(R.string.full_experience_sea_service_experience_vessel_type), Arrays.asList(context.getResources().getStringArray(R.array.vessel_types)), null, null));
        getModel().addField(FormUtils.buildDropdownField(FormUtils.withIndex("seaServiceExperience_rankAtService", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_rank), context.getString(R.string.full_experience_sea_service_experience_rank), Arrays.asList(context.getResources().getStringArray(R.array.ranks)), null, null));
        getModel().addField(FormUtils.buildSingleSelectField(FormUtils.withIndex("seaServiceExperience_engineType", keyIndices.get(0)), context.getString(R.string.quick_engine_type), context.getString(R.string.quick_engine_type), Arrays.asList(context.getResources().getStringArray(R.array.engine_types)), null));
        getModel().addField(FormUtils.buildNumberField(FormUtils.withIndex("seaServiceExperience_brakeHorsepower", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_brake_horsepower), null));
        getModel().addField(FormUtils.buildTextField(FormUtils.withIndex("seaServiceExperience_cargoesCarried", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_cargoes_carried), null));
        getModel().addField(FormUtils.buildNumberField(FormUtils.withIndex("seaServiceExperience_vesselSize", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_vessel_size), null));
        // The tonnage check field has no title; its two options are the DWT and GRT labels.
        getModel().addField(FormUtils.buildCheckField(FormUtils.withIndex("seaServiceExperience_dwt", keyIndices.get(0)), null, context.getString(R.string.full_experience_sea_service_experience_tonnage_dwt), context.getString(R.string.full_experience_sea_service_experience_tonnage_grt), null));
        getModel().addField(FormUtils.buildDateField(FormUtils.withIndex("seaServiceExperience_joinDate", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_date_of_joining), (Form) null));
        getModel().addField(FormUtils.buildDateField(FormUtils.withIndex("seaServiceExperience_endDate", keyIndices.get(0)), context.getString(R.string.full_experience_sea_service_experience_end_date), (Form) null));
        // Each child gets its newly added field from the model and is bound immediately.
        for (Map.Entry<ModelPresenter, String> entry : getFieldValues().entrySet()) {
            entry.getKey().setModel(((Form)getModel()).getField(entry.getValue()));
            entry.getKey().bindModel();
        }
    }

    @Override
    protected List<String> getItems() {
        // This detail section offers no list items.
        return Collections.emptyList();
    }

    @Override
    protected String getTitle() {
        if (getView() == null) return null;
        // With no selected item a generic details title is shown; otherwise the selected item,
        // cast to String, becomes the title.
        return selectedItem == null ? getView().getContext().getString(R.string.full_experience_sea_service_experience_details) : (String) selectedItem;
    }

    @Override
    protected ApplicationForm applyForm(ApplicationForm form) {
        // Removes the record at this section's index from the form's sea service list and returns
        // the same form. Later records shift down by one; e.g. removing index 1 of three moves the
        // old index 2 to 1.
        form.getSeaServiceExperiences().remove(0+keyIndices.get(0).intValue());
        return form;
    }

    /**
     * visible means the vessel is fleet-managed, so the company name row is shown only when it is
     * not. The date views' throttle state is also reset.
     */
    private void updateFleetManagementVisibility(boolean visible) {
        if (getView() != null) {
            ClickThrottle.reset(getView().getDateOfJoiningView().hashCode());
            ClickThrottle.reset(getView().getEndDateView().hashCode());
            getView().setCompanyNameViewVisibility(!visible);
        }
    }

    @Override
    public void attach(SectionView vw) {
        super.attach(vw);

        // Both subscriptions are passed to addDisposable. An empty value counts as not
        // fleet-managed, and an empty rank counts as no rank.
        addDisposable(vw.getIsFleetManagementVesselView().observeValueChanges().subscribe(value -> updateFleetManagementVisibility(value.isPresent() && Boolean.TRUE.equals(value.get()))));
        addDisposable(vw.getRankView().observeValueChanges().subscribe(value -> updateVisibilityForRank(value.isPresent() ? value.get() : null)));
    }

    @Override
    protected Form buildModel(Context context, Form dst) {
        // The model is built for this record's index.
        return FormUtils.buildSeaServiceSection(context, dst, keyIndices.get(0));
    }

    /**
     * Pairs this presenter with SeaServiceExperienceDetailsView when the key is that view's Key
     * type.
     */
    public static final class SectionFactory implements BasePresenter.ViewFactory<SeaServiceExperienceSection, SectionView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof SeaServiceExperienceDetailsView.Key;
        }

        @Override
        public SectionView createView(Context context) {
            return new SeaServiceExperienceDetailsView(context);
        }

        @Override
        public SeaServiceExperienceSection createPresenter(Context context) {
            return new SeaServiceExperienceSection(context);
        }
    }

    /**
     * With no rank, all three optional rows are hidden. An engineer rank shows engine type and
     * brake horsepower, and otherwise an officer rank shows cargoes carried. Any other rank hides
     * all three. Engineer is tested first, so a rank matching both counts as engineer.
     */
    private void updateVisibilityForRank(String rank) {
        if (getView() != null) {
            if (rank == null) {
                getView().setEngineTypeViewVisibility(false);
                getView().setBrakeHorsepowerViewVisibility(false);
                getView().setCargoesCarriedViewVisibility(false);
            } else if (getView() != null) {
                boolean showEngineType = FormUtils.matchesEngineerRank(getView().getContext(), rank);
                boolean showCargoesCarried = FormUtils.matchesOfficerRank(getView().getContext(), rank);
                if (showEngineType) {
                    getView().setEngineTypeViewVisibility(true);
                    getView().setBrakeHorsepowerViewVisibility(true);
                    getView().setCargoesCarriedViewVisibility(false);
                } else if (showCargoesCarried) {
                    getView().setEngineTypeViewVisibility(false);
                    getView().setBrakeHorsepowerViewVisibility(false);
                    getView().setCargoesCarriedViewVisibility(true);
                } else {
                    getView().setEngineTypeViewVisibility(false);
                    getView().setBrakeHorsepowerViewVisibility(false);
                    getView().setCargoesCarriedViewVisibility(false);
                }
            }
        }
    }

    /**
     * View showing the fields of one sea service experience record.
     */
    public interface SectionView extends KeyedFormPresenter.RecordView {

        /**
         * Each getter returns the view that getChildPresenters pairs with the matching child
         * presenter; the two date views' hash codes also key the throttle resets.
         */
        FieldPresenter.FieldView<Float> getBrakeHorsepowerView();

        TextFieldPresenter.TextFieldView getCargoesCarriedView();

        TextFieldPresenter.TextFieldView getCompanyNameView();

        FieldPresenter.FieldView<Date> getDateOfJoiningView();

        FieldPresenter.FieldView<Date> getEndDateView();

        MultiChoiceFieldPresenter.ChoiceFieldView getEngineTypeView();

        TitledFieldPresenter.TitledFieldView getIsFleetManagementVesselLabelView();

        BooleanFieldPresenter.BooleanFieldView getIsFleetManagementVesselView();

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getRankView();

        BooleanFieldPresenter.BooleanFieldView getTonnageView();

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getVesselFlagView();

        TextFieldPresenter.TextFieldView getVesselNameView();

        FieldPresenter.FieldView<Float> getVesselSizeView();

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getVesselTypeView();

        /**
         * These setters are called by the rank and fleet-management handlers; true shows the row.
         */
        void setBrakeHorsepowerViewVisibility(boolean visible);

        void setCargoesCarriedViewVisibility(boolean visible);

        void setCompanyNameViewVisibility(boolean visible);

        void setEngineTypeViewVisibility(boolean visible);

    }
}
