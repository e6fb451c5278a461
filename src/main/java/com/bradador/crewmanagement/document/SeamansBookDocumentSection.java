/*
 * Lists one row per seaman's book that needs documents. The base DocumentListSection takes the
 * form's seaman's book list and keeps only the non-null entries that report required documents. It
 * then reads index-aligned keys, titles, missing counts and flags built here by walking that
 * filtered list. The count shown is the sum of the shown rows' missing counts.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.SeamansBook;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.document.SeamansBookDocumentListView;

import java.util.ArrayList;
import java.util.List;

public class SeamansBookDocumentSection extends DocumentListSection<SeamansBook> {

    @Override
    protected List<Object> buildKeys(List<SeamansBook> dics) {
        if (dics == null) return null;

        List<Object> list = new ArrayList<>();
        for (int i = 0; i < dics.size(); i++) {
            // Each key combines the shared field name with i, the item's position in the list
            // passed in.
            list.add(FormUtils.withIndex("seamansBook_document_private", i));
        }

        return list;
    }

    @Override
    protected List<String> buildTitles(List<SeamansBook> dics) {
        if (dics == null) return null;

        List<String> list = new ArrayList<>();
        for(SeamansBook d : dics) {
            // The row title is the book's country.
            list.add(d.getCountry());
        }

        return list;
    }

    @Override
    protected List<Integer> buildMissingCounts(List<SeamansBook> dics) {
        if(dics == null) return null;

        List<Integer> list = new ArrayList<>();
        for(SeamansBook d : dics) {
            // Missing is required minus uploaded. For example, 1 required and 0 uploaded gives 1.
            list.add(d.getRequiredDocumentsCount() - d.getDocumentsCount());
        }

        return list;
    }

    @Override
    protected List<Integer> buildRequiredFlags(List<SeamansBook> dics) {
        if(dics == null) return null;

        List<Integer> list = new ArrayList<>();
        for(SeamansBook d : dics) {
            // The flag is the required count, which the base filter already ensured is above zero.
            list.add(d.getRequiredDocumentsCount());
        }

        return list;
    }

    @Override
    protected String getToolbarTitle() {
        if(getView() == null) return null;
        return getView().getContext().getString(R.string.document_seamans_book);
    }

    @Override
    protected List<SeamansBook> selectItems(ApplicationForm form) {
        // A null list is turned into an empty one by the base class, which then sets the count to
        // 0.
        return form.getSeamansBooks();
    }

    /**
     * Serves any SeamansBookDocumentListView.Key with a new list view and a new presenter.
     */
    public static final class SeamansBookDocumentFactory
            implements BasePresenter.ViewFactory<SeamansBookDocumentSection, DocumentBasePresenter.DocumentBaseView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof SeamansBookDocumentListView.Key;
        }

        @Override
        public DocumentBasePresenter.DocumentBaseView createView(Context context) {
            return new SeamansBookDocumentListView(context);
        }

        @Override
        public SeamansBookDocumentSection createPresenter(Context context) {
            return new SeamansBookDocumentSection();
        }
    }
}
