/*
 * Lists the section titles of the experience matrix that matches the member's rank and keeps the
 * view's highlighted item in sync with what the user picks. On attach it fetches the member
 * profile and loads the matrices in parallel. It then picks the officer or engineer matrix based
 * on the profile's form and passes that matrix's section titles to the view. Every title coming
 * from the view's selection stream is passed back to setSelectedItem with its number prefix
 * removed. On resume the toolbar gets a title and a back action only.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.ExperienceMatrixListView;

import io.reactivex.Flowable;
import io.reactivex.Single;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class ExperienceMatrixListPresenter
    extends BasePresenter<ExperienceMatrixListPresenter.ExperienceMatrixListContract> {

  /**
   * One list instance is reused: it is cleared before each fill, and that same instance is what
   * setItems receives.
   */
  private final List<String> itemTitles = new ArrayList<>();

  @Override
  public void onResume() {
    super.onResume();

    setupToolbar();
  }

  @Override
  public void attach(ExperienceMatrixListContract view) {
    // The view must be attached before both helpers run, because each one returns without doing
    // anything while getView() is null.
    super.attach(view);

    loadMatrixTitles();
    bindSelection();
  }

  private void bindSelection() {
    if (getView() != null) {
      // Each title picked in the view goes through FormatUtils.stripNumberPrefix before it is
      // marked as selected.
      addDisposable(
          getView()
              .selectionStream()
              .subscribe(title -> getView().setSelectedItem(FormatUtils.stripNumberPrefix(title))));
    }
  }

  private void loadMatrixTitles() {
    if (getView() != null) {
      ResourceComponent.ResourceComponentBuilder componentBuilder = ResourceComponent.builder();
      componentBuilder.setModule(new ResourceModule(getView().getContext()));
      // A new component is built for each load from the view's context, and its only use here is
      // to obtain the profile source.
      ProfileSource profileSource = componentBuilder.build().profileSource();

      // The profile request uses a form that carries only an id and a type, with no reference id.
      Form.Builder builder = new Form.Builder();
      builder.setFormId("abcd-full");
      builder.setType("full_application");

      // Single.zip waits for both the profile and the matrices and combines them once. If either
      // load fails, the error is logged and setItems is never called.
      addDisposable(
          Single.zip(
                  profileSource.fetchProfile(builder.build()).compose(Schedulers.singleDefault()),
                  FormUtils.loadExperienceMatrices(getView().getContext()).compose(Schedulers.singleDefault()),
                  (profile, matrices) -> {
                    Form form = profile.getMember();
                    for (ExperienceMatrix matrix : matrices) {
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

                    // Officer ranks are checked before engineer ranks, the first matrix of the
                    // matching type wins, and any other rank yields an empty Maybe.
                    if (FormUtils.isOfficerRank(((ExperienceMatrixListContract) getView()).getContext(), form)) {
                      for (ExperienceMatrix matrix : matrices) {
                        if (matrix.getType().equals("matrix_officer")) {
                          return Maybe.of(matrix);
                        }
                      }
                    } else if (FormUtils.isEngineerRank(
                        ((ExperienceMatrixListContract) getView()).getContext(), form)) {
                      for (ExperienceMatrix matrix : matrices) {
                        if (matrix.getType().equals("matrix_engineer")) {
                          return Maybe.of(matrix);
                        }
                      }
                    }

                    return Maybe.<ExperienceMatrix>empty();
                  })
              .subscribe(
                  maybeMatrix -> {
                    // With an empty result the view still receives an empty list, which clears any
                    // titles shown earlier.
                    itemTitles.clear();
                    if (maybeMatrix.isPresent()) {
                      for (ExperienceMatrix section : maybeMatrix.get().getItems()) {
                        itemTitles.add(section.getTitle());
                      }
                    }

                    ((ExperienceMatrixListContract) getView()).setItems(itemTitles);
                  },
                  error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error))));
    }
  }

  private void setupToolbar() {
    if (getView() != null) {
      BasePresenter.MvpView container = getView().getContainer();
      if (container instanceof ToolbarPresenter.ToolbarContainer) {
        ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
        toolbarView.setTitle(
            getView().getContext().getString(R.string.full_experience_matrix_title));
        toolbarView.setButton(0, 2, true);
        // Slot 1 is set to id 0 with false, and the handler below reacts only to id 2, so back
        // navigation is the only toolbar action on this screen.
        toolbarView.setButton(1, 0, false);
        toolbarView.setVisibility(View.VISIBLE);

        addPausedDisposable(
            toolbarView
                .getButtonClicks()
                .subscribe(
                    buttonId -> {
                      if (buttonId == 2) {
                        ((ExperienceMatrixListContract) getView()).navigateBack();
                      }
                    }));
      }
    }
  }

  /**
   * createPresenter ignores the context, because this presenter takes no constructor arguments.
   */
  public static final class ExperienceMatrixListPresenterFactory
      implements BasePresenter.ViewFactory<ExperienceMatrixListPresenter, ExperienceMatrixListContract> {
    @Override
    public boolean matches(Object o) {
      return o instanceof ExperienceMatrixListView.Key;
    }

    @Override
    public ExperienceMatrixListContract createView(Context context) {
      return new ExperienceMatrixListView(context);
    }

    @Override
    public ExperienceMatrixListPresenter createPresenter(Context context) {
      return new ExperienceMatrixListPresenter();
    }
  }

  /**
   * Titles emitted by selectionStream return to the view through setSelectedItem once their number
   * prefix has been stripped.
   */
  public interface ExperienceMatrixListContract extends BasePresenter.MvpView {
    void setItems(List<String> titles);

    void setSelectedItem(String title);

    Flowable<String> selectionStream();
  }
}
