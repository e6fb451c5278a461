/*
 * Concrete Parcelable key carrying a url. writeToParcel stores it as a single string, which
 * WebViewViewKeyCreator must read back as the constructor's only argument.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WebViewView_Key extends $AutoValue_WebViewView_Key {

  public static final Parcelable.Creator<AutoValue_WebViewView_Key> CREATOR = new WebViewViewKeyCreator();

  AutoValue_WebViewView_Key(
      String url) {
    super(url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
