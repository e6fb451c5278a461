/*
 * Runs the third page of the full history review, a HistoryDetailsPresenter whose four sections
 * are the education, certificates, course and dangerous cargo certificate presenters, all built
 * for one referenceId. FullHistoryStep3Factory matches FullHistoryDetailsStep3View.Key, pairing
 * that view with a new presenter whose setArguments reads the referenceId from the key. Resume
 * configures the toolbar and its clicks, and loading the application form sets the section title.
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
import com.bradador.crewmanagement.review.full.CertificatesReviewPresenter;
import com.bradador.crewmanagement.review.full.CourseReviewPresenter;
import com.bradador.crewmanagement.review.full.DangerousCargoCertificatePresenter;
import com.bradador.crewmanagement.review.full.EducationReviewPresenter;
import com.bradador.crewmanagement.widget.history.full.FullHistoryDetailsStep3View;

import java.util.List;

public class FullHistoryStep3Page extends HistoryDetailsPresenter {

	@Override
	public void setArguments(Object key) {
		// Non-matching keys are ignored.
		if (key instanceof FullHistoryDetailsStep3View.Key) {
			referenceId = ((FullHistoryDetailsStep3View.Key) key).getReferenceId();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// getView() is dereferenced here, so a detached view would throw.
		MvpView view = getView().getContainer();

		if (view instanceof ToolbarPresenter.ToolbarContainer) {
			ToolbarView toolbar = ((ToolbarPresenter.ToolbarContainer) view).getToolbarView();
			toolbar.setTitle(getTitle());
			toolbar.setButton(0, 2, true);
			toolbar.setButton(1, 3, true);
			toolbar.setVisibility(View.VISIBLE);
			// The click subscription is recreated on each resume and handed to
			// addPausedDisposable; actions other than 3 do nothing.
			addPausedDisposable(toolbar.getButtonClicks().subscribe(action-> {
				if (action == 3) {
					((HistoryDetailsView) getView()).onNextClicked();
				}
			}));
		}
	}

	@Override
	protected List<DocumentPresenter> getSections() {
		// Lazy one-time fill: the isEmpty check keeps repeated calls from adding duplicate
		// sections.
		if (sections.isEmpty()) {
			sections.add(new EducationReviewPresenter(getView().getContext(), referenceId));
			sections.add(new CertificatesReviewPresenter(getView().getContext(), referenceId));
			sections.add(new CourseReviewPresenter(getView().getContext(), referenceId));
			sections.add(new DangerousCargoCertificatePresenter(getView().getContext(), referenceId));
		}

		return sections;
	}

	@Override
	protected void onApplicationLoaded(Form application) {
		super.onApplicationLoaded(application);
		// Arguments are 3 and, depending on isExperienceMatrixNeeded, 6 or 5.
		getView().setSectionTitle(getView().getContext().getString(
				R.string.full_review_step_3_title, 3, isExperienceMatrixNeeded ? 6 : 5));
	}

	public static final class FullHistoryStep3Factory implements ViewFactory<FullHistoryStep3Page, HistoryDetailsView> {

		@Override
		public boolean matches(Object key) {
			return key instanceof FullHistoryDetailsStep3View.Key;
		}

		@Override
		public HistoryDetailsView createView(Context context) {
			return new FullHistoryDetailsStep3View(context);
		}

		@Override
		public FullHistoryStep3Page createPresenter(Context context) {
			// The Context argument is unused; the referenceId comes only through setArguments.
			return new FullHistoryStep3Page();
		}
	}
}
