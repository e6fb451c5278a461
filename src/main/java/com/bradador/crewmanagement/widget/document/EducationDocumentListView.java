/*
 * List screen that DocumentListView opens for EDUCATION_TRAINING. Its showItem override of
 * CheckableRowList navigates to EducationDocumentDetailsView with the chosen item as the key's
 * payload.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.io.Serializable;

public class EducationDocumentListView extends CheckableRowList {
  public static final Key KEY = Key.create();

  public EducationDocumentListView(Context context) {
    super(context);
  }

  @Override public void showItem(Object item) {
    // An item that is not Serializable fails this cast with ClassCastException.
    Flow.get(this).set(EducationDocumentDetailsView.Key.of((Serializable) item));
  }

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_EducationDocumentListView_Key();
    }

  }
}
