/*
 * Runs the fourth page of the full history review, a HistoryDetailsPresenter with two sections,
 * ReviewSeaServiceSection then RemarksSeaServiceSection, both built for the current referenceId.
 * The nested factory selects this page for FullHistoryDetailsStep4View.Key and creates that view
 * plus a new presenter. On resume it configures the toolbar and listens for clicks; on load it
 * sets the section title.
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
import com.bradador.crewmanagement.review.full.RemarksSeaServiceSection;
import com.bradador.crewmanagement.review.full.ReviewSeaServiceSection;
import com.bradador.crewmanagement.widget.history.full.FullHistoryDetailsStep4View;

import java.util.List;

public class FullHistoryStep4Page extends HistoryDetailsPresenter {

	@Override
	public void setArguments(Object key) {
		// Only a FullHistoryDetailsStep4View.Key supplies referenceId; anything else leaves it as
		// is.
		if (key instanceof FullHistoryDetailsStep4View.Key) {
			referenceId = ((FullHistoryDetailsStep4View.Key) key).getReferenceId();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MvpView view = getView().getContainer();

		if (view instanceof ToolbarPresenter.ToolbarContainer) {
			ToolbarView toolbar = ((ToolbarPresenter.ToolbarContainer) view).getToolbarView();
			toolbar.setTitle(getTitle());
			toolbar.setButton(0, 2, true);
			toolbar.setButton(1, 3, true);
			toolbar.setVisibility(View.VISIBLE);
			// Action 3 forwards to the view's onNextClicked; no other action is handled here.
			addPausedDisposable(toolbar.getButtonClicks().subscribe(action-> {
				if (action == 3) {
					((HistoryDetailsView) getView()).onNextClicked();
				}
			}));
		}
	}

	@Override
	protected List<DocumentPresenter> getSections() {
		// Sections are added only when the list is empty, so this runs once and later calls reuse
		// the same two objects.
		if (sections.isEmpty()) {
			sections.add(new ReviewSeaServiceSection(getView().getContext(), referenceId));
			sections.add(new RemarksSeaServiceSection(getView().getContext(), referenceId));
		}

		return sections;
	}

	@Override
	protected void onApplicationLoaded(Form application) {
		super.onApplicationLoaded(application);
		// With isExperienceMatrixNeeded true the arguments are (4, 6), otherwise (4, 5).
		getView().setSectionTitle(getView().getContext().getString(
				R.string.full_review_step_4_title, 4, isExperienceMatrixNeeded ? 6 : 5));
	}

	public static final class FullHistoryStep4Factory implements ViewFactory<FullHistoryStep4Page, HistoryDetailsView> {

		@Override
		public boolean matches(Object key) {
			return key instanceof FullHistoryDetailsStep4View.Key;
		}

		@Override
		public HistoryDetailsView createView(Context context) {
			return new FullHistoryDetailsStep4View(context);
		}

		@Override
		public FullHistoryStep4Page createPresenter(Context context) {
			return new FullHistoryStep4Page();
		}
	}
}
