/*
 * Rebuilds AutoValue_AppliedPositionView_Key objects from a Parcel. The key has no fields, so
 * nothing is read and a new empty key is returned.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class AppliedPositionKeyCreator implements Parcelable.Creator<AutoValue_AppliedPositionView_Key> {
    @Override
    public AutoValue_AppliedPositionView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_AppliedPositionView_Key();
    }

    public AutoValue_AppliedPositionView_Key[] newArray(int size) {
        return new AutoValue_AppliedPositionView_Key[size];
    }
}
