/*
 * Rebuilds the passport details screen key from a Parcel by reading back its single Serializable
 * value, and allocates typed arrays when asked.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class PassportDetailsKeyCreator implements Parcelable.Creator<AutoValue_PassportDocumentDetailsView_Key> {
  @Override public AutoValue_PassportDocumentDetailsView_Key createFromParcel(android.os.Parcel in) {
    return new AutoValue_PassportDocumentDetailsView_Key(in.readSerializable());
  }

  @Override public AutoValue_PassportDocumentDetailsView_Key[] newArray(int size) {
    return new AutoValue_PassportDocumentDetailsView_Key[size];
  }
}
