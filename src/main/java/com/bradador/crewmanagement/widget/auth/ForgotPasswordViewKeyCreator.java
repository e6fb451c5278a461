/*
 * Unmarshals forgot-password view keys: the key takes no constructor arguments, so
 * createFromParcel reads nothing from the parcel, returns a new key, and newArray allocates an
 * all-null array.
 */
package com.bradador.crewmanagement.widget.auth;

import android.os.Parcel;
import android.os.Parcelable;

final class ForgotPasswordViewKeyCreator implements Parcelable.Creator<AutoValue_ForgotPasswordView_Key> {
    @Override
    public AutoValue_ForgotPasswordView_Key createFromParcel(Parcel source) {
        return new AutoValue_ForgotPasswordView_Key();
    }

    @Override
    public AutoValue_ForgotPasswordView_Key[] newArray(int size) {
        return new AutoValue_ForgotPasswordView_Key[size];
    }
}
