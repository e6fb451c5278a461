package com.bradador.crewmanagement.document;

import android.text.format.Formatter;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form.DocumentRepository;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.network.DocumentUploader;
import com.bradador.crewmanagement.network.dto.FileUpload;
import com.bradador.crewmanagement.util.DocumentOpener;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;

import com.akaita.java.rxjava2debug.RxJava2Debug;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for document sections that list a form's documents and upload new files into it. Subclasses
 * decide which documents belong to the section and how a removal edits the form.
 */
public abstract class DocumentUploadPresenter<V extends DocumentUploadPresenter.DocumentUploadView> extends DocumentBasePresenter<V> {

    /** Disposables for the actively uploading documents. */
    protected List<Disposable> subscriptions;

    @Override
    protected void onFormLoaded(FormBundle formResponse) {
        // Returns before clearing when no view is attached, so a form that finishes loading after
        // detach changes nothing on screen.
        if (getView() == null) {
            return;
        }
        // The list is cleared before the incomplete check, so an incomplete form leaves the list
        // empty rather than showing old items.
        getView().clear();
        if (formResponse.isIncomplete()) {
            return;
        }
        List<Document> documents = getDocuments(formResponse.getForm());
        // A null or empty list from getDocuments leaves the cleared list empty.
        if (documents != null && !documents.isEmpty()) {
            for (Document document : documents) {
                String subtitle = FormUtils.formatFileSize(getView().getContext(), document);
                // Loaded documents are added with pending false, unlike files still being
                // uploaded.
                getView().addItem(document, document.getTitle(), subtitle, false);
            }
        }
    }

    /**
     * Returns the documents of this section from the application form.
     *
     * @param profile
     *     The application form to read.
     * @return the documents to show. It could be <code>null</code> if
     *     the document list does not exist.
     */
    protected abstract List<Document> getDocuments(ApplicationForm profile);

    /**
     * Returns the title of the toolbar
     */
    @Override
    protected String getToolbarTitle() {
        // Returns null when no view is attached, since the title comes from the view's resources.
        if (getView() == null) return null;
        return getView().getContext().getString(R.string.document_upload);
    }

    /**
     * Defines what to do when the primary action is triggered.
     */
    @Override
    protected void onPrimaryAction() {
        // While Schedulers.allDisposed reports a tracked upload as not disposed, the primary
        // action returns to the document list instead of closing the screen. A null or empty list
        // always closes it.
        if (subscriptions != null && !subscriptions.isEmpty()
            && !Schedulers.allDisposed(subscriptions)) {
            getView().showDocumentList();
            return;
        }
        getView().navigateBack();
    }

    /**
     * The argument is ignored; any emission cancels every tracked upload and closes the screen.
     */
    private void resetDocuments(Object document) {
        if (subscriptions != null) {
            // dispose the current uploads
            Schedulers.disposeAll(subscriptions);
            // Set to null rather than emptied, so uploadFile builds a fresh list on the next
            // upload and onPrimaryAction treats it as having no uploads.
            subscriptions = null;
        }
        getView().navigateBack();
    }

    /**
     * Uploads the specified file.
     */
    protected void uploadFile(Object token, String filePath) {
        // Without a view there is no context to describe the file, so the request is dropped.
        if (getView() == null) {
            return;
        }
        // create a pending document record
        Document pendingDocument = new Document();
        pendingDocument.setTitle(DocumentOpener.describeDocument(
            getView().getContext(), "", filePath));
        // The same form id is used by removeDocument and by the load in DocumentBasePresenter; all
        // three must match to refer to one form.
        pendingDocument.setFormId("abcd-full");
        pendingDocument.setLocalPath(filePath);

        // display the new document view
        refreshDocumentView(pendingDocument, true);

        // Created lazily here and reset to null by resetDocuments.
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }

