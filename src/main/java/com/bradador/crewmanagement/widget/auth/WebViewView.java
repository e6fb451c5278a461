/*
 * Hosts a WebView for a url supplied by a presenter. The constructor only sets layout params. Web
 * content appears when attachClient inflates the layout, enables JavaScript, installs the given
 * WebViewClient and loads the url. Until attachClient runs, webView and getWebView return null. On
 * attach the view passes its webView to MainActivity, and on detach it removes all children, so
 * showing content again needs another attachClient call.
 */
package com.bradador.crewmanagement.widget.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.WebViewPresenter.WebViewHost;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.widget.BaseContainerView;

import flow.ClassKey;

public class WebViewView extends BaseContainerView implements WebViewHost {

    private WebView webView;

    public WebViewView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void attachClient(WebViewClient client, String url) {
        final View rootView =
                LayoutInflater.from(getContext()).inflate(R.layout.view_webview, this, true);
        webView = rootView.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is installed before loadUrl so that it sees the first page load.
        webView.setWebViewClient(client);
        webView.loadUrl(url);
    }

    @Override
    protected void initView() {
        super.initView();
        setLayoutParams(KeyboardUtils.layoutParams());
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onAttachedToWindow() {
        // The webView handed over next is null if attachClient has not yet run.
        super.onAttachedToWindow();
        ((MainActivity) getActivity()).setWebView(webView);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the inflated layout, including the WebView, so a later attachClient starts from
        // an empty container.
        removeAllViews();
    }

    public static abstract class Key extends ClassKey implements Parcelable {

        /**
         * Public so that screens outside this package can open a page; a null url throws
         * NullPointerException.
         */
        public static Key forUrl(String url) {
            return new AutoValue_WebViewView_Key(url);
        }

        public abstract String url();
    }
}
