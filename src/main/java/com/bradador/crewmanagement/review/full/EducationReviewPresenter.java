/*
 * Shows a read-only review of an application's education and training details. buildModel lays out
 * labeled fields on the view, first the education part and then the training part, and returns an
 * education section form. bindModel then fills each field's hint from the model and loads the
 * degree and training document lists asynchronously. The documents come from the current form,
 * found by the fixed id "abcd-full", when documentType is null, or from the form with documentType
 * as its reference id otherwise.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.presenter.DocumentPresenter;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class EducationReviewPresenter extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {

    public EducationReviewPresenter(Context context) {
        super(context);
    }

    public EducationReviewPresenter(Context context, String referenceId) {
        super(context, referenceId);
    }

    /**
     * Called when the form needs to be created
     *
     * @return the model.
     */
    @Override
    protected Form buildModel(Context context, Form form) {
        // The layout is composed only when a view is attached, but the model is built either way.
        if (getView() != null) {

            // Compose the Education section.
            getView().showMessage2(getView().getContext().getString(R.string.full_review_education_training_education_label));
            getView().showField("education_degree", getView().getContext().getString(R.string.full_review_education_training_education_degree_received));
            getView().showField("education_degreeSchool", getView().getContext().getString(R.string.full_review_education_training_education_name_of_school));
            // Year of passing and grade are shown together in one labeled call, as are the
            // training from and to dates below.
            getView().showLabeledField("education_yearOfPassing", getView().getContext().getString(R.string.full_review_education_training_education_year_of_passing),
                    "education_degreeGrade", getView().getContext().getString(R.string.full_review_education_training_education_result_grade));
            getView().showField("education_degree_document_private", getView().getContext().getString(R.string.full_imported_documents));

            // Compose the Training section.
            getView().showMessage2(getView().getContext().getString(R.string.full_review_education_training_training_label));
            getView().showField("education_training", getView().getContext().getString(R.string.full_review_education_training_training_training_received));
            getView().showField("education_trainingInstitute", getView().getContext().getString(R.string.full_review_education_training_training_name_of_school));
            getView().showLabeledField("education_trainingFrom", getView().getContext().getString(R.string.full_review_education_training_training_from_date),
                    "education_trainingTo", getView().getContext().getString(R.string.full_review_education_training_training_to_date));
            getView().showField("education_trainingGrade", getView().getContext().getString(R.string.full_review_education_training_training_result_grade));
            getView().showField("education_training_document_private", getView().getContext().getString(R.string.full_imported_documents));
        }

        // With no form given and a reference id set, the section is built from a new
        // "full_application" form made with documentType; otherwise an existing model is used in
        // preference to the form passed in.
        if (form == null && documentType != null) {
            return FormUtils.buildEducationSection(context, FormUtils.newApplicationBuilderWithValue(
                    "full_application", documentType).build());
        } else {
            return FormUtils.buildEducationSection(context, getModel() != null ? getModel() : form);
        }
    }

    /**
     * Bind the model to the view.
     */
    @Override
    public void bindModel() {
        super.bindModel();

        // Hints can only be filled once super.bindModel has run and both a view and a model exist.
        if (getView() == null || getModel() == null) {
            return;
        }

        getView().setTitle(getView().getContext().getString(R.string.full_review_education_training));
        getView().showHint("education_degree", (String) FormUtils.readFieldValue(getModel(), "education_degree"));
        getView().showHint("education_degreeSchool", (String) FormUtils.readFieldValue(getModel(), "education_degreeSchool"));
        // Year of passing is converted with floatToString, unlike the other text values, which are
        // cast to String.
        String yearOfPassing = FormUtils.floatToString(FormUtils.readFieldValue(getModel(), "education_yearOfPassing"));
        getView().showHint("education_yearOfPassing", yearOfPassing);
        getView().showHint("education_degreeGrade", (String) FormUtils.readFieldValue(getModel(), "education_degreeGrade"));
        getView().showHint("education_training", (String) FormUtils.readFieldValue(getModel(), "education_training"));
        getView().showHint("education_trainingInstitute", (String) FormUtils.readFieldValue(getModel(), "education_trainingInstitute"));
        // Both training dates are formatted day-month-year.
        getView().showHint("education_trainingFrom", FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(), "education_trainingFrom")));
        getView().showHint("education_trainingTo", FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(getModel(), "education_trainingTo")));
        getView().showHint("education_trainingGrade", (String) FormUtils.readFieldValue(getModel(), "education_trainingGrade"));
        // For the current form this sets a null reference id.
        getModel().setReferenceId(documentType);

        // The current form's documents are read from separate education and training lists, and
        // null is passed as the document type.
        if (documentType == null) {
            addDisposable(new ApplicationFormMapper(getView().getContext())
                    .findFormById("abcd-full")
                    .compose(Schedulers.singleDefault())
                    .subscribe(form -> {
                        // A form without education data leaves both document lists unset.
                        if (form.getEducation() != null) {
                            RealmList<Document> documents = form.getEducation().getDocumentsEducation();
                            getView().showDocumentList("education_degree_document_private", documents, null);
                            RealmList<Document> documents2 = form.getEducation().getDocumentsTraining();
                            getView().showDocumentList("education_training_document_private", documents2, null);
                        }
                    }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
        } else {
            addDisposable(new ApplicationFormMapper(getView().getContext())
                    .findFormByReferenceId(documentType)
                    .compose(Schedulers.singleDefault())
                    .subscribe(form -> {
                        if (form.getEducation() != null) {
                            // For a referenced form, the documents are looked up by field id, and
                            // documentType is passed on to the view.
                            List<Document> documents = form.getEducation().getDocuments("education_degree_document_private");
                            getView().showDocumentList("education_degree_document_private", documents, documentType);
                            List<Document> documents2 = form.getEducation().getDocuments("education_training_document_private");
                            getView().showDocumentList("education_training_document_private", documents2, documentType);
                        }
                    }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
        }
    }
}
