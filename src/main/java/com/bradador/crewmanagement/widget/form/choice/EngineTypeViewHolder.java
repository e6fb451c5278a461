package com.bradador.crewmanagement.widget.form.choice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;

import timber.log.Timber;

/**
 * Row views sit inside R.id.content. When that view is missing, a message goes to Timber.w and
 * textView, checkMark and arrowView stay null.
 */
class EngineTypeViewHolder extends RecyclerView.ViewHolder {

    final TextView  sectionView;
    final TextView  textView;
    final View      checkMark;
    final View      arrowView;

    EngineTypeViewHolder(View view) {
        super(view);
        this.sectionView = view.findViewById(R.id.section);
        ViewGroup content = view.findViewById(R.id.content);
        if (content != null) {
            this.textView = content.findViewById(R.id.text);
            this.checkMark = content.findViewById(R.id.checkMark);
            this.arrowView = content.findViewById(R.id.arrow);
        } else {
            Timber.w("R.id.content not found");
            this.textView = null;
            this.checkMark = null;
            this.arrowView = null;
        }
    }
}
