/*
 * Shows and edits the uploaded documents for one visa of the passport section: the US visa or the
 * Australian maritime crew visa. setArguments takes uploadTarget from the navigation key's
 * payload. It must equal one of the two keys PassportDocumentSection builds, or getItemName and
 * getDocuments return null. fillForm takes a document out of the form's passport entry under that
 * key.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.widget.document.PassportDocumentDetailsView;

import java.util.List;

public class PassportDetailSection extends DocumentUploadPresenter<DocumentUploadPresenter.DocumentUploadView> {
    @Override
    public void setArguments(Object arguments) {
        // Arguments of any other type leave uploadTarget unchanged.
        if (arguments instanceof PassportDocumentDetailsView.Key) {
            this.uploadTarget = ((PassportDocumentDetailsView.Key) arguments).getPayload();
        }
    }

    @Override
    protected void fillForm(Document document, ApplicationForm form) {
        Passport passport = form.getPassportVisa();
        if (passport != null) {
            // The cast requires uploadTarget to be a String. There is no effect when the form has
            // no passport entry.
            passport.removeDocument((String) uploadTarget, document);
        }
    }

    @Override
    protected String getItemName() {
        if (getView() == null) {
            return null;
        }

        // Resolves the visa label from string resources, and a null or unrecognized target gives
        // null.
        if (uploadTarget != null) {
            if ("passport_US_Visa_CD_documents".equals(uploadTarget.toString())) {
                return getView().getContext().getString(R.string.full_passport_visa_us_visa_cd);
            } else if ("passport_Australian_Maritime_Crew_Visa_documents".equals(uploadTarget.toString())) {
                return getView().getContext().getString(R.string.full_passport_visa_au_maritime_visa);
            }
        }

        return null;
    }

    @Override
    protected String getSectionName() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.document_passport_visa);
    }

    @Override
    protected List<Document> getDocuments(ApplicationForm form) {
        // Both a null form and a form without a passport entry give null.
        if (form == null || form.getPassportVisa() == null) return null;

        // With uploadTarget as the argument to equals, a null target simply matches neither key.
        if ("passport_US_Visa_CD_documents".equals(uploadTarget)) {
            return form.getPassportVisa().getUsVisaDocuments();
        } else if ("passport_Australian_Maritime_Crew_Visa_documents".equals(uploadTarget)) {
            return form.getPassportVisa().getAuVisaDocuments();
        }

        return null;
    }

    /**
     * Serves any PassportDocumentDetailsView.Key with a new details view and a new presenter.
     */
    public static final class PassportDetailFactory
            implements BasePresenter.ViewFactory<PassportDetailSection, DocumentUploadPresenter.DocumentUploadView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof PassportDocumentDetailsView.Key;
        }

        @Override
        public DocumentUploadPresenter.DocumentUploadView createView(Context context) {
            return new PassportDocumentDetailsView(context);
        }

        @Override
        public PassportDetailSection createPresenter(Context context) {
            return new PassportDetailSection();
        }
    }
}
