/*
 * Edits the remarks of one experience matrix field through a single ExperienceMatrixPresenter
 * bound to the view's remarks input. The field id comes from the navigation key. The model is a
 * form holding the rank plus a multi-value remarks field stored under that id. getFieldValues and
 * getChildPresenters map the one presenter to that id and to that view. After a successful save,
 * the last remark entered is posted on the EventBus as a FieldValueEvent for fieldId before the
 * view moves on.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.MultiValueField;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.Marker;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.form.ExperienceMatrixField;
import com.bradador.crewmanagement.widget.full.ExperienceMatrixRemarksView;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class ExperienceMatrixRemarksPresenter
    extends FormPresenter<ExperienceMatrixRemarksPresenter.ExperienceMatrixRemarksContract>
    implements Marker {
  /**
   * setArguments replaces both of these fields together, and they stay null until a matching key
   * arrives.
   */
  protected String fieldId;
  protected com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter remarksField;

  public ExperienceMatrixRemarksPresenter(Context context) {
    super(context);
  }

  @Override
  public void setArguments(Object arguments) {
    if (arguments instanceof ExperienceMatrixRemarksView.Key) {
      // Detach the previous remarks field
      if (remarksField != null) {
        remarksField.onDetach();
      }

      ExperienceMatrixRemarksView.Key remarksKey = (ExperienceMatrixRemarksView.Key) arguments;
      // The key's first value becomes the field id, and its second value is passed to the new
      // presenter's constructor.
      this.fieldId = remarksKey.getFirstValue();
      this.remarksField = new com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter(remarksKey.getSecondValue());
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    BasePresenter.MvpView container = getView().getContainer();
    if (container instanceof ToolbarPresenter.ToolbarContainer) {
      ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
      toolbarView.setTitle(
          getView().getContext().getString(R.string.full_experience_matrix_remarks_title));
      toolbarView.setButton(0, 2, true);
      toolbarView.setButton(1, 5, true);
      toolbarView.setVisibility(View.VISIBLE);

      addPausedDisposable(
          toolbarView
              .getButtonClicks()
              .subscribe(
                  buttonId -> {
                    if (buttonId == 2) {
                      ((ExperienceMatrixRemarksContract) getView()).navigateBack();
                    } else if (buttonId == 5 && getModel() != null && canSave()) {
                      updateModel();
                      addDisposable(
                          submitService.fetchForm(getModel())
                              .compose(Schedulers.singleDefault())
                              .subscribe(
                                  result -> {
                                    // Only the last entry of the input's value list is broadcast;
                                    // for example, ["a", "b"] posts "b". A null or empty list
                                    // posts null.
                                    List<String> remarks = ((ExperienceMatrixRemarksContract) getView()).getRemarksInputView().getValue();
                                    String lastRemark = null;
                                    if (remarks != null && !remarks.isEmpty()) {
                                      lastRemark = remarks.get(remarks.size() - 1);
                                    }
                                    EventBus.getInstance().post(new ExperienceMatrixField.FieldValueEvent(fieldId, lastRemark));
                                    ((ExperienceMatrixRemarksContract) getView()).onNextClicked();
                                  },
                                  error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error))));
                    }
                  }));
    }
  }

  @Override
  protected Map<ModelPresenter, String> getFieldValues() {
    // The map is rebuilt on every call, so it picks up a field id or presenter that setArguments
    // has swapped in.
    fieldValues.clear();
    fieldValues.put(remarksField, fieldId);

    return fieldValues;
  }

  @Override
  protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
    // The map is rebuilt on every call and left empty while no view is attached.
    childPresenters.clear();
    if (getView() != null) {
      childPresenters.put(remarksField, getView().getRemarksInputView());
    }

    return childPresenters;
  }

  @Override
  protected Form buildModel(Context context, Form previousForm) {
    Form.Builder builder = new Form.Builder();
    builder.setFormId("abcd-full");
    builder.setReferenceId(previousForm == null ? null : previousForm.getReferenceId());
    builder.setType("full_application");

    SelectField.SelectFieldBuilder rank = SelectField.newBuilder();
    rank.setId("appliedPosition_rank");
    rank.setOptions(Collections.emptyList());
    rank.setValue(
        previousForm == null ? null : (String) (Object) previousForm.getField("appliedPosition_rank"));
    builder.addField(rank.build());

    // The remarks field uses fieldId as its id, matching the id that getFieldValues maps the
    // presenter to. Its placeholder text comes from resources.
    MultiValueField.Builder remarks = MultiValueField.newBuilder();
    remarks.setId(fieldId);
    remarks.setPlaceholder(context.getString(R.string.full_experience_matrix_remarks_placeholder));
    remarks.setValue(previousForm == null ? null : (List<String>) previousForm.getField(fieldId));
    builder.addField(remarks.build());

    return builder.build();
  }

  public static final class ExperienceMatrixRemarksPresenterFactory
      implements BasePresenter.ViewFactory<ExperienceMatrixRemarksPresenter, ExperienceMatrixRemarksContract> {
    @Override
    public boolean matches(Object o) {
      return o instanceof ExperienceMatrixRemarksView.Key;
    }

    @Override
    public ExperienceMatrixRemarksContract createView(Context context) {
      return new ExperienceMatrixRemarksView(context);
    }

    @Override
    public ExperienceMatrixRemarksPresenter createPresenter(Context context) {
      return new ExperienceMatrixRemarksPresenter(context);
    }
  }

  /**
   * getRemarksInputView is read both when binding the presenter and, after a save, to get the
   * value that is broadcast.
   */
  public interface ExperienceMatrixRemarksContract extends FormPresenter.FormView {
    com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter.ExperienceMatrixView getRemarksInputView();
  }
}
