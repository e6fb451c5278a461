/*
 * Shows and edits the uploaded documents for one general-question item: the maritime accident or
 * the latest salary. The item is chosen by uploadTarget, which setArguments takes from the
 * navigation key's payload. It matches only the two strings GeneralQuestionDocumentSection uses as
 * row keys, and getItemName and getDocuments return null for any other value. fillForm takes a
 * document out of the form's general question entry under that same key.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.GeneralQuestion;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.widget.document.GeneralQuestionDocumentDetailsView;

import java.util.List;

public class GeneralQuestionDetailSection extends DocumentUploadPresenter<DocumentUploadPresenter.DocumentUploadView> {
    @Override
    public void setArguments(Object arguments) {
        // Arguments of any other type leave uploadTarget unchanged.
        if (arguments instanceof GeneralQuestionDocumentDetailsView.Key) {
            this.uploadTarget = ((GeneralQuestionDocumentDetailsView.Key) arguments).getPayload();
        }
    }

    @Override
    protected void fillForm(Document document, ApplicationForm form) {
        GeneralQuestion generalQuestion = form.getGeneralQuestion();
        if (generalQuestion != null) {
            // The cast requires uploadTarget to be a String. Nothing happens when the form has no
            // general question entry.
            generalQuestion.removeDocument((String) uploadTarget, document);
        }
    }

    @Override
    protected String getItemName() {
        if (getView() == null) {
            return null;
        }

        // The label comes from string resources, and an unknown or null target gives null.
        if (uploadTarget != null) {
            if ("generalQuestionmaritimeAccidentDocument_private".equals(uploadTarget.toString())) {
                return getView().getContext().getString(R.string.document_maritime_accident);
            } else if ("generalQuestionsalaryDocument_private".equals(uploadTarget.toString())) {
                return getView().getContext().getString(R.string.full_general_questions_latest_salary);
            }
        }

        return null;
    }

    @Override
    protected String getSectionName() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.document_general_questions);
    }

    @Override
    protected List<Document> getDocuments(ApplicationForm form) {
        if (form.getGeneralQuestion() == null) return null;

        // Calling equals on the literal with uploadTarget as the argument yields false for a null
        // target, so a null target returns null instead of throwing.
        if ("generalQuestionmaritimeAccidentDocument_private".equals(uploadTarget)) {
            return form.getGeneralQuestion().getMaritimeAccidentDocuments();
        } else if ("generalQuestionsalaryDocument_private".equals(uploadTarget)) {
            return form.getGeneralQuestion().getSalaryDocuments();
        }

        return null;
    }

    /**
     * Serves any GeneralQuestionDocumentDetailsView.Key with a new details view and a new
     * presenter.
     */
    public static final class GeneralQuestionDetailFactory
            implements BasePresenter.ViewFactory<GeneralQuestionDetailSection, DocumentUploadPresenter.DocumentUploadView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof GeneralQuestionDocumentDetailsView.Key;
        }

        @Override
        public DocumentUploadPresenter.DocumentUploadView createView(Context context) {
            return new GeneralQuestionDocumentDetailsView(context);
        }

        @Override
        public GeneralQuestionDetailSection createPresenter(Context context) {
            return new GeneralQuestionDetailSection();
        }
    }
}
