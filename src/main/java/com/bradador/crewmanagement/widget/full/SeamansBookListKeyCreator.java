/*
 * Parcelable creator for the seaman's-book-list key; the key holds no fields, so createFromParcel
 * reads nothing and returns a new key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class SeamansBookListKeyCreator implements Parcelable.Creator<AutoValue_SeamansBookListView_Key> {
    @Override
    public AutoValue_SeamansBookListView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_SeamansBookListView_Key();
    }

    @Override
    public AutoValue_SeamansBookListView_Key[] newArray(int i) {
        return new AutoValue_SeamansBookListView_Key[i];
    }
}
