/*
 * Builds the read-only review screen for the applicant's seaman's books. bindField is called with
 * a record index: it reads that book's indexed fields and shows a section of labels, value hints
 * and the dates only when the record has enough data. It then looks up the stored application to
 * list the book's documents. The number of fields comes from the ApplicationForm's book count, and
 * the header count from the featured nationality list.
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

import java.util.Date;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class SeamansBookReviewPresenter extends JsonFormPresenter<JsonFormPresenter.JsonFormView> {

    public SeamansBookReviewPresenter(Context context) {
        super(context);
    }

    public SeamansBookReviewPresenter(Context context, String selectedItem) {
        super(context, selectedItem);
    }

    @Override
    public void attach(JsonFormView view) {
        super.attach(view);
    }

    @Override
    protected int getHeaderCount() {
        // The header count is the number of featured nationalities, or 0 when no view is attached.
        return getView() == null ? 0 : getView().getContext()
                .getResources().getStringArray(R.array.featured_seamans_book_nationalities).length;
    }

    @Override
    protected int countFields(ApplicationForm form) {
        // A null form counts as having no books.
        return form == null ? 0 : form.getSeamansBooks().size();
    }

    @Override
    protected boolean bindField(Form form, int index, boolean isSticky) {
        if (getView() != null) {
            String nationality = (String) FormUtils.readFieldValue(form, FormUtils.withIndex("seamansBook_country", index));
            String cdcNumber = (String) FormUtils.readFieldValue(form, FormUtils.withIndex("seamansBook_number", index));
            String dateOfIssue = FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(form, FormUtils.withIndex("seamansBook_date_of_issue", index)));
            String placeOfIssue = (String) FormUtils.readFieldValue(form, FormUtils.withIndex("seamansBook_place_of_issue", index));
            String dateOfExpiry = FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(form, FormUtils.withIndex("seamansBook_date_of_expiry", index)));


            // A section is shown only when the record has a nationality and is sticky or has at
            // least one other value. For example, a record holding only a nationality is shown
            // when sticky and skipped otherwise. A skipped record returns false and leaves the
            // view unchanged.
            if (nationality != null && (isSticky || cdcNumber != null || dateOfIssue != null || placeOfIssue != null || dateOfExpiry != null)) {
                getView().showSection(nationality);
                getView().showLabeledSection(FormUtils.withIndex("seamansBook_number", index), getView().getContext().getString(R.string.full_review_seamans_book_cdc_number));
                getView().showLabeledSection(FormUtils.withIndex("seamansBook_place_of_issue", index), getView().getContext().getString(R.string.full_review_seamans_book_place_of_issue));
                getView().showInfoField(FormUtils.withIndex("seamansBook_date_of_issue", index), getView().getContext().getString(R.string.full_review_seamans_book_date_of_issue),
                        FormUtils.withIndex("seamansBook_date_of_expiry", index), getView().getContext().getString(R.string.full_review_seamans_book_date_of_expiry));
                getView().showLabeledSection(FormUtils.withIndex("seamansBook_document_private", index), getView().getContext().getString(R.string.full_imported_documents));

                getView().showHint(FormUtils.withIndex("seamansBook_number", index), cdcNumber);
                getView().showHint(FormUtils.withIndex("seamansBook_date_of_issue", index), dateOfIssue);
                getView().showHint(FormUtils.withIndex("seamansBook_place_of_issue", index), placeOfIssue);
                getView().showHint(FormUtils.withIndex("seamansBook_date_of_expiry", index), dateOfExpiry);

                // The model's reference id is set to documentType, which is null when nothing was
                // selected.
                getModel().setReferenceId(documentType);
                String fieldId = FormUtils.withIndex("seamansBook_document_private", index);
                // With no selected item, the application is found by its form id and its
                // documents are shown with a null selection. Otherwise it is found by the selected
                // reference id.
                if (documentType == null) {
                    addDisposable(new ApplicationFormMapper(getView().getContext()).findFormById("abcd-full").compose(Schedulers.singleDefault())
                            .subscribe(application -> {
                                if (application.getSeamansBooks() != null) {
                                    List<Document> documents = application.getSeamansBooks().get(index).getDocuments();
                                    ((JsonFormView) getView()).showDocumentList(fieldId, documents, null);
                                }
                            }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
                } else {
                    addDisposable(new ApplicationFormMapper(getView().getContext()).findFormByReferenceId(documentType).compose(Schedulers.singleDefault())
                            .subscribe(application -> {
                                if (application.getSeamansBooks() != null) {
                                    List<Document> documents = application.getSeamansBooks().get(index).getDocuments();
                                    ((JsonFormView) getView()).showDocumentList(fieldId, documents, documentType);
                                }
                            }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
                }

                // Index 0 is never highlighted; every later record is.
                if (index > 0) {
                    getView().highlightField(index);
                }
                return true;
            }
        }
        // Reached with no view, or when the record was skipped.
        return false;
    }

    @Override
    protected void onConfigLoaded(ApplicationForm config) {
    }

    @Override
    public void bindModel() {
        super.bindModel();

        if (getView() != null) {
            // The title is set after super.bindModel, so it replaces any title set during the base
            // binding.
            getView().setTitle(getView().getContext()
                    .getString(R.string.full_review_seamans_book_seamans_book));
        }
    }
}
