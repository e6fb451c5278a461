/*
 * Hosts the main screen: view_main is inflated straight into this container, its embedded toolbar
 * is handed out through the toolbar container interface, and a KeyboardObserver follows the window
 * lifecycle, attached along with this view and detached when the view leaves the window.
 */
package com.bradador.crewmanagement.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.util.KeyboardObserver;
import com.bradador.crewmanagement.util.KeyboardUtils;

public final class MainView extends BaseContainerView
		implements ToolbarPresenter.ToolbarContainer {

	private ToolbarView toolbarView;

	private final KeyboardObserver presenter = new KeyboardObserver();

	public MainView(Context context) {
		super(context);
		initView();
	}

	@Override
	protected void initView() {
		super.initView();
		setLayoutParams(KeyboardUtils.defaultLayoutParams());
		// Passing true attaches the layout to this view, so the returned view is this container,
		// and the toolbar lookup searches its new children.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_main, this, true);
		toolbarView = view.findViewById(R.id.toolbarView);
	}

	@Override
	public com.bradador.crewmanagement.presenter.ToolbarView getToolbarView() {
		return toolbarView;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Runs on every attach, so a view that is re-added to a window is observed again.
		presenter.attach(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		presenter.detach();
	}
}
