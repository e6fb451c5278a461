/*
 * Lists the single yellow fever vaccination row of the personal details section. The base
 * DocumentListSection wraps the form's personal details entry, drops it when it is null or reports
 * no required documents, then reads one key, title, missing count and flag from here. The count
 * shown equals that row's missing count.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.widget.document.PersonalDetailsDocumentListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PersonalDetailsDocumentSection extends DocumentListSection<PersonalDetails> {
    @Override
    protected List<Object> buildKeys(List<PersonalDetails> dics) {
        return Collections.<Object>singletonList("personalDetails_YellowFeverVaccination_Document_private");
    }

    @Override
    protected List<String> buildTitles(List<PersonalDetails> dics) {
        if(getView() == null) return null;
        return Collections.singletonList(getView().getContext().getString(R.string.document_yellow_fever_vaccination));
    }

    @Override
    protected List<Integer> buildMissingCounts(List<PersonalDetails> dics) {
        // The base class calls the builders only after its filter kept an item, so get(0) has an
        // element.
        PersonalDetails details = dics == null ? null : dics.get(0);
        // Missing is required minus uploaded. With 1 required and 0 uploaded the row counts 1.
        // With 1 and 1 it counts 0, and addItem receives true as its last argument.
        return Collections.singletonList(details == null ? 0 : (details.getRequiredDocumentsCount() - details.getDocumentsCount()));
    }

    @Override
    protected List<Integer> buildRequiredFlags(List<PersonalDetails> dics) {
        // The flag is the required count itself, which the base filter already ensured is above
        // zero.
        return Collections.singletonList(dics == null || dics.get(0) == null ? 0 : dics.get(0).getRequiredDocumentsCount());
    }

    @Override
    protected String getToolbarTitle() {
        if(getView() == null) return null;
        return getView().getContext().getString(R.string.document_personal_details);
    }

    @Override
    protected List<PersonalDetails> selectItems(ApplicationForm form) {
        return Arrays.asList(form.getPersonalDetails());
    }

    public static final class PersonalDetailsDocumentFactory
            implements BasePresenter.ViewFactory<PersonalDetailsDocumentSection, DocumentBasePresenter.DocumentBaseView> {
        @Override
        public boolean matches(Object key) {
            return key instanceof PersonalDetailsDocumentListView.Key;
        }

        @Override
        public DocumentBasePresenter.DocumentBaseView createView(Context context) {
            return new PersonalDetailsDocumentListView(context);
        }

        @Override
        public PersonalDetailsDocumentSection createPresenter(Context context) {
            return new PersonalDetailsDocumentSection();
        }
    }
}
