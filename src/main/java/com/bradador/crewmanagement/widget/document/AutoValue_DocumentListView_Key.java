/*
 * Makes the stateless document list key parcelable: writeToParcel adds nothing, and CREATOR
 * rebuilds the key.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DocumentListView_Key extends $AutoValue_DocumentListView_Key {
    AutoValue_DocumentListView_Key() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_DocumentListView_Key> CREATOR = new DocumentListKeyCreator();

    /**
     * No bytes are written, so the creator must read none, or later reads from a shared parcel
     * shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
