/*
 * Lists the two general-question items that may need documents: a maritime accident and the latest
 * salary. The base DocumentListSection passes the form's single general question entry through
 * selectItems and drops it when it is null or reports no required documents. It then reads
 * index-aligned keys, titles, missing counts and flags from this class. A row appears only when
 * its flag is 1, and the count shown is the sum of the shown rows' missing counts.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.GeneralQuestion;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.widget.document.GeneralQuestionDocumentListView;

import java.util.Arrays;
import java.util.List;

public class GeneralQuestionDocumentSection extends DocumentListSection<GeneralQuestion> {

    @Override
    protected List<Object> buildKeys(List<GeneralQuestion> dics) {
        // The same strings GeneralQuestionDetailSection compares uploadTarget against to pick its
        // item.
        return Arrays.asList("generalQuestionmaritimeAccidentDocument_private", "generalQuestionsalaryDocument_private");
    }

    @Override
    protected List<String> buildTitles(List<GeneralQuestion> dics) {
        if(getView() == null) return null;

        return Arrays.asList(
            getView().getContext().getString(R.string.document_maritime_accident),
            getView().getContext().getString(R.string.full_general_questions_latest_salary));
    }

    @Override
    protected List<Integer> buildMissingCounts(List<GeneralQuestion> dics) {
        if(dics.isEmpty()) return null;

        GeneralQuestion d = dics.get(0);
        // A row is missing (1) when it is required but its document list is null or empty. For
        // example, maritime accident TRUE with no documents and a null latest salary gives [1, 0].
        return Arrays.asList(
            Boolean.TRUE.equals(d.isMaritimeAccident()) && (d.getMaritimeAccidentDocuments() == null || d.getMaritimeAccidentDocuments().isEmpty()) ? 1 : 0,
            d.getLatestSalary() != null && (d.getSalaryDocuments() == null || d.getSalaryDocuments().isEmpty()) ? 1 : 0);
    }

    @Override
    protected List<Integer> buildRequiredFlags(List<GeneralQuestion> dics) {
        if(dics.isEmpty()) return null;

        GeneralQuestion d = dics.get(0);

        // Boolean.TRUE.equals treats a null maritime-accident answer as not required. Salary is
        // required whenever a latest salary value exists.
        return Arrays.asList(Boolean.TRUE.equals(d.isMaritimeAccident()) ? 1 : 0, d.getLatestSalary() != null ? 1 : 0);
    }

    @Override
    protected String getToolbarTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.document_general_questions);
    }

    @Override
    protected List<GeneralQuestion> selectItems(ApplicationForm form) {
        // A null entry is dropped by the base class filter, so the count becomes 0.
        return Arrays.asList(form.getGeneralQuestion());
    }

    public static final class GeneralQuestionDocumentFactory
            implements BasePresenter.ViewFactory<GeneralQuestionDocumentSection, DocumentBasePresenter.DocumentBaseView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof GeneralQuestionDocumentListView.Key;
        }

        @Override
        public DocumentBasePresenter.DocumentBaseView createView(Context context) {
            return new GeneralQuestionDocumentListView(context);
        }

        @Override
        public GeneralQuestionDocumentSection createPresenter(Context context) {
            return new GeneralQuestionDocumentSection();
        }
    }
}
