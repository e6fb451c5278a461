/*
 * Presenter for the about screen. It wires the terms, privacy and license click streams each to
 * the matching open method on the view. On every resume it hides the container's toolbar.
 * AboutFactory pairs AboutView.Key with a new AboutView and a new AboutPresenter.
 */
package com.bradador.crewmanagement.presenter.account;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.auth.AboutView;

import io.reactivex.Flowable;

public class AboutPresenter extends BasePresenter<AboutPresenter.AboutScreen> {

    @Override
    public void onResume() {
        super.onResume();

        BasePresenter.MvpView container = getView().getContainer();

        // Only a container that implements ToolbarContainer exposes a toolbar. Any other container
        // is left as it is.
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbar = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void attach(AboutScreen view) {
        super.attach(view);

        // Each stream is held with addDisposable for the life of the attachment, and every click
        // opens the screen again.
        addDisposable(view.termsClicks().subscribe(s -> { view.openTerms(); }));
        addDisposable(view.privacyClicks().subscribe(s -> { view.openPrivacy(); }));
        addDisposable(view.licenseClicks().subscribe(s -> { view.openLicenses(); }));
    }

    public interface AboutScreen extends BasePresenter.MvpView {
        Flowable<Singleton> termsClicks();
        Flowable<Singleton> privacyClicks();
        Flowable<Singleton> licenseClicks();
        void openLicenses();
        void openPrivacy();
        void openTerms();
    }

    /**
     * The navigation code picks this factory when matches accepts the key. Each call to createView
     * or createPresenter returns a new instance.
     */
    public static final class AboutFactory implements ViewFactory<AboutPresenter, AboutScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof AboutView.Key;
        }

        @Override
        public AboutScreen createView(Context context) {
            return new AboutView(context);
        }

        @Override
        public AboutPresenter createPresenter(Context context) {
            return new AboutPresenter();
        }
    }

}
