/*
 * Review list row for the seaman's book. Its reload asks the Flow found from this view for
 * SeamansBookListView.key, making that list current.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.widget.ReviewListSection;

import flow.Flow;

public class SeamansBookRowView extends ReviewListSection implements JsonFormPresenter.JsonFormView {
    public SeamansBookRowView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        Flow.get(this).set(SeamansBookListView.key);
    }

}
