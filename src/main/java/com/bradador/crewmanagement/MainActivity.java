/*
 * Hosts the app's screen: a MainView with a ToolbarPresenter goes into the inflated root layout,
 * and a FlowContainer manages the view stack in the container with id R.id.content, starting at
 * WelcomeView.KEY. The FlowContainer is created in attachBaseContext, before onCreate, so Flow can
 * wrap the base context. Activity pause and resume are forwarded to it. Picker results are posted
 * to the EventBus as path events. Back presses go to a registered WebView, then to the toolbar,
 * then to Flow.
 */
package com.bradador.crewmanagement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.MainView;
import com.bradador.crewmanagement.widget.WelcomeView;
import com.bradador.crewmanagement.widget.document.DocumentSectionView;
import com.bradador.crewmanagement.widget.form.ImageField;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class MainActivity extends AppCompatActivity {

    static {
        // AppCompat setting for loading vector drawables from resources, set in a static block so
        // it applies before any layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Subscriptions to the content view's attach and detach events, disposed in onDestroy.
     */
    private final List<Disposable> subscriptions = new ArrayList<>();
    private ToolbarPresenter presenter;
    private MainView contentView;
    private FlowContainer flowContainer;
    private WebView webView;

    @Override
    protected void attachBaseContext(Context baseContext) {
        // Keeps one FlowContainer per activity instance; it must exist here because wrapContext
        // installs Flow on the base context before super.attachBaseContext runs.
        if (flowContainer == null) {
            flowContainer = new FlowContainer(this, ComponentProviders.providers(), R.id.content, WelcomeView.KEY,
                    new TransitionAnimatorFactory());
        }
        baseContext = flowContainer.wrapContext(baseContext);
        super.attachBaseContext(baseContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and the request code picks which picker returned.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 35647) {
                // The first picked image's path is posted for ImageField listeners.
                Image image = ImagePicker.getFirstImageOrNull(data);
                EventBus.getInstance().post(new ImageField.ImagePathEvent(image.getPath()));
            } else if (requestCode == 33333) {
                Image image = ImagePicker.getFirstImageOrNull(data);
                // The first picked image's path is posted for DocumentSectionView listeners.
                EventBus.getInstance().post(new DocumentSectionView.UploadPathEvent(image.getPath()));
            } else if (requestCode == 57950) {
                // The document picker returns a list under SELECTED_DOCS; only its first entry is
                // posted.
                if (data.hasExtra("SELECTED_DOCS")) {
                    EventBus.getInstance().post(new DocumentSectionView.UploadPathEvent(data.getStringArrayListExtra("SELECTED_DOCS").get(0)));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar check still runs after a WebView step, so one press can both go back a page
        // and reset a visible toolbar.
        boolean consume = goBackInWebView();
        ToolbarView toolbarView = contentView.getToolbarView();
        if (toolbarView.getVisibility() == View.VISIBLE) {
            toolbarView.resetToolbar();
            consume = true;
        } else if (flowContainer.canGoBack()) {
            consume = true;
        }

        // Only a press nothing consumed falls through to the platform default.
        if (!consume) {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("InflateParams")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("Activity Created");

        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.activity_main, null, false);
        setContentView(rootView);

        this.presenter = new ToolbarPresenter();
        this.contentView = new MainView(this);

        // Subscribing before rootView.addView means the subscriptions already exist when
        // contentView is first attached.
        subscriptions.add(contentView.getAttachedEvents().subscribe(it -> presenter.attach(contentView)));
        subscriptions.add(contentView.getDetachedEvents().subscribe(it -> presenter.onDetach()));

        rootView.addView(contentView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Schedulers.disposeAll(subscriptions);
        // Cleared so the null checks in onPause and onResume skip it after destruction.
        this.flowContainer = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button goes through the same back-press chain.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (flowContainer != null) {
            flowContainer.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flowContainer != null) {
            flowContainer.onResume();
        }
    }

    public boolean goBackInWebView() {
        // Goes back one page while the WebView has history. Otherwise it forgets the WebView, so
        // later presses skip it until setWebView is called again.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        webView = null;
        return false;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
