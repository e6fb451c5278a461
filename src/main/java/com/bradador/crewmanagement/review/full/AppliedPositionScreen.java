/*
 * Builds and shows a summary of the applied-position section of an application form. buildModel
 * first registers four labelled rows on the view. It then builds the position section from the
 * current model, the given form, or a new form made for the document type. bindModel fills each
 * row's hint with the stored value, formatting the date and turning the lower-rank flag into yes
 * or no.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;

import java.util.Date;

public class AppliedPositionScreen extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {

  public AppliedPositionScreen(Context context) {
    super(context);
  }

  public AppliedPositionScreen(Context context, String documentType) {
    super(context, documentType);
  }

  @Override
  protected Form buildModel(Context context, Form applicationForm) {
    // Rows are registered under the same field ids that bindModel later uses for hints. With no
    // view attached this step is skipped and only the section is built.
    if (getView() != null) {
      getView().showField(
          "appliedPosition_rank",
          getView().getContext().getString(R.string.full_review_applied_position));
      getView().showField(
          "appliedPosition_lowerRank",
          getView().getContext().getString(R.string.full_review_applied_position_lower_rank_acceptance));
      getView().showField(
          "appliedPosition_availableFrom",
          getView().getContext().getString(R.string.full_review_applied_position_available_date));
      getView().showField(
          "appliedPosition_nearestOffice",
          getView().getContext().getString(R.string.full_office_location_label));
    }
    if (applicationForm == null && documentType != null) {
      // Without a form, build the section from a new one made from the document type.
      return FormUtils.buildPositionSection(context, FormUtils.newApplicationBuilderWithValue("full_application", documentType)
          .build());
    }
    // An existing model takes precedence over the passed form, so a rebuild starts from the
    // presenter's own form when it has one.
    return FormUtils.buildPositionSection(context, getModel() == null ? applicationForm : getModel());
  }

  @Override
  public void bindModel() {
    super.bindModel();

    if (getView() != null && getModel() != null) {
      getView().setTitle(getView().getContext().getString(R.string.full_review_applied_position_details));
      getView().showHint(
          "appliedPosition_rank",
          (String) FormUtils.readFieldValue(getModel(), "appliedPosition_rank"));
      getView().showHint(
          "appliedPosition_availableFrom",
          FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(), "appliedPosition_availableFrom")));
      // Boolean.TRUE.equals treats both false and a missing value as no, so a null lower-rank flag
      // shows the no label.
      getView().showHint(
          "appliedPosition_lowerRank",
          getView().getContext().getString(
              Boolean.TRUE.equals(FormUtils.readFieldValue(getModel(), "appliedPosition_lowerRank")) ?
                  R.string.label_yes : R.string.label_no));
      getView().showHint(
          "appliedPosition_nearestOffice",
          (String) FormUtils.readFieldValue(getModel(), "appliedPosition_nearestOffice"));
    }
  }
}
