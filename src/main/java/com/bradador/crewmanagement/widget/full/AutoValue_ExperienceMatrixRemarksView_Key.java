package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ExperienceMatrixRemarksView_Key extends $AutoValue_ExperienceMatrixRemarksView_Key {
    public static final Parcelable.Creator<AutoValue_ExperienceMatrixRemarksView_Key> CREATOR =
        new ExperienceMatrixRemarksKeyCreator();
    AutoValue_ExperienceMatrixRemarksView_Key(
        String fieldId, String rank) {
      super(fieldId, rank);
    }
    /**
     * Writes in the order ExperienceMatrixRemarksKeyCreator reads: the required field id, an int
     * flag (0 when a rank follows, 1 for a null rank), then the rank only when present.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(getFirstValue());
      if (getSecondValue() == null) {
        dest.writeInt(1);
      } else {
        dest.writeInt(0);
        dest.writeString(getSecondValue());
      }
    }
    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
      return 0;
    }
  }
