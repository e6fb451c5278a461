/*
 * Builds the personal details form in four blocks: basic details with a photo, other physical and
 * preference details, yellow fever vaccination with a document scan, and union membership.
 * initView creates each widget, sets keyboard input types on the name fields and appends
 * everything to formContainer in display order. onAttachedToWindow binds the vaccination document
 * field to its StringValuePresenter and unbinds it when that field detaches. The presenter reads
 * and writes the widgets through the typed getters, and pressing next hides the progress indicator
 * and goes back.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.presenter.field.UrlFieldPresenter;
import com.bradador.crewmanagement.review.full.PersonalDetailsPresenter;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.form.CompactTextFieldView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.DocumentFieldView;
import com.bradador.crewmanagement.widget.form.FloatField;
import com.bradador.crewmanagement.widget.form.ImageField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

import java.util.Date;

public class PersonalDetailsView extends FormView implements PersonalDetailsPresenter.View {
	public static final Key key = Key.create();
	
	/**
	 * The declaration order differs from the on-screen order, which is set only by the addView
	 * calls in initView.
	 */
	private LabelField yellowFeverSection;
	private DatePickerField dateOfIssue;
	private DatePickerField dateOfExpiry;
	private TextInputFieldView batchLotNumber;
	
	private LabelField unionMembershipSection;
	private BooleanFieldView unionMembership;
	
	/**
	 * Built in initView with a fixed string argument; it is bound to yellowFeverScan only in
	 * onAttachedToWindow.
	 */
	private StringValuePresenter<StringValuePresenter.StringValueView> yellowFeverDocuments;
	private DocumentFieldView yellowFeverScan;
	
	private LabelField basicDetailsSection;
	private ImageField avatar;
	private TextInputFieldView firstName;
	private TextInputFieldView middleName;
	private TextInputFieldView lastName;
	private DatePickerField dateOfBirth;
	private TextInputFieldView placeOfBirth;
	
	private LabelField otherDetailsSection;
	private FloatField height;
	private FloatField weight;
	private ChoiceInputFieldView bloodGroup;
	private ChoiceInputFieldView boilerSuitSize;
	private FloatField shoeSize;
	/**
	 * Declared as LabelField but built as CompactTextFieldView, as is vegetarianLabel; the
	 * presenter sees both only as TitledFieldView.
	 */
	private LabelField smokerLabel;
	private BooleanFieldView smoker;
	private LabelField vegetarianLabel;
	private BooleanFieldView vegetarian;
	
	public PersonalDetailsView(Context context) {
		super(context);
	}
	
	@Override
	protected void initView() {
		// The base FormView setup runs before any widget is built or added to formContainer.
		super.initView();
		
		// The section headers here, like the others in this view, are declared as LabelField and
		// built as SectionField.
		basicDetailsSection = new SectionField(getContext());
		
		avatar = new ImageField(getContext());
		firstName = new TextInputFieldView(getContext());
		middleName = new TextInputFieldView(getContext());
		lastName = new TextInputFieldView(getContext());
		dateOfBirth = new DatePickerField(getContext());
		placeOfBirth = new TextInputFieldView(getContext());
		
		otherDetailsSection = new SectionField(getContext());
		
		// Height, weight and shoe size are FloatField widgets, which the presenter sees as
		// FieldView<Float>.
		height = new FloatField(getContext());
		weight = new FloatField(getContext());
		bloodGroup = new ChoiceInputFieldView(getContext());
		boilerSuitSize = new ChoiceInputFieldView(getContext());
		shoeSize = new FloatField(getContext());
		smokerLabel = new CompactTextFieldView(getContext());
		smoker = new BooleanFieldView(getContext());
		vegetarianLabel = new CompactTextFieldView(getContext());
		vegetarian = new BooleanFieldView(getContext());
		
		yellowFeverSection = new SectionField(getContext());
		dateOfIssue = new DatePickerField(getContext());
		dateOfExpiry = new DatePickerField(getContext());
		batchLotNumber = new TextInputFieldView(getContext());
		
		unionMembershipSection = new SectionField(getContext());
		unionMembership = new BooleanFieldView(getContext());
		
		
		// The three name fields capitalise each word and use the person-name variation.
		firstName.setInputType(InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_WORDS |
				InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
		middleName.setInputType(InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_WORDS |
				InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
		lastName.setInputType(InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_WORDS |
				InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
		
		// Place of birth capitalises each word but uses no text variation.
		placeOfBirth.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		
		// The presenter is created here but stays unbound until onAttachedToWindow attaches it to
		// yellowFeverScan.
		yellowFeverDocuments = new StringValuePresenter<>("personalDetails_YellowFeverVaccination_Document_private");
		yellowFeverScan = new DocumentFieldView(getContext());
		
		// The addView order is the on-screen order: basic details, other details, yellow fever
		// vaccination, union membership.
		formContainer.addView(basicDetailsSection);
		formContainer.addView(avatar);
		formContainer.addView(firstName);
		formContainer.addView(middleName);
		formContainer.addView(lastName);
		formContainer.addView(dateOfBirth);
		formContainer.addView(placeOfBirth);
		
		formContainer.addView(otherDetailsSection);
		formContainer.addView(height);
		formContainer.addView(weight);
		formContainer.addView(bloodGroup);
		formContainer.addView(boilerSuitSize);
		formContainer.addView(shoeSize);
		// Each label widget is added directly above the boolean field it titles.
		formContainer.addView(smokerLabel);
		formContainer.addView(smoker);
		formContainer.addView(vegetarianLabel);
		formContainer.addView(vegetarian);
		
		formContainer.addView(yellowFeverSection);
		formContainer.addView(dateOfIssue);
		formContainer.addView(dateOfExpiry);
		formContainer.addView(batchLotNumber);
		// The scan field sits at the end of the vaccination block, after the batch/lot number.
		formContainer.addView(yellowFeverScan);
		
		
		// Union membership is the last block on the form.
		formContainer.addView(unionMembershipSection);
		formContainer.addView(unionMembership);
	}
	
	@Override
	public void onNextClicked() {
		// hideProgress runs while the screen is still open, before navigateBack.
		hideProgress();
		navigateBack();
	}
	
	/**
	 * The avatar ImageField is exposed to the presenter as a UrlFieldView.
	 */
	@Override
	public UrlFieldPresenter.UrlFieldView getAvatarView() {
		return avatar;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getBasicDetailsSectionView() {
		return basicDetailsSection;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getBatchLotNumberView() {
		return batchLotNumber;
	}
	
	/**
	 * Blood group and boiler suit size are built as ChoiceInputFieldView and exposed as
	 * FeaturedChoiceFieldView.
	 */
	@Override
	public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getBloodGroupView() {
		return bloodGroup;
	}
	
	@Override
	public FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getBoilerSuitSizeView() {
		return boilerSuitSize;
	}
	
	@Override
	public FieldPresenter.FieldView<Date> getDateOfBirthView() {
		return dateOfBirth;
	}
	
	@Override
	public FieldPresenter.FieldView<Date> getDateOfExpiryView() {
		return dateOfExpiry;
	}
	
	@Override
	public FieldPresenter.FieldView<Date> getDateOfIssueView() {
		return dateOfIssue;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getFirstNameView() {
		return firstName;
	}
	
	@Override
	public FieldPresenter.FieldView<Float> getHeightView() {
		return height;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getLastNameView() {
		return lastName;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getMiddleNameView() {
		return middleName;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getOtherDetailsSectionView() {
		return otherDetailsSection;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getPlaceOfBirthView() {
		return placeOfBirth;
	}
	
	@Override
	public FieldPresenter.FieldView<Float> getShoeSizeView() {
		return shoeSize;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getSmokerLabelView() {
		return smokerLabel;
	}
	
	@Override
	public BooleanFieldPresenter.BooleanFieldView getSmokerView() {
		return smoker;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getUnionMembershipSectionView() {
		return unionMembershipSection;
	}
	
	@Override
	public BooleanFieldPresenter.BooleanFieldView getUnionMembershipView() {
		return unionMembership;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getVegetarianLabelView() {
		return vegetarianLabel;
	}
	
	@Override
	public BooleanFieldPresenter.BooleanFieldView getVegetarianView() {
		return vegetarian;
	}
	
	@Override
	public FieldPresenter.FieldView<Float> getWeightView() {
		return weight;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getYellowFeverVaccinationSectionView() {
		return yellowFeverSection;
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// The detach handler is registered before the attach, so unbinding is already wired when
		// the binding is made.
		addSubscription(yellowFeverScan.getDetachedEvents().subscribe(v -> yellowFeverDocuments.onDetach()));
		
		// Binds on every attach, so the presenter works on the scan field only while the field is
		// in the window.
		yellowFeverDocuments.attach(yellowFeverScan);
	}
	
	@Override
	protected int getLayoutId() {
		// Shares the view_full_form layout with the other form screens here.
		return R.layout.view_full_form;
	}
	
	/**
	 * AutoValue generates the concrete AutoValue_PersonalDetailsView_Key, which create()
	 * instantiates. PersonalParticularsView passes the static key to Flow in showPersonalDetails.
	 */
	@AutoValue
	public abstract static class Key extends ClassKey implements Parcelable {
		static Key create() {
			return new AutoValue_PersonalDetailsView_Key();
		}
	}
}
