package com.bradador.crewmanagement.ocr;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bradador.crewmanagement.R;
import com.mitavik.mobile.rtr.Engine;
import com.mitavik.mobile.rtr.Recognizer;

import java.io.IOException;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import timber.log.Timber;

/**
 * On-device passport scan: the camera preview goes to the Mitavik engine's MRZ recognizer, and a
 * stable result is posted as a ScanInstructionView.ScanResultEvent (see RecognizerCallback).
 * The engine comes only from Engine.create with the licence file below; when it can't be created
 * (licence refused, licence file or engine missing) an error is shown and the scanner closes.
 */
public class MrzScannerActivity extends AppCompatActivity {

    /** Asset name of the engine's licence file. The app ships none. */
    static final String LICENSE_FILE = "MitavikRtrSdk.license";
    /** Recognition profile: the engine's built-in MRZ patterns. */
    static final String MRZ_PROFILE = "MRZ";

    static final String ERROR_LICENSE = "Passport scanning is not licensed on this device.";
    static final String ERROR_ENGINE = "Passport scanning is not available on this device.";

    public static final class IntentBuilder {
        private final Context context;

        public IntentBuilder(Context context) {
            this.context = context;
        }

        public Intent build() {
            return new Intent(context, MrzScannerActivity.class);
        }
    }

    Camera camera;
    Recognizer frameProcessor;
    Button startButton;
    TextView statusText;
    SurfaceHolder surfaceHolder;
    boolean resultFound;
    boolean restartPending;
    boolean scanning;
    String scanMode = MRZ_PROFILE;
    final Subject<Boolean> scanSubject = PublishSubject.create();

    private Engine engine;
    private boolean focusing;
    private AlertDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusText = new TextView(this);
        root.addView(statusText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        startButton = new Button(this);
        startButton.setText("Starting...");
        startButton.setEnabled(false);
        root.addView(startButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        surfaceView.getHolder().addCallback(new SurfaceStateCallback(this));
        // A tap on the preview focuses once while no scan runs.
        surfaceView.setOnClickListener(v -> {
            if (camera != null && !scanning && !focusing) {
                focusing = true;
                camera.autoFocus(new AutoFocusListener(this));
            }
        });
        startButton.setOnClickListener(new StartClickListener(this));

        try {
            engine = Engine.create(getApplicationContext(), LICENSE_FILE);
        } catch (Engine.LicenseException e) {
            Timber.e(e);
            showError(ERROR_LICENSE);
        } catch (IOException e) {
            // The licence file can't be read.
            Timber.e(e);
            showError(ERROR_LICENSE);
        } catch (UnsatisfiedLinkError e) {
            Timber.e(e);
            showError(ERROR_ENGINE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Timber.e(e);
            showError(getString(R.string.scan_error_open_camera));
            return;
        }
        if (camera == null) {
            showError(getString(R.string.scan_error_open_camera));
            return;
        }
        camera.setDisplayOrientation(90);
        if (surfaceHolder != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        if (scanning) {
            scanning = false;
            frameProcessor.stop();
        }
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        focusing = false;
        super.onPause();
    }

    /**
     * Shows an error; dismissing it in any way closes the scanner.
     */
    void showError(String message) {
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        errorDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new ActivityDismissListener(this))
                .show();
    }

    /**
     * Starts the preview on the current surface; the start button is enabled once the camera has
     * focused (AutoFocusStartListener).
     */
    void startPreview() {
        if (camera == null || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            Timber.e(e);
            showError(getString(R.string.scan_error_open_camera));
            return;
        }
        camera.startPreview();
        startButton.setText("Starting...");
        startButton.setEnabled(false);
        focusing = true;
        camera.autoFocus(new AutoFocusStartListener(this));
    }

    /**
     * Start: the recognizer of the given profile gets the preview frames. While scanning, the same
     * button stops.
     */
    void onStartClicked(String mode) {
        if (scanning) {
            stopScanning();
            return;
        }
        if (engine == null || camera == null) {
            return;
        }
        if (frameProcessor == null) {
            frameProcessor = engine.createRecognizer(mode, new RecognizerCallback(this));
        }
        scanning = true;
        resultFound = false;
        statusText.setText("");
        startButton.setText("Stop");
        if (surfaceHolder != null) {
            surfaceHolder.setKeepScreenOn(true);
        }
        camera.setPreviewCallbackWithBuffer(new PreviewFrameListener(this));
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The recognizer asks for frames through RecognizerCallback.onData.
        frameProcessor.setRegion(size.width, size.height, 90, null);
        requestAutoFocus();
    }

    /**
     * Keeps the camera focusing while scanning; a request during a focus pass runs after it.
     */
    void requestAutoFocus() {
        if (camera == null || !scanning) {
            return;
        }
        if (focusing) {
            restartPending = true;
            return;
        }
        focusing = true;
        camera.autoFocus(new AutoFocusRestartListener(this));
    }

    void onFocusResult(boolean success, Camera camera) {
        focusing = false;
        Timber.d("autofocus %s", success ? "succeeded" : "failed");
    }

    /**
     * A stable result ends the scan; the scanner closes and the instruction screen takes the
     * result.
     */
    void onStableResult() {
        finish();
    }

    void stopScanning() {
        scanning = false;
        startButton.setEnabled(false);
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
        }
        new StopScannerTask(this).execute();
    }
}
