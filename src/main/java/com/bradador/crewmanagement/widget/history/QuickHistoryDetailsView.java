/*
 * History details screen for quick applications. On top of the base details layout it builds four
 * section views: full history, details, events and notes. It keeps them in sections for the
 * presenter and adds them to the item container in the same order. The base section header is
 * hidden on this screen. Its parcelable key carries the reference id of the application to show.
 */
package com.bradador.crewmanagement.widget.history;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.widget.history.sections.FullHistorySectionView;
import com.bradador.crewmanagement.widget.history.sections.HistoryDetailsSectionView;
import com.bradador.crewmanagement.widget.history.sections.HistoryEventSectionView;
import com.bradador.crewmanagement.widget.history.sections.HistoryNoteSectionView;

import flow.ClassKey;

import java.util.ArrayList;

public class QuickHistoryDetailsView extends HistoryDetailsBaseView {

  public QuickHistoryDetailsView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    super.initView();

    FullHistorySectionView fullHistorySectionView = new FullHistorySectionView(getContext());
    HistoryDetailsSectionView historyDetailsSectionView = new HistoryDetailsSectionView(getContext());
    HistoryEventSectionView historyEventSectionView = new HistoryEventSectionView(getContext());
    HistoryNoteSectionView historyNoteSectionView = new HistoryNoteSectionView(getContext());

    // This must be set here, because the base getViews returns this list to the presenter and
    // would otherwise return null.
    sections = new ArrayList<>();
    sections.add(fullHistorySectionView);
    sections.add(historyDetailsSectionView);
    sections.add(historyEventSectionView);
    sections.add(historyNoteSectionView);

    // Hides the header that the base initView looked up. setSectionTitle still writes its text,
    // but nothing is shown.
    View section = findViewById(R.id.section);
    section.setVisibility(GONE);

    ViewGroup container = findViewById(R.id.item_container);
    // The views are added in the same order as the list, so list index 0 is the topmost view on
    // screen, and so on down.
    container.addView(fullHistorySectionView);
    container.addView(historyDetailsSectionView);
    container.addView(historyEventSectionView);
    container.addView(historyNoteSectionView);
  }

  public static abstract class Key extends ClassKey implements Parcelable {
    public static Key create(String referenceId) {
      return new AutoValue_QuickHistoryDetailsView_Key(referenceId);
    }

    public abstract String getReferenceId();
  }
}
