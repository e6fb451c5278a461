/*
 * Describes and opens form documents. A remote path takes precedence: images go to a PhotoViewView
 * screen and other types to an embedded online viewer, both through Flow navigation. When there is
 * no remote path, a local file is shared through a FileProvider in a chooser. resolveMimeType
 * drives both the description text and the image check.
 */
package com.bradador.crewmanagement.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.bradador.crewmanagement.widget.PhotoViewView;
import com.bradador.crewmanagement.widget.auth.WebViewView;

import flow.Flow;

import java.io.File;
import java.util.Locale;

public class DocumentOpener {

    /**
     * Labels the name "Image" when the MIME type resolved from the url contains "image", otherwise
     * "Document"; an empty url always gives "Document".
     */
    public static String describeDocument(Context context, String name, String url) {
        String mime;
        if (!TextUtils.isEmpty(url)) {
            mime = resolveMimeType(context, Uri.parse(url));
        }
        else {
            mime = null;
        }
        // For example, "scan.jpg" resolves to "image/jpeg", giving "Image Passport", while an
        // unknown extension gives a null type and "Document Passport".
        return String.format("%1$s %2$s", mime != null && mime.contains("image") ? "Image" : "Document", name);
    }

    /**
     * Returns false without side effects when there is no local path; FileProvider.getUriForFile
     * throws if the file lies outside the paths configured for that authority.
     */
    public static boolean openLocalDocument(BaseContainerView view, Document document) {
        String filePath = document.getLocalPath();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        Uri p = FileProvider.getUriForFile(view.getContext(), "com.bradador.crewmanagement.provider", new File(filePath));
        Intent viewFileIntent = new Intent(Intent.ACTION_VIEW, p);
        // Grants the receiving app read access to the content URI; without this flag the viewer
        // could not open the file.
        viewFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooserActivity = Intent.createChooser(viewFileIntent, view.getContext().getString(R.string.document_view));
        view.getActivity().startActivity(chooserActivity);
        return true;
    }

    /**
     * Returns false only for an empty remote path, which is what makes openDocument fall back to
     * the local copy.
     */
    public static boolean openRemoteDocument(BaseContainerView view, Document document) {
        String remotePath = document.getRemotePath();
        if (TextUtils.isEmpty(remotePath)) {
            return false;
        }

        String mime = resolveMimeType(view.getContext(), Uri.parse(remotePath));
        // Image types open in PhotoViewView; everything else goes to an embedded online viewer,
        // with the remote path appended encoded except ':' and '/', so its '&', '?' and '#' stay
        // part of the url parameter.
        if (mime != null && mime.contains("image")) {
            // Is an image
            Flow.get(view).set(PhotoViewView.Key.create(remotePath, document.getCreateDate()));
        }
        else {
            Flow.get(view).set(WebViewView.Key.forUrl("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(remotePath, ":/")));
        }
        return true;
    }

    /**
     * The remote copy is preferred, and the local file is tried only when there is no remote path;
     * the result of the local attempt is ignored.
     */
    public static void openDocument(BaseContainerView view, Document document) {
        if (!openRemoteDocument(view, document)) {
            openLocalDocument(view, document);
        }
    }

    /**
     * Content URIs ask the ContentResolver, and returns null when the context is null; every other
     * URI is looked up by file extension, and a null URI gives null.
     */
    public static String resolveMimeType(Context context, Uri documentUri) {
        if (documentUri == null) {
            return null;
        }

        final String mime;
        if ((documentUri.getScheme() != null) && (documentUri.getScheme().equals(ContentResolver.SCHEME_CONTENT))) {
            if (context == null) {
                return null;
            }
            ContentResolver cR = context.getContentResolver();

            mime = cR.getType(documentUri);
        }
        else {
            // For a path like "files/report.PDF" the extension "PDF" is lowercased to "pdf" before
            // lookup, since the MIME map is keyed by lowercase extensions; with no extension the
            // lookup yields null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(documentUri.toString());
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        }
        return mime;
    }
}
