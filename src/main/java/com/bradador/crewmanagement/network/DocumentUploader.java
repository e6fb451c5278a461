/*
 * Uploads a local file through a presigned URL and records it as a Document on an application
 * form. For images, prepareFile first decodes through Fresco with auto-rotation and a 1000 by 1000
 * resize hint and rewrites the result as a JPEG in the cache directory; other files are sent
 * unchanged. uploadDocument then requests links, PUTs the file, builds a Document whose remote
 * path is the upload URL without its query, and appends it to the form field via DocumentAttacher,
 * composed with Schedulers.singleIo(). attachDocumentToForm separately records an already uploaded
 * file, replacing the field's list.
 */
package com.bradador.crewmanagement.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.format.Formatter;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form.ApplicationFormRepository;
import com.bradador.crewmanagement.form.DocumentRepository;
import com.bradador.crewmanagement.network.dto.FileUpload;
import com.bradador.crewmanagement.network.dto.StorageLinks;
import com.bradador.crewmanagement.util.DocumentOpener;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Uploads documents and attaches them to application forms
 */
public final class DocumentUploader {
    /**
     * Both requests run synchronously through execute(), so this must be called off the main
     * thread. It returns null when no links come back or when response.isSuccessful() is false. A new
     * NetworkComponent is built on every call.
     */
    public static StorageLinks uploadToPresignedUrl(FileUpload request, File file) throws IOException {
        ApiService service = NetworkComponent.builder().build().getApiService();
        // body() is null for a non-2xx answer, which skips the PUT and ends in the null return
        // below.
        StorageLinks links = service.requestUploadUrl(request).execute().body();
        if (links != null) {
            String contentType = request.getType();
            String uploadUrl = links.getUploadUrl();
            // An unparsable type makes MediaType.parse return null, and the body is then created
            // without a media type while the header still carries the raw string.
            Call<Void> call = service.uploadFile(uploadUrl, contentType, RequestBody.create(MediaType.parse(request.getType()), file));
            Response<Void> response = call.execute();
            if (response.isSuccessful()) {
                return links;
            }
        }
        return null;
    }

    /**
     * fromCallable defers the blocking decode until subscription and turns an IOException or
     * IllegalStateException from compressImageToFile into an error signal.
     */
    private static Single<File> compressImageAsync(final Context context, final String localPath) {
        return Single.fromCallable(() -> compressImageToFile(context, localPath));
    }

    /**
     * Only isImage requests go through compression; any other type wraps localPath directly
     * without checking that the file exists.
     */
    public static Single<File> prepareFile(Context context, FileUpload request, String localPath) {
        if (request.isImage()) {
            return compressImageAsync(context, localPath);
        } else {
            return Single.just(new File(localPath));
        }
    }

    /**
     * When uploadToPresignedUrl returns null, fromCallable emits a NullPointerException because
     * RxJava 2 rejects null values, so a failed upload surfaces as an error before map runs. The
     * recorded size comes from file, so for images it is the compressed JPEG's size, while
     * localPath keeps the original path.
     */
    public static Observable<Document> uploadDocument(final Context context,
                                               final String formId,
                                               final String fieldName,
                                               final FileUpload request,
                                               final String localPath,
                                               final File file) {
        return Single.fromCallable(() -> uploadToPresignedUrl(request, file))
            .map((Function<StorageLinks, Document>) links ->
                createDocument(context, formId, localPath, links.getUploadUrl(), file))
            .flatMap((Function<Document, SingleSource<Document>>) document ->
                saveDocumentToForm(context, formId, fieldName, document))
            .compose(Schedulers.<Document>singleIo()).toObservable();
    }

    /**
     * Opening the repository and applying DocumentAttacher inside the stream means nothing is
     * written until the returned Single is subscribed.
     */
    private static Single<Document> saveDocumentToForm(final Context context,
                                                  final String formId,
                                                  final String fieldName,
                                                  final Document document) {
        return ApplicationFormRepository.open(context).map(new DocumentAttacher(formId, fieldName, document));
    }

