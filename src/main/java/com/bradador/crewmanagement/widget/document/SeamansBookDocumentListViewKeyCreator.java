/*
 * Rebuilds the field-less seaman's book list key without reading the parcel, since the key writes
 * nothing, and allocates typed, all-null arrays.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class SeamansBookDocumentListViewKeyCreator implements Parcelable.Creator<AutoValue_SeamansBookDocumentListView_Key> {
    @Override
    public AutoValue_SeamansBookDocumentListView_Key createFromParcel(Parcel source) {
        // Reading here would take bytes this key never wrote and shift later reads from the
        // parcel.
        return new AutoValue_SeamansBookDocumentListView_Key();
    }

    @Override
    public AutoValue_SeamansBookDocumentListView_Key[] newArray(int size) {
        return new AutoValue_SeamansBookDocumentListView_Key[size];
    }
}
