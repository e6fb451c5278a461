package com.bradador.crewmanagement.work;

import android.content.Context;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form.DocumentRepository;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.StringField;
import com.bradador.crewmanagement.network.DocumentUploader;
import com.bradador.crewmanagement.network.dto.FileUpload;
import com.bradador.crewmanagement.network.dto.StorageLinks;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Single;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Runs before an application is sent: every document of the form that exists only on the phone
 * (its remote path is not an http(s) URL, e.g. the profile picture picked in the quick
 * application) is uploaded through DocumentUploader, its remote path is written to the stored
 * documents, and the form is saved again so its fields carry the remote paths.
 */
public final class UploadWorkManager {

    /** Files made for the last uploads (compressed images), deleted by onSuccess. */
    private static final List<File> preparedFiles = new ArrayList<>();

    private final Context context;
    private final String formId;

    private UploadWorkManager(Context context, String formId) {
        this.context = context.getApplicationContext();
        this.formId = formId;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Uploads the local documents of the form and completes when the form holds their remote
         * paths; fails with FileException when a file cannot be uploaded.
         */
        public static Single<Singleton> getInstance(Context context, String formId) {
            return new UploadWorkManager(context, formId).uploadLocalDocuments();
        }

        /**
         * Same work as getInstance, for callers that prepare the form before sending it.
         */
        public static Single<Singleton> prepare(Context context, String formId) {
            return getInstance(context, formId);
        }

        /**
         * Called once the application was sent: the files made for the uploads are not needed any
         * more.
         */
        public static void onSuccess() {
            synchronized (preparedFiles) {
                for (File file : preparedFiles) {
                    if (!file.delete()) {
                        Timber.w("could not delete %s", file);
                    }
                }
                preparedFiles.clear();
            }
        }
    }

    /**
     * An upload of one of the form's files failed; the cause, if any, is the underlying error.
     */
    public static class FileException extends Exception {
        public FileException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private Single<Singleton> uploadLocalDocuments() {
        final ApplicationFormMapper mapper = new ApplicationFormMapper(context);
        return mapper.fetchProfile(new Form.Builder().setFormId(formId).build())
                .map(bundle -> findLocalDocuments(bundle.getMember()))
                .flatMap(pending -> pending.isEmpty()
                        ? Single.just(Singleton.INSTANCE)
                        : DocumentRepository.create(context)
                                .map(repository -> uploadDocuments(repository, pending))
                                .flatMap(uploaded -> writeRemotePathsIntoForm(mapper)));
    }

    /**
     * The form's document fields hold a document's local path as value and its remote path as
     * default. Returns local path to remote path for the documents not uploaded yet.
     */
    private static Map<String, String> findLocalDocuments(Form form) {
        Map<String, String> pending = new LinkedHashMap<>();
        for (Field2 field : form) {
            if (field instanceof StringField) {
                String localPath = ((StringField) field).getValue();
                String remotePath = ((StringField) field).getDefaultValue();
                if (localPath != null && !localPath.isEmpty() && !isRemote(localPath)
                        && !isRemote(remotePath) && !pending.containsKey(localPath)) {
                    pending.put(localPath, remotePath);
                }
            }
        }
        return pending;
    }

    /**
     * Uploads each local path once and stores the remote path on every document row of the form
     * that still has the old one.
     */
    private Singleton uploadDocuments(DocumentRepository repository, Map<String, String> pending)
            throws FileException {
        Realm realm = repository.getRealm();
        for (Map.Entry<String, String> entry : pending.entrySet()) {
            Document uploaded = upload(entry.getKey());
            realm.beginTransaction();
            Document row;
            while ((row = findRow(realm, entry.getKey(), entry.getValue())) != null) {
                row.setRemotePath(uploaded.getRemotePath());
                row.setFileSize(uploaded.getFileSize());
            }
            realm.commitTransaction();
        }
        return Singleton.INSTANCE;
    }

    private Document findRow(Realm realm, String localPath, String remotePath) {
        RealmQuery<Document> query = realm.where(Document.class)
                .equalTo("formId", formId)
                .and()
                .equalTo("localPath", localPath)
                .and();
        return (remotePath == null ? query.isNull("remotePath") : query.equalTo("remotePath", remotePath))
                .findFirst();
    }

    private Document upload(String localPath) throws FileException {
        try {
            FileUpload request = FileUpload.fromFilePath(context, localPath);
            File file = DocumentUploader.prepareFile(context, request, localPath).blockingGet();
            if (!file.getPath().equals(localPath)) {
                synchronized (preparedFiles) {
                    preparedFiles.add(file);
                }
            }
            StorageLinks links = DocumentUploader.uploadToPresignedUrl(request, file);
            if (links == null || links.getUploadUrl() == null) {
                throw new FileException("upload of " + localPath + " was refused", null);
            }
            return DocumentUploader.createDocument(context, formId, localPath, links.getUploadUrl(), file);
        } catch (FileException e) {
            throw e;
        } catch (Exception e) {
            throw new FileException("upload of " + localPath + " failed", e);
        }
    }

    /**
     * Reads the form and saves it again: the save looks each document up by its local path, so
     * the form's document fields (and the profile picture URL) take the new remote paths.
     */
    private Single<Singleton> writeRemotePathsIntoForm(ApplicationFormMapper mapper) {
        return mapper.fetchProfile(new Form.Builder().setFormId(formId).build())
                .flatMap(bundle -> mapper.fetchForm(bundle.getMember()));
    }

    private static boolean isRemote(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
