/*
 * Details screen for a seaman's book document, addressed by a Flow key that carries the
 * Serializable value of the chosen item.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import flow.ClassKey;

import java.io.Serializable;

public class SeamansBookDocumentDetailsView extends DocumentSectionView {

    public static abstract class Key extends ClassKey implements Parcelable {

        /**
         * The value is held in the key, so Flow can save and restore it along with the screen.
         */
        public static Key of(Serializable value) {
            return new AutoValue_SeamansBookDocumentDetailsView_Key(value);
        }

        public abstract Serializable getValue();
    }

    public SeamansBookDocumentDetailsView(Context context) {
        super(context);
    }
}
