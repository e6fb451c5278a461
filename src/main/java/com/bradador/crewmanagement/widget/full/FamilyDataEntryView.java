/*
 * Review list section that also acts as a JSON form view for family data. Its only behaviour of
 * its own is reload, which sends Flow back to the family data list key.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

import flow.Flow;

public class FamilyDataEntryView extends ReviewListSection implements JsonFormPresenter.JsonFormView {

    public FamilyDataEntryView(final Context context) {
        super(context);
    }

    /**
     * Nothing is refreshed locally. FamilyDataListView.KEY is passed on through Flow.get(this)
     * instead.
     */
    @Override
    public void reload() {
        Flow.get(this).set(FamilyDataListView.KEY);
    }
}
