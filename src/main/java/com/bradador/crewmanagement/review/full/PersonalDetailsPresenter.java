/*
 * Drives the editable personal-details screen of a full application as a set of child field
 * presenters, one per row, section heading or label. getFieldValues ties each child to the field
 * key it stands for, and getChildPresenters ties each child to the matching view from View. Both
 * maps are filled only while empty and are reused afterwards. On resume, the toolbar's save action
 * runs canSave and updateModel. It then uploads the chosen profile picture as a document of the
 * form, fetches the form through submitService and calls onNextClicked. buildModel hands the form
 * to FormUtils to add the personal-details section.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.StringField;
import com.bradador.crewmanagement.network.DocumentUploader;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.FloatFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.presenter.field.UrlFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.full.PersonalDetailsView;

import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.Date;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

/**
 * Form presenter whose View exposes one sub-view for each child presenter declared below.
 */
public class PersonalDetailsPresenter extends FormPresenter<PersonalDetailsPresenter.View> {

    public PersonalDetailsPresenter(Context context) {
        super(context);
    }

    /**
     * The child presenters are final, so the same objects act as keys in both the field-key map
     * and the view map. TitledFieldPresenter instances carry headings or labels, and the rest
     * carry field values.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> basicDetailsSection = new TitledFieldPresenter<>();
    private final UrlFieldPresenter avatar = new UrlFieldPresenter();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> firstName = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> middleName = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> lastName = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfBirth = new DateFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> placeOfBirth = new TextFieldPresenter<>();

    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> otherDetailsSection = new TitledFieldPresenter<>();
    private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> height = new FloatFieldPresenter<>();
    private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> weight = new FloatFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> bloodGroup = new FeaturedChoiceFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> boilerSuitSize = new FeaturedChoiceFieldPresenter<>();
    private final FloatFieldPresenter<FieldPresenter.FieldView<Float>> shoeSize = new FloatFieldPresenter<>();

    /**
     * Smoker and vegetarian each pair a label presenter with the boolean presenter that holds the
     * answer.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> smokerLabel = new TitledFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> smoker = new BooleanFieldPresenter<>();

    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> vegetarianLabel = new TitledFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> vegetarian = new BooleanFieldPresenter<>();

    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> yellowFeverSection = new TitledFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> yellowFeverDateOfIssue = new DateFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> yellowFeverDateOfExpiry = new DateFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> yellowFeverBatchLotNumber = new TextFieldPresenter<>();

    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> unionMembershipSection = new TitledFieldPresenter<>();
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> unionMembership = new BooleanFieldPresenter<>();

    @Override
    public void onResume() {
        super.onResume();

        // The view is cast to PersonalDetailsView to reach its container, so this presenter
        // expects that concrete class, which its Factory creates.
        PersonalDetailsView view = (PersonalDetailsView) getView();
        BasePresenter.MvpView toolbarContainer = view.getContainer();
        // Toolbar buttons are bound only when the container provides a toolbar. Without one, no
        // save action is wired by this method.
        if (toolbarContainer instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) toolbarContainer).getToolbarView();
            toolbarView.setTitle(view.getContext().getString(R.string.full_personal_details_title));
            // Slot 0 gets action 2 and slot 1 gets action 5, the two actions handled by the click
            // subscription below.
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 5, true);
            toolbarView.setVisibility(android.view.View.VISIBLE);

            // Action 2 goes back, action 5 validates and saves the details.
            addPausedDisposable(
                    toolbarView.getButtonClicks()
                            .subscribe(button -> {
                                if (button == 2) {
                                    view.navigateBack();
                                } else if (button == 5) {
                                    // Saving needs both a model and a passing canSave. Otherwise
                                    // the click does nothing further here.
                                    if (getModel() != null && canSave()) {
                                        // updateModel runs before the upload and the fetch, both
                                        // of which use getModel().
                                        updateModel();

                                        // The avatar value is read from its view, not from the
                                        // model. It is used both as the document url and as a
                                        // local File path.
                                        String url = ((UrlFieldPresenter.UrlFieldView) avatar.getView()).getValue();

                                        // The upload comes first and flatMap chains the fetch, so
                                        // fetchForm starts only after the picture is attached. An
                                        // upload or fetch error skips onNextClicked and is only
                                        // logged.
                                        addDisposable(DocumentUploader.attachDocumentToForm(view.getContext(),
                                                getModel().getFormId(),
                                                "personalDetails_profilePicture",
                                                url,
                                                "personalDetails_profilePicture",
                                                new File(url))
                                                .flatMap((Function<Document, SingleSource<Singleton>>) document -> submitService.fetchForm(getModel()))
                                                .compose(Schedulers.singleDefault())
                                                .subscribe(result -> {
                                                            // Once the chain has produced a result, the screen
                                                            // closes, as every other section does.
                                                            view.onNextClicked();
                                                        },
                                                        error -> Timber.e(RxJava2Debug.getEnhancedStackTrace(error))));
                                    }
                                }
                            }));
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // Filled only on the first call while the map is empty; later calls return the same map.
        // Section and label presenters use keys starting with "full-personalDetails-", while value
        // presenters use the form's personalDetails_ keys.
        if (fieldValues.isEmpty()) {
            fieldValues.put(basicDetailsSection, "full-personalDetails-basicDetails-label");
            fieldValues.put(avatar, "personalDetails_profilePicture");
            fieldValues.put(firstName, "personalDetails_firstName");
            fieldValues.put(middleName, "personalDetails_middleName");
            fieldValues.put(lastName, "personalDetails_lastName");
            fieldValues.put(dateOfBirth, "personalDetails_dateOfBirth");
            fieldValues.put(placeOfBirth, "personalDetails_placeOfBirth");

            fieldValues.put(otherDetailsSection, "full-personalDetails-otherDetails-label");
            fieldValues.put(height, "personalDetails_height");
            fieldValues.put(weight, "personalDetails_weight");
            fieldValues.put(bloodGroup, "personalDetails_bloodGroup");
            fieldValues.put(boilerSuitSize, "personalDetails_boilerSuitSize");
            fieldValues.put(shoeSize, "personalDetails_shoeSize");
            fieldValues.put(smokerLabel, "full-personalDetails-smoker-label");
            fieldValues.put(smoker, "personalDetails_smoker");
            fieldValues.put(vegetarianLabel, "full-personalDetails-vegetarian-label");
            fieldValues.put(vegetarian, "personalDetails_vegetarian");
            fieldValues.put(yellowFeverSection, "full-personalDetails-yellowFeverVaccination-label");
            fieldValues.put(yellowFeverDateOfIssue, "personalDetails_YellowFeverVaccination_DateOfIssue");
            fieldValues.put(yellowFeverDateOfExpiry, "personalDetails_YellowFeverVaccination_DateOfExpiry");
            fieldValues.put(yellowFeverBatchLotNumber, "personalDetails_YellowFeverVaccination_BATCH_LOTNumber");
            fieldValues.put(unionMembershipSection, "full-personalDetails-unionMembership-label");
            fieldValues.put(unionMembership, "personalDetails_UnionMembership");
        }

        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // Filled only once a view is attached. Called without a view, it returns the map
        // unchanged, possibly empty, and tries again on the next call. Its keys are the same child
        // presenters used in getFieldValues, each paired with its view from View.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(basicDetailsSection, getView().getBasicDetailsSectionView());
            childPresenters.put(avatar, getView().getAvatarView());
            childPresenters.put(firstName, getView().getFirstNameView());
            childPresenters.put(middleName, getView().getMiddleNameView());
            childPresenters.put(lastName, getView().getLastNameView());
            childPresenters.put(dateOfBirth, getView().getDateOfBirthView());
            childPresenters.put(placeOfBirth, getView().getPlaceOfBirthView());

            childPresenters.put(otherDetailsSection, getView().getOtherDetailsSectionView());
            childPresenters.put(height, getView().getHeightView());
            childPresenters.put(weight, getView().getWeightView());
            childPresenters.put(bloodGroup, getView().getBloodGroupView());
            childPresenters.put(boilerSuitSize, getView().getBoilerSuitSizeView());
            childPresenters.put(shoeSize, getView().getShoeSizeView());
            childPresenters.put(smokerLabel, getView().getSmokerLabelView());
            childPresenters.put(smoker, getView().getSmokerView());
            childPresenters.put(vegetarianLabel, getView().getVegetarianLabelView());
            childPresenters.put(vegetarian, getView().getVegetarianView());

            childPresenters.put(yellowFeverSection, getView().getYellowFeverVaccinationSectionView());
            childPresenters.put(yellowFeverDateOfIssue, getView().getDateOfIssueView());
            childPresenters.put(yellowFeverDateOfExpiry, getView().getDateOfExpiryView());
            childPresenters.put(yellowFeverBatchLotNumber, getView().getBatchLotNumberView());
            childPresenters.put(unionMembershipSection, getView().getUnionMembershipSectionView());
            childPresenters.put(unionMembership, getView().getUnionMembershipView());
        }
        return childPresenters;
    }

    @Override
    protected boolean canSave() {
        // Without a view no field can be validated, so saving is refused.
        if (getView() == null) {
            return false;
        }

        boolean valid = true;

        // Each result is combined as validateField(...) && valid, with the call on the left, so
        // every field is validated even after one has failed. Writing valid && validateField(...)
        // would stop calling it at the first failure. Fields are checked from place of birth back
        // to first name.
        valid = validateField("personalDetails_placeOfBirth", getView(), getView().getPlaceOfBirthView()) && valid;
        valid = validateField("personalDetails_dateOfBirth", getView(), getView().getDateOfBirthView()) && valid;
        valid = validateField("personalDetails_lastName", getView(), getView().getLastNameView()) && valid;
        valid = validateField("personalDetails_firstName", getView(), getView().getFirstNameView()) && valid;
        // The profile picture is validated only when the avatar has no model or its StringField
        // has no default value. With a default value set, this condition is false, validateField
        // is not called for the picture, and valid stays as the four checks above left it.
        if ((avatar.getModel() == null || ((StringField) avatar.getModel()).getDefaultValue() == null) &&
                !validateField("personalDetails_profilePicture", getView(), getView().getAvatarView())) {
            valid = false;
        }

        return valid;
    }

    /**
     * No model or document type is considered here; the given form goes straight to
     * FormUtils.buildPersonalDetailsSection.
     */
    @Override
    protected Form buildModel(Context context, Form form) {
        return FormUtils.buildPersonalDetailsSection(context, form);
    }

