/*
 * Android uses this Parcelable creator to rebuild a family-data-details key: it reads an int flag,
 * then a serializable value only if the flag is zero, then an ArrayList resolved with the Key
 * class's loader, in that fixed order.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class FamilyDataDetailsKeyCreator implements Parcelable.Creator<AutoValue_FamilyDataDetailsView_Key> {
    @Override
    public AutoValue_FamilyDataDetailsView_Key createFromParcel(Parcel parcel) {
        // A zero flag means the optional serializable value was written.
        return new AutoValue_FamilyDataDetailsView_Key(parcel.readInt() == 0 ? parcel.readSerializable() : null, parcel.readArrayList(FamilyDataDetailsView.Key.class.getClassLoader()));
    }

    @Override
    public AutoValue_FamilyDataDetailsView_Key[] newArray(int i) {
        return new AutoValue_FamilyDataDetailsView_Key[i];
    }
}
