/*
 * Parcelable creator for the sixth review step's key; being field-less, it is rebuilt without
 * reading the Parcel at all.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewStep6KeyCreator implements Parcelable.Creator<AutoValue_ReviewStep6View_Key> {
    @Override
    public AutoValue_ReviewStep6View_Key createFromParcel(Parcel parcel) {
        return new AutoValue_ReviewStep6View_Key();
    }

    @Override
    public AutoValue_ReviewStep6View_Key[] newArray(int i) {
        return new AutoValue_ReviewStep6View_Key[i];
    }
}
