/*
 * Parcelable creator for the field-less CourseListView key: createFromParcel ignores the source,
 * and newArray allocates a typed array.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseListKeyCreator implements Parcelable.Creator<AutoValue_CourseListView_Key> {

  CourseListKeyCreator() {
  }

  @Override public AutoValue_CourseListView_Key createFromParcel(Parcel source) {
    return new AutoValue_CourseListView_Key();
  }

  @Override public AutoValue_CourseListView_Key[] newArray(int size) {
    return new AutoValue_CourseListView_Key[size];
  }
}
