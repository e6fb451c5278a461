/*
 * Confirmation screen built on BaseConfirmationView and reached through KEY. Its Key is a
 * parcelable ClassKey whose create returns an AutoValue_FullConfirmationView_Key, and KEY holds
 * one shared instance.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;

import com.bradador.crewmanagement.widget.BaseConfirmationView;

import flow.ClassKey;

public class FullConfirmationView extends BaseConfirmationView {

    public static final Key KEY = FullConfirmationView.Key.create();

    public FullConfirmationView(Context context) {
        super(context);
    }
    public abstract static class Key extends ClassKey implements Parcelable {

        static FullConfirmationView.Key create() {
            return new AutoValue_FullConfirmationView_Key();
        }
    }
}
