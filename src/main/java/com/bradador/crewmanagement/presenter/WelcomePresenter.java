/*
 * Presenter for the welcome screen. It routes the user to sign in, register, apply or home,
 * reflects whether a session is stored, and can submit a saved full application. attach builds the
 * ProfileSource and wires every click stream. A submit click runs submitApplication and then
 * signOut, which deletes local data, signs out with the auth service and clears the session.
 * onResume hides the toolbar and reloads the stored session to update the view and the crash
 * reporter user. submitApplication reads apiService, so it only works after attach.
 */
package com.bradador.crewmanagement.presenter;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.auth.AuthComponentImpl;
import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.auth.UserSession;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.ApplicationFormSerializer;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.SessionToken;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.WelcomeView;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class WelcomePresenter extends BasePresenter<WelcomePresenter.WelcomeScreen> {

    /**
     * Matches WelcomeView.Key navigation keys and creates a WelcomeView together with a fresh
     * presenter.
     */
    public static final class WelcomeFactory
            implements ViewFactory<WelcomePresenter, WelcomeScreen> {

        @Override
        public boolean matches(Object key) {
            return key instanceof WelcomeView.Key;
        }

        @Override
        public WelcomeScreen createView(Context context) {
            return new WelcomeView(context);
        }

        @Override
        public WelcomePresenter createPresenter(Context context) {
            return new WelcomePresenter();
        }
    }

    public interface WelcomeScreen extends MvpView {
        void navigateToSignIn();

        void navigateToHome();

        void navigateToRegister();

        void navigateToApply();

        void setIsUserSignIn(UserSession userSession);

        void showSubmitError();

        Flowable<Singleton> getSignOutClicks();

        Flowable<Singleton> getSignInClicks();

        Flowable<Singleton> getApplyClicks();

        Flowable<Singleton> getRegisterClicks();

        Flowable<Singleton> getBackClicks();

        Flowable<Singleton> getSubmitClicks();

        void resetView();
    }

    private ProfileSource apiService;
    /**
     * Set by submitApplication from the stored session and read in a later step to fill in the
     * form's user name; null when no session is stored.
     */
    private UserSession userSession;

    /**
     * Builds the submit pipeline without running it. The pipeline loads the stored session,
     * fetches the full application form, attaches experience matrices and the user name, posts the
     * form as a draft, then deletes the local copy. It emits Singleton.INSTANCE both after a post
     * and when there is no form to send.
     */
    private Single<Singleton> submitApplication() {
        final WelcomeScreen view = getView();
        Context context = getView().getContext();
        return SessionRepository.open(context)
                .flatMap((SessionRepository sessionRepository) -> sessionRepository.loadSession())
                .compose(Schedulers.singleDefault())
                .flatMap((Maybe<UserSession> maybe) -> {
                    // Progress is shown only once the session has loaded; the subscriber in attach
                    // hides it on both success and failure.
                    getView().showProgress();

                    // With no stored session, userSession is set to null. In that case the user
                    // name is left unset.
                    userSession = maybe.isPresent() ? maybe.get() : null;

                    Form.Builder formBuilder = new Form.Builder();
                    // The same form id is used for the local delete after the post.
                    formBuilder.setFormId("abcd-full");
                    formBuilder.setType("full_application");
                    return apiService.fetchProfile(formBuilder.build());
                })
                .compose(Schedulers.singleIo())
                .flatMap((FormBundle formBundle) -> {
                    final Form member = formBundle.getMember();
                    final ApplicationForm applicationForm = formBundle.getForm();
                    // A bundle without a form becomes an empty Maybe, which makes the next step
                    // finish without any network call.
                    if (applicationForm != null) {
                        applicationForm.setExperienceMatrixSections(
                                (List) FormUtils.loadExperienceMatrices(context).blockingGet(), member,
                                getView().getContext());
                        if (userSession != null) {
                            applicationForm.setUserName(userSession.getUserId());
                        }
                        return Single.just(Maybe.of(applicationForm));
                    }

                    return Single.just(Maybe.<ApplicationForm>empty());
                })
                .compose(Schedulers.singleIo())
                .flatMap((Maybe<ApplicationForm> maybe) -> {
                    if (!maybe.isPresent()) {
                        return Single.just(Singleton.INSTANCE);
                    }

                    // Marks the form as a draft before serialization, so the flag is part of the
                    // posted JSON.
                    maybe.get().setDraft(true);
                    // The serializer's JSON is turned into text and parsed back by Gson into a
                    // Map<String, Object>, the type createFullApplication takes. MapTypeToken
                    // supplies that generic type at runtime.
                    String applicationFormJsonString = new ApplicationFormSerializer(
                            context).toJson(maybe.get()).toString();
                    Timber.d(applicationFormJsonString);
                    // singleOrError turns the response into a Single that fails if it emits no
                    // item or more than one; the local abcd-full form is deleted only after the
                    // token arrives.
                    return NetworkComponent.builder().build().getApiService()
                            .createFullApplication((Map<String, Object>) new Gson()
                                    .fromJson(applicationFormJsonString,
                                            new MapTypeToken(WelcomePresenter.this).getType()))
                            .singleOrError()
                            .flatMap((SessionToken token) -> ApplicationFormRepository.open(context)
                                    .flatMap((ApplicationFormRepository formRepository) -> formRepository
                                            .deleteFormAndDocuments("abcd-full")))
                            .compose(Schedulers.singleDefault())
                            .doOnError((Consumer<Throwable>) throwable -> view.showSubmitError());
                });
    }

    /**
     * Clears the signed-in state in the view and the crash reporter at once. It then runs these
     * steps in order: delete the sample form on the Realm IO scheduler, call the auth signOut,
     * then clear the session. A failure stops the later steps and is only logged.
     */
    private void signOut() {
        getView().setIsUserSignIn(null);
        CrashReporter.setUser((UserSession) null);

        ApplicationFormRepository.open(getView().getContext())
                .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                .flatMap((ApplicationFormRepository formRepository) -> formRepository.deleteSampleForm())
                .compose(Schedulers.singleIo())
                .flatMap((Singleton singleton) -> AuthComponentImpl.builder().build()
                        .getAuthService().signOut())
                .compose(Schedulers.singleIo())
                .flatMap((Singleton singleton) -> SessionRepository.open(getView().getContext()))
                .flatMap((SessionRepository sessionRepository) -> sessionRepository.clearSession())
                .compose(Schedulers.singleDefault())
                .subscribe(singleton -> {
                }, throwable -> {
                    Timber.e(throwable);
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable));
                });
    }

    /**
     * @see com.bradador.crewmanagement.presenter.BasePresenter#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().resetView();

        final WelcomeScreen view = getView();

        MvpView container = getView().getContainer();
        // When hosted in a toolbar container, the welcome screen hides the toolbar entirely.
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ((ToolbarPresenter.ToolbarContainer) container).getToolbarView().setVisibility(View.GONE);
        }

        getView().resetView();

        // Tracked as a paused disposable, so a session load still running at onPause is disposed
        // and its result never reaches the view.
        addPausedDisposable(
                SessionRepository.open(view.getContext())
                        .flatMap((SessionRepository sessionRepository) -> sessionRepository.loadSession())
                        .compose(Schedulers.singleDefault())
                        .subscribe(maybe -> {
                            // The crash reporter user follows the stored session, or is null when
                            // there is none.
                            if (maybe.isPresent()) {
                                CrashReporter.setUser(maybe.get());

                            } else {
                                CrashReporter.setUser((UserSession) null);
                            }
                            view.setIsUserSignIn(
                                    maybe.isPresent() ? maybe.get() : null);
                        }, throwable -> {
                            Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable));
                            // A failed session load is treated the same as being signed out.
                            view.setIsUserSignIn(null);
                        }));
    }

    @Override
    public void attach(WelcomeScreen view) {
        super.attach(view);

        ResourceComponent.ResourceComponentBuilder componentBuilder = ResourceComponent.builder();
        componentBuilder.setModule(new ResourceModule(view.getContext()));
        // Kept in a field because submitApplication fetches through it later.
        apiService = componentBuilder.build().profileSource();
        addDisposable(
                view.getApplyClicks().subscribe(singleton -> view.navigateToApply()));
        addDisposable(
                view.getSignInClicks().subscribe(singleton -> view.navigateToSignIn()));
        addDisposable(
                view.getRegisterClicks().subscribe(singleton -> view.navigateToRegister()));
        addDisposable(
                view.getBackClicks().subscribe(singleton -> view.navigateToHome()));
        // Each submit click starts a new submission whose subscription is added to disposables, so
        // all of them end at onDetach. On success, progress is hidden and the user is signed out.
        addDisposable(view
                .getSubmitClicks().subscribe(singleton -> addDisposable(
                        WelcomePresenter.this.submitApplication()
                                .compose(Schedulers.singleDefault())
                                .subscribe(result -> {
                                    getView().hideProgress();
                                    signOut();
                                }, throwable -> {
                                    getView().hideProgress();
                                    Timber.e(throwable);
                                    Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable));
                                }))));
        addDisposable(
                view.getSignOutClicks().compose(Schedulers.clickTransformer())
                        .subscribe(singleton -> {
                            getView().hideProgress();
                            signOut();
                        }));
    }
}