    /**
     * Matches keys of type PersonalDetailsView.Key and creates the PersonalDetailsView and a new
     * presenter for them.
     */
    public static final class Factory implements BasePresenter.ViewFactory<PersonalDetailsPresenter, View> {

        @Override
        public boolean matches(Object key) {
            return key instanceof PersonalDetailsView.Key;
        }

        @Override
        public View createView(Context context) {
            return new PersonalDetailsView(context);
        }

        @Override
        public PersonalDetailsPresenter createPresenter(Context context) {
            return new PersonalDetailsPresenter(context);
        }
    }

    /**
     * One getter per child presenter. getChildPresenters calls each to pair it with its presenter,
     * and canSave reads the views it validates.
     */
    public static interface View extends FormPresenter.FormView {
        TitledFieldPresenter.TitledFieldView getBasicDetailsSectionView();
        UrlFieldPresenter.UrlFieldView getAvatarView();
        TextFieldPresenter.TextFieldView getFirstNameView();
        TextFieldPresenter.TextFieldView getMiddleNameView();
        TextFieldPresenter.TextFieldView getLastNameView();
        FieldPresenter.FieldView<Date> getDateOfBirthView();
        TextFieldPresenter.TextFieldView getPlaceOfBirthView();
        TitledFieldPresenter.TitledFieldView getOtherDetailsSectionView();
        FieldPresenter.FieldView<Float> getHeightView();
        FieldPresenter.FieldView<Float> getWeightView();
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getBloodGroupView();
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getBoilerSuitSizeView();
        FieldPresenter.FieldView<Float> getShoeSizeView();
        TitledFieldPresenter.TitledFieldView getSmokerLabelView();
        BooleanFieldPresenter.BooleanFieldView getSmokerView();
        TitledFieldPresenter.TitledFieldView getVegetarianLabelView();
        BooleanFieldPresenter.BooleanFieldView getVegetarianView();
        TitledFieldPresenter.TitledFieldView getYellowFeverVaccinationSectionView();
        FieldPresenter.FieldView<Date> getDateOfIssueView();
        FieldPresenter.FieldView<Date> getDateOfExpiryView();
        TextFieldPresenter.TextFieldView getBatchLotNumberView();
        TitledFieldPresenter.TitledFieldView getUnionMembershipSectionView();
        BooleanFieldPresenter.BooleanFieldView getUnionMembershipView();
    }
}
