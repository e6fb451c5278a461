/*
 * Backs the phone number entry screen. It takes the origin and the profile field key from a
 * PhoneNumberInputView.Key, passes both to the view, and sends the view's next and cancel actions
 * back to the view's own proceed and navigateBack3. No data is read or saved here. On resume it
 * also sets the toolbar title and gives it a back button.
 */
package com.bradador.crewmanagement.g.phoneverification;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.phone.PhoneNumberInputView;

import io.reactivex.Flowable;

public class PhoneInputPresenter extends BasePresenter<PhoneInputPresenter.View> {

    /**
     * Both fields are set only by setArguments and are null until a matching key arrives.
     */
    private String comeFrom;

    private String phoneNumberFieldKey;

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();
        MvpView container = view.getContainer();

        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();

            toolbarView.setTitle(view.getContext().getString(R.string.phone_verification_title));
            // Slot 0 gets type 2, the one the click handler checks, so that button goes back; the
            // type 0 button in slot 1 is not handled.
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

    @Override
    public void setArguments(Object arguments) {
        // Other argument types are ignored, so earlier values are kept.
        if (arguments instanceof PhoneNumberInputView.Key) {
            PhoneNumberInputView.Key key =
                    (PhoneNumberInputView.Key) arguments;

            comeFrom = key.comeFrom();
            phoneNumberFieldKey = key.phoneNumberFieldKey();
        }
    }

    @Override
    public void attach(View view) {
        super.attach(view);

        // Called on every attach, so the view always receives the current values, or null if no
        // key was set.
        view.setComeFrom(comeFrom);
        view.setPhoneNumberFieldKey(phoneNumberFieldKey);

        // The presenter adds no logic between the view's events and its methods; each emission is
        // forwarded directly.
        addDisposable(view.observeNext().subscribe(v -> {
            view.proceed();
        }));

        addDisposable(view.observeCancel().subscribe(v -> {
            view.navigateBack3();
        }));
    }

    public interface View extends SimpleView {
        void setComeFrom(String value);

        void setPhoneNumberFieldKey(String value);

        Flowable<Singleton> observeNext();

        void proceed();

        void navigateBack3();

        Flowable<Singleton> observeCancel();
    }

    /**
     * Builds this presenter and PhoneNumberInputView only when the arguments are a
     * PhoneNumberInputView.Key.
     */
    public static final class Factory implements ViewFactory<PhoneInputPresenter, View> {

        @Override
        public boolean matches(Object arguments) {
            return arguments instanceof PhoneNumberInputView.Key;
        }

        @Override
        public View createView(Context context) {
            return new PhoneNumberInputView(context);
        }

        @Override
        public PhoneInputPresenter createPresenter(Context context) {
            return new PhoneInputPresenter();
        }
    }

}
