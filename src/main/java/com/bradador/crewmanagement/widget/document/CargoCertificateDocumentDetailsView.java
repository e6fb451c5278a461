/*
 * Detail screen opened by CargoCertificateDocumentListView.showItem, with all of its behaviour
 * inherited from DocumentSectionView.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import flow.ClassKey;

public class CargoCertificateDocumentDetailsView extends DocumentSectionView {
  public CargoCertificateDocumentDetailsView(Context context) {
    super(context);
  }

  /**
   * Flow key that wraps the tapped item. AutoValue compares keys by payload, so two equal items
   * map to equal keys.
   */
  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    public static Key of(Serializable payload) {
      return new AutoValue_CargoCertificateDocumentDetailsView_Key(payload);
    }

    public abstract Serializable getPayload();
  }
}
