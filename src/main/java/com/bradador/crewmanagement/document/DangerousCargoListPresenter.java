/*
 * Feeds the DocumentListSection base with the form's dangerous-cargo certificates. It also returns
 * four lists built from them: row keys, titles, missing-document counts and required counts. Every
 * build method returns null for a null input and otherwise yields exactly one entry per
 * certificate in the same order, so the lists stay aligned by index. Each key is
 * "dangerous_cargo_certificates_document_private" combined with the certificate's position by
 * FormUtils.withIndex. The dangerous-cargo detail presenter removes documents under that same
 * prefix.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.document.CargoCertificateDocumentListView;

import java.util.ArrayList;
import java.util.List;

public class DangerousCargoListPresenter extends DocumentListSection<DangerousCargoCertificate> {

    /**
     * Null while detached, because the string lookup needs the view's Context.
     */
    @Override
    protected String getToolbarTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.document_dangerous_cargo_certification);
    }

    @Override
    protected List<DangerousCargoCertificate> selectItems(ApplicationForm loadedForm) {
        return loadedForm.getDangerousCargoCertificates();
    }

    /**
     * Only the position goes into each key, so reordering certificates changes which key a
     * certificate gets.
     */
    @Override
    protected List<Object> buildKeys(List<DangerousCargoCertificate> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Object> o = new ArrayList<>();
        for (int i = 0; i < namedList.size(); i++) {
            o.add(FormUtils.withIndex("dangerous_cargo_certificates_document_private", i));
        }
        return o;
    }

    /**
     * Rows are titled with each certificate's title.
     */
    @Override
    protected List<String> buildTitles(List<DangerousCargoCertificate> namedList) {
        if (namedList == null) {
            return null;
        }
        List<String> o = new ArrayList<>();
        for (DangerousCargoCertificate dangerousCargo : namedList) {
            o.add(dangerousCargo.getTitle());
        }
        return o;
    }

    /**
     * Missing count is required minus attached: 4 required and 1 attached gives 3. It goes below
     * zero if more than the required number are attached.
     */
    @Override
    protected List<Integer> buildMissingCounts(List<DangerousCargoCertificate> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Integer> o = new ArrayList<>();
        for (DangerousCargoCertificate dangerousCargo : namedList) {
            o.add(dangerousCargo.getRequiredDocumentsCount() - dangerousCargo.getDocumentsCount());
        }
        return o;
    }

    /**
     * Puts each certificate's whole required count into the list, for example 4, not a 0-or-1
     * marker.
     */
    @Override
    protected List<Integer> buildRequiredFlags(List<DangerousCargoCertificate> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Integer> o = new ArrayList<>();
        for (DangerousCargoCertificate dangerousCargo : namedList) {
            o.add(dangerousCargo.getRequiredDocumentsCount());
        }
        return o;
    }

    /**
     * Matches only CargoCertificateDocumentListView.Key and creates a new view and presenter each
     * time.
     */
    public static final class DangerousCargoListFactory implements BasePresenter.ViewFactory<DangerousCargoListPresenter, DocumentBasePresenter.DocumentBaseView> {

        @Override
        public boolean matches(Object key) {
            return key instanceof CargoCertificateDocumentListView.Key;
        }

        @Override
        public DocumentBasePresenter.DocumentBaseView createView(Context context) {
            return new CargoCertificateDocumentListView(context);
        }

        @Override
        public DangerousCargoListPresenter createPresenter(Context context) {
            return new DangerousCargoListPresenter();
        }
    }
}
