/*
 * Concrete parcelable personal-data key. It writes its one boolean to the parcel, and
 * PersonalDataProcessingKeyCreator reads it back through the CREATOR field that Android's
 * unparcelling looks up.
 */
package com.bradador.crewmanagement.widget.gdpr;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PersonalDataProcessingView_Key extends $AutoValue_PersonalDataProcessingView_Key {
    public static final Parcelable.Creator<AutoValue_PersonalDataProcessingView_Key> CREATOR = new PersonalDataProcessingKeyCreator();
    AutoValue_PersonalDataProcessingView_Key(
            boolean isFullApplication) {
        super(isFullApplication);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as 1 and false as 0, and the creator's read depends on this encoding.
        dest.writeInt(isFullApplication() ? 1 : 0);
    }
}
