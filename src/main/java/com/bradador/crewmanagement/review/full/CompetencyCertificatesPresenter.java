package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.core.Dependencies;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.form.FormField;
import com.bradador.crewmanagement.form.FormModel;
import com.bradador.crewmanagement.form.TextFormField;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.review.FlowPresenter;
import com.bradador.crewmanagement.review.ListPresenter;
import com.bradador.crewmanagement.review.Presenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.review.field.ValueFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.RxUtils;
import com.bradador.crewmanagement.widget.full.CertificateListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Edit screen listing certificate authorities as items. Two header fields hold the highest
 * competency certificate and its date of passing.
 */
public class CompetencyCertificatesPresenter
  extends ListPresenter<String, CompetencyCertificatesPresenter.CompetencyCertificatesView> {

  public static final class CompetencyCertificatesFactory implements Presenter.Factory<CompetencyCertificatesPresenter, CompetencyCertificatesView> {
    @Override
    public boolean matches(Object key) {
      // Chosen for any CertificateListView.Key, with a CertificateListView as its view.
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

  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> highestCompetencyView = new TextFieldPresenter<>();
  private final DateFieldPresenter<ValueFieldPresenter.ValueFieldView<Date>> dateOfPassingView = new DateFieldPresenter<>();

  public CompetencyCertificatesPresenter(Context context) {
    super(context);
  }

  @Override
  public void setArguments(Object args) {
    super.setArguments(args);
    // The edited flag is cleared after the parent applies the arguments, so new arguments always
    // start unedited.
    isEdited = false;
  }

  @Override
  protected FormModel buildModel(Context context, FormModel model) {
    return FormUtils.buildCompetencySection(context, model);
  }

  @Override
  protected void onItemsLoaded(FormModel model) {
    if (getView() == null) return;

    // Highlights are applied in the last callback, after RxUtils.applyMainThread, because they
    // touch the view.
    addDisposable(model.toApplicationForm(getView().getContext())
      .a(RxUtils.applySchedulers(Dependencies.schedulerProvider))
      .b(ApplicationForm::getCertificates)
      .a(RxUtils.applyMainThread())
      .c(certificates -> {
        // Marks each listed authority with the completion state of its certificate.
        List<String> models = new ArrayList<>();
        // Position i in this combined list is the index passed to highlightField. Featured
        // authorities come first, so positions past them address the medical authorities;
        // reordering these lines shifts the highlights.
        models.addAll(featuredCertificateAuthorities);
        models.addAll(featuredMedicalCertificateAuthorities);
        for (int i = 0; i < models.size(); i++) {
          Certificate certificate = findCertificate(certificates, models.get(i));
          // Authorities with no matching certificate keep their current highlight.
          if (certificate != null) getView().highlightField(i, certificate.isCompleted());
        }
      }));
  }

  @Override
  protected void onModelChanged(FormModel model) {
  }

  /**
   * Returns the first certificate whose authority equals the given name exactly, or null. The
   * authority argument must not be null.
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
  protected String buildItem(List<FormField> fields) {
    // An item is the text of its only field, the issuing authority named in getItemFields.
    return ((TextFormField) fields.get(0)).getValue();
  }

  @Override
  protected List<String> getItemFields() {
    return Collections.singletonList("certificates_issuing_authority");
  }

  @Override
  protected List<String> getItems() {
    // Items follow the featured authorities resource array in order, and are empty with no view.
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
    return form;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getView() == null) return;

    Presenter.BaseView container = getView().getContainer();
    if (container instanceof FlowPresenter.ToolbarContainer) {
      ((FlowPresenter.ToolbarContainer) container).getToolbarView().setButton(1, 5, true);
    }
  }

  @Override
  protected Map<FieldPresenter, String> getFieldValues() {
    // The map is rebuilt on every call, so it holds exactly these two entries.
    fieldValues.clear();
    fieldValues.put(highestCompetencyView, "highestCertificatesCompetency_name");
    fieldValues.put(dateOfPassingView, "highestCertificatesCompetency_dateOfIssue");
    return fieldValues;
  }

  @Override
  protected Map<Presenter, Presenter.BaseView> getChildPresenters() {
    // Filled on the first call that has a view. Later calls return the same mapping.
    if (childPresenters.isEmpty() && getView() != null) {
      childPresenters.put(highestCompetencyView, getView().getHighestCompetencyCertificateView());
      childPresenters.put(dateOfPassingView, getView().getDateOfPassingView());
    }
    return childPresenters;
  }

  public interface CompetencyCertificatesView extends ListPresenter.ItemListView<String> {
    TextFieldPresenter.TextFieldView getHighestCompetencyCertificateView();

    ValueFieldPresenter.ValueFieldView<Date> getDateOfPassingView();

  }
}
