/*
 * Restores a PhotoViewView key from a parcel, reading a required string followed by an optional
 * one.
 */
package com.bradador.crewmanagement.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoViewKeyCreator implements Parcelable.Creator<AutoValue_PhotoViewView_Key> {

  @Override
  public AutoValue_PhotoViewView_Key createFromParcel(Parcel in) {
    // Read order must match the writer: first a string, then an int flag where 0 means a second
    // string follows and any other value gives null.
    return new AutoValue_PhotoViewView_Key(
        in.readString(),
        (in.readInt() == 0) ? in.readString() : null);
  }

  @Override
  public AutoValue_PhotoViewView_Key[] newArray(int size) {
    return new AutoValue_PhotoViewView_Key[size];
  }

}
