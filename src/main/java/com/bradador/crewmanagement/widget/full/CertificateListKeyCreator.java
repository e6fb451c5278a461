/*
 * Restores CertificateListView keys from a parcel by building a fresh no-argument key without
 * reading the parcel; newArray returns arrays of the requested size.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class CertificateListKeyCreator implements Parcelable.Creator<AutoValue_CertificateListView_Key> {
    @Override
    public AutoValue_CertificateListView_Key createFromParcel(Parcel in) {
        return new AutoValue_CertificateListView_Key();
    }

    @Override
    public AutoValue_CertificateListView_Key[] newArray(int size) {
        return new AutoValue_CertificateListView_Key[size];
    }
}
