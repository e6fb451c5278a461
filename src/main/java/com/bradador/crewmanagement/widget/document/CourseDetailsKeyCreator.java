/*
 * Rebuilds the course details screen key from a Parcel by reading its single Serializable value,
 * and allocates typed arrays for Android's Parcelable machinery.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class CourseDetailsKeyCreator implements Parcelable.Creator<AutoValue_CourseDocumentDetailsView_Key> {
  @Override public AutoValue_CourseDocumentDetailsView_Key createFromParcel(android.os.Parcel in) {
    return new AutoValue_CourseDocumentDetailsView_Key(in.readSerializable());
  }

  @Override public AutoValue_CourseDocumentDetailsView_Key[] newArray(int size) {
    return new AutoValue_CourseDocumentDetailsView_Key[size];
  }
}
