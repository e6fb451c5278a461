/*
 * Rebuilds ContactInformationView keys from a parcel. The key carries no fields, so
 * createFromParcel reads nothing from the source and returns a new instance.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class ContactInformationKeyCreator implements Parcelable.Creator<AutoValue_ContactInformationView_Key> {

  ContactInformationKeyCreator() {
  }

  @Override public AutoValue_ContactInformationView_Key createFromParcel(Parcel source) {
    return new AutoValue_ContactInformationView_Key();
  }

  @Override public AutoValue_ContactInformationView_Key[] newArray(int size) {
    return new AutoValue_ContactInformationView_Key[size];
  }
}
