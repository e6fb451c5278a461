/*
 * Checks where DocumentOpener sends a document, calling it on the screen shown on top of
 * MainActivity's content. An uploaded photo pushes the photo screen with the document's create
 * date as its title. An uploaded PDF pushes the web view, which loads the Google Docs viewer, and
 * a file with only a local path starts a chooser for an outside viewer app. The second test checks
 * that a signed PDF address, which carries its own query, reaches the viewer as one url parameter.
 */
package com.bradador.crewmanagement.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.bradador.crewmanagement.widget.PhotoViewView;
import com.bradador.crewmanagement.widget.auth.WebViewView;

import flow.Flow;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * J14: an uploaded photo opens in the photo screen (its date as title), a PDF in the web view
 * through the Google Docs viewer, and a file kept only on the phone in a viewer app chooser; done
 * as document rows and review fields do it, on the screen showing them.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentOpenerTest {

    @Test
    public void uploadedFilesOpenInPhotoScreenWebViewerOrChooser() throws Exception {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(R.id.content);
        // The newest child of content is the screen currently shown, which DocumentOpener
        // navigates from.
        BaseContainerView screen = (BaseContainerView) content.getChildAt(content.getChildCount() - 1);

        String photoUrl = "https://files.crew-portal.example/u1/visa.jpg";
        // This document has both a remote and a local path, and it still opens the remote image.
        DocumentOpener.openDocument(screen, document(photoUrl, "/data/visa.jpg"));
        // Navigation runs on the main looper, so the looper is idled before the history is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PhotoViewView.Key photoKey = (PhotoViewView.Key) Flow.get(content).getHistory().top();
        // The photo screen shows getFirst as its title and loads getSecond as the image.
        assertEquals(photoUrl, photoKey.getSecond());
        assertEquals("2024-05-06", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        String pdfUrl = "https://files.crew-portal.example/u1/contract.pdf";
        DocumentOpener.openDocument(screen, document(pdfUrl, null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // This address has no characters that need escaping, so the loaded URL equals the plain
        // concatenation.
        String viewerUrl = "https://docs.google.com/viewer?embedded=true&url=" + pdfUrl;
        assertEquals(WebViewView.Key.forUrl(viewerUrl), Flow.get(content).getHistory().top());
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(viewerUrl, shadowOf(webView).getLastLoadedUrl());

        // The file is created in the app's files directory, which the provider's URI below maps to
        // its files path.
        File local = new File(activity.getFilesDir(), "contract.docx");
        local.createNewFile();
        DocumentOpener.openDocument(screen, document(null, local.getPath()));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        assertEquals("content://com.bradador.crewmanagement.provider/files/contract.docx", uri.toString());
        // The outside app can read the content URI only through this read permission grant.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void signedPdfAddressReachesTheViewerWhole() throws Exception {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup content = app.get().findViewById(R.id.content);
        BaseContainerView screen = (BaseContainerView) content.getChildAt(content.getChildCount() - 1);

        // The signed query contains & and =, which must be escaped. Otherwise the viewer's url
        // parameter would end at X-Amz-Expires=900, and the signature would become a separate
        // viewer parameter.
        String pdfUrl = "https://files.crew-portal.example/u1/contract.pdf?X-Amz-Expires=900&X-Amz-Signature=ab12";
        DocumentOpener.openDocument(screen, document(pdfUrl, null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String loaded = shadowOf((WebView) app.get().findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(pdfUrl, Uri.parse(loaded).getQueryParameter("url"));
        app.destroy();
    }

    /**
     * Builds a document of the abcd-full form with the given paths; a null path leaves that copy
     * unset.
     */
    private static Document document(String remotePath, String localPath) {
        Document document = new Document();
        document.setFormId("abcd-full");
        document.setRemotePath(remotePath);
        document.setLocalPath(localPath);
        document.setCreateDate("2024-05-06");
        return document;
    }
}
