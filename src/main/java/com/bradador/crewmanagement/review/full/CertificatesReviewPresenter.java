/*
 * Shows a read-only review of the applicant's certificates: one section per certificate entry,
 * plus a header with the highest competency certificate held and the date its examination was
 * passed. countFields reports how many entries the form holds. bindField takes one index, reads
 * that entry's indexed fields from the model, shows labels and values, and loads the entry's
 * attached documents asynchronously. buildModel adds the two header rows to an empty view and sets
 * documentType as the model's reference id before FormUtils.buildCompetencySection builds the
 * section; bindModel then fills the header rows. documentType decides both the reference id and
 * which form lookup supplies the document lists.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Schedulers;

import com.akaita.java.rxjava2debug.RxJava2Debug;

import java.util.List;
import timber.log.Timber;

/**
 * The two constructors differ only in what they hand to JsonFormPresenter: a false flag, or a
 * reference id.
 */
public class CertificatesReviewPresenter extends JsonFormPresenter<JsonFormPresenter.JsonFormView> {
  public CertificatesReviewPresenter(Context context) {
    super(context, false);
  }

  public CertificatesReviewPresenter(Context context, String referenceId) {
    super(context, referenceId);
  }

  /**
   * Left empty: this review needs no extra setup when the configuration arrives.
   */
  @Override
  protected void onConfigLoaded(ApplicationForm form) {
  }

  @Override
  protected int countFields(ApplicationForm form) {
    // A null form counts as zero fields; otherwise the count is the size of the certificate list,
    // so three certificates give 3.
    return form == null ? 0 : form.getCertificates().size();
  }

  @Override
  protected boolean bindField(Form model, int index, boolean fullApplication) {
    Timber.d("reference id %s", documentType);
    // The model's reference id is overwritten with documentType on every call, before the view
    // check, so it is set even when nothing gets drawn.
    getModel().setReferenceId(documentType);
    // Without a view there is nothing to draw, and false reports the entry as not shown.
    if (getView() == null) return false;

    // Every key is a base name combined with the entry index by FormUtils.withIndex, so each
    // certificate reads its own copy of these fields.
    String issuingAuthority = FormUtils.readFieldValue(model, FormUtils.withIndex("certificates_issuing_authority", index));
    String grade = FormUtils.readFieldValue(model, FormUtils.withIndex("certificates_grade", index));
    String number = FormUtils.readFieldValue(model, FormUtils.withIndex("certificates_number", index));
    String dateOfIssue =
      FormatUtils.formatDayMonthYear(FormUtils.readFieldValue(model, FormUtils.withIndex("certificates_date_of_issue", index)));
    String placeOfIssue = FormUtils.readFieldValue(model, FormUtils.withIndex("certificates_place_of_issue", index));
    String validUntil =
      FormatUtils.formatDayMonthYear(FormUtils.readFieldValue(model, FormUtils.withIndex("certificates_valid_until", index)));
    // The entry is skipped when it has no issuing authority, or, outside a full application, when
    // the other five values are all null. Because && binds tighter than ||, fullApplication never
    // makes up for a missing authority. Example: authority set and the rest null is shown only
    // when fullApplication is true.
    if (issuingAuthority == null ||
        !fullApplication && grade == null && number == null && dateOfIssue == null &&
          placeOfIssue == null && validUntil == null) {
      return false;
    }

    // The issuing authority becomes the section heading; the labels below use the same indexed
    // keys that were used for reading.
    getView().showSection(issuingAuthority);
    getView().showLabeledSection(FormUtils.withIndex("certificates_grade", index),
      getView().getContext().getString(R.string.full_review_competency_certificates_grade));
    getView().showLabeledSection(FormUtils.withIndex("certificates_number", index),
      getView().getContext().getString(R.string.full_review_competency_certificates_number));
    getView().showLabeledSection(FormUtils.withIndex("certificates_place_of_issue", index),
      getView().getContext().getString(R.string.full_review_competency_certificates_place_of_issue));
    // Date of issue and valid-until share one info field, passed in as two key and label pairs.
    getView().showInfoField(FormUtils.withIndex("certificates_date_of_issue", index),
      getView().getContext().getString(R.string.full_review_competency_certificates_date_of_issue),
      FormUtils.withIndex("certificates_valid_until", index),
      getView().getContext().getString(R.string.full_review_competency_certificates_valid_until));
    getView().showLabeledSection(FormUtils.withIndex("certificates_document_private", index),
      getView().getContext().getString(R.string.full_imported_documents));

    // Values are filled in after the labels, under the same keys; the two dates arrive already
    // formatted as day, month and year.
    getView().showHint(FormUtils.withIndex("certificates_grade", index), grade);
    getView().showHint(FormUtils.withIndex("certificates_number", index), number);
    getView().showHint(FormUtils.withIndex("certificates_date_of_issue", index), dateOfIssue);
    getView().showHint(FormUtils.withIndex("certificates_place_of_issue", index), placeOfIssue);
    getView().showHint(FormUtils.withIndex("certificates_valid_until", index), validUntil);

    // Computed once so that both branches below show the documents under the same indexed key.
    String documentKey = FormUtils.withIndex("certificates_document_private", index);
    // With no reference id, the documents come from the form stored under a fixed id; otherwise
    // from the form found by documentType. Either lookup runs through Schedulers.singleDefault and
    // is registered with addDisposable, and the method does not wait for it.
    if (documentType == null) {
      addDisposable(new ApplicationFormMapper(getView().getContext())
        .findFormById("abcd-full")
        .compose
        (
          Schedulers.singleDefault()
        )
        .subscribe
        ((
          form -> {
            // Only a form that has a certificate list is used; the entry at the same index
            // supplies the documents, which are shown with a null reference id.
            if(form.getCertificates() != null) {
              List<Document> documentList = form.getCertificates().get(index).getDocuments();
              getView().showDocumentList(documentKey, documentList, null);
          }
        }
          )
          ,
          (
            e1 -> Timber.e
            (
              RxJava2Debug.getEnhancedStackTrace
              (
                e1
              )
            )
          )
        ));
    } else {
      addDisposable(new ApplicationFormMapper(getView().getContext())
        .findFormByReferenceId(documentType)
        .compose
        (
          Schedulers.singleDefault()
        )
        .subscribe
        ((
          form -> {
            // Same as the branch above, except that documentType is handed to showDocumentList as
            // well.
            if(form.getCertificates() != null) {
              List<Document> documentList = form.getCertificates().get(index).getDocuments();
              getView().showDocumentList
              (
                documentKey,
                documentList,
                documentType
              );
            }
          }
          )
          ,
          (
            e1 -> Timber.e
            (
              RxJava2Debug.getEnhancedStackTrace
              (
                e1
              )
            )
          )
        ));
    }
    // True means the entry was drawn, even though its documents may still be loading.
    return true;
  }

