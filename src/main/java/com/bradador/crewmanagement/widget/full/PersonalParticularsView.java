/*
 * Shows the personal particulars menu: six rows, each standing for one section of the profile,
 * that emit a FormSection into a PublishProcessor when tapped. The presenter reads those taps
 * through pageSelections and answers by calling one of the show methods. Each show method moves
 * Flow to the key of the matching screen. Unlike the form screens, it lays out its own inflated
 * content instead of filling formContainer.
 */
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

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class PersonalParticularsView extends BaseContainerView implements PersonalParticularsPresenter.View {
	public static final Key key = Key.create();
	
	/**
	 * A PublishProcessor emits only to current subscribers, so taps made before the presenter
	 * subscribes to pageSelections are lost.
	 */
	private final FlowableProcessor<FormSection> selectionSubject =
			PublishProcessor.create();
	
	public PersonalParticularsView(Context context) {
		super(context);
		
		// This view calls initView from its own constructor.
		initView();
	}
	
	@Override
	public void showPersonalDetails() {
		Flow.get(this).set(PersonalDetailsView.key);
	}
	
	@Override
	public void showContactInformation() {
		// This screen's constant is KEY, where the other screens use key.
		Flow.get(this).set(ContactInformationView.KEY);
	}
	
	@Override
	public void showFamilyData() {
		Flow.get(this).set(FamilyDataListView.KEY);
	}
	
	@Override
	public void showSeamansBookCdc() {
		Flow.get(this).set(SeamansBookListView.key);
	}
	
	@Override
	public void showPassportAndVisa() {
		Flow.get(this).set(PassportVisaView.key);
	}
	
	@Override
	protected void initView() {
		super.initView();
		// Layout params come from KeyboardUtils.createLayoutParams and are set before any content
		// is added.
		setLayoutParams(KeyboardUtils.createLayoutParams());
		
		// Inflated with attachToRoot false and added only at the end, after every label and click
		// listener is set.
		View root = LayoutInflater.from(getContext()).inflate(R.layout.view_full_personal_particulars, this, false);
		// Each of the six rows contains a child with id text, which receives its label below.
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
		
		
		// Each row emits its own FormSection; which screen opens is decided by the presenter
		// through the show methods.
		personalDetails.setOnClickListener(v -> selectionSubject.onNext(FormSection.PERSONAL_DETAILS));
		contactInformation.setOnClickListener(v -> selectionSubject.onNext(FormSection.CONTACT_INFORMATION));
		passportAndVisa.setOnClickListener(v -> selectionSubject.onNext(FormSection.PASSPORT_AND_VISA));
		seamansBookCdc.setOnClickListener(v -> selectionSubject.onNext(FormSection.SEAMANS_BOOK_CDC));
		nextOfKin.setOnClickListener(v -> selectionSubject.onNext(FormSection.NEXT_OF_KIN));
		familyData.setOnClickListener(v -> selectionSubject.onNext(FormSection.FAMILY_DATA));
		
		addView(root);
	}
	
	@Override
	public Flowable<FormSection> pageSelections() {
		return selectionSubject;
	}
	
	@Override
	public void showNextOfKin() {
		// The next-of-kin entry, like the others, replaces the current screen by setting
		// NextOfKinView's key in Flow.
		Flow.get(this).set(NextOfKinView.key);
	}
	
	/**
	 * AutoValue generates the concrete AutoValue_PersonalParticularsView_Key, which create()
	 * instantiates for the static key.
	 */
	@AutoValue
	public abstract static class Key extends ClassKey implements Parcelable {
		static Key create() {
			return new AutoValue_PersonalParticularsView_Key();
		}
	}
}
