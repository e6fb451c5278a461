/*
 * Parcel creator for AutoValue_Step3View_Key; createFromParcel ignores the parcel and returns a
 * new no-argument key, and newArray returns a null-filled array.
 */
package com.bradador.crewmanagement.widget.quick;

import android.os.Parcel;
import android.os.Parcelable;

final class Step3ViewKeyCreator implements Parcelable.Creator<AutoValue_Step3View_Key> {
    Step3ViewKeyCreator() {
    }

    @Override
    public AutoValue_Step3View_Key createFromParcel(Parcel in) {
        return new AutoValue_Step3View_Key();
    }

    @Override
    public AutoValue_Step3View_Key[] newArray(int size) {
        return new AutoValue_Step3View_Key[size];
    }
}
