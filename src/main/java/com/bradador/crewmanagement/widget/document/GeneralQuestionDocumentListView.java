/*
 * List screen that DocumentListView opens for GENERAL_QUESTIONS. Its showItem override of
 * CheckableRowList navigates to GeneralQuestionDocumentDetailsView with the chosen item as the
 * key's payload.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.io.Serializable;

public class GeneralQuestionDocumentListView extends CheckableRowList {
  public static final Key KEY = Key.create();

  public GeneralQuestionDocumentListView(Context context) {
    super(context);
  }

  @Override public void showItem(Object item) {
    // The item must be Serializable, because any other type fails this cast with
    // ClassCastException.
    Flow.get(this).set(GeneralQuestionDocumentDetailsView.Key.of((Serializable) item));
  }

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_GeneralQuestionDocumentListView_Key();
    }

  }
}
