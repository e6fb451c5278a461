/*
 * Unmarshals sign-up view keys, which take no constructor arguments, so createFromParcel ignores
 * the parcel and returns a fresh key, while newArray allocates an all-null array.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class SignUpViewKeyCreator implements Parcelable.Creator<AutoValue_SignUpView_Key> {
    @Override
    public AutoValue_SignUpView_Key createFromParcel(Parcel source) {
        return new AutoValue_SignUpView_Key();
    }

    @Override
    public AutoValue_SignUpView_Key[] newArray(int size) {
        return new AutoValue_SignUpView_Key[size];
    }
}
