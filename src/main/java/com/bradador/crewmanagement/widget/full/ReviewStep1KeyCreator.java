/*
 * Parcelable creator for the first review step's key; the key carries no fields, so unparceling
 * reads nothing and returns a new key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewStep1KeyCreator implements Parcelable.Creator<AutoValue_ReviewStep1View_Key> {
    @Override
    public AutoValue_ReviewStep1View_Key createFromParcel(Parcel parcel) {
        return new AutoValue_ReviewStep1View_Key();
    }

    @Override
    public AutoValue_ReviewStep1View_Key[] newArray(int i) {
        return new AutoValue_ReviewStep1View_Key[i];
    }
}
