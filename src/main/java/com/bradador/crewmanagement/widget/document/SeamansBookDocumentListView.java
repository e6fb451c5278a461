package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import d.a_2;
import d.j_2;

import java.io.Serializable;

/**
 * Screen that displays the list of available documents in the category.
 */
public class SeamansBookDocumentListView extends CheckableRowList {

    public static abstract class Key extends a_2 implements Parcelable {

        static Key create() {
            return new AutoValue_SeamansBookDocumentListView_Key();
        }
    }

    public static final Key KEY = Key.create();

    public SeamansBookDocumentListView(Context context) {
        super(context);
    }

    @Override
    public void showItem(Object item) {
        // The tapped item becomes the details key. It must be Serializable, or this cast throws
        // ClassCastException.
        j_2.a(this).a(SeamansBookDocumentDetailsView.Key.of((Serializable) item));
    }
}
