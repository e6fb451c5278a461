/*
 * Runs the first page of the full history review as a HistoryDetailsPresenter whose only section
 * is an AppliedPositionScreen. The factory below matches FullHistoryDetailsStep1View.Key and pairs
 * that view with a new presenter, whose setArguments reads referenceId from the same key type.
 * Resume sets up the toolbar, and loading the application form sets the section title.
 */
package com.bradador.crewmanagement.history;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.presenter.BasePresenter.MvpView;
import com.bradador.crewmanagement.presenter.BasePresenter.ViewFactory;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.review.full.AppliedPositionScreen;
import com.bradador.crewmanagement.widget.history.full.FullHistoryDetailsStep1View;

import java.util.List;

public class FullHistoryStep1Page extends HistoryDetailsPresenter {

	@Override
	public void setArguments(Object key) {
		// Other key types are ignored, leaving referenceId as it was.
		if (key instanceof FullHistoryDetailsStep1View.Key) {
			referenceId = ((FullHistoryDetailsStep1View.Key) key).getReferenceId();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MvpView view = getView().getContainer();

		// Without a ToolbarContainer as container, no toolbar is set up and no clicks are handled.
		if (view instanceof ToolbarPresenter.ToolbarContainer) {
			ToolbarView toolbar = ((ToolbarPresenter.ToolbarContainer) view).getToolbarView();
			toolbar.setTitle(getTitle());
			toolbar.setButton(0, 2, true);
			toolbar.setButton(1, 3, true);
			toolbar.setVisibility(View.VISIBLE);
			// Only action 3 is handled; each resume makes a new subscription, handed to
			// addPausedDisposable.
			addPausedDisposable(toolbar.getButtonClicks().subscribe(action-> {
				if (action == 3) {
					((HistoryDetailsView) getView()).onNextClicked();
				}
			}));
		}
	}

	@Override
	protected List<DocumentPresenter> getSections() {
		// Built once: later calls return the same list, so referenceId must be set before the
		// first call.
		if (sections.isEmpty()) {
			sections.add(new AppliedPositionScreen(getView().getContext(), referenceId));
		}

		return sections;
	}

	@Override
	protected void onApplicationLoaded(Form application) {
		super.onApplicationLoaded(application);
		getView().setSectionTitle(getView().getContext().getString(
				R.string.full_review_step_1_title, 1, isExperienceMatrixNeeded ? 6 : 5));
	}

	public static final class FullHistoryStep1Factory implements ViewFactory<FullHistoryStep1Page, HistoryDetailsView> {

		@Override
		public boolean matches(Object key) {
			return key instanceof FullHistoryDetailsStep1View.Key;
		}

		@Override
		public HistoryDetailsView createView(Context context) {
			return new FullHistoryDetailsStep1View(context);
		}

		@Override
		public FullHistoryStep1Page createPresenter(Context context) {
			return new FullHistoryStep1Page();
		}
	}
}
