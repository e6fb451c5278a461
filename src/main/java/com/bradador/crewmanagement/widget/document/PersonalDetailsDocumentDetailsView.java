/*
 * Section screen built on DocumentSectionView. Unlike the other detail views, its Flow key carries
 * no payload, so KEY is a single shared instance and all of its keys are equal.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import flow.ClassKey;

public class PersonalDetailsDocumentDetailsView extends DocumentSectionView {
  public static final Key KEY = Key.create();

  public PersonalDetailsDocumentDetailsView(Context context) {
    super(context);
  }

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_PersonalDetailsDocumentDetailsView_Key();
    }
  }
}
