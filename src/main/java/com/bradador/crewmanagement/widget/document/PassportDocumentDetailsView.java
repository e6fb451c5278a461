/*
 * Detail screen opened by PassportDocumentListView.showItem, with all of its behaviour inherited
 * from DocumentSectionView.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import flow.ClassKey;

public class PassportDocumentDetailsView extends DocumentSectionView {
  public PassportDocumentDetailsView(Context context) {
    super(context);
  }

  /**
   * Flow key that wraps the chosen item. AutoValue equality over the payload makes the keys for
   * equal items equal.
   */
  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    public static Key of(Serializable payload) {
      return new AutoValue_PassportDocumentDetailsView_Key(payload);
    }

    public abstract Serializable getPayload();
  }
}
