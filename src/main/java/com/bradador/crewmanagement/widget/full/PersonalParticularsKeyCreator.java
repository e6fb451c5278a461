/*
 * Parcelable creator for the personal-particulars key; with no fields to restore, createFromParcel
 * reads nothing and returns a new key each time it is called.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class PersonalParticularsKeyCreator implements Parcelable.Creator<AutoValue_PersonalParticularsView_Key> {
    @Override
    public AutoValue_PersonalParticularsView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_PersonalParticularsView_Key();
    }

    @Override
    public AutoValue_PersonalParticularsView_Key[] newArray(int i) {
        return new AutoValue_PersonalParticularsView_Key[i];
    }
}
