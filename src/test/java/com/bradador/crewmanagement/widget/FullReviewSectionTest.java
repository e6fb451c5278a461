/*
 * Builds a NextOfKinLinkView under the app theme, typed as a FullReviewSection, and shows one
 * field. It then hands that field a single document that has only a remote path and a creation
 * date, and checks the text of the first row in the document container. The same field id goes to
 * both showField and showDocumentList.
 */
package com.bradador.crewmanagement.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.widget.full.NextOfKinLinkView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A review section lists a field's documents, each named by its kind (image or document) and its
 * date.
 */
@RunWith(RobolectricTestRunner.class)
public class FullReviewSectionTest {

    @Test
    public void uploadedPhotoKeptOnlyOnTheServerIsNamedAsImage() {
        // The bare application context is wrapped with R.style.AppTheme, so themed attributes
        // resolve when the section inflates its views.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FullReviewSection section = new NextOfKinLinkView(context);
        section.showField("education_degree_document_private", "Documents");
        Document photo = new Document();
        // Only a remote path is set and no local one, so the document exists only on the server,
        // as the test name says.
        photo.setRemotePath("https://files.crew-portal.example/u1/diploma.jpg");
        photo.setCreateDate("2024-05-06");

        section.showDocumentList("education_degree_document_private", Collections.singletonList(photo), "ref-1");

        ViewGroup documents = section.findViewById(R.id.document_container);
        TextView name = documents.getChildAt(0).findViewById(R.id.document);
        // The expected label is the kind and the create date joined by a space: "Image" + " " +
        // "2024-05-06".
        assertEquals("Image 2024-05-06", name.getText().toString());
    }
}
