/*
 * Runs the landing screen. Attach routes sign-in, register and help clicks to the matching open
 * methods on the view. Each resume hides the toolbar and loads the saved session so the view knows
 * whether someone is signed in. LandingFactory ties the landing key to this presenter and its
 * view.
 */
package com.bradador.crewmanagement.presenter;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.auth.UserSession;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.LandingView;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class LandingPresenter extends BasePresenter<LandingPresenter.LandingScreen> {
    public interface LandingScreen extends BasePresenter.MvpView {
        void openSignIn();
        void openHelp();
        void openRegister();
        Flowable<Singleton> getSignInClicks();
        Flowable<Singleton> getRegisterClicks();
        void setIsSignedIn(UserSession s);
        Flowable<Singleton> getHelpClicks();
    }

    /**
     * matches picks this factory for a LandingView.Key; createView uses only the context, and
     * createPresenter ignores it.
     */
    public static final class LandingFactory implements BasePresenter.ViewFactory<LandingPresenter, LandingScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof LandingView.Key;
        }

        @Override
        public LandingScreen createView(Context context) {
            return new LandingView(context);
        }

        @Override
        public LandingPresenter createPresenter(Context context) {
            return new LandingPresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LandingScreen view = getView();
        BasePresenter.MvpView container = getView().getContainer();
        // The toolbar is hidden only when the container hosts one; other containers are left
        // alone.
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ((ToolbarPresenter.ToolbarContainer) container).getToolbarView().setVisibility(View.GONE);
        }
        // The session load is registered as a paused disposable. An absent session and a load
        // error both pass null to setIsSignedIn, so the view is updated on success and on failure.
        addPausedDisposable(SessionRepository.open(view.getContext())
                .flatMap((Function<SessionRepository, SingleSource<Maybe<UserSession>>>) repository -> repository.loadSession())
                .compose(Schedulers.singleDefault())
                .subscribe(maybe -> {
                    view.setIsSignedIn(maybe.isPresent() ? maybe.get() : null);
                }, error -> {
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
                    view.setIsSignedIn(null);
                }));
    }

    @Override
    public void attach(LandingScreen view) {
        super.attach(view);
        // Each click stream only forwards to the view's matching open method, and each
        // subscription goes to addDisposable.
        addDisposable(view.getSignInClicks().subscribe(ignored -> view.openSignIn()));
        addDisposable(view.getRegisterClicks().subscribe(ignored -> view.openRegister()));
        addDisposable(view.getHelpClicks().subscribe(ignored -> view.openHelp()));
    }
}
