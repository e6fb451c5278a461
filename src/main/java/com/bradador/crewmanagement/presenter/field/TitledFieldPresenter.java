/*
 * Base for presenters of a field whose view takes a title. When a view is attached, bindModel sets
 * the title if a model is present and otherwise calls the overridable onEmpty hook; without a view
 * it does neither.
 */
package com.bradador.crewmanagement.presenter.field;

import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;

public class TitledFieldPresenter<M extends Field2, V extends TitledFieldPresenter.TitledFieldView>
    extends ModelPresenter<M, V> {

  public interface TitledFieldView extends BasePresenter.MvpView {
    void setTitle(CharSequence title);
  }

  @Override
  public void bindModel() {
    super.bindModel();
    if (getView() != null) {
      if (getModel() != null) {
        getView().setTitle(getModel().getTitle());
      } else {
        onEmpty();
      }
    }
  }

  public void onEmpty() {
    // Nothing to do here.
  }
}
