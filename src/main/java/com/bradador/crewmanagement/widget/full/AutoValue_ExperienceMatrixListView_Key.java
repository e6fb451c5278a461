/*
 * Parcelable ExperienceMatrixListView key with no fields, so its parcel form is empty.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ExperienceMatrixListView_Key extends $AutoValue_ExperienceMatrixListView_Key {
    public static final Parcelable.Creator<AutoValue_ExperienceMatrixListView_Key> CREATOR =
        new ExperienceMatrixListKeyCreator();
    /**
     * Writes nothing, so ExperienceMatrixListKeyCreator has nothing to read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    @Override
    public int describeContents() {
      return 0;
    }
  }
