/*
 * Parcelable creator for the education list key, which carries no fields.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class EducationListKeyCreator implements Parcelable.Creator<AutoValue_EducationDocumentListView_Key> {
  @Override public AutoValue_EducationDocumentListView_Key createFromParcel(android.os.Parcel in) {
    // Restoring ignores the parcel and always yields a new empty key.
    return new AutoValue_EducationDocumentListView_Key();
  }

  @Override public AutoValue_EducationDocumentListView_Key[] newArray(int size) {
    return new AutoValue_EducationDocumentListView_Key[size];
  }
}
