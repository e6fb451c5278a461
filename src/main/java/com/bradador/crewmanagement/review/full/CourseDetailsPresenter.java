/*
 * Shows an editable detail form for one course entry of an application, chosen by the first
 * element of keyIndices. buildModel builds a Form with a label field and five course fields, and
 * each course field id carries that index through FormUtils.withIndex. getChildPresenters pairs
 * five field presenters with the contract's views, and getFieldValues maps the same presenters to
 * their indexed field ids, so loadRecord can give each presenter its field. Whether the course
 * counts as "other" decides whether the title is typed in or shown as a section header, and
 * whether it must be validated before saving. Every method that reads keyIndices.get(0) needs that
 * list to hold at least one element.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.KeyedFormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.field.DateFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.full.CourseDetailsView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CourseDetailsPresenter extends KeyedFormPresenter<String, CourseDetailsPresenter.CourseDetailsContract> {

    /**
     * Five field presenters, one for each editable course field, kept as the keys shared by
     * childPresenters and fieldValues.
     */
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> titleOfCourseView = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> trainingInstitutionView = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> certificateNumberView = new TextFieldPresenter<>();
    private final DateFieldPresenter<FieldPresenter.FieldView<Date>> dateOfIssueView = new DateFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> placeOfIssueView = new TextFieldPresenter<>();

    public CourseDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    protected ApplicationForm applyForm(ApplicationForm form) {
        // intValue() makes the call resolve to remove(int) and drop the course at that position;
        // passing the Integer itself would pick remove(Object) and look for an element equal to
        // the number.
        form.getCourses().remove(keyIndices.get(0).intValue());
        return form;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() != null) {
            // Exactly one of the two title views is made visible: the free-text title input for an
            // other course, or the section header for a featured course.
            boolean isOtherCourse = isOtherCourse();
            getView().setTitleOfCourseViewVisibility(isOtherCourse);
            if (!isOtherCourse) {
                // The header is set only for featured courses, where isOtherCourse has already
                // shown that selectedItem is not null.
                getView().getTitleOfCourseSectionView().setTitle(selectedItem);
            }
            getView().setTitleOfCourseSectionViewVisibility(!isOtherCourse);
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // The map is cleared and refilled on every call, so its field ids always follow the
        // current key index.
        fieldValues.clear();
        fieldValues.put(titleOfCourseView, FormUtils.withIndex("course_title", keyIndices.get(0)));
        fieldValues.put(trainingInstitutionView, FormUtils.withIndex("course_training_institution", keyIndices.get(0)));
        fieldValues.put(certificateNumberView, FormUtils.withIndex("course_number", keyIndices.get(0)));
        fieldValues.put(dateOfIssueView, FormUtils.withIndex("course_date_of_issue", keyIndices.get(0)));
        fieldValues.put(placeOfIssueView, FormUtils.withIndex("course_place_of_issue", keyIndices.get(0)));
        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // The map is built once, and only while a view is attached; if no view is attached it
        // stays empty and the next call tries again.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(titleOfCourseView, getView().getTitleOfCourseView());
            childPresenters.put(trainingInstitutionView, getView().getTrainingInstitutionView());
            childPresenters.put(certificateNumberView, getView().getCertificateNumberView());
            childPresenters.put(dateOfIssueView, getView().getDateOfIssueView());
            childPresenters.put(placeOfIssueView, getView().getPlaceOfIssueView());
        }
        return childPresenters;
    }

    @Override
    protected boolean canSave() {
        if (getView() == null) {
            return false;
        }
        // A featured course takes its title from the list, so only an other course has its title
        // field validated; with no view, saving is refused.
        return !isOtherCourse() || validateField(FormUtils.withIndex("course_title", keyIndices.get(0)), getView(), getView().getTitleOfCourseView());
    }

    @Override
    protected void loadRecord() {
        if (getModel() == null || getView() == null) {
            return;
        }
        // The four non-title fields are added again with null as the form argument, where
        // buildModel passes the current form.
        getModel().addField(FormUtils.buildTextField(
                FormUtils.withIndex("course_training_institution", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_courses_training_institution),
                null)
        );
        getModel().addField(FormUtils.buildTextField(
                FormUtils.withIndex("course_number", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_courses_certificate_number),
                null)
        );
        getModel().addField(FormUtils.buildDateField(
                FormUtils.withIndex("course_date_of_issue", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_courses_date_of_issue),
                null)
        );
        getModel().addField(FormUtils.buildTextField(
                FormUtils.withIndex("course_place_of_issue", keyIndices.get(0)),
                getView().getContext().getString(R.string.full_courses_place_of_issue),
                null)
        );
        // The loop covers all five presenters, including the title presenter, whose field is not
        // added again here, and rebinds each one to the field with its id.
        for (Map.Entry<ModelPresenter, String> entry : getFieldValues().entrySet()) {
            entry.getKey().setModel(getModel().getField(entry.getValue()));
            entry.getKey().bindModel();
        }

    }

    @Override
    protected List<String> getItems() {
        // Without a view the list is empty, so isOtherCourse treats every key index as an other
        // course.
        if (getView() == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(getView().getContext().getResources().getStringArray(R.array.featured_courses));
    }

    @Override
    protected String getTitle() {
        if (getView() == null) {
            return null;
        }

        // With no selectedItem, the other-course title is used.
        return (selectedItem == null) ?
                getView().getContext().getString(R.string.full_courses_other_course_details_title) :
                getView().getContext().getString(R.string.full_courses_course_details_title);
    }

    @Override
    public void attach(CourseDetailsContract view) {
        // The index is handed to the view before super.attach, so the view already has it when the
        // superclass attach logic runs.
        view.setIndex(keyIndices.get(0));
        super.attach(view);
    }

    @Override
    protected Form buildModel(Context context, Form currentForm) {
        Form.Builder builder = new Form.Builder();
        // CourseReviewPresenter and EducationReviewPresenter find the current form by this same
        // fixed id.
        builder.setFormId("abcd-full");
        // The reference id is carried over from the current form, or left null when there is none.
        builder.setReferenceId(currentForm == null ? null :currentForm.getReferenceId());
        builder.setType("full_application");
        // The label field holds selectedItem, and it is the only field whose id does not carry the
        // index.
        builder.addField(FormUtils.buildLabelField("full-otherCourses-titleOfCourse-section", selectedItem));
        // Each course field receives currentForm, which is passed on to the FormUtils builders.
        builder.addField(FormUtils.buildTextField(
                FormUtils.withIndex("course_title", keyIndices.get(0)),
                context.getString(R.string.full_courses_title_of_course),
                currentForm)
        );
        builder.addField(FormUtils.buildTextField(
                FormUtils.withIndex("course_training_institution", keyIndices.get(0)),
                context.getString(R.string.full_courses_training_institution),
                currentForm)
        );
        builder.addField(FormUtils.buildTextField(
                FormUtils.withIndex("course_number", keyIndices.get(0)),
                context.getString(R.string.full_courses_certificate_number),
                currentForm)
        );
        builder.addField(FormUtils.buildDateField(
                FormUtils.withIndex("course_date_of_issue", keyIndices.get(0)),
                context.getString(R.string.full_courses_date_of_issue),
                currentForm)
        );
        builder.addField(FormUtils.buildTextField(
                FormUtils.withIndex("course_place_of_issue", keyIndices.get(0)),
                context.getString(R.string.full_courses_place_of_issue),
                currentForm)
        );
        return builder.build();
    }

    // A course without a key or beyond the featured list is entered by title.
    private boolean isOtherCourse() {
        // With a three-entry featured_courses array, key index 3 gives 3 >= 3 and counts as an
        // other course; any index counts as other when selectedItem is null.
        return selectedItem == null || keyIndices.get(0) >= getItems().size();
    }

    /**
     * Creates the view and presenter for keys of type CourseDetailsView.Key.
     */
    public static final class CourseDetailsFactory implements BasePresenter.ViewFactory<CourseDetailsPresenter, CourseDetailsContract> {

        @Override
        public boolean matches(Object key) {
            return key instanceof CourseDetailsView.Key;
        }

        @Override
        public CourseDetailsContract createView(Context context) {
            return new CourseDetailsView(context);
        }

        @Override
        public CourseDetailsPresenter createPresenter(Context context) {
            return new CourseDetailsPresenter(context);
        }
    }

    /**
     * The view side of this presenter: it supplies the five field views and switches between the
     * title input and the titled section.
     */
    public interface CourseDetailsContract extends KeyedFormPresenter.RecordView {

        TextFieldPresenter.TextFieldView getTitleOfCourseView();

        void setTitleOfCourseViewVisibility(boolean isVisible);

        TitledFieldPresenter.TitledFieldView getTitleOfCourseSectionView();

        void setTitleOfCourseSectionViewVisibility(boolean isVisible);

        TextFieldPresenter.TextFieldView getTrainingInstitutionView();

        TextFieldPresenter.TextFieldView getCertificateNumberView();

        FieldPresenter.FieldView<Date> getDateOfIssueView();

        TextFieldPresenter.TextFieldView getPlaceOfIssueView();

        /**
         * Receives the key index in attach, before the superclass attach runs.
         */
        void setIndex(int index);

    }

}
