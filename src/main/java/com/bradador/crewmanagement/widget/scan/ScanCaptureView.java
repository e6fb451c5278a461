/*
 * Shows a live camera preview inside an overlay sized from the screen width, and turns one preview
 * frame into a cropped JPEG file whose path it publishes. The SurfaceHolder callbacks own the
 * camera: surfaceCreated opens it, surfaceChanged starts the preview and surfaceDestroyed releases
 * it. A tap on the shoot button asks for a single frame. onPreviewFrame saves that frame as a
 * temporary JPEG, then cropAndSaveImage rotates and crops it and emits the new path on
 * resultSubject, which observeImagePath exposes. A failure in either step re-enables the button
 * and shows an error toast.
 */
package com.bradador.crewmanagement.widget.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Parcelable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.passportscan.PassportScanPresenter;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.FormView;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import flow.Direction;
import io.reactivex.Flowable;
import timber.log.Timber;

public class ScanCaptureView extends FormView implements SurfaceHolder.Callback, Camera.PreviewCallback,
        PassportScanPresenter.PassportScanScreen {

  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_ScanCaptureView_Key();
    }
  }

  public static final ScanCaptureView.Key key = ScanCaptureView.Key.create();

  private SurfaceView surfaceView;
  /**
   * Non-null only between a successful open in surfaceCreated and surfaceDestroyed, and every use
   * of the field checks for null first.
   */
  private Camera camera;

  /**
   * Publishes cropped image paths. As a PublishProcessor it keeps nothing, so a path emitted while
   * nobody subscribes is lost.
   */
  private final FlowableProcessor<String> resultSubject = PublishProcessor.create();

  public ScanCaptureView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    super.initView();

    // The overlay width is the screen width minus twice the space32 margin, and its height is
    // 0.704 of that. For example, a 1080 px screen with an 84 px margin gives 912 by 642.
    int inset = (int) (getContext().getResources().getDisplayMetrics().widthPixels -
            getContext().getResources().getDimensionPixelSize(R.dimen.space32) * 2.0);

    View overlay = findViewById(R.id.overlay);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)overlay.getLayoutParams();
    params.width = inset;
    params.height = (int)(inset * 0.704);
    overlay.setLayoutParams(params);

    surfaceView = (SurfaceView)findViewById(R.id.surfaceView);
    surfaceView.getHolder().addCallback(this);

    View actionShoot = findViewById(R.id.action_shoot);
    actionShoot.setOnClickListener(v -> {
      if(camera != null) {
        // The button stays disabled so extra taps can't queue another capture. onAttachedToWindow,
        // or a failed capture, enables it again.
        v.setEnabled(false);
        // Hands only the next preview frame to onPreviewFrame; later frames are not delivered
        // unless the button is tapped again.
        camera.setOneShotPreviewCallback(this);
      }
    });
  }

  @Override
  public void onNextClicked() {
    Flow.get(this).replaceTop(ScanResultView.key, Direction.REPLACE);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    View actionShoot = findViewById(R.id.action_shoot);
    actionShoot.setEnabled(true);
  }

  @Override
  public void onPreviewFrame(final byte[] data, final Camera camera) {
    // The frame arrives as NV21 bytes at the preview size. It is compressed whole to JPEG at
    // quality 85 and written to a scan_ temp file in the cache directory. The size is read from
    // the camera argument, not from the field.
    Single.create((SingleOnSubscribe<String>)emitter -> {
              ByteArrayOutputStream outStream = new ByteArrayOutputStream();
              YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21,
                      camera.getParameters().getPreviewSize().width,
                      camera.getParameters().getPreviewSize().height, null);
              yuvImage.compressToJpeg(new Rect(0, 0,
                      camera.getParameters().getPreviewSize().width,
                      camera.getParameters().getPreviewSize().height), 85, outStream);
              FileOutputStream fos = null;
              try {
                File file = File.createTempFile("scan_", ".jpg", getContext().getCacheDir());
                fos = new FileOutputStream(file.getAbsolutePath());
                fos.write(outStream.toByteArray());
                // The isDisposed checks skip delivery once the subscriber has gone. A write
                // failure goes to onError, whose handler re-enables the shoot button.
                if (!emitter.isDisposed()) emitter.onSuccess(file.getAbsolutePath());
              } catch (IOException e) {
                if (!emitter.isDisposed()) emitter.onError(e);
              } finally {
                // fos stays null if createTempFile or the stream constructor threw, so close runs
                // only on an opened stream. A close failure is only logged.
                if(fos != null) {
                  try {
                    fos.close();
                  } catch (IOException e3) {
                    Timber.e(e3);
                  }
                }
              }
            }
    ).compose(Schedulers.singleDefault())
    .subscribe(imagePath -> {
              cropAndSaveImage(imagePath);
            }, err -> {
              Timber.e(err);
              findViewById(R.id.action_shoot).setEnabled(true);
              Toast.makeText(getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
            });
  }

  private void cropAndSaveImage(final String imagePath) {
    Single.create((SingleOnSubscribe<String>)emitter -> {
              // The scan_ file is deleted right after decoding, so it exists only between the two
              // steps.
              Bitmap original = BitmapFactory.decodeFile(imagePath);
              new File(imagePath).delete();
              // A landscape frame, such as 1280 by 720, is rotated 90 degrees to 720 by 1280, the
              // same turn that setDisplayOrientation(90) gives the preview. Portrait or square
              // frames are kept as they are.
              if (original.getWidth() > original.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.preRotate(90);
                Bitmap oriented = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
                original.recycle();
                original = oriented;
              }

              // Crop a centred band with the same aspect ratio as the overlay
              int h = (int) (original.getWidth() * 0.704);
              // For 720 by 1280: h = 720 * 0.704 = 506 and top = (1280 - 506) / 2 = 387, which
              // gives a 720 by 506 crop starting at row 387.
              Bitmap cropped = Bitmap.createBitmap(original, 0, (int) ((original.getHeight() - h) / 2.0), original.getWidth(), h);
              original.recycle();

              ByteArrayOutputStream outStream = new ByteArrayOutputStream();
              FileOutputStream fos = null;
              try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 85, outStream);
                File file = File.createTempFile("crop_", ".jpg", getContext().getCacheDir());
                fos = new FileOutputStream(file.getAbsolutePath());
                fos.write(outStream.toByteArray());
                if (!emitter.isDisposed()) emitter.onSuccess(file.getAbsolutePath());
              } catch (IOException e) {
                if (!emitter.isDisposed()) emitter.onError(e);
              } finally {
                if(fos != null) {
                  try {
                    fos.close();
                  } catch (IOException e3) {
                    Timber.e(e3);
                  }
                }
              }
            }
    ).compose(Schedulers.singleDefault())
    .subscribe((Consumer<String>) resultSubject::onNext, err -> {
      Timber.e(err);
      findViewById(R.id.action_shoot).setEnabled(true);
      Toast.makeText(getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
    });
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    if(camera != null) {
      camera.startPreview();
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // Opens the first back-facing camera only if none is held. On failure a message is shown whose
    // action navigates back, and camera stays null, so the steps below are skipped.
    if(camera == null) {
      try {
        camera = Camera.open();
      } catch (RuntimeException re) {
        showMessageWithAction(getResources().getString(R.string.scan_error_open_camera), () -> navigateBack());
      }
    }

    if(camera != null) {
      camera.setDisplayOrientation(90);
      try {
        camera.setPreviewDisplay(surfaceView.getHolder());
      } catch (IOException e) {
        Timber.e(e);
      }
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Clears the field after releasing the camera, so the next surfaceCreated opens it again and
    // the shoot button does nothing in the meantime.
    if(camera != null) {
      camera.stopPreview();
      camera.release();
      camera = null;
    }
  }

  @Override
  public Flowable<String> observeImagePath() {
    return this.resultSubject;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_scan_capture;
  }
}
