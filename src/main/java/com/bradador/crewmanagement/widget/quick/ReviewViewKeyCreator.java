/*
 * Parcel creator for AutoValue_ReviewView_Key that ignores the parcel contents, always returning a
 * new no-argument key, and allocates null-filled arrays of the requested size in newArray.
 */
package com.bradador.crewmanagement.widget.quick;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewViewKeyCreator implements Parcelable.Creator<AutoValue_ReviewView_Key> {
    ReviewViewKeyCreator() {
    }

    @Override
    public AutoValue_ReviewView_Key createFromParcel(Parcel in) {
        return new AutoValue_ReviewView_Key();
    }

    @Override
    public AutoValue_ReviewView_Key[] newArray(int size) {
        return new AutoValue_ReviewView_Key[size];
    }
}
