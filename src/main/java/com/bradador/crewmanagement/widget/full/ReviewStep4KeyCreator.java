/*
 * Parcelable creator for the fourth review step's key; the key is empty, so createFromParcel
 * returns a new key without reading any data.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewStep4KeyCreator implements Parcelable.Creator<AutoValue_ReviewStep4View_Key> {
    @Override
    public AutoValue_ReviewStep4View_Key createFromParcel(Parcel parcel) {
        return new AutoValue_ReviewStep4View_Key();
    }

    @Override
    public AutoValue_ReviewStep4View_Key[] newArray(int i) {
        return new AutoValue_ReviewStep4View_Key[i];
    }
}
