/*
 * Concrete parcelable history list key. It has no fields, so writeToParcel writes nothing, and
 * HistoryListKeyCreator builds a fresh instance without reading anything.
 */
package com.bradador.crewmanagement.widget.history;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HistoryListView_Key extends $AutoValue_HistoryListView_Key {
    public static final Parcelable.Creator<AutoValue_HistoryListView_Key> CREATOR = new HistoryListKeyCreator();
    AutoValue_HistoryListView_Key() {
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
