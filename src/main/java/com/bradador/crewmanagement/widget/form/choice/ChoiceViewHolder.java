/*
 * Holds the section-letter view and text view of a choice row; either is null if the layout lacks
 * its id, and ChoiceListAdapter then skips binding the row.
 */
package com.bradador.crewmanagement.widget.form.choice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;

class ChoiceViewHolder extends RecyclerView.ViewHolder {

    final TextView indexView;
    final TextView contentView;

    ChoiceViewHolder(View view) {
        super(view);
        this.indexView = view.findViewById(R.id.indexer);
        this.contentView = view.findViewById(R.id.content);
    }
}
