/*
 * Parcel creator for AutoValue_Step2View_Key, the type Step2View.Key.create builds: it reads
 * nothing and returns a new key, and newArray returns null-filled arrays.
 */
package com.bradador.crewmanagement.widget.quick;

import android.os.Parcel;
import android.os.Parcelable;

final class Step2ViewKeyCreator implements Parcelable.Creator<AutoValue_Step2View_Key> {
    Step2ViewKeyCreator() {
    }

    @Override
    public AutoValue_Step2View_Key createFromParcel(Parcel in) {
        return new AutoValue_Step2View_Key();
    }

    @Override
    public AutoValue_Step2View_Key[] newArray(int size) {
        return new AutoValue_Step2View_Key[size];
    }
}
