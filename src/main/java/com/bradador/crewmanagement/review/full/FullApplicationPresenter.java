/*
 * Drives the full-application overview screen. It sets up the host toolbar, writes a preference
 * flag, loads a completion figure and decides whether the experience-matrix page is shown, then
 * routes the view's page selections and submit events to show methods. onResume does the toolbar
 * work and starts two independent background requests, each passed through
 * Schedulers.singleDefault with its results delivered to the view captured at the start of
 * onResume. attach subscribes to the view's event streams. onResume reads getView() without a null
 * check, so a screen must already be attached when it runs.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.util.ApplicationFormLoader;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.widget.full.ProgressView;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class FullApplicationPresenter extends BasePresenter<FullApplicationPresenter.FullApplicationScreen> {
    /**
     * Preference key under which markGdprShown stores true; any code reading the flag must use the
     * same string.
     */
    private String gdprShownKey = "shownGDPR";

    /**
     * Writes into the default shared preferences of the application context; apply() updates the
     * in-memory value at once and writes to disk asynchronously.
     */
    private void markGdprShown() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                getView().getContext().getApplicationContext()).edit();
        editor.putBoolean(gdprShownKey, true);
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        final FullApplicationScreen view = getView();

        // The toolbar is configured only when the hosting container exposes one; otherwise no
        // title or back handler is set from here.
        MvpView container = getView().getContainer();
        if(container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(getView().getContext().getString(R.string.full_version_application));
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, false);
            toolbarView.setVisibility(View.VISIBLE);
            // Only a click value of 2 is acted on, navigating back; this subscription goes through
            // addPausedDisposable, unlike the two requests below.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(v -> { if (v == 2) getView().navigateBack(); }));
        }

        // Called on every resume, so the flag is rewritten to true each time the screen returns.
        markGdprShown();

        // Completion chain: look up the form with id abcd-full, let the loader turn it into an
        // Integer, and show that number.
        final ApplicationFormLoader loader = new ApplicationFormLoader();
        addDisposable(new ApplicationFormMapper(getView().getContext()).findFormById("abcd-full")
            .compose(Schedulers.singleDefault())
            .flatMap((Function<ApplicationForm, SingleSource<Integer>>) __ ->
                loader.load(getView().getContext(), __)
            )
            .subscribe(
                completion -> view.setCompletion(completion),
                ex -> {
                    // A failed lookup or load shows 0 instead of keeping the previous figure, then
                    // logs an enhanced stack trace.
                    view.setCompletion(0);
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(ex));
                }
            )
        );

        // Runs independently of the completion chain, so either result may arrive first.
        final ProfileSource profileSource = ResourceComponent.builder().setModule(new ResourceModule(view.getContext())).build().profileSource();
        Form form = new Form.Builder().setFormId("abcd-full").setType("full_application").build();
        addDisposable(profileSource.fetchProfile(form).compose(Schedulers.singleDefault()).subscribe(
                applicationForm -> {
                    // The page is shown only for an officer or engineer rank, as FormUtils judges
                    // from the member form; on error visibility is left unchanged and the failure
                    // is only logged.
                    Form result = applicationForm.getMember();
                    view.setExperienceMatrixPageVisibility(FormUtils.isOfficerRank(view.getContext(), result) ||
                            FormUtils.isEngineerRank(view.getContext(), result));
                },
                ex -> Timber.e(RxJava2Debug.getEnhancedStackTrace(ex))));
    }

    @Override
    public void attach(final FullApplicationScreen view) {
        super.attach(view);

        // Each FormSection value maps to one show method; any other value reaches default and is
        // only logged. Because this is subscribed in attach, routing is set up per attach rather
        // than on every resume.
        addDisposable(view.pageSelections().subscribe(target -> {
            switch (target) {
                case APPLIED_POSITION:
                    view.showAppliedPosition();
                    break;

                case PERSONAL_PARTICULARS:
                    view.showPersonalParticulars();
                    break;

                case QUALIFICATIONS:
                    view.showQualifications();
                    break;

                case VESSELS:
                    view.showVessels();
                    break;

                case EXPERIENCE_MATRIX:
                    view.showExperienceMatrix();
                    break;

                case GENERAL_QUESTIONS:
                    view.showGeneralQuestions();
                    break;

                case DOCUMENTS:
                    view.showDocuments();
                    break;

                default:
                    Timber.e("Unrecognized page %s", target);
            }
        }));

        // The emitted Singleton carries no data; each submit event simply shows the submitted
        // state.
        addDisposable(view.submitEvents().subscribe(_void -> view.showSubmitted()));
    }

    /**
     * Screen contract: two setters fed by onResume, two event streams consumed in attach, and one
     * show method per routable page plus the submitted state.
     */
    public interface FullApplicationScreen extends MvpView {
        void setCompletion(int completion);
        void setExperienceMatrixPageVisibility(boolean visible);

        Flowable<FormSection> pageSelections();

        Flowable<Singleton> submitEvents();

        void showAppliedPosition();

        void showExperienceMatrix();

        void showGeneralQuestions();

        void showDocuments();

        void showSubmitted();

        void showQualifications();

        void showVessels();

        void showPersonalParticulars();

    }

    /**
     * For any ProgressView.Key it creates a ProgressView and a new presenter; the context is not
     * passed to the presenter.
     */
    public static final class Factory implements ViewFactory<FullApplicationPresenter, FullApplicationScreen> {
        @Override public boolean matches(Object key) {
            return key instanceof ProgressView.Key;
        }

        @Override public FullApplicationScreen createView(Context context) {
            return new ProgressView(context);
        }

        @Override public FullApplicationPresenter createPresenter(Context context) {
            return new FullApplicationPresenter();
        }
    }
}
