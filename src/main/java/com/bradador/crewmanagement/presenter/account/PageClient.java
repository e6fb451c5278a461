/*
 * Reports page-loading state to toolbar button index 1 and routes link navigation through
 * WebViewPresenter.handleDocumentUrl. A page start sets that button with value 7, while a finished
 * page or a load error sets it back with value 0. Both shouldOverrideUrlLoading variants hand the
 * link's Uri to the presenter, whose boolean answer decides whether the WebView loads the link
 * itself.
 */
package com.bradador.crewmanagement.presenter.account;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradador.crewmanagement.presenter.ToolbarView;

class PageClient extends WebViewClient {

    /**
     * The presenter whose handleDocumentUrl decides each navigation.
     */
    final WebViewPresenter presenter;
    final ToolbarView toolbarView;

    PageClient(WebViewPresenter presenter, ToolbarView toolbarView) {
        this.presenter = presenter;
        this.toolbarView = toolbarView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        toolbarView.setButton(1, 0, true);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        toolbarView.setButton(1, 7, true);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Resets the button to the same value as a finished page, so a failed load does not leave
        // the start state showing.
        super.onReceivedError(view, request, error);
        toolbarView.setButton(1, 0, true);
    }

    /**
     * Callback used below API 24; returning true stops the WebView from loading the URL itself,
     * which happens when the presenter took over a document link.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        return presenter.handleDocumentUrl(uri);
    }

    /**
     * API 24 and later deliver a WebResourceRequest instead of a string, so the Uri is taken from
     * it directly.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        return presenter.handleDocumentUrl(url);
    }
}
