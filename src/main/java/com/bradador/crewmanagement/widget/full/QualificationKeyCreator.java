/*
 * Parcelable creator for the qualification key, which holds no values, so createFromParcel reads
 * nothing from the Parcel and returns a fresh key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class QualificationKeyCreator implements Parcelable.Creator<AutoValue_QualificationView_Key> {
    @Override
    public AutoValue_QualificationView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_QualificationView_Key();
    }

    @Override
    public AutoValue_QualificationView_Key[] newArray(int i) {
        return new AutoValue_QualificationView_Key[i];
    }
}
