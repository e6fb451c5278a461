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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Runs before an application is sent: every document of the form that exists only on the phone
 * (its remote path is not an http(s) URL, e.g. the profile picture picked in the quick
 * application) is uploaded through DocumentUploader, the uploaded document is stored, and the
 * form is saved again with its fields pointing at the remote paths.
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
                .flatMap(bundle -> {
                    final Form form = bundle.getMember();
                    final Set<String> localPaths = findLocalDocuments(form);
                    if (localPaths.isEmpty()) {
                        return Single.just(Singleton.INSTANCE);
                    }
                    return DocumentRepository.create(context)
                            .map(repository -> uploadDocuments(repository, localPaths))
                            .flatMap(remotePaths -> mapper.fetchForm(withRemotePaths(form, remotePaths)));
                });
    }

    /**
     * The form's document fields hold a document's local path as value and its remote path as
     * default. Returns the local paths of the documents not uploaded yet.
     */
    private static Set<String> findLocalDocuments(Form form) {
        Set<String> localPaths = new LinkedHashSet<>();
        for (Field2 field : form) {
            if (field instanceof StringField) {
                String localPath = ((StringField) field).getValue();
                if (localPath != null && !localPath.isEmpty() && !isRemote(localPath)
                        && !isRemote(((StringField) field).getDefaultValue())) {
                    localPaths.add(localPath);
                }
            }
        }
        return localPaths;
    }

    /**
     * Uploads each local path once and stores the uploaded document (with its remote path) for
     * the form. Returns local path to remote path.
     */
    private Map<String, String> uploadDocuments(DocumentRepository repository, Set<String> localPaths)
            throws FileException {
        Map<String, String> remotePaths = new HashMap<>();
        for (String localPath : localPaths) {
            Document uploaded = upload(localPath);
            repository.saveObject(uploaded).blockingGet();
            remotePaths.put(localPath, uploaded.getRemotePath());
        }
        return remotePaths;
    }

    /**
     * Points each uploaded document field at its remote path; saving the form then finds the
     * uploaded document by that path and writes it into the form's field.
     */
    private static Form withRemotePaths(Form form, Map<String, String> remotePaths) {
        List<Field2> uploaded = new ArrayList<>();
        for (Field2 field : form) {
            if (field instanceof StringField && remotePaths.containsKey(((StringField) field).getValue())) {
                String remotePath = remotePaths.get(((StringField) field).getValue());
                uploaded.add(((StringField) field).withValueAndDefault(remotePath, remotePath));
            }
        }
        for (Field2 field : uploaded) {
            form.addField(field);
        }
        return form;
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

    private static boolean isRemote(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
