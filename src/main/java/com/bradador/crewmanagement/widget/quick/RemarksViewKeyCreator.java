/*
 * Parcel creator for AutoValue_RemarksView_Key: the parcel is never read because each key is made
 * with no arguments, and newArray gives a null-filled array of the requested length.
 */
package com.bradador.crewmanagement.widget.quick;

import android.os.Parcel;
import android.os.Parcelable;

final class RemarksViewKeyCreator implements Parcelable.Creator<AutoValue_RemarksView_Key> {
    RemarksViewKeyCreator() {
    }

    @Override
    public AutoValue_RemarksView_Key createFromParcel(Parcel in) {
        return new AutoValue_RemarksView_Key();
    }

    @Override
    public AutoValue_RemarksView_Key[] newArray(int size) {
        return new AutoValue_RemarksView_Key[size];
    }
}
