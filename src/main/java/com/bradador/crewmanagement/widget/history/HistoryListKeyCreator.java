/*
 * Recreates the field-less history list key without reading the parcel, and builds typed arrays
 * for the Parcelable machinery.
 */
package com.bradador.crewmanagement.widget.history;

import android.os.Parcel;
import android.os.Parcelable;

final class HistoryListKeyCreator implements Parcelable.Creator<AutoValue_HistoryListView_Key> {
    @Override
    public AutoValue_HistoryListView_Key createFromParcel(Parcel in) {
        return new AutoValue_HistoryListView_Key();
    }

    @Override
    public AutoValue_HistoryListView_Key[] newArray(int size) {
        return new AutoValue_HistoryListView_Key[size];
    }
}
