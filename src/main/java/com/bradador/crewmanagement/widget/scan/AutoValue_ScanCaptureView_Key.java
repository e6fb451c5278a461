/*
 * Makes the field-less capture screen key Parcelable. writeToParcel writes nothing,
 * describeContents reports no special contents, and ScanCaptureKeyCreator serves as CREATOR.
 */
package com.bradador.crewmanagement.widget.scan;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ScanCaptureView_Key extends $AutoValue_ScanCaptureView_Key {

  public static final Parcelable.Creator<AutoValue_ScanCaptureView_Key> CREATOR
      = new ScanCaptureKeyCreator();

  AutoValue_ScanCaptureView_Key() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

}
