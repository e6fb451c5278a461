/*
 * Parcelable key with no fields: nothing is written to the parcel, and WelcomeKeyCreator rebuilds
 * the key by plain construction, so each restored key is a new instance.
 */
package com.bradador.crewmanagement.widget;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unchecked", "ConstantConditions"})
final class AutoValue_WelcomeView_Key extends $AutoValue_WelcomeView_Key {

  public static final Parcelable.Creator<AutoValue_WelcomeView_Key> CREATOR =
      new WelcomeKeyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

}
