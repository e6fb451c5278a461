package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import d.a_2;
import d.j_2;

import java.io.Serializable;

public class CertificateDocumentListView extends CheckableRowList {
  public static final Key KEY = Key.create();

  public CertificateDocumentListView(Context context) {
    super(context);
  }

  /**
   * The cast throws ClassCastException for an item that is not Serializable; the item is wrapped
   * as the details key's payload.
   */
  @Override public void showItem(Object item) {
    j_2.a(this).a(CertificateDocumentDetailsView.Key.of((Serializable) item));
  }

  @AutoValue
  public static abstract class Key extends a_2 implements Parcelable {
    static Key create() {
      return new AutoValue_CertificateDocumentListView_Key();
    }

  }
}
