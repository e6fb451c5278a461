/*
 * Abstract form screen that inflates a layout chosen by the subclass, holding a scroll view and a
 * form container. It scrolls back to the top on each attach and dismisses any open dialog on
 * detach. focusView scrolls a field into view, clamped to the scrollable range.
 */
package com.bradador.crewmanagement.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;

import timber.log.Timber;

/**
 * A Basic Form View
 * Includes a Scrollable region Id scrollView.
 * Includes a Form Layout container Id form.
 */
public abstract class FormView
        extends BaseContainerView
        implements FormPresenter.FormView {

    private ScrollView scrollView;

    protected ViewGroup formContainer;

    protected FormView(Context context) {
        super(context);
        // initView runs from this constructor, so a subclass's getLayoutId is called before that
        // subclass's own field initializers have run.
        initView();
    }

    @Override
    public void setContentVisible(boolean visible) {
        if (formContainer != null) {
            formContainer.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setLayoutParams(KeyboardUtils.fillLayoutParams());
        // The layout is inflated with attachToRoot set to false and added afterwards, so its root
        // layout params are kept.
        final View v = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
        scrollView = v.findViewById(R.id.scrollView);
        formContainer = v.findViewById(R.id.form);
        addView(v);
    }

    @Override
    public void onAttachedToWindow() {
        Timber.d("%s - onAttachedToWindow", getClass().getSimpleName());
        super.onAttachedToWindow();
        // Either view id may be missing from the layout, hence the null checks here and in
        // setContentVisible.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        Timber.d("%s - onDetachedFromWindow", getClass().getSimpleName());
        // The open dialog is dismissed before the base detach disposes subscriptions.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void onNextClicked() {
    }

    @Override
    public void focusView(View v) {
        // Falls back to a fresh lookup if the field was not set.
        ScrollView localScrollView = scrollView != null ? scrollView : (ScrollView) findViewById(R.id.scrollView);
        if (localScrollView != null && v != null) {
            v.requestFocus();
            // Without a root view, the view's bottom edge is used as the offset with no clamping.
            if (v.getRootView() == null) {
                localScrollView.scrollTo(0, v.getBottom());
            } else {
                // clamp the target offset to the scrollable range
                int scrollTo = v.getTop();
                // diff is the content height minus the viewport height, the largest valid offset;
                // for example, content of 1500 in a 600 viewport gives 900, so a view with top
                // 1200 scrolls to 900 and one with top 300 scrolls to 300.
                int diff = localScrollView.getChildAt(0).getHeight() - localScrollView.getHeight();
                if (Boolean.TRUE.equals(diff < scrollTo)) {
                    localScrollView.scrollTo(0, diff);
                } else {
                    localScrollView.scrollTo(0, scrollTo);
                }
            }
        }
    }
}
