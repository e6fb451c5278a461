/*
 * Rebuilds a quick history details key from the single string that its writeToParcel wrote, and
 * builds typed arrays. If the string read is null, the key constructor throws.
 */
package com.bradador.crewmanagement.widget.history;

import android.os.Parcel;
import android.os.Parcelable;

final class QuickHistoryDetailsKeyCreator implements Parcelable.Creator<AutoValue_QuickHistoryDetailsView_Key> {
    @Override
    public AutoValue_QuickHistoryDetailsView_Key createFromParcel(Parcel in) {
        return new AutoValue_QuickHistoryDetailsView_Key(in.readString());
    }

    @Override
    public AutoValue_QuickHistoryDetailsView_Key[] newArray(int size) {
        return new AutoValue_QuickHistoryDetailsView_Key[size];
    }
}
