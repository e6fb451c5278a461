/*
 * Edits one record among a form's indexed records, chosen by page indexes passed as arguments. The
 * first key index picks the record: -1 means none, and a value at or past the subclass's item
 * count means a new record whose key can be edited. New arguments reset the field presenters so
 * the next bind takes fresh fields. The toolbar is set up on each resume, and submit events either
 * save a new record or load an existing one. Saving fetches the full form, lets the subclass apply
 * the record and stores it, then clears the selection and navigates back.
 */
package com.bradador.crewmanagement.presenter;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.DetailsView;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public abstract class KeyedFormPresenter <T extends Serializable, V extends KeyedFormPresenter.RecordView> extends FormPresenter<V> {

    public interface RecordView extends FormPresenter.FormView {
        Flowable<Singleton> getSubmitEvents();
        void setPrimaryKeyEditable(boolean enabled);
        void setClearActionEnabled(boolean enabled);
        void setDeleteActionEnabled(boolean enabled);
    }

    /**
     * Position 0 is the record index, with -1 for none; the constructor makes sure that entry
     * exists before any arguments arrive.
     */
    protected List<Integer> keyIndices = new ArrayList<>();
    protected T selectedItem;

    protected KeyedFormPresenter(Context context) {
        super(context);
        if (keyIndices.isEmpty()) {
            keyIndices.add(-1);
        }
        else {
            keyIndices.set(0, -1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() == null) {
            return;
        }
        // An index equal to or past the item count counts as new: the key is editable, and delete
        // is enabled only with a selected item. With 3 items, index 3 is new and index 2 is
        // existing; -1 falls into the existing branch.
        if (keyIndices.get(0) >= getItems().size()) {
            getView().setPrimaryKeyEditable(true);
            getView().setDeleteActionEnabled(selectedItem != null);
        } else {
            getView().setPrimaryKeyEditable(false);
            getView().setClearActionEnabled(true);
        }
    }

    protected abstract void loadRecord();
    protected abstract List<T> getItems();
    protected abstract ApplicationForm applyForm(ApplicationForm form);
    protected abstract String getTitle();

    /**
     * Returns quietly without a model or view, and writes only when a key index is set. The
     * fetched form is converted on the repository's io scheduler, passed through applyForm and
     * saved before the selection is cleared and the view navigates back.
     */
    protected void saveRecord() {
        if (getModel() == null || getView() == null) {
            return;
        }
        Form.Builder builder = new Form.Builder();
        builder.setFormId("abcd-full");
        addDisposable(formService.fetchProfile(builder.build())
                .compose(Schedulers.singleDefault())
                .subscribe(maybe -> {
                    Form form = maybe.getMember();
                    if (keyIndices.get(0) > -1) {
                        addDisposable(form.toApplicationForm(getView().getContext())
                                .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                                .flatMap(applicationForm -> submitService.saveForm(applyForm(applicationForm)))
                                .compose(Schedulers.singleDefault())
                                .subscribe(queue -> {
                                    clearSelection();
                                    getView().navigateBack();
                                }, KeyedFormPresenter::logError)
                        );
                    }
                }, error -> {
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
                }));
    }

    /**
     * Resets the index to -1 and drops the selection, then builds a fresh model and rebinds, but
     * only while a view is attached.
     */
    protected void clearSelection() {
        keyIndices.set(0, -1);
        selectedItem = null;
        if (getView() != null) {
            setModel(buildModel(getView().getContext(), null));
            bindModel();
        }
    }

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

            // Button 2 navigates back, buttons 4 and 5 submit the record.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(integer -> {
                if (integer == 2) {
                    getView().navigateBack();
                } else if (integer == 5 || integer == 4) {
                    if (getModel() == null) {
                        return;
                    }
                    if (canSave()) {
                        updateModel();
                        addDisposable(submitService.fetchForm(getModel())
                                .compose(Schedulers.singleDefault())
                                .subscribe(form -> {
                                    // The selection is cleared before onNextClicked, so the next
                                    // record starts from a fresh model.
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

    @Override
    public void setArguments(Object arguments) {
        // Arguments that are not a Key are ignored. The selection and field presenters change only
        // when the page indexes differ, so the same key again keeps the field presenters' current
        // models.
        if (!(arguments instanceof DetailsView.Key)) {
            return;
        }
        List<Integer> indexes = ((DetailsView.Key) arguments).getPageIndexes();
        if (!keyIndices.equals(indexes)) {
            this.keyIndices = new ArrayList<>(indexes);
            // Unchecked cast of the payload; a null payload leaves no selected item.
            this.selectedItem = (T) ((DetailsView.Key) arguments).getPayload();

            for (Map.Entry<ModelPresenter, String> entry : getFieldValues().entrySet()) {
                ModelPresenter presenter = entry.getKey();
                // Clearing each field presenter's model makes FormPresenter.bindModel assign the
                // field from the form model again.
                presenter.setModel((Object) null);
            }
        }
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        if (getView() == null) {
            return;
        }
        addDisposable(getView().getSubmitEvents().subscribe(ignored -> {
            // Same new-or-existing test as bindModel: a new record is saved, an existing one is
            // loaded.
            if (keyIndices.get(0) >= getItems().size()) {
                saveRecord();
            } else {
                loadRecord();
            }
        }));
    }

    /**
     * Used as the error handler of the save chain in saveRecord.
     */
    static void logError(Throwable error) {
        Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
    }
}
