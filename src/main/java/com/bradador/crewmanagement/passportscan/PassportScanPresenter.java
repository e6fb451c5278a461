/*
 * Drives the passport scan step as one reactive chain set up in attach. Every image path from the
 * view passes through four stages: an upload URL request, a file upload, an MRZ lookup on the
 * uploaded file's download URL, and a profile fetch whose form gains the recognised passport
 * fields before it goes to formSource().fetchForm. The stages are joined with flatMap, and each is
 * composed with the Schedulers helpers. Progress shows while a path is processed; success calls
 * onNextClicked, and errors show a network or generic message whose action leads back. onResume
 * configures the toolbar so that button id 2 navigates back.
 */
package com.bradador.crewmanagement.passportscan;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DateField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.SelectField;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceGraph;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.FileUpload;
import com.bradador.crewmanagement.network.dto.UrlDeviceInfo;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.IoUtils;
import com.bradador.crewmanagement.util.ProxyState;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.scan.ScanCaptureView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Collections;

import timber.log.Timber;

public class PassportScanPresenter extends BasePresenter<PassportScanPresenter.PassportScanScreen> {

    @Override
    public void onResume() {
        super.onResume();
        final PassportScanScreen view = getView();
        MvpView container = view.getContainer();
        if (container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(view.getContext().getString(R.string.scan_title));
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 0, false);
            toolbarView.setVisibility(View.VISIBLE);
            // Only button id 2 is handled, and it navigates back; other ids are ignored.
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(integer -> {
                if (integer == 2) {
                    view.navigateBack();
                }
            }));
        }
    }

    @Override
    public void attach(PassportScanScreen view) {
        super.attach(view);
        // The resource graph is built once per attach from the view's context, and both the
        // profile stage and the form stage below use it.
        ResourceComponent.ResourceComponentBuilder resourceBuilder = ResourceComponent.builder();
        resourceBuilder.setModule(new ResourceModule(view.getContext()));
        final ResourceGraph resourceGraph = resourceBuilder.build();

        // Upload the captured image, scan it and store the recognised passport data in the full application form.
        addDisposable(
                view.observeImagePath()
                        .map(path -> {
                            // Progress is shown as each path enters the chain. It is hidden only
                            // in the subscriber's success and error handlers.
                            view.showProgress();
                            return path;
                        })
                        .flatMap(path -> {
                            // Passed on to the upload stage, which needs the file itself and not
                            // only the link.
                            return NetworkComponent.builder()
                                    .build().getApiService().requestUploadUrlObservable(FileUpload.fromFilePath(view.getContext(), path))
                                    .map(link -> Pair.create(link, path))
                                    .compose(Schedulers.observableDefault())
                                    .toFlowable(BackpressureStrategy.DROP);
                        }).compose(Schedulers.flowableDefault())
                        .flatMap(linkAndPath -> {
                            // The download URL is kept here because the upload response is
                            // discarded and replaced by this URL for the MRZ stage. Each stage
                            // converts its Observable with BackpressureStrategy.DROP, which drops
                            // items the downstream has not requested. Because flatMap is used,
                            // several paths can be in flight at once.
                            final String downloadUrl = linkAndPath.first.getDownloadUrl();
                            final String path = linkAndPath.second;
                            // Built again from the image path to get the media type for both the
                            // type argument and the request body.
                            FileUpload upload = FileUpload.fromFilePath(view.getContext(), path);
                            // uploadFileObservable sends the file at path to the upload URL
                            // returned by the first stage.
                            return NetworkComponent.builder()
                                    .build().getApiService().uploadFileObservable(linkAndPath.first.getUploadUrl(), upload.getType(),
                                            RequestBody.create(MediaType.parse(upload.getType()), new File(path))
                                    ).map(response -> downloadUrl)
                                    .compose(Schedulers.observableDefault())
                                    .toFlowable(BackpressureStrategy.DROP);
                        }).compose(Schedulers.flowableDefault())
                        .flatMap(downloadUrl -> NetworkComponent.builder()
                                .build().getMrzService()
                                .getMrzPosition(new UrlDeviceInfo(view.getContext(), downloadUrl))
                                .compose(Schedulers.observableDefault())
                                .toFlowable(BackpressureStrategy.DROP)
                        ).compose(Schedulers.flowableDefault())
                        .flatMap(passport -> {
                            // A bare form with id abcd-full and type full_application serves as
                            // the request for fetchProfile. The member form in the response is the
                            // one extended below.
                            ProfileSource profileSource = resourceGraph.profileSource();
                            Form.Builder formBuilder = new Form.Builder();
                            formBuilder.setFormId("abcd-full");
                            formBuilder.setType("full_application");
                            return profileSource
                                    .fetchProfile(formBuilder.build())
                                    .map(response -> {
                                        Form form = response.getMember();
                                        // Five passport_scan_result fields are appended to the
                                        // fetched form. Nationality is a select field with no
                                        // options, number and place of issue are text fields, and
                                        // the issue and expiry dates are parsed with
                                        // FormatUtils.parseIsoDate.
                                        SelectField.SelectFieldBuilder nationality = SelectField.newBuilder();
                                        nationality.setId("passport_scan_result_nationality");
                                        nationality.setOptions(Collections.emptyList());
                                        // The scanned nationality is passed through
                                        // ProxyState.scannedPassportNationality with the view's
                                        // context before it is stored.
                                        nationality.setValue(ProxyState.scannedPassportNationality(view.getContext(), passport.getNationality()));
                                        form.addField(nationality.build());
                                        TextField.Builder number = TextField.newBuilder();
                                        number.setId("passport_scan_result_number");
                                        number.setValue(passport.getNumber());
                                        form.addField(number.build());
                                        DateField.DateFieldBuilder dateOfIssue = DateField.newBuilder();
                                        dateOfIssue.setId("passport_scan_result_date_of_issue");
                                        dateOfIssue.setValue(FormatUtils.parseIsoDate(passport.getDateOfIssue()));
                                        form.addField(dateOfIssue.build());
                                        TextField.Builder placeOfIssue = TextField.newBuilder();
                                        placeOfIssue.setId("passport_scan_result_place_of_issue");
                                        placeOfIssue.setValue(passport.getPlaceOfIssue());
                                        form.addField(placeOfIssue.build());
                                        DateField.DateFieldBuilder dateOfExpiry = DateField.newBuilder();
                                        dateOfExpiry.setId("passport_scan_result_date_of_expiry");
                                        dateOfExpiry.setValue(FormatUtils.parseIsoDate(passport.getDateOfExpiry()));
                                        form.addField(dateOfExpiry.build());
                                        return form;
                                    }).compose(Schedulers.singleDefault())
                                    .flatMap(form -> resourceGraph.formSource().fetchForm(form))
                                    .compose(Schedulers.singleDefault())
                                    .toFlowable();
                        }).compose(Schedulers.flowableDefault())
                        .subscribe(result -> {
                                    // Success depends only on fetchForm completing. Its result is
                                    // not read; the handler only hides progress and moves on.
                                    view.hideProgress();
                                    view.onNextClicked();
                                }, error -> {
                                    // Any error ends the whole subscription, so later paths from
                                    // observeImagePath are not processed. Both messages lead back
                                    // through navigateBack, and IoUtils.isNetworkError only
                                    // chooses the text.
                                    Timber.e(error);
                                    view.hideProgress();
                                    if (IoUtils.isNetworkError(error)) {
                                        view.showMessageWithAction(
                                                view.getContext().getString(R.string.error_network),
                                                () -> getView().navigateBack()
                                        );
                                    } else {
                                        view.showMessageWithAction(
                                                view.getContext().getString(R.string.error_unknown),
                                                () -> getView().navigateBack()
                                        );
                                    }
                                }
                        )
        );
    }

    /**
     * Serves any ScanCaptureView.Key by creating a ScanCaptureView and a new presenter.
     */
    public static final class Factory
            implements ViewFactory<PassportScanPresenter, PassportScanPresenter.PassportScanScreen> {
        @Override
        public boolean matches(Object key) {
            return key instanceof ScanCaptureView.Key;
        }

        @Override
        public PassportScanPresenter.PassportScanScreen createView(Context context) {
            return new ScanCaptureView(context);
        }

        @Override
        public PassportScanPresenter createPresenter(Context context) {
            return new PassportScanPresenter();
        }
    }

    /**
     * observeImagePath emits a file path for each captured image, and each emission starts one
     * upload and scan.
     */
    public interface PassportScanScreen extends FormPresenter.FormView {
        Flowable<String> observeImagePath();
    }
}
