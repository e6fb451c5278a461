/*
 * Shows a confirmed region code and phone number on one text line, next to a remove button. The
 * presenter pushes comeFrom, the region and the number through the setters. The region and number
 * setters each re-render, but the text changes only once both values are non-empty. Remove taps
 * are published as Singleton events on the stream returned by observeContinue.
 */
package com.bradador.crewmanagement.widget.phone;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.g.phoneverification.PhoneConfirmPresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;

import flow.ClassKey;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class PhoneNumberConfirmView extends BaseContainerView implements PhoneConfirmPresenter.View {
    TextView confirmedRegionPhoneView;
    public String regionCode;
    public String phoneNumber;
    public String comeFrom;
    /**
     * A PublishProcessor keeps no history, so taps made before anyone subscribes through
     * observeContinue are lost.
     */
    private final FlowableProcessor<Singleton> removeClicks = PublishProcessor.create();

    /**
     * initView runs here, so confirmedRegionPhoneView is bound before any setter can reach
     * updateDisplay.
     */
    public PhoneNumberConfirmView(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_phone_number_confirm, this, false));
        setLayoutParams(KeyboardUtils.defaultLayoutParams());

        View containerView = findViewById(R.id.container);

        confirmedRegionPhoneView = containerView.findViewById(R.id.phone_verification_confirmed_region_phone);

        View removePhoneButton = containerView.findViewById(R.id.phone_verification_confirmed_remove_phone);
        removePhoneButton.setOnClickListener(listener -> removeClicks.onNext(Singleton.INSTANCE));
    }

    /**
     * With either value null or empty, the previous text stays. For example, setRegionCode("44")
     * alone leaves the line untouched. A later setPhoneNumber("7700") then fills the string
     * resource with the region first and the number second.
     */
    protected void updateDisplay() {
        if (regionCode != null && !regionCode.isEmpty() &&
                phoneNumber != null && !phoneNumber.isEmpty()) {
            String displayText = String.format(getContext().getResources().getString(R.string.phone_verification_confirmed_region_phone), regionCode, phoneNumber);
            confirmedRegionPhoneView.setText(displayText);
        }
    }

    @Override
    public Flowable<Singleton> observeContinue() {
        return removeClicks;
    }

    @Override
    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    @Override
    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        updateDisplay();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        updateDisplay();
    }

    /**
     * Navigation arguments for this screen. create builds the value class, so a null in any of the
     * four arguments throws NullPointerException.
     */
    public static abstract class Key extends ClassKey implements Parcelable {
        public abstract String comeFrom();

        public abstract String regionCode();

        public abstract String phoneNumber();

        public abstract String phoneNumberFieldKey();

        public static Key create(String comeFrom, String regionCode, String phoneNumber, String phoneNumberFieldKey) {
            return new AutoValue_PhoneNumberConfirmView_Key(comeFrom, regionCode, phoneNumber, phoneNumberFieldKey);
        }
    }
}
