/*
 * Rebuilds an email confirmation view key from a parcel by reading a single string for its
 * constructor, and allocates typed, all-null arrays of these keys on request.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class EmailConfirmationViewKeyCreator implements Parcelable.Creator<AutoValue_EmailConfirmationView_Key> {
    @Override
    public AutoValue_EmailConfirmationView_Key createFromParcel(Parcel source) {
        return new AutoValue_EmailConfirmationView_Key(source.readString());
    }

    @Override
    public AutoValue_EmailConfirmationView_Key[] newArray(int size) {
        return new AutoValue_EmailConfirmationView_Key[size];
    }
}
