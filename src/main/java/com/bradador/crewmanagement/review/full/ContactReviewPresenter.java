/*
 * Shows a read-only summary of contact information: the email, then permanent and local address
 * blocks, each with one combined address line and home and mobile phone numbers. buildModel lays
 * out the labelled rows and headings and picks which model the contact section is built from.
 * bindModel fills those rows with values read from the model, joining six address parts into one
 * line and formatting phone lists.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.PhoneNumber;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;

public class ContactReviewPresenter extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {
  public ContactReviewPresenter(Context context) {
    super(context);
  }

  public ContactReviewPresenter(Context context, String referenceId) {
    super(context, referenceId);
  }

  @Override
  protected Form buildModel(Context context, Form model) {
    // The rows are laid out only when a view exists; the section is still built without one.
    if (getView() != null) {
      getView().showField("contactInformation_email",
        getView().getContext().getString(R.string.full_review_email));

      // Removing the heading by its string id before showing it keeps it from appearing twice when
      // buildModel runs again.
      getView().removeField(R.string.full_review_contact_permanent_permanent_address);
      getView().showMessage2(getView().getContext().getString(
        R.string.full_review_contact_permanent_permanent_address));
      // The address row is keyed by the first street line; bindModel puts the whole joined address
      // under that key.
      getView().showField("contactInformation_street_first_permanent",
        getView().getContext().getString(R.string.full_review_contact_permanent_address));
      getView().showField("contactInformation_phoneHome_permanent",
        getView().getContext().getString(R.string.full_review_contact_permanent_home_phone_number));
      getView().showField("contactInformation_phoneMobile_permanent",
        getView().getContext().getString(R.string.full_review_contact_permanent_mobile_number));

      getView().removeField(R.string.full_review_contact_local_local_address);
      getView().showMessage2(getView().getContext().getString(
        R.string.full_review_contact_local_local_address));
      getView().showField("contactInformation_street_first_local",
        getView().getContext().getString(R.string.full_review_contact_local_address));
      getView().showField("contactInformation_phoneHome_local",
        getView().getContext().getString(R.string.full_review_contact_local_home_phone_number));
      getView().showField("contactInformation_phoneMobile_local",
        getView().getContext().getString(R.string.full_review_contact_local_mobile_number));
    }

    // With no model passed in but a reference id present, the section is built from a new
    // application made by newApplicationBuilderWithValue with documentType.
    if(model == null && documentType != null) {
      return FormUtils.buildContactSection(context,
        FormUtils.newApplicationBuilderWithValue("full_application", documentType).build());
    }
    // Otherwise the presenter's own model takes priority; the passed-in model is used only when
    // getModel returns null.
    return FormUtils.buildContactSection(context, (getModel() != null) ? getModel() : model);
  }

  @Override
  public void bindModel() {
    super.bindModel();
    // super.bindModel runs first, and the rows are filled only when both a view and a model exist.
    if (getView() == null || getModel() == null) return;
    getView().setTitle(
      getView().getContext().getString(R.string.full_review_contact_information));

    getView().showHint("contactInformation_email",
      FormUtils.readFieldValue(getModel(), "contactInformation_email"));

    // Both street lines, city, postcode, state and country are handed to joinAddress in that order
    // to form the single address line.
    getView().showHint("contactInformation_street_first_permanent",
      FormatUtils.joinAddress(FormUtils.readFieldValue(getModel(), "contactInformation_street_first_permanent"),
      FormUtils.readFieldValue(getModel(), "contactInformation_street_second_permanent"),
      FormUtils.readFieldValue(getModel(), "contactInformation_city_permanent"),
      FormUtils.readFieldValue(getModel(), "contactInformation_postcode_permanent"),
      FormUtils.readFieldValue(getModel(), "contactInformation_state_permanent"),
      FormUtils.readFieldValue(getModel(), "contactInformation_country_permanent")));
    // Home numbers go through PhoneNumber.formatList; the permanent mobile is shown as stored,
    // while the local mobile is formatted like the home numbers.
    getView().showHint("contactInformation_phoneHome_permanent",
      PhoneNumber.formatList(FormUtils.readFieldValue(getModel(), "contactInformation_phoneHome_permanent")));
    getView().showHint("contactInformation_phoneMobile_permanent",
      FormUtils.readFieldValue(getModel(), "contactInformation_phoneMobile_permanent"));

    getView().showHint("contactInformation_street_first_local",
      FormatUtils.joinAddress(FormUtils.readFieldValue(getModel(), "contactInformation_street_first_local"),
      FormUtils.readFieldValue(getModel(), "contactInformation_street_second_local"),
      FormUtils.readFieldValue(getModel(), "contactInformation_city_local"),
      FormUtils.readFieldValue(getModel(), "contactInformation_postcode_local"),
      FormUtils.readFieldValue(getModel(), "contactInformation_state_local"),
      FormUtils.readFieldValue(getModel(), "contactInformation_country_local")));
    getView().showHint("contactInformation_phoneHome_local",
      PhoneNumber.formatList(FormUtils.readFieldValue(getModel(), "contactInformation_phoneHome_local")));
    getView().showHint("contactInformation_phoneMobile_local",
      PhoneNumber.formatList(FormUtils.readFieldValue(getModel(), "contactInformation_phoneMobile_local")));
  }
}
