/*
 * Android uses this Parcelable creator to rebuild a sea-service-experience-details key: it reads
 * an int flag, then a serializable value only when that flag is zero (else null), then an
 * ArrayList loaded with the Key class's loader.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class SeaServiceExperienceDetailsKeyCreator implements Parcelable.Creator<AutoValue_SeaServiceExperienceDetailsView_Key> {
    @Override
    public AutoValue_SeaServiceExperienceDetailsView_Key createFromParcel(Parcel parcel) {
        // A zero flag means the optional serializable value was written.
        return new AutoValue_SeaServiceExperienceDetailsView_Key(parcel.readInt() == 0 ? parcel.readSerializable() : null, parcel.readArrayList(SeaServiceExperienceDetailsView.Key.class.getClassLoader()));
    }

    /**
     * The returned slots are all null until filled.
     */
    @Override
    public AutoValue_SeaServiceExperienceDetailsView_Key[] newArray(int i) {
        return new AutoValue_SeaServiceExperienceDetailsView_Key[i];
    }
}
