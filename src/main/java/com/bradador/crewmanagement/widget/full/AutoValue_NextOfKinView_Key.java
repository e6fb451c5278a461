/*
 * Parcelable key for NextOfKinView: describeContents reports 0, writeToParcel writes nothing, and
 * NextOfKinKeyCreator rebuilds keys as CREATOR.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NextOfKinView_Key extends $AutoValue_NextOfKinView_Key {

  public static final Parcelable.Creator<AutoValue_NextOfKinView_Key> CREATOR
      = new NextOfKinKeyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
