/*
 * Drives the next-of-kin step of the full application form. Fifteen child field presenters are
 * each paired with a form field id by getFieldValues and with a screen widget by
 * getChildPresenters, and the inherited FormPresenter logic binds them to the Form that buildModel
 * returns. On resume the presenter sets up the host toolbar and listens for its clicks. A back
 * click navigates away. A save click validates four name and relationship fields through canSave,
 * calls updateModel and submits the model, and it moves to the next screen only when the
 * submission succeeds. Both maps are filled lazily on first use and then reused.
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
import com.bradador.crewmanagement.presenter.field.CompositeFieldPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView;
import com.bradador.crewmanagement.presenter.field.FieldPresenter.FieldView;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter.ListFieldView;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter.TextFieldView;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter.TitledFieldView;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.NextOfKinView;

import java.util.Date;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class NextOfKinPresenter extends FormPresenter<NextOfKinPresenter.NextOfKinScreen> {

    /**
     * Factory that creates a new NextOfKinView and a new NextOfKinPresenter for keys of type
     * NextOfKinView.Key; matches rejects every other key.
     */
    public static final class NextOfKinFactory implements BasePresenter.ViewFactory<NextOfKinPresenter, NextOfKinScreen> {

        @Override
        public boolean matches(Object key) {
            return key instanceof NextOfKinView.Key;
        }

        @Override
        public NextOfKinScreen createView(Context context) {
            return new NextOfKinView(context);
        }

        @Override
        public NextOfKinPresenter createPresenter(Context context) {
            return new NextOfKinPresenter(context);
        }
    }

    // <editor-fold desc="Screen">

    public interface NextOfKinScreen extends FormPresenter.FormView {
        /**
         * Each getter returns the widget for one child presenter, and getChildPresenters pairs
         * them. Adding a field means adding a getter here, a presenter field, and an entry in both
         * maps.
         */
        TextFieldView getNameView();

        TextFieldView getRelationshipView();

        FieldView<Date> getDateOfBirthView();

        TextFieldView getNameAlternativeView();

        TextFieldView getRelationshipAlternativeView();

        TextFieldView getCityView();

        TextFieldView getStateView();

        TextFieldView getPostcodeView();

        TextFieldView getStreetFirstView();

        TextFieldView getStreetSecondView();

        FeaturedChoiceFieldView getCountryView();

        ListFieldView<String> getPhoneHomeView();

        ListFieldView<String> getPhoneMobileView();

        /**
         * The two titled section views show headings rather than user values, yet they are
         * registered in both maps like the inputs.
         */
        TitledFieldView getAlternativeSectionView();

        TitledFieldView getAddressSectionView();
    }

    // </editor-fold>

    // <editor-fold desc="Presenter">

    private final TextFieldPresenter<TextFieldView> nameInput = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldView> relationshipInput = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldView<Date>> dateOfBirthInput = new DateFieldPresenter<>();
    /**
     * Section heading presenters hold a DisplayField model instead of a user-entered value.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldView> alternativeSection = new TitledFieldPresenter<>();
    private final TextFieldPresenter<TextFieldView> alternateNameInput = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldView> alternateRelationshipInput = new TextFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldView> addressSection = new TitledFieldPresenter<>();
    private final TextFieldPresenter<TextFieldView> streetFirstInput = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldView> streetSecondInput = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldView> cityInput = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldView> postcodeInput = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldView> stateInput = new TextFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldView> countryInput = new FeaturedChoiceFieldPresenter<>();
    /**
     * The two phone fields use CompositeFieldPresenter and are bound to ListFieldView<String>
     * widgets, so each can hold several strings.
     */
    private final CompositeFieldPresenter phoneHomeInput = new CompositeFieldPresenter();
    private final CompositeFieldPresenter phoneMobileInput = new CompositeFieldPresenter();

    public NextOfKinPresenter(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // getView() must be non-null here; unlike the map getters, this method does not check for
        // a detached view.
        BasePresenter.MvpView container = getView().getContainer();

        // Toolbar setup happens only when the container implements ToolbarContainer; otherwise no
        // back or save handling is installed at all.
        if (container instanceof ToolbarPresenter.ToolbarContainer) {

            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(getView().getContext().getString(R.string.full_next_of_kin_title));
            // The second arguments, 2 and 5, are the same type values the click handler below
            // tests: 2 navigates back and 5 saves.
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 5, true);
            toolbarView.setVisibility(View.VISIBLE);

            // The click listener is registered with addPausedDisposable, while the submit request
            // below uses addDisposable, so the two are held in different disposable collections.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(type -> {
                if (type == 2) {
                    getView().navigateBack();
                } else if (type == 5 && getModel() != null && canSave()) {
                    // updateModel runs before fetchForm, so the model handed to submitService
                    // already reflects whatever updateModel writes into it.
                    updateModel();

                    // onNextClicked fires only on success; a failure is only logged with an
                    // enhanced stack trace and no navigation happens.
                    addDisposable(submitService
                            .fetchForm(getModel())
                            .compose(Schedulers.singleDefault())
                            .subscribe(q -> getView().onNextClicked(), e1 -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e1))));
                }
            }));
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // Filled only on the first call, while the map is still empty; later calls return the same
        // entries. Keys are the child presenters and values are the form field ids they are bound
        // to.
        if (fieldValues.isEmpty()) {
            fieldValues.put(nameInput, "nextOfKin_name");
            fieldValues.put(relationshipInput, "nextOfKin_relationship");
            fieldValues.put(dateOfBirthInput, "nextOfKin_dateOfBirth");
            // Section headings use hyphenated ids in the full-nextOfKin- style, unlike the
            // underscore ids of the data fields.
            fieldValues.put(alternativeSection, "full-nextOfKin-alternativeSection");
            fieldValues.put(alternateNameInput, "nextOfKin_name_alternate");
            fieldValues.put(alternateRelationshipInput, "nextOfKin_relationship_alternate");
            fieldValues.put(addressSection, "full-nextOfKin-addressSection");
            fieldValues.put(streetFirstInput, "nextOfKin_street_first");
            fieldValues.put(streetSecondInput, "nextOfKin_street_second");
            fieldValues.put(cityInput, "nextOfKin_city");
            fieldValues.put(postcodeInput, "nextOfKin_postcode");
            fieldValues.put(stateInput, "nextOfKin_state");
            fieldValues.put(countryInput, "nextOfKin_country");
            fieldValues.put(phoneHomeInput, "nextOfKin_phoneHome");
            fieldValues.put(phoneMobileInput, "nextOfKin_phoneMobile");
        }

        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // Fills the map only once a view is attached. Called earlier, it returns the empty map,
        // and the next call made with a view tries again.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(nameInput, getView().getNameView());
            childPresenters.put(relationshipInput, getView().getRelationshipView());
            childPresenters.put(dateOfBirthInput, getView().getDateOfBirthView());
            childPresenters.put(alternativeSection, getView().getAlternativeSectionView());
            childPresenters.put(alternateNameInput, getView().getNameAlternativeView());
            childPresenters.put(alternateRelationshipInput, getView().getRelationshipAlternativeView());
            childPresenters.put(addressSection, getView().getAddressSectionView());
            childPresenters.put(streetFirstInput, getView().getStreetFirstView());
            childPresenters.put(streetSecondInput, getView().getStreetSecondView());
            childPresenters.put(cityInput, getView().getCityView());
            childPresenters.put(postcodeInput, getView().getPostcodeView());
            childPresenters.put(stateInput, getView().getStateView());
            childPresenters.put(countryInput, getView().getCountryView());
            childPresenters.put(phoneHomeInput, getView().getPhoneHomeView());
            childPresenters.put(phoneMobileInput, getView().getPhoneMobileView());
        }

        return childPresenters;
    }

    @Override
    protected boolean canSave() {
        // Starts false when no view is attached, so saving is refused. Otherwise it starts true,
        // and each check can only turn it false.
        boolean validatePassed = getView() != null;

        if (getView() != null) {
            // validateField sits on the left of &&, so all four checks run even after one fails.
            // For example, if the alternate relationship check fails, the three name and
            // relationship checks after it still run and the result stays false. Date of birth,
            // address and phone fields are not checked here.
            validatePassed = validateField("nextOfKin_relationship_alternate", getView(), getView().getRelationshipAlternativeView()) && validatePassed;
            validatePassed = validateField("nextOfKin_name_alternate", getView(), getView().getNameAlternativeView()) && validatePassed;
            validatePassed = validateField("nextOfKin_relationship", getView(), getView().getRelationshipView()) && validatePassed;
            validatePassed = validateField("nextOfKin_name", getView(), getView().getNameView()) && validatePassed;
        }

        return validatePassed;
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        // Section construction is left entirely to FormUtils.buildNextOfKinSection, and its Form
        // is returned as is.
        return FormUtils.buildNextOfKinSection(context, form);
    }

    // </editor-fold>
}
