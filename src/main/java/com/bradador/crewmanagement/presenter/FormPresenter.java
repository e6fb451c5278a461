/*
 * Drives a form screen through its lifecycle. On each resume it fetches the form, and on the first
 * load after creation or after allowRebind it binds the model into the view and into the field
 * presenters that subclasses list. The fetch builds a request form from the subclass and asks the
 * profile source for the stored version. It keeps the returned application form and sets the
 * model, optionally merging the server fields into the local request. Child presenters follow this
 * presenter's attach, resume, pause and detach. save validates the field presenters before
 * submitting through the form source, and validateField looks up a rule by field name and focuses
 * a failing view.
 */
package com.bradador.crewmanagement.presenter;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.FormSource;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceGraph;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.validation.FieldRule;
import com.bradador.crewmanagement.validation.FieldRules;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.Map;

import androidx.collection.ArrayMap;
import com.akaita.java.rxjava2debug.RxJava2Debug;
import timber.log.Timber;

public abstract class FormPresenter<V extends FormPresenter.FormView> extends ModelPresenter<Form, V> {

    public interface FormView extends BasePresenter.MvpView {
        void onNextClicked();
        void focusView(View view);
        void setContentVisible(boolean enabled);
    }

    /**
     * Both services come from a resource graph built once in the constructor from the given
     * context.
     */
    protected final ProfileSource formService;
    protected final FormSource submitService;
    /**
     * True until the first successful fetch has bound the model; allowRebind sets it again so the
     * next resume rebinds.
     */
    private boolean firstLoad = true;

    protected final Map<ModelPresenter, String> fieldValues = new ArrayMap<>();
    protected final Map<BasePresenter, BasePresenter.MvpView> childPresenters = new ArrayMap<>();
    protected final Map<String, FieldPresenter.FieldView> fieldViews = new ArrayMap<>();
    protected ApplicationForm form;

    protected FormPresenter(Context context) {
        ResourceComponent.ResourceComponentBuilder builder = ResourceComponent.builder();
        builder.setModule(new ResourceModule(context));
        ResourceGraph resources = builder.build();
        this.formService = resources.profileSource();
        this.submitService = resources.formSource();
    }

    protected abstract Form buildModel(Context context, Form form);
    protected abstract Map<ModelPresenter, String> getFieldValues();
    protected abstract Map<BasePresenter, BasePresenter.MvpView> getChildPresenters();

    @Override
    public void onDetach() {
        // Children are detached and paused before this presenter, while onResume resumes this
        // presenter first and the children after it.
        for (Map.Entry<BasePresenter, BasePresenter.MvpView> entry : getChildPresenters().entrySet()) {
            entry.getKey().onDetach();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        for (Map.Entry<BasePresenter, BasePresenter.MvpView> entry : getChildPresenters().entrySet()) {
            entry.getKey().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Map.Entry<BasePresenter, BasePresenter.MvpView> entry : getChildPresenters().entrySet()) {
            entry.getKey().onResume();
        }
        // The fetch is registered as a paused disposable. Errors are only logged, so a failed
        // first fetch leaves the content hidden by fetchForm.
        addPausedDisposable(fetchForm()
        .subscribe(maybe -> {
            Timber.d("%s - fetched latest form, refreshed UI: %s", getClass().getSimpleName(), firstLoad ? "yes" : "no");
            // Later resumes still refresh the model through fetchForm, but they do not rebind, so
            // the view is not filled again from the refreshed model.
            if (firstLoad) {
                bindModel();
                firstLoad = false;
            }
        }, error -> {
            Timber.e(error);
            Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
        }));
    }

    protected boolean shouldMerge() {
        return true;
    }

    @Override
    public void bindModel() {
        Timber.d("%s - bindModel", getClass().getSimpleName());
        super.bindModel();
        // A field presenter that already has a model keeps it; only one without a model gets the
        // form field under its mapped name, and then every presenter is bound.
        if (getModel() != null) {
            Iterator<Map.Entry<ModelPresenter, String>> iterator = getFieldValues().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ModelPresenter, String> pair = iterator.next();
                ModelPresenter presenter = pair.getKey();
                if (presenter.getModel() == null) {
                    presenter.setModel(getModel().getField(pair.getValue()));
                }
                presenter.bindModel();
            }
        }
        if (getView() != null) {
            // The content is shown exactly when a model exists.
            getView().setContentVisible(getModel() != null);
        }
    }

