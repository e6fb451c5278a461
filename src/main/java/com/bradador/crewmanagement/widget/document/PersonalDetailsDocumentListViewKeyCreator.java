/*
 * Rebuilds the personal details list key without reading the parcel, since the key writes nothing,
 * and allocates typed, all-null arrays of the key.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class PersonalDetailsDocumentListViewKeyCreator implements Parcelable.Creator<AutoValue_PersonalDetailsDocumentListView_Key> {
    @Override
    public AutoValue_PersonalDetailsDocumentListView_Key createFromParcel(Parcel source) {
        // Reading here would take bytes this key never wrote and shift any later reads from the
        // same parcel.
        return new AutoValue_PersonalDetailsDocumentListView_Key();
    }

    @Override
    public AutoValue_PersonalDetailsDocumentListView_Key[] newArray(int size) {
        return new AutoValue_PersonalDetailsDocumentListView_Key[size];
    }
}
