/*
 * Shows items as checkable rows in a featured group and a regular group inside a form view whose
 * subclass supplies the whole layout through getLayoutId. initView inflates that layout, finds
 * both containers and the add action in it, and attaches it as a child. Every setter relies on
 * this having run. Taps go out through selectionClicks as Maybe.of(item) for a row and
 * Maybe.empty() for the add action. setToolbarItemEnabled takes one position that counts the
 * featured rows first.
 */
package com.bradador.crewmanagement.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.ListPresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Maybe;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

public abstract class SelectableListView<T> extends FormView implements ListPresenter.SelectableListContract<T> {
    protected final FlowableProcessor<Maybe<T>> selectionClicks = PublishProcessor.create();
    protected ViewGroup featuredContainer;
    protected ViewGroup itemContainer;

    public SelectableListView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Layout params come from KeyboardUtils and are set before any content is added.
        setLayoutParams(KeyboardUtils.defaultLayoutParams());
        // Inflated without attaching so the lookups below run on the new tree; addView at the end
        // attaches it.
        View thisView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
        featuredContainer = (ViewGroup) thisView.findViewById(R.id.featured_item_container);
        itemContainer = (ViewGroup) thisView.findViewById(R.id.item_container);
        // An empty Maybe marks the add action, as opposed to a tap on an item.
        thisView.findViewById(R.id.action_add).setOnClickListener(view -> selectionClicks.onNext(Maybe.empty()));
        addView(thisView);
    }

    @Override
    public Flowable<Maybe<T>> selectionChanges() {
        return selectionClicks;
    }

    @Override
    public void setFeaturedItems(List<T> featuredItems) {
        featuredContainer.removeAllViews();
        for (T item : featuredItems) {
            // Each row is inflated against this view for layout params only and attached by the
            // addView call below.
            View view = LayoutInflater.from(getContext()).inflate(getRowLayoutId(), this, false);
            ((TextView) view.findViewById(R.id.text)).setText(toLabel(item));
            // All rows from both groups push into the same processor.
            view.setOnClickListener(v -> selectionClicks.onNext(Maybe.of(item)));
            featuredContainer.addView(view);
        }
    }

    @Override
    public void setItems(List<T> items) {
        itemContainer.removeAllViews();
        for (T item : items) {
            View view = LayoutInflater.from(getContext()).inflate(getRowLayoutId(), this, false);
            ((TextView) view.findViewById(R.id.text)).setText(toLabel(item));
            view.setOnClickListener(v -> selectionClicks.onNext(Maybe.of(item)));
            itemContainer.addView(view);
        }
    }

    @Override
    public void setToolbarItemEnabled(int position, boolean isChecked) {
        // With 3 featured rows, position 2 toggles featured row 2 and position 4 toggles regular
        // row 1 (4 - 3). A position past the last row makes getChildAt return null.
        if (position < featuredContainer.getChildCount())
            featuredContainer.getChildAt(position).findViewById(R.id.checkMark).setVisibility(isChecked ? VISIBLE : GONE);
        else
            itemContainer.getChildAt(position - featuredContainer.getChildCount()).findViewById(R.id.checkMark).setVisibility(isChecked ? VISIBLE : GONE);
    }

    /**
     * The returned layout must contain featured_item_container, item_container and action_add,
     * since initView looks up all three.
     */
    @Override protected abstract int getLayoutId();
    /**
     * Supplies the text put into each row's R.id.text view.
     */
    protected abstract String toLabel(T element);
    protected int getRowLayoutId() {return R.layout.widget_row_list_checked;}
}
