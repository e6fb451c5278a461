/*
 * Rebuilds About keys from a Parcel. Because writeToParcel writes nothing, createFromParcel reads
 * nothing and just returns a fresh key.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class AboutViewKeyCreator implements Parcelable.Creator<AutoValue_AboutView_Key> {

  @Override
  public AutoValue_AboutView_Key createFromParcel(Parcel in) {
    return new AutoValue_AboutView_Key();
  }

  @Override
  public AutoValue_AboutView_Key[] newArray(int size) {
    return new AutoValue_AboutView_Key[size];
  }
}
