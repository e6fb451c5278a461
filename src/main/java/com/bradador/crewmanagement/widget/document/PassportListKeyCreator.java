/*
 * Parcelable creator for the passport list key, which carries no fields.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class PassportListKeyCreator implements Parcelable.Creator<AutoValue_PassportDocumentListView_Key> {
  @Override public AutoValue_PassportDocumentListView_Key createFromParcel(android.os.Parcel in) {
    // Restoring ignores the parcel and always produces a fresh empty key.
    return new AutoValue_PassportDocumentListView_Key();
  }

  @Override public AutoValue_PassportDocumentListView_Key[] newArray(int size) {
    return new AutoValue_PassportDocumentListView_Key[size];
  }
}