    protected Single<Maybe<FormBundle>> fetchForm() {
        // Content is hidden only before the first bind; later refreshes leave the content as it
        // is.
        if (firstLoad) {
            getView().setContentVisible(false);
        }
        // The request form is built fresh each time. When shouldMerge is true it takes the server
        // fields through mergeData and becomes the model; otherwise the server form is used as it
        // is.
        Form form = buildModel(getView().getContext(), null);
        return formService.fetchProfile(form)
        .compose(Schedulers.singleDefault())
        .doOnSuccess(maybe -> {
            Form newForm = maybe.getMember();
            FormPresenter.this.form = maybe.getForm();
            setModel(shouldMerge() ? FormPresenter.this.mergeData(form, newForm) : newForm);
        })
        .map(maybe -> {
            return Maybe.of(maybe);
        });
    }

    public void allowRebind() {
        this.firstLoad = true;
    }

    protected void updateModel() {
        Timber.d("%s - updateModel", getClass().getSimpleName());
        if (getModel() != null) {
            // Runs validateField on each field presenter with its key and the current model.
            // Presenters that are not FieldPresenters are skipped, and nothing runs without a
            // model.
            Iterator<Map.Entry<ModelPresenter, String>> iterator = getFieldValues().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ModelPresenter, String> entry = iterator.next();
                ModelPresenter presenter = entry.getKey();
                String fieldKey = entry.getValue();
                if (presenter instanceof FieldPresenter) {
                    ((FieldPresenter) presenter).validateField(fieldKey, getModel());
                }
            }
        }
    }

    public void setForm(ApplicationForm form) {
        this.form = form;
    }

    /**
     * Changes the local form in place and returns that same object, so the request form becomes
     * the model.
     */
    protected Form mergeData(Form myForm, Form serverForm) {
        myForm.mergeFields(serverForm);
        return myForm;
    }

    protected boolean canSave() {
        return true;
    }

    /**
     * With validate, the fields are checked and the model is submitted; the submit is subscribed
     * without addDisposable, and navigation back happens at once without waiting for the result.
     * Without validate, it only navigates back.
     */
    protected void save(boolean validate) {
        if (validate) {
            updateModel();
            submitService.fetchForm(getModel()).compose(Schedulers.singleDefault()).subscribe(result -> {
            }, error -> Timber.e(error));
        }
        getView().navigateBack();
    }

    @Override
    public void attach(V view) {
        Timber.d("%s - onViewAttached", getClass().getSimpleName());
        super.attach(view);
        // Each child is attached to the view paired with it in getChildPresenters, after this
        // presenter is attached.
        for (Map.Entry<BasePresenter, BasePresenter.MvpView> entry : getChildPresenters().entrySet()) {
            entry.getKey().attach(entry.getValue());
        }
    }

    /**
     * Returns true when there is no model, when the name has no rule, or when the value passes the
     * rule. Otherwise it hides the keyboard, shows the rule's message on the field, focuses it and
     * returns false. The field is cast to View for focusing, so it must be a View.
     */
    protected <T> boolean validateField(String name, FormView view, FieldPresenter.FieldView<T> field) {
        if (getModel() == null) {
            return true;
        }
        FieldRule rule = FieldRules.forField(name);
        if (rule == null) {
            field.hideError();
            return true;
        }
        if (rule.validate(field.getValue())) {
            field.hideError();
            return true;
        }
        KeyboardUtils.hideKeyboard(field.getActivity());
        // Called for its effect on the throttle keyed by the field's hash code; the returned flag
        // is not used.
        ClickThrottle.isThrottled(Integer.valueOf(field.hashCode()));
        field.setError(rule.getMessage(field.getContext()));
        view.focusView((View) field);
        return false;
    }
}
