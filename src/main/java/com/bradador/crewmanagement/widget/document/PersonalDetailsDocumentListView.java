/*
 * Checkable list screen for personal details documents, identified by a single shared Flow key,
 * whose row taps open one fixed details screen.
 */
package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import flow.ClassKey;
import flow.Flow;

/**
 * Screen that displays the list of available documents in the category.
 */
public class PersonalDetailsDocumentListView extends CheckableRowList {

    public static abstract class Key extends ClassKey implements Parcelable {

        static Key create() {
            return new AutoValue_PersonalDetailsDocumentListView_Key();
        }
    }

    /**
     * One shared instance serves as the navigation key for this screen.
     */
    public static final Key KEY = Key.create();

    public PersonalDetailsDocumentListView(Context context) {
        super(context);
    }

    @Override
    public void showItem(Object item) {
        // The tapped item is ignored; every row leads to the same details key.
        Flow.get(this).set(com.bradador.crewmanagement.widget.document.PersonalDetailsDocumentDetailsView.KEY);
    }
}
