/*
 * Makes the stateless personal details list key parcelable: writeToParcel adds nothing, and
 * PersonalDetailsDocumentListViewKeyCreator rebuilds it.
 */
package com.bradador.crewmanagement.widget.document;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PersonalDetailsDocumentListView_Key extends $AutoValue_PersonalDetailsDocumentListView_Key {
    AutoValue_PersonalDetailsDocumentListView_Key() {
        super();
    }

    public static final Parcelable.Creator<AutoValue_PersonalDetailsDocumentListView_Key> CREATOR = new PersonalDetailsDocumentListViewKeyCreator();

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
