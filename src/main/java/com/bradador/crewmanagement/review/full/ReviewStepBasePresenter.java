/*
 * Base for the full-review step presenters, driving a list of child DocumentPresenters supplied by
 * getSteps. On resume it resumes each child, sets up the toolbar, and fetches the stored full
 * application. applyForm then decides whether the experience-matrix step applies, and the view's
 * section title is set from getSectionTitle. Each child is rebound whenever its form emits. attach
 * pairs the view's child views with the children by index, and pause and detach are passed on to
 * every child before the presenter's own handling.
 */
package com.bradador.crewmanagement.review.full;

import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public abstract class ReviewStepBasePresenter<V extends ReviewStepBasePresenter.ReviewStepView> extends BasePresenter<V> {

    public interface ReviewStepView extends BasePresenter.MvpView {

        List<DocumentPresenter.ReviewFieldsContract> getViews();

        void setSection(String section);

        void setIsExperienceMatrixNeeded(boolean isNeeded);

        void onNextClicked();
    }

    /**
     * Shared with subclasses, which fill it in getSteps; every lifecycle loop here walks it by
     * index.
     */
    protected final List<DocumentPresenter> steps = new ArrayList<>();

    private boolean experienceMatrixNeeded;

    /**
     * The getView() check in the success handler drops responses that arrive after the view has
     * gone, because applyForm dereferences the view.
     */
    private void loadApplicationForm(V view) {
        ResourceComponent.ResourceComponentBuilder componentBuilder = ResourceComponent.builder();
        componentBuilder.setModule(new ResourceModule(view.getContext()));
        ProfileSource profileSource = componentBuilder.build().profileSource();

        Form.Builder formBuilder = new Form.Builder();
        formBuilder.setFormId("abcd-full");
        formBuilder.setType("full_application");
        addPausedDisposable(profileSource.fetchProfile(formBuilder.build())
                .compose(Schedulers.singleDefault())
                .subscribe(formBundle -> {
                    if (getView() != null) {
                        applyForm(formBundle.getMember());
                    }
                }, throwable -> {
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable));
                }));
    }

    /**
     * Calls allowRebind on each child first, then calls bindModel again on every emission of that
     * child's form.
     */
    private void bindSteps() {
        for (int i = 0; i < getSteps().size(); i++) {
            final DocumentPresenter step = getSteps().get(i);
            step.allowRebind();
            addPausedDisposable(
                    step.observeForm().subscribe(form -> step.bindModel()));
        }
    }


    @Override
    public void onDetach() {
        // Detaches the children before the presenter's own detach.
        for (int i = 0; i < getSteps().size(); i++) {
            getSteps().get(i).onDetach();
        }
        super.onDetach();
    }

    protected abstract List<DocumentPresenter> getSteps();
    protected abstract String getSectionTitle(boolean experienceMatrixNeeded);

    @Override
    public void onPause() {
        for (int i = 0; i < getSteps().size(); i++) {
            getSteps().get(i).onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Order: the base resume first, then the children, the toolbar, the form load, and finally
        // the child bindings.
        super.onResume();
        for (int i = 0; i < getSteps().size(); i++) {
            getSteps().get(i).onResume();
        }
        setupToolbar();

        loadApplicationForm(getView());

        bindSteps();
    }

    protected String getToolbarTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.full_review_title);
    }

    protected void setupToolbar() {
        if (getView() != null) {
            BasePresenter.MvpView container = getView().getContainer();
            if (container instanceof ToolbarPresenter.ToolbarContainer) {
                ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
                toolbarView.setTitle(getToolbarTitle());
                // Button type 2 is handled as back and type 3 as next in the click subscription
                // below.
                toolbarView.setButton(0, 2,
                        true);
                toolbarView.setButton(1, 3, true);
                toolbarView.setVisibility(View.VISIBLE);
                addPausedDisposable(toolbarView.getButtonClicks()
                        .subscribe(type -> {
                            if (type == 2) {
                                getView().navigateBack();
                            } else if (type == 3) {
                                getView().onNextClicked();
                            }
                        }));
            }
        }
    }

    @Override
    public void attach(V v) {
        super.attach(v);

        // Attaches the children only when the view supplies exactly one child view per child
        // presenter, pairing them by index; on a count mismatch none is attached.
        if (v.getViews().size() == getSteps().size()) {
            for (int i = 0; i < getSteps().size(); i++) {
                getSteps().get(i).attach(v.getViews().get(i));
            }
        }
    }

    protected void applyForm(Form form) {

        // Needs an attached view; both callers check getView() before calling.
        experienceMatrixNeeded = FormUtils.isOfficerOrEngineerRank(getView().getContext(), form);
        getView().setIsExperienceMatrixNeeded(experienceMatrixNeeded);
        getView().setSection(getSectionTitle(experienceMatrixNeeded));
    }
}
