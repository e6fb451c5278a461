/*
 * Drives the first page of a quick application. It builds a Form made of labels, a rank dropdown,
 * an availability date, a lower-rank yes/no check and an office dropdown. It then pairs each field
 * id with a child presenter through getFieldValues, and each child presenter with a subview of the
 * Step1Contract view through getChildPresenters, and the FormPresenter base works from these two
 * maps. On resume it sets up the toolbar. The submit button checks the required fields, calls
 * updateModel, sends the Form through submitService and asks the view to go to the next step only
 * after that request succeeds.
 */
package com.bradador.crewmanagement.g.quickapply;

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
import com.bradador.crewmanagement.widget.quick.Step1View;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.akaita.java.rxjava2debug.RxJava2Debug;
import timber.log.Timber;

public class Step1Presenter extends FormPresenter<Step1Presenter.Step1Contract> {

    /**
     * Each child presenter is created once with this presenter and kept for its lifetime. Label
     * and header entries use TitledFieldPresenter over a DisplayField, and the data entries use
     * the presenter type that matches the subview returned by Step1Contract.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> headerView =
            new TitledFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> rankLabelView =
            new TitledFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> rankView =
            new FeaturedChoiceFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> availableDateLabelView =
            new TitledFieldPresenter<>();
    /**
     * The date presenter is typed to a plain FieldView<Date>, the same type that
     * getAvailableDateView returns.
     */
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> availableDateView = new DateFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> lowerRankAcceptanceView =
            new BooleanFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> officeLocationLabelView =
            new TitledFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> officeLocationView =
            new FeaturedChoiceFieldPresenter<>();

    public Step1Presenter(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // getView() is used without a null check, so onResume expects a view to be attached
        // already.
        Step1Contract view = getView();
        BasePresenter.MvpView container = view.getContainer();

        // If the container has no toolbar, nothing is configured, and this presenter offers no
        // save or submit buttons.
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(view.getContext().getString(R.string.quick_apply));
            // Button 2 saves the form, button 3 submits it and moves on
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 3, true);
            toolbarView.setVisibility(View.VISIBLE);

