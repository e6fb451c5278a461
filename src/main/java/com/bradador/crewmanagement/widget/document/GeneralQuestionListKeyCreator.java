/*
 * Parcelable creator for the general question list key, which has no fields to write or read.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class GeneralQuestionListKeyCreator implements Parcelable.Creator<AutoValue_GeneralQuestionDocumentListView_Key> {
  @Override public AutoValue_GeneralQuestionDocumentListView_Key createFromParcel(android.os.Parcel
      in) {
    // The parcel is not read, so each restored key is a new empty one.
    return new AutoValue_GeneralQuestionDocumentListView_Key();
  }

  @Override public AutoValue_GeneralQuestionDocumentListView_Key[] newArray(int size) {
    return new AutoValue_GeneralQuestionDocumentListView_Key[size];
  }
}
