/*
 * Makes the stateless seaman's book list key parcelable: writeToParcel adds nothing, and
 * SeamansBookDocumentListViewKeyCreator rebuilds it.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SeamansBookDocumentListView_Key extends $AutoValue_SeamansBookDocumentListView_Key {
    AutoValue_SeamansBookDocumentListView_Key() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_SeamansBookDocumentListView_Key> CREATOR = new SeamansBookDocumentListViewKeyCreator();

    /**
     * The creator's createFromParcel reads nothing either, so the empty write and the empty read
     * stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
