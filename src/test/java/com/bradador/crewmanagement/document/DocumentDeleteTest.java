/*
 * Drives MainActivity under Robolectric to check that deleting an attached education document
 * undoes the whole attachment. It stores a sample form with an education school, steps through
 * Flow to the Education document list and opens the first row's section. It then posts a small
 * temporary PDF path on the EventBus as the picked file. After the row shows the upload finished
 * and a Document record exists for the form and path, it deletes the row through its dialog and
 * confirmation. It then checks that the row, the form's education entry and the record are gone,
 * with Frames.until waiting on each condition.
 */
package com.bradador.crewmanagement.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.DocumentRepository;
import com.bradador.crewmanagement.network.LocalServerRule;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.widget.document.DocumentListView;
import com.bradador.crewmanagement.widget.document.DocumentSectionView;
import com.bradador.crewmanagement.widget.document.EducationDocumentListView;
import com.bradador.crewmanagement.widget.full.ProgressView;

import flow.Flow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * A document attached on Documents → Education and pre-sea training → Education is uploaded to
 * the local server; deleting it from its row removes the row, the form's entry and its record.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentDeleteTest {
    @Rule
    public final LocalServerRule local = new LocalServerRule();

    @Test
    public void deletedDocumentLeavesRowFormAndLocalRecord() throws Exception {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        ViewGroup content = activity.findViewById(R.id.content);
        ApplicationFormRepository forms = ApplicationFormRepository.open(activity).blockingGet();
        // Any form with this id and its documents left from an earlier test in the same process is
        // removed first, so the list starts from this form alone.
        forms.deleteFormAndDocuments("abcd-full").blockingGet();
        // The Education row is listed once the education section has a value.
        ApplicationForm form = new ApplicationForm();
        form.setId("abcd-full");
        form.setField("education_degreeSchool", "Maritime Academy");
        forms.saveObject(form).blockingGet();
        // Reads Document records from the same Realm the form repository uses.
        DocumentRepository documents = DocumentRepository.of(forms.getRealm());

        // The three keys are pushed in order, so the education list sits on top with the document
        // list and progress screen below it in the history.
        Flow.get(content).set(ProgressView.KEY);
        Flow.get(content).set(DocumentListView.KEY);
        Flow.get(content).set(EducationDocumentListView.KEY);
        // The education list is expected to show two rows, and the first one is opened next.
        Frames.until(() -> top(content) instanceof EducationDocumentListView
                && ((ViewGroup) top(content).findViewById(R.id.item_container)).getChildCount() == 2);
        ((ViewGroup) top(content).findViewById(R.id.item_container)).getChildAt(0).performClick();
        Frames.until(() -> top(content) instanceof DocumentSectionView && top(content).isShown());

        // A temporary file holding only a PDF header and end marker in US-ASCII bytes.
        File pdf = File.createTempFile("diploma", ".pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        }
        // The open section picks this path up from the app-wide EventBus and uploads the file to
        // the local server the rule provides.
        EventBus.getInstance().post(new DocumentSectionView.UploadPathEvent(pdf.getPath()));
        ViewGroup rows = top(content).findViewById(R.id.item_container);
        // A single row whose progress view has gone GONE marks the upload as finished.
        Frames.until(() -> rows.getChildCount() == 1
                && rows.getChildAt(0).findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNotNull(documents.findDocument("abcd-full", pdf.getPath()));

        rows.getChildAt(0).performClick();
        // The row's dialog offers a delete action. That action opens an AlertDialog, and its
        // positive button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the row and the record to disappear, since the view and the store may
        // change at different frames.
        Frames.until(() -> rows.getChildCount() == 0
                && documents.findDocument("abcd-full", pdf.getPath()) == null);

        assertEquals(0, rows.getChildCount());
        // The form is read again from the repository, so the check covers the stored education
        // list and not just the screen.
        List<Document> stored = forms.getFormById("abcd-full").blockingGet().get()
                .getEducation().getDocumentsEducation();
        assertFalse(stored.stream().anyMatch(document -> pdf.getPath().equals(document.getLocalPath())));
        assertNull(documents.findDocument("abcd-full", pdf.getPath()));
        // The closed section takes no more picked paths from the app-wide EventBus.
        app.destroy();
    }

    private static View top(ViewGroup content) {
        // The last child added to content is taken as the screen now shown.
        return content.getChildAt(content.getChildCount() - 1);
    }
}
