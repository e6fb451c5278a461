/*
 * Lists courses for selection, with featured items taken from the featured_courses resource array
 * and each stored item made from a record's "course_title" field. Once the form's items are
 * loaded, it converts the form to an application form off the main flow. It then enables or
 * disables each toolbar position according to whether the course with the same title is completed.
 * CourseListFactory pairs CourseListView.Key with this presenter and a CourseListView.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.Field2;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form2.TextField;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.form.BaseRealmRepository;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ListPresenter;
import com.bradador.crewmanagement.widget.full.CourseListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CourseListPresenter extends ListPresenter<String, ListPresenter.SelectableListContract<String>> {

    @Override
    protected List<String> getFeaturedItems() {
        if (getView() == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(getView().getContext().getResources().getStringArray(R.array.featured_courses));
    }

    @Override
    protected List<String> getItemIds() {
        // This is the only id listed, and createItem reads fields.get(0) as a TextField, so the
        // two must stay in step.
        return Collections.singletonList("course_title");
    }

    @Override
    protected String getTitle() {
        if (getView() == null) {
            return null;
        }

        return getView().getContext().getString(R.string.full_courses_title);
    }

    @Override
    protected String createItem(List<Field2> fields) {
        return ((TextField) fields.get(0)).getValue();
    }

    @Override
    protected void onItemsLoaded(Form form) {
        if (getView() != null) {
            // The conversion is subscribed on the repository's IO scheduler, and
            // Schedulers.singleDefault is applied before the subscriber touches the view.
            addDisposable(form.toApplicationForm(getView().getContext())
                    .compose(Schedulers.singleOn(BaseRealmRepository.ioScheduler))
                    .map(applicationForm -> applicationForm.getCourses())
                    .compose(Schedulers.singleDefault())
                    .subscribe(courses -> {
                        // Position i in getAllItems is used as toolbar position i; items with no
                        // matching course keep their toolbar state.
                        List<String> items = getAllItems();
                        for (int i = 0; i < items.size(); i++) {
                            Course course = findCourse(courses, items.get(i));
                            if (course != null) {
                                getView().setToolbarItemEnabled(i, course.isCompleted());
                            }
                        }
                    }, throwable -> {
                        // The form could not be converted; the toolbar keeps its current state.
                    }));
        }
    }

    /**
     * Linear search with a case-sensitive equals on the title, so the first course with a matching
     * title wins and null is returned when none matches; item must not be null.
     */
    private Course findCourse(List<Course> courses, String item) {
        for (Course course : courses) {
            if (item.equals(course.getTitle())) {
                return course;
            }
        }
        return null;
    }

    public static final class CourseListFactory implements BasePresenter.ViewFactory<CourseListPresenter, ListPresenter.SelectableListContract<String>> {

        @Override
        public boolean matches(Object key) {
            return key instanceof CourseListView.Key;
        }

        @Override
        public ListPresenter.SelectableListContract<String> createView(Context context) {
            return new CourseListView(context);
        }

        @Override
        public CourseListPresenter createPresenter(Context context) {
            // The context is not used, because this presenter has no constructor that takes one.
            return new CourseListPresenter();
        }
    }
}
