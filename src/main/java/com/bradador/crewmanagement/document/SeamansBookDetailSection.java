/*
 * Shows and edits the document of one seaman's book entry, chosen by uploadTarget. setArguments
 * sets uploadTarget from the key's value. onFormLoaded binds it to the view with a ListItemBinder.
 * fillForm maps its numeric suffix back to a position in the form's seaman's book list and takes a
 * document out of that entry. getItemName and getDocuments return null here.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.data.model.SeamansBook;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.ListItemBinder;
import com.bradador.crewmanagement.widget.document.SeamansBookDocumentDetailsView;

import java.util.List;

public class SeamansBookDetailSection extends DocumentUploadPresenter<DocumentUploadPresenter.DocumentUploadView> {
    @Override
    public void setArguments(Object arguments) {
        if (arguments instanceof SeamansBookDocumentDetailsView.Key) {
            // Arguments of any other type leave uploadTarget unchanged.
            this.uploadTarget = ((SeamansBookDocumentDetailsView.Key) arguments).getValue();
        }
    }

    @Override
    protected void onFormLoaded(FormBundle formBundle) {
        // Does not call super.onFormLoaded. It only passes uploadTarget, the featured
        // nationalities array resource and the country field name to a ListItemBinder bound to the
        // view and the bundle's member.
        new ListItemBinder(uploadTarget, R.array.featured_seamans_book_nationalities, "seamansBook_country").bind(getView(), formBundle.getMember());
    }

    @Override
    protected String getItemName() {
        return null;
    }

    @Override
    protected String getSectionName() {
        if(getView() == null) return null;
        return getView().getContext().getString(R.string.document_seamans_book);
    }

    @Override
    protected void fillForm(Document document, ApplicationForm form) {
        List<SeamansBook> seamansBooks = form.getSeamansBooks();
        // The position comes from the suffix of uploadTarget via FormUtils.parseSuffix, and the
        // cast requires uploadTarget to be a String.
        Integer index = FormUtils.parseSuffix((String) uploadTarget);
        // Skips a null index or one past the end. For example, index 2 with two books does
        // nothing.
        if(index != null && seamansBooks.size() > index) {
            SeamansBook seamansBook = seamansBooks.get(index);
            if(seamansBook != null) {
                seamansBook.removeDocument("seamansBook_document_private", document);
            }
        }
    }

    @Override
    protected List<Document> getDocuments(ApplicationForm form) {
        return null;
    }

    /**
     * Serves any SeamansBookDocumentDetailsView.Key with a new details view and a new presenter.
     */
    public static final class SeamansBookDetailFactory
            implements BasePresenter.ViewFactory<SeamansBookDetailSection, DocumentUploadPresenter.DocumentUploadView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof SeamansBookDocumentDetailsView.Key;
        }

        @Override
        public DocumentUploadPresenter.DocumentUploadView createView(Context context) {
            return new SeamansBookDocumentDetailsView(context);
        }

        @Override
        public SeamansBookDetailSection createPresenter(Context context) {
            return new SeamansBookDetailSection();
        }
    }
}
