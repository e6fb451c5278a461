/*
 * Edit form for one sea service entry. initView creates fourteen field widgets and inserts them at
 * the top of formContainer. The getters hand each one out under the type
 * SeaServiceExperienceSection.SectionView asks for. Visibility setters let that section show or
 * hide the brake horsepower, cargoes, company name and engine type fields. setPrimaryKeyEditable
 * locks only the vessel name. The Key carries a primary key and page indexes, yet equals any other
 * Key of its class.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.text.InputType;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.MultiChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.SeaServiceExperienceSection;
import com.bradador.crewmanagement.widget.DetailsView;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.CompactTextFieldView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.FloatField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.EngineTypeChoiceInputFieldView;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SeaServiceExperienceDetailsView extends DetailsView implements SeaServiceExperienceSection.SectionView {

  /**
   * Holds the primaryKey and pageIndexes given to create; the concrete class is generated by
   * AutoValue.
   */
  @AutoValue
  public static abstract class Key extends DetailsView.Key {
    /**
     * primaryKey may be null: SeaServiceExperienceListView passes null for a new entry and row
     * entry 0 for an existing one.
     */
    public static Key create(Serializable primaryKey, List<Integer> pageIndexes) {
      return new AutoValue_SeaServiceExperienceDetailsView_Key(primaryKey, pageIndexes);
    }

    /**
     * Any Key of this class equals any other, whatever its fields; for example, keys built for two
     * different vessels compare equal. hashCode below returns one class-wide value to stay
     * consistent with this.
     */
    @Override
    public final boolean equals(Object obj) {
      return obj instanceof Key;
    }

    @Override
    public final int hashCode() {
      return Key.class.hashCode();
    }
  }

  /**
   * Declared as a LabelField but built as a CompactTextFieldView in initView; it only carries the
   * title placed just before the fleet-management boolean.
   */
  private LabelField isFleetManagementVesselLabelView;
  /**
   * All widget fields stay null until initView runs, and the getters and setters below depend on
   * that having happened.
   */
  private BooleanFieldView isFleetManagementVesselView;
  private TextInputFieldView companyNameView;
  private TextInputFieldView vesselNameView;
  private ChoiceInputFieldView vesselFlagView;
  private ChoiceInputFieldView vesselTypeView;
  private ChoiceInputFieldView rankView;

  /**
   * Exposed as a multi-choice field, unlike the flag, vessel type and rank pickers, which are
   * exposed as featured-choice fields.
   */
  private EngineTypeChoiceInputFieldView engineTypeView;

  /**
   * Float-valued inputs, handed out as FieldView<Float>; cargoes carried sits between them as
   * plain text.
   */
  private FloatField brakeHorsepowerView;
  private TextInputFieldView cargoesCarriedView;
  private FloatField vesselSizeView;

  /**
   * Tonnage is a yes/no toggle, not a number.
   */
  private BooleanFieldView tonnageView;

  /**
   * Date inputs, handed out as FieldView<Date>.
   */
  private DatePickerField dateOfJoiningView;
  private DatePickerField endDateView;

  public SeaServiceExperienceDetailsView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    super.initView();

    // A new widget is created for every field on each initView call, so any earlier instances are
    // replaced.
    isFleetManagementVesselLabelView = new CompactTextFieldView(getContext());
    isFleetManagementVesselView = new BooleanFieldView(getContext());
    companyNameView = new TextInputFieldView(getContext());
    vesselNameView = new TextInputFieldView(getContext());
    vesselFlagView = new ChoiceInputFieldView(getContext());
    vesselTypeView = new ChoiceInputFieldView(getContext());
    rankView = new ChoiceInputFieldView(getContext());
    engineTypeView = new EngineTypeChoiceInputFieldView(getContext());
    brakeHorsepowerView = new FloatField(getContext());
    cargoesCarriedView = new TextInputFieldView(getContext());
    vesselSizeView = new FloatField(getContext());
    tonnageView = new BooleanFieldView(getContext());
    dateOfJoiningView = new DatePickerField(getContext());
    endDateView = new DatePickerField(getContext());

    // Only these three free-text fields capitalise each word, which suits names of companies,
    // vessels and cargoes.
    cargoesCarriedView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    companyNameView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    vesselNameView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_WORDS);

    // Each view goes in at index 0, pushing earlier ones down, so the on-screen order is the
    // reverse of these calls. The label ends up first, then the boolean, then company name, and
    // endDateView is last. All of them sit before whatever super.initView left in formContainer.
    // To insert a field, place its call in reverse position.
    formContainer.addView(endDateView, 0);
    formContainer.addView(dateOfJoiningView, 0);
    formContainer.addView(tonnageView, 0);
    formContainer.addView(vesselSizeView, 0);
    formContainer.addView(cargoesCarriedView, 0);
    formContainer.addView(brakeHorsepowerView, 0);
    formContainer.addView(engineTypeView, 0);
    formContainer.addView(rankView, 0);
    formContainer.addView(vesselTypeView, 0);
    formContainer.addView(vesselFlagView, 0);
    formContainer.addView(vesselNameView, 0);
    formContainer.addView(companyNameView, 0);
    formContainer.addView(isFleetManagementVesselView, 0);
    formContainer.addView(isFleetManagementVesselLabelView, 0);

    // The title comes from a string resource, so it follows the device language; no other field
    // gets a title in this class.
    isFleetManagementVesselLabelView.setTitle(getContext().getString(R.string.full_experience_sea_service_experience_fleet_managment_vessel));
  }

  /**
   * The getters return the widgets from initView unchanged; called before initView they return
   * null.
   */
  @Override
  public FieldPresenter.FieldView<Float> getBrakeHorsepowerView() {
    return brakeHorsepowerView;
  }

  @Override
  public TextFieldPresenter.TextFieldView getCargoesCarriedView() {
    return cargoesCarriedView;
  }

  @Override
  public TextFieldPresenter.TextFieldView getCompanyNameView() {
    return companyNameView;
  }

  @Override
  public FieldPresenter.FieldView<Date> getDateOfJoiningView() {
    return dateOfJoiningView;
  }

  @Override
  public FieldPresenter.FieldView<Date> getEndDateView() {
    return endDateView;
  }

  @Override
  public MultiChoiceFieldPresenter.ChoiceFieldView getEngineTypeView() {
    return engineTypeView;
  }

  @Override
  public TitledFieldPresenter.TitledFieldView getIsFleetManagementVesselLabelView() {
    return isFleetManagementVesselLabelView;
  }

  @Override
  public BooleanFieldPresenter.BooleanFieldView getIsFleetManagementVesselView() {
    return isFleetManagementVesselView;
  }

  @Override
  public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getRankView() {
    return rankView;
  }

  @Override
  public BooleanFieldPresenter.BooleanFieldView getTonnageView() {
    return tonnageView;
  }

  @Override
  public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getVesselFlagView() {
    return vesselFlagView;
  }

  @Override
  public TextFieldPresenter.TextFieldView getVesselNameView() {
    return vesselNameView;
  }

  @Override
  public FieldPresenter.FieldView<Float> getVesselSizeView() {
    return vesselSizeView;
  }

  @Override
  public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getVesselTypeView() {
    return vesselTypeView;
  }

  /**
   * GONE rather than INVISIBLE, so a hidden field frees its space and the following fields move
   * up.
   */
  @Override
  public void setBrakeHorsepowerViewVisibility(boolean visible) {
    brakeHorsepowerView.setVisibility(visible ? VISIBLE : GONE);
  }

  @Override
  public void setCargoesCarriedViewVisibility(boolean visible) {
    cargoesCarriedView.setVisibility(visible ? VISIBLE : GONE);
  }

  @Override
  public void setCompanyNameViewVisibility(boolean visible) {
    companyNameView.setVisibility(visible ? VISIBLE : GONE);
  }

  @Override
  public void setEngineTypeViewVisibility(boolean visible) {
    engineTypeView.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Only the vessel name is enabled or disabled; every other field stays editable whatever the
   * flag says.
   */
  @Override
  public void setPrimaryKeyEditable(boolean editable) {
    vesselNameView.setEnabled(editable);
  }
}
