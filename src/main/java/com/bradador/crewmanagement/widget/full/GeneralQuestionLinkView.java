/*
 * Turns a full-review section into a link: apart from its constructor, its only behaviour is a
 * reload override that moves Flow to the general-question screen, while it keeps the
 * FullReviewSection base and the review-fields contract.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import flow.Flow;

public class GeneralQuestionLinkView extends FullReviewSection implements DocumentPresenter.ReviewFieldsContract {
    public GeneralQuestionLinkView(Context context) {
        super(context);
    }

    /**
     * Passes GeneralQuestionView's shared key to Flow.get(this) each time this section reloads.
     */
    @Override
    public void reload() {
        Flow.get(this).set(GeneralQuestionView.KEY);
    }
}
