package com.bradador.crewmanagement.widget.document;

import android.app.Activity;
import android.view.View;

import com.esafirm.imagepicker.features.b_2;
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

  /**
   * Acts only when every permission is granted; denials are reported by the snackbar listener
   * composed alongside this one in checkUploadPermissions.
   */
  @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
    if (report.areAllPermissionsGranted()) {
      View view = View.inflate(section.getContext(), R.layout.dialog_document_upload, null);
      BottomSheetDialog dialog = new BottomSheetDialog(section.getContext());
      dialog.setContentView(view);
      view.findViewById(R.id.action_upload_photo).setOnClickListener(view1 -> {
        // Dismissed first so the sheet does not stay open behind the picker.
        dialog.dismiss();
        Activity activity = this.activity;
        // Without an activity the photo branch starts nothing.
        if (activity != null) {
          b_2 imagePicker = b_2.a(activity);
          imagePicker.c();
          imagePicker.a(com.esafirm.imagepicker.features.u.ALL);
          imagePicker.a(section.getContext().getString(R.string.dialog_choose_picture));
          imagePicker.a(true);
          imagePicker.b(true);
          // Photo uploads use the image request code; the file branch below uses
          // DOCUMENT_ATTACHMENT_PATH_CODE instead.
          imagePicker.a(DocumentSectionView.DOCUMENT_IMAGE_PATH_CODE);
        }
      });
      view.findViewById(R.id.action_upload_doc).setOnClickListener(view1 -> {
        dialog.dismiss();
        droidninja.filepicker.b_2 instance = droidninja.filepicker.b_2.a.a();
        instance.b(1);
        instance.a(R.style.AppTheme);
        instance.a(section.getContext().getString(R.string.document_upload));
        instance.a(false);
        instance.c(false);
        instance.b(false);
        instance.a(droidninja.filepicker.models.a.b_2.name);
        // Registers pdf, doc and docx as separate labelled file types.
        instance.a("PDF", new String[]{"pdf"});
        instance.a("DOC", new String[]{"doc"});
        instance.a("DOCX", new String[]{"docx"});
        instance.a(activity, DocumentSectionView.DOCUMENT_ATTACHMENT_PATH_CODE);
      });
      dialog.show();
    }
  }
}
