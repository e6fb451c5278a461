/*
 * Backs the engine-type picker list: top items fill the first rows and the filtered main list
 * follows them. Row 0 is the first top item. Row 1 is the 'not on list' row: it shows a custom
 * value or the second top item and opens OtherEngineTypeActivity for a typed value. Row 2 starts
 * the main list under a section heading. selectedIndex is the adapter position that shows the
 * check mark, and filter and selectValue keep it in step before refreshing. Row taps and values
 * passed to selectValue are emitted through getItemClicks.
 */
package com.bradador.crewmanagement.widget.form.choice;

import androidx.collection.ArraySet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.form.OtherEngineTypeActivity;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class EngineTypeListAdapter extends RecyclerView.Adapter<EngineTypeViewHolder> implements SectionIndexer {

    private final List<String>  allItems;
    private final List<String>  topItems;
    private final List<String>  filteredItems;
    /**
     * An adapter position, not a list index: 1 means the custom-value row and -1 means nothing is
     * checked.
     */
    private int                 selectedIndex;
    private final FlowableProcessor<String>   itemClicks    = PublishProcessor.create();
    private final List<Integer> sectionStarts = new ArrayList();
    /**
     * Set when the selected value is in neither list or comes from selectValue; shown on row 1.
     */
    private String              customValue;
    /**
     * Set only when the selection is a main-list item, so filter can find that item's new
     * position.
     */
    private String              selectedItem;
    private final Activity      activity;

    EngineTypeListAdapter(Activity activity, List<String> allItems, List<String> topItems, String selectedValue) {
        this.activity = activity;
        this.allItems = allItems;
        this.topItems = topItems;
        this.filteredItems = new ArrayList(allItems);
        if (selectedValue != null && !selectedValue.isEmpty()) {
            if (topItems.contains(selectedValue)) {
                this.selectedIndex = topItems.indexOf(selectedValue);
            } else if (allItems.contains(selectedValue)) {
                // Main items start after the top rows: with 2 top items, allItems index 3 gives
                // position 5.
                this.selectedIndex = allItems.indexOf(selectedValue) + topItems.size();
                this.selectedItem = selectedValue;
            } else {
                // An unknown value is kept as custom text and checks row 1.
                this.selectedIndex = 1;
                this.customValue = selectedValue;
            }
        } else {
            this.selectedIndex = -1;
        }

    }

    @Override
    public int getItemCount() {
        // Every top item is counted, since filter never removes top rows.
        return this.filteredItems.size() + this.topItems.size();
    }

    public Flowable<String> getItemClicks() {
        return this.itemClicks;
    }

    @Override
    public int getPositionForSection(int section) {
        // sectionStarts already holds adapter positions, so no offset is added; only getSections
        // fills it.
        return this.sectionStarts.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns 0 for every position.
        return 0;
    }

    @Override
    public Object[] getSections() {
        this.sectionStarts.clear();
        Set<String> sections = new ArraySet<>();

        for (int index = 0; index < this.filteredItems.size(); ++index) {
            // Uses the first character, so every filtered item must be non-empty.
            String section = String.valueOf(this.filteredItems.get(index).charAt(0)).toUpperCase(Locale.US);
            if (!sections.contains(section)) {
                sections.add(section);
                // Stores the adapter position: with 2 top items and filtered ['Alpha', 'Beta'],
                // this records 2 and 3.
                this.sectionStarts.add(this.topItems.size() + index);
            }
        }

        return sections.toArray(new String[sections.size()]);
    }

    public void filter(String query) {
        this.filteredItems.clear();
        if (query == null) {
            this.filteredItems.addAll(this.allItems);
        } else {
            Iterator iterator = this.allItems.iterator();

            String item;
            while (iterator.hasNext()) {
                item = (String) iterator.next();
                if (item.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    this.filteredItems.add(item);
                }
            }
        }

        // Only a main-list selection moves with filtering; if its item is filtered out,
        // selectedIndex becomes -1 and no row is checked. Top and custom selections keep their
        // positions.
        if (this.selectedItem != null) {
            int filteredIndex = this.filteredItems.indexOf(this.selectedItem);
            this.selectedIndex = filteredIndex >= 0 ? filteredIndex + this.topItems.size() : -1;
        }

        this.notifyDataSetChanged();
    }

    /**
     * Takes a value typed outside the list. The value becomes the custom text on row 1 and row 1
     * is checked. Any main-list selection is dropped, and the value is emitted as if clicked.
     */
    public void selectValue(String selectedValue) {
        this.customValue = selectedValue;
        this.selectedIndex = 1;
        this.selectedItem = null;
        this.notifyDataSetChanged();
        this.itemClicks.onNext(this.customValue);
    }

    @Override
    public EngineTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EngineTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_row_engine_type, parent, false));
    }

    @Override
    public void onBindViewHolder(EngineTypeViewHolder holder, int position) {
        if (position == 0) {
            holder.arrowView.setVisibility(View.INVISIBLE);
            holder.sectionView.setVisibility(View.GONE);
            String topText = this.topItems.get(position);
            holder.textView.setText(topText);
            holder.itemView.setOnClickListener(view -> {
                this.itemClicks.onNext(topText);
            });
        } else if (position == 1) {
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.sectionView.setVisibility(View.VISIBLE);
            holder.sectionView.setText(holder.sectionView.getContext().getText(R.string.engine_type_not_on_list));
            // A null or empty custom value falls back to the second top item's text.
            String otherText = this.customValue != null && !this.customValue.isEmpty() ? this.customValue : this.topItems.get(position);
            holder.textView.setText(otherText);
            holder.itemView.setOnClickListener(view -> {
                OtherEngineTypeActivity.IntentBuilder intentBuilder = new OtherEngineTypeActivity.IntentBuilder(holder.itemView.getContext());
                // Passes the current custom value, or an empty string, to prefill the other
                // screen. Its result returns to the activity under request code 49679.
                intentBuilder.withValue(this.customValue == null ? "" : this.customValue);
                this.activity.startActivityForResult(intentBuilder.build(), 49679);
            });
        } else if (position == 2) {
            holder.arrowView.setVisibility(View.INVISIBLE);
            holder.sectionView.setVisibility(View.VISIBLE);
            holder.sectionView.setText(holder.sectionView.getContext().getText(R.string.engine_type_section));
            // The first filtered item; this row needs filteredItems to be non-empty or get(0)
            // throws.
            String firstText = this.filteredItems.get(0);
            holder.textView.setText(firstText);
            holder.itemView.setOnClickListener(view -> {
                this.itemClicks.onNext(firstText);
            });
        } else {
            holder.arrowView.setVisibility(View.INVISIBLE);
            holder.sectionView.setVisibility(View.GONE);
            // Subtracts the top-item count to index filteredItems.
            String text = this.filteredItems.get(position - this.topItems.size());
            holder.textView.setText(text);
            holder.itemView.setOnClickListener(view -> {
                this.itemClicks.onNext(text);
            });
        }

        // Set on every bind, so a recycled row never keeps an old check mark.
        holder.checkMark.setVisibility(this.selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
    }
}
