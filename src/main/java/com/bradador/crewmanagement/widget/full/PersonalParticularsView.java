package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.review.full.FormSection;
import com.bradador.crewmanagement.review.full.PersonalParticularsPresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.google.auto.value.AutoValue;

import d.a_2;
import d.j_2;

import e.a.e_2;
import e.a.j.b_2;
import e.a.j.c_2;

/**
 * Menu of six personal-particulars sections. Each row tap sends its FormSection to the subject
 * returned by pageSelections.
 */
public class PersonalParticularsView extends BaseContainerView implements PersonalParticularsPresenter.PersonalParticularsScreen {
	public static final Key key = Key.create();
	
	private final b_2<FormSection> selectionSubject =
			c_2.f();
	
	public PersonalParticularsView(Context context) {
		super(context);
		
		// This view calls setupViews from its own constructor.
		setupViews();
	}
	
	@Override
	public void showPersonalDetails() {
		j_2.a(this).a(PersonalDetailsView.key);
	}
	
	@Override
	public void showContactInformation() {
		j_2.a(this).a(ContactInformationView.KEY);
	}
	
	@Override
	public void showFamilyData() {
		j_2.a(this).a(FamilyDataListView.KEY);
	}
	
	@Override
	public void showSeamansBookCdc() {
		j_2.a(this).a(SeamansBookListView.key);
	}
	
	@Override
	public void showPassportAndVisa() {
		j_2.a(this).a(PassportVisaView.key);
	}
	
	@Override
	protected void setupViews() {
		super.setupViews();
		setLayoutParams(KeyboardUtils.createLayoutParams());
		
		// Inflated without attaching, so the finished root is added exactly once at the end of
		// setup.
		View root = LayoutInflater.from(getContext()).inflate(R.layout.view_full_personal_particulars, this, false);
		// Every action id must exist in view_full_personal_particulars. A missing one makes
		// findViewById return null, and the setText calls below would throw.
		View
				personalDetails = root.findViewById(R.id.action_personal_details),
				contactInformation = root.findViewById(R.id.action_contact_information),
				passportAndVisa = root.findViewById(R.id.action_passport_visa),
				seamansBookCdc = root.findViewById(R.id.action_seamans_book),
				nextOfKin = root.findViewById(R.id.action_next_of_kin),
				familyData = root.findViewById(R.id.action_family_data);
		
		((TextView) personalDetails.findViewById(R.id.text)).setText(R.string.full_personal_particulars_personal_details);
		((TextView) contactInformation.findViewById(R.id.text)).setText(R.string.full_personal_particulars_contact_information);
		((TextView) passportAndVisa.findViewById(R.id.text)).setText(R.string.full_personal_particulars_passport_and_visa);
		((TextView) seamansBookCdc.findViewById(R.id.text)).setText(R.string.full_personal_particulars_seamans_book_cdc);
		((TextView) nextOfKin.findViewById(R.id.text)).setText(R.string.full_personal_particulars_next_of_kin);
		((TextView) familyData.findViewById(R.id.text)).setText(R.string.full_personal_particulars_family_data);
		
		
		// Each row sends a fixed FormSection constant, so adding a section means adding a row, a
		// constant and a matching show method.
		personalDetails.setOnClickListener(v -> selectionSubject.a(FormSection.PERSONAL_DETAILS));
		contactInformation.setOnClickListener(v -> selectionSubject.a(FormSection.CONTACT_INFORMATION));
		passportAndVisa.setOnClickListener(v -> selectionSubject.a(FormSection.PASSPORT_AND_VISA));
		seamansBookCdc.setOnClickListener(v -> selectionSubject.a(FormSection.SEAMANS_BOOK_CDC));
		nextOfKin.setOnClickListener(v -> selectionSubject.a(FormSection.NEXT_OF_KIN));
		familyData.setOnClickListener(v -> selectionSubject.a(FormSection.FAMILY_DATA));
		
		addView(root);
	}
	
	@Override
	public e_2<FormSection> pageSelections() {
		return selectionSubject;
	}
	
	@Override
	public void showNextOfKin() {
		j_2.a(this).a(NextOfKinView.key);
	}
	
	@AutoValue
	public abstract static class Key extends a_2 implements Parcelable {
		static Key create() {
			return new AutoValue_PersonalParticularsView_Key();
		}
	}
}
