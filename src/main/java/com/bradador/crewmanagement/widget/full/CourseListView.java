/*
 * Lists courses by their string keys on top of SelectableListView and uses each string itself as
 * its label. The base list's change and insert notifications are turned into Flow navigation to
 * CourseDetailsView, carrying the item's primary key (or null for a new item) and its page
 * indexes.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.SelectableListView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.util.List;

public class CourseListView extends SelectableListView<String> {
    public static final Key KEY = Key.create();


    public CourseListView(Context context) {
        super(context);
    }

    @Override
    protected String toLabel(String s) {
        // Course items are already strings, so each label is the item unchanged.
        return s;
    }

    @Override
    protected void initView() {
        super.initView();

        // Both sections and the add action are rows in the layout that each contain an inner
        // R.id.text. The outer id is looked up first to pick which text view to set.
        TextView sectionTitle = findViewById(R.id.section_featured).findViewById(R.id.text);
        sectionTitle.setText(R.string.full_courses_courses_label);
        sectionTitle = findViewById(R.id.section_other).findViewById(R.id.text);
        sectionTitle.setText(R.string.full_courses_other_label);

        TextView actionAdd = findViewById(R.id.action_add).findViewById(R.id.text);
        actionAdd.setText(R.string.full_courses_add);
    }

    @Override
    public void notifyItemChanged(String primary, List<Integer> pageIndex) {
        // The chosen item's primary key and page indexes go straight into the details key.
        Flow.get(this)
                .set(CourseDetailsView.Key.create(primary, pageIndex));
    }

    /**
     * Builds the same key type as notifyItemChanged, but with a null primary key for the newly
     * inserted item.
     */
    @Override
    public void notifyItemInserted(List<Integer> pageIndices) {
        Flow.get(this)
                .set(CourseDetailsView.Key.create(null, pageIndices));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_list;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static CourseListView.Key create() {
            return new AutoValue_CourseListView_Key();
        }
    }
}
