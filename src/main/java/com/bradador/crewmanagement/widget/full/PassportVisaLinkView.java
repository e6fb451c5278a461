package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import d.j_2;

public class PassportVisaLinkView extends FullReviewSection implements DocumentPresenter.DocumentView {
    public PassportVisaLinkView(Context context) {
        super(context);
    }

    /**
     * Passes PassportVisaView's shared key to j_2.a(this) each time this section reloads.
     */
    @Override
    public void reload() {
        j_2.a(this).a(PassportVisaView.KEY);
    }
}
