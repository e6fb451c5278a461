/*
 * Rebuilds a LandingView key from a parcel; the key holds no data, so nothing is read and a new
 * instance is returned.
 */
package com.bradador.crewmanagement.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class LandingKeyCreator implements Parcelable.Creator<AutoValue_LandingView_Key> {

  @Override
  public AutoValue_LandingView_Key createFromParcel(Parcel in) {
    return new AutoValue_LandingView_Key();
  }

  @Override
  public AutoValue_LandingView_Key[] newArray(int size) {
    return new AutoValue_LandingView_Key[size];
  }

}
