/*
 * Runs the detail screen for one dangerous-cargo certificate's documents. setArguments keeps the
 * payload of a CargoCertificateDocumentDetailsView.Key as uploadTarget. fillForm parses a numeric
 * suffix from it to select an entry in the form's dangerous-cargo certificate list. It then
 * removes a document from that entry under the "dangerous_cargo_certificates_document_private"
 * key. onFormLoaded binds the certificate-title list field for the same target, and the nested
 * factory pairs the matching view with a new presenter.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.ListItemBinder;
import com.bradador.crewmanagement.widget.document.CargoCertificateDocumentDetailsView;

import java.util.List;

public class DangerousCargoDetailsPresenter extends DocumentUploadPresenter<DocumentUploadPresenter.DocumentUploadView> {

    /**
     * Any other argument type is ignored and uploadTarget is not changed.
     */
    @Override
    public void setArguments(Object o) {
        if (o instanceof CargoCertificateDocumentDetailsView.Key) {
            Object payload = ((CargoCertificateDocumentDetailsView.Key) o).getPayload();
            uploadTarget = payload;
        }
    }

    @Override
    protected String getItemName() {
        return null;
    }

    /**
     * Returns null when no view is attached, since the section name is resolved through the view's
     * Context.
     */
    @Override
    protected String getSectionName() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.document_dangerous_cargo_certification);
    }

    @Override
    protected void fillForm(Document document, ApplicationForm applicationForm) {
        List<DangerousCargoCertificate> to = applicationForm.getDangerousCargoCertificates();
        // The cast requires a String or null target; another payload type throws
        // ClassCastException.
        Integer index = FormUtils.parseSuffix((String) uploadTarget);

        // Only an index below the list size is used: with one certificate, index 0 is acted on and
        // index 1 is ignored.
        if (index != null && to.size() > index) {
            to.get(index).removeDocument("dangerous_cargo_certificates_document_private", document);
        }
    }

    @Override
    protected List<Document> getDocuments(ApplicationForm applicationForm) {
        return null;
    }

    /**
     * Binds "dangerous_cargo_certificates_title" for this target to the form member, using the
     * featured_cargo_certificate array as its list entries.
     */
    @Override
    protected void onFormLoaded(FormBundle form) {
        new ListItemBinder(uploadTarget,
                R.array.featured_cargo_certificate,
                "dangerous_cargo_certificates_title")
                .bind(getView(), form.getMember());
    }

    /**
     * Matches only CargoCertificateDocumentDetailsView.Key and creates a new view and presenter on
     * each call.
     */
    public static final class DangerousCargoDetailsFactory implements BasePresenter.ViewFactory<DangerousCargoDetailsPresenter, DocumentUploadView> {

        @Override
        public boolean matches(Object key) {
            return key instanceof CargoCertificateDocumentDetailsView.Key;
        }

        @Override
        public DocumentUploadView createView(Context context) {
            return new CargoCertificateDocumentDetailsView(context);
        }

        @Override
        public DangerousCargoDetailsPresenter createPresenter(Context context) {
            return new DangerousCargoDetailsPresenter();
        }
    }

}
