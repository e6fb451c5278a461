/*
 * Parcelable creator for the field-less next-of-kin key; createFromParcel ignores the Parcel's
 * contents and returns a new key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class NextOfKinKeyCreator implements Parcelable.Creator<AutoValue_NextOfKinView_Key> {
    @Override
    public AutoValue_NextOfKinView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_NextOfKinView_Key();
    }

    @Override
    public AutoValue_NextOfKinView_Key[] newArray(int i) {
        return new AutoValue_NextOfKinView_Key[i];
    }
}
