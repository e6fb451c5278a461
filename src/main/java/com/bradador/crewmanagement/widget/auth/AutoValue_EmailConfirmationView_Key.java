/*
 * Concrete Parcelable key carrying an email. writeToParcel writes the one string that
 * EmailConfirmationViewKeyCreator reads back, so any added field needs matching changes in both,
 * in the same order.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EmailConfirmationView_Key extends $AutoValue_EmailConfirmationView_Key {

  public static final Parcelable.Creator<AutoValue_EmailConfirmationView_Key> CREATOR = new EmailConfirmationViewKeyCreator();

  AutoValue_EmailConfirmationView_Key(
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
