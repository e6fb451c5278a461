/*
 * Shows the details form for a single course entry and exposes its fields to
 * CourseDetailsPresenter through the CourseDetailsContract getters. Its widgets are inserted in
 * front of whatever DetailsView already placed in formContainer. The document field is bound to a
 * StringValuePresenter whose value is named from the entry's index: setIndex sets that value, and
 * onAttachedToWindow wires the document field to the holder. Attaching therefore relies on
 * initView having already created the document field.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.bradador.crewmanagement.presenter.field.FieldPresenter;
import com.bradador.crewmanagement.presenter.field.StringValuePresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.review.full.CourseDetailsPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.DetailsView;
import com.bradador.crewmanagement.widget.form.DatePickerField;
import com.bradador.crewmanagement.widget.form.DocumentFieldView;
import com.bradador.crewmanagement.widget.form.SectionField;
import com.bradador.crewmanagement.widget.form.TextInputFieldView;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CourseDetailsView extends DetailsView implements CourseDetailsPresenter.CourseDetailsContract {
    private TextInputFieldView certificateNumberView;
    private DatePickerField dateOfIssueView;
    private TextInputFieldView placeOfIssueView;
    private SectionField titleOfCourseSectionView;
    private TextInputFieldView titleOfCourseView;
    private TextInputFieldView trainingInstitutionView;
    private DocumentFieldView documentView;

    /**
     * Stored by setIndex; in this class it is read only to build the document holder's value.
     */
    private int index;

    /**
     * Built with the no-argument constructor, unlike EducationView's named holders; it only gets
     * its value when setIndex is called.
     */
    private StringValuePresenter<StringValuePresenter.StringValueView> documentHolder = new StringValuePresenter<>();

    public CourseDetailsView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        titleOfCourseSectionView = new SectionField(getContext());
        titleOfCourseView = new TextInputFieldView(getContext());
        trainingInstitutionView = new TextInputFieldView(getContext());
        certificateNumberView = new TextInputFieldView(getContext());
        dateOfIssueView = new DatePickerField(getContext());
        placeOfIssueView = new TextInputFieldView(getContext());

        titleOfCourseView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        trainingInstitutionView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        certificateNumberView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        placeOfIssueView.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        documentView = new DocumentFieldView(getContext());

        // Each addView inserts at position 0, so the calls run in reverse and the last one added,
        // the section title, ends up first. The final order is section, course title, institution,
        // certificate number, date of issue, place of issue, document, all ahead of any child the
        // base class added earlier.
        formContainer.addView(documentView, 0);
        formContainer.addView(placeOfIssueView, 0);
        formContainer.addView(dateOfIssueView, 0);
        formContainer.addView(certificateNumberView, 0);
        formContainer.addView(trainingInstitutionView, 0);
        formContainer.addView(titleOfCourseView, 0);
        formContainer.addView(titleOfCourseSectionView, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // documentView is assigned in initView, so this subscription needs initView to have run
        // before the view is attached. Every input change on the field calls update on the holder.
        addSubscription(documentView.observeInputChanges()
                .subscribe(event -> {
                    documentHolder.update();
                }));

        documentHolder.attach(documentView);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        // The holder value joins a fixed base name and this index through FormUtils.withIndex.
        // Calling setIndex again replaces the value with one for the new index.
        documentHolder.setCurrentValue(FormUtils.withIndex("course_document_private", this.index));
    }

    @Override
    public TextFieldPresenter.TextFieldView getCertificateNumberView() {
        return certificateNumberView;
    }

    @Override
    public FieldPresenter.FieldView<Date> getDateOfIssueView() {
        return dateOfIssueView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getPlaceOfIssueView() {
        return placeOfIssueView;
    }

    @Override
    public TitledFieldPresenter.TitledFieldView getTitleOfCourseSectionView() {
        return titleOfCourseSectionView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getTitleOfCourseView() {
        return titleOfCourseView;
    }

    @Override
    public TextFieldPresenter.TextFieldView getTrainingInstitutionView() {
        return trainingInstitutionView;
    }

    @Override
    public void setTitleOfCourseSectionViewVisibility(boolean visibility) {
        // False maps to GONE, not INVISIBLE, so the hidden section takes up no space and the
        // fields below it move up.
        titleOfCourseSectionView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleOfCourseViewVisibility(boolean visibility) {
        titleOfCourseView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPrimaryKeyEditable(boolean isEditable) {

    }

    @AutoValue
    public static abstract class Key extends DetailsView.Key {
        /**
         * primaryKey may be null: CourseListView passes null when a new item is inserted.
         */
        public static CourseDetailsView.Key create(Serializable primaryKey, List<Integer> pageIndexes) {
            return new AutoValue_CourseDetailsView_Key(primaryKey, pageIndexes);
        }

        /**
         * Every CourseDetailsView.Key equals every other, whatever its primaryKey or pageIndexes,
         * and all of them share Key.class.hashCode(). Because both methods are concrete and final
         * here, AutoValue generates neither of them for the subclass.
         */
        @Override
        public final boolean equals(Object other) {
            return other instanceof Key;
        }

        @Override
        public final int hashCode() {
            return Key.class.hashCode();
        }
    }
}
