/*
 * Drives the personal-data consent form. Two child field presenters, for name and nationality, are
 * registered against form keys, validated on each submit and written into the model before one of
 * two submit paths runs. The consent flag comes from the navigation key in setArguments. When it
 * is true, the model is only passed to submitService. Otherwise the form is first sent as a quick
 * application, and the returned id is stored on the model before the same local submit. Both paths
 * end by calling setConsent on the view.
 */
package com.bradador.crewmanagement.gdpr;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.auth.UserSession;
import com.bradador.crewmanagement.form.ApplicationFormSerializer;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.SessionToken;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.IoUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.gdpr.PersonalDataProcessingView;
import com.bradador.crewmanagement.work.UploadWorkManager;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Map;

import com.akaita.java.rxjava2debug.RxJava2Debug;
import timber.log.Timber;

public class GdprPresenter extends FormPresenter<GdprPresenter.GdprView> {

    /**
     * Claims only PersonalDataProcessingView.Key navigation keys and creates a new view and
     * presenter for each match.
     */
    public final static class GdprPresenterFactory implements ViewFactory<GdprPresenter, GdprView> {

        @Override
        public boolean matches(Object key) {
            return key instanceof PersonalDataProcessingView.Key;
        }

        @Override
        public GdprView createView(Context context) {
            return new PersonalDataProcessingView(context);
        }

        @Override
        public GdprPresenter createPresenter(Context context) {
            return new GdprPresenter(context);
        }
    }


    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> nameSection;
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> nationalitySection;

    /**
     * Set only in setArguments, from the key. It stays false when no matching key arrives, so a
     * submit then takes the upload path.
     */
    private boolean hasConsent;

