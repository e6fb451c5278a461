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

/**
 * Read-only review of the general-questions section. buildModel lays out one row per answer and
 * bindModel fills those rows from the saved form, including the attached documents.
 */
public class ReviewGeneralQuestionsPresenter extends DocumentPresenter<DocumentPresenter.ReviewFieldsContract> {

    public ReviewGeneralQuestionsPresenter(Context context) {
        super(context);
    }

    public ReviewGeneralQuestionsPresenter(Context context, String documentType) {
        super(context, documentType);
    }

    @Override
    protected Form buildModel(Context context, Form form) {
        // Rows are added only while a view is attached, but the model is built either way. Every
        // key passed to addField here has to match the keys used by setValue, setFieldVisible and
        // showDocumentList in bindModel.
        if(getView() != null) {
            getView().addHeader(getView().getContext().getString(R.string.full_general_questions_denied_visa_label));
            getView().addSeparator(0);
            getView().addField("generalQuestionisDeniedVisa", (String)null);
            getView().addSeparator(1);
            getView().addHeader(getView().getContext().getString(R.string.full_general_questions_maritime_accident_label));
            getView().addSeparator(2);
            getView().addField("generalQuestionisAccident", (String)null);
            // The "_private" rows never receive a form value; bindModel fills them only through
            // showDocumentList.
            getView().addField("generalQuestionmaritimeAccidentDocument_private", getView().getContext().getString(R.string.full_imported_documents));
            getView().addSeparator(3);
            getView().addHeader(getView().getContext().getString(R.string.full_general_questions_signed_off_ship_label));
            // The four signed-off detail rows and the single "no" row below are all created, and
            // bindModel shows exactly one of the two sides.
            getView().addField("generalQuestionsignedOffVesselName", context.getString(R.string.full_general_questions_signed_off_ship_vessel_name));
            getView().addField("generalQuestionsignedOffOccurrenceDate", context.getString(R.string.full_general_questions_signed_off_ship_occurrence_date));
            getView().addField("generalQuestionsignedOffOccurrencePlace", context.getString(R.string.full_general_questions_signed_off_ship_occurrence_place));
            getView().addField("generalQuestionsignedOffReason", context.getString(R.string.full_general_questions_signed_off_ship_reason));
            getView().addSeparator(4);
            getView().addField("generalQuestionisSignedOff", (String)null);
            getView().addSeparator(5);
            getView().addHeader(getView().getContext().getString(R.string.full_general_questions_latest_salary_label));
            getView().addSeparator(6);
            getView().addField("generalQuestionlatestSalary", (String)null);
            getView().addField("generalQuestionsalaryDocument_private", getView().getContext().getString(R.string.full_imported_documents));
            getView().addSeparator(7);
        }
        // The loaded model takes precedence over the passed form, so a rebuild keeps the current
        // values.
        return FormUtils.buildGeneralQuestionsSection(context, getModel() != null ? getModel() :
                form);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Everything below needs a model. Without one, no row is filled and no documents are
        // loaded.
        if(getView() != null && getView() != null && getModel() != null) {
            // Only Boolean.TRUE counts as yes. A null or non-Boolean value is shown as no.
            boolean isVisa = Boolean.TRUE.equals(FormUtils.getFieldValue(getModel(), "generalQuestionisDeniedVisa"));
            boolean isAccident = Boolean.TRUE.equals(FormUtils.getFieldValue(getModel(), "generalQuestionisAccident"));
            getView().setTitle(getView().getContext().getString(R.string.full_general_questions_title));
            Context context = getView().getContext();
            int yes = R.string.label_yes;
            String value = context.getString(isVisa ? yes : R.string.label_no);
            if(isVisa) {
                String details = (String)FormUtils.getFieldValue(getModel(), "generalQuestiondeniedVisaDetails");
                // The literal text "null" is treated the same as missing details, so the row shows
                // only the yes label instead of "Yes, null".
                if(details != null && !details.equals("null")) {
                    getView().setValue("generalQuestionisDeniedVisa", value + ", " + FormUtils.getFieldValue(getModel(), "generalQuestiondeniedVisaDetails"));
                } else {
                    getView().setValue("generalQuestionisDeniedVisa", value);
                }
            } else {
                getView().setValue("generalQuestionisDeniedVisa", value);
            }
            String value1 = getView().getContext().getString(isAccident ? yes : R.string.label_no);
            if(isAccident) {
                String details = (String)FormUtils.getFieldValue(getModel(), "generalQuestionmaritimeAccidentDetails");
                if(details != null && !details.equals("null")) {
                    getView().setValue("generalQuestionisAccident", value1 + ", " +  details);
                } else {
                    getView().setValue("generalQuestionisAccident", value1);
                }
            } else {
                getView().setValue("generalQuestionisAccident", value1);
            }
            // Both branches set the visibility of every signed-off row, so rebinding after the
            // answer changes leaves no stale rows showing.
            if(Boolean.TRUE.equals(FormUtils.getFieldValue(getModel(), "generalQuestionisSignedOff"))) {
                getView().setValue("generalQuestionsignedOffVesselName", (String)FormUtils.getFieldValue(getModel(), "generalQuestionsignedOffVesselName"));
                // The stored value must be a Date or null; any other type makes this cast throw.
                getView().setValue("generalQuestionsignedOffOccurrenceDate", FormatUtils.formatDayMonthYear((Date)FormUtils.getFieldValue(getModel(), "generalQuestionsignedOffOccurrenceDate")));
                getView().setValue("generalQuestionsignedOffOccurrencePlace", (String)FormUtils.getFieldValue(getModel(), "generalQuestionsignedOffOccurrencePlace"));
                getView().setValue("generalQuestionsignedOffReason", (String)FormUtils.getFieldValue(getModel(), "generalQuestionsignedOffReason"));
                getView().setFieldVisible("generalQuestionsignedOffVesselName", true);
                getView().setFieldVisible("generalQuestionsignedOffOccurrenceDate", true);
                getView().setFieldVisible("generalQuestionsignedOffOccurrencePlace", true);
                getView().setFieldVisible("generalQuestionsignedOffReason", true);
                getView().setFieldVisible("generalQuestionisSignedOff", false);
            } else {
                getView().setValue("generalQuestionisSignedOff", getView().getContext().getString(R.string.label_no));
                getView().setFieldVisible("generalQuestionsignedOffVesselName", false);
                getView().setFieldVisible("generalQuestionsignedOffOccurrenceDate", false);
                getView().setFieldVisible("generalQuestionsignedOffOccurrencePlace", false);
                getView().setFieldVisible("generalQuestionsignedOffReason", false);
                getView().setFieldVisible("generalQuestionisSignedOff", true);
            }
            // The salary is passed through formatValue before display and is never shown raw.
            String salary = FormUtils.formatValue(FormUtils.getFieldValue(getModel(), "generalQuestionlatestSalary"));
            getView().setValue("generalQuestionlatestSalary", salary);
            getModel().setReferenceId(documentType);
            // Load the attached documents and show them under their fields
            if(documentType == null) {
                // With no document type, the form is looked up by the fixed reference id. Its
                // document lists come from dedicated getters and are shown with a null document
                // type.
                addDisposable(new ApplicationFormMapper(getView().getContext())
                .findFormByReferenceId("abcd-full")
                        .a(Schedulers.applySchedulers())
                        .a((s) -> {
                            // A form without a general-question part leaves both document rows
                            // empty.
                            if(s.getGeneralQuestion() != null) {
                                // isAccident is the value captured when bind ran, not the value at
                                // the moment the lookup completes. Accident documents appear only
                                // for a yes answer, while salary documents are always shown.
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
                        }, (e) -> j.a.b_2.b(b.b.a.a.c_2.a(e))));
            } else {
                // With a document type, the form is looked up by that id and documents are
                // selected by field key. The same type is passed on to showDocumentList.
                addDisposable(new ApplicationFormMapper(getView().getContext())
                        .findFormById(documentType)
                        .a(Schedulers.applySchedulers())
                        .a((s) -> {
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
                        }, (e) -> j.a.b_2.b(b.b.a.a.c_2.a(e))));
            }

        }
    }
}
