/*
 * Parcelable FamilyDataListView key; having no fields, it writes an empty parcel.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FamilyDataListView_Key extends $AutoValue_FamilyDataListView_Key {
    public static final Parcelable.Creator<AutoValue_FamilyDataListView_Key> CREATOR =
        new FamilyDataListKeyCreator();
    /**
     * No data is written, so FamilyDataListKeyCreator reads none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    @Override
    public int describeContents() {
      return 0;
    }
  }
