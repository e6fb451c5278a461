/*
 * Concrete, parcelable QuickConfirmationView key with no fields, so writeToParcel writes nothing
 * and describeContents reports no special contents.
 */
package com.bradador.crewmanagement.widget.quick;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_QuickConfirmationView_Key extends $AutoValue_QuickConfirmationView_Key {

  public static final Parcelable.Creator<AutoValue_QuickConfirmationView_Key> CREATOR
      = new QuickConfirmationViewKeyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {

  }

}
