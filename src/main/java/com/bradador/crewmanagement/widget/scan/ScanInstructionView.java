/*
 * Shows the scan instruction section, asks for the camera permission when the user continues, and
 * turns each scan result event into a saved form before moving to the result screen. initView
 * wires the scan view to the actions stream, observes the host lifecycle and registers
 * resultListener on the event bus. onDispose, run on ON_DESTROY, undoes both. For each
 * ScanResultEvent the listener fetches the full application profile, appends five passport fields,
 * passes the form to the form source and, on success, sets a ScanResultView key built from the
 * same values and posts OnDataSavedEvent.
 */
package com.bradador.crewmanagement.widget.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceGraph;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.passportscan.ScanInstructionPresenter;
import com.bradador.crewmanagement.util.ProxyState;
import com.bradador.crewmanagement.util.EventBus;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.FormView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import timber.log.Timber;

public class ScanInstructionView extends FormView implements ScanInstructionPresenter.ScanInstructionScreen, LifecycleObserver {

  public static abstract class Key extends ClassKey implements Parcelable {
    static Key create() {
      return new AutoValue_ScanInstructionView_Key();
    }
  }

  public static final ScanInstructionView.Key key = ScanInstructionView.Key.create();

  /**
   * Starts as a no-op consumer, and initView replaces it before registering. onDispose unregisters
   * whatever this field holds, so the field has to keep the instance that was registered.
   */
  private Consumer<ScanResultEvent> resultListener = data -> {};
  /**
   * Emits one Singleton for each tap on the scan view, exposed by observeContinue. As a
   * PublishProcessor it drops taps made while nobody subscribes.
   */
  protected final FlowableProcessor<Singleton> actions = PublishProcessor.create();

  private View sectionView;

  boolean active = false;

  /**
   * Carries a source label and the raw scan values keyed by name. The map is stored by reference
   * and read in resultListener under Number_FORMATTED, DateOfExpiry_FORMATTED, Nationality and
   * IssuingStateCode.
   */
  public static final class ScanResultEvent {
    public final String source;
    public final HashMap<String, String> data;
    public ScanResultEvent(String src, HashMap<String, String> values) {
      Timber.d("create ScanResultEvent");
      source = src;
      data = values;
    }
  }

  /**
   * Posted after the scanned data is saved, with a fixed source label as its value.
   */
  public static final class OnDataSavedEvent {
    public final String value;
    public OnDataSavedEvent(String string) {
      Timber.d("create OnDataSavedEvent");
      value = string;
    }
  }

  public ScanInstructionView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    super.initView();
    sectionView = findViewById(R.id.section);
    TextView sectionTitle = (TextView) sectionView.findViewById(R.id.text);
    sectionTitle.setText(R.string.scan_instruction_section);

    View clickScan = findViewById(R.id.scan);
    // The scan view is optional in the layout, and without it no actions are ever emitted.
    if(clickScan != null) {
      clickScan.setOnClickListener(v -> actions.onNext(Singleton.INSTANCE));
    }

    LifecycleOwner owner = getLifecycleOwner();
    // Without a lifecycle owner, nothing calls onDispose through ON_DESTROY.
    if(owner != null) {
      owner.getLifecycle().addObserver(this);
    }

