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

import d.a_2;
import d.j_2;

import e.a.e_2;
import e.a.j.b_2;
import e.a.j.c_2;

public class QualificationView extends BaseContainerView implements QualificationPresenter.View2 {
    /**
     * This is a single shared key; Key declares no properties, so all its instances are equal.
     */
    public static final Key KEY = Key.create();

    private final b_2<FormSection> actionRelay = c_2.f();

    public QualificationView(Context context) {
        super(context);
        initViews();
    }

    @Override
    public void showCoursesDone() {
        j_2.a(this).a(CourseListView.KEY);
    }

    @Override
    public void showPreSeaTraining() {
        j_2.a(this).a(EducationView.KEY);
    }

    @Override
    public void showCertificates() {
        j_2.a(this).a(CertificateListView.DEFAULT_KEY);
    }

    @Override
    protected void initViews() {
        super.initViews();

        setLayoutParams(KeyboardUtils.matchParentLayoutParams());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_full_qualifications, this, false);

        // These four rows get only a label and a click listener, with no icon or check mark. The
        // text lookups below are scoped to each row because all four share the id text.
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

        // Each row reports its own FormSection. These are subsections, none of which is among the
        // seven sections on the progress screen.
        educationAction.setOnClickListener(v -> actionRelay.a(FormSection.EDUCATION_PRE_SEA_TRAINING));
        certificatesAction.setOnClickListener(v -> actionRelay.a(FormSection.CERTIFICATES_OF_COMPETENCY));
        coursesAction.setOnClickListener(v -> actionRelay.a(FormSection.LIST_OF_COURSES_DONE));
        dangerousCargoAction.setOnClickListener(v -> actionRelay.a(FormSection.DANGEROUS_CARGO_CERTIFICATION));

        addView(view);
    }

    @Override
    public e_2<FormSection> pageSelections() {
        // This is the same relay the four row listeners feed.
        return actionRelay;
    }

    @Override
    public void showDangerousCargo() {
        j_2.a(this).a(CargoCertificateListView.DEFAULT_KEY);
    }

    @AutoValue
    public static abstract class Key extends a_2 implements Parcelable {
        static Key create() {
            return new AutoValue_QualificationView_Key();
        }
    }
}
