/*
 * Builds CertificateDetailsView keys from a parcel by reading an int flag, then an optional
 * serializable value, then a list read with the key's class loader. Parcel reads are positional,
 * so this order must match the order in which the values were written.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class CertificateDetailsKeyCreator implements Parcelable.Creator<AutoValue_CertificateDetailsView_Key> {
	@Override
	public AutoValue_CertificateDetailsView_Key createFromParcel(Parcel parcel) {
		// A leading 0 marks a present serializable value, anything else means null
		return new AutoValue_CertificateDetailsView_Key(parcel.readInt() == 0 ? parcel.readSerializable() : null,
				parcel.readArrayList(CertificateDetailsView.Key.class.getClassLoader()));
	}
	
	@Override
	public AutoValue_CertificateDetailsView_Key[] newArray(int size) {
		return new AutoValue_CertificateDetailsView_Key[size];
	}
}
