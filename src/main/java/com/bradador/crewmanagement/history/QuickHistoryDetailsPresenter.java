/*
 * History details for a quick application, made of four review sections: applied position,
 * personal details, professional experience and remarks. The base presenter attaches them to the
 * view's child views by index and fills them once the profile for the reference id loads.
 */
package com.bradador.crewmanagement.history;

import android.content.Context;

import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.review.fullhistory.sections.AppliedPositionSection;
import com.bradador.crewmanagement.review.fullhistory.sections.PersonalDetailsSection;
import com.bradador.crewmanagement.review.fullhistory.sections.ProfessionalExperienceSection;
import com.bradador.crewmanagement.review.fullhistory.sections.RemarksSection;
import com.bradador.crewmanagement.widget.history.QuickHistoryDetailsView;

import java.util.List;

public class QuickHistoryDetailsPresenter extends HistoryDetailsPresenter {

	public static final class QuickHistoryDetailsPresenterFactory implements ViewFactory<QuickHistoryDetailsPresenter, HistoryDetailsView> {

		@Override
		public boolean matches(Object key) {
			return key instanceof QuickHistoryDetailsView.Key;
		}

		@Override
		public HistoryDetailsView createView(Context context) {
			return new QuickHistoryDetailsView(context);
		}

		@Override
		public QuickHistoryDetailsPresenter createPresenter(Context context) {
			return new QuickHistoryDetailsPresenter();
		}
	}

	@Override
	public void setArguments(Object o) {
		// The reference id comes from the navigation key; any other argument leaves it unchanged.
		if (o instanceof QuickHistoryDetailsView.Key) {
			referenceId = ((QuickHistoryDetailsView.Key) o).getReferenceId();
		}
	}

	@Override
	protected List<DocumentPresenter> getSections() {
		// Built once, and only while a view is attached; a call without a view returns the empty
		// list. The order of the sections must match the order of the view's getViews list.
		if (getView() != null && sections.isEmpty()) {
			sections.add(new AppliedPositionSection(getView().getContext()));
			sections.add(new PersonalDetailsSection(getView().getContext(), referenceId));
			sections.add(new ProfessionalExperienceSection(getView().getContext()));
			sections.add(new RemarksSection(getView().getContext()));

			for (DocumentPresenter section : sections) {
				// bindModel runs right after the sections are created, before the base class sets
				// any form or model, and runs again after the profile loads.
				section.bindModel();
			}
		}

		return sections;
	}
}
