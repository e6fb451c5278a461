/*
 * Concrete Parcelable About key. It writes nothing to the Parcel, and CREATOR supplies the
 * matching reader, which rebuilds the key without reading.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AboutView_Key extends $AutoValue_AboutView_Key {

  public static final Parcelable.Creator<AutoValue_AboutView_Key> CREATOR = new AboutViewKeyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
