/*
 * Builds the next-of-kin form with a main contact, an alternative contact, an address block and
 * two phone fields. initView creates the widgets, gives the address fields their keyboard input
 * types and the phones a display transformer, then stacks everything into formContainer, with city
 * and postcode sharing one row. The presenter reads and writes the widgets through the typed
 * getters, and pressing next goes back. Other screens open this one through Flow with the static
 * key.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.NextOfKinPresenter;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.ChoiceWithNumberField;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.bradador.crewmanagement.widget.form.choice.ChoiceInputFieldView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

import java.util.Date;

/**
 * Full-form screen for next-of-kin data. The presenter reaches each widget only through the
 * getters below, so every field must be created in initView before those getters are used.
 */
public class NextOfKinView extends FormView implements NextOfKinPresenter.NextOfKinScreen {
	/**
	 * Single shared key that other screens pass to Flow.get(...).set to open this form, as
	 * PersonalParticularsView does in showNextOfKin.
	 */
	public static final Key key = Key.create();
	
	private TextInputFieldView name;
	private TextInputFieldView relationship;
	private DatePickerField dateOfBirth;
	
	/**
	 * Declared as LabelField but built as SectionField in initView; the presenter only sees it as
	 * a TitledFieldView.
	 */
	private LabelField alternativeSection;
	private TextInputFieldView nameAlternative;
	private TextInputFieldView relationshipAlternative;
	
	private LabelField addressSection;
	private TextInputFieldView streetFirst;
	private TextInputFieldView streetSecond;
	private TextInputFieldView city;
	private TextInputFieldView postcode;
	private TextInputFieldView state;
	private ChoiceInputFieldView country;
	
	private ChoiceWithNumberField phoneHome;
	private ChoiceWithNumberField phoneMobile;
	
	public NextOfKinView(Context context) {
		super(context);
	}
	
	@Override
	protected void initView() {
		// The base FormView setup runs before any widget is built or added to formContainer.
		super.initView();
		
		name = new TextInputFieldView(getContext());
		relationship = new TextInputFieldView(getContext());
		dateOfBirth = new DatePickerField(getContext());
		
		
		alternativeSection = new SectionField(getContext());
		nameAlternative = new TextInputFieldView(getContext());
		relationshipAlternative = new TextInputFieldView(getContext());
		
		addressSection = new SectionField(getContext());
		streetFirst = new TextInputFieldView(getContext());
		streetSecond = new TextInputFieldView(getContext());
		city = new TextInputFieldView(getContext());
		postcode = new TextInputFieldView(getContext());
		state = new TextInputFieldView(getContext());
		country = new ChoiceInputFieldView(getContext());
		
		phoneHome = new ChoiceWithNumberField(getContext());
		phoneMobile = new ChoiceWithNumberField(getContext());
		
		
		// Both street lines, city and state use the same flags: plain text, each word capitalised,
		// and the postal-address variation.
		streetFirst.setInputType(InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_WORDS |
				InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
		streetSecond.setInputType(InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_WORDS |
				InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
		city.setInputType(InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_WORDS |
				InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
		// Postcode capitalises every character and drops the postal-address variation, so the
		// letters in a code are typed in upper case.
		postcode.setInputType(InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		state.setInputType(InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_WORDS |
				InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
		
		// Both phone fields pass their displayed values through
		// FormatUtils.parenthesisContentExtractor.
		phoneHome.setDisplayTransformer(FormatUtils.parenthesisContentExtractor);
		phoneMobile.setDisplayTransformer(FormatUtils.parenthesisContentExtractor);
		
		// City and postcode share one row, split 60/40
		LinearLayout cityLayout = new LinearLayout(getContext());
		cityLayout.setOrientation(LinearLayout.HORIZONTAL);
		// A width of 0 lets the weights alone decide the widths. For example, a 1000 px row gives
		// 600 px to city and 400 px to postcode.
		LinearLayout.LayoutParams cityParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		cityParams.weight = 0.6f;
		LinearLayout.LayoutParams postcodeParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
		postcodeParams.weight = 0.4f;
		cityLayout.addView(city, cityParams);
		cityLayout.addView(postcode, postcodeParams);
		
		// The addView order is the on-screen order: main contact, alternative contact, address,
		// then phones.
		formContainer.addView(name);
		formContainer.addView(relationship);
		formContainer.addView(dateOfBirth);
		
		formContainer.addView(alternativeSection);
		formContainer.addView(nameAlternative);
		formContainer.addView(relationshipAlternative);
		
		formContainer.addView(addressSection);
		formContainer.addView(streetFirst);
		formContainer.addView(streetSecond);
		// The row is added with MATCH_PARENT width so the weights have the full form width to
		// divide.
		formContainer.addView(cityLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		formContainer.addView(state);
		formContainer.addView(country);
		
		formContainer.addView(phoneHome);
		formContainer.addView(phoneMobile);
	}
	
	@Override
	public void onNextClicked() {
		// Next closes the screen directly, with no hideProgress call first.
		navigateBack();
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getAddressSectionView() {
		return addressSection;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getAlternativeSectionView() {
		return alternativeSection;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getCityView() {
		return city;
	}
	
	@Override
	public FieldPresenter.FieldView<Date> getDateOfBirthView() {
		return dateOfBirth;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getNameAlternativeView() {
		return nameAlternative;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getNameView() {
		return name;
	}
	
	@Override
	public ListFieldPresenter.ListFieldView<String> getPhoneHomeView() {
		return phoneHome;
	}
	
	@Override
	public ListFieldPresenter.ListFieldView<String> getPhoneMobileView() {
		return phoneMobile;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getPostcodeView() {
		return postcode;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getRelationshipAlternativeView() {
		return relationshipAlternative;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getRelationshipView() {
		return relationship;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getStateView() {
		return state;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getStreetFirstView() {
		return streetFirst;
	}
	
	@Override
	public TextFieldPresenter.TextFieldView getStreetSecondView() {
		return streetSecond;
	}
	
	/**
	 * Unlike the other getters, this one returns the concrete ChoiceInputFieldView rather than a
	 * presenter view interface.
	 */
	@Override
	public ChoiceInputFieldView getCountryView() {
		return country;
	}
	
	/**
	 * Uses the same view_full_form layout as the other form screens here, which is where
	 * formContainer lives.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.view_full_form;
	}
	
	/**
	 * AutoValue generates AutoValue_NextOfKinView_Key, which create() instantiates. Parcelable
	 * lets the key be written to a Parcel together with the navigation state.
	 */
	@AutoValue
	public abstract static class Key extends ClassKey implements Parcelable {
		static Key create() {
			return new AutoValue_NextOfKinView_Key();
		}
	}
	
}
