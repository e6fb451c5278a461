/*
 * Builds the passport and visa form: a tappable scan row, the passport ECNR flag, and two visa
 * entries, each with an expiry date and a document scan field. initView creates the widgets and
 * inflates the scan row. onAttachedToWindow binds each document field to its own
 * StringValuePresenter and arranges for it to be unbound when the field detaches. The presenter
 * listens to scan-row taps through observeScanStatus, and answers through the visibility and
 * scan-state setters or by moving Flow to the scan result or instruction screen.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.BooleanFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.PassportVisaPresenter;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.DocumentFieldView;
import com.bradador.crewmanagement.widget.form.LabelField;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.BooleanFieldView;
import com.bradador.crewmanagement.widget.scan.ScanInstructionView;
import com.bradador.crewmanagement.widget.scan.ScanResultView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Date;

public class PassportVisaView extends FormView implements PassportVisaPresenter.PassportVisaScreen {
	public static final Key key = Key.create();
	
	private LabelField passportSection;
	private LabelField passportEcnrLabel;
	private BooleanFieldView passportEcnr;
	
	private BooleanFieldView usVisaCd;
	private DatePickerField usVisaCdExpiry;
	
	private BooleanFieldView auMaritimeVisa;
	private DatePickerField auMaritimeVisaExpiry;
	
	
	private ViewGroup scanRow;
	/**
	 * Both presenters are built in initView with a fixed string argument and stay unbound until
	 * onAttachedToWindow attaches them to their document fields.
	 */
	private StringValuePresenter<StringValuePresenter.StringValueView> usVisaDocuments;
	private StringValuePresenter<StringValuePresenter.StringValueView> auMaritimeDocuments;
	private
	DocumentFieldView usVisaScan,
			auMaritimeScan;
	
	/**
	 * A PublishProcessor emits only to subscribers present at the time, so a tap made before the
	 * presenter subscribes is lost. Singleton.INSTANCE carries only the fact that a tap happened.
	 */
	private final FlowableProcessor<Singleton> selectionSubject = PublishProcessor.create();
	
	
	public PassportVisaView(Context context) {
		super(context);
	}
	
	
	@Override
	public void showScanReview() {
		// Moves Flow to the scan result screen; hideScanReview moves it to the scan instruction
		// screen instead.
		Flow.get(this).set(ScanResultView.key);
	}
	
	@Override
	public void hideScanReview() {
		Flow.get(this).set(ScanInstructionView.key);
	}
	
	@Override
	protected void initView() {
		super.initView();
		
		// Declared as LabelField but built as SectionField.
		passportSection = new SectionField(getContext());
		passportEcnrLabel = new LabelField(getContext());
		passportEcnr = new BooleanFieldView(getContext());
		
		usVisaCd = new BooleanFieldView(getContext());
		usVisaCdExpiry = new DatePickerField(getContext());
		
		auMaritimeVisa = new BooleanFieldView(getContext());
		auMaritimeVisaExpiry = new DatePickerField(getContext());
		
		usVisaDocuments = new StringValuePresenter<>("passport_US_Visa_CD_documents");
		auMaritimeDocuments = new StringValuePresenter<>("passport_Australian_Maritime_Crew_Visa_documents");
		usVisaScan = new DocumentFieldView(getContext());
		auMaritimeScan = new DocumentFieldView(getContext());
		
		formContainer.addView(passportSection);
		
		// Inflated with attachToRoot false so it takes its layout params from formContainer, then
		// added explicitly so it sits right after the passport section.
		scanRow = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_row_list_scan,
				formContainer, false);
		formContainer.addView(scanRow);
		((TextView) scanRow.findViewById(R.id.text)).setText(R.string.scan_title);
		// Each tap on the row emits one item to observeScanStatus subscribers.
		scanRow.setOnClickListener(v -> selectionSubject.onNext(Singleton.INSTANCE));
		
		// The addView order puts each visa's expiry date and scan field directly under its flag,
		// which is what the paired visibility setters below hide and show.
		formContainer.addView(passportEcnrLabel);
		formContainer.addView(passportEcnr);
		formContainer.addView(usVisaCd);
		formContainer.addView(usVisaCdExpiry);
		formContainer.addView(usVisaScan);
		formContainer.addView(auMaritimeVisa);
		formContainer.addView(auMaritimeVisaExpiry);
		formContainer.addView(auMaritimeScan);
	}
	
	@Override
	public void onNextClicked() {
		navigateBack();
	}
	
	@Override
	public BooleanFieldPresenter.BooleanFieldView getAuMaritimeVisa() {
		return auMaritimeVisa;
	}
	
	@Override
	public FieldPresenter.FieldView<Date> getAuMaritimeVisaDateOfExpiryView() {
		return auMaritimeVisaExpiry;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getPassportEcnrLabelView() {
		return passportEcnrLabel;
	}
	
	@Override
	public BooleanFieldPresenter.BooleanFieldView getPassportEcnrView() {
		return passportEcnr;
	}
	
	@Override
	public TitledFieldPresenter.TitledFieldView getPassportSectionView() {
		return passportSection;
	}
	
	@Override
	public FieldPresenter.FieldView<Date> getUsVisaCdDateOfExpiryView() {
		return usVisaCdExpiry;
	}
	
	@Override
	public BooleanFieldPresenter.BooleanFieldView getUsVisaCdView() {
		return usVisaCd;
	}
	
	@Override
	public Flowable<Singleton> observeScanStatus() {
		return selectionSubject;
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// Each document field's detach event calls onDetach on its own presenter, undoing the
		// attach made below when the field leaves the window.
		addSubscription(usVisaScan.getDetachedEvents().subscribe(v -> usVisaDocuments.onDetach()));
		addSubscription(auMaritimeScan.getDetachedEvents().subscribe(v -> auMaritimeDocuments.onDetach()));
		
		// Binding happens on every attach, after the detach handlers are in place, so a later
		// detach of the field is already wired to unbind it.
		usVisaDocuments.attach(usVisaScan);
		auMaritimeDocuments.attach(auMaritimeScan);
	}
	
	@Override
	public void setAuMaritimeVisaDateOfExpiryViewVisibility(boolean visible) {
		// Focus is blocked while fields appear or disappear
		formContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// The expiry date and its scan field appear and disappear together, while the visa flag
		// itself stays visible.
		auMaritimeVisaExpiry.setVisibility(visible ? VISIBLE : GONE);
		auMaritimeScan.setVisibility(visible ? VISIBLE : GONE);
		formContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
	}
	
	@Override
	public void setCameraVisibility(boolean visible) {
		// The row shows either the scan view or the checkMark view: true shows scan and hides
		// checkMark, and false swaps them.
		if (visible) {
			scanRow.findViewById(R.id.scan).setVisibility(VISIBLE);
			scanRow.findViewById(R.id.checkMark).setVisibility(GONE);
		} else {
			scanRow.findViewById(R.id.scan).setVisibility(GONE);
			scanRow.findViewById(R.id.checkMark).setVisibility(VISIBLE);
		}
	}
	
	@Override
	public void setPassportEcnrViewVisibility(boolean visible) {
		// Focus is blocked while fields appear or disappear
		formContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		passportEcnr.setVisibility(visible ? VISIBLE : GONE);
		// The ECNR flag and its label are hidden or shown together.
		passportEcnrLabel.setVisibility(visible ? VISIBLE : GONE);
		formContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
	}
	
	@Override
	public void setScanWarningVisibility(boolean visible) {
		// The warning state colours the separator with textColorError and shows scan_warning.
		// Clearing it restores the separator colour and sets empty text, leaving the warning view
		// in place.
		if (visible) {
			scanRow.findViewById(R.id.separator).setBackgroundColor(getContext().getResources().getColor(R
					.color.textColorError));
			((TextView) scanRow.findViewById(R.id.warning)).setText(R.string.scan_warning);
		} else {
			scanRow.findViewById(R.id.separator).setBackgroundColor(getContext().getResources().getColor(R
					.color.separator));
			((TextView) scanRow.findViewById(R.id.warning)).setText("");
		}
	}
	
	@Override
	public void setUsVisaCdDateOfExpiryViewVisibility(boolean visible) {
		// Focus is blocked while fields appear or disappear
		formContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		usVisaCdExpiry.setVisibility(visible ? VISIBLE : GONE);
		// The US visa expiry date and its scan field toggle together, like the Australian pair
		// above.
		usVisaScan.setVisibility(visible ? VISIBLE : GONE);
		formContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
	}
	
	/**
	 * Shares the view_full_form layout with the other form screens here.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.view_full_form;
	}
	
	/**
	 * AutoValue generates the concrete AutoValue_PassportVisaView_Key, which create()
	 * instantiates. The static key is what PersonalParticularsView passes to Flow.
	 */
	@AutoValue
	public abstract static class Key extends ClassKey implements Parcelable {
		static Key create() {
			return new AutoValue_PassportVisaView_Key();
		}
	}
	
}
