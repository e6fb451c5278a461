/*
 * Edit form for one visa. initView places country, expiry date and visa number at the top of
 * formContainer and appends a relationship toggle at the end, hidden. The getters expose all four
 * fields to VisaDetailsPresenter. The Key equals any other visa Key, whatever its primary key or
 * page indexes.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;

import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.review.full.VisaDetailsPresenter;
import com.bradador.crewmanagement.widget.DetailsView;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VisaDetailsView extends DetailsView implements VisaDetailsPresenter.VisaDetailsContract {

  @AutoValue
  public static abstract class Key extends DetailsView.Key {

    /**
     * primaryKey may be null; equality below never looks at it.
     */
    public static VisaDetailsView.Key create(Serializable primaryKey, List<Integer> pageIndexes) {
      return new AutoValue_VisaDetailsView_Key(primaryKey, pageIndexes);
    }

    /**
     * Any two keys of this class are equal, and hashCode returns one class-wide value to match.
     */
    @Override
    public final boolean equals(Object obj) {
      return obj instanceof VisaDetailsView.Key;
    }

    @Override
    public final int hashCode() {
      return VisaDetailsView.Key.class.hashCode();
    }
  }

  private BooleanFieldView relationshipView;
  private ChoiceInputFieldView countryView;
  private DatePickerField dateOfExpiryView;
  private TextInputFieldView visaNumberView;

  public VisaDetailsView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    super.initView();
    relationshipView = new BooleanFieldView(getContext());
    countryView = new ChoiceInputFieldView(getContext());
    dateOfExpiryView = new DatePickerField(getContext());
    visaNumberView = new TextInputFieldView(getContext());
    countryView.setSectionEnabled(true);
    // Inserts at index 0 land in reverse, so the screen shows country, expiry, then visa number,
    // ahead of existing content.
    formContainer.addView(visaNumberView, 0);
    formContainer.addView(dateOfExpiryView, 0);
    formContainer.addView(countryView, 0);

    // Added without an index, so it goes after everything else in formContainer. Nothing in this
    // class shows it again; other code can reach it through getRelationshipView.
    formContainer.addView(relationshipView);
    relationshipView.setVisibility(GONE);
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
  public BooleanFieldPresenter.BooleanFieldView getRelationshipView() {
    return relationshipView;
  }

  @Override
  public TextFieldPresenter.TextFieldView getVisaNumberView() {
    return visaNumberView;
  }

  /**
   * The flag is ignored, so no field is locked.
   */
  @Override
  public void setPrimaryKeyEditable(boolean editable) {
    // nothing to do
  }
}
