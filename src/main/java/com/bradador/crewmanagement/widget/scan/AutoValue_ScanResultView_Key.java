package com.bradador.crewmanagement.widget.scan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of the scan result key. Every value may be null, so each one is written after an
 * int flag: 0 when the value follows, 1 for null. Dates are written as epoch milliseconds.
 */
final class AutoValue_ScanResultView_Key extends $AutoValue_ScanResultView_Key {

  public static final Parcelable.Creator<AutoValue_ScanResultView_Key> CREATOR = new ScanResultKeyCreator();

  AutoValue_ScanResultView_Key(
      String nationality,
      String passportNumber,
      Date dateOfIssue,
      String placeOfIssue,
      Date dateOfExpiry) {
    super(nationality, passportNumber, dateOfIssue, placeOfIssue, dateOfExpiry);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Same order as the constructor; ScanResultKeyCreator reads it back in this order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    writeString(dest, nationality());
    writeString(dest, passportNumber());
    writeDate(dest, dateOfIssue());
    writeString(dest, placeOfIssue());
    writeDate(dest, dateOfExpiry());
  }

  private static void writeString(Parcel dest, String value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value);
    }
  }

  private static void writeDate(Parcel dest, Date value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(value.getTime());
    }
  }
}
