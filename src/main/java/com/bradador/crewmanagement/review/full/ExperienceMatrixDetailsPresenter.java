/*
 * Shows one section of the experience matrix for the applicant's rank, using one
 * ExperienceMatrixPresenter field per subsection. setArguments stores the section id. fetchForm
 * loads the form bundle and then the matrices, picks the officer or engineer matrix for the rank,
 * and keeps the subsections of the chosen section. bindModel creates one presenter per subsection,
 * asks the view to lay out the rows and attaches each presenter to the row view at the same index.
 * getFieldValues and getChildPresenters then build their maps from those lists. The model is a
 * small form holding only the rank, and the toolbar's save button submits it when canSave allows.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.ExperienceMatrixDetailsView;

import io.reactivex.Single;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class ExperienceMatrixDetailsPresenter
    extends FormPresenter<ExperienceMatrixDetailsPresenter.ExperienceMatrixDetailsContract> {
  /**
   * Holds the subsections of the selected section. It stays null until fetchForm finds a section
   * whose id equals sectionId; while it is null, bindModel falls back to the superclass binding.
   */
  private List<ExperienceMatrix> matrices;
  /**
   * Set only from an ExperienceMatrixDetailsView.Key; other argument types leave the previous
   * value in place.
   */
  private String sectionId;
  /**
   * Parallel to matrices: index i holds the presenter for matrices.get(i), and the same index
   * selects that presenter's row view.
   */
  private final List<com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter> matrixFields;

  public ExperienceMatrixDetailsPresenter(Context context) {
    super(context);

    matrixFields = new ArrayList<>();
  }

  @Override
  public void setArguments(Object arguments) {
    if (arguments instanceof ExperienceMatrixDetailsView.Key) {
      this.sectionId = ((ExperienceMatrixDetailsView.Key) arguments).getSection();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    BasePresenter.MvpView container = getView().getContainer();
    if (container instanceof ToolbarPresenter.ToolbarContainer) {
      ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
      toolbarView.setTitle(getView().getContext().getString(R.string.full_experience_matrix_title));
      toolbarView.setButton(0, 2, true);
      toolbarView.setButton(1, 5, true);
      toolbarView.setVisibility(View.VISIBLE);

      addPausedDisposable(
          toolbarView
              .getButtonClicks()
              .subscribe(
                  buttonId -> {
                    if (buttonId == 2) {
                      ((ExperienceMatrixDetailsContract) getView()).navigateBack();
                    } else if (buttonId == 5 && getModel() != null && canSave()) {
                      updateModel();
                      addDisposable(
                          submitService.fetchForm(getModel())
                              .compose(Schedulers.singleDefault())
                              .subscribe(
                                  result -> {
                                    ((ExperienceMatrixDetailsContract) getView()).onNextClicked();
                                  },
                                  error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error))));
                    }
                  }));
    }
  }

  @Override
  public void bindModel() {
    // Progress is hidden before the guard, so the indicator goes away even when nothing can be
    // bound yet.
    if (getView() != null) {
      getView().hideProgress();
    }
    // If the section id, model, view or loaded matrices are missing, only the superclass binding
    // runs and no rows are built.
    if (sectionId == null
        || getModel() == null
        || getView() == null
        || matrices == null) {
      super.bindModel();
      return;
    }

    List<String> titles = new ArrayList<>();
    // Both collections are emptied, so a repeated bind does not append a second set of presenters
    // and getFieldValues refills fieldValues from the new ones.
    matrixFields.clear();
    fieldValues.clear();
    for (int i = 0; i < matrices.size(); i++) {
      titles.add(matrices.get(i).getTitle());

      com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter matrixField =
      new com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter(FormUtils.getAppliedRank(getModel()));
      matrixField.setModel(FormUtils.buildMultiValueField(matrices.get(i).getId(), getModel()));
      matrixFields.add(matrixField);
    }

    ((ExperienceMatrixDetailsContract) getView())
        .showMatrixRows(
            titles,
            Arrays.asList(
                getView()
                    .getContext()
                    .getResources()
                    .getStringArray(
                        FormUtils.isEngineerRank(getView().getContext(), getModel())
                            ? R.array.full_experience_matrix_engineer_labels
                            : R.array.full_experience_matrix_officer_labels)));
    // The rows shown above use the subsection titles as labels. Their descriptions come from the
    // engineer label array for engineer ranks and from the officer array for every other rank.
    getView().setSection(sectionId);

    // This loop runs after showMatrixRows, so getExperienceMatrixViews() must by now hold one view
    // per subsection. View i gets the id of matrices.get(i) before presenter i attaches to it.
    for (int i = 0; i < matrices.size(); i++) {
      com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter matrixField = matrixFields.get(i);
      com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter.ExperienceMatrixView view =
      ((ExperienceMatrixDetailsContract) getView()).getExperienceMatrixViews().get(i);
      view.setFieldId(matrices.get(i).getId());
      matrixField.attach(view);
    }

    // The superclass binding runs last, once the presenters that getFieldValues and
    // getChildPresenters read from already exist.
    super.bindModel();
  }

  @Override
  protected Single<Maybe<FormBundle>> fetchForm() {
    // The parent fetch completes first, and the matrix load runs only after it; the parent's
    // bundle fb is handed to the final map step.
    return super.fetchForm()
        .flatMap(
            fb -> {
              return FormUtils.loadExperienceMatrices(((ExperienceMatrixDetailsContract) getView()).getContext())
                  .compose(Schedulers.singleDefault())
                  .map(
                      result -> {
                        for (ExperienceMatrix matrix : result) {
                          for (ExperienceMatrix section : matrix.getItems()) {
                            // Copy the values into a standalone RealmList
                            for (ExperienceMatrix subSection : section.getItems()) {
                              if (subSection.getValues() == null) {
                                continue;
                              }
                              subSection.setValues(
                                  new RealmList<>(
                                      subSection
                                          .getValues()
                                          .toArray(new String[subSection.getValues().size()])));
                            }
                          }
                        }

                        // Officer ranks are checked before engineer ranks, and the first matrix of
                        // the matching type is used. A rank that is neither, or one with no matrix
                        // of its type, yields an empty Maybe.
                        if (FormUtils.isOfficerRank(
                            ((ExperienceMatrixDetailsContract) getView()).getContext(), getModel())) {
                          for (ExperienceMatrix matrix : result) {
                            if (matrix.getType().equals("matrix_officer")) {
                              return Maybe.of(matrix);
                            }
                          }
                        } else if (FormUtils.isEngineerRank(
                            ((ExperienceMatrixDetailsContract) getView()).getContext(),
                            getModel())) {
                          for (ExperienceMatrix matrix : result) {
                            if (matrix.getType().equals("matrix_engineer")) {
                              return Maybe.of(matrix);
                            }
                          }
                        }

                        return Maybe.<ExperienceMatrix>empty();
                      })
                  .doOnSuccess(
                      optionalMatrix -> {
                        // sectionId must be set by this point, since equals is called on it. Only
                        // the first section with a matching id is used; if nothing matches,
                        // matrices keeps its previous value.
                        if (optionalMatrix.isPresent()) {
                          for (ExperienceMatrix section : optionalMatrix.get().getItems()) {
                            if (sectionId.equals(section.getId())) {
                              matrices = section.getItems();
                              break;
                            }
                          }
                        }
                      })
                  .map(new UnitUpdater(fb));
            });
  }

  /**
   * The last step of fetchForm: whatever matrix was found, the form bundle fetched before it is
   * handed on unchanged.
   */
  static Maybe<FormBundle> updateUnit(Maybe<FormBundle> unit, Maybe<ExperienceMatrix> matrix) {
    return unit;
  }

  @Override
  protected Map<ModelPresenter, String> getFieldValues() {
    // Until bindModel has created presenters, the map is returned unchanged. After that it is
    // filled once, pairing presenter i with the id of subsection i.
    if (matrices == null || matrixFields.isEmpty()) {
      return fieldValues;
    }

    if (fieldValues.isEmpty()) {
      for (int i = 0; i < matrices.size(); i++) {
        fieldValues.put(matrixFields.get(i), matrices.get(i).getId());
      }
    }

    return fieldValues;
  }

  @Override
  protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
    // Filled once, like fieldValues. It indexes the view's row list by presenter position, which
    // only works after bindModel has shown the rows.
    if (matrices == null || matrixFields.isEmpty()) {
      return childPresenters;
    }

    if (childPresenters.isEmpty()) {
      for (int i = 0; i < matrixFields.size(); i++) {
        childPresenters.put(
            matrixFields.get(i),
            ((ExperienceMatrixDetailsContract) getView()).getExperienceMatrixViews().get(i));
      }
    }

    return childPresenters;
  }

  @Override
  protected Form mergeData(Form target, Form source) {
    // The target becomes the model only when it has more than one field; otherwise the source form
    // does. The target is returned in both cases.
    setModel(target.getFields().size() > 1 ? target : source);

    return target;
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
    // The rank value comes from the previous form if there is one, otherwise from the current
    // model, and is null when neither exists. Its options are left empty.
    rank.setValue(
        previousForm == null
            ? (getModel() == null ? null : (((SelectField) getModel().getField("appliedPosition_rank")).getValue()))
            : ((SelectField) previousForm.getField("appliedPosition_rank")).getValue());
    builder.addField(rank.build());

    return builder.build();
  }

  @Override
  protected boolean shouldMerge() {
    return false;
  }

  /**
   * Handles ExperienceMatrixDetailsView.Key navigation keys; the same key later reaches
   * setArguments to supply the section id.
   */
  public static final class ExperienceMatrixDetailsPresenterFactory
      implements BasePresenter.ViewFactory<ExperienceMatrixDetailsPresenter, ExperienceMatrixDetailsContract> {
    @Override
    public boolean matches(Object o) {
      return o instanceof ExperienceMatrixDetailsView.Key;
    }

    @Override
    public ExperienceMatrixDetailsContract createView(Context context) {
      return new ExperienceMatrixDetailsView(context);
    }

    @Override
    public ExperienceMatrixDetailsPresenter createPresenter(Context context) {
      return new ExperienceMatrixDetailsPresenter(context);
    }
  }

  /**
   * showMatrixRows must produce the views that getExperienceMatrixViews returns, one per label and
   * in the same order, because bindModel and getChildPresenters index both lists by the same
   * position.
   */
  public interface ExperienceMatrixDetailsContract extends FormPresenter.FormView {
    void showMatrixRows(List<String> labels, List<String> descriptions);

    List<com.bradador.crewmanagement.presenter.field.ExperienceMatrixPresenter.ExperienceMatrixView> getExperienceMatrixViews();

    void setSection(String section);
  }
}
