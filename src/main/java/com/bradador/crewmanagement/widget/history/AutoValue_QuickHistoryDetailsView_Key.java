/*
 * Concrete parcelable quick history details key. It writes its reference id as a single string,
 * and QuickHistoryDetailsKeyCreator reads that string back into a new key through CREATOR.
 */
package com.bradador.crewmanagement.widget.history;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_QuickHistoryDetailsView_Key extends $AutoValue_QuickHistoryDetailsView_Key {
    public static final Parcelable.Creator<AutoValue_QuickHistoryDetailsView_Key> CREATOR = new QuickHistoryDetailsKeyCreator();
    AutoValue_QuickHistoryDetailsView_Key(
            String referenceId) {
        super(referenceId);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one string is the whole parcel layout. Any field added to the key must be written
        // and read in the same order in the creator.
        dest.writeString(getReferenceId());
    }
}
