/*
 * Parcelable creator for the field-less ExperienceMatrixListView key: createFromParcel reads
 * nothing and returns a fresh key, and newArray returns an array of nulls of the requested size.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ExperienceMatrixListKeyCreator implements Parcelable.Creator<AutoValue_ExperienceMatrixListView_Key> {

  ExperienceMatrixListKeyCreator() {
  }

  @Override public AutoValue_ExperienceMatrixListView_Key createFromParcel(Parcel source) {
    return new AutoValue_ExperienceMatrixListView_Key();
  }

  @Override public AutoValue_ExperienceMatrixListView_Key[] newArray(int size) {
    return new AutoValue_ExperienceMatrixListView_Key[size];
  }
}
