package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

final class AutoValue_SeamansBookDetailsView_Key extends $AutoValue_SeamansBookDetailsView_Key {
    public static final Parcelable.Creator<AutoValue_SeamansBookDetailsView_Key> CREATOR =
        new SeamansBookDetailsKeyCreator();
    AutoValue_SeamansBookDetailsView_Key(
        Serializable primaryKey, List<Integer> indices) {
      super(primaryKey, indices);
    }
    /**
     * Writes in the order SeamansBookDetailsKeyCreator reads: an int flag (0 when a payload follows, 1 for a null
     * payload), the payload only when present, then the page indexes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      if (getPayload() == null) {
        dest.writeInt(1);
      } else {
        dest.writeInt(0);
        dest.writeSerializable(getPayload());
      }
      dest.writeList(getPageIndexes());
    }
    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
      return 0;
    }
  }
