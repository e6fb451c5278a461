package com.bradador.crewmanagement.widget.scan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Rebuilds a scan result key. For each of the five values the parcel holds an int flag, then the
 * value only when the flag is 0 (dates as epoch milliseconds); any other flag gives null.
 */
final class ScanResultKeyCreator implements Parcelable.Creator<AutoValue_ScanResultView_Key> {
  @Override
  public AutoValue_ScanResultView_Key createFromParcel(Parcel in) {
    String nationality = in.readInt() == 0 ? in.readString() : null;
    String passportNumber = in.readInt() == 0 ? in.readString() : null;
    Date dateOfIssue = in.readInt() == 0 ? new Date(in.readLong()) : null;
    String placeOfIssue = in.readInt() == 0 ? in.readString() : null;
    Date dateOfExpiry = in.readInt() == 0 ? new Date(in.readLong()) : null;
    return new AutoValue_ScanResultView_Key(nationality, passportNumber, dateOfIssue, placeOfIssue, dateOfExpiry);
  }

  @Override
  public AutoValue_ScanResultView_Key[] newArray(int size) {
    return new AutoValue_ScanResultView_Key[size];
  }
}
