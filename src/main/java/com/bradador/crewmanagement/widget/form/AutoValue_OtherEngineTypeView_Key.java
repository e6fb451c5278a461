/*
 * Parcelable key with no properties; it writes nothing and relies on CREATOR to restore it.
 */
package com.bradador.crewmanagement.widget.form;

import android.os.Parcelable;

final class AutoValue_OtherEngineTypeView_Key extends $AutoValue_OtherEngineTypeView_Key {
  public static final Parcelable.Creator<AutoValue_OtherEngineTypeView_Key> CREATOR = new KeyCreator();

  AutoValue_OtherEngineTypeView_Key() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
  }
}