            // onResume subscribes again on every resume, so the click subscription is held through
            // addPausedDisposable rather than addDisposable.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(button -> {
                if (button == 2) {
                    save(true);
                } else if (button == 3) {
                    // Submitting needs a loaded model and a true result from canSave. If either
                    // fails, the click starts no request.
                    if (getModel() != null && canSave()) {
                        // updateModel runs before fetchForm, so the Form that is sent is the model
                        // after that update.
                        updateModel();

                        // A successful result is ignored apart from calling view.onNextClicked. A
                        // failure only logs the enhanced stack trace, so the user stays on this
                        // page.
                        addDisposable(submitService.fetchForm((Form) getModel())
                                .compose(Schedulers.singleDefault())
                                .subscribe(next -> view.onNextClicked(),
                                   e1 -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e1))));
                    }
                }
            }));
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // The map is filled only while it is empty, so later calls return the same entries. Ids
        // ending in -header or -label are display-only fields created in buildModel. The other ids
        // name the data fields that the submitted Form carries.
        if (fieldValues.isEmpty()) {
            fieldValues.put(headerView, "quick-1-header");
            fieldValues.put(rankLabelView, "quick-1-rank-label");
            fieldValues.put(rankView, "appliedPosition_rank");
            fieldValues.put(availableDateLabelView, "quick-1-available-date-label");
            fieldValues.put(availableDateView, "appliedPosition_availableFrom");
            fieldValues.put(lowerRankAcceptanceView, "appliedPosition_lowerRank");
            fieldValues.put(officeLocationLabelView, "quick-1-office-location-label");
            fieldValues.put(officeLocationView, "quickApplication_nearestOffice");
        }
        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // The map stays empty while no view is attached. A call made before attach returns an
        // empty map, and the first call after attach fills it.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(headerView, getView().getHeaderView());
            childPresenters.put(rankLabelView, getView().getRankLabelView());
            childPresenters.put(rankView, getView().getRankView());
            childPresenters.put(availableDateLabelView, getView().getAvailableDateLabelView());
            childPresenters.put(availableDateView, getView().getAvailableDateView());
            childPresenters.put(lowerRankAcceptanceView, getView().getLowerRankAcceptanceView());
            childPresenters.put(officeLocationLabelView, getView().getOfficeLocationLabelView());
            childPresenters.put(officeLocationView, getView().getOfficeLocationView());
        }
        return childPresenters;
    }

    @Override
    protected boolean canSave() {
        if (getView() == null) {
            return false;
        }

        // A failed check clears valid instead of returning early, so validateField runs for all
        // three fields. For example, an empty office and an empty rank give two failed checks and
        // a result of false. The lower-rank check field is not validated.
        boolean valid = true;

        if (!validateField("quickApplication_nearestOffice", getView(), getView().getOfficeLocationView())) {
            valid = false;
        }

        if (!validateField("appliedPosition_availableFrom", getView(), getView().getAvailableDateView())) {
            valid = false;
        }

        if (!validateField("appliedPosition_rank", getView(), getView().getRankView())) {
            valid = false;
        }

        return valid;
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        // Arrays.asList gives a fixed-size list, and its set operation lets Collections.sort
        // reorder it in place. The sort uses natural String order, which is case-sensitive.
        List<String> sortedOfficeLocations = Arrays.asList(context.getResources().getStringArray(R.array.office_locations));
        Collections.sort(sortedOfficeLocations);

        Form.Builder formBuilder = new Form.Builder();
        // The form id and type are constants, so every Form built here has the same id and type
        // whatever form is passed in.
        formBuilder.setFormId("abcd-quick");
        // A null form gives a null reference id. The same possibly-null form is also handed to
        // each field builder below.
        formBuilder.setReferenceId(form == null ? null : form.getReferenceId());
        formBuilder.setType("quick_application");
        formBuilder.addField(FormUtils.buildLabelField("quick-1-header", context.getString(R.string.quick_step_1_heading)));
        formBuilder.addField(FormUtils.buildLabelField("quick-1-rank-label", context.getString(R.string.quick_rank_label)));
        // Ranks keep the order of the string-array resource. Only the office list is sorted.
        formBuilder.addField(FormUtils.buildDropdownField(
                "appliedPosition_rank",
                context.getString(R.string.quick_rank),
                context.getString(R.string.quick_rank),
                Arrays.asList(context.getResources().getStringArray(R.array.ranks)),
                null,
                form));
        formBuilder.addField(FormUtils.buildLabelField("quick-1-available-date-label", context.getString(
                R.string.quick_available_date_label)));
        formBuilder.addField(FormUtils.buildDateField("appliedPosition_availableFrom",
                                                      context.getString(R.string.quick_available_date), form));
        formBuilder.addField(FormUtils.buildCheckField("appliedPosition_lowerRank",
                                                       context.getString(R.string.quick_lower_rank_acceptance_label),
                                                       context.getString(R.string.label_yes),
                                                       context.getString(R.string.label_no), form));
        formBuilder.addField(FormUtils.buildLabelField("quick-1-office-location-label", context.getString(
                R.string.quick_office_location_label)));
        formBuilder.addField(FormUtils.buildDropdownField(
                "quickApplication_nearestOffice",
                context.getString(R.string.quick_office_location),
                context.getString(R.string.quick_office_location),
                sortedOfficeLocations,
                null,
                form));
        // A new Form is built on every call, and its field ids must match the keys used in
        // getFieldValues.
        return formBuilder.build();
    }

    /**
     * Each getter returns the subview that getChildPresenters pairs with one child presenter. Each
     * return type matches the view type parameter of that presenter's field.
     */
    public interface Step1Contract extends FormPresenter.FormView {
        TitledFieldPresenter.TitledFieldView getHeaderView();

        TitledFieldPresenter.TitledFieldView getRankLabelView();

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getRankView();

        TitledFieldPresenter.TitledFieldView getAvailableDateLabelView();

        FieldPresenter.FieldView<Date> getAvailableDateView();

        BooleanFieldPresenter.BooleanFieldView getLowerRankAcceptanceView();

        TitledFieldPresenter.TitledFieldView getOfficeLocationLabelView();

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getOfficeLocationView();
    }

    /**
     * matches picks this factory for Step1View.Key navigation keys. createView and createPresenter
     * each return a new instance on every call.
     */
    public static final class Step1Factory implements BasePresenter.ViewFactory<Step1Presenter, Step1Contract> {

        @Override
        public boolean matches(Object key) {
            return key instanceof Step1View.Key;
        }

        @Override
        public Step1Contract createView(Context context) {
            return new Step1View(context);
        }

        @Override
        public Step1Presenter createPresenter(Context context) {
            return new Step1Presenter(context);
        }
    }

}
