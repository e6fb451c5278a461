/*
 * Parcelable creator for the fifth review step's key; no fields exist to restore, so nothing is
 * read from the Parcel.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewStep5KeyCreator implements Parcelable.Creator<AutoValue_ReviewStep5View_Key> {
    @Override
    public AutoValue_ReviewStep5View_Key createFromParcel(Parcel parcel) {
        return new AutoValue_ReviewStep5View_Key();
    }

    @Override
    public AutoValue_ReviewStep5View_Key[] newArray(int i) {
        return new AutoValue_ReviewStep5View_Key[i];
    }
}
