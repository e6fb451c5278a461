/*
 * Lists past applications in two sections, quick and full. Each reference id gets one two-line row
 * showing the formatted submit date and the id in capitals. A row click goes out on
 * observeSelection as a pair of (isFull, referenceId), and showEditResult then moves to the
 * matching details screen. Both section headers are hidden after initView until the presenter
 * shows them through the setters. showProgress and hideProgress open and close a modal progress
 * dialog. addHistoryItem uses the containers found in initView, so initView must run first.
 */
package com.bradador.crewmanagement.widget.history;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.history.HistoryListPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.history.full.FullHistoryDetailsStep1View;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.processors.FlowableProcessor;

import java.util.Date;
import java.util.Set;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public class HistoryListView extends FormView implements HistoryListPresenter.HistoryListScreen {

  /**
   * One shared key instance, built by the package-private factory.
   */
  public static final Key LIST_KEY = Key.create();

  private final FlowableProcessor<Pair<Boolean, String>> detailsClicks = PublishProcessor.create();
  private final FlowableProcessor<Singleton> events = PublishProcessor.create();

  protected Dialog progressDialog;
  /**
   * Reference ids that have already been handled. A repeated addHistoryItem for the same id adds
   * no second row.
   */
  private final Set<String> addedReferenceIds = new ArraySet<>();

  private ViewGroup quickContainer;
  private ViewGroup fullContainer;
  private View quickSection;
  private View fullSection;

  public HistoryListView(Context context) {
    super(context);
  }

  @Override protected int getLayoutId() {
    return R.layout.view_full_list_history;
  }

  @Override
  public void addHistoryItem(String applicationType, Date date, String referenceId) {
    // An id seen before is skipped, even if it now comes with a different application type.
    if (addedReferenceIds.contains(referenceId)) {
      return;
    }

    // The id is stored before its type is checked. An id with a type other than the two known ones
    // therefore gets no row, and a later call for that id is skipped too.
    addedReferenceIds.add(referenceId);

    View view = null;
    if ("quick_application".equals(applicationType)) {
      // The container only supplies layout params here (attachToRoot false). The row is added
      // further down, once its texts are set.
      view = LayoutInflater.from(getContext()).inflate(R.layout.widget_row_list_2lines_v1, quickContainer, false);
    } else if ("full_application".equals(applicationType)) {
      view = LayoutInflater.from(getContext()).inflate(R.layout.widget_row_list_2lines_v1, fullContainer, false);
    }

    if (view != null) {
      TextView text1 = view.findViewById(R.id.text1);
      String dateFormatted = getContext().getString(R.string.full_history_submitted_format,
          FormatUtils.formatDayMonthYear(date));
      text1.setText(dateFormatted);

      TextView text2 = view.findViewById(R.id.text2);
      text2.setAllCaps(true);
      text2.setText(referenceId);

      // Quick rows send false as the first pair value and full rows send true. showEditResult uses
      // that flag to pick the details screen.
      if ("quick_application".equals(applicationType)) {
        quickContainer.addView(view);
        view.setOnClickListener(view1 -> detailsClicks.onNext(Pair.create(false, referenceId)));
      } else if ("full_application".equals(applicationType)) {
        fullContainer.addView(view);
        view.setOnClickListener(view1 -> detailsClicks.onNext(Pair.create(true, referenceId)));
      }
    }
  }

  @Override protected void initView() {
    super.initView();
    quickSection = findViewById(R.id.section_quick);
    fullSection = findViewById(R.id.section_full);
    quickContainer = findViewById(R.id.quick_item_container);
    fullContainer = findViewById(R.id.full_item_container);

    TextView quickSectionText1 = quickSection.findViewById(R.id.text);
    quickSectionText1.setText(R.string.full_history_quick);

    TextView fullSectionText1 = fullSection.findViewById(R.id.text);
    fullSectionText1.setText(R.string.full_history_full);

    // Both headers start hidden and appear only when the presenter calls the visibility setters.
    quickSection.setVisibility(GONE);
    fullSection.setVisibility(GONE);
  }

  @Override public void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override public Flowable<Pair<Boolean, String>> observeSelection() {
    return detailsClicks;
  }

  @Override
  public void setFullFormSectionHeaderVisible(boolean visible) {
    fullSection.setVisibility(visible ? VISIBLE : GONE);
  }

  @Override
  public void setQuickFormSectionHeaderVisible(boolean visible) {
    quickSection.setVisibility(visible ? VISIBLE : GONE);
  }

  @Override public void showProgress() {
    // A new dialog is made only when none exists or the previous one is no longer showing, so
    // repeated calls do not stack dialogs.
    if (progressDialog == null || !progressDialog.isShowing()) {
      // The dialog is indeterminate and not cancelable, so the user cannot dismiss it. Only
      // hideProgress closes it.
      progressDialog = ProgressDialog.show(getContext(), null, null, true, false);
      progressDialog.setContentView(R.layout.widget_progress);
    }
  }

  @Override public void showEditResult(boolean isFull, String referenceId) {
    Flow navigator = Flow.get(this);
    // For example, (true, id) opens full history details step 1 for that id, and (false, id) opens
    // the quick details screen.
    navigator.set(isFull
        ? FullHistoryDetailsStep1View.Key.create(referenceId)
        : QuickHistoryDetailsView.Key.create(referenceId));
  }

  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_HistoryListView_Key();
    }
  }
}
