/*
 * Shows the remarks text of a form as a single review field: buildModel lays out the row on an
 * attached view and builds the Form with FormUtils.buildQuickRemarksSection, and bindModel sets
 * the title and fills the remarks hint.
 */
package com.bradador.crewmanagement.review.fullhistory.sections;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;

public class RemarksSection extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {
	public RemarksSection(Context context) {
		super(context);
	}

	@Override
	protected Form buildModel(Context context, Form form) {
		if (getView() != null) {
			getView().removeField(0);
			// The cast selects the String-label overload, giving the row a null label.
			getView().showField("quickApplication_Remarks", (String) null);
			getView().removeField(1);
		}

		return FormUtils.buildQuickRemarksSection(context, getModel() != null ? getModel() : form);
	}

	@Override
	public void bindModel() {
		super.bindModel();
		if (getView() != null && getModel() != null) {
			getView().setTitle(getView().getContext().getString(R.string.review_remarks));

			getView().showHint("quickApplication_Remarks",
							   FormUtils.readFieldValue(getModel(), "quickApplication_Remarks"));
		}
	}
}
