package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.PhoneNumber;
import com.bradador.crewmanagement.form.FormModel;
import com.bradador.crewmanagement.review.ReviewPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;

/**
 * Read-only review of contact details: email, then a permanent and a local address, each with home
 * and mobile phone.
 */
public class ContactReviewPresenter extends ReviewPresenter<ReviewPresenter.ReviewView> {
  public ContactReviewPresenter(Context context) {
    super(context);
  }

  public ContactReviewPresenter(Context context, String referenceId) {
    super(context, referenceId);
  }

  @Override
  protected FormModel buildModel(Context context, FormModel model) {
    // Hints and section headers are set up only when a view is attached; the model is built either
    // way.
    if (getView() != null) {
      getView().showHint("contactInformation_email",
        getView().getContext().getString(R.string.full_review_email));

      // Each address block opens its own section and header before its hints are placed, so hints
      // fall under the right header.
      getView().addSection(R.string.full_review_contact_permanent_permanent_address);
      getView().showSectionHeader(getView().getContext().getString(
        R.string.full_review_contact_permanent_permanent_address));
      getView().showHint("contactInformation_street_first_permanent",
        getView().getContext().getString(R.string.full_review_contact_permanent_address));
      getView().showHint("contactInformation_phoneHome_permanent",
        getView().getContext().getString(R.string.full_review_contact_permanent_home_phone_number));
      getView().showHint("contactInformation_phoneMobile_permanent",
        getView().getContext().getString(R.string.full_review_contact_permanent_mobile_number));

      getView().addSection(R.string.full_review_contact_local_local_address);
      getView().showSectionHeader(getView().getContext().getString(
        R.string.full_review_contact_local_local_address));
      getView().showHint("contactInformation_street_first_local",
        getView().getContext().getString(R.string.full_review_contact_local_address));
      getView().showHint("contactInformation_phoneHome_local",
        getView().getContext().getString(R.string.full_review_contact_local_home_phone_number));
      getView().showHint("contactInformation_phoneMobile_local",
        getView().getContext().getString(R.string.full_review_contact_local_mobile_number));
    }

    // With no incoming model but a reference id, the section is built from a new full_application
    // model carrying that id. Otherwise the presenter's own model takes precedence over the
    // argument.
    if(model == null && referenceId != null) {
      return FormUtils.buildContactSection(context,
        FormUtils.newApplicationBuilderWithValue("full_application", referenceId).build());
    }
    return FormUtils.buildContactSection(context, (getModel() != null) ? getModel() : model);
  }

  @Override
  public void bindModel() {
    super.bindModel();
    if (getView() == null || getModel() == null) return;
    getView().setTitle(
      getView().getContext().getString(R.string.full_review_contact_information));

    getView().showField("contactInformation_email",
      FormUtils.getFieldValue(getModel(), "contactInformation_email"));

    // Street lines, city, postcode, state and country are joined into one displayed address under
    // the first street key.
    getView().showField("contactInformation_street_first_permanent",
      FormatUtils.joinAddress(FormUtils.getFieldValue(getModel(), "contactInformation_street_first_permanent"),
      FormUtils.getFieldValue(getModel(), "contactInformation_street_second_permanent"),
      FormUtils.getFieldValue(getModel(), "contactInformation_city_permanent"),
      FormUtils.getFieldValue(getModel(), "contactInformation_postcode_permanent"),
      FormUtils.getFieldValue(getModel(), "contactInformation_state_permanent"),
      FormUtils.getFieldValue(getModel(), "contactInformation_country_permanent")));
    // Home phone values are formatted as a list through PhoneNumber.formatList.
    getView().showField("contactInformation_phoneHome_permanent",
      PhoneNumber.formatList(FormUtils.getFieldValue(getModel(), "contactInformation_phoneHome_permanent")));
    // On the edit screen the permanent mobile is a single phone field, and its value is shown as
    // stored.
    getView().showField("contactInformation_phoneMobile_permanent",
      FormUtils.getFieldValue(getModel(), "contactInformation_phoneMobile_permanent"));

    getView().showField("contactInformation_street_first_local",
      FormatUtils.joinAddress(FormUtils.getFieldValue(getModel(), "contactInformation_street_first_local"),
      FormUtils.getFieldValue(getModel(), "contactInformation_street_second_local"),
      FormUtils.getFieldValue(getModel(), "contactInformation_city_local"),
      FormUtils.getFieldValue(getModel(), "contactInformation_postcode_local"),
      FormUtils.getFieldValue(getModel(), "contactInformation_state_local"),
      FormUtils.getFieldValue(getModel(), "contactInformation_country_local")));
    getView().showField("contactInformation_phoneHome_local",
      PhoneNumber.formatList(FormUtils.getFieldValue(getModel(), "contactInformation_phoneHome_local")));
    // The local mobile is formatted as a list, matching its list field on the edit screen.
    getView().showField("contactInformation_phoneMobile_local",
      PhoneNumber.formatList(FormUtils.getFieldValue(getModel(), "contactInformation_phoneMobile_local")));
  }
}
