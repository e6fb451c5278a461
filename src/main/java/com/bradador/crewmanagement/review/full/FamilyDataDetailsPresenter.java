/*
 * Presents the detail form for a single family member of the full application and keeps it in step
 * with the stored application. buildModel creates the entry's fields. getFieldValues maps each
 * child presenter to its field id, and getChildPresenters pairs the same presenters with the
 * view's subviews once a view exists, so the three must list the same entries. The relationship
 * value decides whether gender or anniversary date is shown, both when the model is bound and on
 * every later change observed after attach. For a new record, bindModel also appends an empty
 * FamilyDatum when the stored family list is too short for this index, and saves it when the
 * submit service is an ApplicationFormMapper.
 */
package com.bradador.crewmanagement.review.full;

import static com.bradador.crewmanagement.util.FormUtils.buildCheckField;
import static com.bradador.crewmanagement.util.FormUtils.buildDateField;
import static com.bradador.crewmanagement.util.FormUtils.buildDropdownField;
import static com.bradador.crewmanagement.util.FormUtils.buildLabelField;
import static com.bradador.crewmanagement.util.FormUtils.buildTextField;
import static com.bradador.crewmanagement.util.FormUtils.withIndex;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.FamilyDatum;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.form2.CheckboxField;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ItemListPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.util.ClickThrottle;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.FamilyDataDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

/**
 * Edits one family entry of the full application. Every per-entry field id is suffixed through
 * withIndex with keyIndices.get(0), so ids in buildModel, getFieldValues, canSave and prepareForm must
 * all use that same index to address the same entry.
 */
public class FamilyDataDetailsPresenter extends ItemListPresenter<String, FamilyDataDetailsPresenter.DetailsView> {

    /**
     * Child presenters for the fourteen parts of the entry screen, three of them plain labels.
     * Each one is keyed in both getFieldValues, by field id, and getChildPresenters, by subview,
     * and matches one field added in buildModel.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> relationshipLabel =
            new TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>();
    /**
     * Holds a Boolean where TRUE is taken as spouse, by bindModel and attach here and by
     * FamilyDataReviewPresenter, which shows anything else under the child title.
     */
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> relationship = new BooleanFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> genderLabel = new TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>();
    /**
     * Visible only while relationship is not TRUE; FamilyDataReviewPresenter shows its TRUE as
     * male and any other value as female.
     */
    private final BooleanFieldPresenter<BooleanFieldPresenter.BooleanFieldView> gender = new BooleanFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> firstName = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> lastName = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfBirth = new DateFieldPresenter<>();
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> passportSection =
            new TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> nationality = new FeaturedChoiceFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> passportNumber = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> placeOfIssue = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfIssue = new DateFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfExpiry = new DateFieldPresenter<>();
    /**
     * Visible only while relationship is TRUE, and always set to the opposite of gender.
     */
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> anniversaryDate = new DateFieldPresenter<>();

    public FamilyDataDetailsPresenter(Context context) {
        super(context);
    }

