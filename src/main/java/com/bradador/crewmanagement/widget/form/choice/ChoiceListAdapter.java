/*
 * Backs a RecyclerView list of string choices, with an optional block of top items shown before
 * the main list. filter narrows both lists by a case-insensitive substring and refreshes the view.
 * getSections rebuilds the letter index that getPositionForSection and the section headers in
 * onBindViewHolder read, so it must run before either of them gives useful results. Each row tap
 * emits that row's text through getItemClicks. A row is marked selected when its text equals
 * selectedValue and selectedIndex places the selection in that row's block, top or main.
 */
package com.bradador.crewmanagement.widget.form.choice;

import androidx.collection.ArraySet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class ChoiceListAdapter extends RecyclerView.Adapter<ChoiceViewHolder> implements SectionIndexer {

    private final List<String>      allItems;
    private final List<String>      topItems;
    private final List<String>      filteredAllItems;
    /**
     * Null when there are no top items; every access to it is guarded by hasTopItems.
     */
    private final List<String>      filteredTopItems;
    private final int               selectedIndex;
    private final String            selectedValue;
    private final FlowableProcessor<String>       itemClicks     = PublishProcessor.create();
    private final int               sectionCharIndex;
    private final List<Integer>     sectionStarts  = new ArrayList();
    private final boolean           showSectionHeaders;
    private final boolean           hasTopItems;

    ChoiceListAdapter(List<String> allItems, List<String> topItems, String selectedValue, boolean showSections, int sectionCharIndex) {
        this.showSectionHeaders = showSections;
        this.hasTopItems = topItems != null && !topItems.isEmpty();
        this.allItems = allItems;
        this.topItems = topItems;
        this.filteredAllItems = new ArrayList(allItems);
        this.filteredTopItems = this.hasTopItems ? new ArrayList(topItems) : null;
        this.sectionCharIndex = sectionCharIndex;
        this.selectedValue = selectedValue;
        // selectedIndex is the unfiltered adapter position. A top item keeps its own
        // index; other items are offset by topItems.size(). For example, with 2 top items,
        // allItems index 5 gives position 7.
        if (selectedValue != null && !selectedValue.isEmpty()) {
            if (this.hasTopItems) {
                if (topItems.contains(selectedValue)) {
                    this.selectedIndex = topItems.indexOf(selectedValue);
                } else {
                    int allIndex = allItems.indexOf(selectedValue);
                    // A value found in neither list leaves selectedIndex at -1, so no row is
                    // marked.
                    this.selectedIndex = allIndex < 0 ? -1 : allIndex + topItems.size();
                }
            } else {
                this.selectedIndex = allItems.indexOf(selectedValue);
            }
        } else {
            this.selectedIndex = -1;
        }
    }

    @Override
    public int getItemCount() {
        // Top rows come first, then main rows: 2 filtered top items and 10 filtered main items
        // give 12 rows.
        return this.filteredAllItems.size() + (this.hasTopItems ? this.filteredTopItems.size() : 0);
    }

    public Flowable<String> getItemClicks() {
        return this.itemClicks;
    }

    @Override
    public int getPositionForSection(int section) {
        // sectionStarts holds indexes into filteredAllItems, so the filtered top count is added to
        // turn one into an adapter position. Throws if section is beyond what the last getSections
        // call recorded.
        return this.sectionStarts.get(section) + (this.hasTopItems ? this.filteredTopItems.size() : 0);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns 0 for every position.
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Cleared on each call so the starts always match the current filtered list.
        this.sectionStarts.clear();
        Set<String> sections = new ArraySet<>();

        for (int index = 0; index < this.filteredAllItems.size(); ++index) {
            // Reads the character at sectionCharIndex and upper-cases it, so with index 0 'apple'
            // and 'Avocado' share section 'A'. Every item must be longer than sectionCharIndex or
            // charAt throws.
            String section = String.valueOf(this.filteredAllItems.get(index).charAt(this.sectionCharIndex)).toUpperCase(Locale.US);
            if (!sections.contains(section)) {
                sections.add(section);
                // Records the main-list index where each new section first appears, in list order.
                this.sectionStarts.add(index);
            }
        }

        return sections.toArray(new String[sections.size()]);
    }

    public void filter(String query) {
        this.filteredAllItems.clear();
        if (this.hasTopItems) {
            this.filteredTopItems.clear();
        }

        // A null query restores both full lists. An empty string matches every item, since every
        // string contains it.
        if (query == null) {
            this.filteredAllItems.addAll(this.allItems);
            if (this.hasTopItems) {
                this.filteredTopItems.addAll(this.topItems);
            }
        } else {
            Iterator iterator = this.allItems.iterator();

            String item;
            while (iterator.hasNext()) {
                item = (String) iterator.next();
                // Both sides are lower-cased with Locale.ROOT so matching ignores case: query
                // 'ALP' matches 'alpha'.
                if (item.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    this.filteredAllItems.add(item);
                }
            }

            if (this.hasTopItems) {
                iterator = this.topItems.iterator();

                while (iterator.hasNext()) {
                    item = (String) iterator.next();
                    if (item.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                        this.filteredTopItems.add(item);
                    }
                }
            }
        }

        this.notifyDataSetChanged();
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_row_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        // A row missing either view is left unbound.
        if (holder.indexView != null && holder.contentView != null) {
            if (!this.hasTopItems || position >= this.filteredTopItems.size()) {
                // Skips the filtered top rows to index filteredAllItems: with 3 top rows, position
                // 5 is main index 2.
                int itemIndex = position - (this.hasTopItems ? this.filteredTopItems.size() : 0);
                // A header shows only on the first row of each section, as recorded by the last
                // getSections call.
                if (this.showSectionHeaders && this.sectionStarts.contains(itemIndex)) {
                    holder.indexView.setVisibility(View.VISIBLE);
                    holder.indexView.setText(String.valueOf(this.filteredAllItems.get(itemIndex).charAt(this.sectionCharIndex)));
                } else {
                    holder.indexView.setVisibility(View.GONE);
                }

                String text = this.filteredAllItems.get(itemIndex);
                holder.contentView.setText(text);
                // Requires selectedIndex to point past the top block, so a value present in both
                // lists is marked only on its top row.
                holder.contentView.setSelected(this.selectedIndex >= (this.hasTopItems ? this.topItems.size() : 0) && text.equals(this.selectedValue));
                holder.contentView.setOnClickListener(view -> {
                    this.itemClicks.onNext(text);
                });
            } else {
                holder.indexView.setVisibility(View.GONE);
                String text = this.filteredTopItems.get(position);
                holder.contentView.setText(text);
                // Marked only when selectedIndex falls inside the top block and the text matches.
                holder.contentView.setSelected(this.selectedIndex >= 0 && this.selectedIndex < this.topItems.size() && text.equals(this.selectedValue));
                holder.contentView.setOnClickListener(view -> {
                    this.itemClicks.onNext(text);
                });
            }

        }
    }
}
