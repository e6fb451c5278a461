/*
 * List screen whose rows show a title and a check mark, reusing one row view per item so that
 * repeated addItem calls update rows in place.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;

public abstract class CheckableRowList extends DocumentListBaseView {

    protected CheckableRowList(Context context) {
        super(context);
    }

    @Override
    public void addItem(Object item, String title, CharSequence subtitle, boolean isChecked) {
        View row;
        // Looking up the existing row first means that adding an item a second time refreshes its
        // row instead of adding a duplicate.
        if (rowViews.containsKey(item)) {
            row = rowViews.get(item);
        } else {
            row = LayoutInflater.from(getContext()).inflate(
                    getRowLayoutId(), itemContainer, false);
        }

        // The listener is set again on every call, so a reused row always reports the item from
        // the latest call.
        row.setOnClickListener(v -> rowClickSubject.onNext(item));

        TextView text = row.findViewById(R.id.text);
        text.setText(title);

        View status = row.findViewById(R.id.checkMark);
        status.setVisibility(isChecked ? VISIBLE : GONE);

        // Only newly inflated rows are stored and attached, because reused rows are already in the
        // container.
        if (!rowViews.containsKey(item)) {
            rowViews.put(item, row);
            itemContainer.addView(row);
        }
    }

    @Override
    protected int getRowLayoutId() {
        return R.layout.widget_row_list_checked;
    }
}
