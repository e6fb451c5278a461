/*
 * Presents an application form's education and training documents as a list of at most two rows.
 * The base DocumentListSection takes the single Education entry from selectItems and keeps it only
 * if it reports required documents. It then asks the four build methods for index-aligned keys,
 * titles, missing counts and required flags. Row 0 is always education and row 1 training, and
 * only rows whose flag is 1 are shown. The nested factory pairs this presenter with
 * EducationDocumentListView.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Education;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.widget.document.EducationDocumentListView;

import java.util.Arrays;
import java.util.List;

public class EducationDocumentSection extends DocumentListSection<Education> {

    @Override
    protected List<Object> buildKeys(List<Education> dics) {
        // Fixed keys, in the same order as the titles, counts and flags; the base class hands each
        // shown row's key to the view through addItem.
        return Arrays.asList("education_degree_document_private", "education_training_document_private");
    }

    @Override
    protected List<String> buildTitles(List<Education> dics) {
        if (getView() == null) return null;
        return Arrays.asList(
                getView().getContext().getString(R.string.full_education_training_education_label),
                getView().getContext().getString(R.string.full_education_training_training_label));
    }

    @Override
    protected List<Integer> buildMissingCounts(List<Education> dics) {
        if (dics.isEmpty()) return null;

        Education d = dics.get(0);

        // Education counts as missing unless all four education fields are null or at least one
        // education document exists. For example, a school set with an empty document list gives
        // 1.
        int eMissing =
                ((d.getCertReceivedEducation() == null && d.getSchoolEducation() == null && d.getPassingYearEducation() == null &&
                        d.getResultGradeEducation() == null) ||
                        (d.getDocumentsEducation() != null && !d.getDocumentsEducation().isEmpty())) ? 0 : 1;

        // Training counts as missing when any of its five fields is set and there are no training
        // documents. With only dateFrom set and null documents the result is 1.
        int tMissing =
                ((d.getCertReceivedTraining() != null || d.getSchoolTraining() != null || d.getDateFromTraining() != null ||
                        d.getDateToTraining() != null || d.getResultGradeTraining() != null) &&
                        (d.getDocumentsTraining() == null || d.getDocumentsTraining().isEmpty())) ? 1 : 0;

        return Arrays.asList(eMissing, tMissing);
    }

    @Override
    protected List<Integer> buildRequiredFlags(List<Education> dics) {
        if (dics.isEmpty()) return null;

        Education d = dics.get(0);

        // Uses the same field checks as the missing counts, so a row with flag 0 always has
        // missing count 0 and is left out of the list and the total.
        return Arrays.asList(
                d.getCertReceivedEducation() != null || d.getSchoolEducation() != null || d.getPassingYearEducation() != null ||
                        d.getResultGradeEducation() != null ? 1 : 0,
                d.getCertReceivedTraining() != null || d.getSchoolTraining() != null || d.getDateFromTraining() != null ||
                        d.getDateToTraining() != null || d.getResultGradeTraining() != null ? 1 : 0);
    }

    @Override
    protected String getToolbarTitle() {
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.document_education_training);
    }

    @Override
    protected List<Education> selectItems(ApplicationForm form) {
        // A null education entry is dropped by the base class filter, leaving nothing to list, and
        // the count is set to 0.
        return Arrays.asList(form.getEducation());
    }

    /**
     * Serves any EducationDocumentListView.Key with a new list view and a new presenter.
     */
    public static final class EducationDocumentFactory
            implements BasePresenter.ViewFactory<EducationDocumentSection, DocumentBasePresenter.DocumentBaseView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof EducationDocumentListView.Key;
        }

        @Override
        public DocumentBasePresenter.DocumentBaseView createView(Context context) {
            return new EducationDocumentListView(context);
        }

        @Override
        public EducationDocumentSection createPresenter(Context context) {
            return new EducationDocumentSection();
        }
    }
}
