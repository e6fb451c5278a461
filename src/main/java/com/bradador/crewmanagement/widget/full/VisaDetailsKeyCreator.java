/*
 * Android uses this Parcelable creator to rebuild a visa-details key: it reads an int flag, a
 * serializable value only when the flag is zero, otherwise null, then an ArrayList through the Key
 * class's loader.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class VisaDetailsKeyCreator implements Parcelable.Creator<AutoValue_VisaDetailsView_Key> {
    @Override
    public AutoValue_VisaDetailsView_Key createFromParcel(Parcel parcel) {
        // A zero flag means the optional serializable value was written.
        return new AutoValue_VisaDetailsView_Key(parcel.readInt() == 0 ? parcel.readSerializable() : null, parcel.readArrayList(VisaDetailsView.Key.class.getClassLoader()));
    }

    @Override
    public AutoValue_VisaDetailsView_Key[] newArray(int i) {
        return new AutoValue_VisaDetailsView_Key[i];
    }
}
