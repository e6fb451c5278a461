/*
 * Shows the qualifications sub-menu: four labelled rows for pre-sea training, certificates of
 * competency, courses done and dangerous cargo certification. A tap pushes that row's FormSection
 * into actionRelay, which is exposed through pageSelections. The matching show method then moves
 * Flow to the list or form screen for that section. The layout is inflated and wired once in
 * initView, which the constructor runs.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.review.full.FormSection;
import com.bradador.crewmanagement.review.full.QualificationPresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class QualificationView extends BaseContainerView implements QualificationPresenter.QualificationScreen {
    /**
     * The single shared key that is passed to Flow to open this view, as
     * ProgressView.showQualifications does.
     */
    public static final Key KEY = Key.create();

    /**
     * Relays row taps; as a PublishProcessor it keeps no past items, so taps made before
     * subscription are dropped.
     */
    private final FlowableProcessor<FormSection> actionRelay = PublishProcessor.create();

    public QualificationView(Context context) {
        super(context);
        initView();
    }

    @Override
    public void showCoursesDone() {
        Flow.get(this).set(CourseListView.KEY);
    }

    @Override
    public void showPreSeaTraining() {
        Flow.get(this).set(EducationView.KEY);
    }

    @Override
    public void showCertificates() {
        // Certificates and dangerous cargo both open list screens through their DEFAULT_KEY.
        Flow.get(this).set(CertificateListView.DEFAULT_KEY);
    }

    @Override
    protected void initView() {
        super.initView();

        setLayoutParams(KeyboardUtils.matchParentLayoutParams());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_full_qualifications, this, false);

        // The rows are found in the inflated layout before it is attached; they share the child id
        // text, so each label lookup is scoped to its row.
        View educationAction = view.findViewById(R.id.action_education_pre_sea_training);
        View certificatesAction = view.findViewById(R.id.action_certificates_of_competency);
        View coursesAction = view.findViewById(R.id.action_courses_done);
        View dangerousCargoAction = view.findViewById(R.id.action_dangerous_cargo_certification);

        ((TextView) educationAction.findViewById(R.id.text)).setText(
                R.string.full_qualifications_education_training);
        ((TextView) certificatesAction.findViewById(R.id.text)).setText(
                R.string.full_qualifications_certificates_of_competency);
        ((TextView) coursesAction.findViewById(R.id.text)).setText(
                R.string.full_qualifications_list_of_courses_done);
        ((TextView) dangerousCargoAction.findViewById(R.id.text)).setText(
                R.string.full_qualifications_dangerous_cargo_certificate);

        // Each row emits a distinct FormSection, so one stream tells the four taps apart.
        educationAction.setOnClickListener(v -> actionRelay.onNext(FormSection.EDUCATION_PRE_SEA_TRAINING));
        certificatesAction.setOnClickListener(v -> actionRelay.onNext(FormSection.CERTIFICATES_OF_COMPETENCY));
        coursesAction.setOnClickListener(v -> actionRelay.onNext(FormSection.LIST_OF_COURSES_DONE));
        dangerousCargoAction.setOnClickListener(v -> actionRelay.onNext(FormSection.DANGEROUS_CARGO_CERTIFICATION));

        // The layout is attached only after its labels and listeners are set.
        addView(view);
    }

    @Override
    public Flowable<FormSection> pageSelections() {
        return actionRelay;
    }

    @Override
    public void showDangerousCargo() {
        Flow.get(this).set(CargoCertificateListView.DEFAULT_KEY);
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_QualificationView_Key();
        }
    }
}
