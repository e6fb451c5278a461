/*
 * Rebuilds the education details screen key from a Parcel by reading its one Serializable value,
 * and allocates typed arrays when Android requests them.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class EducationDetailsKeyCreator implements Parcelable.Creator<AutoValue_EducationDocumentDetailsView_Key> {
  @Override public AutoValue_EducationDocumentDetailsView_Key createFromParcel(
      android.os.Parcel in) {
    return new AutoValue_EducationDocumentDetailsView_Key(in.readSerializable());
  }

  @Override public AutoValue_EducationDocumentDetailsView_Key[] newArray(int size) {
    return new AutoValue_EducationDocumentDetailsView_Key[size];
  }
}
