/*
 * Shows the general-questions answers read-only in the full-application review. buildModel lays
 * out headings and rows keyed by the same field ids GeneralQuestionsFormPresenter writes, then
 * returns the section built by FormUtils. bindModel turns stored answers into hint text, shows or
 * hides the signed-off details, and loads the documents attached to the accident and salary
 * answers. Documents come from one of two lookups, chosen by whether documentType is set.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Schedulers;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class ReviewGeneralQuestionsPresenter extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {

    public ReviewGeneralQuestionsPresenter(Context context) {
        super(context);
    }

    public ReviewGeneralQuestionsPresenter(Context context, String documentType) {
        super(context, documentType);
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        // Row layout is written only when a view is attached. Headings go through showMessage2,
        // answer rows through showField with a null label, and the two _private rows list imported
        // documents under the accident and salary answers.
        if(getView() != null) {
            getView().showMessage2(getView().getContext().getString(R.string.full_general_questions_denied_visa_label));
            getView().removeField(0);
            getView().showField("generalQuestionisDeniedVisa", (String)null);
            getView().removeField(1);
            getView().showMessage2(getView().getContext().getString(R.string.full_general_questions_maritime_accident_label));
            getView().removeField(2);
            getView().showField("generalQuestionisAccident", (String)null);
            getView().showField("generalQuestionmaritimeAccidentDocument_private", getView().getContext().getString(R.string.full_imported_documents));
            getView().removeField(3);
            getView().showMessage2(getView().getContext().getString(R.string.full_general_questions_signed_off_ship_label));
            getView().showField("generalQuestionsignedOffVesselName", context.getString(R.string.full_general_questions_signed_off_ship_vessel_name));
            getView().showField("generalQuestionsignedOffOccurrenceDate", context.getString(R.string.full_general_questions_signed_off_ship_occurrence_date));
            getView().showField("generalQuestionsignedOffOccurrencePlace", context.getString(R.string.full_general_questions_signed_off_ship_occurrence_place));
            getView().showField("generalQuestionsignedOffReason", context.getString(R.string.full_general_questions_signed_off_ship_reason));
            getView().removeField(4);
            getView().showField("generalQuestionisSignedOff", (String)null);
            getView().removeField(5);
            getView().showMessage2(getView().getContext().getString(R.string.full_general_questions_latest_salary_label));
            getView().removeField(6);
            getView().showField("generalQuestionlatestSalary", (String)null);
            getView().showField("generalQuestionsalaryDocument_private", getView().getContext().getString(R.string.full_imported_documents));
            getView().removeField(7);
        }
        // The current model is preferred over the passed form; when both are null, null goes to
        // FormUtils.buildGeneralQuestionsSection.
        return FormUtils.buildGeneralQuestionsSection(context, getModel() != null ? getModel() :
                form);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if(getView() != null && getView() != null && getModel() != null) {
            // Read once and reused below, including inside the asynchronous document callbacks,
            // which therefore use the accident answer as it was at bind time. Only a stored
            // Boolean.TRUE counts as yes.
            boolean isVisa = Boolean.TRUE.equals(FormUtils.readFieldValue(getModel(), "generalQuestionisDeniedVisa"));
            boolean isAccident = Boolean.TRUE.equals(FormUtils.readFieldValue(getModel(), "generalQuestionisAccident"));
            getView().setTitle(getView().getContext().getString(R.string.full_general_questions_title));
            Context context = getView().getContext();
            int yes = R.string.label_yes;
            // Each answer renders as the label_yes or label_no text, with details appended after a
            // comma when present. A null detail or the literal string "null" counts as absent.
            // Example: denied visa TRUE with details Overstay gives the label_yes text followed by
            // ", Overstay"; TRUE with "null" gives the label_yes text alone.
            String value = context.getString(isVisa ? yes : R.string.label_no);
            if(isVisa) {
                String details = (String)FormUtils.readFieldValue(getModel(), "generalQuestiondeniedVisaDetails");
                if(details != null && !details.equals("null")) {
                    getView().showHint("generalQuestionisDeniedVisa", value + ", " + FormUtils.readFieldValue(getModel(), "generalQuestiondeniedVisaDetails"));
                } else {
                    getView().showHint("generalQuestionisDeniedVisa", value);
                }
            } else {
                getView().showHint("generalQuestionisDeniedVisa", value);
            }
            String value1 = getView().getContext().getString(isAccident ? yes : R.string.label_no);
            if(isAccident) {
                String details = (String)FormUtils.readFieldValue(getModel(), "generalQuestionmaritimeAccidentDetails");
                if(details != null && !details.equals("null")) {
                    getView().showHint("generalQuestionisAccident", value1 + ", " +  details);
                } else {
                    getView().showHint("generalQuestionisAccident", value1);
                }
            } else {
                getView().showHint("generalQuestionisAccident", value1);
            }
            // Only a stored TRUE takes the yes branch; null and false both count as no. On yes the
            // four detail rows get their values and are toggled on while the question row is
            // toggled off; on no the question row gets the label_no text and every toggle is
            // reversed.
            if(Boolean.TRUE.equals(FormUtils.readFieldValue(getModel(), "generalQuestionisSignedOff"))) {
                getView().showHint("generalQuestionsignedOffVesselName", (String)FormUtils.readFieldValue(getModel(), "generalQuestionsignedOffVesselName"));
                // The stored value must be a Date or the cast throws; it is shown formatted as
                // day, month and year.
                getView().showHint("generalQuestionsignedOffOccurrenceDate", FormatUtils.formatDayMonthYear((Date)FormUtils.readFieldValue(getModel(), "generalQuestionsignedOffOccurrenceDate")));
                getView().showHint("generalQuestionsignedOffOccurrencePlace", (String)FormUtils.readFieldValue(getModel(), "generalQuestionsignedOffOccurrencePlace"));
                getView().showHint("generalQuestionsignedOffReason", (String)FormUtils.readFieldValue(getModel(), "generalQuestionsignedOffReason"));
                getView().showToggle("generalQuestionsignedOffVesselName", true);
                getView().showToggle("generalQuestionsignedOffOccurrenceDate", true);
                getView().showToggle("generalQuestionsignedOffOccurrencePlace", true);
                getView().showToggle("generalQuestionsignedOffReason", true);
                getView().showToggle("generalQuestionisSignedOff", false);
            } else {
                getView().showHint("generalQuestionisSignedOff", getView().getContext().getString(R.string.label_no));
                getView().showToggle("generalQuestionsignedOffVesselName", false);
                getView().showToggle("generalQuestionsignedOffOccurrenceDate", false);
                getView().showToggle("generalQuestionsignedOffOccurrencePlace", false);
                getView().showToggle("generalQuestionsignedOffReason", false);
                getView().showToggle("generalQuestionisSignedOff", true);
            }
            // floatToString receives the raw stored value, so no cast is made for the salary.
            String salary = FormUtils.floatToString(FormUtils.readFieldValue(getModel(), "generalQuestionlatestSalary"));
            getView().showHint("generalQuestionlatestSalary", salary);
            // The model's reference id is replaced with documentType on every bind, null included.
            getModel().setReferenceId(documentType);
            // Load the attached documents and show them under their fields
            if(documentType == null) {
                // With no document type, the form is looked up by the fixed form id. Its
                // document lists come from dedicated getters and are shown with a null document
                // type.
                addDisposable(new ApplicationFormMapper(getView().getContext())
                .findFormById("abcd-full")
                        .compose(Schedulers.singleDefault())
                        .subscribe((s) -> {
                            // Nothing is shown when the stored form has no general-question part.
                            // The accident document list appears only when the accident answer was
                            // TRUE, while the salary list appears whatever the salary answer is.
                            if(s.getGeneralQuestion() != null) {
                                if(isAccident) {
                                    RealmList<Document> documents = s.getGeneralQuestion()
                                            .getMaritimeAccidentDocuments();
                                    getView().showDocumentList("generalQuestionmaritimeAccidentDocument_private",
                                            documents, null);
                                }
                                RealmList<Document> salaryDoc = s.getGeneralQuestion().getSalaryDocuments();
                                getView().showDocumentList("generalQuestionsalaryDocument_private",
                                        salaryDoc, null);
                            }
                        }, (e) -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
            } else {
                // With a document type, the form is found by that reference id; documents are
                // fetched through getDocuments by the _private field id and documentType is passed
                // to the view. Errors in either lookup are only logged through Timber.
                addDisposable(new ApplicationFormMapper(getView().getContext())
                        .findFormByReferenceId(documentType)
                        .compose(Schedulers.singleDefault())
                        .subscribe((s) -> {
                            if(s.getGeneralQuestion() != null) {
                                if(isAccident) {
                                    List<Document> documents = s.getGeneralQuestion().getDocuments(
                                            "generalQuestionmaritimeAccidentDocument_private"
                                    );
                                    getView().showDocumentList("generalQuestionmaritimeAccidentDocument_private",
                                            documents, documentType);
                                }
                                List<Document> documents = s.getGeneralQuestion().getDocuments(
                                        "generalQuestionsalaryDocument_private"
                                );
                                getView().showDocumentList("generalQuestionsalaryDocument_private",
                                        documents, documentType);
                            }
                        }, (e) -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
            }

        }
    }
}
