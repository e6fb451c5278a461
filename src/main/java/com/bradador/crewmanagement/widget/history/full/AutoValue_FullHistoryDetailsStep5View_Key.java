/*
 * Parcelable form of the step-five key, carrying a single reference id string through a parcel.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_FullHistoryDetailsStep5View_Key extends $AutoValue_FullHistoryDetailsStep5View_Key {

  AutoValue_FullHistoryDetailsStep5View_Key(
      String referenceId) {
    super(referenceId);
  }

  public static final Parcelable.Creator<AutoValue_FullHistoryDetailsStep5View_Key> CREATOR = new Step5KeyCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // One string out, one string back in Step5KeyCreator; a new field needs a matching read there.
    dest.writeString(getReferenceId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
