/*
 * Shows and edits the yellow fever vaccination documents of the personal details section. This
 * class always targets one fixed key, the same one PersonalDetailsDocumentSection uses for its
 * only row. getDocuments reads that document list, and fillForm takes a document out of it.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.widget.document.PersonalDetailsDocumentDetailsView;

import java.util.List;

public class PersonalDetailsDetailSection extends DocumentUploadPresenter<DocumentUploadPresenter.DocumentUploadView> {

    @Override
    public void setArguments(Object arguments) {
        // The argument is ignored, since this section has a single target whatever key opened it.
        uploadTarget = "personalDetails_YellowFeverVaccination_Document_private";
    }

    @Override
    protected void fillForm(Document document, ApplicationForm form) {
        PersonalDetails details = form.getPersonalDetails();
        if (details != null) {
            // No effect when the form has no personal details entry.
            details.removeDocument("personalDetails_YellowFeverVaccination_Document_private", document);
        }
    }

    @Override
    protected String getItemName() {
        if(getView() == null) return null;
        return getView().getContext().getString(R.string.document_yellow_fever_vaccination);
    }

    @Override
    protected String getSectionName() {
        if(getView() == null) return null;
        return getView().getContext().getString(R.string.document_personal_details);
    }

    @Override
    protected List<Document> getDocuments(ApplicationForm form) {
        // Returns null when the form has no personal details entry.
        return form.getPersonalDetails() == null ? null : form.getPersonalDetails().getYfvDocuments();
    }

    /**
     * Serves any PersonalDetailsDocumentDetailsView.Key with a new details view and a new
     * presenter.
     */
    public static final class PersonalDetailsDetailFactory
            implements BasePresenter.ViewFactory<PersonalDetailsDetailSection, DocumentUploadPresenter.DocumentUploadView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof PersonalDetailsDocumentDetailsView.Key;
        }

        @Override
        public DocumentUploadPresenter.DocumentUploadView createView(Context context) {
            return new PersonalDetailsDocumentDetailsView(context);
        }

        @Override
        public PersonalDetailsDetailSection createPresenter(Context context) {
            return new PersonalDetailsDetailSection();
        }
    }
}
