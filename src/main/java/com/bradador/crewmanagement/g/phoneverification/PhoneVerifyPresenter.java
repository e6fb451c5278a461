/*
 * Handles the code entry step of phone verification. It takes origin, region, number and field key
 * from a PhoneNumberVerifyView.Key and passes them to the view. It also wires the view's submit,
 * edit, resend and code events to view actions. When the view emits a code, submitVerification
 * loads the saved full application profile and adds a text field holding the code under the field
 * key. It then sends the form through the form source and calls the view's onPause on success. The
 * code is posted on the event bus right after the save is started, not after it completes.
 */
package com.bradador.crewmanagement.g.phoneverification;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceGraph;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Marker;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.form.PhoneFieldView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberVerifyView;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import timber.log.Timber;

/**
 * Presenter for the code entry screen. Marker adds no members in this class.
 */
public class PhoneVerifyPresenter extends BasePresenter<PhoneVerifyPresenter.View> implements Marker {

    /**
     * Set only by setArguments; null until a matching key arrives.
     */
    private String comeFrom;

    private String phoneNumber;

    private String regionCode;

    private String phoneNumberFieldKey;

    @Override
    public void onPause() {
        super.onPause();

        View view = getView();

        // The view's showProgress2 is called on every pause, after the base class has handled the
        // pause.
        view.showProgress2();
    }

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();

        // This runs before the container check, so the input is reset on each resume even when
        // there is no toolbar.
        view.resetInput();

        MvpView container = view.getContainer();

        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbarView.setTitle(view.getContext().getString(R.string.phone_verification_confirm_title));
            // Type 2 on slot 0 matches the check in the click handler, so that button goes back.
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, true);
            toolbarView.setVisibility(android.view.View.VISIBLE);

            // A click reports the type given as the second argument above
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(index -> {
                if (index == 2) {
                    view.navigateBack();
                }
            }));
        }
    }

    // Stores the entered code in the phone field of the saved profile
    private void submitVerification(String code) {
        // This local is used only to build the graph; the success handler calls getView again when
        // it runs.
        View view = getView();

        // Each submission gets its own graph, built from the view's context.
        ResourceGraph graph =
                ResourceComponent
                        .builder()
                        .setModule(new ResourceModule(view.getContext()))
                        .build();

        addDisposable(graph.profileSource()
                .fetchProfile(new Form.Builder()
                        .setFormId("abcd-full")
                        .setType("full_application")
                        .build())
                .compose(Schedulers.singleIo())
                .map(profile -> {
                    Form form = profile.getMember();
                    // The id comes from setArguments and is null if no key was given; the value is
                    // the code exactly as the view emitted it.
                    form.addField(TextField.newBuilder()
                            .setId(phoneNumberFieldKey)
                            .setValue(code)
                            .build()
                    );
                    return form;
                })
                .compose(Schedulers.singleIo())
                .flatMap((Function<Form, SingleSource<Singleton>>) form -> {
                    return graph.formSource().fetchForm(form);
                })
                .compose(Schedulers.singleDefault())
                .subscribe(x -> {
                    // This calls the View interface's onPause, not the presenter's lifecycle
                    // method. Errors are only logged through Timber, and the screen stays as it
                    // is.
                    getView().onPause();
                }, e -> Timber.e(e))
        );

        // Posted synchronously once the chain is subscribed, so listeners get the code before the
        // save finishes, and also when it fails.
        EventBus.getInstance().post(new PhoneFieldView.VerifiedValue(code));
    }

    @Override
    public void setArguments(Object arguments) {
        if (arguments instanceof PhoneNumberVerifyView.Key) {
            PhoneNumberVerifyView.Key key =
                    (PhoneNumberVerifyView.Key) arguments;

            comeFrom = key.comeFrom();
            regionCode = key.regionCode();
            phoneNumber = key.phoneNumber();
            phoneNumberFieldKey = key.phoneNumberFieldKey();
        }
    }

    @Override
    public void attach(View view) {
        super.attach(view);

        view.setComeFrom(comeFrom);
        view.setRegionCode(regionCode);
        view.setPhoneNumber(phoneNumber);
        view.setPhoneNumberFieldKey(phoneNumberFieldKey);

        // A submit emission only shows the view's error state; the code itself arrives through
        // observeCode below.
        addDisposable(view.observeSubmit().subscribe(x -> {
            view.showError();
        }));

        // Only this stream is composed with flowableDefault before subscribing, so onVerified runs
        // on the scheduler that compose supplies.
        addDisposable(view.observeEdit().compose(Schedulers.flowableDefault()).subscribe(x -> {
            view.onVerified();
        }));

        addDisposable(view.observeResend().subscribe(x -> {
            view.showResendDialog();
        }));

        // Each emitted code starts its own save. Two codes in a row start two saves and post two
        // events.
        addDisposable(view.observeCode().subscribe(code -> {
            submitVerification(code);
        }));
    }

    public interface View extends SimpleView {
        void setComeFrom(String value);

        void setRegionCode(String value);

        void setPhoneNumber(String value);

        void setPhoneNumberFieldKey(String value);

        Flowable<Singleton> observeSubmit();

        Flowable<String> observeCode();

        void showError();

        Flowable<Singleton> observeEdit();

        void onVerified();

        void showProgress2();

        void resetInput();

        Flowable<Singleton> observeResend();

        void showResendDialog();

        /**
         * A view method called by the success path of submitVerification; it is separate from the
         * presenter's own onPause.
         */
        void onPause();
    }

    /**
     * Builds this presenter and PhoneNumberVerifyView only when the arguments are a
     * PhoneNumberVerifyView.Key.
     */
    public static final class Factory implements ViewFactory<PhoneVerifyPresenter, View> {

        @Override
        public boolean matches(Object arguments) {
            return arguments instanceof PhoneNumberVerifyView.Key;
        }

        @Override
        public View createView(Context context) {
            return new PhoneNumberVerifyView(context);
        }

        @Override
        public PhoneVerifyPresenter createPresenter(Context context) {
            return new PhoneVerifyPresenter();
        }
    }

}
