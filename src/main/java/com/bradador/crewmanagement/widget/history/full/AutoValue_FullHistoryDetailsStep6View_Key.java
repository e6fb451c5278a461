/*
 * Parcelable form of the step-six key, carrying a single reference id string through a parcel.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_FullHistoryDetailsStep6View_Key extends $AutoValue_FullHistoryDetailsStep6View_Key {

  AutoValue_FullHistoryDetailsStep6View_Key(
      String referenceId) {
    super(referenceId);
  }

  public static final Parcelable.Creator<AutoValue_FullHistoryDetailsStep6View_Key> CREATOR = new Step6KeyCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes only the reference id; Step6KeyCreator reads exactly one string back, so both sides
    // must agree.
    dest.writeString(getReferenceId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