  @Override
  protected Form buildModel(Context context, Form model) {
    // The header rows are added only while the view has no fields, so building the model again
    // does not add them a second time.
    if (getView() != null && getView().getFieldsCount() == 0) {
      getView().showField("highestCertificatesCompetency_name", getView().getContext()
        .getString(R.string.full_review_competency_certificates_highest_competency_certificate_held));
      getView().showField("highestCertificatesCompetency_dateOfIssue", getView().getContext()
        .getString(R.string.full_review_competency_certificates_date_of_passing_examination));
    }

    // The model passed in is replaced by the presenter's own model; if that is null, null goes on
    // to buildCompetencySection.
    model = getModel();
    if (documentType != null && model != null) {
      model.setReferenceId(documentType);
      Timber.d("reference id %s", model.getReferenceId());
    }
    return FormUtils.buildCompetencySection(context, model);
  }

  @Override
  public void bindModel() {
    super.bindModel();
    // super.bindModel runs first, and the header is filled only when both a view and a model
    // exist.
    if (getView() == null || getModel() == null) return;

    getView().setTitle(
      getView().getContext().getString(R.string.full_review_competency_certificates_title));
    // The name is shown as stored; the date is formatted as day, month and year, like the
    // per-entry dates.
    getView().showHint("highestCertificatesCompetency_name",
      FormUtils.readFieldValue(getModel(), "highestCertificatesCompetency_name"));
    getView().showHint("highestCertificatesCompetency_dateOfIssue",
      FormatUtils.formatDayMonthYear(FormUtils.readFieldValue(getModel(), "highestCertificatesCompetency_dateOfIssue")));
    Timber.d
    (
      FormUtils.readFieldValue(getModel(), "highestCertificatesCompetency_name") + " " +
       FormatUtils.formatDayMonthYear
      (
        FormUtils.readFieldValue
        (
          getModel(),
          "highestCertificatesCompetency_dateOfIssue"
        )
      )
    );
  }

  @Override
  protected int getHeaderCount() {
    // The header count is the number of featured certificate authorities in resources; it is zero
    // without a view, because resources are reached through the view's context.
    if (getView() == null) return 0;
    return getView().getContext().getResources().getStringArray(
      R.array.featured_certificate_authorities).length;
  }

  public interface CertificatesReviewView {
  }
}
