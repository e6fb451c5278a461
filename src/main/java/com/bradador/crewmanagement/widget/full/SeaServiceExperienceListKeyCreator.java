/*
 * Parcelable creator for the sea-service-experience-list key; the key has no fields, so
 * createFromParcel reads nothing from the Parcel and returns a new key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class SeaServiceExperienceListKeyCreator implements Parcelable.Creator<AutoValue_SeaServiceExperienceListView_Key> {
    @Override
    public AutoValue_SeaServiceExperienceListView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_SeaServiceExperienceListView_Key();
    }

    /**
     * Elements of the new array start as null.
     */
    @Override
    public AutoValue_SeaServiceExperienceListView_Key[] newArray(int i) {
        return new AutoValue_SeaServiceExperienceListView_Key[i];
    }
}
