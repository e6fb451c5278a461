/*
 * Rebuilds AutoValue_QuickConfirmationView_Key objects from a Parcel: createFromParcel reads
 * nothing and returns a key built with no arguments, and newArray returns a null-filled array of
 * the given size.
 */
package com.bradador.crewmanagement.widget.quick;

import android.os.Parcel;
import android.os.Parcelable;

final class QuickConfirmationViewKeyCreator implements Parcelable.Creator<AutoValue_QuickConfirmationView_Key> {
    QuickConfirmationViewKeyCreator() {
    }

    @Override
    public AutoValue_QuickConfirmationView_Key createFromParcel(Parcel in) {
        return new AutoValue_QuickConfirmationView_Key();
    }

    @Override
    public AutoValue_QuickConfirmationView_Key[] newArray(int size) {
        return new AutoValue_QuickConfirmationView_Key[size];
    }
}
