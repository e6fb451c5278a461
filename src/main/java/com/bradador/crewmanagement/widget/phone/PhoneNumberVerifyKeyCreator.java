/*
 * Rebuilds a verify-view key by reading four strings from a parcel and passing them in the same
 * order Key.create uses: comeFrom, regionCode, phoneNumber, phoneNumberFieldKey.
 */
package com.bradador.crewmanagement.widget.phone;

import android.os.Parcel;
import android.os.Parcelable;

final class PhoneNumberVerifyKeyCreator implements Parcelable.Creator<AutoValue_PhoneNumberVerifyView_Key> {
	PhoneNumberVerifyKeyCreator() {
	}

	@Override
	public AutoValue_PhoneNumberVerifyView_Key createFromParcel(Parcel parcel) {
		return new AutoValue_PhoneNumberVerifyView_Key(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
	}

	@Override
	public AutoValue_PhoneNumberVerifyView_Key[] newArray(int size) {
		return new AutoValue_PhoneNumberVerifyView_Key[size];
	}
}
