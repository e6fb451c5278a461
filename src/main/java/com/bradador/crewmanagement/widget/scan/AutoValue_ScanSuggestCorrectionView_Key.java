/*
 * Makes the field-less suggest-correction screen key Parcelable. writeToParcel writes nothing to
 * the parcel, describeContents reports no special contents, and ScanSuggestCorrectionKeyCreator
 * serves as CREATOR.
 */
package com.bradador.crewmanagement.widget.scan;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ScanSuggestCorrectionView_Key extends $AutoValue_ScanSuggestCorrectionView_Key {

  public static final Parcelable.Creator<AutoValue_ScanSuggestCorrectionView_Key> CREATOR
      = new ScanSuggestCorrectionKeyCreator();

  AutoValue_ScanSuggestCorrectionView_Key() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

}
