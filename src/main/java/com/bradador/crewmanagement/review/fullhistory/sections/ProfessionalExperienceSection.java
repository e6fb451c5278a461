/*
 * Shows experience fields of a form for review. buildModel, on an attached view, lays out the
 * rows: a labeled pair, a heading message followed by company, vessel type, engine type and
 * power/size rows, an empty message, and the years-of-experience row; it then builds the Form with
 * FormUtils.buildQuickExperienceSection from the current model or the given form. bindModel fills
 * the hints, converting numeric values through FormUtils.floatToString and composing the vessel
 * size text with a tonnage label.
 */
package com.bradador.crewmanagement.review.fullhistory.sections;

import android.content.Context;
import android.content.res.Resources;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;

public class ProfessionalExperienceSection extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {
	public ProfessionalExperienceSection(Context context) {
		super(context);
	}

	@Override
	protected Form buildModel(Context context, Form form) {
		// Without an attached view, no rows are laid out but the Form is still returned.
		if (getView() != null) {

			getView().showLabeledField(
					"certificatesCompetency_Country",
					getView().getContext().getString(R.string.full_competency_certificates_title),
					"quickApplication_INDOSNumber",
					getView().getContext().getString(R.string.review_indos_number));

			getView().removeField(R.string.review_last_vessel_served);
			// The heading text is shown as a message row, so it is not tied to any form key.
			getView().showMessage2(getView().getContext().getString(R.string.review_last_vessel_served));

			getView().showField("seaServiceExperience_companyName",
			                    getView().getContext().getString(R.string.review_last_company_name));
			getView().showField("seaServiceExperience_vesselType",
			                    getView().getContext().getString(R.string.review_vessel_type));
			getView().showField("seaServiceExperience_engineType",
			                    getView().getContext().getString(R.string.review_engine_type));
			getView().showLabeledField("seaServiceExperience_brakeHorsepower",
			                           getView().getContext().getString(R.string.review_brake_horsepower),
			                           "seaServiceExperience_vesselSize",
			                           getView().getContext().getString(R.string.review_vessel_size));
			getView().showMessage2("");

			getView().showField("quickApplication_YearsOfExperience",
			                    getView().getContext().getString(R.string.quick_years_of_experience_label_1));
			getView().removeField(0);

		}

		// getModel() wins over form when present, so repeated builds start from the existing
		// model.
		return FormUtils.buildQuickExperienceSection(context, getModel() != null ? getModel() : form);
	}

	@Override
	public void bindModel() {
		super.bindModel();
		if (getView() != null && getModel() != null) {

			getView().setTitle(getView().getContext().getString(R.string.review_professional_experience));

			getView().showHint("certificatesCompetency_Country",
			                   FormUtils.readFieldValue(getModel(), "certificatesCompetency_Country"));
			getView().showHint("quickApplication_INDOSNumber",
			                   FormUtils.readFieldValue(getModel(), "quickApplication_INDOSNumber"));

			getView().showHint("seaServiceExperience_vesselType",
			                   FormUtils.readFieldValue(getModel(), "seaServiceExperience_vesselType"));
			getView().showHint("seaServiceExperience_engineType",
			                   FormUtils.readFieldValue(getModel(), "seaServiceExperience_engineType"));
			getView().showHint("seaServiceExperience_companyName",
			                   FormUtils.readFieldValue(getModel(), "seaServiceExperience_companyName"));
			// Brake horsepower is converted with FormUtils.floatToString before display.
			String brakePowerFormatted = FormUtils.floatToString(FormUtils.readFieldValue(getModel(), "seaServiceExperience_brakeHorsepower"));

			getView().showHint("seaServiceExperience_brakeHorsepower",
			                   brakePowerFormatted);
			// The cast requires the stored years value to be a Float or null; another type throws
			// ClassCastException.
			getView().showHint("quickApplication_YearsOfExperience", FormatUtils.formatExperience(getView().getContext(),
			                                                                                      (Float) FormUtils.readFieldValue(getModel(),
			                                                                                                                      "quickApplication_YearsOfExperience")));

			// If floatToString returns null, the else branch below shows an empty hint.
			String vesselSize = FormUtils.floatToString(FormUtils.readFieldValue(getModel(), "seaServiceExperience_vesselSize"));
			Boolean isDwt = FormUtils.readFieldValue(getModel(), "seaServiceExperience_dwt");
			// A missing dwt flag is treated as false, so the GRT label is chosen.
			isDwt = isDwt == null ? false : isDwt;
			if (vesselSize != null) {

				Resources r = getView().getContext().getResources();
				// The format receives the size text and the DWT or GRT long label; for a stored
				// size with isDwt false the second argument is the quick_tonnage_grt_long string.
				vesselSize = String.format(r.getString(R.string.format_vessel_size), vesselSize.toString(),
				                           Boolean.TRUE.equals(isDwt) ?
						                           r.getString(R.string.quick_tonnage_dwt_long) :
						                           r.getString(R.string.quick_tonnage_grt_long));
			} else {
				vesselSize = "";
			}
			getView().showHint("seaServiceExperience_vesselSize", vesselSize);
		}
	}
}
