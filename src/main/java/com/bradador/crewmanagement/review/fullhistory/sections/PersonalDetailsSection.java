/*
 * Shows a person's details, contact numbers, email and US visa status as review fields built from
 * one document. buildModel builds the section's Form with FormUtils.buildQuickContactSection,
 * starting from the current model when one exists. bindModel, when both view and model are
 * present, lays out the rows and fills their hints, switching on how each value is stored: the
 * mobile number may be a String or a value for PhoneNumber.formatList, and the visa flag drives
 * both a toggle and a yes/no hint.
 */
package com.bradador.crewmanagement.review.fullhistory.sections;

import android.content.Context;
import android.net.Uri;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.PhoneNumber;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;

import java.util.Date;

public class PersonalDetailsSection extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {
	public PersonalDetailsSection(Context context, String documentId) {
		super(context, documentId);
	}

	@Override
	protected Form buildModel(Context context, Form form) {
		return FormUtils.buildQuickContactSection(context, getModel() != null ? getModel() : form);
	}

	@Override
	public void bindModel() {
		super.bindModel();
		if (getView() != null && getModel() != null) {
			// The inherited form field may be null, in which case the file row gets a null image
			// Uri.
			Uri imageUri = form == null ? null : form.getProfileImageUri();
			// The same key personalDetails_firstName is given both a file row and a plain field
			// row.
			getView().showFile("personalDetails_firstName",
							   getView().getContext().getString(R.string.full_review_personal_details_name),
							   imageUri);
			getView().showField("personalDetails_firstName",
								getView().getContext().getString(R.string.full_review_personal_details_name));
			getView().showLabeledField("personalDetails_nationality",
									   getView().getContext().getString(R.string.quick_nationality),
									   "personalDetails_dateOfBirth",
									   getView().getContext().getString(R.string.full_review_personal_details_date_of_birth));
			getView().showField("contactInformation_phoneHome_quickapply",
								getView().getContext().getString(R.string.quick_home_phone));
			getView().showField("contactInformation_phoneMobile_quickapply",
								getView().getContext().getString(R.string.quick_mobile_phone));
			getView().showField("contactInformation_email",
								getView().getContext().getString(R.string.quick_email));
			getView().showField("passport_US_Visa_CD",
								getView().getContext().getString(R.string.quick_us_visa_cd));
			getView().showField("passport_US_Visa_CD_date_of_expiry", getView().getContext().getString(R.string.quick_us_visa_cd_date_of_expiry));

			getView().removeField(0);

			getView().setTitle(getView().getContext().getString(R.string.review_personal_details));
			// The first, middle and last name values are combined by FormatUtils.joinNonEmpty into
			// one hint.
			getView().showHint("personalDetails_firstName",
							   FormatUtils.joinNonEmpty(
									   FormUtils.readFieldValue(getModel(), "personalDetails_firstName"),
									   FormUtils.readFieldValue(getModel(), "personalDetails_middleName"),
									   FormUtils.readFieldValue(getModel(), "personalDetails_lastName")));
			getView().showHint("personalDetails_nationality",
							   FormUtils.readFieldValue(getModel(), "personalDetails_nationality"));
			// The explicit cast means a stored value that is not a Date throws ClassCastException.
			getView().showHint("personalDetails_dateOfBirth",
							   FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(), "personalDetails_dateOfBirth")));
			// The home phone, unlike the mobile number below, always goes through
			// PhoneNumber.formatList.
			getView().showHint("contactInformation_phoneHome_quickapply",
							   PhoneNumber.formatList(FormUtils.readFieldValue(getModel(), "contactInformation_phoneHome_quickapply")));
			getView().showHint("contactInformation_email",
							   FormUtils.readFieldValue(getModel(), "contactInformation_email"));

			// the mobile number is stored either as a plain string or as a list of numbers
			if (FormUtils.readFieldValue(getModel(), "contactInformation_phoneMobile_quickapply") != null) {
				// A value whose class simple name is String is shown unchanged; any other type
				// goes to PhoneNumber.formatList.
				if (FormUtils.readFieldValue(getModel(),
				                            "contactInformation_phoneMobile_quickapply").getClass().getSimpleName().contentEquals("String")) {
					getView().showHint("contactInformation_phoneMobile_quickapply",
					                   FormUtils.readFieldValue(getModel(), "contactInformation_phoneMobile_quickapply"));

				} else {
					getView().showHint("contactInformation_phoneMobile_quickapply",
					                   PhoneNumber.formatList(FormUtils.readFieldValue(getModel(), "contactInformation_phoneMobile_quickapply")));
				}

			} else {
				getView().showHint("contactInformation_phoneMobile_quickapply", "--");
			}

			// Both reads rely on the generic return type, so a stored value of another type throws
			// ClassCastException at these assignments.
			Boolean usCDholder = FormUtils.readFieldValue(getModel(), "passport_US_Visa_CD");
			Date usVisaExpiryDate = FormUtils.readFieldValue(getModel(), "passport_US_Visa_CD_date_of_expiry");
			// The toggle is on only when the flag is present and true; null counts as off.
			getView().showToggle("passport_US_Visa_CD_date_of_expiry",
			                     usCDholder != null && usCDholder ? true : false);
			// With no stored flag the yes/no hint is left unset.
			if (usCDholder != null) {
				getView().showHint("passport_US_Visa_CD",
				                   getView().getActivity().getString(usCDholder ? R.string.label_yes : R.string.label_no));
			}
			// A missing expiry date becomes an empty hint rather than a formatted date.
			String usCdDateExpiryString = usVisaExpiryDate != null ? FormatUtils.formatDayMonthYear(usVisaExpiryDate) : "";

			getView().showHint("passport_US_Visa_CD_date_of_expiry", usCdDateExpiryString);


		}
	}
}
