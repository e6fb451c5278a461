/*
 * Shows the applied-position part of a form as read-only review fields. buildModel lays out the
 * field rows on an attached view and builds the section's Form with
 * FormUtils.buildQuickPositionSection, while bindModel fills each row's hint from the model. The
 * keys laid out in buildModel are the ones bindModel fills.
 */
package com.bradador.crewmanagement.review.fullhistory.sections;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;

public class AppliedPositionSection extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {
	public AppliedPositionSection(Context context) {
		super(context);
	}

	@Override
	protected Form buildModel(Context context, Form form) {
		// Layout is skipped when no view is attached, but the Form is still built.
		if (getView() != null) {

			getView().showField("appliedPosition_rank",
								getView().getContext().getString(R.string.full_review_applied_position));
			getView().showLabeledField("appliedPosition_lowerRank",
									   getView().getContext().getString(R.string.full_review_applied_position_lower_rank_acceptance),
									   "appliedPosition_availableFrom",
									   getView().getContext().getString(R.string.full_review_applied_position_available_date));
			getView().showField("quickApplication_nearestOffice",
								getView().getContext().getString(R.string.quick_office_location_label));

			getView().removeField(0);

		}

		// An existing model takes precedence over the form passed in, so a rebuild starts from the
		// current model.
		return FormUtils.buildQuickPositionSection(context, getModel() != null ? getModel() : form);
	}

	@Override
	public void bindModel() {
		super.bindModel();
		if (getView() != null && getModel() != null) {

			getView().setTitle(getView().getContext().getString(R.string.full_review_applied_position_details));

			getView().showHint("appliedPosition_rank",
							   FormUtils.readFieldValue(getModel(), "appliedPosition_rank"));
			// The stored date goes through FormatUtils.formatDayMonthYear before display.
			getView().showHint("appliedPosition_availableFrom",
							   FormatUtils.formatDayMonthYear(FormUtils.readFieldValue(getModel(), "appliedPosition_availableFrom")));
			// Boolean.TRUE.equals makes a null or non-Boolean value show the no label.
			getView().showHint("appliedPosition_lowerRank",
							   getView().getContext().getString(
									   Boolean.TRUE.equals(FormUtils.readFieldValue(getModel(), "appliedPosition_lowerRank")) ?
											   R.string.label_yes :
											   R.string.label_no));
			getView().showHint("quickApplication_nearestOffice",
							   FormUtils.readFieldValue(getModel(), "quickApplication_nearestOffice"));
		}
	}
}
