package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import d.j_2;

public class GeneralQuestionLinkView extends FullReviewSection implements DocumentPresenter.DocumentView {
    public GeneralQuestionLinkView(Context context) {
        super(context);
    }

    /**
     * Passes GeneralQuestionView's shared key to j_2.a(this) each time this section reloads.
     */
    @Override
    public void reload() {
        j_2.a(this).a(GeneralQuestionView.KEY);
    }
}
