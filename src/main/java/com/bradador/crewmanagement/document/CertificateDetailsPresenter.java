/*
 * Runs the detail screen for one competency certificate's documents. setArguments stores the
 * payload of a CertificateDocumentDetailsView.Key as the inherited uploadTarget. fillForm reads a
 * numeric suffix from that target to pick one certificate in the application form and removes the
 * given document from it under the "certificates_document_private" key. onFormLoaded binds the
 * issuing-authority list field for the same target. The nested factory pairs a
 * CertificateDocumentDetailsView with a new presenter.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.ListItemBinder;
import com.bradador.crewmanagement.widget.document.CertificateDocumentDetailsView;

import java.util.List;

public class CertificateDetailsPresenter extends DocumentUploadPresenter<DocumentUploadPresenter.DocumentUploadView> {

    /**
     * Keys of any other type are ignored, so uploadTarget keeps its previous value.
     */
    @Override
    public void setArguments(Object o) {
        if (o instanceof CertificateDocumentDetailsView.Key) {
            Object payload = ((CertificateDocumentDetailsView.Key) o).getPayload();
            uploadTarget = payload;
        }
    }

    @Override
    protected String getItemName() {
        return null;
    }

    /**
     * Returns null while no view is attached, because the title string is resolved through the
     * view's Context.
     */
    @Override
    protected String getSectionName() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.document_competency_certificates);
    }

    @Override
    protected void fillForm(Document document, ApplicationForm applicationForm) {
        List<Certificate> to = applicationForm.getCertificates();
        // The target is cast to String, so a non-String payload throws ClassCastException here.
        Integer index = FormUtils.parseSuffix((String) uploadTarget);

        // A target without an index, or with an index past the end, changes nothing: index 3
        // against two certificates is skipped.
        if (index != null && to.size() > index) {
            to.get(index).removeDocument("certificates_document_private", document);
        }
    }

    @Override
    protected List<Document> getDocuments(ApplicationForm applicationForm) {
        return null;
    }

    /**
     * Binds the field keyed "certificates_issuing_authority" for this upload target to the loaded
     * form member, offering the entries of the featured_certificate_authorities array.
     */
    @Override
    protected void onFormLoaded(FormBundle form) {
        new ListItemBinder(uploadTarget,
                R.array.featured_certificate_authorities,
                "certificates_issuing_authority")
                .bind(getView(), form.getMember());
    }

    /**
     * Matches only CertificateDocumentDetailsView.Key, and builds a new view and a new presenter
     * on each call.
     */
    public static final class CertificateDetailsFactory implements BasePresenter.ViewFactory<CertificateDetailsPresenter, DocumentUploadView> {

        @Override
        public boolean matches(Object key) {
            return key instanceof CertificateDocumentDetailsView.Key;
        }

        @Override
        public DocumentUploadView createView(Context context) {
            return new CertificateDocumentDetailsView(context);
        }

        @Override
        public CertificateDetailsPresenter createPresenter(Context context) {
            return new CertificateDetailsPresenter();
        }
    }

}
