/*
 * Runs a screen with a single remarks text field for the full application. buildModel makes a form
 * holding that field. getChildPresenters and getFieldValues tie the field presenter to the view's
 * remarks input and to its form id. onResume sets up the toolbar: one button navigates back, and
 * the other updates the model, sends it through submitService and moves on once the request
 * completes.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter.ToolbarContainer;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.SeaServiceExperienceRemarksView;

import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class RemarksScreen extends FormPresenter<RemarksScreen.RemarksScreenView> {

  public interface RemarksScreenView extends FormView {
    TextFieldPresenter.TextFieldView getRemarksInputView();
  }

  /**
   * Claims keys of the remarks view's Key type and creates that view and a new RemarksScreen.
   */
  public static final class RemarksScreenFactory
      implements BasePresenter.ViewFactory<RemarksScreen, RemarksScreenView> {
    @Override
    public boolean matches(Object key) {
      return key instanceof SeaServiceExperienceRemarksView.Key;
    }

    @Override
    public RemarksScreenView createView(Context context) {
      return new SeaServiceExperienceRemarksView(context);
    }

    @Override
    public RemarksScreen createPresenter(Context context) {
      return new RemarksScreen(context);
    }
  }

  /**
   * The one child presenter, created with the screen and kept across resumes.
   */
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> remarksField = new TextFieldPresenter<>();

  public RemarksScreen(Context context) {
    super(context);
  }

  @Override
  public void onResume() {
    super.onResume();

    final RemarksScreenView view = getView();

    BasePresenter.MvpView desc = view.getContainer();
    // Toolbar setup happens only when the view's container exposes a toolbar; otherwise no click
    // handling is set up.
    if (desc instanceof ToolbarContainer) {
      ToolbarContainer container = (ToolbarContainer) desc;
      ToolbarView toolbar = container.getToolbarView();
      toolbar.setTitle(view.getContext().getString(R.string.full_experience_sea_service_experience_remark));
      toolbar.setButton(0, 2, true);
      toolbar.setButton(1, 5, true);
      toolbar.setVisibility(View.VISIBLE);

      // This subscription is made again on every onResume and held through addPausedDisposable,
      // while the save request below is held through addDisposable.
      addPausedDisposable(toolbar.getButtonClicks()
          .subscribe(next -> {
            // Click value 2 navigates back at once, and value 5 saves only when a model exists and
            // canSave passes. Any other value is ignored.
            if (next == 2) {
              view.navigateBack();
            } else if (next == 5 && getModel() != null &&
                canSave()) {
              // Reached only with a model and canSave() true. updateModel runs before the request
              // is created, and the view moves on through onNextClicked once the save completes.
              updateModel();
              addDisposable(submitService.fetchForm(getModel())
                  .compose(Schedulers.singleDefault())
                  .subscribe(__ -> view.onNextClicked(), ex -> Timber.e(RxJava2Debug.getEnhancedStackTrace(ex))));
            }
          }));
    }
  }

  @Override
  protected Map<ModelPresenter, String> getFieldValues() {
    // Filled once; later calls return the same single-entry map.
    if (fieldValues.isEmpty()) {
      fieldValues.put(remarksField, "fullApplication_Remarks");
    }
    return fieldValues;
  }

  @Override
  protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
    // Filled on the first call made while a view is attached. Calls without a view return the map
    // unchanged, possibly empty.
    if (childPresenters.isEmpty() && getView() != null) {
      childPresenters.put(remarksField, getView().getRemarksInputView());
    }
    return childPresenters;
  }

  @Override
  protected Form buildModel(Context context, Form applicationForm) {
    // Each call builds a fresh form. The reference id is copied from the given form, or left null
    // when there is none.
    Form.Builder builder = new Form.Builder();
    builder.setFormId("abcd-full");
    builder.setReferenceId(applicationForm == null ? null : applicationForm.getReferenceId());
    builder.setType("full_application");
    builder.addField(FormUtils.buildTextField("fullApplication_Remarks", context.getString(R.string.full_experience_sea_service_experience_remark_hint), applicationForm));
    return builder.build();
  }
}
