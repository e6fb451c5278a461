package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import navigation.Navigator;

public class ContactInformationLinkView extends FullReviewSection implements DocumentPresenter.DocumentView {
    public ContactInformationLinkView(Context context) {
        super(context);
    }

    /**
     * Reloading opens the contact information screen instead of refreshing this review section in
     * place.
     */
    @Override
    public void reload() {
        Navigator.get(this).goTo(ContactInformationView.KEY);
    }
}
