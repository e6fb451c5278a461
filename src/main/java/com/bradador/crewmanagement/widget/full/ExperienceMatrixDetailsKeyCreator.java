/*
 * Rebuilds ExperienceMatrixDetailsView keys from a parcel by reading one string, the only value
 * passed to the generated key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ExperienceMatrixDetailsKeyCreator implements Parcelable.Creator<AutoValue_ExperienceMatrixDetailsView_Key> {

  ExperienceMatrixDetailsKeyCreator() {
  }

  @Override public AutoValue_ExperienceMatrixDetailsView_Key createFromParcel(Parcel source) {
    // Parcel.readString returns null when null was written, so the key's string can come back
    // null.
    return new AutoValue_ExperienceMatrixDetailsView_Key(source.readString());
  }

  @Override public AutoValue_ExperienceMatrixDetailsView_Key[] newArray(int size) {
    return new AutoValue_ExperienceMatrixDetailsView_Key[size];
  }
}
