/*
 * Shows a read-only review of the courses in an application form, as one section per course with
 * labeled parts for institution, certificate number, place and date of issue, and documents. When
 * documentType is null, bindFields uses the superclass binding, and bindField reads the indexed
 * course fields from the Form and builds a section if enough values are present. Otherwise
 * loadUiConfig runs, and onConfigLoaded builds the same sections straight from the
 * ApplicationForm's course list. In both paths documentType is used as the reference id, which
 * selects the form whose documents are loaded and hides editing.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.presenter.JsonFormPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.Schedulers;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class CourseReviewPresenter extends JsonFormPresenter<JsonFormPresenter.JsonFormView> {
    public CourseReviewPresenter(Context context) {
        super(context);
    }

    public CourseReviewPresenter(Context context, String referenceId) {
        super(context, referenceId);
    }

    @Override
    protected void onConfigLoaded(ApplicationForm form) {
        Timber.d("reference id %s", documentType);
        // index counts only the courses that are shown, so field ids are numbered without gaps;
        // for courses [no id, id set] the second course uses index 0.
        int index = 0;
        RealmList<Course> courses = form.getCourses();
        if (form.getCourses() != null) {
            for (Course course : courses) {
                // A course without an id is skipped and does not use up an index.
                if (course.getId() == null) {
                    continue;
                }
                getView().showSection(course.getTitle());
                getView().showLabeledSection(FormUtils.withIndex("course_training_institution", index), getView().getContext().getString(R.string.full_review_courses_training_institution));
                getView().showLabeledSection(FormUtils.withIndex("course_number", index), getView().getContext().getString(R.string.full_review_courses_certificate_number));
                getView().showLabeledSection(FormUtils.withIndex("course_place_of_issue", index), getView().getContext().getString(R.string.full_review_courses_place_of_issue));
                getView().showLabeledSection(FormUtils.withIndex("course_date_of_issue", index), getView().getContext().getString(R.string.full_review_courses_date_of_issue));
                getView().showLabeledSection(FormUtils.withIndex("course_document_private", index), getView().getContext().getString(R.string.full_imported_documents));
                getView().showHint(FormUtils.withIndex("course_training_institution", index), course.getInstitution());
                getView().showHint(FormUtils.withIndex("course_number", index), course.getNumber());
                // The stored date is a number that is wrapped in a Date for formatting; a missing
                // date gives a null hint.
                getView().showHint(FormUtils.withIndex("course_date_of_issue", index), course.getDateOfIssue() == null ? null : FormatUtils.formatDayMonthYear(new Date(course.getDateOfIssue())));
                getView().showHint(FormUtils.withIndex("course_place_of_issue", index), course.getPlaceOfIssue());
                String field = FormUtils.withIndex("course_document_private", index);

                List<Document> documents = course.getDocuments();
                // Here the documents come straight from the course, with no second form lookup.
                getView().showDocumentList(field, documents, documentType);
                index++;
            }
        }
        // index stays 0 when the list is null, empty or holds only courses without ids.
        if (index == 0) {
            getView().setListEmpty(true);
        }
    }

    @Override
    protected int countFields(ApplicationForm form) {
        // Zero when there is no form; otherwise the size of the course list.
        return form == null ? 0 : form.getCourses().size();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null) {
            getView().setTitle(getView().getContext().getString(R.string.full_review_courses_title));
            // A referenced form is shown read-only, so its edit control is hidden.
            if (documentType != null) {
                getView().setEditVisibility(false);
            }
        }
    }

    /**
     * Bind fields to the view.
     */
    @Override
    protected boolean bindField(Form form, int index, boolean isEmpty) {
        Timber.d("reference id %s", documentType);
        // The reference id is set on the model before the view check, so it is set even when no
        // view is attached.
        getModel().setReferenceId(documentType);

        if (getView() == null) {
            return false;
        }

        String title = (String) FormUtils.readFieldValue(form, FormUtils.withIndex("course_title", index));
        String training_institution = (String) FormUtils.readFieldValue(form, FormUtils.withIndex("course_training_institution", index));
        String certificate_number = (String) FormUtils.readFieldValue(form, FormUtils.withIndex("course_number", index));
        // The date is read as a Date and formatted day-month-year before the emptiness test.
        String date_of_issue = FormatUtils.formatDayMonthYear((Date) FormUtils.readFieldValue(form, FormUtils.withIndex("course_date_of_issue", index)));
        String place_of_issue = (String) FormUtils.readFieldValue(form, FormUtils.withIndex("course_place_of_issue", index));
        // A section needs a title. When isEmpty is false, it also needs at least one other value:
        // a title with the other four values null returns false and shows nothing.
        if (title != null && (isEmpty || training_institution != null || certificate_number != null || date_of_issue != null || place_of_issue != null)) {
            getView().showSection(title);
            getView().showLabeledSection(FormUtils.withIndex("course_training_institution", index), getView().getContext().getString(R.string.full_review_courses_training_institution));
            getView().showLabeledSection(FormUtils.withIndex("course_number", index), getView().getContext().getString(R.string.full_review_courses_certificate_number));
            getView().showLabeledSection(FormUtils.withIndex("course_place_of_issue", index), getView().getContext().getString(R.string.full_review_courses_place_of_issue));
            getView().showLabeledSection(FormUtils.withIndex("course_date_of_issue", index), getView().getContext().getString(R.string.full_review_courses_date_of_issue));
            getView().showLabeledSection(FormUtils.withIndex("course_document_private", index), getView().getContext().getString(R.string.full_imported_documents));
            getView().showHint(FormUtils.withIndex("course_training_institution", index), training_institution);
            getView().showHint(FormUtils.withIndex("course_number", index), certificate_number);
            getView().showHint(FormUtils.withIndex("course_date_of_issue", index), date_of_issue);
            getView().showHint(FormUtils.withIndex("course_place_of_issue", index), place_of_issue);
            String field = FormUtils.withIndex("course_document_private", index);
            // Documents are loaded asynchronously and delivered on the main thread. The current
            // form is found by the same fixed id that CourseDetailsPresenter gives its form; a
            // referenced form is found by its reference id. The course is picked by this binding's index.
            if (documentType == null) {
                addDisposable(new ApplicationFormMapper(getView().getContext())
                        .findFormById("abcd-full")
                        .compose(Schedulers.singleDefault())
                        .subscribe(form1 -> {
                            if (form1.getCourses() != null) {
                                // The course is picked by position in the loaded form's list,
                                // using the same index as the field ids.
                                List<Document> documents = ((Course) form1.getCourses().get(index)).getDocuments();
                                getView().showDocumentList(field, documents, null);
                            }
                        }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
            } else {
                addDisposable(new ApplicationFormMapper(getView().getContext())
                        .findFormByReferenceId(documentType)
                        .compose(Schedulers.singleDefault())
                        .subscribe(form1 -> {
                            if (form1.getCourses() != null) {
                                List<Document> documents = ((Course) form1.getCourses().get(index)).getDocuments();
                                getView().showDocumentList(field, documents, documentType);
                            }
                        }, throwable -> Timber.e(RxJava2Debug.getEnhancedStackTrace(throwable))));
            }
            // true reports that a section was shown for this index.
            return true;
        }
        return false;
    }

    @Override
    protected void bindFields() {

        // Only the current form (without a reference id) uses the default binding.
        if (documentType == null) {
            super.bindFields();
        } else {
            loadUiConfig();
        }
    }

    @Override
    protected int getHeaderCount() {
        if (getView() == null) {
            return 0;
        }

        // The header count equals the number of featured courses, and is 0 without a view.
        return getView().getContext().getResources().getStringArray(R.array.featured_courses).length;
    }
}
