package com.bradador.crewmanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.widget.document.DocumentSectionView;
import com.bradador.crewmanagement.widget.form.ImageField;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;

import droidninja.filepicker.FilePickerBuilder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A picked image and a picked document reach the EventBus as local paths through
 * MainActivity.onActivityResult, under the request codes the profile photo (35647) and the
 * document upload (57950) use.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPickerTest {

    @Before
    public void pauseFrames() {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void pickedImageIsPostedAsProfilePhotoPath() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File photo = file("photo.jpg");

        ImagePicker.create(activity).single().returnMode(ReturnMode.ALL).start(35647);
        pick(activity, photo);

        assertEquals(photo.getAbsolutePath(), postedPath(ImageField.ImagePathEvent.class));
    }

    @Test
    public void pickedDocumentIsPostedAsUploadPath() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File document = file("contract.pdf");

        FilePickerBuilder.Companion.getInstance().setMaxCount(1).addFileSupport("PDF", new String[]{"pdf"})
                .pickFile(activity, DocumentSectionView.DOCUMENT_ATTACHMENT_PATH_CODE);
        pick(activity, document);

        assertEquals(document.getAbsolutePath(), postedPath(DocumentSectionView.UploadPathEvent.class));
    }

    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        file.createNewFile();
        return file;
    }

    /**
     * Runs the picker screen the activity started, answers the request it makes to Android with
     * the given file, and hands the picker's result back to the activity.
     */
    private static void pick(Activity activity, File chosen) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        Intent toPicker = shadow.getNextStartedActivityForResult().intent;
        Class<? extends Activity> pickerClass =
                Class.forName(toPicker.getComponent().getClassName()).asSubclass(Activity.class);
        Activity picker = Robolectric.buildActivity(pickerClass, toPicker).setup().get();

        ShadowActivity pickerShadow = shadowOf(picker);
        Intent toAndroid = pickerShadow.getNextStartedActivityForResult().intent;
        pickerShadow.receiveResult(toAndroid, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        shadow.receiveResult(toPicker, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
    }

    /** The path of the last event of this class on the EventBus (it replays the latest event). */
    private static <T> String postedPath(Class<T> eventClass) throws Exception {
        AtomicReference<T> posted = new AtomicReference<>();
        Consumer<T> consumer = posted::set;
        EventBus.getInstance().register(eventClass, consumer);
        EventBus.getInstance().unregister(eventClass, consumer);
        Field path = eventClass.getDeclaredField("path");
        path.setAccessible(true);
        return (String) path.get(posted.get());
    }
}
