/*
 * Last step of the full application review: it shows the applicant's phone state and submits the
 * application. On resume, and on each loadSignal emission, it fetches the stored full application,
 * converts it to an ApplicationForm, and reports whether a permanent mobile number exists. Each
 * uploadSignal emission runs uploadApplication, a single Rx chain. That chain gets the upload work
 * manager instance, fetches the form into the applicationData and applicationForm fields, adds the
 * experience matrix sections, and sets the user name from the stored session. It then posts the
 * form as a JSON map, stamps the submit date and returned reference id, passes the form to
 * formStore, and advances the view.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.auth.UserSession;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.FormSource;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceGraph;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.SessionToken;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.form.ApplicationFormSerializer;
import com.bradador.crewmanagement.util.IoUtils;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.full.ReviewStep6View;
import com.bradador.crewmanagement.work.UploadWorkManager;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Date;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

/**
 * Unlike step five, this presenter is typed on its own screen interface, so the upload and load
 * signals and the phone callbacks need no casts.
 */
public class ReviewStep6Presenter extends ReviewStepBasePresenter<ReviewStep6Presenter.ReviewStep6Screen> {

    /**
     * Both sources come from one resource graph built in the constructor from the context the
     * factory passes in.
     */
    private final FormSource formStore;
    private final ProfileSource formService;

    /**
     * Written by the fetch stage of uploadApplication and read by its later stages; null until an
     * upload reaches that stage.
     */
    private Form applicationData;
    private ApplicationForm applicationForm;

    public ReviewStep6Presenter(Context c) {
        ResourceComponent.ResourceComponentBuilder builder = ResourceComponent.builder();
        builder.setModule(new ResourceModule(c));
        final ResourceGraph component = builder.build();

        this.formService = component.profileSource();
        this.formStore = component.formSource();
    }

    /**
     * uploadSignal drives submission, and loadSignal drives the contact display; the remaining
     * methods are phone-state callbacks.
     */
    public interface ReviewStep6Screen extends ReviewStepView {

        Flowable<Singleton> uploadSignal();

        Flowable<Singleton> loadSignal();

        void showMissingPhone();

        void showPhoneOk();

        void showPhone(String code, String number);

        void showNoContact();
    }

    public static final class ReviewStep6ViewFactory implements BasePresenter.ViewFactory<ReviewStep6Presenter, ReviewStep6Screen> {

        @Override
        public boolean matches(Object o) {
            return o instanceof ReviewStep6View.Key;
        }

        @Override
        public ReviewStep6Screen createView(Context context) {
            return new ReviewStep6View(context);
        }

        @Override
        public ReviewStep6Presenter createPresenter(Context context) {
            return new ReviewStep6Presenter(context);
        }
    }

    @Override
    public void onResume() {
        // The base onResume resumes children, sets up the toolbar (overridden below), loads the
        // form and binds the children before this fetch starts.
        super.onResume();

        final ReviewStep6Screen view = getView();

        Form.Builder builder = new Form.Builder();
        builder.setFormId("abcd-full");
        builder.setType("full_application");
        // Fetches on the IO scheduler, converts the bundle's member to an ApplicationForm, then
        // delivers on the default scheduler; a missing contact block or mobile number both lead to
        // showMissingPhone.
        addDisposable(formService.fetchProfile(builder.build())
                .compose(Schedulers.singleIo())
                .flatMap((Function<FormBundle, SingleSource<ApplicationForm>>) formBundle -> {
                    return formBundle.getMember().toApplicationForm(view.getContext());
                })
                .compose(Schedulers.singleDefault())
                .subscribe(applicationForm -> {
                    if (applicationForm.getContactInformation() == null) {
                        view.showMissingPhone();
                    } else if (applicationForm.getContactInformation().getPhoneMobilePermanent() == null) {
                        view.showMissingPhone();
                    } else {
                        view.showPhoneOk();
                    }
                }, throwable -> Timber.e(throwable)));
    }

    @Override
    protected List<DocumentPresenter> getSteps() {
        // Creates the two child presenters on the first call made while a view exists; the isEmpty
        // check keeps later calls from adding duplicates.
        if (getView() != null && steps.isEmpty()) {
            steps.add(new ReviewGeneralQuestionsPresenter(getView().getContext()));
            steps.add(new ReviewReferencesPresenter(getView().getContext()));
        }
        return steps;
    }

    @Override
    protected void setupToolbar() {
        if (getView() != null) {
            BasePresenter.MvpView container = getView().getContainer();
            if (container instanceof ToolbarPresenter.ToolbarContainer) {
                ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
                toolbarView.setTitle(getToolbarTitle());
                // Unlike the base toolbar, the second button is set to type 0 and disabled, so
                // only back (type 2) is handled and submission relies on uploadSignal.
                toolbarView.setButton(0, 2, true);
                toolbarView.setButton(1, 0, false);
                toolbarView.setVisibility(View.VISIBLE);
                addPausedDisposable(toolbarView.getButtonClicks()
                        .subscribe(type -> {
                            if (type == 2) {
                                getView().navigateBack();
                            }
                        }));
            }
        }
    }

    @Override
    protected String getSectionTitle(boolean experienceMatrixNeeded) {
        if (getView() == null) {
            return null;
        }
        // The step number depends on whether the experience-matrix step is shown: "6 of 6" with
        // it, "5 of 5" without.
        return getView().getContext().getString(R.string.full_review_step_6_title,
                experienceMatrixNeeded ? 6 : 5, experienceMatrixNeeded ? 6 : 5);
    }

