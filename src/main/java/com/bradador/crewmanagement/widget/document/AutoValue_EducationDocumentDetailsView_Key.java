/*
 * Makes the education details key parcelable: writeToParcel stores the payload as one
 * Serializable, and CREATOR rebuilds keys from parcels.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

final class AutoValue_EducationDocumentDetailsView_Key extends $AutoValue_EducationDocumentDetailsView_Key {
    public static final Parcelable.Creator<AutoValue_EducationDocumentDetailsView_Key> CREATOR = new EducationDetailsKeyCreator();

    AutoValue_EducationDocumentDetailsView_Key(Serializable key) {
        super(key);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The payload and every object it references must be Serializable, or writing fails.
        dest.writeSerializable(getPayload());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
