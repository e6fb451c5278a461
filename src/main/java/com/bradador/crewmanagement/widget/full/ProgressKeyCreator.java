/*
 * Parcelable creator for the field-less progress key; unparceling reads no data and yields a new
 * key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ProgressKeyCreator implements Parcelable.Creator<AutoValue_ProgressView_Key> {
    @Override
    public AutoValue_ProgressView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_ProgressView_Key();
    }

    @Override
    public AutoValue_ProgressView_Key[] newArray(int i) {
        return new AutoValue_ProgressView_Key[i];
    }
}
