/*
 * Presents a list of repeated records held in one large form, with an editor for the selected or
 * new record. Each resume copies the subclass's items into the featured list, then fetches the
 * full form and builds more items from indexed fields. Indexing starts past the featured count and
 * stops at the first index with no fields. Selection changes from the view become change or insert
 * notifications at positions that count featured items first. For a new record, bindModel first
 * makes sure the form has the record's key field, saving a prepared form if not, and the toolbar
 * submit clears the new-record flag before it submits.
 */
package com.bradador.crewmanagement.presenter;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public abstract class ItemListPresenter <T extends Serializable, V extends ItemListPresenter.ItemListView<T>> extends KeyedFormPresenter<T, V> {

    public interface ItemListView<T> extends ListPresenter.SelectableListContract<T>, KeyedFormPresenter.RecordView {

    }

    /**
     * Filled only from the fetched form by loadItems, while featuredItems mirrors getItems.
     */
    protected final List<T> items = new ArrayList<>();
    protected final List<T> featuredItems = new ArrayList<>();
    /**
     * True when setArguments found no selected item; it sends toolbar back presses through
     * saveRecord and enables the key check in bindModel.
     */
    protected boolean newRecord;

    protected ItemListPresenter(Context context) {
        super(context);
    }

    protected abstract T buildItem(List<Field2> fields);
    protected abstract void prepareForm(Form form);
    protected abstract String getItemKey();
    protected abstract List<String> getItemFields();

    /**
     * featuredItems is cleared and refilled rather than replaced, so the view keeps the same list
     * instance across resumes.
     */
    private void loadFeaturedItems() {
        if (getView() == null) {
            return;
        }
        featuredItems.clear();
        featuredItems.addAll(getItems());
        getView().setFeaturedItems(featuredItems);
    }

    private void loadItems() {
        if (getView() == null) {
            return;
        }
        // Builds its own profile source from the view's context instead of using the inherited
        // formService.
        ResourceComponent.ResourceComponentBuilder builder = ResourceComponent.builder();
        builder.setModule(new ResourceModule(getView().getContext()));
        ProfileSource formSource = builder.build().profileSource();
        Form.Builder request = new Form.Builder();
        request.setFormId("abcd-full");
        request.setType("full_application");
        addDisposable(formSource.fetchProfile(request.build())
                .compose(Schedulers.singleDefault())
                .subscribe(maybe -> {
                    Form form = maybe.getMember();
                    items.clear();
                    // Fetched records are numbered after the featured items: with 2 featured items
                    // the first fetched record is read at index 2, then 3, and so on.
                    int objectIndex = featuredItems.size();
                    while (true) {
                        List<Field2> fields = new ArrayList<>();
                        for (String field : getItemFields()) {
                            // With a key index set, the field name gets two indexes, the record
                            // index first and then the key index; otherwise it gets only the
                            // record index. Missing fields are skipped, so a record with only some
                            // of its fields still builds.
                            Field2 fieldObj = form.getField((keyIndices.get(0) > -1 ?
                                    FormUtils.withIndex(FormUtils.withIndex(field, objectIndex), keyIndices.get(0)) :
                                    FormUtils.withIndex(field, objectIndex)));
                            if (fieldObj == null) {
                                continue;
                            }
                            fields.add(fieldObj);
                        }
                        objectIndex += 1;
                        // The loop has no other exit: the first index where none of getItemFields
                        // exists hands the items to the view and calls onItemsLoaded. objectIndex
                        // has already advanced by then.
                        if (fields.isEmpty()) {
                            getView().setItems(items);
                            onItemsLoaded(form);
                            return;
                        }
                        // buildItem may return null to drop a record, and indexing still moves on.
                        T member = buildItem(fields);
                        if (member != null) {
                            items.add(member);
                        }
                    }
                }, error -> {
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFeaturedItems();
        loadItems();
    }

    protected void onItemsLoaded(Form form) {

    }

    @Override
    public void bindModel() {
        // The key check runs only for a new record with a key index, a model and an item key; in
        // every other case binding happens at once.
        if (getView() != null &&
                newRecord &&
                keyIndices.get(0) > -1 &&
                getModel() != null &&
                getItemKey() != null) {
            Form.Builder builder = new Form.Builder();
            builder.setFormId("abcd-full");
            addDisposable(formService.fetchProfile(builder.build())
                    .compose(Schedulers.singleDefault())
                    .subscribe(maybe -> {
                        Form f = maybe.getMember();
                        // If the key field at the key index is absent, the subclass prepares the
                        // fetched form, which is converted on the repository's io scheduler and
                        // saved, and binding waits for that save. Otherwise binding happens right
                        // away. If either request fails, the error is only logged and no binding
                        // happens.
                        if (f.getField(FormUtils.withIndex(getItemKey(), keyIndices.get(0))) == null) {
                            prepareForm(f);
                            addDisposable(f.toApplicationForm(getView().getContext())
                                    .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                                    .flatMap(applicationForm -> submitService.saveForm(applicationForm))
                                    .compose(Schedulers.singleDefault())
                                    .subscribe(ignored -> {
                                        // super here is KeyedFormPresenter.bindModel, which also
                                        // sets key editability and the clear and delete actions.
                                        super.bindModel();
                                    }, ItemListPresenter::logError)
                            );
                        } else {
                            super.bindModel();
                        }
                    }, error -> {
                        Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
                    }));
        } else {
            super.bindModel();
        }
    }

    @Override
    protected void setupToolbar() {

        if (getView() == null) {
            return;
        }
        BasePresenter.MvpView container = getView().getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(getTitle());
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, selectedItem == null ? 4 : 5, true);
            toolbarView.setVisibility(View.VISIBLE);

            // Button 2 navigates back (saving a new record first), buttons 4 and 5 submit the record.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(integer -> {
                if (integer == 2) {
                    // A new record is saved through saveRecord, which navigates back only after
                    // its save succeeds; an existing record leaves at once.
                    if (newRecord) {
                        saveRecord();
                    } else {
                        getView().navigateBack();
                    }
                } else if (integer == 5 || integer == 4) {
                    if (getModel() == null) {
                        return;
                    }
                    if (canSave()) {
                        updateModel();
                        // Cleared before the submit finishes, so a later back press no longer
                        // saves, even if the submit fails.
                        newRecord = false;
                        addDisposable(submitService.fetchForm(getModel())
                                .compose(Schedulers.singleDefault())
                                .subscribe(form -> {
                                    clearSelection();
                                    getView().onNextClicked();
                                }, error -> {
                                    Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
                                }));
                    }
                }
            }));
        }
    }

    /**
     * A present selection is looked up in the featured items first, then in the fetched items
     * offset by the featured count; with 3 featured items, fetched item 1 is reported at position
     * 4. An empty selection reports an insert at featured plus fetched size. When a key index is
     * set, it is added as a second position.
     */
    protected void observeItemChanges() {
        if (getView() == null) {
            return;
        }
        addDisposable(getView().selectionChanges().subscribe(maybe -> {
            if (maybe.isPresent()) {
                int featuredIndex = featuredItems.indexOf(maybe.get());
                int itemIndex = items.indexOf(maybe.get());
                if (featuredIndex > -1) {
                    getView().notifyItemChanged(maybe.get(), keyIndices.get(0) > -1 ?
                            Arrays.asList(featuredIndex, keyIndices.get(0)) :
                            Collections.singletonList(featuredIndex));
                } else {
                    getView().notifyItemChanged(maybe.get(), keyIndices.get(0) > -1 ?
                            Arrays.asList(featuredItems.size() + itemIndex, keyIndices.get(0)) :
                            Collections.singletonList(featuredItems.size() + itemIndex));
                }
            } else {
                getView().notifyItemInserted(keyIndices.get(0) > -1 ?
                        Arrays.asList(featuredItems.size() + items.size(), keyIndices.get(0)) :
                        Collections.singletonList(featuredItems.size() + items.size()));
            }
        }));
    }

    @Override
    public void setArguments(Object arguments) {
        super.setArguments(arguments);
        // Read after the parent may have replaced selectedItem, so a Key with no payload marks a
        // new record, while an argument that is not a Key leaves the earlier selection in place.
        newRecord = selectedItem == null;
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        observeItemChanges();
    }

    /**
     * Used as the error handler of the save chain in bindModel.
     */
    static void logError(Throwable error) {
        Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
    }
}
