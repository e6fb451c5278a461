/*
 * Shows the scan instruction step and advances when the view signals continue. attach subscribes
 * to observeContinue and calls onNextClicked for each signal. onResume titles the toolbar and
 * navigates back when it reports button id 2.
 */
package com.bradador.crewmanagement.passportscan;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.scan.ScanInstructionView;

import io.reactivex.Flowable;

public class ScanInstructionPresenter extends BasePresenter<ScanInstructionPresenter.ScanInstructionScreen> {
    @Override
    public void onResume() {
        super.onResume();
        final ScanInstructionScreen view = getView();
        MvpView container = view.getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(view.getContext().getString(R.string.scan_title));
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, false);
            toolbarView.setVisibility(View.VISIBLE);
            // Only button id 2 is handled; other ids are ignored.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(integer -> {
                if (integer == 2) {
                    view.navigateBack();
                }
            }));
        }
    }

    @Override
    public void attach(ScanInstructionScreen view) {
        super.attach(view);
        // System.gc() only requests a collection, and the runtime may ignore the request.
        System.gc();
        addDisposable(
                view.observeContinue().subscribe(signal -> view.onNextClicked())
        );
    }

    public static final class Factory
            implements ViewFactory<ScanInstructionPresenter, ScanInstructionPresenter.ScanInstructionScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof ScanInstructionView.Key;
        }

        @Override
        public ScanInstructionPresenter.ScanInstructionScreen createView(Context context) {
            return new ScanInstructionView(context);
        }

        @Override
        public ScanInstructionPresenter createPresenter(Context context) {
            return new ScanInstructionPresenter();
        }
    }

    public interface ScanInstructionScreen extends FormPresenter.FormView {
        /**
         * Each emission counts as a continue press, and its Singleton payload is never read.
         */
        Flowable<Singleton> observeContinue();
    }
}
