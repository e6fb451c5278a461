/*
 * Concrete Parcelable sign-in key. With no properties it writes nothing, and CREATOR points at
 * SignInViewKeyCreator to rebuild it.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SignInView_Key extends $AutoValue_SignInView_Key {

  public static final Parcelable.Creator<AutoValue_SignInView_Key> CREATOR = new SignInViewKeyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
