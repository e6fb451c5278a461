/*
 * Rebuilds check-your-email keys by reading the single string that writeToParcel wrote. If that
 * string is null, the key constructor throws NullPointerException.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class CheckYourEmailViewKeyCreator implements Parcelable.Creator<AutoValue_CheckYourEmailView_Key> {

  @Override
  public AutoValue_CheckYourEmailView_Key createFromParcel(Parcel in) {
    return new AutoValue_CheckYourEmailView_Key(
            in.readString()    );
  }

  @Override
  public AutoValue_CheckYourEmailView_Key[] newArray(int size) {
    return new AutoValue_CheckYourEmailView_Key[size];
  }
}
