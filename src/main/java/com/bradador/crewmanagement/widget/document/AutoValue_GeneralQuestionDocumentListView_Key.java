/*
 * Makes the stateless general question list key parcelable: writeToParcel adds nothing to the
 * parcel, and CREATOR rebuilds the key.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GeneralQuestionDocumentListView_Key extends $AutoValue_GeneralQuestionDocumentListView_Key {
    AutoValue_GeneralQuestionDocumentListView_Key() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_GeneralQuestionDocumentListView_Key> CREATOR = new GeneralQuestionListKeyCreator();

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
