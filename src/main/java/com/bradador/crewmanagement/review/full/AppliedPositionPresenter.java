/*
 * Defines the applied-position step of the full application: its form model, field bindings and
 * toolbar actions. The constructor creates six field presenters. getFieldValues pairs five of them
 * with form field ids, and getChildPresenters pairs all six with views taken from the
 * AppliedPositionScreen. On resume, the toolbar's back button returns to the previous screen. Its
 * submit button validates the rank and nearest-office fields, updates the model, sends it through
 * submitService.fetchForm and moves to the next screen once that call succeeds. The nested factory
 * builds this presenter together with an AppliedPositionView for keys of that view's Key type.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.AppliedPositionView;

import java.util.Date;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class AppliedPositionPresenter extends FormPresenter<AppliedPositionPresenter.AppliedPositionScreen> {
    /**
     * Each field presenter is created once in the constructor and then reused by both lookup maps.
     * officeLocationLabelField is placed only in getChildPresenters, so it is bound to a view but
     * never mapped to a form field id.
     */
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> rankField;
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> availableDateField;
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> lowerRankLabelField;
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> lowerRankField;
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> officeLocationLabelField;
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> officeLocationField;

    public AppliedPositionPresenter(Context context) {
        super(context);

        this.rankField = new FeaturedChoiceFieldPresenter();
        this.availableDateField = new DateFieldPresenter();
        this.lowerRankLabelField = new TitledFieldPresenter();
        this.lowerRankField = new BooleanFieldPresenter();
        this.officeLocationLabelField = new TitledFieldPresenter();
        this.officeLocationField = new FeaturedChoiceFieldPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar is set up only when the screen's container supplies one; otherwise no button
        // clicks are subscribed and this section has no back or submit action here.
        BasePresenter.MvpView container = this.getView().getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbar = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbar.setTitle(this.getView().getContext().getString(R.string.full_applied_position_title));

            // button 2 navigates back, button 5 submits this section
            toolbar.setButton(0, 2, true);
            toolbar.setButton(1, 5, true);
            toolbar.setVisibility(View.VISIBLE);
            this.addPausedDisposable(toolbar.getButtonClicks().subscribe((id) -> {
                if (id == 2) {
                    this.getView().navigateBack();
                } else if (id == 5 && this.getModel() != null && this.canSave()) {
                    this.updateModel();
                    // The screen advances through onNextClicked only after fetchForm emits; on
                    // error the enhanced stack trace is logged and the screen stays where it is.
                    this.addDisposable(this.submitService.fetchForm(this.getModel()).compose(Schedulers.singleDefault()).subscribe((signaller) -> {
                        this.getView().onNextClicked();
                    }, (throwable) -> {
                        Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable));
                    }));
                }

            }));
        }

    }

    /**
     * Without an attached view nothing can be validated, so saving is refused.
     */
    protected boolean canSave() {
        if (this.getView() == null) {
            return false;
        } else {
            // Both fields are validated before the results are combined, so the office check still
            // runs when the rank check fails. The result is true only when both pass, the same as
            // rankValid && officeValid.
            boolean officeValid = validateField("appliedPosition_nearestOffice", this.getView(), this.getView().getOfficeLocationView());
            boolean rankValid = validateField("appliedPosition_rank", this.getView(), this.getView().getRankView());
            return rankValid ? officeValid : false;
        }
    }

    /**
     * The section's fields come from FormUtils.buildPositionSection, which is handed the existing
     * model as given, including a null one.
     */
    protected Form buildModel(Context context, Form existingModel) {
        return FormUtils.buildPositionSection(context, existingModel);
    }

    /**
     * The map is filled on the first call and returned unchanged afterwards, since these ids take
     * no record index. The two ids checked in canSave are among the five mapped here.
     */
    protected Map<ModelPresenter, String> getFieldValues() {
        if (this.fieldValues.isEmpty()) {
            this.fieldValues.put(this.rankField, "appliedPosition_rank");
            this.fieldValues.put(this.availableDateField, "appliedPosition_availableFrom");
            this.fieldValues.put(this.lowerRankLabelField, "full-appliedPosition-lowerRankAcceptance-label");
            this.fieldValues.put(this.lowerRankField, "appliedPosition_lowerRank");
            this.fieldValues.put(this.officeLocationField, "appliedPosition_nearestOffice");
        }

        return this.fieldValues;
    }

    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // The map is filled only once a view is attached, because each entry needs that view's
        // child view. A call made with no view returns the empty map, and a later call fills it.
        if (this.childPresenters.isEmpty() && this.getView() != null) {
            this.childPresenters.put(this.rankField, this.getView().getRankView());
            this.childPresenters.put(this.availableDateField, this.getView().getAvailableDateView());
            this.childPresenters.put(this.lowerRankLabelField, this.getView().getLowerRankAcceptanceLabelView());
            this.childPresenters.put(this.lowerRankField, this.getView().getLowerRankAcceptanceView());
            this.childPresenters.put(this.officeLocationLabelField, this.getView().getOfficeLocationLabelView());
            this.childPresenters.put(this.officeLocationField, this.getView().getOfficeLocationView());
        }

        return this.childPresenters;
    }

    /**
     * Builds this presenter and its view for navigation keys that are AppliedPositionView.Key
     * instances.
     */
    public static final class AppliedPositionFactory implements BasePresenter.ViewFactory<AppliedPositionPresenter, AppliedPositionScreen> {
        public AppliedPositionFactory() {
        }

        public boolean matches(Object key) {
            return key instanceof AppliedPositionView.Key;
        }

        public AppliedPositionScreen createView(Context context) {
            return new AppliedPositionView(context);
        }

        public AppliedPositionPresenter createPresenter(Context context) {
            return new AppliedPositionPresenter(context);
        }
    }

    /**
     * Contract for the screen: one child view for each field presenter, matched in
     * getChildPresenters.
     */
    public interface AppliedPositionScreen extends FormPresenter.FormView {
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getRankView();

        FieldPresenter.FieldView<Date> getAvailableDateView();

        TitledFieldPresenter.TitledFieldView getLowerRankAcceptanceLabelView();

        BooleanFieldPresenter.BooleanFieldView getLowerRankAcceptanceView();

        TitledFieldPresenter.TitledFieldView getOfficeLocationLabelView();

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getOfficeLocationView();
    }
}
