/*
 * Rebuilds a WelcomeView key from a parcel; the key holds no data, so nothing is read and a new
 * instance is returned.
 */
package com.bradador.crewmanagement.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class WelcomeKeyCreator implements Parcelable.Creator<AutoValue_WelcomeView_Key> {

  @Override
  public AutoValue_WelcomeView_Key createFromParcel(Parcel in) {
    return new AutoValue_WelcomeView_Key();
  }

  @Override
  public AutoValue_WelcomeView_Key[] newArray(int size) {
    return new AutoValue_WelcomeView_Key[size];
  }

}
