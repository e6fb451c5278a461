/*
 * Personal details row reused for history events, with the full history section layout and a dash
 * for fields in error or pending state.
 */
package com.bradador.crewmanagement.widget.history.sections;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.full.PersonalDetailsRowView;

public class HistoryEventSectionView extends PersonalDetailsRowView {

    public HistoryEventSectionView(Context context) {
        super(context);
    }

    @Override
    protected void showErrorField(String fieldId) {
        super.showDashValue(fieldId);
    }

    @Override
    protected void showPendingField(String fieldId) {
        super.showDashValue(fieldId);
    }

    @Override
    protected int getLayoutId() {
        // FullHistorySectionView, HistoryDetailsSectionView and HistoryNoteSectionView inflate
        // this same layout, so a change here affects all four.
        return R.layout.view_full_history_section;
    }
}
