/*
 * Makes the cargo certificate details key parcelable: writeToParcel stores the payload as one
 * Serializable, and CREATOR rebuilds keys from parcels.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

final class AutoValue_CargoCertificateDocumentDetailsView_Key extends $AutoValue_CargoCertificateDocumentDetailsView_Key {
    public static final Parcelable.Creator<AutoValue_CargoCertificateDocumentDetailsView_Key> CREATOR = new CargoCertificateDetailsKeyCreator();

    AutoValue_CargoCertificateDocumentDetailsView_Key(Serializable key) {
        super(key);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Java serialization is used here, so the payload and every object it references must be
        // Serializable or writing fails.
        dest.writeSerializable(getPayload());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
