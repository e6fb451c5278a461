package com.bradador.crewmanagement.widget.document;

import android.content.Context;
import android.os.Parcelable;

import d.a_2;
import d.j_2;

/**
 * Screen that displays the list of available documents in the category.
 */
public class PersonalDetailsDocumentListView extends CheckableRowList {

    /**
     * Key has no fields, so all of its instances are interchangeable.
     */
    public static abstract class Key extends a_2 implements Parcelable {

        static Key create() {
            return new AutoValue_PersonalDetailsDocumentListView_Key();
        }
    }

    /**
     * One shared instance is reused for every navigation to this screen.
     */
    public static final Key KEY = Key.create();

    public PersonalDetailsDocumentListView(Context context) {
        super(context);
    }

    @Override
    public void showItem(Object item) {
        // The tapped item is ignored, so every row opens the same details screen.
        j_2.a(this).a(com.bradador.crewmanagement.widget.document.PersonalDetailsDocumentDetailsView.KEY);
    }
}
