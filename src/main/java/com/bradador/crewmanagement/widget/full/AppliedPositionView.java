/*
 * Builds the applied-position form. initView creates a rank choice field, a label and boolean
 * field for accepting a lower rank, a date picker for availability, and a label and choice field
 * for office location, then adds them to formContainer. The getters hand these widgets out typed
 * as the field-view interfaces of AppliedPositionPresenter.AppliedPositionScreen, while the
 * concrete classes stay in private fields. Next simply navigates back, and the static key names
 * this screen for Flow.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.AppliedPositionPresenter;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.CompactTextFieldView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;

import flow.ClassKey;

import java.util.Date;

/**
 * Screen for choosing applied position for the user.
 */
public class AppliedPositionView extends FormView implements AppliedPositionPresenter.AppliedPositionScreen {
    /**
     * A single instance made by Key.create() when the class is initialized; it carries no data.
     */
    public static final Key key = Key.create();

    private ChoiceInputFieldView rankView;
    private DatePickerField availableDateView;
    private LabelField lowerRankAcceptanceLabelView;
    private BooleanFieldView lowerRankAcceptanceView;
    private LabelField officeLocationLabelView;
    private ChoiceInputFieldView officeLocationView;

    public AppliedPositionView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Runs the parent setup first, before formContainer is used below.
        super.initView();

        rankView = new ChoiceInputFieldView(getContext());
        availableDateView = new DatePickerField(getContext());
        // The field is typed LabelField but holds a CompactTextFieldView, so that class must be a
        // LabelField subtype; the office label uses a plain LabelField.
        lowerRankAcceptanceLabelView = new CompactTextFieldView(getContext());
        lowerRankAcceptanceView = new BooleanFieldView(getContext());
        officeLocationLabelView = new LabelField(getContext());
        officeLocationView = new ChoiceInputFieldView(getContext());

        // The add order, not the declaration order, fixes the sequence in formContainer: rank,
        // lower-rank label and field, date, then office label and field.
        formContainer.addView(rankView);
        formContainer.addView(lowerRankAcceptanceLabelView);
        formContainer.addView(lowerRankAcceptanceView);
        formContainer.addView(availableDateView);
        formContainer.addView(officeLocationLabelView);
        formContainer.addView(officeLocationView);
    }

    @Override
    public void onNextClicked() {
        // Next goes straight to navigateBack(), with no check in this view.
        navigateBack();
    }

    /**
     * Each getter returns the widget made in initView, and returns null if called before initView
     * has run.
     */
    @Override
    public FieldPresenter.FieldView<Date> getAvailableDateView() {
        return availableDateView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getLowerRankAcceptanceLabelView() {
        return lowerRankAcceptanceLabelView;
    }

    @Override
    public BooleanFieldPresenter.BooleanFieldView getLowerRankAcceptanceView() {
        return lowerRankAcceptanceView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getOfficeLocationLabelView() {
        return officeLocationLabelView;
    }

    @Override
    public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getOfficeLocationView() {
        return officeLocationView;
    }

    @Override
    public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getRankView() {
        return rankView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_form;
    }

    /**
     * Screen key with no fields; create() returns the AutoValue_AppliedPositionView_Key subclass,
     * which adds the Parcelable methods.
     */
    public abstract static class Key extends ClassKey implements Parcelable {
        static AppliedPositionView.Key create() {
            return new AutoValue_AppliedPositionView_Key();
        }
    }
}
