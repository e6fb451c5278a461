/*
 * Parcelable creator for the course list key, which has no fields.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class CourseListKeyCreator implements Parcelable.Creator<AutoValue_CourseDocumentListView_Key> {
  @Override public AutoValue_CourseDocumentListView_Key createFromParcel(android.os.Parcel in) {
    // The parcel is ignored, so each restored key is a fresh empty instance.
    return new AutoValue_CourseDocumentListView_Key();
  }

  @Override public AutoValue_CourseDocumentListView_Key[] newArray(int size) {
    return new AutoValue_CourseDocumentListView_Key[size];
  }
}
