/*
 * Runs the second page of the full history review, a HistoryDetailsPresenter with six review
 * sections that share one referenceId. Its factory matches FullHistoryDetailsStep2View.Key, and
 * setArguments reads the referenceId from that key. Toolbar setup on resume and the section title
 * on load follow the same steps as the first page.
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
import com.bradador.crewmanagement.review.full.ApplicationReviewPresenter;
import com.bradador.crewmanagement.review.full.ContactReviewPresenter;
import com.bradador.crewmanagement.review.full.FamilyDataReviewPresenter;
import com.bradador.crewmanagement.review.full.NextOfKinReviewPresenter;
import com.bradador.crewmanagement.review.full.PassportReviewPresenter;
import com.bradador.crewmanagement.review.full.SeamansBookReviewPresenter;
import com.bradador.crewmanagement.widget.history.full.FullHistoryDetailsStep2View;

import java.util.List;

public class FullHistoryStep2Page extends HistoryDetailsPresenter {

	@Override
	public void setArguments(Object key) {
		// A key of another type leaves referenceId untouched.
		if (key instanceof FullHistoryDetailsStep2View.Key) {
			referenceId = ((FullHistoryDetailsStep2View.Key) key).getReferenceId();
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
			// Clicks with action 3 call onNextClicked on the view; the cast assumes the view is a
			// HistoryDetailsView, which is the type the factory's createView returns.
			addPausedDisposable(toolbar.getButtonClicks().subscribe(action-> {
				if (action == 3) {
					((HistoryDetailsView) getView()).onNextClicked();
				}
			}));
		}
	}

	@Override
	protected List<DocumentPresenter> getSections() {
		// The list is filled only while empty, so the sections are created once per presenter in
		// this order, each with the referenceId current at that moment; a later setArguments does
		// not rebuild them.
		if (sections.isEmpty()) {
			sections.add(new ApplicationReviewPresenter(getView().getContext(), referenceId));
			sections.add(new ContactReviewPresenter(getView().getContext(), referenceId));
			sections.add(new PassportReviewPresenter(getView().getContext(), referenceId));
			sections.add(new SeamansBookReviewPresenter(getView().getContext(), referenceId));
			sections.add(new NextOfKinReviewPresenter(getView().getContext(), referenceId));
			sections.add(new FamilyDataReviewPresenter(getView().getContext(), referenceId));
		}

		return sections;
	}

	@Override
	protected void onApplicationLoaded(Form application) {
		super.onApplicationLoaded(application);
		// The format receives this page's fixed number 2 and 6 when isExperienceMatrixNeeded is
		// set, else 5; for example a false flag gives arguments (2, 5).
		getView().setSectionTitle(getView().getContext().getString(
				R.string.full_review_step_2_title, 2, isExperienceMatrixNeeded ? 6 : 5));
	}

	public static final class FullHistoryStep2Factory implements ViewFactory<FullHistoryStep2Page, HistoryDetailsView> {

		@Override
		public boolean matches(Object key) {
			return key instanceof FullHistoryDetailsStep2View.Key;
		}

		@Override
		public HistoryDetailsView createView(Context context) {
			return new FullHistoryDetailsStep2View(context);
		}

		@Override
		public FullHistoryStep2Page createPresenter(Context context) {
			return new FullHistoryStep2Page();
		}
	}
}
