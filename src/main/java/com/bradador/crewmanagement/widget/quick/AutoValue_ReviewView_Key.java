/*
 * Concrete, parcelable ReviewView key with no fields, so writeToParcel writes nothing and
 * describeContents reports no special contents.
 */
package com.bradador.crewmanagement.widget.quick;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReviewView_Key extends $AutoValue_ReviewView_Key {

  public static final Parcelable.Creator<AutoValue_ReviewView_Key> CREATOR
      = new ReviewViewKeyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {

  }

}
