/*
 * Abstract presenter for a confirmation screen; subclasses supply the form type and source. On
 * attach it builds a ProfileSource and fetches the profile for that form. It then shows the
 * member's reference id and a confirmation message naming the applied rank, and deletes the
 * locally stored form and its documents. Confirm clicks end the screen through finishConfirmation.
 * While the screen is resumed, the toolbar shows a title and one back button.
 */
package com.bradador.crewmanagement.presenter;

import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Flowable;

import java.util.Arrays;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public abstract class ConfirmationPresenter
        extends BasePresenter<ConfirmationPresenter.ConfirmationView> {

    public interface ConfirmationView extends MvpView {

        void setMessage(String message);

        Flowable<Singleton> getConfirmClicks();

        void finishConfirmation();

        void setReferenceId(String referenceId);
    }

    /**
     * @see com.bradador.crewmanagement.presenter.BasePresenter#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();

        MvpView container = getView().getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            // Only runs when the container hosts a toolbar; otherwise the screen gets no title and
            // no back button.
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView
                    .setTitle(getView().getContext().getString(R.string.quick_confirmation));
            // Slot 0 shows button id 2 and slot 1 is hidden with id 0; the click handler below
            // reacts only to id 2, so it acts on the slot 0 button.
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, false);
            toolbarView.setVisibility(View.VISIBLE);
            // Registered as a paused disposable, so the click subscription ends at onPause and is
            // made again on the next resume.
            addPausedDisposable(
                    toolbarView.getButtonClicks().subscribe(integer -> {
                        if (integer == 2) {
                            getView().navigateBack();
                        }
                    }));

        }
    }

    protected abstract String getFormType();

    protected abstract String getFormSource();

    @Override
    public void attach(final ConfirmationView view) {
        super.attach(view);

        ResourceComponent.ResourceComponentBuilder componentBuilder = ResourceComponent.builder();
        componentBuilder.setModule(new ResourceModule(view.getContext()));
        // A new component is built on each attach, and only its ProfileSource is used here.
        ProfileSource apiService = componentBuilder.build().profileSource();
        Form.Builder formBuilder = new Form.Builder();
        // The form id and type come from the subclass; getFormType also names the local form that
        // is deleted after a successful fetch.
        formBuilder.setFormId(getFormType());
        formBuilder.setType(getFormSource());
        addDisposable(
                apiService
                        .fetchProfile(formBuilder.build())
                        .compose(Schedulers.singleDefault())
                        .subscribe(bundle -> {
                            Form member = bundle.getMember();

                            // Without a reference id the screen keeps its default message and the
                            // local form is left in place.
                            if (member.getReferenceId() != null) {
                                view.setReferenceId(member.getReferenceId());

                                SelectField rankField = (SelectField) member
                                        .getField("appliedPosition_rank");

                                SelectField nationalityField = (SelectField) member
                                        .getField("personalDetails_nationality");

                                // Picks the message variant. If the nationality value appears in
                                // the nationalities_require_single_email_contact array, the
                                // single-email text is used; otherwise the standard text is used.
                                // In both cases the rank field's value is the format argument. A
                                // missing nationality field also leads to the standard text.
                                if (nationalityField != null && Arrays.asList(
                                        view.getContext().getResources()
                                                .getStringArray(
                                                        R.array.nationalities_require_single_email_contact))
                                        .contains(nationalityField.getValue())) {
                                    view.setMessage(
                                            String.format(view.getContext()
                                                            .getString(R.string.quick_confirmation_message_with_single_email),
                                                    rankField.getValue()));
                                } else {
                                    view.setMessage(
                                            String.format(view.getContext()
                                                    .getString(R.string.quick_confirmation_message), rankField.getValue()));
                                }

                                // Opens the repository on the Realm IO scheduler and deletes the
                                // form named by getFormType; the result is ignored and errors are
                                // only logged.
                                ApplicationFormRepository.open(view.getContext())
                                        .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                                        .flatMap((ApplicationFormRepository formRepository) -> formRepository
                                                .deleteFormAndDocuments(getFormType()))
                                        .compose(Schedulers.singleDefault())
                                        .subscribe(singleton -> {

                                        }, throwable -> Timber.e(throwable));
                            }
                        }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
        // Each confirm click calls finishConfirmation, and this subscription lasts until onDetach.
        addDisposable(view.getConfirmClicks().subscribe(result -> view.finishConfirmation()));
    }
}
