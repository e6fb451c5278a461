/*
 * Drives the editable certificate list, whose rows are issuing authorities, together with two
 * child fields for the highest competency certificate held and the date it was passed. Each row
 * item is the text of the single issuing-authority field of its entry. Once items load, the form
 * is turned into an ApplicationForm on the Realm IO scheduler, and back on the default scheduler
 * each row's toolbar item is enabled according to whether the certificate for that authority is
 * completed. The nested factory pairs this presenter with CertificateListView for keys of that
 * view's Key type.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ItemListPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.CertificateListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public class CompetencyCertificatesPresenter
  extends ItemListPresenter<String, CompetencyCertificatesPresenter.CompetencyCertificatesView> {

  /**
   * Selected for any key that is a CertificateListView.Key, and creates that view together with a
   * new presenter.
   */
  public static final class CompetencyCertificatesFactory implements BasePresenter.ViewFactory<CompetencyCertificatesPresenter, CompetencyCertificatesView> {
    @Override
    public boolean matches(Object key) {
      return key instanceof CertificateListView.Key;
    }

    @Override
    public CompetencyCertificatesView createView(Context context) {
      return new CertificateListView(context);
    }

    @Override
    public CompetencyCertificatesPresenter createPresenter(Context context) {
      return new CompetencyCertificatesPresenter(context);
    }
  }

  /**
   * Child presenters for the two header fields; getChildPresenters ties them to view parts and
   * getFieldValues ties them to model keys.
   */
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> highestCompetencyView = new TextFieldPresenter<>();
  private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfPassingView = new DateFieldPresenter<>();

  public CompetencyCertificatesPresenter(Context context) {
    super(context);
  }

  @Override
  public void setArguments(Object args) {
    super.setArguments(args);
    // Set after the parent has handled the arguments, so this screen treats the record as an
    // existing one whatever the arguments say.
    newRecord = false;
  }

  @Override
  protected Form buildModel(Context context, Form model) {
    return FormUtils.buildCompetencySection(context, model);
  }

  @Override
  protected void onItemsLoaded(Form model) {
    // Without a view there is no context to convert the form with, so no highlighting is done.
    if (getView() == null) return;

    // Highlights are applied in the last callback, after Schedulers.singleDefault, because they
    // touch the view.
    addDisposable(model.toApplicationForm(getView().getContext())
      .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
      .map(ApplicationForm::getCertificates)
      .compose(Schedulers.singleDefault())
      .subscribe(certificates -> {
        // Marks each listed authority with the completion state of its certificate.
        List<String> models = new ArrayList<>();
        // Featured authorities come first and items after them; the index passed to
        // setToolbarItemEnabled is the position in this combined list.
        models.addAll(featuredItems);
        models.addAll(items);
        for (int i = 0; i < models.size(); i++) {
          Certificate certificate = findCertificate(certificates, models.get(i));
          // Rows with no matching certificate are left as they are rather than disabled. Example:
          // featured [A, B] and items [C] with C completed enables index 2.
          if (certificate != null) getView().setToolbarItemEnabled(i, certificate.isCompleted());
        }
      }, throwable -> Timber.e(throwable)));
  }

  @Override
  protected void prepareForm(Form model) {
  }

  /**
   * Linear search on exact, case-sensitive equality of the authority; the first match wins and
   * null means no match. authority is the receiver of equals, so a certificate with a null
   * authority never matches.
   */
  private Certificate findCertificate(List<Certificate> certificates, String authority) {
    for (Certificate certificate : certificates) {
      if (authority.equals(certificate.getAuthority())) return certificate;
    }
    return null;
  }

  @Override
  protected void loadRecord() {
    // no op
  }

  @Override
  protected String buildItem(List<Field2> fields) {
    // getItemFields names a single field, so the item is the value of that first field, cast to
    // TextField.
    return ((TextField) fields.get(0)).getValue();
  }

  @Override
  protected List<String> getItemFields() {
    return Collections.singletonList("certificates_issuing_authority");
  }

  @Override
  protected List<String> getItems() {
    // Resources are reached through the view's context, so without a view the list is empty.
    if (getView() == null) return Collections.emptyList();
    return Arrays.asList(getView().getContext().getResources().getStringArray(
      R.array.featured_certificate_authorities));
  }

  @Override
  protected String getItemKey() {
    return null;
  }

  @Override
  protected String getTitle() {
    if (getView() == null) return null;
    return getView().getContext().getString(R.string.full_competency_certificates_title);
  }

  @Override
  protected ApplicationForm applyForm(ApplicationForm form) {
    // The form is returned unchanged.
    return form;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getView() == null) return;

    BasePresenter.MvpView container = getView().getContainer();
    // The toolbar button is set only when the container is a toolbar container.
    if (container instanceof ToolbarPresenter.ToolbarContainer) {
      ((ToolbarPresenter.ToolbarContainer) container).getToolbarView().setButton(1, 5, true);
    }
  }

  @Override
  protected Map<ModelPresenter, String> getFieldValues() {
    // Cleared and refilled on every call, whereas getChildPresenters fills its map only once.
    fieldValues.clear();
    fieldValues.put(highestCompetencyView, "highestCertificatesCompetency_name");
    fieldValues.put(dateOfPassingView, "highestCertificatesCompetency_dateOfIssue");
    return fieldValues;
  }

  @Override
  protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
    // Filled once, the first time a view is present; later calls return the same pairs even if the
    // view changes.
    if (childPresenters.isEmpty() && getView() != null) {
      childPresenters.put(highestCompetencyView, getView().getHighestCompetencyCertificateView());
      childPresenters.put(dateOfPassingView, getView().getDateOfPassingView());
    }
    return childPresenters;
  }

  public interface CompetencyCertificatesView extends ItemListPresenter.ItemListView<String> {
    TextFieldPresenter.TextFieldView getHighestCompetencyCertificateView();

    FieldPresenter.FieldView<Date> getDateOfPassingView();

  }
}
