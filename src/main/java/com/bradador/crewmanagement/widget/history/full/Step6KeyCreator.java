/*
 * Rebuilds step-six keys from a parcel by reading the single reference id string the key wrote.
 */
package com.bradador.crewmanagement.widget.history.full;

import android.os.Parcel;
import android.os.Parcelable;

final class Step6KeyCreator implements Parcelable.Creator<AutoValue_FullHistoryDetailsStep6View_Key> {

  @Override
  public AutoValue_FullHistoryDetailsStep6View_Key createFromParcel(Parcel in) {
    return new AutoValue_FullHistoryDetailsStep6View_Key(in.readString());
  }

  @Override
  public AutoValue_FullHistoryDetailsStep6View_Key[] newArray(int size) {
    // Returns an array of the requested size with every slot null.
    return new AutoValue_FullHistoryDetailsStep6View_Key[size];
  }
}
