/*
 * Rebuilds an input-view key from a parcel by reading two strings in sequence, which must match
 * the order the key's two fields were written.
 */
package com.bradador.crewmanagement.widget.phone;

import android.os.Parcel;
import android.os.Parcelable;

final class PhoneNumberInputKeyCreator implements Parcelable.Creator<AutoValue_PhoneNumberInputView_Key> {
	PhoneNumberInputKeyCreator() {
	}

	@Override
	public AutoValue_PhoneNumberInputView_Key createFromParcel(Parcel parcel) {
		return new AutoValue_PhoneNumberInputView_Key(parcel.readString(), parcel.readString());
	}

	@Override
	public AutoValue_PhoneNumberInputView_Key[] newArray(int size) {
		return new AutoValue_PhoneNumberInputView_Key[size];
	}
}
