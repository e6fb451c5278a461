/*
 * Parcelable creator for the sea-service-experience-remarks key, which carries no values;
 * restoring it leaves the Parcel unread and yields a fresh instance.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class SeaServiceExperienceRemarksKeyCreator implements Parcelable.Creator<AutoValue_SeaServiceExperienceRemarksView_Key> {
    @Override
    public AutoValue_SeaServiceExperienceRemarksView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_SeaServiceExperienceRemarksView_Key();
    }

    /**
     * Elements of the new array start as null.
     */
    @Override
    public AutoValue_SeaServiceExperienceRemarksView_Key[] newArray(int i) {
        return new AutoValue_SeaServiceExperienceRemarksView_Key[i];
    }
}
