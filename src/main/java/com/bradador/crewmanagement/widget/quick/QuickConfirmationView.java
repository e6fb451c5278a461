/*
 * Confirmation screen that keeps all of BaseConfirmationView's behaviour and adds only a Flow key
 * for navigating to it. The key has no fields, and one instance is held in the static key field.
 */
package com.bradador.crewmanagement.widget.quick;

import android.content.Context;
import android.os.Parcelable;

import com.bradador.crewmanagement.widget.BaseConfirmationView;

import flow.ClassKey;

public class QuickConfirmationView extends BaseConfirmationView {

    public static final Key key = Key.create();

    public QuickConfirmationView(Context context) {
        super(context);
    }

    public static abstract class Key extends ClassKey implements Parcelable {

        static Key create() {
            return new AutoValue_QuickConfirmationView_Key();
        }
    }

}
