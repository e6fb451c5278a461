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

import e.a.d.e_2;
import e.a.q;

import java.util.List;
import java.util.Map;

/**
 * Welcome screen. It routes clicks to navigation, shows the sign-in state, and submits the saved
 * full application as a draft before signing out.
 */
public class WelcomePresenter extends BasePresenter<WelcomePresenter.WelcomeView2> {

    public static final class WelcomeFactory
            implements ViewFactory<WelcomePresenter, WelcomeView2> {

        @Override
        public boolean matches(Object key) {
            return key instanceof WelcomeView.Key;
        }

        @Override
        public WelcomeView2 createView(Context context) {
            return new WelcomeView(context);
        }

        @Override
        public WelcomePresenter createPresenter(Context context) {
            return new WelcomePresenter();
        }
    }

    public interface WelcomeView2 extends MvpView {
        void navigateToSignIn();

        void navigateToHome();

        void navigateToRegister();

        void navigateToApply();

        void setIsUserSignIn(UserSession userSession);

        void showSubmitError();

        e.a.e_2<Singleton> getSignOutClicks();

        e.a.e_2<Singleton> getSignInClicks();

        e.a.e_2<Singleton> getApplyClicks();

        e.a.e_2<Singleton> getRegisterClicks();

        e.a.e_2<Singleton> getBackClicks();

        e.a.e_2<Singleton> getSubmitClicks();

        void resetView();
    }

    private ProfileSource apiService;
    private UserSession userSession;

    /**
     * Loads the session, fetches form "abcd-full", marks it as a draft and submits it. On a
     * successful submit the local form and its documents are deleted. If the bundle has no form,
     * it emits Singleton.INSTANCE without submitting anything.
     */
    private q<Singleton> submitApplication() {
        final WelcomeView2 view = getView();
        Context context = getView().getContext();
        return SessionRepository.open(context)
                .a((SessionRepository sessionRepository) -> sessionRepository.loadSession())
                .a(Schedulers.mainThread())
                .a((Maybe<UserSession> maybe) -> {
                    // Runs on the main thread, switched to just above, because it touches the
                    // view.
                    getView().showProgress();

                    // With no stored session, userSession keeps its previous value, which may be
                    // null. In that case the user name is left unset.
                    if (maybe.isPresent()) {
                        userSession = maybe.get();
                    }

                    // The id and type must match those the form was saved under. The same id is
                    // deleted after the submit.
                    Form.Builder formBuilder = new Form.Builder();
                    formBuilder.setFormId("abcd-full");
                    formBuilder.setType("full_application");
                    return apiService.fetchProfile(formBuilder.build());
                })
                .a(Schedulers.backgroundThread())
                .a((FormBundle formBundle) -> {
                    final Form member = formBundle.getMember();
                    final ApplicationForm applicationForm = formBundle.getForm();
                    if (applicationForm != null) {
                        applicationForm.setExperienceMatrixSections(
                                (List) FormUtils.loadExperienceMatrices(context).get(), member,
                                getView().getContext());
                        if (userSession != null) {
                            applicationForm.setUserName(userSession.getUserId());
                        }
                        return q.a(Maybe.of(applicationForm));
                    }

                    return q.a(Maybe.<ApplicationForm>empty());
                })
                .a(Schedulers.backgroundThread())
                .a((Maybe<ApplicationForm> maybe) -> {
                    if (!maybe.isPresent()) {
                        return q.a(Singleton.INSTANCE);
                    }

                    // Set before serializing so the draft flag is part of the JSON that is sent.
                    maybe.get().setDraft(true);
                    String applicationFormJsonString = new ApplicationFormSerializer(
                            context).toJson(maybe.get()).toString();
                    j.a.b_2.a(applicationFormJsonString);
                    // The JSON is parsed back into a Map via MapTypeToken, because the submit call
                    // takes a map rather than the form object.
                    return NetworkComponent.builder().build().getApiService()
                            .submitForm((Map) new com.google.gson.q()
                                    .a(applicationFormJsonString,
                                            new MapTypeToken(WelcomePresenter.this).b()))
                            .c()
                            .a((SessionToken token) -> ApplicationFormRepository.open(context)
                                    .a((ApplicationFormRepository formRepository) -> formRepository
                                            .deleteFormAndDocuments("abcd-full")))
                            .a(Schedulers.mainThread())
                            .a((e_2<Throwable>) throwable -> view.showSubmitError());
                });
    }

