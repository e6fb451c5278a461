/*
 * Parcelable form of the step-three key, carrying a single reference id string through a parcel.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_FullHistoryDetailsStep3View_Key extends $AutoValue_FullHistoryDetailsStep3View_Key {

  AutoValue_FullHistoryDetailsStep3View_Key(
      String referenceId) {
    super(referenceId);
  }

  public static final Parcelable.Creator<AutoValue_FullHistoryDetailsStep3View_Key> CREATOR = new Step3KeyCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // One string goes out here and Step3KeyCreator reads one string back, so their order must
    // match.
    dest.writeString(getReferenceId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
