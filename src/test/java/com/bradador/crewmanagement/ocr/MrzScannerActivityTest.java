/*
 * Runs MrzScannerActivity with the OCR SDK package instrumented and its native DataArray and
 * License calls shadowed, so the licence check always refuses. Without the licence asset, the
 * activity must show the licence error and never run the check. With the asset present, the check
 * runs once and no engine is created. The camera stays open while the error dialog shows, and
 * dismissing the dialog finishes the activity; the camera is released only when the activity is
 * destroyed.
 */
package com.bradador.crewmanagement.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The on-device scanner under the engine stand-in, which refuses every licence (ShadowLicense).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.mitavik.mobile",
        shadows = {ShadowDataArray.class, ShadowLicense.class})
public class MrzScannerActivityTest {

    /**
     * Adds an asset package holding a neutral placeholder (not a key) under the licence file name.
     */
    private static void addLicenseFilePlaceholder() throws Exception {
        // A zip file laid out like a package, with one entry under assets/, can be added as an
        // extra asset path, so the activity finds a file under LICENSE_FILE.
        File apk = File.createTempFile("license-placeholder", ".zip");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/" + MrzScannerActivity.LICENSE_FILE));
            zip.write("placeholder, not a licence".getBytes("UTF-8"));
            zip.closeEntry();
        }
        // addAssetPath is not public, so it is called by reflection on the application's
        // AssetManager.
        ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getApplication().getAssets(), "addAssetPath",
                ClassParameter.from(String.class, apk.getAbsolutePath()));
    }

    @Before
    public void resetLicenceChecks() {
        // The counter is static, so each test resets it to count only its own checks.
        ShadowLicense.checks = 0;
    }

    @Test
    public void withoutLicenceFileShowsErrorBeforeAnyCheck() {
        Robolectric.buildActivity(MrzScannerActivity.class).setup();

        // Zero checks: without the asset file the activity reports the error before reaching the
        // native licence call.
        assertEquals(0, ShadowLicense.checks);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(MrzScannerActivity.ERROR_LICENSE, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void refusedLicenceShowsErrorAndClosesScanner() throws Exception {
        addLicenseFilePlaceholder();
        ActivityController<MrzScannerActivity> controller = Robolectric.buildActivity(MrzScannerActivity.class).setup();
        MrzScannerActivity activity = controller.get();
        Camera camera = activity.camera;

        assertEquals(1, ShadowLicense.checks);
        // After a refused licence, Engine.getInstance() stays null.
        assertNull(com.mitavik.mobile.ocr4.Engine.getInstance());
        // The camera opened by the activity must survive while the error dialog is on screen.
        assertFalse(shadowOf(camera).isReleased());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(MrzScannerActivity.ERROR_LICENSE, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.dismiss();
        // The dialog's dismissal is handled through the main looper, so the looper is run before
        // the test checks that the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Only the full pause, stop and destroy sequence releases the camera.
        assertTrue(shadowOf(camera).isReleased());
    }
}
