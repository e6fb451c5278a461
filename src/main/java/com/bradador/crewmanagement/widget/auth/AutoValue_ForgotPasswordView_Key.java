/*
 * Concrete Parcelable forgot-password key. With no properties it writes nothing, and CREATOR
 * points at ForgotPasswordViewKeyCreator to rebuild it.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ForgotPasswordView_Key extends $AutoValue_ForgotPasswordView_Key {

  public static final Parcelable.Creator<AutoValue_ForgotPasswordView_Key> CREATOR = new ForgotPasswordViewKeyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
