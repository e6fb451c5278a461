/*
 * Supplies the DocumentListSection base with the application form's courses and four lists derived
 * from them: row keys, titles, missing-document counts and required counts. A null course list
 * makes every build method return null. Otherwise each method adds one entry per course in order,
 * so the lists line up by index. Row keys combine "course_document_private" with the course's
 * position through FormUtils.withIndex, the prefix the course detail presenter uses for document
 * removal.
 */
package com.bradador.crewmanagement.document;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.widget.document.CourseDocumentListView;

import java.util.ArrayList;
import java.util.List;

public class CourseListPresenter extends DocumentListSection<Course> {


    /**
     * Null when no view is attached, because the title comes from the view's Context.
     */
    @Override
    protected String getToolbarTitle() {
        if (getView() == null) {
            return null;
        }
        return getView().getContext().getString(R.string.document_courses);
    }

    @Override
    protected List<Course> selectItems(ApplicationForm loadedForm) {
        return loadedForm.getCourses();
    }

    /**
     * Keys come from positions alone: courses at 0 and 1 get withIndex results for 0 and 1,
     * whatever their content.
     */
    @Override
    protected List<Object> buildKeys(List<Course> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Object> o = new ArrayList<>();
        for (int i = 0; i < namedList.size(); i++) {
            o.add(FormUtils.withIndex("course_document_private", i));
        }
        return o;
    }

    /**
     * Each row title is the course's own title.
     */
    @Override
    protected List<String> buildTitles(List<Course> namedList) {
        if (namedList == null) {
            return null;
        }
        List<String> o = new ArrayList<>();
        for (Course witness : namedList) {
            o.add(witness.getTitle());
        }
        return o;
    }

    /**
     * Required minus attached, e.g. 2 required and 2 attached gives 0; extra attachments make the
     * value negative.
     */
    @Override
    protected List<Integer> buildMissingCounts(List<Course> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Integer> o = new ArrayList<>();
        for (Course course : namedList) {
            o.add(course.getRequiredDocumentsCount() - course.getDocumentsCount());
        }
        return o;
    }

    /**
     * Stores the raw required count per course, such as 2, rather than a 0-or-1 value.
     */
    @Override
    protected List<Integer> buildRequiredFlags(List<Course> namedList) {
        if (namedList == null) {
            return null;
        }
        List<Integer> o = new ArrayList<>();
        for (Course course : namedList) {
            o.add(course.getRequiredDocumentsCount());
        }
        return o;
    }

    /**
     * Responds only to CourseDocumentListView.Key, and returns a new view and presenter per call.
     */
    public static final class CourseListFactory implements BasePresenter.ViewFactory<CourseListPresenter, DocumentBasePresenter.DocumentBaseView> {

        @Override
        public boolean matches(Object key) {
            return key instanceof CourseDocumentListView.Key;
        }

        @Override
        public DocumentBasePresenter.DocumentBaseView createView(Context context) {
            return new CourseDocumentListView(context);
        }

        @Override
        public CourseListPresenter createPresenter(Context context) {
            return new CourseListPresenter();
        }
    }

}
