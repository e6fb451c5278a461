/*
 * Lists the US visa and Australian maritime crew visa rows of the passport section. The base
 * DocumentListSection wraps the form's passport entry, drops it when it is null or reports no
 * required documents, then reads index-aligned keys, titles, missing counts and flags from here. A
 * row is shown only when its visa flag is TRUE, and the count shown is the sum of the shown rows'
 * missing counts.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.widget.document.PassportDocumentListView;

import java.util.Arrays;
import java.util.List;

public class PassportDocumentSection extends DocumentListSection<Passport> {
    @Override
    protected List<Object> buildKeys(List<Passport> dics) {
        // The same strings PassportDetailSection matches uploadTarget against.
        return Arrays.asList("passport_US_Visa_CD_documents", "passport_Australian_Maritime_Crew_Visa_documents");
    }

    @Override
    protected List<String> buildTitles(List<Passport> dics) {
        if (getView() == null) return null;

        return Arrays.asList(
            getView().getContext().getString(R.string.full_passport_visa_us_visa_cd),
            getView().getContext().getString(R.string.full_passport_visa_au_maritime_visa));
    }

    @Override
    protected List<Integer> buildMissingCounts(List<Passport> dics) {
        if (dics.isEmpty()) return null;

        Passport d = dics.get(0);
        // A visa marked TRUE with a null or empty document list counts 1, and anything else counts
        // 0. For example, US TRUE with no documents and AU null gives [1, 0].
        return Arrays.asList(
            Boolean.TRUE.equals(d.isUsVisa()) && (d.getUsVisaDocuments() == null || d.getUsVisaDocuments().isEmpty()) ? 1 : 0,
            Boolean.TRUE.equals(d.isAuVisa()) && (d.getAuVisaDocuments() == null || d.getAuVisaDocuments().isEmpty()) ? 1 : 0);
    }

    @Override
    protected List<Integer> buildRequiredFlags(List<Passport> dics) {
        if (dics.isEmpty()) return null;

        Passport d = dics.get(0);

        // Boolean.TRUE.equals treats null visa answers as not required, so those rows are hidden.
        return Arrays.asList(Boolean.TRUE.equals(d.isUsVisa()) ? 1 : 0, Boolean.TRUE.equals(d.isAuVisa()) ? 1 : 0);
    }

    @Override
    protected String getToolbarTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.document_passport_visa);
    }

    @Override
    protected List<Passport> selectItems(ApplicationForm form) {
        // A null passport entry is dropped by the base class filter, so the count becomes 0.
        return Arrays.asList(form.getPassportVisa());
    }

    public static final class PassportDocumentFactory
            implements BasePresenter.ViewFactory<PassportDocumentSection, DocumentBasePresenter.DocumentBaseView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof PassportDocumentListView.Key;
        }

        @Override
        public DocumentBasePresenter.DocumentBaseView createView(Context context) {
            return new PassportDocumentListView(context);
        }

        @Override
        public PassportDocumentSection createPresenter(Context context) {
            return new PassportDocumentSection();
        }
    }
}
