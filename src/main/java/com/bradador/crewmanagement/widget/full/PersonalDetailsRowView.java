/*
 * Review row for the personal details section. Its reload asks the Flow found from this view for
 * PersonalDetailsView.key, making that screen current.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.widget.FullReviewSection;

import flow.Flow;

public class PersonalDetailsRowView extends FullReviewSection implements DocumentPresenter.ReviewFieldsContract {

    public PersonalDetailsRowView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        Flow.get(this).set(PersonalDetailsView.key);
    }

}
