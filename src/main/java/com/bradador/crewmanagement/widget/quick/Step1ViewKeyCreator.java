/*
 * Restores AutoValue_Step1View_Key from a Parcel by constructing a new no-argument key without
 * reading any data, and newArray returns a null-filled array of the requested size.
 */
package com.bradador.crewmanagement.widget.quick;

import android.os.Parcel;
import android.os.Parcelable;

final class Step1ViewKeyCreator implements Parcelable.Creator<AutoValue_Step1View_Key> {
    Step1ViewKeyCreator() {
    }

    @Override
    public AutoValue_Step1View_Key createFromParcel(Parcel in) {
        return new AutoValue_Step1View_Key();
    }

    @Override
    public AutoValue_Step1View_Key[] newArray(int size) {
        return new AutoValue_Step1View_Key[size];
    }
}
