/*
 * Parcelable creator for the document list key, which has no fields.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class DocumentListKeyCreator implements Parcelable.Creator<AutoValue_DocumentListView_Key> {
  @Override public AutoValue_DocumentListView_Key createFromParcel(android.os.Parcel in) {
    // Nothing is read from the parcel because there is no state to restore.
    return new AutoValue_DocumentListView_Key();
  }

  @Override public AutoValue_DocumentListView_Key[] newArray(int size) {
    return new AutoValue_DocumentListView_Key[size];
  }
}
