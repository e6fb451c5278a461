/*
 * Image picker field whose value is a local file path, with an optional url for a remote image
 * that is shown while no local file is set. Tapping the image asks for camera and storage
 * permissions and, once they are granted, opens the image picker. A chosen path arrives as an
 * ImagePathEvent on the EventBus while the view is attached. It becomes the value, hides any
 * warning and is published on valueChanges. With neither a path nor a url, the default avatar is
 * shown.
 */
package com.bradador.crewmanagement.widget.form;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.UrlFieldPresenter;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.io.File;
import io.reactivex.Flowable;

public class ImageField extends BaseContainerView implements UrlFieldPresenter.UrlFieldView {

    private SimpleDraweeView imageView;
    private TextView warningView;
    /**
     * Remote image address, displayed only while value is null.
     */
    private String url;
    /**
     * Local file path; it takes precedence over url for what the image view shows.
     */
    private String value;

    public static final class ImagePathEvent {

        public ImagePathEvent(String path) {
            this.path = path;
        }

        final String path;

    }

    private final FlowableProcessor<Maybe<String>> valueChanges = PublishProcessor.create();

    /**
     * The view is updated first, and the change is published afterwards.
     */
    private final Consumer<ImagePathEvent> valueListener = event -> {
        setValue(event.path);
        valueChanges.onNext(Maybe.of(event.path));
    };

    public ImageField(Context context) {
        super(context);
        initView();
    }

    /**
     * hideError hides the warning here, so a new value clears any shown error.
     */
    private void resetWarning() {
        hideError();
    }

    private void pickImage() {
        // Without an activity nothing happens, because both the permission request and the
        // snackbar need one.
        Activity activity = getActivity();
        if (activity != null) {
            // Both listeners receive the report. The picker listener starts picking when all
            // permissions are granted. The snackbar, anchored to the activity's content view,
            // appears when any permission is denied, offers a settings button and recolours its
            // text once shown.
            CompositeMultiplePermissionsListener multiplePermissionsListener = new CompositeMultiplePermissionsListener(
                    new ImagePickerPermissionListener(this, activity),
                    SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(activity.findViewById(android.R.id.content), getContext().getString(R.string.dialog_choose_picture_error))
                            .withOpenSettingsButton(getContext().getString(R.string.action_settings))
                            .withCallback(new SnackbarTextColorCallback(this, activity))
                            .build());
            // Dexter asks for CAMERA and WRITE_EXTERNAL_STORAGE together and reports the combined
            // result to the composite listener.
            Dexter.withActivity(activity)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(multiplePermissionsListener)
                    .check();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_image, this, false);
        imageView = view.findViewById(R.id.image);
        warningView = view.findViewById(R.id.warning);
        imageView.setOnClickListener(v -> pickImage());
        addView(view);
    }

    @Override
    public Flowable<Maybe<String>> observeValueChanges() {
        return valueChanges;
    }

    @Override
    public void hideError() { warningView.setVisibility(GONE); }

    @Override
    public void setPlaceholder(String placeholder) {
    }

    @Override
    public void setTitle(CharSequence title) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getInstance().register(ImagePathEvent.class, valueListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getInstance().unregister(ImagePathEvent.class, valueListener);
    }

    @Override
    public void setError(String error) {
        warningView.setText(error);
        warningView.setVisibility(VISIBLE);
    }

    @Override
    public void setUrl(String url) {
        // Stores the url but changes the image only while no local value is set. A null url with
        // no value falls back to the default avatar.
        this.url = url;
        if (url == null) {
            if (value == null) {
                imageView.setImageResource(R.drawable.ic_avatar_default);
            }
        } else if (value == null) {
            imageView.setImageURI(Uri.parse(url));
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        // A non-null value is read as a file path and shown through a file Uri. Clearing the value
        // shows the default avatar only when there is no url; with a url, the current image is
        // left as it is. Every call ends by hiding the warning.
        this.value = value;
        if (value == null) {
            if (url == null) {
                imageView.setImageResource(R.drawable.ic_avatar_default);
            }
        } else {
            File file = new File(value);
            imageView.setImageURI(Uri.fromFile(file));
        }
        resetWarning();
    }
}
