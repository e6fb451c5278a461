/*
 * Makes the seaman's book details key parcelable: writeToParcel stores the value from getValue as
 * one Serializable, and SeamansBookDocumentDetailsViewKeyCreator reads it back with
 * readSerializable.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

final class AutoValue_SeamansBookDocumentDetailsView_Key extends $AutoValue_SeamansBookDocumentDetailsView_Key {
    public static final Parcelable.Creator<AutoValue_SeamansBookDocumentDetailsView_Key> CREATOR = new SeamansBookDocumentDetailsViewKeyCreator();

    AutoValue_SeamansBookDocumentDetailsView_Key(Serializable key) {
        super(key);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value and every object it references must be Serializable, or writing fails.
        dest.writeSerializable(getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
