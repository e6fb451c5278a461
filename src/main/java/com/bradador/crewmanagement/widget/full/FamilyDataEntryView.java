package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.ListSectionPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

import d.j_2;

public class FamilyDataEntryView extends ReviewListSection implements ListSectionPresenter.JsonFormView {

    public FamilyDataEntryView(final Context context) {
        super(context);
    }

    /**
     * Nothing is refreshed locally. FamilyDataListView.KEY is passed on through j_2.a(this)
     * instead.
     */
    @Override
    public void reload() {
        j_2.a(this).a(FamilyDataListView.KEY);
    }
}
