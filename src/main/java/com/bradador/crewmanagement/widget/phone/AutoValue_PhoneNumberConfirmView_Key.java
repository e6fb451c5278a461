/*
 * Parcelable form of the confirm-screen key: it writes its four strings to a Parcel, and the
 * CREATOR's reader has to consume them in the same order.
 */
package com.bradador.crewmanagement.widget.phone;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PhoneNumberConfirmView_Key extends $AutoValue_PhoneNumberConfirmView_Key {

    public static final Parcelable.Creator<AutoValue_PhoneNumberConfirmView_Key> CREATOR = new PhoneNumberConfirmKeyCreator();

    AutoValue_PhoneNumberConfirmView_Key(
            String comeFrom,
            String regionCode,
            String phoneNumber,
            String phoneNumberFieldKey) {
        super(comeFrom, regionCode, phoneNumber, phoneNumberFieldKey);
    }

    /**
     * The order is comeFrom, regionCode, phoneNumber, phoneNumberFieldKey. A Parcel is read back
     * in sequence, so reordering these writes without matching the creator scrambles the restored
     * fields.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comeFrom());
        dest.writeString(regionCode());
        dest.writeString(phoneNumber());
        dest.writeString(phoneNumberFieldKey());
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }
}
