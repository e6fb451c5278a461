/*
 * Edit form for one seaman's book. initView builds country, number, issue date, place of issue and
 * expiry fields plus a document field. The getters hand the first five to the SeamansBookScreen
 * logic. The document field is driven by its own StringValuePresenter: setIndex sets the indexed
 * value name it works on. Once the view is attached to a window, each input change triggers
 * presenter.update(). Like the other details keys, the Key equals any other key of its class.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.text.InputType;

import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.review.full.SeamansBookScreen;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.DetailsView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.DocumentFieldView;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SeamansBookDetailsView extends DetailsView implements SeamansBookScreen.SeamansBookScreenView {

  /**
   * Holds a primary key and page indexes, but equality below ignores both.
   */
  @AutoValue
  public static abstract class Key extends DetailsView.Key {

    public static SeamansBookDetailsView.Key create(Serializable primaryKey, List<Integer> pageIndexes) {
      return new AutoValue_SeamansBookDetailsView_Key(primaryKey, pageIndexes);
    }

    /**
     * Any two keys of this class are equal, and all of them share the class hash code.
     */
    @Override
    public final boolean equals(Object obj) {
      return obj instanceof SeamansBookDetailsView.Key;
    }

    @Override
    public final int hashCode() {
      return SeamansBookDetailsView.Key.class.hashCode();
    }
  }

  /**
   * All widgets are null until initView runs; the getters return them as they are.
   */
  private ChoiceInputFieldView countryView;
  private TextInputFieldView numberView;
  private DatePickerField dateOfIssueView;
  private TextInputFieldView placeOfIssueView;
  private DatePickerField dateOfExpiryView;

  private DocumentFieldView documentView;
  /**
   * The presenter is built with the view, before initView and before any setIndex call.
   */
  private StringValuePresenter<StringValuePresenter.StringValueView> presenter = new StringValuePresenter<>();
  /**
   * Last value passed to setIndex and used to build the presenter's value name; it is 0 until
   * then.
   */
  private int index;

  public SeamansBookDetailsView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    super.initView();
    countryView = new ChoiceInputFieldView(getContext());
    numberView = new TextInputFieldView(getContext());
    dateOfIssueView = new DatePickerField(getContext());
    placeOfIssueView = new TextInputFieldView(getContext());
    dateOfExpiryView = new DatePickerField(getContext());
    numberView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    placeOfIssueView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS|InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    countryView.setSectionEnabled(true);

    documentView = new DocumentFieldView(getContext());

    // Each insert at index 0 pushes the earlier ones down, so the screen shows country, number,
    // issue date, place of issue, expiry and then the document, all ahead of what formContainer
    // already held.
    formContainer.addView(documentView, 0);
    formContainer.addView(dateOfExpiryView, 0);
    formContainer.addView(placeOfIssueView, 0);
    formContainer.addView(dateOfIssueView, 0);
    formContainer.addView(numberView, 0);
    formContainer.addView(countryView, 0);
  }

  @Override
  public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getCountryView() {
    return countryView;
  }

  @Override
  public FieldPresenter.FieldView<Date> getDateOfExpiryView() {
    return dateOfExpiryView;
  }

  @Override
  public FieldPresenter.FieldView<Date> getDateOfIssueView() {
    return dateOfIssueView;
  }

  @Override
  public TextFieldPresenter.TextFieldView getNumberView() {
    return numberView;
  }

  @Override
  public TextFieldPresenter.TextFieldView getPlaceOfIssueView() {
    return placeOfIssueView;
  }

  /**
   * The observeInputChanges() callback is registered before presenter.attach(documentView). Each change calls
   * presenter.update().
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    addSubscription(documentView.observeInputChanges().subscribe(name -> presenter.update()));
    presenter.attach(documentView);
  }

  /**
   * GONE, so a hidden country picker takes no space.
   */
  @Override
  public void setCountryViewVisibility(boolean visible) {
    countryView.setVisibility(visible ? VISIBLE : GONE);
  }

  @Override
  public void setIndex(int index) {
    this.index = index;
    // FormUtils.withIndex combines the fixed document key with the index, giving each book
    // position its own value name; a later call replaces the previous one.
    presenter.setCurrentValue(FormUtils.withIndex("seamansBook_document_private", this.index));

  }

  /**
   * No field is locked, unlike the sea service form, which disables its vessel name.
   */
  @Override
  public void setPrimaryKeyEditable(boolean editable) {
    // nothing to do
  }
}
