/*
 * Step five of the full application review, which lists experience-matrix marks for crew ranks
 * that need them. When applyForm finds an officer or engineer rank, loadExperienceMatrix fetches
 * the stored full application and the experience matrices in parallel. It then picks the matrix
 * whose type matches the rank and turns each department and competence of that matrix into
 * ReviewItem rows, filled with the marks and comment saved in the form. The factory pairs
 * ReviewStep5View.Key with a new ReviewStep5View and this presenter.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import androidx.core.util.Pair;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.review.ReviewAdapter;
import com.bradador.crewmanagement.review.ReviewItem;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ProfileSource;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.ReviewStep5View;

import io.reactivex.Single;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

/**
 * Declares the plain ReviewStepView as its view type, so the ReviewStep5View-only calls below cast
 * getView() first.
 */
public class ReviewStep5Presenter extends ReviewStepBasePresenter<ReviewStepBasePresenter.ReviewStepView> {

    public interface ReviewStep5Screen extends BasePresenter.MvpView {
    }

    /**
     * Lets the view layer pick this presenter and view pair whenever the navigation key is a
     * ReviewStep5View.Key.
     */
    public static final class ReviewStep5ViewFactory implements BasePresenter.ViewFactory<ReviewStep5Presenter, ReviewStepView> {

        @Override
        public boolean matches(Object o) {
            return o instanceof ReviewStep5View.Key;
        }

        @Override
        public ReviewStepView createView(Context context) {
            return new ReviewStep5View(context);
        }

        @Override
        public ReviewStep5Presenter createPresenter(Context context) {
            return new ReviewStep5Presenter();
        }
    }

