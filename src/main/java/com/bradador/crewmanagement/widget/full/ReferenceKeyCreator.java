/*
 * Parcelable creator for the field-less reference key; createFromParcel reads nothing and returns
 * a new instance.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ReferenceKeyCreator implements Parcelable.Creator<AutoValue_ReferenceView_Key> {
    @Override
    public AutoValue_ReferenceView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_ReferenceView_Key();
    }

    @Override
    public AutoValue_ReferenceView_Key[] newArray(int i) {
        return new AutoValue_ReferenceView_Key[i];
    }
}
