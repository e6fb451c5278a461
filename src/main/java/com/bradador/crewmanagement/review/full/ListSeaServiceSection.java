/*
 * Presents the sea service experience records as a selectable list in the full-application review.
 * Each row is built from two fields, vessel name and join date. The ids from getItemIds pick the
 * fields, and createItem turns them into the row's display strings. ListSectionFactory pairs this
 * presenter with SeaServiceExperienceListView when a matching key arrives.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ListPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.widget.full.SeaServiceExperienceListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ListSeaServiceSection extends ListPresenter<List<String>, ListPresenter.SelectableListContract<List<String>>> {

    @Override
    protected List<List<String>> getFeaturedItems() {
        // An empty list means no featured rows are supplied to the base list.
        return Collections.emptyList();
    }

    @Override
    protected List<String> getItemIds() {
        // createItem casts position 0 to TextField and position 1 to DateField, so these ids must
        // keep this order.
        return Arrays.asList(new String[]{
                "seaServiceExperience_vesselName",
                "seaServiceExperience_joinDate"
        });
    }

    @Override
    protected String getTitle() {
        // Without an attached view there is no Context to resolve the string resource, so the
        // title is null.
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.full_experience_sea_service_experience_title);
    }

    @Override
    protected List<String> createItem(List<Field2> fields) {
        List<String> result = new ArrayList<>();
        result.add(((TextField)fields.get(0)).getValue());
        Date startDate = ((DateField)fields.get(1)).getValue();
        // A missing join date becomes an empty string rather than null, so each row has two
        // entries; e.g. a record with no date yields [name, ""].
        result.add(startDate == null ? "" : FormatUtils.formatDayMonthYear(startDate));
        return result;
    }

    public static final class ListSectionFactory implements BasePresenter.ViewFactory<ListSeaServiceSection, ListPresenter.SelectableListContract<List<String>>> {
        @Override
        public boolean matches(Object key) {
            return key instanceof SeaServiceExperienceListView.Key;
        }

        @Override
        public SelectableListContract<List<String>> createView(Context context) {
            return new SeaServiceExperienceListView(context);
        }

        @Override
        public ListSeaServiceSection createPresenter(Context context) {
            return new ListSeaServiceSection();
        }
    }
}
