/*
 * Parcelable creator for the third review step's key, which has no fields, so restoring it
 * consumes nothing from the Parcel.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewStep3KeyCreator implements Parcelable.Creator<AutoValue_ReviewStep3View_Key> {
    @Override
    public AutoValue_ReviewStep3View_Key createFromParcel(Parcel parcel) {
        return new AutoValue_ReviewStep3View_Key();
    }

    @Override
    public AutoValue_ReviewStep3View_Key[] newArray(int i) {
        return new AutoValue_ReviewStep3View_Key[i];
    }
}
