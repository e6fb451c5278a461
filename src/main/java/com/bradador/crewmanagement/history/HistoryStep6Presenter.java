/*
 * Last step of the full history review, with general-questions and references sections for the
 * reference id. Its step number depends on isExperienceMatrixNeeded: 6 when it is true, otherwise
 * 5. That number is used both in the section title and in the openStep call for toolbar click
 * value 1.
 */
package com.bradador.crewmanagement.history;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.review.full.ReviewGeneralQuestionsPresenter;
import com.bradador.crewmanagement.review.full.ReviewReferencesPresenter;
import com.bradador.crewmanagement.widget.history.full.FullHistoryDetailsStep6View;

import java.util.List;

public class HistoryStep6Presenter extends HistoryDetailsPresenter {

	public static final class HistoryStep6PresenterFactory implements ViewFactory<HistoryStep6Presenter, HistoryDetailsView> {

		@Override
		public boolean matches(Object key) {
			return key instanceof FullHistoryDetailsStep6View.Key;
		}

		@Override
		public HistoryDetailsView createView(Context context) {
			return new FullHistoryDetailsStep6View(context);
		}

		@Override
		public HistoryStep6Presenter createPresenter(Context context) {
			return new HistoryStep6Presenter();
		}
	}

	@Override
	public void setArguments(Object o) {
		if (o instanceof FullHistoryDetailsStep6View.Key) {
			referenceId = ((FullHistoryDetailsStep6View.Key) o).getReferenceId();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// super.onResume has already configured the toolbar. Here the second setButton call is
		// repeated with 1 and true, and click value 1 is handled alongside the base handler for
		// value 2.
		MvpView c = getView().getContainer();
		if (c instanceof ToolbarPresenter.ToolbarContainer) {
			ToolbarView tv = ((ToolbarPresenter.ToolbarContainer) c).getToolbarView();
			tv.setTitle(getTitle());

			tv.setButton(0, 2, true);
			tv.setButton(1, 1, true);
			tv.setVisibility(View.VISIBLE);

			addPausedDisposable(tv.getButtonClicks().subscribe(e -> {
				if (e == 1) {
					// isExperienceMatrixNeeded stays false until the application loads, so a click
					// before then opens step 5.
					getView().openStep(isExperienceMatrixNeeded ? 6 : 5);
				}
			}));
		}
	}

	@Override
	protected List<DocumentPresenter> getSections() {
		// Built once, on the first call. It reads getView(), so that first call must happen while
		// a view is attached, which the base attach ensures by calling it after super.attach.
		if (sections.isEmpty()) {
			sections.add(new ReviewGeneralQuestionsPresenter(getView().getContext(), referenceId));
			sections.add(new ReviewReferencesPresenter(getView().getContext(), referenceId));
		}

		return sections;
	}

	@Override
	protected void onApplicationLoaded(Form model) {
		super.onApplicationLoaded(model);

		// Both format arguments follow the same flag: 6 and 6 when the matrix is needed, otherwise
		// 5 and 5.
		getView().setSectionTitle(getView().getContext()
				.getString(R.string.full_review_step_6_title, isExperienceMatrixNeeded ? 6 : 5, !isExperienceMatrixNeeded ? 5 : 6));
	}
}
