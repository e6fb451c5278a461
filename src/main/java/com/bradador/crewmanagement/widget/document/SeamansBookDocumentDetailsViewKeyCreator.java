/*
 * Rebuilds a seaman's book details key by reading back the single Serializable that the key's
 * writeToParcel stores, and allocates all-null typed arrays.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class SeamansBookDocumentDetailsViewKeyCreator implements Parcelable.Creator<AutoValue_SeamansBookDocumentDetailsView_Key> {
    @Override
    public AutoValue_SeamansBookDocumentDetailsView_Key createFromParcel(Parcel source) {
        // If readSerializable yields null, the key's base constructor throws
        // NullPointerException("Null key").
        return new AutoValue_SeamansBookDocumentDetailsView_Key(source.readSerializable());
    }

    @Override
    public AutoValue_SeamansBookDocumentDetailsView_Key[] newArray(int size) {
        return new AutoValue_SeamansBookDocumentDetailsView_Key[size];
    }
}
