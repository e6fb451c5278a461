/*
 * Android uses this Parcelable creator to rebuild a seaman's-book-details key: it reads an int
 * flag, a serializable value only if the flag is zero, then an ArrayList using the Key class's
 * loader, in that order.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class SeamansBookDetailsKeyCreator implements Parcelable.Creator<AutoValue_SeamansBookDetailsView_Key> {
    @Override
    public AutoValue_SeamansBookDetailsView_Key createFromParcel(Parcel parcel) {
        // A zero flag means the optional serializable value was written.
        return new AutoValue_SeamansBookDetailsView_Key(parcel.readInt() == 0 ? parcel.readSerializable() : null, parcel.readArrayList(SeamansBookDetailsView.Key.class.getClassLoader()));
    }

    @Override
    public AutoValue_SeamansBookDetailsView_Key[] newArray(int i) {
        return new AutoValue_SeamansBookDetailsView_Key[i];
    }
}