    /**
     * Rebuilds the whole entry form under form id abcd-full and type full_application, the same
     * values FullConfirmationPresenter returns for its form type and source. The reference id is
     * carried over from formOld, or left null when there is no old form, and formOld is also
     * handed to every field builder.
     */
    @Override
    protected Form buildModel(Context context, Form formOld) {
        Form.Builder builder = new Form.Builder();
        builder.setFormId("abcd-full");
        builder.setReferenceId(formOld == null ? null : formOld.getReferenceId());
        builder.setType("full_application");

        // Passport & visa section
        builder.addField(buildLabelField("full-passportVisa-passportSection-label",
                context.getString(R.string.full_passport_visa_passport)));
        builder.addField(buildDropdownField(withIndex("familyData_nationality", keyIndices.get(0)),
                context.getString(R.string.full_passport_visa_nationality),
                context.getString(R.string.full_personal_details_nationality),
                Arrays.asList(context.getResources().getStringArray(R.array.nationalities)),
                Arrays.asList(context.getResources().getStringArray(R.array.featured_nationalities)),
                formOld));
        builder.addField(buildLabelField("full-familyData-relationship-label",
                context.getString(R.string.full_family_data_relationship_label)));
        // Two-option check for relationship, spouse text first and child text second. Its id
        // equals getItemKey() with the same index, which is the id prepareForm presets to FALSE.
        builder.addField(buildCheckField(withIndex("familyData_relationship", keyIndices.get(0)), null,
                context.getString(R.string.full_family_data_spouse),
                context.getString(R.string.full_family_data_child),
                formOld));
        builder.addField(buildLabelField("full-familyData-gender-label",
                context.getString(R.string.full_family_data_gender_label)));
        builder.addField(buildCheckField(withIndex("familyData_gender", keyIndices.get(0)), null,
                context.getString(R.string.full_family_data_male),
                context.getString(R.string.full_family_data_female),
                formOld));
        // These two name ids are the ones canSave validates, so a rename here needs the same
        // change there and in getFieldValues.
        builder.addField(buildTextField(withIndex("familyData_first_name", keyIndices.get(0)), context.getString(R.string.full_family_data_first_name), formOld));
        builder.addField(buildTextField(withIndex("familyData_last_name", keyIndices.get(0)), context.getString(R.string.full_family_data_last_name), formOld));
        builder.addField(buildDateField(withIndex("familyData_date_of_birth", keyIndices.get(0)), context.getString(R.string.full_family_data_date_of_birth), formOld));
        builder.addField(buildDateField(withIndex("familyData_anniversary_date", keyIndices.get(0)), context.getString(R.string.full_family_data_anniversary_date), formOld));
        builder.addField(buildTextField(withIndex("familyData_passport_number", keyIndices.get(0)),
                context.getString(R.string.full_family_data_passport_number),
                formOld));
        builder.addField(buildTextField(withIndex("familyData_place_of_issue", keyIndices.get(0)),
                context.getString(R.string.full_family_data_place_of_issue),
                formOld));
        builder.addField(buildDateField(withIndex("familyData_date_of_issue", keyIndices.get(0)),
                context.getString(R.string.full_review_family_data_date_of_issue),
                formOld));
        builder.addField(buildDateField(withIndex("familyData_date_of_expiry", keyIndices.get(0)),
                context.getString(R.string.full_family_data_date_of_expiry),
                formOld));

        return builder.build();
    }

    /**
     * Returns the value of the first field, which must be a SelectField; any other type throws
     * ClassCastException and an empty list throws IndexOutOfBoundsException.
     */
    @Override
    protected String buildItem(List<Field2> fields) {
        return ((SelectField) fields.get(0)).getValue();
    }

    /**
     * Applies the spouse layout (gender hidden, anniversary date shown) before the superclass
     * binds. It then replaces that layout with the one the bound relationship value calls for, and
     * for a new record makes sure the stored application has a family entry at this index.
     */
    @Override
    public void bindModel() {
        if (getView() != null) {
            ClickThrottle.isThrottled(getView().getDateOfBirthView().hashCode());
            ClickThrottle.isThrottled(getView().getDateOfIssueView().hashCode());
            ClickThrottle.isThrottled(getView().getDateOfExpiryView().hashCode());
            ClickThrottle.isThrottled(getView().getAnniversaryDateView().hashCode());
            getView().setGenderViewVisibility(false);
            getView().setAnniversaryDateViewVisibility(true);
        }

        // The relationship model is read only after this call, so the layout reflects whatever the
        // superclass binding left in it.
        super.bindModel();

        if (getModel() != null && getView() != null) {
            // A null model or a value other than TRUE counts as not spouse, so for a stored FALSE
            // gender is shown and anniversary date hidden.
            setSpouseVisibility(relationship.getModel() != null
                    && Boolean.TRUE.equals(relationship.getModel().getValue()));

            // A new record gets an empty family entry at its index
            if (newRecord) {
                // Converts the model to an ApplicationForm on the Realm IO scheduler; the
                // subscription is kept through addDisposable.
                addDisposable(getModel()
                                .toApplicationForm(getView().getContext())
                                .subscribeOn(BaseRealmRepository.ioScheduler)
                                .subscribe(form -> {
                                            // The list must hold at least index + 1 entries. With
                                            // keyIndices.get(0) = 2 and two entries, one empty
                                            // FamilyDatum is appended at index 2; with only one
                                            // entry, the single append brings the size to 2, still
                                            // short of 3.
                                            if (form.getFamilyData().size() < 1 + keyIndices.get(0)) {
                                                form.getFamilyData().add(new FamilyDatum());
                                                // The extended form is saved only when submitService
                                                // is an ApplicationFormMapper. The save result is
                                                // observed on the main thread, success does nothing
                                                // more, and failures go to logError.
                                                if (submitService instanceof ApplicationFormMapper) {
                                                    ((ApplicationFormMapper) submitService)
                                                            .saveForm(form)
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(savedForm -> {
                                                            }, FamilyDataDetailsPresenter::logError);
                                                }
                                            }
                                        }
                                ));
            }
        }
    }

