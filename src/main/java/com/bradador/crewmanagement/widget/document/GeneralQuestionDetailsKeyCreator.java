/*
 * Rebuilds the general question details screen key from a Parcel by reading back its one
 * Serializable value, and allocates typed arrays for Android's Parcelable machinery.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class GeneralQuestionDetailsKeyCreator implements Parcelable.Creator<AutoValue_GeneralQuestionDocumentDetailsView_Key> {
  @Override public AutoValue_GeneralQuestionDocumentDetailsView_Key createFromParcel(android.os.Parcel
      in) {
    return new AutoValue_GeneralQuestionDocumentDetailsView_Key(in.readSerializable());
  }

  @Override public AutoValue_GeneralQuestionDocumentDetailsView_Key[] newArray(int size) {
    return new AutoValue_GeneralQuestionDocumentDetailsView_Key[size];
  }
}
