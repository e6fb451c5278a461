/*
 * Parcelable form of the input-screen key, writing comeFrom and then phoneNumberFieldKey.
 */
package com.bradador.crewmanagement.widget.phone;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PhoneNumberInputView_Key extends $AutoValue_PhoneNumberInputView_Key {

    public static final Parcelable.Creator<AutoValue_PhoneNumberInputView_Key> CREATOR = new PhoneNumberInputKeyCreator();

    AutoValue_PhoneNumberInputView_Key(
            String comeFrom,
            String phoneNumberFieldKey) {
        super(comeFrom, phoneNumberFieldKey);
    }

    /**
     * The creator must read the two strings back in this order, since Parcel data carries no field
     * names.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comeFrom());
        dest.writeString(phoneNumberFieldKey());
    }

    @Override public int describeContents() {
        return 0;
    }
}
