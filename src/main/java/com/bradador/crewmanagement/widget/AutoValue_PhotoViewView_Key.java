package com.bradador.crewmanagement.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PhotoViewView_Key extends $AutoValue_PhotoViewView_Key {

  public static final Parcelable.Creator<AutoValue_PhotoViewView_Key> CREATOR =
      new PhotoViewKeyCreator();

  AutoValue_PhotoViewView_Key(
      String url,
      String photoTitle) {
    super(url, photoTitle);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Written in the order PhotoViewKeyCreator reads: the url, then a flag (0 when a title follows,
   * 1 for a null title) and the title. getSecond is the url and getFirst the title.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getSecond());
    if (getFirst() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFirst());
    }
  }

}
