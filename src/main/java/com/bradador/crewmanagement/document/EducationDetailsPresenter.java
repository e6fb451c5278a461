/*
 * Drives the education-and-training document screen. uploadTarget, taken from an
 * EducationDocumentDetailsView.Key, is compared against two keys:
 * "education_degree_document_private" and "education_training_document_private". The key picks the
 * item label and the document list getDocuments returns, either degree or training documents of
 * the form's Education. It is also passed to Education.removeDocument in fillForm. The form holds
 * a single Education object, so no index suffix is parsed, unlike the certificate, course and
 * cargo screens. Any other target yields null for both the label and the documents.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.Education;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.widget.document.EducationDocumentDetailsView;

import java.util.List;

public class EducationDetailsPresenter extends DocumentUploadPresenter<DocumentUploadPresenter.DocumentUploadView> {


    /**
     * Only an EducationDocumentDetailsView.Key updates uploadTarget; other arguments are ignored.
     */
    @Override
    public void setArguments(Object o) {
        if (o instanceof EducationDocumentDetailsView.Key) {
            Object payload = ((EducationDocumentDetailsView.Key) o).getPayload();
            uploadTarget = payload;
        }
    }

    /**
     * Null without a view or target. The target's string form selects the degree or the training
     * label, and any other value also returns null.
     */
    @Override
    protected String getItemName() {
        if (getView() == null || uploadTarget == null) {
            return null;
        }
        if ("education_degree_document_private".equals(uploadTarget.toString())) {
            return getView().getContext().getString(R.string.full_education_training_education_label);
        } else if ("education_training_document_private".equals(uploadTarget.toString())) {
            return getView().getContext().getString(R.string.full_education_training_training_label);
        }
        return null;
    }

    /**
     * Returns null while detached, because the string is loaded through the view's Context.
     */
    @Override
    protected String getSectionName() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.document_education_training);
    }

    /**
     * The target string itself is the document key here, cast to String; a form without Education
     * is left untouched.
     */
    @Override
    protected void fillForm(Document document, ApplicationForm applicationForm) {
        Education to = applicationForm.getEducation();

        if (to != null) {
            to.removeDocument((String) uploadTarget, document);
        }
    }

    /**
     * Returns null when the form has no Education or the target matches neither key. String.equals
     * is used, so only a String target equal to a key selects a list.
     */
    @Override
    protected List<Document> getDocuments(ApplicationForm applicationForm) {
        if (applicationForm.getEducation() == null) {
            return null;
        }
        if ("education_degree_document_private".equals(uploadTarget)) {
            return applicationForm.getEducation().getDocumentsEducation();
        } else if ("education_training_document_private".equals(uploadTarget)) {
            return applicationForm.getEducation().getDocumentsTraining();
        } else {
            return null;
        }
    }

    /**
     * Matches only EducationDocumentDetailsView.Key and creates a new view and presenter on each
     * call.
     */
    public static final class EducationDetailsFactory implements BasePresenter.ViewFactory<EducationDetailsPresenter, DocumentUploadView> {

        @Override
        public boolean matches(Object key) {
            return key instanceof EducationDocumentDetailsView.Key;
        }

        @Override
        public DocumentUploadView createView(Context context) {
            return new EducationDocumentDetailsView(context);
        }

        @Override
        public EducationDetailsPresenter createPresenter(Context context) {
            return new EducationDetailsPresenter();
        }
    }

}
