/*
 * Android uses this Parcelable creator to rebuild an experience-matrix-remarks key from a Parcel:
 * it reads a required string, then an int flag, then a second string only when that flag is zero,
 * otherwise null.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ExperienceMatrixRemarksKeyCreator implements Parcelable.Creator<AutoValue_ExperienceMatrixRemarksView_Key> {
    @Override
    public AutoValue_ExperienceMatrixRemarksView_Key createFromParcel(Parcel parcel) {
        // A zero flag means the optional second value was written.
        return new AutoValue_ExperienceMatrixRemarksView_Key(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null);
    }

    @Override
    public AutoValue_ExperienceMatrixRemarksView_Key[] newArray(int i) {
        return new AutoValue_ExperienceMatrixRemarksView_Key[i];
    }
}