    Timber.d("init - register onPassportScanCompletedEvent");
    resultListener = data -> {
              Timber.d("Flow set ScanResultView");
              Timber.d("Number_FORMATTED = %s", data.data.get("Number_FORMATTED"));

              // Builds a fresh resource graph for each event. Its profile source then fetches the
              // profile using a form description with a fixed id and type.
              ResourceComponent.ResourceComponentBuilder graphBuilder = ResourceComponent.builder();
              graphBuilder.setModule(new ResourceModule(getContext()));
              final ResourceGraph component = graphBuilder.build();
              ProfileSource profileSource = component.profileSource();
              Form.Builder formBuilder = new Form.Builder();
              formBuilder.setFormId("abcd-full");
              formBuilder.setType("full_application");

              profileSource
                      .fetchProfile(formBuilder.build())
                      .map(profile -> {
                                Form form = profile.getMember();

                                Date adjustedExpiry = FormatUtils.parseDotDate(data.data.get("DateOfExpiry_FORMATTED"));
                                // The issue date is taken as ten years before expiry
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(adjustedExpiry);
                                // Calendar.add keeps the day and month, so an expiry in year Y
                                // gives an issue date in year Y - 10. A 29 February expiry becomes
                                // 28 February when the target year has no leap day.
                                cal.add(Calendar.YEAR, -10);

                                SelectField.SelectFieldBuilder selectBuilder = SelectField.newBuilder();
                                selectBuilder.setId("passport_scan_result_nationality");
                                selectBuilder.setOptions(Collections.emptyList());
                                // Nationality goes through scannedPassportNationality and the
                                // issuing state code through passportCountryName, both with this
                                // view's context. The number is used exactly as scanned.
                                selectBuilder.setValue(ProxyState.scannedPassportNationality(getContext(), data.data.get("Nationality")));
                                // The five fields are appended to the profile's member form under
                                // passport_scan_result ids. The select field gets a value but no
                                // options.
                                form.addField(selectBuilder.build());

                                TextField.Builder textBuilder = TextField.newBuilder();
                                textBuilder.setId("passport_scan_result_number");
                                textBuilder.setValue(data.data.get("Number_FORMATTED"));
                                form.addField(textBuilder.build());

                                DateField.DateFieldBuilder dateBuilder = DateField.newBuilder();
                                dateBuilder.setId("passport_scan_result_date_of_issue");
                                dateBuilder.setValue(cal.getTime());
                                form.addField(dateBuilder.build());

                                textBuilder = TextField.newBuilder();
                                textBuilder.setId("passport_scan_result_place_of_issue");
                                textBuilder.setValue(ProxyState.passportCountryName(getContext(), data.data.get("IssuingStateCode")));
                                form.addField(textBuilder.build());

                                dateBuilder = DateField.newBuilder();
                                dateBuilder.setId("passport_scan_result_date_of_expiry");
                                dateBuilder.setValue(adjustedExpiry);
                                form.addField(dateBuilder.build());

                                return form;
                              }
                      )
                      .compose(Schedulers.singleDefault())
                      .flatMap((Function<Form, SingleSource<Singleton>>) form -> component.formSource().fetchForm(form))
                      .compose(Schedulers.singleDefault())
                      .subscribe(_f -> {
                                // Recomputes the expiry and issue dates instead of reading them
                                // from the form, so this ten-year rule has to match the one in
                                // map.
                                Date adjustedExpiry = FormatUtils.parseDotDate(data.data.get("DateOfExpiry_FORMATTED"));
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(adjustedExpiry);
                                cal.add(Calendar.YEAR, -10);

                                ScanResultView.Key key = ScanResultView.Key.create(
                                        ProxyState.scannedPassportNationality(getContext(), data.data.get("Nationality")),
                                        data.data.get("Number_FORMATTED"),
                                        cal.getTime(),
                                        ProxyState.passportCountryName(getContext(), data.data.get("IssuingStateCode")),
                                        FormatUtils.parseDotDate(data.data.get("DateOfExpiry_FORMATTED"))
                                );
                                // Navigates to the result screen with the scanned values, then
                                // announces that the data was saved.
                                Flow.get(this).set(key);
                                EventBus.getInstance().post(new OnDataSavedEvent("MrzScannerActivity"));
                              },
                              err -> {
                                // A failure in fetching the profile, building the form or saving
                                // it ends here with a log entry and the generic error toast, and
                                // no navigation happens.
                                Timber.e(err);
                                Toast.makeText(getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                              }
                      );
    };
    EventBus.getInstance().register(ScanResultEvent.class, resultListener);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_scan_instruction;
  }

  /**
   * Does nothing without an activity. Otherwise it asks for CAMERA through Dexter and informs
   * ScanPermissionListener. On any denial it also shows a snackbar with the camera error text and
   * a button that opens settings.
   */
  void requestCameraPermission() {
    Activity activity = getActivity();
    Context context = getContext();

    if(activity != null) {
      Dexter.withActivity(activity)
              .withPermissions(Manifest.permission.CAMERA)
              .withListener(
                      new CompositeMultiplePermissionsListener(
                              new ScanPermissionListener(this, activity, context),
                              SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(
                                      activity.findViewById(android.R.id.content),
                                      R.string.dialog_camera_error)
                                      .withOpenSettingsButton(getContext().getString(R.string.action_settings))
                                      .build()
                      )
              )
              .check();
    }
  }

  @Override
  public void onNextClicked() {
    // Next goes through the permission request, so what follows a grant is decided by
    // ScanPermissionListener.
    requestCameraPermission();
  }

  @Override
  public Flowable<Singleton> observeContinue() {
    return this.actions;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDispose() {
    Timber.d("onDispose - unregister onPassportScanCompletedEvent");
    EventBus.getInstance().unregister(ScanResultEvent.class, resultListener);
    LifecycleOwner owner = getLifecycleOwner();
    if(owner != null) {
      owner.getLifecycle().removeObserver(this);
    }
  }
}
