/*
 * Renders one read-only review block per sea service record in the full application. bindField
 * receives a record index and reads each indexed field of that record from the form. It derives
 * display text (company fallback, whole-number sizes, formatted dates, DWT or GRT unit), declares
 * labelled rows and fills their hints. countFields reports how many records exist, and
 * getHeaderCount reports no leading rows.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.content.res.Resources;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.FormUtils;

import java.util.Date;

public class ReviewSeaServiceSection extends JsonFormPresenter<JsonFormPresenter.JsonFormView> {

    public ReviewSeaServiceSection(Context context) {
        super(context);
    }

    @Override
    protected boolean bindField(Form form, int index, boolean showDateFields) {
        // Returning false marks the record as not bound; with no view nothing can be shown.
        if (getView() == null) return false;

        // Each value is looked up by a field name suffixed with the record index via
        // FormUtils.withIndex, so index 2 reads that record's own copy of every field.
        Boolean fleetManagementVessel = (Boolean)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_fleetManagementVessel", index));
        String vesselName = (String)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_vesselName", index));
        // Only an explicit FALSE uses the typed company name; TRUE or an unanswered (null) value
        // shows the R.string.company_name text instead.
        String companyName = Boolean.FALSE.equals(fleetManagementVessel) ?
                (String)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_companyName", index)) :
                getView().getContext().getString(R.string.company_name);
        String vesselFlag = (String)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_vesselFlag", index));
        String vesselType = (String)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_vesselType", index));
        String rankAtService = (String)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_rankAtService", index));
        String engineType = (String)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_engineType", index));
        // Float values are displayed truncated to whole numbers by intValue, e.g. 1250.7 shows as
        // "1250"; null leaves the hint null.
        Float brakeHorsepower = (Float)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_brakeHorsepower", index));
        ((JsonFormView)getView()).showHint("seaServiceExperience_brakeHorsepower", brakeHorsepower == null ? null : String.valueOf(brakeHorsepower.intValue()));
        String cargoesCarried = (String)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_cargoesCarried", index));
        Float vesselSize = (Float)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_vesselSize", index));
        ((JsonFormView)getView()).showHint("seaServiceExperience_vesselSize", vesselSize == null ? null : String.valueOf(vesselSize.intValue()));
        Boolean tonnage = (Boolean)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_dwt", index));
        Date startDate = (Date)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_joinDate", index));
        String startDateText = FormatUtils.formatDayMonthYear(startDate);
        Date endDate = (Date)FormUtils.readFieldValue(form, FormUtils.withIndex("seaServiceExperience_endDate", index));
        String endDateText = FormatUtils.formatDayMonthYear(endDate);

        // A record without a vessel name is reported as not bound, and none of the rows below are
        // shown for it.
        if (vesselName == null) return false;

        // The first record is not highlighted; later ones are, using the record index as the field
        // position.
        if (index > 0) {
            getView().highlightField(index);
        }

        // Rank decides the optional rows. An engineer rank shows engine type and brake horsepower;
        // otherwise an officer rank shows cargoes carried. Engineer is tested first, so a rank
        // matching both is treated as engineer.
        boolean showEngineType = FormUtils.matchesEngineerRank(getView().getContext(), rankAtService);
        boolean showCargoesCarried = FormUtils.matchesOfficerRank(getView().getContext(), rankAtService);
        Resources res = getView().getContext().getResources();
        // The block heading joins the formatted join date and the vessel name with a space.
        getView().showSection(startDateText+" "+vesselName);
        // Labelled rows are declared with the same indexed keys that the hints below fill in, so a
        // key change must be made in both places.
        getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_companyName", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_company_name));
        getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_vesselName", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_vessel_name));
        getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_vesselFlag", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_vessel_flag));
        getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_vesselType", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_vessel_type));
        getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_rankAtService", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_rank));
        // The same rank condition gates each row and its hint, so a row that is not declared never
        // receives a value.
        if (showEngineType) {
            getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_engineType", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_engine_type));
            getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_brakeHorsepower", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_brake_horsepower));
        } else if (showCargoesCarried) {
            getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_cargoesCarried", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_cargoes_carried));
        }
        getView().showLabeledSection(FormUtils.withIndex("seaServiceExperience_vesselSize", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_vessel_size));
        // Join and end dates share one info field, each with its own label.
        getView().showInfoField(FormUtils.withIndex("seaServiceExperience_joinDate", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_date_of_joining), FormUtils.withIndex("seaServiceExperience_endDate", index), getView().getContext().getString(R.string.full_review_experience_sea_service_experience_end_date));
        getView().showHint(FormUtils.withIndex("seaServiceExperience_companyName", index), companyName);
        getView().showHint(FormUtils.withIndex("seaServiceExperience_vesselName", index), vesselName);
        getView().showHint(FormUtils.withIndex("seaServiceExperience_vesselFlag", index), vesselFlag);
        getView().showHint(FormUtils.withIndex("seaServiceExperience_vesselType", index), vesselType);
        getView().showHint(FormUtils.withIndex("seaServiceExperience_rankAtService", index), rankAtService);
        if (showEngineType) {
            getView().showHint(FormUtils.withIndex("seaServiceExperience_engineType", index), engineType);
            getView().showHint(FormUtils.withIndex("seaServiceExperience_brakeHorsepower", index), brakeHorsepower == null ? null : String.valueOf(brakeHorsepower.intValue()));
        } else if (showCargoesCarried) {
            getView().showHint(FormUtils.withIndex("seaServiceExperience_cargoesCarried", index), cargoesCarried);
        }
        // The size text fills the format_vessel_size template with the truncated size and a unit
        // label. TRUE in the dwt field picks the DWT label, and FALSE or null picks GRT; e.g.
        // 45000.0 with TRUE gives "45000" plus the long DWT label.
        getView().showHint(FormUtils.withIndex("seaServiceExperience_vesselSize", index), vesselSize == null ? null : String.format(res.getString(R.string.format_vessel_size), String.valueOf(vesselSize.intValue()), res.getString(Boolean.TRUE.equals(tonnage) ? R.string.quick_tonnage_dwt_long : R.string.quick_tonnage_grt_long)));
        getView().showHint(FormUtils.withIndex("seaServiceExperience_joinDate", index), startDateText);
        getView().showHint(FormUtils.withIndex("seaServiceExperience_endDate", index), endDateText);
        // true tells the base that this record was shown.
        return true;
    }

    @Override
    protected int getHeaderCount() {
        // No header rows precede the record blocks.
        return 0;
    }

    @Override
    protected int countFields(ApplicationForm form) {
        // One block per sea service record; a null form gives zero blocks.
        return form == null ? 0 : form.getSeaServiceExperiences().size();
    }

    @Override
    protected void onConfigLoaded(ApplicationForm config) {

    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null && getModel() != null) {
            // The title is set only when both view and model exist, after the base has bound the
            // model.
            getView().setTitle(getView().getContext().getString(R.string.full_review_experience_sea_service_experience_title));
        }
    }

    public ReviewSeaServiceSection(Context context, String key) {
        super(context, key);
    }
}
