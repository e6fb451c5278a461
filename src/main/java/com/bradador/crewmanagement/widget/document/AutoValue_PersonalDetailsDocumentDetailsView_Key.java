/*
 * Makes the stateless personal details key parcelable: writeToParcel adds nothing to the parcel,
 * and CREATOR rebuilds the key.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PersonalDetailsDocumentDetailsView_Key extends $AutoValue_PersonalDetailsDocumentDetailsView_Key {
    AutoValue_PersonalDetailsDocumentDetailsView_Key() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_PersonalDetailsDocumentDetailsView_Key> CREATOR = new PersonalDetailsKeyCreator();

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
