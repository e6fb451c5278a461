/*
 * Lists the family entries of the full application, labelling each with a first and last name run
 * through the format_first_last_name string. createItem takes the first two fields as TextFields
 * and passes their values, in that order, to the format, which is the same order getItemIds names
 * them in.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ListPresenter;
import com.bradador.crewmanagement.widget.full.FamilyDataListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FamilyDataListPresenter extends ListPresenter<String, ListPresenter.SelectableListContract<String>> {

    @Override
    protected String getTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.full_family_data_title);
    }

    @Override
    protected List<String> getItemIds() {
        return Arrays.asList("familyData_first_name", "familyData_last_name");
    }

    @Override
    protected List<String> getFeaturedItems() {
        return Collections.emptyList();
    }

    /**
     * Returns null when no view is attached. Fewer than two fields throws
     * IndexOutOfBoundsException, and a field that is not a TextField throws ClassCastException.
     */
    @Override
    protected String createItem(List<Field2> fields) {
        if(getView() != null) {
            return getView().getContext().getString(R.string.format_first_last_name, ((TextField) fields.get(0)).getValue(), ((TextField) fields.get(1)).getValue());
        }
        return null;
    }

    /**
     * Unlike the details factory, this one builds the presenter without passing it the context.
     */
    public static final class Factory implements BasePresenter.ViewFactory<FamilyDataListPresenter, ListPresenter.SelectableListContract<String>> {

        @Override
        public boolean matches(Object view) {
            return view instanceof FamilyDataListView.Key;
        }

        @Override
        public ListPresenter.SelectableListContract<String> createView(Context context) {
            return new FamilyDataListView(context);
        }

        @Override
        public FamilyDataListPresenter createPresenter(Context context) {
            return new FamilyDataListPresenter();
        }
    }
}
