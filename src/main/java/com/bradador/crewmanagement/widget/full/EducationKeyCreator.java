/*
 * Parcelable creator for EducationView keys: the key has no fields, so createFromParcel reads
 * nothing and newArray just allocates a typed array.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class EducationKeyCreator implements Parcelable.Creator<AutoValue_EducationView_Key> {

  EducationKeyCreator() {
  }

  @Override public AutoValue_EducationView_Key createFromParcel(Parcel source) {
    return new AutoValue_EducationView_Key();
  }

  @Override public AutoValue_EducationView_Key[] newArray(int size) {
    return new AutoValue_EducationView_Key[size];
  }
}
