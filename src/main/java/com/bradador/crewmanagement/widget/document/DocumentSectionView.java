/*
 * Detail screen for one document section. It lists documents as rows showing name, size and a
 * progress view, and it exposes view, delete, cancel and file-path events as the
 * DocumentUploadView streams. Tapping add requests camera and storage permissions through Dexter,
 * and UploadPermissionListener then offers a photo or a file picker. While the view is attached, a
 * path posted as an UploadPathEvent on the EventBus is forwarded through pathSubject. hideDocument
 * and clear keep rowViews and the container in step.
 */
package com.bradador.crewmanagement.widget.document;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.document.DocumentUploadPresenter;
import com.bradador.crewmanagement.util.DocumentOpener;
import com.bradador.crewmanagement.util.EventBus;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.Flowable;
import timber.log.Timber;

public abstract class DocumentSectionView extends DocumentListBaseView
    implements DocumentUploadPresenter.DocumentUploadView {
  protected TextView sectionNameView;
  protected TextView itemNameView;
  protected View sectionDocumentsView;
  /**
   * These PublishProcessors keep no history, so an item emitted while nothing subscribes is lost.
   */
  protected final FlowableProcessor<String> pathSubject = PublishProcessor.create();
  protected final FlowableProcessor<Object> deleteSubject = PublishProcessor.create();
  protected final FlowableProcessor<Object> viewSubject = PublishProcessor.create();
  protected final FlowableProcessor<Object> cancelSubject = PublishProcessor.create();

  protected DocumentSectionView(Context context) {
    super(context);
  }

  // Forwards a picked file path once, then clears it so it is not delivered again.
  private final Consumer<UploadPathEvent> pathResultHandler = event -> {
    // A null path is skipped. This covers a new event that carried none and an event that a
    // handler has already consumed.
    if (event.path != null) {
      pathSubject.onNext(event.path);
      event.setPath(null);
    }
  };

  @Override public Flowable<Object> observeRemoveRequests() {
    return cancelSubject;
  }

  @Override public Flowable<String> observeFileNames() {
    return pathSubject;
  }

  @Override public void showDocumentList() {
    // Only the Yes button emits, pushing Boolean.TRUE into cancelSubject. Choosing No or
    // dismissing the dialog emits nothing.
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(R.string.document_cancel_uploads_title);
    builder.setMessage(R.string.document_cancel_uploads_confirmation);
    builder.setNegativeButton(R.string.label_no, null);
    builder.setPositiveButton(R.string.label_yes,
        (dialog, which) -> cancelSubject.onNext(Boolean.TRUE));
    builder.show();
  }

  @Override public void showDocument(Object item) {
    // Items that are not Document instances are ignored. A Document is logged at verbose level and
    // then passed to DocumentOpener.
    if (item instanceof Document) {
      Timber.v(item.toString());
      DocumentOpener.openDocument(this, (Document) item);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.view_document_details;
  }

  @Override protected void initView() {
    super.initView();
    sectionNameView = findViewById(R.id.sectionName);
    itemNameView = findViewById(R.id.itemName);
    sectionDocumentsView = findViewById(R.id.section_documents);
    findViewById(R.id.action_add).setOnClickListener(v -> checkUploadPermissions());
  }

  @Override public Flowable<Object> observeUploadRequests() {
    return deleteSubject;
  }

  @Override public void hideDocument(Object item) {
    // Unknown items are ignored. When the last row goes, the whole documents section is hidden:
    // removing the only row leaves 0 children, so the section becomes GONE.
    if (rowViews.containsKey(item)) {
      itemContainer.removeView(rowViews.remove(item));
      if (1 > itemContainer.getChildCount()) {
        sectionDocumentsView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The map and the container are cleared together because addItem uses rowViews to decide whether
   * to add a view.
   */
  @Override public void clear() {
    rowViews.clear();
    itemContainer.removeAllViews();
    sectionDocumentsView.setVisibility(GONE);
  }

  @Override protected int getRowLayoutId() {
    return R.layout.widget_row_list_document;
  }

  /**
   * When needAttention is true, the row's progress view is shown and its clicks are swallowed.
   * Only rows with needAttention false reach rowClickSubject.
   */
  @Override public void addItem(Object item, String name, CharSequence size, boolean needAttention) {
    View view;
    if (rowViews.containsKey(item)) {
      view = rowViews.get(item);
    } else {
      view = LayoutInflater.from(getContext()).inflate(getRowLayoutId(), itemContainer, false);
    }
    view.setOnClickListener(v -> {
      if (!needAttention) {
        rowClickSubject.onNext(item);
      }
    });
    ((TextView) view.findViewById(R.id.name)).setText(
        TextUtils.isEmpty(name) ? "Document" : name);
    ((TextView) view.findViewById(R.id.size)).setText(size);
    view.findViewById(R.id.progress).setVisibility(needAttention ? View.VISIBLE : View.GONE);
    // Adding any row makes the section visible again after clear or hideDocument hid it.
    sectionDocumentsView.setVisibility(View.VISIBLE);
    // A new item is appended once. A repeated call only refreshes the stored row's texts and
    // listener.
    if (!rowViews.containsKey(item)) {
      rowViews.put(item, view);
      itemContainer.addView(view);
    }
  }

  /**
   * Opens a bottom sheet with two actions, and each action dismisses the sheet first. View sends
   * the item to viewSubject straight away, while delete sends it to deleteSubject only after a
   * second Yes confirmation.
   */
  @Override public void showItem(Object item) {
    View view = View.inflate(getContext(), R.layout.dialog_document_edit, null);
    BottomSheetDialog dialog = new BottomSheetDialog(getContext());
    dialog.setContentView(view);
    view.findViewById(R.id.action_view).setOnClickListener(view1 -> {
      dialog.dismiss();
      viewSubject.onNext(item);
    });
    view.findViewById(R.id.action_delete).setOnClickListener(view1 -> {
      dialog.dismiss();
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
      builder.setTitle(R.string.document_delete_title);
      builder.setMessage(R.string.document_delete_confirmation);
      builder.setNegativeButton(R.string.label_no, null);
      builder.setPositiveButton(R.string.label_yes, (dialog2, which) -> deleteSubject.onNext(item));
      builder.show();
    });
    dialog.show();
  }

  @Override public Flowable<Object> observeDeleteRequests() {
    return viewSubject;
  }

  @Override public void setSectionName(String sectionName) {
    sectionNameView.setText(sectionName);
  }

  @Override public void setItemName(String name) {
    itemNameView.setText(name);
  }

  /**
   * This override does nothing, so this screen never touches the count text that the base class
   * would set.
   */
  @Override public void setCount(long count) {
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The handler is registered on attach and unregistered on detach, so it receives paths only
    // while the view is in a window.
    EventBus.getInstance().register(UploadPathEvent.class, pathResultHandler);
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getInstance().unregister(UploadPathEvent.class, pathResultHandler);
  }

  private void checkUploadPermissions() {
    // When getActivity returns null, no permission request is made.
    Activity activity = getActivity();
    if (activity != null) {
      // The composite listener passes the result to both listeners. UploadPermissionListener opens
      // the picker sheet once every permission is granted, and the snackbar reports a denial with
      // a settings button, with UploadSnackbarCallback recolouring its text.
      Dexter.withActivity(activity)
          .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .withListener(new CompositeMultiplePermissionsListener(
              new UploadPermissionListener(DocumentSectionView.this, activity),
              SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(
                  activity.findViewById(android.R.id.content),
                  getContext().getString(R.string.dialog_upload_document_error))
                  .withOpenSettingsButton(getContext().getString(R.string.action_settings))
                  .withCallback(new UploadSnackbarCallback(DocumentSectionView.this, activity))
                  .build()))
          .check();
    }
  }

  /**
   * Request codes that UploadPermissionListener passes to the image picker and to the file picker,
   * respectively.
   */
  public static final int DOCUMENT_IMAGE_PATH_CODE = 33333;
  public static final int DOCUMENT_ATTACHMENT_PATH_CODE = 57950;

  /**
   * Mutable holder for a picked path. pathResultHandler reads the private field directly and sets
   * it to null after forwarding it.
   */
  public static final class UploadPathEvent {
    private String path;

    public UploadPathEvent(String path) {
      this.path = path;
    }

    public void setPath(String path) {
      this.path = path;
    }
  }
}
