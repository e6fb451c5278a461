package com.bradador.crewmanagement.widget.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradador.crewmanagement.MainActivity;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.WelcomeView;

import flow.Flow;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * J1: Welcome "About us" opens the about screen, whose three rows open the website, the terms and
 * the privacy policy in the web view; Welcome "News" opens the website directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {

    private MainActivity activity;
    private View content;

    @Before
    public void startApp() {
        // The welcome screen's sea animation repeats forever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(R.id.content);
    }

    @Test
    public void welcomeButtonsAndAboutRowsOpenTheirPages() throws InterruptedException {
        clickAndExpectPage(R.id.button_news, R.string.about_website_url);
        back(WelcomeView.KEY);

        click(R.id.button_about_us);
        assertEquals(AboutView.KEY, top());
        int[][] rows = {
                {R.id.action_website, R.string.about_website_url},
                {R.id.action_terms_and_conditions, R.string.about_terms_and_conditions_url},
                {R.id.action_privacy_policy, R.string.about_privacy_policy_url}};
        for (int[] row : rows) {
            clickAndExpectPage(row[0], row[1]);
            back(AboutView.KEY);
        }
    }

    @Test
    public void documentLinksOnAPageOpenInTheDocsViewer() {
        clickAndExpectPage(R.id.button_news, R.string.about_website_url);
        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        String pdf = "https://www.crew-portal.example/files/Privacy Notice.PDF";
        assertTrue(client.shouldOverrideUrlLoading(webView, pdf));
        assertEquals("https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(pdf),
                shadowOf(webView).getLastLoadedUrl());
        // Other links are left to the web view itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.crew-portal.example/contact"));
    }

    private void clickAndExpectPage(int buttonId, int urlId) {
        String url = activity.getString(urlId);
        click(buttonId);
        assertEquals(WebViewView.Key.forUrl(url), top());
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The back key on the web page works like the toolbar's back button. */
    private void back(Object expectedKey) throws InterruptedException {
        // The toolbar lets one click through per 250 ms of real time (RxJava's clock, not Android's).
        Thread.sleep(300);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(expectedKey, top());
    }

    private Object top() {
        return Flow.get(content).getHistory().top();
    }
}