    public GdprPresenter(Context context) {
        super(context);
        nameSection = new TextFieldPresenter<>();
        nationalitySection = new FeaturedChoiceFieldPresenter<>();
        hasConsent = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        GdprView v = getView();

        // The toolbar is configured only when the container exposes one; other containers are left
        // as they are.
        MvpView c = v.getContainer();
        if (c instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView tv = ((ToolbarPresenter.ToolbarContainer) c).getToolbarView();
            tv.setTitle(v.getContext().getString(R.string.gdpr_screen_title));

            // Only click values equal to 2 are handled below, and they call navigateBack; the call
            // that follows passes false.
            tv.setButton(0, 2, true);
            tv.setButton(1, 0, false);
            tv.setVisibility(View.VISIBLE);

            // Registered with addPausedDisposable because a new subscription is made on every
            // onResume.
            addPausedDisposable(tv.getButtonClicks().subscribe(e -> {
                if (e == 2) {
                    v.navigateBack();
                }
            }));
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // Filled on the first call and returned unchanged afterwards. These key strings are the
        // same ones canSave validates, so renaming one means renaming both.
        if (fieldValues.isEmpty()) {
            fieldValues.put(nameSection, "personalDetails_gdpr_name");
            fieldValues.put(nationalitySection, "personalDetails_gdpr_nationality");
        }

        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, MvpView> getChildPresenters() {
        // Stays empty while no view is attached. It is filled from the view's child views on the
        // first call that has a view, and is not rebuilt after that.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(nameSection, getView().getNameView());
            childPresenters.put(nationalitySection, getView().getNationalityView());
        }

        return childPresenters;
    }

    @Override
    protected boolean canSave() {
        if (getView() == null) {
            return false;
        }

        // Both validateField calls run before the && below, so neither is skipped by
        // short-circuiting when the other field fails.
        boolean isNationalityValid =
                validateField("personalDetails_gdpr_nationality", getView(), getView().getNationalityView());

        boolean isNameValid =
                validateField("personalDetails_gdpr_name", getView(), getView().getNameView());

        return isNameValid && isNationalityValid;
    }

    @Override
    public void setArguments(Object o) {
        if (o instanceof PersonalDataProcessingView.Key) {
            PersonalDataProcessingView.Key key = (PersonalDataProcessingView.Key) o;
            // isFullApplication decides the submit path: true submits locally only, false uploads
            // first and then submits locally.
            hasConsent = key.isFullApplication();
        }
    }

    @Override
    public void attach(GdprView view) {
        super.attach(view);

        // A submit emission does nothing unless a model exists and both fields validate.
        // updateModel runs before either path, so both read the current field values.
        addDisposable(view.observeSubmit().subscribe(e -> {
            if (getModel() != null && canSave()) {
                updateModel();

                if (hasConsent) {
                    submitLocally(view);
                } else {
                    uploadPersonalDetails(view);
                }
            }
        }));
    }

    /**
     * Passes the current model to submitService and reports the consent value on success. Errors
     * are only logged, and the view shows no message.
     */
    private void submitLocally(GdprView view) {
        addDisposable(submitService.fetchForm(getModel())
                .compose(Schedulers.singleDefault())
                .subscribe(response -> {
                    view.setConsent(hasConsent);
                }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
    }

    /**
     * Shows progress, then chains the steps: prepare upload work, fetch the form, open the session
     * repository on the Realm IO scheduler, and load the session. It then fills the device id and
     * user name, clears the matrices, converts the form to a map and posts it with
     * createQuickApplication. Finally it stores the returned id on the model and submits locally.
     * Progress is hidden in both the success and the error handler.
     */
    private void uploadPersonalDetails(GdprView view) {
        view.showProgress();

        // The raw Function casts let each flatMap change the element type. The inner Function
        // parameter type states what each step receives from the one before.
        addDisposable(UploadWorkManager.Companion.prepare(getView().getContext(), "abcd-quick").toObservable()
                .flatMap((Function) ((Function<Object, ObservableSource>) empty -> fetchForm().toObservable())) //Fetch form
                .flatMap((Function) ((Function<Maybe, ObservableSource>) form -> SessionRepository.open(getView().getContext()).toObservable()))   //Open user repository
                .compose(Schedulers.observableOn(BaseRealmRepository.ioScheduler))
                .flatMap((Function) ((Function<SessionRepository, ObservableSource>) sessionRepository -> sessionRepository.loadSession().toObservable())) //Load user session
                .flatMap((Function) ((Function<Maybe, ObservableSource>) session -> {
                    // The device id is always set; setUserName is called only when a session is
                    // present.
                    form.setDeviceId(FormUtils.getAndroidId(view.getContext()));
                    if (session.isPresent()) {
                        form.setUserName(((UserSession) session.get()).getUserId());
                    }

                    form.setMatrices(null); //Removing matrices information for this request
                    // ApplicationFormSerializer writes the form as JSON text. Gson reads it back
                    // as a Map<String,Object> using PayloadTypeToken's type, and that map is the
                    // request body.
                    return NetworkComponent.builder().build().getApiService()
                            .createQuickApplication(new Gson().<Map<String,Object>>fromJson(new ApplicationFormSerializer(view.getContext()).toJson(form).toString(),
                                    new PayloadTypeToken(this).getType()));
                }))
                .compose(Schedulers.observableIo())
                .flatMap((Function) ((Function<SessionToken, ObservableSource>) response -> {
                    // The submit date and the reference id returned by the upload are stored
                    // before the local submit. With no model, this step returns an empty
                    // Observable and nothing is saved locally.
                    Form form = getModel();
                    if (form != null) {
                        form.setSubmitDate(new Date());
                        form.setReferenceId(response.getId());
                        return submitService.fetchForm(form).toObservable();
                    }

                    return Observable.empty();
                }))
                .compose(Schedulers.observableDefault())
                .subscribe(result -> {
                            // Runs only after the local submit emits. When the model was null, the
                            // empty Observable emits nothing and this block is not reached.
                            UploadWorkManager.Companion.onSuccess();
                            view.hideProgress();
                            view.setConsent(hasConsent);
                        },
                        throwable -> {
                            Timber.e(RxJava2Debug.getEnhancedStackTrace((Throwable) throwable));
                            view.hideProgress();
                            // Three messages are possible: a FileException from the upload work, a
                            // network error as judged by IoUtils, and a generic one for anything
                            // else.
                            if (throwable instanceof UploadWorkManager.FileException) {
                                view.showMessage(getView().getContext()
                                        .getString(R.string.full_personal_details_upload_picture_error));
                            } else if (IoUtils.isNetworkError((Throwable) throwable)) {
                                view.showMessage(view.getContext().getString(R.string.error_network));
                            } else {
                                view.showMessage(view.getContext().getString(R.string.error_unknown));
                            }
                        }));
    }

    /**
     * Reads hasConsent when it is called, so the value from setArguments applies only if
     * setArguments ran first.
     */
    @Override
    protected Form buildModel(Context context, Form model) {
        return FormUtils.buildGdprSection(context, model, hasConsent);
    }

    /**
     * What the presenter needs from its view: the two field views for the child presenters, a
     * submit stream, and a setter that receives the consent result.
     */
    public interface GdprView extends FormPresenter.FormView {

        void setConsent(boolean hasConsent);

        TextFieldPresenter.TextFieldView getNameView();
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getNationalityView();

        Flowable<Singleton> observeSubmit();
    }

}
