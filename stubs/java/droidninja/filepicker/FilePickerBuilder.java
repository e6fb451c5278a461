// Stand-in for droidninja.filepicker.FilePickerBuilder of the droidninja FilePicker (a Kotlin
// library, not served here; Java reaches its builder through FilePickerBuilder.Companion).
// pickFile(activity, requestCode) asks Android for one document of the types added with
// addFileSupport, through the screen-less FilePickerActivity; the result carries the picked local
// path under SELECTED_DOCS. Android's own document picker shows the choice, so the count, theme,
// title, folder, select-all, built-in document types and sorting settings are taken and not used.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import droidninja.filepicker.models.sort.SortingTypes;

import java.util.ArrayList;
import java.util.List;

public class FilePickerBuilder {

    public static final Companion Companion = new Companion();

    private final List<String> mimeTypes = new ArrayList<>();

    public static final class Companion {

        private Companion() {
        }

        public FilePickerBuilder getInstance() {
            return new FilePickerBuilder();
        }
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        return this;
    }

    public FilePickerBuilder enableDocSupport(boolean status) {
        return this;
    }

    public FilePickerBuilder enableSelectAll(boolean status) {
        return this;
    }

    public FilePickerBuilder showFolderView(boolean status) {
        return this;
    }

    public FilePickerBuilder sortDocumentsBy(SortingTypes type) {
        return this;
    }

    /** Allows files with these extensions (e.g. "pdf"); title names the type in the real picker. */
    public FilePickerBuilder addFileSupport(String title, String[] extensions) {
        for (String extension : extensions) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null && !mimeTypes.contains(mimeType)) {
                mimeTypes.add(mimeType);
            }
        }
        return this;
    }

    public void pickFile(Activity context, int requestCode) {
        Intent intent = new Intent(context, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        context.startActivityForResult(intent, requestCode);
    }
}
