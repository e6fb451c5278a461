/*
 * Parcelable creator for the passport-visa key; since the key carries no values, restoring it
 * reads nothing from the Parcel.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class PassportVisaKeyCreator implements Parcelable.Creator<AutoValue_PassportVisaView_Key> {
    @Override
    public AutoValue_PassportVisaView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_PassportVisaView_Key();
    }

    /**
     * The array's elements start out null, as in any new Java object array.
     */
    @Override
    public AutoValue_PassportVisaView_Key[] newArray(int i) {
        return new AutoValue_PassportVisaView_Key[i];
    }
}