        // upload the new file
        subscriptions.add(DocumentUploader.prepareFile(getView().getContext(),
            FileUpload.fromFilePath(getView().getContext(), filePath), filePath)
            .compose(Schedulers.singleDefault())
            .doOnSuccess(file -> {
                // The same pending document object is passed again with its new size, so the view
                // can update that item once the prepared file is known.
                pendingDocument.setFileSize(Formatter.formatShortFileSize(
                    getView().getContext(), file.length()));
                refreshDocumentView(pendingDocument, true);
            })
            .toObservable()
            .flatMap((Function<File, ObservableSource<Document>>) targetFile -> DocumentUploader.uploadDocument(
                getView().getContext(),
                "abcd-full",
                (String) token, FileUpload.fromFilePath(
                getView().getContext(), filePath), filePath, targetFile))
            .compose(Schedulers.observableDefault())
            .subscribe(document -> {
                // The document returned by the upload is shown with pending false.
                refreshDocumentView(document, false);
            }, error -> {
                Timber.e(RxJava2Debug.getEnhancedStackTrace(error));
                // On failure the pending item is hidden and a message shown; its disposable stays
                // in subscriptions.
                getView().hideDocument(pendingDocument);
                getView().showMessage(getView().getContext().getString(
                    R.string.document_upload_failed));
            }));
    }

    /**
     * Triggered when the user selects a document to remove from the application form.
     */

    protected void removeDocument(Object token) {
        if (getView() == null) return;
        ApplicationFormMapper formMapper = new ApplicationFormMapper(
                getView().getContext());
        // The token must be a Document; any other type throws ClassCastException here.
        final Document document = (Document) token;

        // create the form object
        Form.Builder formBuilder = new Form.Builder();
        // Same form id and type as the initial load, so the fetched profile is the one the list
        // came from.
        formBuilder.setFormId("abcd-full");
        formBuilder.setType("full_application");

        // fetch the original profile information to remove the specified document
        addDisposable(formMapper.fetchProfile(formBuilder.build())
            .compose(Schedulers.singleDefault())
            .flatMap((Function<FormBundle, SingleSource<ApplicationForm>>) resume ->
                resume.getMember().toApplicationForm(getView().getContext()))
            .compose(Schedulers.singleDefault())
            .flatMap((Function<ApplicationForm, SingleSource<ApplicationForm>>) result -> {
                // fillForm returns nothing, so the subclass must remove the document from result
                // itself before it is saved.
                fillForm(document, result);
                return Single.just(result);
            })
            .compose(Schedulers.singleDefault())
            .flatMap((Function<ApplicationForm, SingleSource<Singleton>>) formMapper::saveForm)
            .compose(Schedulers.singleDefault())
            .subscribe(saved -> {
                // The item is hidden only after the save succeeds; a failed fetch or save leaves
                // it in the list.
                getView().hideDocument(token);
            }, error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error))));

        // delete the document from the database
        DocumentRepository.create(getView().getContext())
            .flatMap((Function<DocumentRepository, SingleSource<Singleton>>) database -> Single.fromCallable(() -> {
                // The database delete is started separately from the form save, so the local
                // record can be removed even when the save fails.
                database.deleteDocuments("abcd-full", document.getRemotePath());
                return Singleton.INSTANCE;
            }))
            .compose(Schedulers.singleIo())
            .subscribe(deleted -> { }, error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error)));
    }

    /**
     * Removes the document from the application form.
     * @param form
     *     The application form.
     * @param document
     *     The document to delete.
     */
    protected abstract void fillForm(
        Document document, ApplicationForm form);

    /**
     * Adds or updates the document view on the list.
     * @param document
     *     The document view to add.
     * @param pending
     *     <code>true</code> while the document is still being uploaded
     */
    private void refreshDocumentView(Document document, boolean pending) {
        // The subtitle is the document's formatted file size.
        getView().addItem(document, document.getTitle(),
            FormUtils.formatFileSize(getView().getContext(), document), pending);
    }

    /**
     * Defines the structure of what the Views can do or deal with.
     */
    public interface DocumentUploadView extends DocumentBaseView {

        /**
         * Clears the list.
         */
        void clear();

        /**
         * Emits the documents to remove from the application form.
         */
        Flowable<Object> observeUploadRequests();

        /**
         * Emits when the uploads should be cancelled and the screen closed.
         */
        Flowable<Object> observeRemoveRequests();

        /**
         * Shows the list of documents.
         */
        void showDocumentList();

        /**
         * Emits the paths of selected files.
         */
        Flowable<String> observeFileNames();

        /**
         * Emits the documents to show.
         */
        Flowable<Object> observeDeleteRequests();

        /**
         * Removes the specified item.
         */
        void hideDocument(Object document);

        void showDocument(Object o);

        /**
         * Change the section heading.
         */
        void setSectionName(String sectionName);

        /**
         * Change the item name.
         */
        void setItemName(String itemName);
    }

    /**
     * Called to set up the objects used by the component.
     * @param view
     *     The view that is about to be attached to the component.
     */
    @Override
    public void attach(V view) {
        // File names start uploads with uploadTarget as read at emission time, upload requests
        // remove a document, delete requests show one, and remove requests reset the screen.
        super.attach(view);

        // update the item section titles
        view.setSectionName(getSectionName());
        view.setItemName(getItemName());

        // upload the newly selected file
        addDisposable(view.observeFileNames()
            .subscribe(name -> uploadFile(uploadTarget, name)));

        // remove the requested document
        addDisposable(view.observeUploadRequests()
            .subscribe(this::removeDocument));

        // show the requested document
        addDisposable(view.observeDeleteRequests()
            .subscribe(view::showDocument));

        addDisposable(view.observeRemoveRequests().subscribe(this::resetDocuments));
    }

    /**
     * Returns the name of the section to display.
     */
    protected abstract String getSectionName();

    /**
     * Returns the name of the item to display.
     */
    protected abstract String getItemName();

    /** The upload target passed along with every uploaded file. */
    protected Object uploadTarget;
}