    /**
     * waitForFinalResult blocks until Fresco finishes decoding, so this must not run on the main
     * thread. A decode failure is rethrown as IllegalStateException, and so is a null result or a
     * decoded image that is not a plain bitmap.
     */
    public static File compressImageToFile(final Context context, final String filePath) throws IOException {
        ImageRequest request = ImageRequestBuilder
            .newBuilderWithSource(Uri.fromFile(new File(filePath)))
            .setRotationOptions(RotationOptions.autoRotate())
            .setResizeOptions(new ResizeOptions(1000, 1000))
            .build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
            Fresco.getImagePipeline().fetchDecodedImage(request, Boolean.valueOf(true));

        CloseableReference<CloseableImage> result = null;
        try {
            try {
                result = DataSources.waitForFinalResult(dataSource);
            } catch (Throwable throwable) {
                throw new IllegalStateException(throwable);
            }
            if (result != null && result.get() instanceof CloseableBitmap) {
                CloseableBitmap closeableImage = (CloseableBitmap) result.get();
                // The temporary file is named after the current millisecond with a .jpg suffix
                // inside the cache directory.
                File tempFile = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
                tempFile.createNewFile();

                Bitmap b = closeableImage.getUnderlyingBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The JPEG at quality 80 is encoded fully into memory before writing, so the
                // bitmap and its encoded bytes are held at the same time.
                b.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                byte[] bytes = stream.toByteArray();

                FileOutputStream fos = new FileOutputStream(tempFile);
                try {
                    fos.write(bytes);
                    fos.flush();
                } finally {
                    fos.close();
                }

                return tempFile;
            } else {
                throw new IllegalStateException("no result");
            }
        } finally {
            // This finally block runs on every path, including the throws above, releasing the
            // image reference and the data source; closeSafely accepts the null result left by a
            // failed wait.
            CloseableReference.closeSafely(result);
            dataSource.close();
        }
    }

    public static Document createDocument(Context context,
                                          String formId,
                                          String localPath,
                                          String uploadUrl,
                                          File temp) {
        // Drops everything from the first question mark, for example a/b.jpg?x=1 becomes a/b.jpg,
        // while a URL without one is kept whole.
        int endIndex = uploadUrl.indexOf("?");
        String url = endIndex != -1 ? uploadUrl.substring(0, endIndex) : uploadUrl;
        final Document document = new Document();
        document.setFormId(formId);
        document.setLocalPath(localPath);
        document.setRemotePath(url);
        // The size is that of temp, the file actually uploaded, formatted for display by the
        // platform Formatter.
        String size = Formatter.formatShortFileSize(context, temp.length());
        document.setFileSize(size);
        // A day-first pattern down to minutes, fixed to Locale.US so the text does not depend on
        // the device locale; the same string also feeds the title.
        String createDate = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(Calendar.getInstance().getTime());
        document.setCreateDate(createDate);
        document.setTitle(DocumentOpener.describeDocument(context, createDate, temp.getPath()));
        return document;
    }

    /**
     * Unlike DocumentAttacher, this sets the field to a new list holding only the new document, so
     * any earlier entries in that field are dropped. The repository calls block the subscribing
     * thread.
     */
    public static Single<Document> attachDocumentToForm(final Context context,
                                                   final String formId,
                                                   final String fieldName,
                                                   final String localPath,
                                                   final String uploadUrl,
                                                   final File temp) {
        return DocumentRepository.create(context).flatMap(new Function<DocumentRepository, SingleSource<? extends Document>>() {
            @Override
            public SingleSource<? extends Document> apply(DocumentRepository repository) {
                return ApplicationFormRepository.open(context).map(new Function<ApplicationFormRepository, Document>() {
                    @Override
                    public Document apply(ApplicationFormRepository formRepository) {
                        Maybe<ApplicationForm> maybeForm = formRepository.getFormById(formId).blockingGet();
                        ApplicationForm form;
                        if (!maybeForm.isPresent()) {
                            form = new ApplicationForm();
                            form.setId(formId);
                        } else {
                            form = maybeForm.get();
                        }

                        final Document document = createDocument(context, formId, localPath, uploadUrl, temp);
                        RealmList<Document> documents = new RealmList<>();
                        documents.add(document);

                        form.setField(fieldName, documents);
                        formRepository.saveObject(form).blockingGet();
                        formRepository.saveObject(document).blockingGet();
                        return document;
                    }
                });
            }
        });
    }
}
