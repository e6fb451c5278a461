/*
 * List screen that DocumentListView opens for COMPETENCY_CERTIFICATES. Its showItem override of
 * CheckableRowList navigates to CertificateDocumentDetailsView with the chosen item as the key's
 * payload.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.io.Serializable;

public class CertificateDocumentListView extends CheckableRowList {
  public static final Key KEY = Key.create();

  public CertificateDocumentListView(Context context) {
    super(context);
  }

  @Override public void showItem(Object item) {
    // Casting to Serializable throws ClassCastException for any item that is not Serializable.
    Flow.get(this).set(CertificateDocumentDetailsView.Key.of((Serializable) item));
  }

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_CertificateDocumentListView_Key();
    }

  }
}
