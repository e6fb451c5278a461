package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

import flow.Flow;

public class SeaServiceExperienceEntryView extends ReviewListSection implements JsonFormPresenter.JsonFormView {

    public SeaServiceExperienceEntryView(final Context context) {
        super(context);
    }

    /**
     * Nothing is refreshed locally. The list view's key is passed on through Flow.get(this) instead.
     */
    @Override
    public void reload() {
        Flow.get(this).set(SeaServiceExperienceListView.key);
    }
}
