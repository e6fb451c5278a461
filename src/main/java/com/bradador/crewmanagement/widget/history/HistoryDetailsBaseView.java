/*
 * Base class shared by the history details screens. It finds the submit date, reference id and
 * section title views in the details layout and fills them when the presenter calls the setters.
 * Subclasses must assign sections, because the base never sets it and getViews returns it as is.
 * Calls for step opening, next, adapter and primary keys are accepted and do nothing. The
 * experience-matrix flag is only stored for subclasses to use.
 */
package com.bradador.crewmanagement.widget.history;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.history.HistoryDetailsPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.widget.FormView;

import java.util.Date;
import java.util.List;

public abstract class HistoryDetailsBaseView extends FormView implements HistoryDetailsPresenter.HistoryDetailsView {

  /**
   * Holds the last id passed to setReferenceId. It is null until the presenter calls that method.
   */
  protected String referenceId;
  protected boolean experienceMatrixNeeded;

  protected List<DocumentPresenter.ReviewFieldsContract> sections;

  private TextView sectionTitleView;
  private TextView referenceIdView;
  private TextView submitDateView;

  protected HistoryDetailsBaseView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    super.initView();
    submitDateView = findViewById(R.id.submitDate);
    referenceIdView = findViewById(R.id.referenceId);

    View sectionView = findViewById(R.id.section);
    // The title TextView sits inside the section view, so the lookup is done on that view and not
    // on this screen.
    sectionTitleView = sectionView.findViewById(R.id.text);
  }

  @Override protected int getLayoutId() {
    return R.layout.view_full_details_history;
  }

  @Override
  public List<DocumentPresenter.ReviewFieldsContract> getViews() {
    return sections;
  }

  @Override
  public void openStep(int index) {
  }

  @Override
  public void onNextClicked() {
    // do nothing
  }

  @Override
  public void setAdapter(RecyclerView.Adapter adapter) {
    // do nothing
  }

  @Override
  public void setIsExperienceMatrixNeeded(boolean needed) {
    experienceMatrixNeeded = needed;
  }

  public void setPrimaryKeys(List<String> primaryKeys) {
    // do nothing
  }

  @Override
  public void setReferenceId(String referenceId) {
    referenceIdView.setText(referenceId);
    // Besides being displayed, the id is kept in a field where subclasses can read it.
    this.referenceId = referenceId;
  }

  @Override
  public void setSectionTitle(String title) {
    sectionTitleView.setText(title);
  }

  @Override
  public void setSubmitDate(Date submitDate) {
    submitDateView.setText(FormatUtils.formatDayMonthYear(submitDate));
  }
}
