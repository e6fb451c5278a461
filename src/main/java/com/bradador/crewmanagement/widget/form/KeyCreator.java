/*
 * Parcelable creator for the AutoValue_OtherEngineTypeView_Key type: createFromParcel reads
 * nothing from the parcel and builds a new instance with no arguments, and newArray supplies the
 * typed array Android asks for.
 */
package com.bradador.crewmanagement.widget.form;

import android.os.Parcel;
import android.os.Parcelable;

final class KeyCreator implements Parcelable.Creator<AutoValue_OtherEngineTypeView_Key> {
    KeyCreator() {
    }

    @Override
    public AutoValue_OtherEngineTypeView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_OtherEngineTypeView_Key();
    }

    @Override
    public AutoValue_OtherEngineTypeView_Key[] newArray(int size) {
        return new AutoValue_OtherEngineTypeView_Key[size];
    }
}
