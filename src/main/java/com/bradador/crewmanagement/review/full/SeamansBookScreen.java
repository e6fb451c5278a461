/*
 * Edits one seaman's book record, picked by the first key index, in the full application. When an
 * item is selected and the index is below the count of featured nationalities, the country is
 * preset from that item. Otherwise the country field is shown and must validate before saving.
 * loadRecord adds the record's indexed fields to the model and binds each field presenter to one,
 * and applyForm removes the record at that index from an ApplicationForm.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.KeyedFormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.ProxyState;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.full.SeamansBookDetailsView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SeamansBookScreen
    extends KeyedFormPresenter<String, SeamansBookScreen.SeamansBookScreenView> {

  public interface SeamansBookScreenView extends KeyedFormPresenter.RecordView {
    FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getCountryView();
    void setCountryViewVisibility(boolean visibility);
    TextFieldPresenter.TextFieldView getNumberView();
    FieldPresenter.FieldView<Date> getDateOfIssueView();
    TextFieldPresenter.TextFieldView getPlaceOfIssueView();
    FieldPresenter.FieldView<Date> getDateOfExpiryView();
    void setIndex(int index);
  }

  /**
   * Five child presenters, one per record field. Each is paired with a view in getChildPresenters
   * and with an indexed form id in getFieldValues.
   */
  private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> countryField =
      new FeaturedChoiceFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> numberField =
      new TextFieldPresenter<>();
  private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfIssueField =
      new DateFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> placeOfIssueField =
      new TextFieldPresenter<>();
  private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfExpiryField =
      new DateFieldPresenter<>();

  /**
   * Claims keys of the details view's Key type and creates that view and a new screen through the
   * package-private constructor.
   */
  public static final class SeamansBookScreenFactory
      implements BasePresenter.ViewFactory<SeamansBookScreen, SeamansBookScreenView> {
    @Override
    public boolean matches(Object key) {
      return key instanceof SeamansBookDetailsView.Key;
    }

    @Override
    public SeamansBookScreenView createView(Context context) {
      return new SeamansBookDetailsView(context);
    }

    @Override
    public SeamansBookScreen createPresenter(Context context) {
      return new SeamansBookScreen(context);
    }
  }

  SeamansBookScreen(Context context) {
    super(context);
  }

  /**
   * True when no item is selected or the record index is not below the number of featured
   * nationalities. Example: with four featured entries, index 4 is out of range. With no view,
   * getItems is empty, so any non-negative index is out of range.
   */
  private boolean isIndexOutOfRange() {
    return selectedItem == null || keyIndices.get(0) >= getItems().size();
  }

  @Override
  protected ApplicationForm applyForm(ApplicationForm form) {
    // intValue makes List.remove(int) drop the entry at that position; passing the Integer would
    // call remove(Object) and look for an equal element instead.
    form.getSeamansBooks().remove(keyIndices.get(0).intValue());
    return form;
  }

  @Override
  public void bindModel() {
    super.bindModel();
    // Preset the country from the selected item when it is one of the listed ones.
    if (getView() != null) {
      // In range, the country is preset from the selected item and the country view is hidden. Out
      // of range, the view is shown without a preset value.
      boolean currentIndexOutOfRange = isIndexOutOfRange();
      if (!currentIndexOutOfRange) {
        String country = ProxyState.localizedValue(getView().getContext(), selectedItem, R.array.featured_seamans_book_nationalities, R.array.featured_seamans_book_countries);
        getView().getCountryView().setValue(country);
      }
      getView().setCountryViewVisibility(currentIndexOutOfRange);
    }
  }

  @Override
  protected Map<ModelPresenter, String> getFieldValues() {
    // Rebuilt on every call rather than cached, so the form ids follow the current first key
    // index. For example, with index 2 each presenter maps to its base name passed through
    // withIndex with 2.
    fieldValues.clear();
    fieldValues.put(countryField, FormUtils.withIndex("seamansBook_country", keyIndices.get(0)));
    fieldValues.put(numberField, FormUtils.withIndex("seamansBook_number", keyIndices.get(0)));
    fieldValues.put(dateOfIssueField, FormUtils.withIndex("seamansBook_date_of_issue", keyIndices.get(0)));
    fieldValues.put(placeOfIssueField, FormUtils.withIndex("seamansBook_place_of_issue", keyIndices.get(0)));
    fieldValues.put(dateOfExpiryField, FormUtils.withIndex("seamansBook_date_of_expiry", keyIndices.get(0)));
    return fieldValues;
  }

  @Override
  protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
    // Built once, on the first call with a view; the pairs do not depend on the index, so they
    // need no rebuild.
    if (childPresenters.isEmpty() && getView() != null) {
      childPresenters.put(countryField, getView().getCountryView());
      childPresenters.put(numberField, getView().getNumberView());
      childPresenters.put(dateOfIssueField, getView().getDateOfIssueView());
      childPresenters.put(placeOfIssueField, getView().getPlaceOfIssueView());
      childPresenters.put(dateOfExpiryField, getView().getDateOfExpiryView());
    }
    return childPresenters;
  }

  @Override
  protected boolean canSave() {
    if (getView() == null) {
      return false;
    }
    // Only the out-of-range case is checked, on the country field; a preset country passes without
    // validation.
    if (isIndexOutOfRange()) {
      return validateField(FormUtils.withIndex("seamansBook_country", keyIndices.get(0)), getView(), getView().getCountryView());
    }
    return true;
  }

  @Override
  protected void loadRecord() {
    if (getModel() != null && getView() != null) {
      // Four fields are added without a source form. The (Form) cast picks the buildDateField
      // overload that takes a Form when passing null.
      getModel().addField(FormUtils.buildTextField(
          FormUtils.withIndex("seamansBook_number", keyIndices.get(0)),
          getView().getContext().getString(R.string.full_seamans_book_number),
          null));
      getModel().addField(FormUtils.buildDateField(
          FormUtils.withIndex("seamansBook_date_of_issue", keyIndices.get(0)),
          getView().getContext().getString(R.string.full_seamans_book_date_of_issue),
          (Form) null));
      getModel().addField(FormUtils.buildTextField(
          FormUtils.withIndex("seamansBook_place_of_issue", keyIndices.get(0)),
          getView().getContext().getString(R.string.full_seamans_book_place_of_issue),
          null));
      getModel().addField(FormUtils.buildDateField(
          FormUtils.withIndex("seamansBook_date_of_expiry", keyIndices.get(0)),
          getView().getContext().getString(R.string.full_seamans_book_date_of_expiry),
          (Form) null));

      // Once the fields exist, each presenter, the country one included, gets the model's field
      // under its indexed id and is bound at once.
      for (Map.Entry<ModelPresenter, String> entry : getFieldValues().entrySet()) {
        entry.getKey().setModel(getModel().getField(entry.getValue()));
        entry.getKey().bindModel();
      }
    }
  }

  @Override
  protected List<String> getItems() {
    if (getView() == null) {
      return Collections.emptyList();
    }
    // The featured nationalities from resources; their count is the bound used by
    // isIndexOutOfRange.
    return Arrays.asList(getView().getContext().getResources().getStringArray(R.array.featured_seamans_book_nationalities));
  }

  @Override
  protected String getTitle() {
    if (getView() == null) {
      return null;
    }
    // With no selected item, the title is filled with the localized "other" label instead of a
    // nationality.
    return getView().getContext().getString(
        R.string.full_seamans_book_details_title,
        selectedItem == null ? getView().getContext().getString(R.string.full_seamans_book_details_other) : selectedItem);
  }

  @Override
  public void attach(SeamansBookScreenView view) {
    // The index is put on the view before the base attach runs, so it is already set for anything
    // that attach triggers.
    view.setIndex(keyIndices.get(0));
    super.attach(view);
  }

  @Override
  protected Form buildModel(Context context, Form applicationForm) {
    return FormUtils.buildSeamansBookSection(context, applicationForm, keyIndices.get(0));
  }
}
