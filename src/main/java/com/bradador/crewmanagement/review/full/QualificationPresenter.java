/*
 * Drives the qualifications screen. onResume titles the host toolbar and wires its back button,
 * while attach routes the view's page selections to one show method per qualification page. The
 * view is taken to be the QualificationView that Factory creates, and the back handler calls
 * navigateBack on that cast view.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.widget.full.QualificationView;

import io.reactivex.Flowable;
import timber.log.Timber;

public class QualificationPresenter extends BasePresenter<QualificationPresenter.QualificationScreen> {
    @Override public void onResume() {
        super.onResume();

        // The cast assumes the attached view is always a QualificationView, as the Factory
        // creates. Any other QualificationScreen implementation throws ClassCastException here.
        QualificationView view = (QualificationView) getView();

        // Without a ToolbarContainer host no title or back handler is set, but the page routing
        // from attach still works.
        MvpView container = view.getContainer();
        if(container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(view.getContext().getString(R.string.full_qualifications_title));
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, false);
            toolbarView.setVisibility(View.VISIBLE);
            // Only a click value of 2 is handled; any other button value is ignored.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(v -> { if (v == 2) view.navigateBack(); }));
        }
    }

    @Override
    public void attach(final QualificationPresenter.QualificationScreen view) {
        super.attach(view);

        // Four FormSection values are routed here; any other value, such as the VESSELS section
        // used on the overview screen, falls to default and is only logged.
        addDisposable(view.pageSelections().subscribe(target -> {
            switch (target) {
                case EDUCATION_PRE_SEA_TRAINING:
                    view.showPreSeaTraining();
                    break;

                case CERTIFICATES_OF_COMPETENCY:
                    view.showCertificates();
                    break;

                case LIST_OF_COURSES_DONE:
                    view.showCoursesDone();
                    break;

                case DANGEROUS_CARGO_CERTIFICATION:
                    view.showDangerousCargo();
                    break;

                default:
                    Timber.e("Unrecognized page %s", target);
            }
        }));
    }

    /**
     * Screen contract: one event stream of page selections and one show method for each
     * qualification page.
     */
    public interface QualificationScreen extends MvpView {
        Flowable<FormSection> pageSelections();

        void showCoursesDone();

        void showPreSeaTraining();

        void showCertificates();

        void showDangerousCargo();
    }

    /**
     * For any QualificationView.Key it creates a QualificationView and a new presenter that takes
     * no context.
     */
    public static final class Factory implements ViewFactory<QualificationPresenter, QualificationPresenter.QualificationScreen> {
        @Override public boolean matches(Object key) {
            return key instanceof QualificationView.Key;
        }

        @Override public QualificationPresenter.QualificationScreen createView(Context context) {
            return new QualificationView(context);
        }

        @Override public QualificationPresenter createPresenter(Context context) {
            return new QualificationPresenter();
        }
    }
}
