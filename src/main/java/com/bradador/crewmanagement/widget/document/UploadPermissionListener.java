/*
 * Dexter listener that shows a bottom sheet offering a photo or a document as the upload source,
 * but only when every requested permission is granted. The photo option starts an image picker
 * with DOCUMENT_IMAGE_PATH_CODE. The document option starts a file picker with
 * DOCUMENT_ATTACHMENT_PATH_CODE, limited to a single PDF, DOC or DOCX file. Both pickers start
 * from the stored activity. If any permission is denied, this listener shows nothing.
 */
package com.bradador.crewmanagement.widget.document;

import android.app.Activity;
import android.view.View;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.bradador.crewmanagement.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

class UploadPermissionListener extends BaseMultiplePermissionsListener {
  final DocumentSectionView section;
  final Activity activity;

  UploadPermissionListener(DocumentSectionView section, Activity activity) {
    this.section = section;
    this.activity = activity;
  }

  @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
    if (report.areAllPermissionsGranted()) {
      View view = View.inflate(section.getContext(), R.layout.dialog_document_upload, null);
      BottomSheetDialog dialog = new BottomSheetDialog(section.getContext());
      dialog.setContentView(view);
      view.findViewById(R.id.action_upload_photo).setOnClickListener(view1 -> {
        dialog.dismiss();
        Activity activity = this.activity;
        if (activity != null) {
          ImagePicker imagePicker = ImagePicker.create(activity);
          // Configures the picker for a single image, with folder browsing and a camera option,
          // titled from the app's strings.
          imagePicker.single();
          imagePicker.returnMode(ReturnMode.ALL);
          imagePicker.toolbarImageTitle(section.getContext().getString(R.string.dialog_choose_picture));
          imagePicker.folderMode(true);
          imagePicker.showCamera(true);
          imagePicker.start(DocumentSectionView.DOCUMENT_IMAGE_PATH_CODE);
        }
      });
      view.findViewById(R.id.action_upload_doc).setOnClickListener(view1 -> {
        dialog.dismiss();
        droidninja.filepicker.FilePickerBuilder instance = droidninja.filepicker.FilePickerBuilder.Companion.getInstance();
        // Allows at most one file, sorted by name. Built-in document support is turned off, so
        // only the three extensions added below are offered.
        instance.setMaxCount(1);
        instance.setActivityTheme(R.style.AppTheme);
        instance.setActivityTitle(section.getContext().getString(R.string.document_upload));
        instance.enableDocSupport(false);
        instance.showFolderView(false);
        instance.enableSelectAll(false);
        instance.sortDocumentsBy(droidninja.filepicker.models.sort.SortingTypes.name);
        instance.addFileSupport("PDF", new String[]{"pdf"});
        instance.addFileSupport("DOC", new String[]{"doc"});
        instance.addFileSupport("DOCX", new String[]{"docx"});
        instance.pickFile(activity, DocumentSectionView.DOCUMENT_ATTACHMENT_PATH_CODE);
      });
      dialog.show();
    }
  }
}