    /**
     * Clears sign-in state in the view and CrashReporter at once. It then deletes the sample form,
     * signs out of the auth service and clears the stored session, in that order. The view is
     * never told about a failure.
     */
    private void signOut() {
        getView().setIsUserSignIn(null);
        CrashReporter.setUser((UserSession) null);

        // Not registered with addDisposable, so detaching does not stop this chain.
        ApplicationFormRepository.open(getView().getContext())
                .a(Schedulers.onScheduler(BaseRealmRepository.ioScheduler))
                .a((ApplicationFormRepository formRepository) -> formRepository.deleteSampleForm())
                .a(Schedulers.backgroundThread())
                .a((Singleton singleton) -> AuthComponentImpl.builder().build()
                        .getAuthService().signOut())
                .a(Schedulers.backgroundThread())
                .a((Singleton singleton) -> SessionRepository.open(getView().getContext()))
                .a((SessionRepository sessionRepository) -> sessionRepository.clearSession())
                .a(Schedulers.mainThread())
                .a(singleton -> {
                }, throwable -> {
                    j.a.b_2.b(throwable);
                    j.a.b_2.b(b.b.a.a.c_2.a(throwable));
                });
    }

    /**
     * @see com.bradador.crewmanagement.presenter.BasePresenter#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().resetView();

        final WelcomeView2 view = getView();

        MvpView container = getView().getContainer();
        // This screen hides the shared toolbar, and other screens make it visible again in their
        // own onResume.
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ((ToolbarPresenter.ToolbarContainer) container).getToolbarView().setVisibility(View.GONE);
        }

        getView().resetView();

        // The session is reloaded on every resume so that sign-ins made elsewhere show up here. A
        // load error is shown as signed out.
        addPausedDisposable(
                SessionRepository.open(view.getContext())
                        .a((SessionRepository sessionRepository) -> sessionRepository.loadSession())
                        .a(Schedulers.mainThread())
                        .a(maybe -> {
                            if (maybe.isPresent()) {
                                CrashReporter.setUser(maybe.get());

                            } else {
                                CrashReporter.setUser((UserSession) null);
                            }
                            view.setIsUserSignIn(
                                    maybe.isPresent() ? maybe.get() : null);
                        }, throwable -> {
                            j.a.b_2.b(b.b.a.a.c_2.a(throwable));
                            view.setIsUserSignIn(null);
                        }));
    }

    @Override
    public void attach(WelcomeView2 view) {
        super.attach(view);

        ResourceComponent.Builder componentBuilder = ResourceComponent.builder();
        componentBuilder.setModule(new ResourceModule(view.getContext()));
        // A new profile source is built on every attach.
        apiService = componentBuilder.build().profileSource();
        addDisposable(
                view.getApplyClicks().b(singleton -> view.navigateToApply()));
        addDisposable(
                view.getSignInClicks().b(singleton -> view.navigateToSignIn()));
        addDisposable(
                view.getRegisterClicks().b(singleton -> view.navigateToRegister()));
        addDisposable(
                view.getBackClicks().b(singleton -> view.navigateToHome()));
        // Each submit click adds a subscription that lasts until detach. Progress is hidden on
        // both success and error.
        addDisposable(view
                .getSubmitClicks().b(singleton -> addDisposable(
                        WelcomePresenter.this.submitApplication()
                                .a(Schedulers.mainThread())
                                .a(result -> {
                                    getView().hideProgress();
                                    // Sign-out also follows when no form was found, since that
                                    // case still completes with Singleton.INSTANCE.
                                    signOut();
                                }, throwable -> {
                                    getView().hideProgress();
                                    j.a.b_2.b(throwable);
                                    j.a.b_2.b(b.b.a.a.c_2.a(throwable));
                                }))));
        addDisposable(
                view.getSignOutClicks().a(Schedulers.clickTransformer())
                        .b(singleton -> {
                            getView().hideProgress();
                            signOut();
                        }));
    }
}
