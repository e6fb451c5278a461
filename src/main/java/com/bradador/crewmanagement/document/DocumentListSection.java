package com.bradador.crewmanagement.document;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.DocumentCountable;
import com.bradador.crewmanagement.data.model.FormBundle;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Display a category in a list view.
 *
 * See also e.g. {@link PersonalDetailsDocumentSection}.
 */
public abstract class DocumentListSection<M extends DocumentCountable>
        extends DocumentBasePresenter<DocumentBasePresenter.DocumentBaseView> {

    @Override
    protected void onFormLoaded(FormBundle frmBundle) {
        // Cleared first so that every early return below leaves it false.
        loaded = false;

        if (getView() == null) {
            return;
        }

        // Skip while the bundle is incomplete.
        if(frmBundle.isIncomplete()) {
            return;
        }

        Observable.just(frmBundle.getForm()).map(applicationForm -> {
            List<M> items = selectItems(applicationForm);
            // A null selection becomes an empty list, so filterRequired never receives null.
            return items == null ? Collections.<M>emptyList() : items;
        }).map(items -> filterRequired(items)).subscribe((Consumer<List<M>>) items -> {
            // If no item requires documents, the count is reset to 0 and no rows are added.
            if (items.size() > 0) {
                int missingCountSum = 0;

                List<Object> keys = buildKeys(items);
                List<String> titles = buildTitles(items);
                List<Integer> missingCounts = buildMissingCounts(items);
                List<Integer> requiredCounts = buildRequiredFlags(items);

                // The four lists are index-aligned. Keys, titles and required flags need at least
                // as many entries as missingCounts.
                for (int i = 0; i < missingCounts.size(); ++i) {
                    // Only rows that require documents are shown and counted.
                    if (requiredCounts.get(i) > 0) {
                        int missingCount = missingCounts.get(i);
                        ((DocumentBasePresenter.DocumentBaseView) getView()).addItem(keys.get(i), titles.get(i), formatRequiredCount(missingCount), missingCount == 0);
                        // Only shown rows add to the total. For example, missing [1, 0, 2] with
                        // flags [1, 0, 1] gives 3.
                        missingCountSum += missingCount;
                    }
                }

                ((DocumentBasePresenter.DocumentBaseView) getView()).setCount(missingCountSum);
            } else {
                ((DocumentBasePresenter.DocumentBaseView) getView()).setCount(0L);
            }
        });
    }

    /**
     * Select the items to build the list with.
     *
     * @param form The form to select from.
     * @return The selected items.
     */
    protected abstract List<M> selectItems(ApplicationForm form);

    /**
     * Build the keys for the document list.
     *
     * @param items The items to build the keys with.
     * @return The item keys.
     */
    protected abstract List<Object> buildKeys(List<M> items);

    /**
     * Build the titles for the document list.
     *
     * @param items The items to build the titles with.
     * @return The item titles.
     */
    protected abstract List<String> buildTitles(List<M> items);

    /**
     * Build the missing document counts for the document list.
     *
     * @param items The items to build the counts with.
     * @return The item missing counts.
     */
    protected abstract List<Integer> buildMissingCounts(List<M> items);

    /**
     * Build the required document counts for the document list.
     *
     * @param items The items to build the counts with.
     * @return The item required counts.
     */
    protected abstract List<Integer> buildRequiredFlags(List<M> items);

    /**
     * Keeps items with a required count above 0, in their original order, in a new list. Builder
     * indices refer to positions in this filtered list.
     */
    private List<M> filterRequired(List<M> items) {
        List<M> res = new ArrayList<M>();

        for (M s : items) {
            // A missing entry (null, as when the form has none) requires nothing.
            if (s != null && s.getRequiredDocumentsCount() > 0) {
                res.add(s);
            }
        }

        return res;
    }
}
