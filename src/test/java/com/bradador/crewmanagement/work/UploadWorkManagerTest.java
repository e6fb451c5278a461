package com.bradador.crewmanagement.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.network.DocumentUploader;
import com.bradador.crewmanagement.network.LocalServerRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Before a quick application is sent, its profile picture, so far only attached locally (as
 * quick step 2 does), is uploaded and its remote path written into the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadWorkManagerTest {
    @Rule
    public final LocalServerRule local = new LocalServerRule();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    private void attachLocalPicture(String formId) throws Exception {
        File picture = File.createTempFile("picture", ".txt");
        Files.write(picture.toPath(), "picture".getBytes("UTF-8"));
        DocumentUploader.attachDocumentToForm(context, formId, "personalDetails_profilePicture",
                picture.getPath(), "personalDetails_profilePicture", picture).blockingGet();
    }

    @Test
    public void localProfilePictureIsUploadedAndItsUrlStored() throws Exception {
        attachLocalPicture("upload-test-1");

        UploadWorkManager.Companion.prepare(context, "upload-test-1").blockingGet();

        ApplicationForm form = ApplicationFormRepository.open(context).blockingGet()
                .getFormById("upload-test-1").blockingGet().get();
        String url = form.getPersonalDetails().getProfilePictureUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/storage/uploads/"));
    }

    @Test
    public void failedUploadIsAFileException() throws Exception {
        attachLocalPicture("upload-test-2");
        local.server().stop();

        try {
            UploadWorkManager.Companion.getInstance(context, "upload-test-2").blockingGet();
            fail();
        } catch (RuntimeException e) {
            assertEquals(UploadWorkManager.FileException.class, e.getCause().getClass());
        }
    }
}
