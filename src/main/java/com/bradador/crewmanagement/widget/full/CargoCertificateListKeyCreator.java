/*
 * Builds CargoCertificateListView keys from a parcel without reading anything from it, and gives
 * Parcelable typed arrays of the requested size.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class CargoCertificateListKeyCreator implements Parcelable.Creator<AutoValue_CargoCertificateListView_Key> {
	@Override
	public AutoValue_CargoCertificateListView_Key createFromParcel(Parcel parcel) {
		return new AutoValue_CargoCertificateListView_Key();
	}
	
	@Override
	public AutoValue_CargoCertificateListView_Key[] newArray(int size) {
		return new AutoValue_CargoCertificateListView_Key[size];
	}
}
