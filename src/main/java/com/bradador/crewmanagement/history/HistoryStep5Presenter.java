/*
 * Step five of the full history review. It returns the base presenter's shared section list as is
 * and adds no sections to it. Instead, once the application loads and belongs to an officer or
 * engineer rank, it fills a RecyclerView adapter with items from ReviewLoader. Its toolbar also
 * handles click value 3 by calling onNextClicked.
 */
package com.bradador.crewmanagement.history;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.review.ReviewAdapter;
import com.bradador.crewmanagement.review.ReviewLoader;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.history.full.FullHistoryDetailsStep5View;

import com.akaita.java.rxjava2debug.RxJava2Debug;

import timber.log.Timber;

import java.util.List;

public class HistoryStep5Presenter extends HistoryDetailsPresenter {

	public static final class HistoryStep5PresenterFactory implements ViewFactory<HistoryStep5Presenter, HistoryDetailsView> {

		@Override
		public boolean matches(Object key) {
			return key instanceof FullHistoryDetailsStep5View.Key;
		}

		@Override
		public HistoryDetailsView createView(Context context) {
			return new FullHistoryDetailsStep5View(context);
		}

		@Override
		public HistoryStep5Presenter createPresenter(Context context) {
			return new HistoryStep5Presenter();
		}
	}

	/**
	 * Reads referenceId and the application stored by the base class. It is called only from
	 * onApplicationLoaded, after both are set.
	 */
	private void loadHistory() {
		addDisposable(new ReviewLoader()
				.loadReviewItems(getView().getContext(), referenceId, application)
				.compose(Schedulers.singleDefault())
				.subscribe(list -> {
						ReviewAdapter adapter = new ReviewAdapter(list, getView().getContext());
						getView().setAdapter(adapter);
				 }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
	}

	@Override
	public void setArguments(Object o) {
		if (o instanceof FullHistoryDetailsStep5View.Key) {
			// The reference id comes from the navigation key; any other argument leaves it
			// unchanged.
			referenceId = ((FullHistoryDetailsStep5View.Key) o).getReferenceId();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// super.onResume has already configured the toolbar through setupToolbar. Here the second
		// setButton call is repeated with 3 and true, and a handler for value 3 is added while the
		// base handler for value 2 stays subscribed.
		MvpView c = getView().getContainer();
		if (c instanceof ToolbarPresenter.ToolbarContainer) {
			ToolbarView tv = ((ToolbarPresenter.ToolbarContainer) c).getToolbarView();
			tv.setTitle(getTitle());

			tv.setButton(0, 2, true);
			tv.setButton(1, 3, true);
			tv.setVisibility(View.VISIBLE);

			addPausedDisposable(tv.getButtonClicks().subscribe(e -> {
				if (e == 3) {
					getView().onNextClicked();
				}
			}));
		}
	}

	@Override
	protected List<DocumentPresenter> getSections() {
		return sections;
	}

	@Override
	protected void onApplicationLoaded(Form model) {
		super.onApplicationLoaded(model);
		if (getView() == null) {
			return;
		}

		// The title string is formatted with 5 and 6 as its two arguments.
		getView().setSectionTitle(getView().getContext()
				.getString(R.string.full_review_step_5_title, 5, 6));

		// The review list loads only for officer or engineer ranks, the same test that super used
		// to set isExperienceMatrixNeeded.
		if (getView() != null && FormUtils.isOfficerOrEngineerRank(getView().getContext(), model)) {
			loadHistory();
		}
	}
}
