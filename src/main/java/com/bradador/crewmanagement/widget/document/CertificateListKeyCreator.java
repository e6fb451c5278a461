/*
 * Parcelable creator for the certificate list key, which carries no fields.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class CertificateListKeyCreator implements Parcelable.Creator<AutoValue_CertificateDocumentListView_Key> {
  @Override public AutoValue_CertificateDocumentListView_Key createFromParcel(android.os.Parcel in) {
    // Nothing is read from the parcel; restoring always yields a new empty key.
    return new AutoValue_CertificateDocumentListView_Key();
  }

  @Override public AutoValue_CertificateDocumentListView_Key[] newArray(int size) {
    return new AutoValue_CertificateDocumentListView_Key[size];
  }
}
