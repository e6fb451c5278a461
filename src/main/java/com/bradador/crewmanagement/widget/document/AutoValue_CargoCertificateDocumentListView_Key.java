/*
 * Makes the stateless cargo certificate list key parcelable: writeToParcel adds nothing to the
 * parcel, and CREATOR rebuilds the key.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CargoCertificateDocumentListView_Key extends $AutoValue_CargoCertificateDocumentListView_Key {
    AutoValue_CargoCertificateDocumentListView_Key() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_CargoCertificateDocumentListView_Key> CREATOR = new CargoCertificateListKeyCreator();

    /**
     * No bytes are written, so the creator must read none, or later reads from a shared parcel
     * would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
