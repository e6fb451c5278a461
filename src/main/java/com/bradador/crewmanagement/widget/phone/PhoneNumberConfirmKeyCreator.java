/*
 * Rebuilds a confirm-view key from a parcel by reading four strings in sequence; the read order
 * must match the order the key's fields were written, or values land in the wrong fields.
 */
package com.bradador.crewmanagement.widget.phone;

import android.os.Parcel;
import android.os.Parcelable;

final class PhoneNumberConfirmKeyCreator implements Parcelable.Creator<AutoValue_PhoneNumberConfirmView_Key> {
	PhoneNumberConfirmKeyCreator() {
	}

	@Override
	public AutoValue_PhoneNumberConfirmView_Key createFromParcel(Parcel parcel) {
		return new AutoValue_PhoneNumberConfirmView_Key(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
	}

	@Override
	public AutoValue_PhoneNumberConfirmView_Key[] newArray(int size) {
		return new AutoValue_PhoneNumberConfirmView_Key[size];
	}
}
