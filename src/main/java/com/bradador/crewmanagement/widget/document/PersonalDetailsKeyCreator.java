/*
 * Parcelable creator for the personal details screen key, which has no fields.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcelable;

final class PersonalDetailsKeyCreator implements Parcelable.Creator<AutoValue_PersonalDetailsDocumentDetailsView_Key> {
  @Override public AutoValue_PersonalDetailsDocumentDetailsView_Key createFromParcel(
      android.os.Parcel in) {
    // The parcel is not read, unlike the other details keys, because this key holds no value.
    return new AutoValue_PersonalDetailsDocumentDetailsView_Key();
  }

  @Override public AutoValue_PersonalDetailsDocumentDetailsView_Key[] newArray(int size) {
    return new AutoValue_PersonalDetailsDocumentDetailsView_Key[size];
  }
}
