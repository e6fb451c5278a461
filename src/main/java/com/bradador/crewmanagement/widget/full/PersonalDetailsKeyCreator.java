/*
 * Parcelable creator for the personal-details key; the key has no fields, so createFromParcel
 * leaves the Parcel untouched and returns a new instance.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class PersonalDetailsKeyCreator implements Parcelable.Creator<AutoValue_PersonalDetailsView_Key> {
    @Override
    public AutoValue_PersonalDetailsView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_PersonalDetailsView_Key();
    }

    @Override
    public AutoValue_PersonalDetailsView_Key[] newArray(int i) {
        return new AutoValue_PersonalDetailsView_Key[i];
    }
}
