/*
 * Makes the course details key parcelable: writeToParcel stores the payload as one Serializable,
 * and CREATOR rebuilds keys from parcels.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

final class AutoValue_CourseDocumentDetailsView_Key extends $AutoValue_CourseDocumentDetailsView_Key {
    public static final Parcelable.Creator<AutoValue_CourseDocumentDetailsView_Key> CREATOR = new CourseDetailsKeyCreator();

    AutoValue_CourseDocumentDetailsView_Key(Serializable key) {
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