    private void uploadApplication() {
        // Each stage feeds the next, so a failure anywhere skips the rest and goes straight to the
        // error handler below.
        addDisposable(UploadWorkManager.Companion.getInstance(getView().getContext(), "abcd-full")
                .flatMap((Function<Object, SingleSource<List<ExperienceMatrix>>>) o -> {
                    Form.Builder builder = new Form.Builder();
                    builder.setFormId("abcd-full");
                    builder.setType("full_application");
                    return formService.fetchProfile(builder.build())
                            .flatMap((Function<FormBundle, SingleSource<ApplicationForm>>) formBundle -> {
                                // Keeps both parts of the bundle in fields, because later stages
                                // need applicationForm and applicationData but receive only the
                                // matrix list or the token.
                                applicationData = formBundle.getMember();
                                applicationForm = formBundle.getForm();
                                return Single.just(applicationForm);
                            })
                            .flatMap((Function<ApplicationForm, SingleSource<List<ExperienceMatrix>>>) applicationForm -> {
                                return FormUtils.loadExperienceMatrices(getView().getContext());
                            });
                })
                .flatMap((Function<List<ExperienceMatrix>, SingleSource<?>>) experienceMatrices -> {
                    // Adds the matrix sections to the outgoing form, built from the stored member
                    // data and the matrices just loaded.
                    applicationForm.setExperienceMatrixSections(experienceMatrices, applicationData, getView().getContext());
                    return SessionRepository.open(getView().getContext().getApplicationContext())
                            .flatMap((Function<SessionRepository, SingleSource<Maybe<UserSession>>>) sessionRepository -> {
                                return sessionRepository.loadSession();
                            })
                            .flatMap((Function<Maybe<UserSession>, SingleSource<SessionToken>>) userSessionMaybe -> {
                                // Uses the loaded session's user id as the form's user name, so it
                                // expects a stored session.
                                applicationForm.setUserName(userSessionMaybe.get().getUserId());
                                // Serializes the form to JSON text and parses it back into a
                                // Map<String, Object> through StepDataTypeToken; singleOrError
                                // takes the single response from the API call.
                                return NetworkComponent.builder().build().getApiService()
                                        .createFullApplication((Map) new Gson().
                                                fromJson(new ApplicationFormSerializer(getView().getContext())
                                                        .toJson(applicationForm).toString(), new StepDataTypeToken(ReviewStep6Presenter.this)
                                                        .getType()))
                                        .singleOrError();
                            })
                            .compose(Schedulers.singleIo())
                            .flatMap((Function<SessionToken, SingleSource<?>>) sessionToken -> {
                                // After the server answers, the local record gets the current time
                                // as its submit date and the returned id as its reference id, then
                                // goes to formStore.fetchForm.
                                Timber.d(sessionToken.getId());
                                applicationData.setSubmitDate(new Date());
                                applicationData.setReferenceId(sessionToken.getId());
                                return formStore.fetchForm(applicationData);
                            });
                })
                .compose(Schedulers.singleDefault())
                .subscribe(o -> {
                    // Advances to the next screen only after every stage has succeeded.
                    getView().onNextClicked();
                }, throwable -> {
                    Timber.e(throwable);
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable));
                    // Errors map to messages: a file error from UploadWorkManager shows the
                    // picture-upload error, a network error shows the network message, and
                    // anything else shows the unknown-error message.
                    if (throwable instanceof UploadWorkManager.FileException) {
                        getView().showMessage(getView().getContext().getString(R.string.full_personal_details_upload_picture_error));
                    } else if (IoUtils.isNetworkError((Throwable) throwable)) {
                        getView().showMessage(getView().getContext().getString(R.string.error_network));
                    } else {
                        getView().showMessage(getView().getContext().getString(R.string.error_unknown));
                    }
                }));
    }

    @Override
    public void attach(ReviewStep6Screen reviewStep6Screen) {
        super.attach(reviewStep6Screen);

        // Each emission starts a separate run of uploadApplication.
        addDisposable(reviewStep6Screen.uploadSignal()
                .subscribe(singleton -> {
                    uploadApplication();
                }));

        addDisposable(reviewStep6Screen
                .loadSignal()
                .flatMapMaybe(singleton -> {
                    Form.Builder builder = new Form.Builder();
                    builder.setFormId("abcd-full");
                    builder.setType("full_application");
                    return formService.fetchProfile(builder.build())
                            .doOnError(throwable -> Timber.e(throwable)).toMaybe().onErrorComplete();
                })
                .compose(Schedulers.flowableIo())
                .flatMapMaybe(formBundle -> {
                    // Conversion errors are handled the same way, keeping the subscription alive
                    // for later load signals.
                    return formBundle.getMember().toApplicationForm(
                            reviewStep6Screen.getContext())
                            .doOnError(throwable -> Timber.e(throwable)).toMaybe().onErrorComplete();
                })
                .compose(Schedulers.flowableDefault())
                .subscribe(applicationForm -> {
                    // Missing contact data and a missing mobile number both map to showNoContact;
                    // otherwise the region code and number are shown.
                    if (applicationForm.getContactInformation() == null) {
                        reviewStep6Screen.showNoContact();
                    } else if (applicationForm.getContactInformation().getPhoneMobilePermanent() == null) {
                        reviewStep6Screen.showNoContact();
                    } else {
                        reviewStep6Screen.showPhone(applicationForm.getContactInformation().getRegionCodePhoneMobilePermanent(), applicationForm.getContactInformation().getPhoneMobilePermanent());
                    }
                }, throwable -> Timber.e(throwable)));
    }
}
