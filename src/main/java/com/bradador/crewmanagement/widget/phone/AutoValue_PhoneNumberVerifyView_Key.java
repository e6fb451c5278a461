/*
 * Parcelable form of the verify-screen key: it writes its four strings to a Parcel, and the
 * CREATOR's reader has to consume them in the same order.
 */
package com.bradador.crewmanagement.widget.phone;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PhoneNumberVerifyView_Key extends $AutoValue_PhoneNumberVerifyView_Key {

    public static final Parcelable.Creator<AutoValue_PhoneNumberVerifyView_Key> CREATOR = new PhoneNumberVerifyKeyCreator();

    AutoValue_PhoneNumberVerifyView_Key(
            String comeFrom,
            String regionCode,
            String phoneNumber,
            String phoneNumberFieldKey) {
        super(comeFrom, regionCode, phoneNumber, phoneNumberFieldKey);
    }

    /**
     * Sequence is comeFrom, regionCode, phoneNumber, phoneNumberFieldKey. Swapping any two of
     * these writes swaps those values on restore.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comeFrom());
        dest.writeString(regionCode());
        dest.writeString(phoneNumber());
        dest.writeString(phoneNumberFieldKey());
    }

    @Override public int describeContents() {
        return 0;
    }
}
