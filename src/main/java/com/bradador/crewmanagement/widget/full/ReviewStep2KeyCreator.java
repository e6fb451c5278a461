/*
 * Parcelable creator for the second review step's key; with no stored values, createFromParcel
 * ignores the Parcel and builds a new key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewStep2KeyCreator implements Parcelable.Creator<AutoValue_ReviewStep2View_Key> {
    @Override
    public AutoValue_ReviewStep2View_Key createFromParcel(Parcel parcel) {
        return new AutoValue_ReviewStep2View_Key();
    }

    @Override
    public AutoValue_ReviewStep2View_Key[] newArray(int i) {
        return new AutoValue_ReviewStep2View_Key[i];
    }
}
