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
import com.bradador.crewmanagement.util.ProxyState;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.form.PhoneFieldView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberVerifyView;

import e.a.d.g_2;
import e.a.e_2;
import e.a.u;

/**
 * Presenter for the code entry screen. ProxyState adds no members in this class.
 */
public class PhoneVerifyPresenter extends BasePresenter<PhoneVerifyPresenter.View> implements ProxyState {

    private String comeFrom;

    private String phoneNumber;

    private String regionCode;

    private String phoneNumberFieldKey;

    @Override
    public void onPause() {
        super.onPause();

        View view = getView();

        // Leaving the screen puts the view into its showProgress2 state.
        view.showProgress2();
    }

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();

        // Input is reset on every resume, so a code typed before a pause is gone afterwards.
        view.resetInput();

        MvpView container = view.getContainer();

        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbarView.setTitle(view.getContext().getString(R.string.phone_verification_confirm_title));
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, true);
            toolbarView.setVisibility(android.view.View.VISIBLE);

            // A click reports the type given as the second argument above
            addPausedDisposable(toolbarView.getButtonClicks().b(index -> {
                // Only the type 2 button leads back. Clicks on the type 0 button are ignored.
                if (index == 2) {
                    view.navigateBack();
                }
            }));
        }
    }

    // Stores the entered code in the phone field of the saved profile
    private void submitVerification(String code) {
        View view = getView();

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
                .a(Schedulers.io())
                .b(profile -> {
                    Form form = profile.getForm();
                    form.addField(TextField.newBuilder()
                            .setId(phoneNumberFieldKey)
                            .setValue(code)
                            .build()
                    );
                    return form;
                })
                .a(Schedulers.io())
                .a((g_2<Form, u>) form -> {
                    return graph.formSource().b(form);
                })
                .a(Schedulers.mainThread())
                .a(x -> {
                    // This is the view's own onPause, not this presenter's. It is looked up again
                    // through getView when the save finishes.
                    getView().onPause();
                }, e -> j.a.b_2.b(e))
        );

        // The code is posted on the bus as soon as the chain is set up, without waiting for the
        // save to finish.
        EventBus.getInstance().post(new PhoneFieldView.VerifiedValue(code));
    }

    /**
     * Arguments of any other type are ignored, and the fields keep their previous or null values.
     */
    @Override
    public void setArguments(Object arguments) {
        if (arguments instanceof PhoneNumberVerifyView.Key) {
            PhoneNumberVerifyView.Key key =
                    (PhoneNumberVerifyView.Key) arguments;

            comeFrom = key.a();
            regionCode = key.d();
            phoneNumber = key.b();
            phoneNumberFieldKey = key.c();
        }
    }

    /**
     * All four values come from setArguments, which must already have run.
     */
    @Override
    public void attach(View view) {
        super.attach(view);

        view.setComeFrom(comeFrom);
        view.setRegionCode(regionCode);
        view.setPhoneNumber(phoneNumber);
        view.setPhoneNumberFieldKey(phoneNumberFieldKey);

        addDisposable(view.observeSubmit().b(x -> {
            // A Submit click only shows the error state. Saving is driven by observeCode.
            view.showError();
        }));

        addDisposable(view.observeEdit().a(Schedulers.computation()).b(x -> {
            // onVerified is reached from the Edit stream, not from a finished save.
            view.onVerified();
        }));

        addDisposable(view.observeResend().b(x -> {
            view.showResendDialog();
        }));

        view.observeCode().b(code -> {
            // Every emitted code starts its own fetch and save, so the same code sent twice is
            // saved twice.
            submitVerification(code);
        });
    }

    public interface View extends SimpleView {
        void setComeFrom(String value);

        void setRegionCode(String value);

        void setPhoneNumber(String value);

        void setPhoneNumberFieldKey(String value);

        e_2<Singleton> observeSubmit();

        e_2<String> observeCode();

        void showError();

        e_2<Singleton> observeEdit();

        void onVerified();

        void showProgress2();

        void resetInput();

        e_2<Singleton> observeResend();

        void showResendDialog();

        void onPause();
    }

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
