/*
 * Rebuilds a web view key from a parcel by reading one string and passing it to the key's
 * constructor, and allocates typed, all-null arrays on request.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class WebViewViewKeyCreator implements Parcelable.Creator<AutoValue_WebViewView_Key> {
    @Override
    public AutoValue_WebViewView_Key createFromParcel(Parcel source) {
        return new AutoValue_WebViewView_Key(source.readString());
    }

    @Override
    public AutoValue_WebViewView_Key[] newArray(int size) {
        return new AutoValue_WebViewView_Key[size];
    }
}
