/*
 * Parcelable creator for the cargo certificate list key, which carries no fields.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class CargoCertificateListKeyCreator implements Parcelable.Creator<AutoValue_CargoCertificateDocumentListView_Key> {
  @Override public AutoValue_CargoCertificateDocumentListView_Key createFromParcel(android.os.Parcel
      in) {
    // The parcel is not read because the key has no state, so every restored key is a fresh empty
    // one.
    return new AutoValue_CargoCertificateDocumentListView_Key();
  }

  @Override public AutoValue_CargoCertificateDocumentListView_Key[] newArray(int size) {
    return new AutoValue_CargoCertificateDocumentListView_Key[size];
  }
}
