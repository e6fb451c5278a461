package com.bradador.crewmanagement.widget.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key has no fields, so unparcelling reads nothing from the Parcel and returns a fresh
 * instance of the generated key.
 */
final class ScanSuggestCorrectionKeyCreator implements Parcelable.Creator<AutoValue_ScanSuggestCorrectionView_Key> {
  @Override
  public AutoValue_ScanSuggestCorrectionView_Key createFromParcel(Parcel in) {
    return new AutoValue_ScanSuggestCorrectionView_Key();
  }

  @Override
  public AutoValue_ScanSuggestCorrectionView_Key[] newArray(int size) {
    // Entries in the new array start as null.
    return new AutoValue_ScanSuggestCorrectionView_Key[size];
  }
}
