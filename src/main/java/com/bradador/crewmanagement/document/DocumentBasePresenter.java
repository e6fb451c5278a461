package com.bradador.crewmanagement.document;

import android.text.Html;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.Schedulers;

import com.akaita.java.rxjava2debug.RxJava2Debug;

import io.reactivex.Flowable;

import timber.log.Timber;

/**
 * Component of the document presenters.
 */
public abstract class DocumentBasePresenter<V extends DocumentBasePresenter.DocumentBaseView> extends BasePresenter<V> {

    /** Set to true when the initial data load has finished. */
    protected boolean loaded = false;

    /**
     * Only containers implementing ToolbarContainer get their toolbar configured; others are left
     * unchanged.
     */
    private void setupToolbar() {
        if (getView() == null) return;
        MvpView container = getView().getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbar = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbar.setTitle(getToolbarTitle());
            // The button id 2 given here is the id the click handler below matches.
            toolbar.setButton(0, 2, true);
            toolbar.setButton(1, 0, false);
            toolbar.setVisibility(View.VISIBLE);

            // setupToolbar runs on every onResume, so this click subscription is registered again
            // each time.
            addPausedDisposable(
                toolbar.getButtonClicks().subscribe(id -> {
                    // Only id 2 triggers the primary action; other ids are ignored.
                    switch (id) {
                        case 2:
                            onPrimaryAction();
                            break;
                    }
                }));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();

        // loaded is set only when the fetch succeeds, so a failed load is tried again on the next
        // resume.
        if (loaded) return;
        // initialize the resource component
        ResourceComponent.ResourceComponentBuilder componentBuilder = ResourceComponent.builder();
        // getView() is used without a null check, so a view must be attached before onResume.
        componentBuilder.setModule(new ResourceModule(getView().getContext()));
        ProfileSource profileSource = componentBuilder.build().profileSource();
        Form.Builder formBuilder = new Form.Builder();
        formBuilder.setFormId("abcd-full");
        formBuilder.setType("full_application");
        addPausedDisposable(profileSource.fetchProfile(formBuilder.build())
                .compose(Schedulers.singleDefault())
                .subscribe(resume -> {
                    // loaded is set before onFormLoaded, so it stays true even if onFormLoaded
                    // throws.
                    loaded = true;
                    onFormLoaded(resume);
                }, error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error))));
    }

    /** What to do when the primary button is hit. */
    protected void onPrimaryAction() {
        // Default primary action; DocumentUploadPresenter overrides it to keep the screen open
        // during uploads.
        getView().navigateBack();
    }

    /**
     * Displays the form information in the view.
     * @param formResponse
     *     The loaded form data.
     */
    protected abstract void onFormLoaded(FormBundle formResponse);

    /**
     * Defines the structure of what the views can do or support.
     */
    public interface DocumentBaseView extends MvpView {

        /**
         * Emits the items to show.
         */
        Flowable<Object> observeToolbarActions();

        /**
         * Adds the specified item to the view.
         * @param name
         *     The title to display.
         * @param info
         *     The additional description.
         */
        void addItem(Object view, String name, CharSequence info, boolean enabled);

        /**
         * Shows the specified item.
         */
        void showItem(Object view);

        /**
         * Sets the number of items.
         * @param count
         *     The number of items.
         */
        void setCount(long count);
    }

    /**
     * Called to attach the view to the component.
     * @param view
     *     The instance to set up.
     */
    @Override
    public void attach(V view) {
        super.attach(view);
        addDisposable(view.observeToolbarActions()
            .subscribe(view::showItem));
    }

    /**
     * Formats the required count.
     * @param count
     *     The number to show.
     * @return the string representing the count.
     */
    protected CharSequence formatRequiredCount(int count) {
        // count selects the plural form and is also the format argument, e.g. 3 fills the
        // placeholder with 3; the result is parsed as HTML.
        return Html.fromHtml(getView().getContext().getResources().getQuantityString(
            R.plurals.document_required, count, count));
    }

    /**
     * Returns the title to display.
     */
    protected abstract String getToolbarTitle();

}
