/*
 * Lists the dangerous cargo certificate types and enables the toolbar entry of each type whose
 * saved certificate is complete. The featured types come from a string array resource, and each
 * item is the text of the first field handed to createItem. Once items load, onItemsLoaded
 * converts the form to an ApplicationForm on the repository IO scheduler, then matches every
 * listed title against the saved certificates by title. DangerousCargoCertificateListFactory links
 * CargoCertificateListView.Key to this presenter and view.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ListPresenter;
import com.bradador.crewmanagement.widget.full.CargoCertificateListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class DangerousCargoCertificateListPresenter extends ListPresenter<String, ListPresenter.SelectableListContract<String>> {
    @Override protected List<String> getFeaturedItems() {
        if (getView() == null) {
            return Collections.emptyList();
        }
        // Without a view there are no featured items.
        return Arrays.asList(getView().getContext().getResources().getStringArray(R.array.featured_cargo_certificate));
    }

    @Override protected List<String> getItemIds() {
        // A single field id, the certificate title, identifies each item.
        return Collections.singletonList("dangerous_cargo_certificates_title");
    }

    @Override
    protected String getTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.full_dangerous_cargo_certificate_title);
    }

    @Override
    protected String createItem(List<Field2> formData) {
        // The first field must be a TextField, or the cast throws ClassCastException; its value
        // becomes the list item.
        TextField compartment = (TextField) formData.get(0);
        return compartment.getValue();
    }
    
    @Override protected void onItemsLoaded(Form formData) {
        if (getView() != null) {
            // The conversion and mapping run on the IO scheduler, then Schedulers.singleDefault is
            // applied before the view is updated. The subscription is registered with
            // addDisposable, and errors are only logged.
            addDisposable(formData.toApplicationForm(getView().getContext())
                .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                .map(ApplicationForm::getDangerousCargoCertificates)
                .compose(Schedulers.singleDefault())
                .subscribe((dangerousCargoCertificates) -> {
                    // Position i in getAllItems is also toolbar item i. Titles with no saved
                    // certificate leave their toolbar item unchanged; with items A, B, C and only
                    // a completed B saved, item 1 is enabled and items 0 and 2 are left as they
                    // were.
                    List<String> items = getAllItems();
                    for (int i = 0; i < items.size(); i++) {
                        String title = items.get(i);
                        DangerousCargoCertificate certificate = findCertificate(dangerousCargoCertificates, title);
                        if (certificate != null) {
                            getView().setToolbarItemEnabled(i, certificate.isCompleted());
                        }
                    }
                }, throwable -> Timber.e(throwable))
            );
        }
    }

    /**
     * Linear search that returns the first certificate whose title equals the given one exactly,
     * or null when none does; title must not be null.
     */
    private DangerousCargoCertificate findCertificate(List<DangerousCargoCertificate> dangerousCargoCertificates, String title) {
        for (DangerousCargoCertificate certificate : dangerousCargoCertificates) {
            if (title.equals(certificate.getTitle())) {
                return certificate;
            }
        }
        return null;
    }

    public static final class DangerousCargoCertificateListFactory implements BasePresenter.ViewFactory<DangerousCargoCertificateListPresenter, ListPresenter.SelectableListContract<String>> {
        @Override
        public boolean matches(Object key) {
            return key instanceof CargoCertificateListView.Key;
        }

        @Override
        public ListPresenter.SelectableListContract<String> createView(Context context) {
            return new CargoCertificateListView(context);
        }

        @Override
        public DangerousCargoCertificateListPresenter createPresenter(Context context) {
            // The presenter is built without the context.
            return new DangerousCargoCertificateListPresenter();
        }
    }
}
