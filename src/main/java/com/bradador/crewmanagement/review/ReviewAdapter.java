/*
 * Feeds a RecyclerView with a flat list of ReviewItem rows in which type 0 is a section header and
 * type 1 is a field row. getItemViewType reads the type from each item, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts to the same holder class and binds it.
 * The optional SectionClickListener is shared with every holder: when it is set, headers show a
 * button that reports the section id and empty fields show a highlighted marker; when it is null,
 * the list is read-only and empty fields show "--".
 */
package com.bradador.crewmanagement.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;

import java.util.List;

/**
 * Adapter which loads up category with their information
 */

public class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Holds the list reference passed to the constructor; a null list is allowed and counts as
     * zero rows.
     */
    private List<ReviewItem> items;
    /**
     * Stays null until setListener is called; its presence decides whether the rows are editable
     * or read-only.
     */
    private SectionClickListener listener;

    public ReviewAdapter(List<ReviewItem> reviewItems, Context context) {
        this.items = reviewItems;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 falls through the switch and returns null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View sectionView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_review_section, parent, false);
                holder = new SectionViewHolder(sectionView);
                break;
            case 1:
                View fieldView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_field_review, parent, false);
                holder = new FieldViewHolder(fieldView);
                break;
        }

        return holder;
    }

    /**
     * Does not call any notify method, so rows that are already bound keep their old look until
     * they are bound again.
     */
    public void setListener(SectionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only reached when the list is non-null, because getItemCount reports 0 otherwise.
        ReviewItem item = items.get(position);

        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }

        // The cast relies on getItemViewType having returned the same type for this position, so
        // the holder class matches.
        switch (item.getType()) {
            case 0:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                sectionViewHolder.bind(position, item, listener, context);
                break;
            case 1:
                FieldViewHolder fieldViewHolder = (FieldViewHolder) holder;
                fieldViewHolder.bind(position, item, listener, context);
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to 0, so a null entry gets a section holder, and onBindViewHolder then skips
        // binding it.
        int type = 0;

        if (items != null) {
            ReviewItem item = items.get(position);

            if (item != null) {
                type = item.getType();
            }
        }

        return type;
    }

    /**
     * Receives the id of the ReviewItem whose header button was tapped.
     */
    public interface SectionClickListener {
        void onSectionClick(String id);
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView textView, button;
        private View separatorView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            button = itemView.findViewById(R.id.button);
            separatorView = itemView.findViewById(R.id.section_separator);
        }

        public void bind(int position, ReviewItem item, SectionClickListener listener, Context context) {
            textView.setText(item.getTitle());

            // The item is stored on the button and read back at click time, so a recycled holder
            // always reports the item it is currently bound to.
            button.setTag(item);
            if (listener == null) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener( view -> {
                    Object tag = view.getTag();
                    if (tag instanceof ReviewItem) {
                        listener.onSectionClick(((ReviewItem) tag).getId());
                    }
                });
            }

            // do not display the separator for the first item.
            if (position > 0) {
                separatorView.setVisibility(View.VISIBLE);
            } else {
                separatorView.setVisibility(View.GONE);
            }
        }
    }

    public static class FieldViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView, valueView, emptyView;

        public FieldViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            emptyView = itemView.findViewById(R.id.empty);
            valueView = itemView.findViewById(R.id.value);
        }

        public void bind(int position, ReviewItem item, SectionClickListener listener, Context context) {
            titleView.setText(item.getTitle());

            // When both check marks and remarks are null, the row is empty: "--" in read-only
            // mode, otherwise a yellow rounded marker replaces the value.
            if (item.getCheckMarks() == null && item.getRemarks() == null) {
                if (listener == null) {
                    valueView.setText("--");
                    valueView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    valueView.setText("");
                    valueView.setVisibility(View.GONE);
                    emptyView.setBackgroundResource(R.drawable.button_rounded_yellow);
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // Example: check marks "A, B" with remarks "late" give "A, B", a newline, then the
                // remarks title string, ": " and "late"; remarks alone drop the first line.
                StringBuilder valueString = new StringBuilder();
                if (item.getRemarks() != null) {
                    if (item.getCheckMarks() != null) {
                        valueString.append(item.getCheckMarks())
                                .append("\n")
                                .append(context.getString(R.string.full_experience_matrix_remarks_title))
                                .append(": ")
                                .append(item.getRemarks());
                    } else {
                        valueString.append(context.getString(R.string.full_experience_matrix_remarks_title))
                                .append(": ")
                                .append(item.getRemarks());
                    }
                } else {
                    valueString.append(item.getCheckMarks());
                }

                valueView.setText(valueString.toString());
                valueView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
