/*
 * Parcelable creator for the family-data-list key; the key has no fields, so createFromParcel
 * reads nothing from the Parcel and returns a fresh key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class FamilyDataListKeyCreator implements Parcelable.Creator<AutoValue_FamilyDataListView_Key> {
    @Override
    public AutoValue_FamilyDataListView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_FamilyDataListView_Key();
    }

    @Override
    public AutoValue_FamilyDataListView_Key[] newArray(int i) {
        return new AutoValue_FamilyDataListView_Key[i];
    }
}
