/*
 * Lists experience-matrix sections as tappable rows and reports each tap as an item string on a
 * stream. setSelectedItem then opens the matching ExperienceMatrixDetailsView through Flow,
 * passing the item as its section.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.review.full.ExperienceMatrixListPresenter;
import com.bradador.crewmanagement.widget.FormView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

public class ExperienceMatrixListView extends FormView implements ExperienceMatrixListPresenter.ExperienceMatrixListContract {
    public static final Key KEY = Key.create();

    /**
     * A PublishProcessor passes each tap only to the subscribers present at that moment, so taps
     * made before the presenter subscribes are lost.
     */
    private final FlowableProcessor<String> selectionSubject = PublishProcessor.create();

    private ViewGroup itemContainer;

    public ExperienceMatrixListView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        itemContainer = findViewById(R.id.item_container);
    }

    @Override
    public Flowable<String> selectionStream() {
        return selectionSubject;
    }

    @Override
    public void setItems(List<String> items) {
        // Rows are rebuilt from scratch on every call; an empty list leaves the container empty.
        itemContainer.removeAllViews();
        for (String item : items) {
            // Inflated against this view to get layout params but not attached to it; the row is
            // added to itemContainer below.
            View root = LayoutInflater.from(getContext()).inflate(R.layout.widget_row_list, this, false);
            TextView textView = root.findViewById(R.id.text);
            textView.setText(item);
            root.setOnClickListener(v -> {
                // The captured item string is what gets emitted, so two rows with equal text emit
                // the same value.
                selectionSubject.onNext(item);
            });
            itemContainer.addView(root);
        }
    }

    @Override
    public void setSelectedItem(String item) {
        Flow.get(this)
                .set(ExperienceMatrixDetailsView.Key.create(item));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_list_matrix;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ExperienceMatrixListView_Key();
        }
    }
}
