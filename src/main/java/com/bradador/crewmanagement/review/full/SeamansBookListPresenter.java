/*
 * Lists seaman's book countries, each item built from a single country select field. Once the
 * form's items are loaded, the form is converted to an ApplicationForm off the main flow, and its
 * seaman's books are matched to the list entries by country. The toolbar item at each matched
 * position is then enabled or disabled by whether that book is completed. The nested factory pairs
 * this presenter with a SeamansBookListView.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.SeamansBook;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ListPresenter;
import com.bradador.crewmanagement.util.ProxyState;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.SeamansBookListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;

public class SeamansBookListPresenter extends ListPresenter<String, ListPresenter.SelectableListContract<String>> {

    @Override
    protected List<String> getItemIds() {
        // Each list entry is made from one field, the book's country, which createItem then reads.
        return Collections.singletonList("seamansBook_country");
    }

    @Override
    protected List<String> getFeaturedItems() {
        return getView() == null ? Collections.emptyList() : Arrays.asList(getView().getContext()
                .getResources().getStringArray(R.array.featured_seamans_book_nationalities));
    }

    protected String getTitle() {
        return getView() == null ? null : getView().getContext()
                .getString(R.string.full_seamans_book_title);
    }

    @Override
    protected void onItemsLoaded(Form form) {
        if (getView() != null) {
            // The ApplicationForm conversion runs on the repository's IO scheduler, and the result
            // is observed through Schedulers.singleDefault before it touches the view. A failed
            // conversion is only logged.
            addDisposable(form.toApplicationForm(getView().getContext()).compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                    .map(ApplicationForm::getSeamansBooks)
                    .compose(Schedulers.singleDefault()).subscribe(seamansBooks -> {
                        List<String> items = getAllItems();

                        // Positions follow getAllItems. An entry with no matching book leaves its
                        // toolbar item as it was; a matched but incomplete book disables it.
                        for (int i = 0; i < items.size(); i++) {
                            SeamansBook book = findBookForCountry(seamansBooks, items.get(i));
                            if (book!= null){
                                getView().setToolbarItemEnabled(i, book.isCompleted());
                            }
                        }
                    }, throwable -> Timber.e(throwable)));
        }
    }

    private SeamansBook findBookForCountry(List<SeamansBook> seamansBooks, String country) {
        // The displayed nationality is translated between the nationality and country arrays. When
        // no translation is found, the displayed value itself is compared.
        String countryCodeWithLocale = ProxyState.localizedValue(getView().getContext(), country, R.array.featured_seamans_book_nationalities, R.array.featured_seamans_book_countries);
        if (countryCodeWithLocale != null) {
            country = countryCodeWithLocale;
        }

        // Linear search; the first book whose country equals the value wins, and null means no
        // book matched.
        for (SeamansBook book : seamansBooks) {
            if (country.equals(book.getCountry())) {
                return book;
            }
        }

        return null;
    }

    @Override
    protected String createItem(List<Field2> fields) {
        // The first field is read as a select field, and its value becomes the list item.
        return ((SelectField) fields.get(0)).getValue();
    }

    public static final class SeamansBookListFactory implements BasePresenter.ViewFactory<SeamansBookListPresenter, ListPresenter.SelectableListContract<String>> {
        public SeamansBookListFactory() {
        }

        public boolean matches(Object key) {
            return key instanceof SeamansBookListView.Key;
        }

        public ListPresenter.SelectableListContract<String> createView(Context context) {
            return new SeamansBookListView(context);
        }

        public SeamansBookListPresenter createPresenter(Context context) {
            return new SeamansBookListPresenter();
        }
    }
}
