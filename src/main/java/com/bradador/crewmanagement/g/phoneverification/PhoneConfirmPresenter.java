/*
 * Drives the screen shown after a phone number is confirmed. It shows the origin, region and
 * number passed in through a PhoneNumberConfirmView.Key, and reacts to the view's continue action.
 * On continue it posts a VerifiedValue carrying null on the event bus, loads the saved full
 * application profile and adds an empty text field under the stored field key. It then sends the
 * edited form through the form source and returns to the previous screen once that succeeds.
 * attach hands the view whatever setArguments stored, which is null if no matching key arrived
 * first.
 */
package com.bradador.crewmanagement.g.phoneverification;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceGraph;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.form.PhoneFieldView;
import com.bradador.crewmanagement.widget.phone.PhoneNumberConfirmView;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class PhoneConfirmPresenter extends BasePresenter<PhoneConfirmPresenter.View> {

    /**
     * All four fields are set only by setArguments and stay null on a fresh presenter until a
     * matching key arrives.
     */
    private String comeFrom;

    private String phoneNumber;

    private String regionCode;

    /**
     * Id of the profile field that the continue action replaces with a text field holding no
     * value.
     */
    private String phoneNumberFieldKey;

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();
        MvpView container = view.getContainer();

        // The toolbar is set up only when the container exposes one; other containers get no back
        // button handling from this presenter.
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbarView.setTitle(view.getContext().getString(R.string.phone_verification_confirmed_title));
            // Slot 0 gets type 1, the one the click handler tests for, so that button navigates
            // back; the type 0 button in slot 1 is not handled here.
            toolbarView.setButton(0, 1, true);
            toolbarView.setButton(1, 0, true);
            toolbarView.setVisibility(android.view.View.VISIBLE);

            // A click reports the type given as the second argument above
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(index -> {
                if (index == 1) {
                    view.navigateBack();
                }
            }));
        }
    }

    @Override
    public void setArguments(Object arguments) {
        // Arguments of any other type are ignored, so the fields keep their earlier values.
        if (arguments instanceof PhoneNumberConfirmView.Key) {
            PhoneNumberConfirmView.Key key =
                    (PhoneNumberConfirmView.Key) arguments;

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

        // Each continue emission starts a separate profile load and save; the inner chain is also
        // registered with addDisposable.
        addDisposable(view.observeContinue().subscribe(x -> {
            // Null tells VerifiedValue listeners there is no verified number. It is posted before
            // the save starts, so it goes out whether or not the save later succeeds.
            EventBus.getInstance().post(new PhoneFieldView.VerifiedValue(null));

            // A new resource graph is built on each click from the view's context; both
            // profileSource and formSource are taken from it.
            ResourceGraph graph =
                    ResourceComponent
                            .builder()
                            .setModule(new ResourceModule(view.getContext()))
                            .build();

            // Clear the stored phone field in the saved profile, then go back
            addDisposable(graph.profileSource()
                    .fetchProfile(new Form.Builder()
                            .setFormId("abcd-full")
                            .setType("full_application")
                            .build())
                    .compose(Schedulers.singleIo())
                    .map(profile -> {
                        Form form = profile.getMember();
                        // buildTextField receives the field key with null for both other
                        // arguments, so the added field carries no value.
                        form.addField(FormUtils.buildTextField(phoneNumberFieldKey, null, null));
                        return form;
                    })
                    .compose(Schedulers.singleIo())
                    .flatMap((Function<Form, SingleSource<Singleton>>) form -> {
                        // The Singleton result is not read; only success matters for the step
                        // below.
                        return graph.formSource().fetchForm(form);
                    })
                    .compose(Schedulers.singleDefault())
                    .subscribe(y -> {
                        // Navigation happens only on success; an error ends the chain and the
                        // screen stays open.
                        view.navigateBack();
                    }, error -> {
                    }));
        }));
    }

    /**
     * navigateBack, getContainer and getContext are not declared here, so they come from MvpView.
     */
    public interface View extends MvpView {
        void setComeFrom(String value);

        void setRegionCode(String value);

        void setPhoneNumber(String value);

        /**
         * Each emission triggers one run of the clear-and-save chain set up in attach.
         */
        Flowable<Singleton> observeContinue();
    }

    /**
     * Builds this presenter and PhoneNumberConfirmView only when the arguments are that view's
     * Key.
     */
    public static final class Factory implements ViewFactory<PhoneConfirmPresenter, View> {

        @Override
        public boolean matches(Object arguments) {
            return arguments instanceof PhoneNumberConfirmView.Key;
        }

        @Override
        public View createView(Context context) {
            return new PhoneNumberConfirmView(context);
        }

        @Override
        public PhoneConfirmPresenter createPresenter(Context context) {
            return new PhoneConfirmPresenter();
        }
    }

}
