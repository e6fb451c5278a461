/*
 * Parcelable creator for the general-question key, which carries no fields, so restoring it reads
 * nothing from the Parcel and simply builds a new key.
 */
package com.bradador.crewmanagement.widget.full;

import android.os.Parcel;
import android.os.Parcelable;

final class GeneralQuestionKeyCreator implements Parcelable.Creator<AutoValue_GeneralQuestionView_Key> {
    @Override
    public AutoValue_GeneralQuestionView_Key createFromParcel(Parcel parcel) {
        return new AutoValue_GeneralQuestionView_Key();
    }

    @Override
    public AutoValue_GeneralQuestionView_Key[] newArray(int i) {
        return new AutoValue_GeneralQuestionView_Key[i];
    }
}
