/*
 * Base presenter for list screens that show featured items first and then items built from a
 * fetched form. On each resume it sets up the toolbar and refills the featured list from the
 * subclass. It then fetches a profile form and turns each indexed group of fields into one item,
 * and the view receives both lists. Selection events from the view become change or insert
 * notifications. Their positions count featured items first, which is the same order getAllItems
 * returns.
 */
package com.bradador.crewmanagement.presenter;

import android.view.View;

import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public abstract class ListPresenter<T, V extends ListPresenter.SelectableListContract<T>> extends BasePresenter<V> {

    /**
     * Rebuilt from the form on every successful fetch. A position past the featured count indexes
     * into this list after subtracting that count.
     */
    protected final List<T> items = new ArrayList<>();
    /**
     * Replaced from getFeaturedItems on every resume. These items take the first positions of the
     * combined list.
     */
    protected final List<T> featuredItems = new ArrayList<>();

    /**
     * Each id is combined with the current index through FormUtils.withIndex to look up one field
     * of an item.
     */
    protected abstract List<String> getItemIds();
    protected abstract String getTitle();
    protected abstract List<T> getFeaturedItems();
    /**
     * Receives the fields found at one index and is never called with an empty list. Returning
     * null skips that index without ending the scan.
     */
    protected abstract T createItem(List<Field2> fields);

    /**
     * Hook that runs after the view has received the rebuilt items, with the whole fetched form.
     * It does nothing here.
     */
    protected void onItemsLoaded(Form form) { }

    @Override
    public void attach(V view) {
        super.attach(view);

        // Subscribed once per attach, while the toolbar clicks are subscribed again on every
        // resume.
        bindSelectionChanges();
    }

    @Override
    public void onResume() {
        super.onResume();

        setupToolbar();
        // Order matters: loadItems reads featuredItems.size() as its starting index, so the
        // featured items must be reloaded first.
        loadFeaturedItems();
        loadItems();
    }

    protected List<T> getAllItems() {
        List<T> res = new ArrayList<>();
        res.addAll(featuredItems);
        res.addAll(items);
        return res;
    }

    /**
     * With 2 featured items and 3 items, selecting items.get(1) notifies position 1 + 2 = 3, and a
     * featured item keeps its own index. An empty Maybe notifies an insert at 2 + 3 = 5, one past
     * the last row.
     */
    private void bindSelectionChanges() {
        if (getView() == null) return;

        addDisposable(getView().selectionChanges()
                .subscribe(maybeItem -> {
                    if (maybeItem.isPresent()) {
                        int featuredPosition = featuredItems.indexOf(maybeItem.get());
                        int position = items.indexOf(maybeItem.get());

                        if (featuredPosition > -1) {
                            getView().notifyItemChanged(maybeItem.get(), Collections.singletonList(featuredPosition));
                        } else {
                            getView().notifyItemChanged(maybeItem.get(), Collections.singletonList(position + featuredItems.size()));
                        }
                    } else {
                        getView().notifyItemInserted(Collections.singletonList(featuredItems.size() + items.size()));
                    }
                }));
    }

    private void loadFeaturedItems() {
        if (getView() == null) return;

        featuredItems.clear();
        featuredItems.addAll(getFeaturedItems());
        getView().setFeaturedItems(featuredItems);
    }

    private void loadItems() {
        if (getView() == null) return;

        // A new resource component is built with the view's context on every load to get the
        // profile source.
        ResourceComponent.ResourceComponentBuilder builder = ResourceComponent.builder();
        builder.setModule(new ResourceModule(getView().getContext()));
        ProfileSource profileSource = builder.build().profileSource();

        Form.Builder formBuilder = new Form.Builder();
        formBuilder.setFormId("abcd-full");
        formBuilder.setType("full_application");

        // If the fetch fails, the error is only logged and items keep their previous contents.
        addDisposable(profileSource.fetchProfile(formBuilder.build())
                .compose(Schedulers.singleDefault())
                .subscribe(formMaybe -> {
                    Form form = formMaybe.getMember();
                    items.clear();

                    // The scan starts at the featured count. Example: with 2 featured items and
                    // form fields at indices 2 and 3, two items are built and the loop stops at
                    // index 4, where no id matches.
                    int index = featuredItems.size();

                    while (true) {
                        List<Field2> fields = new ArrayList<>();
                        for (String s: getItemIds()) {
                            Field2 field = form.getField(FormUtils.withIndex(s, index));
                            if (field != null) fields.add(field);
                        }

                        // The index is incremented before the empty check, so an index whose item
                        // comes back null still moves the scan on.
                        index++;

                        // The first index with no matching field ends the scan, so any fields
                        // after a gap in the indices are not read.
                        if (fields.isEmpty()) break;

                        T item = createItem(fields);
                        if (item != null) items.add(item);
                    }

                    getView().setItems(items);
                    onItemsLoaded(form);
                }, e -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
    }

    /**
     * Does nothing unless the view's container implements ToolbarContainer. Because onResume calls
     * it each time, the click subscription is added again through addPausedDisposable on every
     * resume.
     */
    private void setupToolbar() {
        if (getView() == null) return;

        MvpView p = getView().getContainer();
        if (!(p instanceof ToolbarPresenter.ToolbarContainer)) return;

        ToolbarView toolbar = ((ToolbarPresenter.ToolbarContainer) p).getToolbarView();

        toolbar.setTitle(getTitle());
        toolbar.setButton(0, 2, true);
        toolbar.setButton(1, 0, false);

        toolbar.setVisibility(View.VISIBLE);

        addPausedDisposable(toolbar.getButtonClicks().subscribe(btn -> {
            // button 2 is the back button
            if (btn == 2) {
                getView().navigateBack();
            }
        }));
    }

    /**
     * selectionChanges emits a present item to ask for a change notification and an empty Maybe to
     * ask for an insertion. Each positions argument is a list with one entry.
     */
    public interface SelectableListContract<T> extends BasePresenter.MvpView {
        Flowable<Maybe<T>> selectionChanges();

        void setItems(List<T> items);
        void setFeaturedItems(List<T> items);

        void notifyItemChanged(T item, List<Integer> positions);
        void notifyItemInserted(List<Integer> positions);

        void setToolbarItemEnabled(int itemId, boolean enabled);
    }

}
