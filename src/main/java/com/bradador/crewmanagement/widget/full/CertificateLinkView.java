/*
 * A review list section serving both the JSON form and certificates review presenters; its reload
 * sends this view's Flow to the certificate list's default key instead of refreshing the section
 * itself.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.review.full.CertificatesReviewPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

import flow.Flow;

public class CertificateLinkView extends ReviewListSection implements JsonFormPresenter.JsonFormView, CertificatesReviewPresenter.CertificatesReviewView {
    public CertificateLinkView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        Flow.get(this).set(CertificateListView.DEFAULT_KEY);
    }
}
