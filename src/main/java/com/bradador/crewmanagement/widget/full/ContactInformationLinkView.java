/*
 * A full review section bound to the document presenter's review-fields contract; reload hands
 * control to Flow, moving to the contact information screen's key rather than refreshing this
 * section.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import flow.Flow;

public class ContactInformationLinkView extends FullReviewSection implements DocumentPresenter.ReviewFieldsContract {
    public ContactInformationLinkView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        Flow.get(this).set(ContactInformationView.KEY);
    }
}
