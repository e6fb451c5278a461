/*
 * Makes the stateless certificate list key parcelable: writeToParcel adds nothing, and CREATOR
 * rebuilds the key.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CertificateDocumentListView_Key extends $AutoValue_CertificateDocumentListView_Key {
    AutoValue_CertificateDocumentListView_Key() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_CertificateDocumentListView_Key> CREATOR = new CertificateListKeyCreator();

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
