/*
 * Builds the top-level documents overview screen. When the form bundle loads, its member form is
 * converted to an ApplicationForm on the IO scheduler. Back on the main thread, one row per
 * document category is added with that category's number of missing documents, and the grand total
 * is set as the view's count. Single-object categories count one DocumentCountable, while list
 * categories sum every entry. Both kinds add into the same counter, so the total equals the sum of
 * the eight row counts.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.DocumentCountable;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.widget.document.DocumentListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DocumentListPresenter extends DocumentBasePresenter<DocumentBasePresenter.DocumentBaseView> {


    @Override
    protected void onFormLoaded(FormBundle form) {
        // Cleared before the early returns, so loaded is false even when no view or form is
        // available.
        loaded = false;

        if (getView() == null) {
            return;
        }

        // Without a member form no rows and no count are added.
        Form frm = form.getMember();
        if (frm == null) {
            return;
        }

        // The subscription is registered through addDisposable. Conversion runs on
        // BaseRealmRepository.ioScheduler, and results arrive on the Android main thread, where
        // the view is updated.
        addDisposable(
                frm.toApplicationForm(getView().getContext())
                        .subscribeOn(BaseRealmRepository.ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loadedForm -> {
                            // Acts as a mutable total shared by the lambda and the counting
                            // helpers; a local int could not be updated from inside them.
                            AtomicInteger missingAll = new AtomicInteger();

                            // Rows are added in this fixed order, each passing its
                            // DocumentCategory constant as the row's action.
                            addSection(DocumentCategory.PERSONAL_DETAILS,
                                    R.string.document_personal_details,
                                    countMissing(loadedForm.getPersonalDetails(), missingAll));
                            addSection(DocumentCategory.PASSPORT_VISA,
                                    R.string.document_passport_visa,
                                    countMissing(loadedForm.getPassportVisa(), missingAll));
                            // Seaman's books, certificates, courses and dangerous-cargo
                            // certificates are lists, so their counts are summed with
                            // countMissingAll.
                            addSection(DocumentCategory.SEAMANS_BOOK,
                                    R.string.document_seamans_book,
                                    countMissingAll(loadedForm.getSeamansBooks(), missingAll));
                            addSection(DocumentCategory.EDUCATION_TRAINING,
                                    R.string.document_education_training,
                                    countMissing(loadedForm.getEducation(), missingAll));
                            addSection(DocumentCategory.COMPETENCY_CERTIFICATES,
                                    R.string.document_competency_certificates,
                                    countMissingAll(loadedForm.getCertificates(), missingAll));
                            addSection(DocumentCategory.COURSES,
                                    R.string.document_courses,
                                    countMissingAll(loadedForm.getCourses(), missingAll));
                            addSection(DocumentCategory.DNGEROUS_CARGO_CERTIFICATION,
                                    R.string.document_dangerous_cargo_certification,
                                    countMissingAll(loadedForm.getDangerousCargoCertificates(), missingAll));
                            addSection(DocumentCategory.GENERAL_QUESTIONS,
                                    R.string.document_general_questions,
                                    countMissing(loadedForm.getGeneralQuestion(), missingAll));

                            // Read only after all eight sections have added into missingAll, e.g.
                            // 2 personal-detail and 3 course documents missing gives 5.
                            getView().setCount(missingAll.get());
                        }));
    }

    @Override
    protected String getToolbarTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.document_title);
    }

    /**
     * The row subtitle is the missing count passed through formatRequiredCount.
     */
    private void addSection(Object action, int titleRes, int missingCount) {
        getView().addItem(action, getView().getContext().getString(titleRes), formatRequiredCount(missingCount), false);
    }

    /**
     * A null item counts as 0 and adds nothing to the total. Otherwise required minus attached is
     * both returned and added to the accumulator, and may be negative.
     */
    private int countMissing(DocumentCountable collection, AtomicInteger accumulator) {
        if (collection == null) {
            return 0;
        }
        int result = collection.getRequiredDocumentsCount() - collection.getDocumentsCount();
        accumulator.addAndGet(result);
        return result;
    }

    /**
     * Sums per-entry counts, and each entry is also added to the accumulator: entries missing 2
     * and 1 return 3 and raise the total by 3. An empty list returns 0.
     */
    private int countMissingAll(List<? extends DocumentCountable> collections, AtomicInteger accumulator) {
        int result = 0;
        for (DocumentCountable collection : collections) {
            result += countMissing(collection, accumulator);
        }
        return result;
    }

    /**
     * Matches only DocumentListView.Key and builds a new view and presenter per call.
     */
    public static final class DocumentListFactory implements BasePresenter.ViewFactory<DocumentListPresenter, DocumentBaseView> {

        @Override
        public boolean matches(Object key) {
            return key instanceof DocumentListView.Key;
        }

        @Override
        public DocumentBaseView createView(Context context) {
            return new DocumentListView(context);
        }

        @Override
        public DocumentListPresenter createPresenter(Context context) {
            return new DocumentListPresenter();
        }
    }

}