    /**
     * The throwable is wrapped by RxJava2Debug before it is logged.
     */
    static void logError(Throwable throwable) {
        Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable));
    }

    /**
     * Returns false when there is no view. Both names are validated in separate statements, so
     * each check runs even when the other fails, and the result is true only if both pass.
     */
    @Override
    protected boolean canSave() {
        if (getView() == null) {
            return false;
        }
        boolean valid = validateField(withIndex("familyData_last_name", keyIndices.get(0)), getView(), getView().getLastNameView());
        boolean valid2 = validateField(withIndex("familyData_first_name", keyIndices.get(0)), getView(), getView().getFirstNameView());
        return valid2 && valid;
    }

    /**
     * Null until a view is attached, because the string is read through the view's context.
     */
    @Override
    protected String getTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.full_family_data_title);
    }

    /**
     * Base id of the relationship field without the entry index; prepareForm adds the index.
     */
    @Override
    protected String getItemKey() {
        return "familyData_relationship";
    }

    /**
     * The single base id is familyData_visa_issuing_country, the same stem
     * FamilyDataReviewPresenter reads for each visa.
     */
    @Override
    protected List<String> getItemFields() {
        return Collections.singletonList("familyData_visa_issuing_country");
    }

    @Override
    protected List<String> getItems() {
        return Collections.emptyList();
    }

    /**
     * Cleared and refilled on every call, so the map holds exactly these fourteen pairs for the
     * current keyIndices.get(0). The three label presenters use fixed ids with no index, matching
     * how buildModel adds the labels.
     */
    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        fieldValues.clear();
        fieldValues.put(relationshipLabel, "full-familyData-relationship-label");
        fieldValues.put(relationship, withIndex("familyData_relationship", keyIndices.get(0)));
        fieldValues.put(genderLabel, "full-familyData-gender-label");
        fieldValues.put(gender, withIndex("familyData_gender", keyIndices.get(0)));
        fieldValues.put(firstName, withIndex("familyData_first_name", keyIndices.get(0)));
        fieldValues.put(lastName, withIndex("familyData_last_name", keyIndices.get(0)));
        fieldValues.put(dateOfBirth, withIndex("familyData_date_of_birth", keyIndices.get(0)));
        fieldValues.put(passportSection, "full-passportVisa-passportSection-label");
        fieldValues.put(nationality, withIndex("familyData_nationality", keyIndices.get(0)));
        fieldValues.put(passportNumber, withIndex("familyData_passport_number", keyIndices.get(0)));
        fieldValues.put(placeOfIssue, withIndex("familyData_place_of_issue", keyIndices.get(0)));
        fieldValues.put(dateOfIssue, withIndex("familyData_date_of_issue", keyIndices.get(0)));
        fieldValues.put(dateOfExpiry, withIndex("familyData_date_of_expiry", keyIndices.get(0)));
        fieldValues.put(anniversaryDate, withIndex("familyData_anniversary_date", keyIndices.get(0)));
        return fieldValues;
    }

    /**
     * Filled on the first call that finds a view and reused afterwards without reading the view
     * again; a call with no view and nothing cached returns the empty map.
     */
    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(relationshipLabel, getView().getRelationshipLabelView());
            childPresenters.put(relationship, getView().getRelationshipView());
            childPresenters.put(genderLabel, getView().getGenderLabelView());
            childPresenters.put(gender, getView().getGenderView());
            childPresenters.put(firstName, getView().getFirstNameView());
            childPresenters.put(lastName, getView().getLastNameView());
            childPresenters.put(dateOfBirth, getView().getDateOfBirthView());
            childPresenters.put(passportSection, getView().getPassportSectionView());
            childPresenters.put(nationality, getView().getNationalityView());
            childPresenters.put(passportNumber, getView().getPassportNumberView());
            childPresenters.put(placeOfIssue, getView().getPlaceOfIssueView());
            childPresenters.put(dateOfIssue, getView().getDateOfIssueView());
            childPresenters.put(dateOfExpiry, getView().getDateOfExpiryView());
            childPresenters.put(anniversaryDate, getView().getAnniversaryDateView());
        }
        return childPresenters;
    }

    /**
     * Takes the entry at keyIndices.get(0) out of the family list and returns the same form, so
     * later entries shift down one place. An index at or past the list size throws
     * IndexOutOfBoundsException.
     */
    @Override
    protected ApplicationForm applyForm(ApplicationForm form) {
        FamilyDatum old = form.getFamilyData().get(keyIndices.get(0));
        form.getFamilyData().remove(old);

        return form;
    }

    /**
     * After the superclass attach, every relationship change re-applies the layout. An empty
     * Optional counts as not spouse, so clearing the choice shows gender again.
     */
    @Override
    public void attach(FamilyDataDetailsPresenter.DetailsView view) {
        super.attach(view);

        addDisposable(view.getRelationshipView().observeValueChanges().subscribe(value -> setSpouseVisibility(value.isPresent() && Boolean.TRUE.equals(value.get()))));
    }

    /**
     * true gives the spouse layout (anniversary date shown, gender hidden) and false the child
     * layout; with no view attached nothing changes.
     */
    private void setSpouseVisibility(boolean spouseVisible) {
        if (getView() != null) {
            ClickThrottle.isThrottled(getView().getDateOfBirthView().hashCode());
            ClickThrottle.isThrottled(getView().getDateOfIssueView().hashCode());
            ClickThrottle.isThrottled(getView().getDateOfExpiryView().hashCode());
            ClickThrottle.isThrottled(getView().getAnniversaryDateView().hashCode());
            getView().setGenderViewVisibility(!spouseVisible);
            getView().setAnniversaryDateViewVisibility(spouseVisible);
        }
    }

    @Override
    protected void loadRecord() {
    }

    /**
     * Adds this entry's relationship checkbox, with id getItemKey() plus the entry index, preset
     * to FALSE, a value bindModel reads as not spouse.
     */
    @Override
    protected void prepareForm(Form form) {
        CheckboxField.CheckboxFieldBuilder builder = CheckboxField.newBuilder();
        builder.setId(FormUtils.withIndex(getItemKey(), keyIndices.get(0)));
        builder.setValue(Boolean.FALSE);
        form.addField(builder.build());
    }

    /**
     * These getters feed both getChildPresenters and the ClickThrottle registrations, which use the returned
     * view's hashCode.
     */
    public interface DetailsView extends ItemListPresenter.ItemListView<String> {

        TitledFieldPresenter.TitledFieldView getRelationshipLabelView();

        BooleanFieldPresenter.BooleanFieldView getRelationshipView();

        TitledFieldPresenter.TitledFieldView getGenderLabelView();

        BooleanFieldPresenter.BooleanFieldView getGenderView();

        TextFieldPresenter.TextFieldView getFirstNameView();

        TextFieldPresenter.TextFieldView getLastNameView();

        FieldPresenter.FieldView<Date> getDateOfBirthView();

        TitledFieldPresenter.TitledFieldView getPassportSectionView();

        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getNationalityView();

        TextFieldPresenter.TextFieldView getPassportNumberView();

        TextFieldPresenter.TextFieldView getPlaceOfIssueView();

        FieldPresenter.FieldView<Date> getDateOfIssueView();

        FieldPresenter.FieldView<Date> getDateOfExpiryView();

        FieldPresenter.FieldView<Date> getAnniversaryDateView();

        /**
         * bindModel and setSpouseVisibility always call this and setAnniversaryDateViewVisibility
         * with opposite values.
         */
        void setGenderViewVisibility(boolean visible);

        void setAnniversaryDateViewVisibility(boolean visible);
    }

    /**
     * Pairs views keyed by FamilyDataDetailsView.Key with a new FamilyDataDetailsView and a new
     * presenter, both built on the given context; each call creates a fresh instance.
     */
    public static final class Factory implements BasePresenter.ViewFactory<FamilyDataDetailsPresenter, FamilyDataDetailsPresenter.DetailsView> {

        @Override
        public boolean matches(Object view) {
            return view instanceof FamilyDataDetailsView.Key;
        }

        @Override
        public FamilyDataDetailsPresenter.DetailsView createView(Context context) {
            return new FamilyDataDetailsView(context);
        }

        @Override
        public FamilyDataDetailsPresenter createPresenter(Context context) {
            return new FamilyDataDetailsPresenter(context);
        }
    }
}
