package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

import navigation.Navigator;

public class CargoCertificateLinkView extends ReviewListSection implements JsonFormPresenter.JsonFormView {
    public CargoCertificateLinkView(Context context) {
        super(context);
    }

    /**
     * Reloading does not refresh this section; it navigates to the cargo certificate list screen's
     * default key.
     */
    @Override
    public void reload() {
        Navigator.get(this).goTo(CargoCertificateListView.DEFAULT_KEY);
    }
}
