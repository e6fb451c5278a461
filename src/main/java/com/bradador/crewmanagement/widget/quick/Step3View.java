/*
 * initView runs StepBaseView's setup first, then creates every widget and adds it to
 * formContainer, and the getters hand those widgets out typed as the interfaces
 * QuickStep3Presenter uses. Brake horsepower, vessel size and experience all reach the presenter
 * as Float field views and engine type as a multi-choice view, while the INDOS label and input are
 * shown or hidden together.
 */
package com.bradador.crewmanagement.widget.quick;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.google.auto.value.AutoValue;
import com.bradador.crewmanagement.g.quickapply.QuickStep3Presenter;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.MultiChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.ExperienceField;
import com.bradador.crewmanagement.widget.form.FloatField;
import com.bradador.crewmanagement.widget.form.HeaderField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.EngineTypeChoiceInputFieldView;

import flow.ClassKey;
import flow.Flow;

/**
 * Third page of the quick form. It builds the professional-details fields, exposes them to
 * QuickStep3Presenter through the QuickStep3Screen getters, and moves on to RemarksView.
 */
public class Step3View extends StepBaseView implements QuickStep3Presenter.QuickStep3Screen {
    /**
     * Declares no properties, so Step3ViewKeyCreator can rebuild it without reading the parcel.
     */
    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_Step3View_Key();
        }
    }

    public Step3View(Context context) {
        super(context);
    }

    /**
     * Step2View.onNextClicked passes this shared instance to Flow.set to open this page.
     */
    public static final Key key = Key.create();

    /**
     * All widget fields are null until initView; getters called earlier return null.
     */
    private HeaderField headerView;
    private LabelField issuingCountryLabelView;
    private ChoiceInputFieldView issuingCountryView;
    private LabelField indosNumberLabelView;
    private TextInputFieldView indosNumberView;
    private LabelField vesselTypeLabelView;
    private ChoiceInputFieldView vesselTypeView;
    private EngineTypeChoiceInputFieldView engineTypeView;
    private FloatField brakeHorsepowerView;
    private FloatField vesselSizeView;
    private BooleanFieldView tonnageView;
    private TextInputFieldView lastCompanyView;
    private LabelField experienceLabelView;
    private ExperienceField experienceView;

    /**
     * super.initView() calls configureSteps before any field here is created. An override of
     * configureSteps must therefore not touch these fields.
     */
    @Override protected void initView() {
        super.initView();

        headerView = new HeaderField(getContext());
        issuingCountryLabelView = new LabelField(getContext());
        issuingCountryView = new ChoiceInputFieldView(getContext());
        indosNumberLabelView = new LabelField(getContext());
        indosNumberView = new TextInputFieldView(getContext());
        vesselTypeLabelView = new LabelField(getContext());
        vesselTypeView = new ChoiceInputFieldView(getContext());
        engineTypeView = new EngineTypeChoiceInputFieldView(getContext());
        brakeHorsepowerView = new FloatField(getContext());
        vesselSizeView = new FloatField(getContext());
        tonnageView = new BooleanFieldView(getContext());
        lastCompanyView = new TextInputFieldView(getContext());
        experienceLabelView = new LabelField(getContext());
        experienceView = new ExperienceField(getContext());

        // Same section setting as the nationality choice in Step2View.
        issuingCountryView.setSectionEnabled(true);

        // Child order follows these calls: last company is added between the vessel type label and
        // the vessel type choice, so in child order it comes right after that label.
        formContainer.addView(headerView);
        formContainer.addView(issuingCountryLabelView);
        formContainer.addView(issuingCountryView);
        formContainer.addView(indosNumberLabelView);
        formContainer.addView(indosNumberView);
        formContainer.addView(vesselTypeLabelView);
        formContainer.addView(lastCompanyView);
        formContainer.addView(vesselTypeView);
        formContainer.addView(engineTypeView);
        formContainer.addView(brakeHorsepowerView);
        formContainer.addView(vesselSizeView);
        formContainer.addView(tonnageView);
        formContainer.addView(experienceLabelView);
        formContainer.addView(experienceView);
    }

    /**
     * Called from StepBaseView.initView after the base clears all five steps; here steps 1 and 2
     * end up selected and step 3 checked, while steps 4 and 5 stay cleared.
     */
    @Override protected void configureSteps() {
        super.configureSteps();
        stepIndicator.setStepSelected(1, true);
        stepIndicator.setStepSelected(2, true);
        stepIndicator.setStepChecked(3, true);
    }

    /**
     * Makes RemarksView.key the current Flow screen; no field is read or checked first.
     */
    @Override public void onNextClicked() {
        Flow.get(this).set(RemarksView.key);
    }

    /**
     * Label and input change together, and false uses GONE, so both drop out of the layout. Unlike
     * the visa date toggle in Step2View, formContainer's focus setting is left unchanged.
     */
    @Override public void setIndosNumberViewVisibility(boolean visibility) {
        indosNumberLabelView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        indosNumberView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getIssuingCountryView() {
        return issuingCountryView;
    }

    @Override public TextFieldPresenter.TextFieldView getIndosNumberView() {
        return indosNumberView;
    }

    @Override public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getVesselTypeView() {
        return vesselTypeView;
    }

    /**
     * Engine type has its own choice widget but is exposed through the multi-choice presenter's
     * view interface.
     */
    @Override public MultiChoiceFieldPresenter.ChoiceFieldView getEngineTypeView() {
        return engineTypeView;
    }

    /**
     * FloatField serves as a Float-valued field view for both horsepower and vessel size.
     */
    @Override public FieldPresenter.FieldView<Float> getBrakeHorsepowerView() {
        return brakeHorsepowerView;
    }

    @Override public FieldPresenter.FieldView<Float> getVesselSizeView() {
        return vesselSizeView;
    }

    @Override public BooleanFieldPresenter.BooleanFieldView getTonnageView() {
        return tonnageView;
    }

    @Override public TextFieldPresenter.TextFieldView getLastCompanyView() {
        return lastCompanyView;
    }

    /**
     * ExperienceField also reports a Float value to the presenter.
     */
    @Override public FieldPresenter.FieldView<Float> getExperienceView() {
        return experienceView;
    }

    /**
     * Header and all labels are exposed through the titled-field interface.
     */
    @Override public TitledFieldPresenter.TitledFieldView getHeaderView() {
        return headerView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getIssuingCountryLabelView() {
        return issuingCountryLabelView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getIndosNumberLabelView() {
        return indosNumberLabelView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getVesselTypeLabelView() {
        return vesselTypeLabelView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getExperienceLabelView() {
        return experienceLabelView;
    }
}
