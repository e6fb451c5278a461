/*
 * Rebuilds the cargo certificate details screen key from a Parcel by reading back its one
 * Serializable value, and allocates typed arrays for Android's Parcelable machinery.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class CargoCertificateDetailsKeyCreator implements Parcelable.Creator<AutoValue_CargoCertificateDocumentDetailsView_Key> {
  @Override public AutoValue_CargoCertificateDocumentDetailsView_Key createFromParcel(
      android.os.Parcel in) {
    return new AutoValue_CargoCertificateDocumentDetailsView_Key(in.readSerializable());
  }

  @Override public AutoValue_CargoCertificateDocumentDetailsView_Key[] newArray(int size) {
    return new AutoValue_CargoCertificateDocumentDetailsView_Key[size];
  }
}
