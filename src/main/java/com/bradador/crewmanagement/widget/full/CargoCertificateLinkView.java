/*
 * A review list section that also acts as a JSON form view; calling reload does not redraw it but
 * asks this view's Flow to show the cargo certificate list's default key.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

import flow.Flow;

public class CargoCertificateLinkView extends ReviewListSection implements JsonFormPresenter.JsonFormView {
    public CargoCertificateLinkView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        Flow.get(this).set(CargoCertificateListView.DEFAULT_KEY);
    }
}
