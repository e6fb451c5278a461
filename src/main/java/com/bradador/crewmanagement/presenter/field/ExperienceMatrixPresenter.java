/*
 * Presents a matrix of string values, one per label, for the field id given at construction.
 * bindModel picks the engineer or officer label set by whether that id matches an engineer rank,
 * and fills the view from the model or with blanks. View edits become new MultiValueField models,
 * and focus events select the field in the view. validateField lets FormFieldUpdater write the
 * view's values into a form.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.MultiValueField;
import com.bradador.crewmanagement.util.FormFieldUpdater;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.List;

public class ExperienceMatrixPresenter
    extends FieldPresenter<List<String>, MultiValueField, ExperienceMatrixPresenter.ExperienceMatrixView> {

  public interface ExperienceMatrixView extends FieldPresenter.FieldView<List<String>> {
    Flowable<Singleton> focusEvents();
    void selectField(String name);
    void setFieldId(String name);
    void setLabels(List<String> labels);
  }

  /**
   * Fixed for the life of the presenter; it decides the label set and is the name the view selects
   * on focus.
   */
  private final String fieldId;

  public ExperienceMatrixPresenter(String fieldId) {
    this.fieldId = fieldId;
  }


  @Override
  public void bindModel() {
    super.bindModel();
    if (getView() != null) {
      getView().setTitle(getModel() == null ? null : getModel().getTitle());
      getView().setPlaceholder(getModel() == null ? null : getModel().getPlaceholder());

      // Set the labels of the matrix table based on which rank shown: officer or engineer.
      int labelArrayId = FormUtils.matchesEngineerRank(getView().getContext(), fieldId) ?
          R.array.full_experience_matrix_engineer_labels :
          R.array.full_experience_matrix_officer_labels;
      String[] labels = getView().getContext().getResources().getStringArray(labelArrayId);
      // With no model the view gets a fixed-size list of nulls as long as the label array, so five
      // labels give five empty cells; with a model its value is used as is.
      getView().setValue(getModel() == null ? Arrays.asList(new String[labels.length]) : getModel().getValue());
      getView().setLabels(Arrays.asList(labels));
    }
  }

  @Override
  public void attach(ExperienceMatrixView view) {
    super.attach(view);
    addDisposable(view.observeValueChanges()
        .subscribe(value -> {
          if (getModel() != null) {
            // The rebuilt field carries only id, title, placeholder and the new value, with null
            // stored when the view's Optional is empty.
            MultiValueField.Builder builder = MultiValueField.newBuilder();
            builder.setId(getModel().getId());
            builder.setTitle(getModel().getTitle());
            builder.setPlaceholder(getModel().getPlaceholder());
            builder.setValue(value.isPresent() ? value.get() : null);
            setModel(builder.build());
          }
        }));
    addDisposable(view.focusEvents()
        .subscribe(it -> {
          if (getModel() != null) {
            view.selectField(fieldId);
          }
        }));
  }

  /**
   * The parameter shadows the fieldId field, so the name passed in, not the constructor's id,
   * decides which form field is updated.
   */
  @Override
  public void validateField(String fieldId, Form form) {
    FormFieldUpdater.updateMultiValue(fieldId, getView(), form);
  }
}
