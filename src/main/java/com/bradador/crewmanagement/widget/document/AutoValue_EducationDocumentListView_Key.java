/*
 * Makes the stateless education list key parcelable: writeToParcel adds nothing, and CREATOR
 * rebuilds the key.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EducationDocumentListView_Key extends $AutoValue_EducationDocumentListView_Key {
    AutoValue_EducationDocumentListView_Key() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_EducationDocumentListView_Key> CREATOR = new EducationListKeyCreator();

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
