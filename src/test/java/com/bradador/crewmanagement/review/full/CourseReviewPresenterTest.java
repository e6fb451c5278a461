/*
 * Checks that the course review of a submitted application skips a course with no id when it
 * numbers its document lists. A proxy view captures each showDocumentList call by list key. The
 * form holds a course without an id followed by one with id c2, and after attach the list under
 * index 0 must hold only the second course's document. The form is set before attach, and the
 * lists are read once attach returns.
 */
package com.bradador.crewmanagement.review.full;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.presenter.JsonFormPresenter;

import io.reactivex.Flowable;

import io.realm.RealmList;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The review of a submitted application (opened by its reference id) lists each course that has
 * an id with that course's own documents.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseReviewPresenterTest {

    @Test
    public void courseAfterOneWithoutIdShowsItsOwnDocuments() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, List<?>> documentLists = new HashMap<>();
        JsonFormPresenter.JsonFormView view = (JsonFormPresenter.JsonFormView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{JsonFormPresenter.JsonFormView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext": return context;
                        case "getAttachEvents": return Flowable.never();
                        case "getFieldsCount": return 0;
                        case "showDocumentList": documentLists.put((String) args[0], (List<?>) args[1]); return null;
                        default: return null;
                    }
                });
        ApplicationForm form = new ApplicationForm();
        // Both courses file their document under the same key, and the first has a null id, so its
        // document must not appear.
        form.setCourses(new RealmList<>(course(null, "unused.pdf"), course("c2", "fire-fighting.pdf")));
        CourseReviewPresenter presenter = new CourseReviewPresenter(context, "ref-1");
        presenter.setForm(form);

        presenter.attach(view);

        // Index 0 belongs to c2, which shows that the course without an id takes no index.
        List<?> shown = documentLists.get("course_document_private_0");
        assertEquals(1, shown.size());
        assertEquals("fire-fighting.pdf", ((Document) shown.get(0)).getRemotePath());
    }

    /**
     * Builds a course with the given id and one document, titled after the document path so that
     * each course differs.
     */
    private static Course course(String id, String documentPath) {
        Course course = new Course();
        course.setId(id);
        course.setTitle("Course " + documentPath);
        Document document = new Document();
        document.setRemotePath(documentPath);
        course.setDocuments("course_document_private", Collections.singletonList(document));
        return course;
    }
}
