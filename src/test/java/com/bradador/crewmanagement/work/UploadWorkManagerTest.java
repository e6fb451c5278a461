/*
 * Runs against a local HTTP server from LocalServerRule. Each test first attaches a generated PNG
 * to a form through DocumentUploader, then drives UploadWorkManager. The first test prepares the
 * form, reads the stored URL back through ApplicationFormRepository, and downloads the image to
 * check its size and colour. The second stops the server first and expects the failure to surface
 * with FileException as its cause.
 */
package com.bradador.crewmanagement.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.network.DocumentUploader;
import com.bradador.crewmanagement.network.LocalServerRule;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Before a quick application is sent, its profile picture, so far only attached locally (as
 * quick step 2 does), is uploaded and its remote path written into the form.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadWorkManagerTest {
    @Rule
    public final LocalServerRule local = new LocalServerRule();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    /** A picked picture: a PNG, 120 x 80, red. */
    private void attachLocalPicture(String formId) throws Exception {
        File picture = File.createTempFile("picture", ".png");
        // An ARGB_8888 bitmap of 120 x 80, filled with pure red, so every pixel is 0xFFFF0000.
        Bitmap red = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // blockingGet waits for the attach to finish, so the form holds the local picture before
        // any upload runs.
        DocumentUploader.attachDocumentToForm(context, formId, "personalDetails_profilePicture",
                picture.getPath(), "personalDetails_profilePicture", picture).blockingGet();
    }

    @Test
    public void localProfilePictureIsUploadedAsJpegAndItsUrlStored() throws Exception {
        attachLocalPicture("upload-test-1");

        // blockingGet makes the test wait until prepare has finished, before the form is read.
        UploadWorkManager.Companion.prepare(context, "upload-test-1").blockingGet();

        ApplicationForm form = ApplicationFormRepository.open(context).blockingGet()
                .getFormById("upload-test-1").blockingGet().get();
        String url = form.getPersonalDetails().getProfilePictureUrl();
        // The URL doubles as the assertion message, so a failure shows what was stored.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/storage/uploads/"));
        // Fresco decoded the picture and DocumentUploader stored it as a JPEG of the same picture.
        BufferedImage stored = ImageIO.read(new URL(url));
        assertEquals(120, stored.getWidth());
        assertEquals(80, stored.getHeight());
        // JPEG is lossy, so the centre pixel (60, 40) is checked within a band: its 24-bit colour
        // must exceed 0xF00000 and its green-blue part must stay below 0x1010. Pure red 0xFF0000
        // passes with 0xFF0000 and 0x0000.
        assertTrue(Integer.toHexString(stored.getRGB(60, 40)), (stored.getRGB(60, 40) & 0xFFFFFF) > 0xF00000
                && (stored.getRGB(60, 40) & 0xFFFF) < 0x1010);
    }

    @Test
    public void failedUploadIsAFileException() throws Exception {
        attachLocalPicture("upload-test-2");
        // The server is stopped before the call, so the upload cannot reach it.
        local.server().stop();

        try {
            UploadWorkManager.Companion.getInstance(context, "upload-test-2").blockingGet();
            fail();
        } catch (RuntimeException e) {
            // The error arrives wrapped in a RuntimeException, and getClass equality requires the
            // cause to be exactly FileException, not a subclass.
            assertEquals(UploadWorkManager.FileException.class, e.getCause().getClass());
        }
    }
}
