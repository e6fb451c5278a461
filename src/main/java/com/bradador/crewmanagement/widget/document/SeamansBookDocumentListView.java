/*
 * Checkable list screen for seaman's book documents; a tapped row opens the details screen with
 * that row's item as the key value.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import flow.ClassKey;
import flow.Flow;

import java.io.Serializable;

/**
 * Screen that displays the list of available documents in the category.
 */
public class SeamansBookDocumentListView extends CheckableRowList {

    public static abstract class Key extends ClassKey implements Parcelable {

        static Key create() {
            return new AutoValue_SeamansBookDocumentListView_Key();
        }
    }

    /**
     * One shared instance serves as this screen's navigation key.
     */
    public static final Key KEY = Key.create();

    public SeamansBookDocumentListView(Context context) {
        super(context);
    }

    @Override
    public void showItem(Object item) {
        // The cast requires every item passed to addItem to be Serializable; any other item throws
        // ClassCastException when its row is tapped.
        Flow.get(this).set(SeamansBookDocumentDetailsView.Key.of((Serializable) item));
    }
}
