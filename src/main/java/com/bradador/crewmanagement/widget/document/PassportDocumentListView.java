/*
 * List screen that DocumentListView opens for PASSPORT_VISA. Its showItem override of
 * CheckableRowList navigates to PassportDocumentDetailsView with the chosen item as the key's
 * payload.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.io.Serializable;

public class PassportDocumentListView extends CheckableRowList {
  public static final Key KEY = Key.create();

  public PassportDocumentListView(Context context) {
    super(context);
  }

  @Override public void showItem(Object item) {
    // An item that is not Serializable fails this cast with ClassCastException.
    Flow.get(this).set(PassportDocumentDetailsView.Key.of((Serializable) item));
  }

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_PassportDocumentListView_Key();
    }

  }
}
