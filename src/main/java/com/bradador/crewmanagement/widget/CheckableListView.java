/*
 * Renders items as checkable rows in two groups, featured rows above regular rows, and reports
 * each tap as a Maybe: Maybe.of(item) for a row and Maybe.empty() for the add action. initView
 * must run before any setter, because it looks up both containers and wires the add action. A
 * presenter fills the groups through setFeaturedItems and setItems. It then marks rows with
 * setToolbarItemEnabled, using one position that counts the featured rows first and the regular
 * rows after.
 */
package com.bradador.crewmanagement.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.ItemListPresenter;
import com.bradador.crewmanagement.util.Maybe;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.io.Serializable;
import java.util.List;

public abstract class CheckableListView<T extends Serializable> extends DetailsView implements ItemListPresenter.ItemListView<T> {
    /**
     * A PublishProcessor only delivers taps made after a subscriber attaches, so earlier taps are
     * lost.
     */
    protected final FlowableProcessor<Maybe<T>> selectionClicks = PublishProcessor.create();
    protected ViewGroup featuredContainer;
    protected ViewGroup itemContainer;

    protected CheckableListView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        featuredContainer = ((ViewGroup)findViewById(R.id.featured_item_container));
        itemContainer = ((ViewGroup)findViewById(R.id.item_container));
        // The add action carries no item, so subscribers get an empty Maybe.
        findViewById(R.id.action_add).setOnClickListener(view -> selectionClicks.onNext(Maybe.empty()));
    }

    @Override public Flowable<Maybe<T>> selectionChanges() {
        return selectionClicks;
    }

    @Override public void setFeaturedItems(List<T> featuredItems) {
        featuredContainer.removeAllViews();
        for (T item : featuredItems) {
            // The row is inflated against this view only to get layout params; it is attached by
            // the addView call below.
            View view = LayoutInflater.from(getContext()).inflate(getRowLayoutId(), this, false);
            ((TextView) view.findViewById(R.id.text)).setText(toLabel(item));
            // Featured and regular rows push into the same processor, so a subscriber cannot tell
            // which group a tap came from.
            view.setOnClickListener(v -> selectionClicks.onNext(Maybe.of(item)));
            featuredContainer.addView(view);
        }
    }

    @Override public void setItems(List<T> items) {
        // Clearing first makes each call replace the list instead of appending to it.
        itemContainer.removeAllViews();
        for (T item : items) {
            View view = LayoutInflater.from(getContext()).inflate(getRowLayoutId(), this, false);
            ((TextView) view.findViewById(R.id.text)).setText(toLabel(item));
            view.setOnClickListener(v -> selectionClicks.onNext(Maybe.of(item)));
            itemContainer.addView(view);
        }
    }

    /**
     * Featured rows come first. With 2 featured rows, position 1 toggles featured row 1 and
     * position 3 toggles regular row 1 (3 - 2). A position past the last row makes getChildAt
     * return null.
     */
    @Override public void setToolbarItemEnabled(int position, boolean isChecked) {
        if (position < featuredContainer.getChildCount())
            featuredContainer.getChildAt(position).findViewById(R.id.checkMark).setVisibility(isChecked ? VISIBLE : GONE);
        else
            itemContainer.getChildAt(position - featuredContainer.getChildCount()).findViewById(R.id.checkMark).setVisibility(isChecked ? VISIBLE : GONE);
    }

    protected int getRowLayoutId() {return R.layout.widget_row_list_checked;}
    /**
     * Supplies the text put into each row's R.id.text view.
     */
    protected abstract String toLabel(T element);
}
