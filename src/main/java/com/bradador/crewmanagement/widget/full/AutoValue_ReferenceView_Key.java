/*
 * Parcelable key for ReferenceView. No data goes into the parcel, and ReferenceKeyCreator serves
 * as CREATOR to rebuild it.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReferenceView_Key extends $AutoValue_ReferenceView_Key {

  public static final Parcelable.Creator<AutoValue_ReferenceView_Key> CREATOR
      = new ReferenceKeyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
