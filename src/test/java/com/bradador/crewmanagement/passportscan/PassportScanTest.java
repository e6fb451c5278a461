package com.bradador.crewmanagement.passportscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.Frames;
import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.widget.WelcomeView;
import com.bradador.crewmanagement.widget.scan.ScanCaptureView;
import com.bradador.crewmanagement.widget.scan.ScanInstructionView;
import com.bradador.crewmanagement.widget.scan.ScanResultView;
import com.bradador.crewmanagement.network.LocalServerRule;

import flow.Flow;
import flow.History;

import io.reactivex.processors.FlowableProcessor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Path A of the passport scan: the capture screen's photo is uploaded to the local server's
 * storage, its MRZ is read by getMrzPosition, and the result screen shows the values saved into
 * the full application. The local server reads the MRZ as text, which a camera frame under
 * Robolectric cannot carry, so the test hands the capture screen a still photo whose JPEG comment
 * holds the ICAO specimen's MRZ (nationality NOR, which no check digit covers), as its crop step would.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportScanTest {
    private static final String MRZ = "P<NORERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n"
            + "L898902C36NOR7408122F1204159ZE184226B<<<<<10\n";
    @Rule
    public final LocalServerRule local = new LocalServerRule();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ViewGroup content;

    @Test
    public void scannedPhotoEndsOnTheResultWithTheMrzData() throws Exception {
        shoot(MRZ);
        // The result screen shows "--" until it has read the saved passport back.
        Frames.until(() -> {
            View shown = content.getChildAt(content.getChildCount() - 1);
            return shown instanceof ScanResultView && !"--".equals(value(shown, R.id.field_nationality));
        });

        // The result replaced the capture screen: back leaves it for the instruction screen.
        History history = Flow.get(content).getHistory();
        assertEquals(Arrays.asList(ScanResultView.key, ScanInstructionView.key, WelcomeView.KEY),
                Arrays.asList(history.peek(0), history.peek(1), history.peek(2)));
        assertEquals(3, history.size());
        View result = content.getChildAt(content.getChildCount() - 1);
        assertEquals("Norwegian", value(result, R.id.field_nationality));
        assertEquals("L898902C3", value(result, R.id.field_passport_number));
        assertEquals(FormatUtils.formatDayMonthYear(FormatUtils.parseIsoDate("2012-04-15")),
                value(result, R.id.field_date_of_expiry));
        Flow.get(content).goBack();
        Frames.until(() -> !(Flow.get(content).getHistory().top() instanceof ScanResultView.Key));
        assertEquals(ScanInstructionView.key, Flow.get(content).getHistory().top());
    }

    @Test
    public void unreadablePhotoIsReportedAndOkGoesBack() throws Exception {
        shoot(MRZ.replace("1204159", "1204158")); // a wrong expiry check digit: the server finds no MRZ
        Frames.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_unknown),
                ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Frames.until(() -> !(Flow.get(content).getHistory().top() instanceof ScanCaptureView.Key));
        assertEquals(ScanInstructionView.key, Flow.get(content).getHistory().top());
    }

    @Test
    public void failedShotLetsTheUserShootAgain() throws Exception {
        ScanCaptureView capture = openCapture();
        View shootButton = capture.findViewById(R.id.action_shoot);
        shootButton.setEnabled(false); // as the tap on it does
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no bitmap from a broken image
        capture.onPreviewFrame(new byte[0], Camera.open()); // an empty frame
        Frames.until(shootButton::isEnabled);
        assertTrue(shootButton.isEnabled());
        controller.pause().stop().destroy();
    }

    /** Opens the capture screen from the instruction screen. */
    private ScanCaptureView openCapture() {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        content = activity.findViewById(R.id.content);
        Flow.get(content).set(ScanInstructionView.key);
        Flow.get(content).set(ScanCaptureView.key);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        return (ScanCaptureView) content.getChildAt(content.getChildCount() - 1);
    }

    /** Opens the capture screen and hands it a still photo, as its crop step would. */
    @SuppressWarnings("unchecked")
    private void shoot(String mrz) throws Exception {
        ScanCaptureView capture = openCapture();
        Field photos = ScanCaptureView.class.getDeclaredField("resultSubject");
        photos.setAccessible(true);
        ((FlowableProcessor<String>) photos.get(capture)).onNext(photoWith(mrz, activity.getCacheDir()));
    }


    private static String value(View screen, int row) {
        return ((TextView) screen.findViewById(row).findViewById(R.id.value)).getText().toString();
    }

    /** A JPEG (as the capture screen saves it) with the MRZ text in a comment segment after SOI. */
    private static String photoWith(String mrz, File dir) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(88, 62, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
        byte[] image = jpeg.toByteArray();
        byte[] comment = mrz.getBytes(Charset.forName("US-ASCII"));
        File photo = File.createTempFile("crop_", ".jpg", dir);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(image, 0, 2);
            out.write(new byte[] {(byte) 0xFF, (byte) 0xFE, 0, (byte) (comment.length + 2)});
            out.write(comment);
            out.write(image, 2, image.length - 2);
        }
        return photo.getPath();
    }
}
