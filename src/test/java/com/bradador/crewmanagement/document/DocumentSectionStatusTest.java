/*
 * Stores a sample form whose general questions hold an accident flag with no document, plus a
 * latest salary with one payslip Document that has a remote path. It then opens the
 * general-question document list through Flow. Once the list shows two rows, the first row's check
 * mark must be GONE and the second's VISIBLE. That shows a row with a remotely stored document
 * checked and a row without one left unchecked. The Activity is destroyed at the end.
 */
package com.bradador.crewmanagement.document;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.widget.document.GeneralQuestionDocumentListView;

import flow.Flow;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Documents → General questions: a row is checked once its document is uploaded, and left
 * unchecked while it still needs one.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentSectionStatusTest {

    @Test
    public void generalQuestionRowsAreCheckedOnlyWithTheirDocument() throws Exception {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup content = app.get().findViewById(R.id.content);
        ApplicationFormRepository forms = ApplicationFormRepository.open(app.get()).blockingGet();
        // Clears a form with this id kept from another test, since the store outlives a single
        // test.
        forms.deleteFormAndDocuments("abcd-full").blockingGet();
        // A maritime accident with no document yet, and a latest salary with its payslip uploaded.
        Document payslip = new Document();
        payslip.setFormId("abcd-full");
        // Only a remote path is set, and it is what makes this payslip count as uploaded here.
        payslip.setRemotePath("https://files.crew-portal.example/u1/payslip.pdf");
        ApplicationForm form = new ApplicationForm();
        form.setId("abcd-full");
        form.setField("generalQuestionisAccident", true);
        // The salary value is a float.
        form.setField("generalQuestionlatestSalary", 2500f);
        // The payslip goes in as a one-element list under the salary document field.
        form.setField("generalQuestionsalaryDocument_private", Collections.singletonList(payslip));
        forms.saveObject(form).blockingGet();

        Flow.get(content).set(GeneralQuestionDocumentListView.KEY);
        // rows returns null until the general-question screen is on top, so the condition can be
        // polled while the screen is still changing.
        Frames.until(() -> rows(content) != null && rows(content).getChildCount() == 2);

        ViewGroup rows = rows(content);
        assertEquals(2, rows.getChildCount());
        // The accident row comes first and stays unchecked, and the salary row second is checked.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.checkMark).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.checkMark).getVisibility());
        app.destroy();
    }

    private static ViewGroup rows(ViewGroup content) {
        View top = content.getChildAt(content.getChildCount() - 1);
        // Null marks "not there yet" for the wait above, rather than a list with no rows.
        return top instanceof GeneralQuestionDocumentListView ? top.findViewById(R.id.item_container) : null;
    }
}