    /**
     * Needs an attached view, because getView().getContext() is dereferenced both here and inside
     * the later stages.
     */
    private void loadExperienceMatrix() {
        ResourceComponent.ResourceComponentBuilder componentBuilder = ResourceComponent.builder();
        componentBuilder.setModule(new ResourceModule(getView().getContext()));
        ProfileSource profileSource = componentBuilder.build().profileSource();

        Form.Builder formBuilder = new Form.Builder();
        // The id and type pair identifies the full application record; the base class and step six
        // fetch it with the same values.
        formBuilder.setFormId("abcd-full");
        formBuilder.setType("full_application");
        Single<FormBundle> applicationFormSouce = profileSource.fetchProfile(formBuilder.build())
                .compose(Schedulers.singleDefault());


        Single<List<ExperienceMatrix>> experienceSingle = FormUtils.loadExperienceMatrices(
                getView().getContext())
                .compose(Schedulers.singleDefault());
        // zip emits only once both the profile and the matrix list have arrived; if either fails,
        // the error handler only logs and no rows appear.
        addDisposable(Single.zip(applicationFormSouce, experienceSingle,
                (formBundle, experienceMatrices) -> {

                    Form applicationForm = formBundle.getMember();
                    // Walks three levels of the matrix tree and replaces each non-null values list
                    // on the third level with a RealmList copy of the same strings.
                    for (ExperienceMatrix experienceMatrix : experienceMatrices) {
                        for (ExperienceMatrix experienceMatrix1 : experienceMatrix.getItems()) {
                            for (ExperienceMatrix item2 : experienceMatrix1.getItems()) {
                                List<String> values = item2.getValues();

                                if (values != null) {
                                    RealmList<String> s = new RealmList<>(
                                            values.toArray(new String[values.size()]));
                                    item2.setValues(s);
                                }
                            }
                        }
                    }

                    // The officer test runs before the engineer test, and the first matrix with
                    // the matching type wins.
                    if (FormUtils.isOfficerRank(getView().getContext(), applicationForm)) {
                        for (ExperienceMatrix matrix : experienceMatrices) {
                            if (matrix.getType().equals("matrix_officer")) {
                                return Maybe.of(new Pair<>(applicationForm, matrix));
                            }
                        }
                    } else if (FormUtils.isEngineerRank(getView().getContext(),
                            applicationForm)) {
                        for (ExperienceMatrix matrix : experienceMatrices) {
                            if (matrix.getType().equals("matrix_engineer")) {
                                return Maybe.of(new Pair<>(applicationForm, matrix));
                            }
                        }
                    }

                    // Reached when the rank is neither, or no matrix carries the expected type;
                    // the subscriber then does nothing.
                    return Maybe.<Pair<Form, ExperienceMatrix>>empty();
                })
                .compose(Schedulers.singleDefault())
                .subscribe(rootMatrixMaybe -> {
                    if (rootMatrixMaybe.isPresent()) {
                        Pair<Form, ExperienceMatrix> pair = rootMatrixMaybe.get();
                        Form applicationForm = pair.first;
                        ExperienceMatrix experienceMatrix = pair.second;


                        List<ReviewItem> items = new ArrayList<>();

                        // Numbers departments from one, so the second department with id "Deck"
                        // gets the heading "2. Deck".
                        int counter = 0;
                        for (ExperienceMatrix depart : experienceMatrix.getItems()) {

                            counter++;
                            String departmentTitle = depart.getId();

                            // Department heading row: level 0, with no marks and no comment.
                            items.add(new ReviewItem(departmentTitle,
                                    counter + ". " + departmentTitle, null,
                                    null, 0));

                            //Loop over competencebox
                            for (int i2 = 0; i2 < depart.getItems().size(); i2++) {

                                String comp = depart.getItems().get(i2).getTitle();

                                //Build a list of checks for every item to spit into the
                                //adapter
                                List<String> marks = FormUtils.buildMultiValueField(
                                        depart.getItems().get(i2).getId(), applicationForm).getValue();

                                Timber.d(departmentTitle + " " + comp + " " + marks);

                                // A competence with no stored values still gets a level-1 row,
                                // with null marks and comment.
                                if (marks == null || marks.size() == 0) {
                                    items.add(new ReviewItem(departmentTitle, comp,
                                            null, null, 1));
                                } else {
                                    // Entries 0 to 4 are treated as marks and entry 5 as the
                                    // comment, so a non-empty list needs at least six entries or
                                    // subList/get throws IndexOutOfBoundsException.
                                    List<String> trimmedMarks = new ArrayList<>(
                                            marks.subList(0, 5));
                                    String commentMarks = marks.get(5);

                                    // Drops every null mark; e.g. ["A", null, "C", null, null,
                                    // "note"] leaves ["A", "C"] with comment "note", which is
                                    // joined below to "A, C".
                                    trimmedMarks.removeAll(
                                            Collections.singleton(null));

                                    // Only null marks and no comment count the same as having no
                                    // values at all.
                                    if (commentMarks == null
                                            && trimmedMarks.size() == 0) {
                                        items.add(new ReviewItem(departmentTitle, comp,
                                                null, null, 1));
                                    } else {
                                        StringBuilder newMarks = new StringBuilder();
                                        for (int i3 = 0; i3 < trimmedMarks.size(); i3++) {
                                            String item = trimmedMarks.get(i3);
                                            newMarks.append(item);

                                            // Adds the separator between marks only, never after
                                            // the last one.
                                            if (i3 < trimmedMarks.size() - 1) {
                                                newMarks.append(", ");
                                            }
                                        }

                                        items.add(new ReviewItem(departmentTitle, comp,
                                                newMarks.toString(), commentMarks, 1));
                                    }
                                }
                            }

                            // Runs once per department, so each adapter set here holds the rows
                            // built so far; the one set after the last department holds every row.
                            ReviewAdapter adapter = new ReviewAdapter(items, getView().getContext());
                            adapter.setListener(reviewItem -> {
                                ((ReviewStep5View) getView()).showExperienceMatrixDetails(reviewItem);
                            });
                            ((ReviewStep5View) getView()).setAdapter(adapter);
                        }
                    }
                }, t -> {
                    // Failures are only logged, with the enhanced RxJava stack trace.
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(t));
                }));
    }

    @Override
    protected List<DocumentPresenter> getSteps() {
        // Returns the inherited list as it is; nothing here adds to it, so the base class's child
        // loops run over no steps.
        return steps;
    }

    @Override
    protected String getSectionTitle(boolean experienceMatrixNeeded) {
        if (getView() == null) {
            return null;
        }
        // Fills the title as step 5 of 6.
        return getView().getContext().getString(R.string.full_review_step_5_title, 5, 6);
    }

    @Override
    protected void applyForm(Form form) {
        // The base call sets the experience-matrix flag and section title before the matrix load
        // begins.
        super.applyForm(form);

        // Loads the matrix only for officer or engineer ranks, and only while a view is attached.
        if (getView() != null && FormUtils.isOfficerOrEngineerRank(getView()
                .getContext(), form)) {
            loadExperienceMatrix();
        }
    }
}
