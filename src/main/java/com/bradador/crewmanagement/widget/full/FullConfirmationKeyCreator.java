/*
 * Parcelable creator for the full-confirmation key; the key holds no data, so createFromParcel
 * reads nothing and returns a new empty key on every call.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class FullConfirmationKeyCreator implements Parcelable.Creator<AutoValue_FullConfirmationView_Key> {
    @Override
    public AutoValue_FullConfirmationView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_FullConfirmationView_Key();
    }

    @Override
    public AutoValue_FullConfirmationView_Key[] newArray(int i) {
        return new AutoValue_FullConfirmationView_Key[i];
    }
}
