package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import d.j_2;

/**
 * Row that goes to the personal details screen when reloaded.
 */
public class PersonalDetailsRowView extends FullReviewSection implements DocumentPresenter.DocumentView {

    public PersonalDetailsRowView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        j_2.a(this).a(PersonalDetailsView.key);
    }

}
