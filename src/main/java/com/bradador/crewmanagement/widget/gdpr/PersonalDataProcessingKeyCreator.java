/*
 * Rebuilds personal-data screen keys from a parcel and builds typed arrays for the Parcelable
 * machinery.
 */
package com.bradador.crewmanagement.widget.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

final class PersonalDataProcessingKeyCreator implements Parcelable.Creator<AutoValue_PersonalDataProcessingView_Key> {
    @Override
    public AutoValue_PersonalDataProcessingView_Key createFromParcel(Parcel in) {
        // Only the int 1 gives true. A 0, or any other value, gives false, which matches the 1/0
        // written by writeToParcel.
        return new AutoValue_PersonalDataProcessingView_Key((in.readInt() == 1));
    }

    @Override
    public AutoValue_PersonalDataProcessingView_Key[] newArray(int size) {
        return new AutoValue_PersonalDataProcessingView_Key[size];
    }
}
