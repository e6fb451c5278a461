/*
 * Base class for read-only history detail screens built from DocumentPresenter sections that
 * subclasses supply. On attach it shows the reference id and attaches each section to the view's
 * child view at the same index. It then fetches the stored profile for that reference id; when the
 * profile arrives, each section receives the form definition and the model and binds them.
 * Lifecycle calls go to every section: after super on resume, and before super on pause and
 * detach. Subclasses set referenceId in setArguments and may extend onApplicationLoaded.
 */
package com.bradador.crewmanagement.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class HistoryDetailsPresenter extends BasePresenter<HistoryDetailsPresenter.HistoryDetailsView> {

	public interface HistoryDetailsView extends BasePresenter.MvpView {
		void setSectionTitle(String sectionTitle);

		void setSubmitDate(Date date);

		void setReferenceId(String referenceId);

		void setIsExperienceMatrixNeeded(boolean isExperienceMatrixNeeded);

		void setAdapter(RecyclerView.Adapter adapter);

		void onNextClicked();

		void openStep(int step);

		List<DocumentPresenter.ReviewFieldsContract> getViews();
	}

	@Override
	public void onDetach() {
		// getSections is called on every pass of the loop. The subclasses shown return the shared
		// sections list, so its size stays fixed while the loop runs.
		for (int i = 0; i < getSections().size(); i++) {
			getSections().get(i).onDetach();
		}

		super.onDetach();
	}

	@Override
	public void onPause() {
		for (int i = 0; i < getSections().size(); i++) {
			getSections().get(i).onPause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		setupToolbar();

		for (int i = 0; i < getSections().size(); i++) {
			getSections().get(i).onResume();
		}
	}

	/**
	 * Returns null without a view; setupToolbar calls it only while a view is attached.
	 */
	protected String getTitle() {
		if (getView() == null) {
			return null;
		}

		return getView().getContext().getString(R.string.full_history_details_title);
	}

	protected void setupToolbar() {
		if (getView() != null) {
			MvpView c = getView().getContainer();
			if (c instanceof ToolbarPresenter.ToolbarContainer) {
				ToolbarView tv = ((ToolbarPresenter.ToolbarContainer) c).getToolbarView();
				tv.setTitle(getTitle());

				tv.setButton(0, 2, true);
				tv.setButton(1, 0, false);
				tv.setVisibility(View.VISIBLE);

				// Only click value 2 is handled, calling navigateBack. The subscription is made
				// again on every resume.
				addPausedDisposable(tv.getButtonClicks().subscribe(e -> {
					if (e == 2) {
						getView().navigateBack();
					}
				}));
			}
		}
	}

	@Override
	public void attach(HistoryDetailsView view) {
		super.attach(view);
		// referenceId must already have been set by the subclass's setArguments; the view gets
		// whatever value the field holds now.
		view.setReferenceId(referenceId);

		// Sections are paired with view.getViews() by index, so that list needs at least as many
		// entries as getSections returns.
		for (int i = 0; i < getSections().size(); i++) {
			getSections().get(i).attach(view.getViews().get(i));
		}

		ResourceComponent.ResourceComponentBuilder cb = ResourceComponent.builder();
		cb.setModule(new ResourceModule(view.getContext()));

		ProfileSource source = cb.build().profileSource();
		// The profile is requested with a Form that carries only the reference id.
		Form.Builder fb = new Form.Builder();
		fb.setReferenceId(referenceId);

		// Load errors are only logged; the sections then stay without a form or a model.
		addDisposable(source.fetchProfile(fb.build()).compose(Schedulers.singleDefault())
				.subscribe(dtoData -> {
					Form application = dtoData.getMember();
					applicationForm = dtoData.getForm();
					view.setSubmitDate(application.getSubmitDate());

					this.application = application;
					onApplicationLoaded(application);

					// For each section the form definition is set before the model, and bindModel
					// runs last, once both are in place.
					for (int i = 0; i < getSections().size(); i++) {
						DocumentPresenter section = getSections().get(i);
						section.setForm(applicationForm);
						section.setModel(application);
						section.bindModel();
					}
				},
				throwable -> Timber.e(throwable)));
	}

	protected void onApplicationLoaded(Form model) {
		if (getView() == null) {
			return;
		}

		// Kept in a field so subclasses can read it later; HistoryStep6Presenter uses it to choose
		// step numbers.
		isExperienceMatrixNeeded = FormUtils.isOfficerOrEngineerRank(getView().getContext(), model);
		getView().setIsExperienceMatrixNeeded(isExperienceMatrixNeeded);
	}

	protected abstract List<DocumentPresenter> getSections();

	protected Form application;
	protected ApplicationForm applicationForm;

	/**
	 * Shared list that starts empty; subclasses return it from getSections and may fill it on
	 * first use.
	 */
	protected final List<DocumentPresenter> sections;

	protected String referenceId;
	protected boolean isExperienceMatrixNeeded;

	protected HistoryDetailsPresenter() {
		sections = new ArrayList<>();
	}
}
