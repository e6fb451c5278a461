/*
 * First step of the quick-apply form. initView builds the header, the rank label and choice, the
 * available-date label and picker, the lower-rank yes/no field and the office-location label and
 * choice. Each getter hands one of these views to Step1Presenter, which fills and reads them.
 * Pressing Next moves Flow on to Step2View.
 */
package com.bradador.crewmanagement.widget.quick;

import android.content.Context;
import android.os.Parcelable;

import com.bradador.crewmanagement.g.quickapply.Step1Presenter;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.HeaderField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;

import flow.ClassKey;
import flow.Flow;

import java.util.Date;

public class Step1View extends StepBaseView implements Step1Presenter.Step1Contract {

    /**
     * One shared key instance, used by whichever screen navigates here.
     */
    public static final Key key = Key.create();

    /**
     * All form views are assigned in initView, so every getter returns null until the view is
     * initialised.
     */
    private HeaderField headerView;
    private LabelField rankLabelView;
    private ChoiceInputFieldView rankView;
    private LabelField availableDateLabelView;
    private DatePickerField availableDateView;
    private BooleanFieldView lowerRankAcceptanceView;
    private LabelField officeLocationLabelView;
    private ChoiceInputFieldView officeLocationView;

    public Step1View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Must run first, because it provides the formContainer that receives the fields below.
        super.initView();
        headerView = new HeaderField(getContext());
        rankLabelView = new LabelField(getContext());
        rankView = new ChoiceInputFieldView(getContext());
        availableDateLabelView = new LabelField(getContext());
        availableDateView = new DatePickerField(getContext());
        lowerRankAcceptanceView = new BooleanFieldView(getContext());
        officeLocationLabelView = new LabelField(getContext());
        officeLocationView = new ChoiceInputFieldView(getContext());
        // The order of the addView calls sets the on-screen order. Each label is added directly
        // above the input it titles.
        formContainer.addView(headerView);
        formContainer.addView(rankLabelView);
        formContainer.addView(rankView);
        formContainer.addView(availableDateLabelView);
        formContainer.addView(availableDateView);
        formContainer.addView(lowerRankAcceptanceView);
        formContainer.addView(officeLocationLabelView);
        formContainer.addView(officeLocationView);
    }

    @Override
    protected void configureSteps() {
        // Applied after the base setup. Step 1 is checked as the current step, and no earlier
        // steps exist to select.
        super.configureSteps();
        stepIndicator.setStepChecked(1, true);
    }

    @Override public TitledFieldPresenter.TitledFieldView getAvailableDateLabelView() {
        return availableDateLabelView;
    }

    @Override public FieldPresenter.FieldView<Date> getAvailableDateView() {
        return availableDateView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getHeaderView() {
        return headerView;
    }

    @Override public BooleanFieldPresenter.BooleanFieldView getLowerRankAcceptanceView() {
        return lowerRankAcceptanceView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getOfficeLocationLabelView() {
        return officeLocationLabelView;
    }

    /**
     * Both choice fields use the same ChoiceInputFieldView type and serve the presenter's
     * featured-choice contract.
     */
    @Override public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getOfficeLocationView() {
        return officeLocationView;
    }

    @Override public TitledFieldPresenter.TitledFieldView getRankLabelView() {
        return rankLabelView;
    }

    @Override public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getRankView() {
        return rankView;
    }

    @Override
    public void onNextClicked() {
        // Moves on to the second step.
        Flow.get(this).set(Step2View.key);
    }

    public static abstract class Key extends ClassKey implements Parcelable {

        static Key create() {
            return new AutoValue_Step1View_Key();
        }
    }
}
