/*
 * Rebuilds AutoValue_CargoCertificateDetailView_Key objects from a Parcel and allocates arrays of
 * them.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class CargoCertificateKeyCreator implements Parcelable.Creator<AutoValue_CargoCertificateDetailView_Key> {
    @Override
    public AutoValue_CargoCertificateDetailView_Key createFromParcel(Parcel parcel) {
        // Parcel reads are sequential. An int flag of 0 means a serializable key follows, and any
        // other value gives a null key. The key chain list is read last.
        return new AutoValue_CargoCertificateDetailView_Key(parcel.readInt() == 0 ? parcel.readSerializable() : null, parcel.readArrayList(CargoCertificateDetailView.Key.class.getClassLoader()));
    }

    public AutoValue_CargoCertificateDetailView_Key[] newArray(int size) {
        return new AutoValue_CargoCertificateDetailView_Key[size];
    }
}
