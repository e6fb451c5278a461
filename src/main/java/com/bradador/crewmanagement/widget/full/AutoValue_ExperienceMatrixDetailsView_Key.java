/*
 * Parcelable ExperienceMatrixDetailsView key whose only parcel content is its section string.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ExperienceMatrixDetailsView_Key extends $AutoValue_ExperienceMatrixDetailsView_Key {
    public static final Parcelable.Creator<AutoValue_ExperienceMatrixDetailsView_Key> CREATOR =
        new ExperienceMatrixDetailsKeyCreator();
    AutoValue_ExperienceMatrixDetailsView_Key(
        String primaryKey) {
      // The parent constructor rejects a null section with NullPointerException.
      super(primaryKey);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The parcel holds just this one string, so reading it back must take one string in the same
      // position.
      dest.writeString(getSection());
    }
    @Override
    public int describeContents() {
      return 0;
    }
  }
