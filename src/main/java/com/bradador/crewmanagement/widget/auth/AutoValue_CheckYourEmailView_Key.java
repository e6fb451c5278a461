/*
 * Concrete Parcelable key carrying an email. writeToParcel writes the one string that
 * CheckYourEmailViewKeyCreator reads back, so any added field needs matching changes in both, in
 * the same order.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CheckYourEmailView_Key extends $AutoValue_CheckYourEmailView_Key {

  public static final Parcelable.Creator<AutoValue_CheckYourEmailView_Key> CREATOR = new CheckYourEmailViewKeyCreator();

  AutoValue_CheckYourEmailView_Key(
      String email) {
    super(email);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(email());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
