/*
 * Presents an in-app web page. setArguments records the URL from a WebViewView.Key. On resume,
 * when the container exposes a toolbar, the presenter configures that toolbar, subscribes to its
 * clicks for back navigation and attaches a new PageClient together with the stored URL. For each
 * navigation PageClient calls handleDocumentUrl, which loads PDF and Word links into the same
 * WebView through the Google Docs viewer.
 */
package com.bradador.crewmanagement.presenter.account;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.widget.auth.WebViewView;

import java.util.Locale;

public class WebViewPresenter extends BasePresenter<WebViewPresenter.WebViewHost> {

    /**
     * Implemented by the view: it exposes its WebView and accepts the client along with the URL to
     * open.
     */
    public interface WebViewHost extends MvpView {

        WebView getWebView();

        void attachClient(WebViewClient client, String url);
    }

    /**
     * Set only by setArguments; stays null, and is passed to attachClient as null, if no
     * WebViewView.Key arrived before resume.
     */
    private String url;

    public static final class WebViewFactory implements ViewFactory<WebViewPresenter, WebViewHost> {

        @Override
        public boolean matches(Object key) {
            return key instanceof WebViewView.Key;
        }

        @Override
        public WebViewHost createView(Context context) {
            return new WebViewView(context);
        }

        @Override
        public WebViewPresenter createPresenter(Context context) {
            return new WebViewPresenter();
        }
    }

    /**
     * Runs on every resume, so each resume creates a fresh click subscription and a new
     * PageClient. If the container has no toolbar, no client is attached and nothing is loaded
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        MvpView container = getView().getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            // Clears the title and passes the button values as is before showing the toolbar.
            toolbarView.setTitle(null);
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, true);

            toolbarView.setVisibility(View.VISIBLE);
            addPausedDisposable(toolbarView.getButtonClicks()
                    .subscribe(gravity -> {
                        // Only a click value of 2 navigates back; other values are ignored.
                        if (gravity == 2) {
                            getView().navigateBack();
                        }
                    }));

            // The client gets this toolbar so that page start, finish and error can update button
            // 1.
            PageClient client = new PageClient(this, toolbarView);
            getView().attachClient(client, url);
        }
    }

    @Override
    public void setArguments(Object o) {
        if (o instanceof WebViewView.Key) {
            this.url = ((WebViewView.Key) o).url();
        }
    }

    // Office and PDF documents are shown through the embedded Google Docs viewer
    boolean handleDocumentUrl(Uri uri) {
        // Lowercasing makes "Report.PDF" match, but the test is on the end of the whole URL, so
        // "file.pdf?x=1" does not match.
        String url = uri.toString().toLowerCase(Locale.ROOT);
        if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx")) {
            // The unmodified URL is encoded into the viewer's url parameter; returning true keeps
            // the WebView from loading the original link.
            getView().getWebView().loadUrl("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(uri.toString()));
            return true;
        } else {
            // Non-document links are left for the WebView to load normally.
            return false;
        }
    }

}
