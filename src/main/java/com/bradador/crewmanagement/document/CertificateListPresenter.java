/*
 * Feeds the DocumentListSection base with the competency certificates of a loaded application
 * form. It also builds four parallel per-certificate lists from them: row keys, titles,
 * missing-document counts and required counts. Each build method returns null for a null list and
 * otherwise adds one entry per certificate in list order, so position i in every list refers to
 * the same certificate. Keys join the "certificates_document_private" prefix with the position
 * through FormUtils.withIndex. That is the same prefix the certificate detail presenter uses when
 * it removes a document.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.document.CertificateDocumentListView;

import java.util.ArrayList;
import java.util.List;

public class CertificateListPresenter extends DocumentListSection<Certificate> {


    /**
     * Null without an attached view, since the title is read through the view's Context.
     */
    @Override
    protected String getToolbarTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.document_competency_certificates);
    }

    @Override
    protected List<Certificate> selectItems(ApplicationForm loadedForm) {
        return loadedForm.getCertificates();
    }

    /**
     * Keys depend only on position, not on certificate contents: three certificates give withIndex
     * results for 0, 1 and 2.
     */
    @Override
    protected List<Object> buildKeys(List<Certificate> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Object> o = new ArrayList<>();
        for (int i = 0; i < namedList.size(); i++) {
            o.add(FormUtils.withIndex("certificates_document_private", i));
        }
        return o;
    }

    /**
     * Each row is titled with the certificate's issuing authority.
     */
    @Override
    protected List<String> buildTitles(List<Certificate> namedList) {
        if (namedList == null) {
            return null;
        }
        List<String> o = new ArrayList<>();
        for (Certificate certificate : namedList) {
            o.add(certificate.getAuthority());
        }
        return o;
    }

    /**
     * Missing count is required minus attached: 3 required and 1 attached gives 2. The result is
     * negative when more documents than required are attached.
     */
    @Override
    protected List<Integer> buildMissingCounts(List<Certificate> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Integer> o = new ArrayList<>();
        for (Certificate certificate : namedList) {
            o.add(certificate.getRequiredDocumentsCount() - certificate.getDocumentsCount());
        }
        return o;
    }

    /**
     * Adds each certificate's full required count unchanged (for example 3), not a value reduced
     * to 0 or 1.
     */
    @Override
    protected List<Integer> buildRequiredFlags(List<Certificate> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Integer> o = new ArrayList<>();
        for (Certificate certificate : namedList) {
            o.add(certificate.getRequiredDocumentsCount());
        }
        return o;
    }

    /**
     * Matches only CertificateDocumentListView.Key, and returns a new view and a new presenter on
     * each call.
     */
    public static final class CertificateListFactory implements BasePresenter.ViewFactory<CertificateListPresenter, DocumentBasePresenter.DocumentBaseView> {

        @Override
        public boolean matches(Object key) {
            return key instanceof CertificateDocumentListView.Key;
        }

        @Override
        public DocumentBasePresenter.DocumentBaseView createView(Context context) {
            return new CertificateDocumentListView(context);
        }

        @Override
        public CertificateListPresenter createPresenter(Context context) {
            return new CertificateListPresenter();
        }
    }

}
