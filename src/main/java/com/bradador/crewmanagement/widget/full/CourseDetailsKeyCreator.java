/*
 * Restores CourseDetailsView keys from a parcel by reading an optional serializable primary key
 * and then a list of page indexes.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseDetailsKeyCreator implements Parcelable.Creator<AutoValue_CourseDetailsView_Key> {

  CourseDetailsKeyCreator() {
  }

  @Override public AutoValue_CourseDetailsView_Key createFromParcel(Parcel source) {
    // An int of 0 means a serializable value follows, and any other int gives a null primary key.
    // The reads must keep the same order used when the key was written.
    return new AutoValue_CourseDetailsView_Key(
      source.readInt() == 0 ? source.readSerializable() : null,
      source.readArrayList(CourseDetailsView.Key.class.getClassLoader())
    );
  }

  @Override public AutoValue_CourseDetailsView_Key[] newArray(int size) {
    return new AutoValue_CourseDetailsView_Key[size];
  }
}
