package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Flowable;

/**
 * Component of the phone field.
 */
public class PhoneFieldPresenter<V extends PhoneFieldPresenter.PhoneFieldView> extends TextFieldPresenter<V> {

    @Override
    public void bindModel() {
        super.bindModel();
        // Verified is true only when a model exists and has a non-null value. getView() is used
        // without the null check the parent applies.
        getView().setVerified(getModel() != null && getModel().getValue() != null);
    }

    @Override
    protected String getPlaceholderText() {
        // The placeholder always comes from this string resource; the model's placeholder is
        // ignored.
        return getView().getContext().getString(R.string.quick_mobile_phone);
    }

    @Override
    public void attach(V view) {
        super.attach(view);

        // pass the field identifier to the view
        addDisposable(view.observeVerifyClicks()
            .subscribe(next -> {
                if (getModel() != null) {
                    view.setPhoneId(getModel().getId());
                }
            }));
    }


    /**
     * Defines the views that support phone numbers.
     */
    public interface PhoneFieldView extends TextFieldView {

        /**
         * Sets the verification state of the phone number.
         */
        void setVerified(boolean isVerified);

        /**
         * Emits verification requests.
         */
        Flowable<Singleton> observeVerifyClicks();

        /**
         * Sets the identifier of the phone field.
         */
        void setPhoneId(String phoneId);
    }
}
