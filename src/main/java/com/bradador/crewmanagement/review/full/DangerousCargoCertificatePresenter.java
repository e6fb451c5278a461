/*
 * Shows a read-only review of the dangerous cargo certificates, one section per certificate. When
 * documentType is null, bindFields takes the base path, which calls bindField for each index and
 * reads values from a Form. Otherwise it calls loadUiConfig, and onConfigLoaded renders from an
 * ApplicationForm record. Both paths lay out the same labeled sections and values, and they load
 * the attached documents of each certificate as well. A set documentType also hides the edit
 * action.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.presenter.JsonFormPresenter;

import io.realm.RealmList;

import java.util.Date;

import static com.bradador.crewmanagement.util.FormUtils.withIndex;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class DangerousCargoCertificatePresenter extends JsonFormPresenter<JsonFormPresenter.JsonFormView> {
    public DangerousCargoCertificatePresenter(Context context) {
        super(context);
    }

    public DangerousCargoCertificatePresenter(Context context, String applicationId) {
        super(context, applicationId);
    }

    @Override
    protected int getHeaderCount() {
        if (getView() == null) {
            return 0;
        }

        return getView().getContext().getResources().getStringArray(R.array.featured_cargo_certificate).length;
    }

    @Override protected int countFields(ApplicationForm record) {
        // A null record counts as zero certificates.
        return record == null ? 0 : record.getDangerousCargoCertificates().size();
    }

    /**
     * Uses getView() without a null check, so a view must be attached and record must not be null.
     */
    @Override protected void onConfigLoaded(ApplicationForm record) {
        Timber.d("reference id %s", documentType);
        boolean hasCertificates = false;

        RealmList<DangerousCargoCertificate> dangerousCargoCertificates = record.getDangerousCargoCertificates();
        if (dangerousCargoCertificates != null) {
            for (int i = 0; i < dangerousCargoCertificates.size(); i++) {
                DangerousCargoCertificate certificate = dangerousCargoCertificates.get(i);
                // Only certificates with an id are shown, but keys use i, the position in the full
                // list; if entry 0 has no id and entry 1 has one, the shown section uses index 1.
                if (certificate.getId() != null) {
                    hasCertificates = true;

                    getView().showSection(certificate.getTitle());

                    getView().showLabeledSection(withIndex("dangerous_cargo_certificates_level", i),
                            getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_level));
                    getView().showLabeledSection(withIndex("dangerous_cargo_certificates_number", i),
                            getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_number));
                    getView().showLabeledSection(withIndex("dangerous_cargo_certificates_limitation", i),
                            getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_limitation));
                    getView().showLabeledSection(withIndex("dangerous_cargo_certificates_place_of_issue", i),
                            getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_place_of_issue));
                    // Date of issue and valid until share one info row, each with its own key and
                    // label.
                    getView().showInfoField(withIndex("dangerous_cargo_certificates_date_of_issue", i),
                            getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_date_of_issue),
                            withIndex("dangerous_cargo_certificates_valid_until", i),
                            getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_valid_until));
                    getView().showLabeledSection(withIndex("dangerous_cargo_certificates_document_private", i),
                        getView().getContext().getString(R.string.full_imported_documents));

                    getView().showField(withIndex("dangerous_cargo_certificates_level", i), certificate.getLevel());
                    getView().showField(withIndex("dangerous_cargo_certificates_number", i), certificate.getNumber());
                    getView().showField(withIndex("dangerous_cargo_certificates_limitation", i), certificate.getLimitation());
                    // The stored dates are epoch milliseconds; a missing date is shown as null,
                    // and any other date is formatted as day, month, year.
                    getView().showField(withIndex("dangerous_cargo_certificates_date_of_issue", i), certificate.getDateOfIssue() == null ? null :
                            FormatUtils.formatDayMonthYear(new Date(certificate.getDateOfIssue())));
                    getView().showField(withIndex("dangerous_cargo_certificates_place_of_issue", i), certificate.getPlaceOfIssue());
                    getView().showField(withIndex("dangerous_cargo_certificates_valid_until", i), certificate.getValidUntil() == null ? null :
                            FormatUtils.formatDayMonthYear(new Date(certificate.getValidUntil())));
                    // The document list gets documentType too.
                    getView().showDocumentList(withIndex("dangerous_cargo_certificates_document_private", i), dangerousCargoCertificates.get(i).getDocuments(),
                        documentType);
                }
            }
        }

        // The empty state is set when no certificate has an id, including when the list is null.
        if (!hasCertificates) {
            getView().setListEmpty(true);
        }
    }

    /**
     * Edit is hidden when reviewing a document with a reference id.
     */
    @Override public void bindModel() {
        super.bindModel();
        if (getView() != null) {
            getView().setTitle(getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_title));
            if (documentType != null) {
                getView().setEditVisibility(false);
            }
        }
    }

    @Override protected void bindFields() {
        if (documentType == null) {
            super.bindFields();
        } else {
            loadUiConfig();
        }
    }

    /**
     * Returns false without a view; true means a section was shown for this index.
     */
    @Override protected boolean bindField(Form formData, int index, boolean first) {
        if (getView() == null) {
            return false;
        }

        String certificateType = (String) FormUtils.readFieldValue(formData, withIndex("dangerous_cargo_certificates_title", index));
        String level = (String) FormUtils.readFieldValue(formData, withIndex("dangerous_cargo_certificates_level", index));
        String number = (String) FormUtils.readFieldValue(formData, withIndex("dangerous_cargo_certificates_number", index));
        String limitation = (String) FormUtils.readFieldValue(formData, withIndex("dangerous_cargo_certificates_limitation", index));
        // Dates are read as Date values and formatted before the visibility check, so that check
        // sees formatted strings.
        String dateOfIssue = FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(formData,
                withIndex("dangerous_cargo_certificates_date_of_issue", index)));
        String placeOfIssue = (String) FormUtils.readFieldValue(formData, withIndex("dangerous_cargo_certificates_place_of_issue", index));
        String validUntil = FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(formData,
                withIndex("dangerous_cargo_certificates_valid_until", index)));
        // A section needs a title, plus either being first or having a level, number, date of
        // issue, place of issue or valid until; a limitation alone does not count. Index 2 with
        // only a title and first false returns false and shows nothing.
        if (certificateType != null && (first || level != null || number != null
            || dateOfIssue != null || placeOfIssue != null
            || validUntil != null)) {
            getView().showSection(certificateType);

            getView().showLabeledSection(withIndex("dangerous_cargo_certificates_level", index),
                    getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_level));
            getView().showLabeledSection(withIndex("dangerous_cargo_certificates_number", index),
                    getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_number));
            getView().showLabeledSection(withIndex("dangerous_cargo_certificates_limitation", index),
                    getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_limitation));
            getView().showLabeledSection(withIndex("dangerous_cargo_certificates_place_of_issue", index),
                    getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_place_of_issue));
            getView().showInfoField(withIndex("dangerous_cargo_certificates_date_of_issue", index),
                    getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_date_of_issue),
                    withIndex("dangerous_cargo_certificates_valid_until", index),
                    getView().getContext().getString(R.string.full_review_dangerous_cargo_certificate_valid_until));
            getView().showLabeledSection(withIndex("dangerous_cargo_certificates_document_private", index),
                getView().getContext().getString(R.string.full_imported_documents));

            getView().showField(withIndex("dangerous_cargo_certificates_level", index), level);
            getView().showField(withIndex("dangerous_cargo_certificates_number", index), number);
            getView().showField(withIndex("dangerous_cargo_certificates_limitation", index), limitation);
            getView().showField(withIndex("dangerous_cargo_certificates_date_of_issue", index), dateOfIssue);
            getView().showField(withIndex("dangerous_cargo_certificates_place_of_issue", index), placeOfIssue);
            getView().showField(withIndex("dangerous_cargo_certificates_valid_until", index), validUntil);

            // The model takes documentType as its reference id, even when it is null.
            getModel().setReferenceId(documentType);

            // The key is computed once, so both subscriptions below capture the same value.
            String key = withIndex("dangerous_cargo_certificates_document_private", index);
            if (documentType == null) {
                // With no documentType the stored form is found by its form id, otherwise by
                // reference id. The callback reads the certificate at this same index, so the
                // record must hold at least index + 1 certificates.
                addDisposable(new ApplicationFormMapper(getView().getContext())
                    .findFormById("abcd-full")
                    .compose(Schedulers.singleDefault())
                    .subscribe(record -> {
                        if (record.getDangerousCargoCertificates() != null) {
                            DangerousCargoCertificate cargoCertificate = record.getDangerousCargoCertificates().get(index);
                            getView().showDocumentList(key, cargoCertificate.getDocuments(), null);
                        }
                    }, e -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
            } else {
                addDisposable(new ApplicationFormMapper(getView().getContext())
                    .findFormByReferenceId(documentType)
                    .compose(Schedulers.singleDefault())
                    .subscribe(record -> {
                        if (record.getDangerousCargoCertificates() != null) {
                            DangerousCargoCertificate cargoCertificate = record.getDangerousCargoCertificates().get(index);
                            getView().showDocumentList(key, cargoCertificate.getDocuments(), documentType);
                        }
                    }, e -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
            }
            return true;
        }
        return false;
    }
}
