/*
 * A tappable document row that reports clicks and, when given a document identifier through
 * showValue, navigates with Flow to the matching details screen. A few identifiers are matched
 * exactly first and return at once. Any other value is matched on its base type after its last
 * suffix is stripped, so values that differ only in that suffix share one screen. Values that
 * match neither switch cause no navigation.
 */
package com.bradador.crewmanagement.widget.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.bradador.crewmanagement.widget.document.CargoCertificateDocumentDetailsView;
import com.bradador.crewmanagement.widget.document.CertificateDocumentDetailsView;
import com.bradador.crewmanagement.widget.document.CourseDocumentDetailsView;
import com.bradador.crewmanagement.widget.document.EducationDocumentDetailsView;
import com.bradador.crewmanagement.widget.document.GeneralQuestionDocumentDetailsView;
import com.bradador.crewmanagement.widget.document.PassportDocumentDetailsView;
import com.bradador.crewmanagement.widget.document.PersonalDetailsDocumentDetailsView;
import com.bradador.crewmanagement.widget.document.SeamansBookDocumentDetailsView;

import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class DocumentFieldView extends BaseContainerView implements StringValuePresenter.StringValueView {
    /**
     * Each click emits the payload-free Singleton, because observers only need to know that a
     * click happened.
     */
    private final FlowableProcessor<Singleton> documentClicks = PublishProcessor.create();

    public DocumentFieldView(Context context) {
        super(context);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_document, this, false);
        view.setOnClickListener(v -> documentClicks.onNext(Singleton.INSTANCE));
        addView(view);
    }

    @Override
    public Flowable<Singleton> observeInputChanges() {
        return documentClicks;
    }

    @Override
    public void showValue(String value) {
        // A switch on a String throws NullPointerException for null, so value must be non-null.
        switch (value) {
            case "personalDetails_YellowFeverVaccination_Document_private":
                // This case navigates to a fixed key and ignores value; the other cases wrap the
                // full value in their key.
                Flow.get(this).set(PersonalDetailsDocumentDetailsView.KEY);
                return;
            case "passport_US_Visa_CD_documents":
            case "passport_Australian_Maritime_Crew_Visa_documents":
                Flow.get(this).set(PassportDocumentDetailsView.Key.of(value));
                return;
            case "education_degree_document_private":
            case "education_training_document_private":
                Flow.get(this).set(EducationDocumentDetailsView.Key.of(value));
                return;
            case "generalQuestionmaritimeAccidentDocument_private":
            case "generalQuestionsalaryDocument_private":
                Flow.get(this).set(GeneralQuestionDocumentDetailsView.Key.of(value));
                return;
        }

        // The view is chosen by the base document type, but the key keeps the full value
        String documentType = FormUtils.stripLastSuffix(value);
        switch (documentType) {
            case "seamansBook_document_private":
                Flow.get(this).set(SeamansBookDocumentDetailsView.Key.of(value));
                break;
            case "certificates_document_private":
                Flow.get(this).set(CertificateDocumentDetailsView.Key.of(value));
                break;
            case "course_document_private":
                Flow.get(this).set(CourseDocumentDetailsView.Key.of(value));
                break;
            case "dangerous_cargo_certificates_document_private":
                Flow.get(this).set(CargoCertificateDocumentDetailsView.Key.of(value));
                break;
        }
    }
}
