/*
 * Turns a saved application's experience matrix answers into ReviewItem rows for the review list.
 * loadMatrix combines the stored form with the available matrix templates and picks the officer or
 * engineer template based on the rank in the form. loadReviewItems then walks that template,
 * adding a numbered header for each section and one row per question. The stored sections and
 * questions are looked up to fill in the formatted check marks and remarks, and rows with no
 * stored answer are added empty.
 */
package com.bradador.crewmanagement.review;

import android.content.Context;

import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.form.request.ApplicationFormMapper;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.experienceMatrix.CheckMark;
import com.bradador.crewmanagement.data.model.experienceMatrix.Question;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;

import io.reactivex.Single;

import io.realm.RealmList;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ReviewLoader {
    /**
     * Pairs the chosen template, which may be null, with the stored answer sections so both can
     * leave the zip callback together.
     */
    private static class MatrixBundle {

        private ExperienceMatrix matrix;
        private RealmList<Section> sections;

        private MatrixBundle(ExperienceMatrix matrix, RealmList<Section> sections) {
            this.matrix = matrix;
            this.sections = sections;
        }
    }

    /**
     * IDs missing from the order list get index -1 and sort before every listed ID; the
     * subtraction cannot overflow because indexes are small.
     */
    private void sortByOrder(List<CheckMark> checkMarks, List<String> order) {
        Collections.sort(checkMarks, (cm1, cm2) -> {
            return order.indexOf(cm1.getId()) - order.indexOf(cm2.getId());
        });
    }

    /**
     * Single.zip emits once both the stored form and the matrix list have arrived. The officer
     * rank is checked first, so a form matching both ranks uses the officer matrix.
     */
    private Single<MatrixBundle> loadMatrix(Context context, String formId, Form form) {
        return Single.zip(
                new ApplicationFormMapper(context).findFormByReferenceId(formId),
                FormUtils.loadExperienceMatrices(context).compose(Schedulers.singleIo()),
                (applicationForm, matrices) -> {
                   String matrixType;
                   if (FormUtils.isOfficerRank(context, form)) {
                       matrixType = "matrix_officer";
                   } else if (FormUtils.isEngineerRank(context, form)) {
                       matrixType = "matrix_engineer";
                   } else {
                       // A rank that is neither officer nor engineer yields a null matrix, which
                       // loadReviewItems turns into an empty list.
                       return new MatrixBundle(null, new RealmList<>());
                   }

                   for (ExperienceMatrix matrix : matrices) {
                       if (matrix.getType().equals(matrixType)) {
                           return new MatrixBundle(matrix , applicationForm.getExperienceMatrixSections());
                       }
                   }

                   // not found
                   return new MatrixBundle(null , new RealmList<>());
                });
    }

    /**
     * Example: with order [X, Y, Z] and check marks Z, Q, X, sorting gives Q(-1), X, Z, so Q is
     * skipped and the output is "X, Z". Unlisted IDs always sort to the front, so the skipped
     * entries come before the kept ones and no trailing separator is added.
     */
    private String formatCheckMarks(List<CheckMark> checkMarks, String type) {
        List<String> order;

        if (type.equals("matrix_engineer")) {
            order = Arrays.asList(CheckMark.CHECK_MARK_ENGINEER_ARRAY);
        } else if (type.equals("matrix_officer")) {
            order = Arrays.asList(CheckMark.CHECK_MARK_OFFICIER_ARRAY);
        } else {
            order = Collections.emptyList();
        }

        List<CheckMark> list = new ArrayList<>();
        // Sorting works on a copy, so the list returned by the Question is left in its original
        // order.
        list.addAll(checkMarks);

        sortByOrder(list, order);

        StringBuilder sb = new StringBuilder();
        Iterator<CheckMark> iterator = list.iterator();
        while (iterator.hasNext()) {
            CheckMark checkMark = iterator.next();

            if (-1 != order.indexOf(checkMark.getId())) {
                sb.append(checkMark.getId());

                if (iterator.hasNext()) {
                    sb.append(", ");
                }
            }
        }

        return sb.toString();
    }

    public Single<List<ReviewItem>> loadReviewItems(Context context, String formId, Form form) {
        // Only the application context is passed down to loadMatrix.
        return loadMatrix(context.getApplicationContext(), formId, form).map( data -> {
            ExperienceMatrix matrix = data.matrix;
            RealmList<Section> sections = data.sections;

            List<ReviewItem> items = new ArrayList<>();
            int i = 0;

            if (null == matrix) {
                return items;
            }

            while (i < matrix.getItems().size()) {
                ExperienceMatrix item = matrix.getItems().get(i);
                final String sectionId = item.getId();

                // The pre-increment makes section headers count from 1, for example "1. " followed
                // by the id, and it also moves the loop forward.
                items.add(new ReviewItem(
                        sectionId,
                        "" + (++i) + ". " + sectionId,
                        null,
                        null, 0));

                for (ExperienceMatrix subItem : item.getItems()) {
                    final String questionTitle = subItem.getTitle();

                    // The lookup runs again for each sub-item; a missing stored section produces
                    // empty question rows.
                    Section section = findSection(sectionId, sections);
                    if (null != section) {
                        Timber.d("section found: %s", sectionId);
                        addSection(items, questionTitle, matrix, sectionId, section);
                    } else {
                        Timber.d("section not found: %s", sectionId);
                        items.add(ReviewItem.ofQuestion(
                                sectionId,
                                questionTitle));
                    }
                }
            }

            return items;
        });
    }

    private void addSection(List<ReviewItem> items,
                            String questionTitle,
                            ExperienceMatrix matrix,
                            String sectionId,
                            Section section) {
        RealmList<Question> questions = section.getQuestions();

        // If a stored section has no question list, no row is added for this question at all.
        if (null == questions) {
            Timber.d("section question is null: %s (%s)", sectionId, questionTitle);
            return;
        }

        Question question = findQuestion(questionTitle, questions);
        if (null != question) {
            Timber.d("section question found: %s (%s)", sectionId, questionTitle);
            addQuestion(items, questionTitle, matrix, sectionId, question);
        } else {
            items.add(ReviewItem.ofQuestion(
                    sectionId,
                    questionTitle));
        }
    }

    private void addQuestion(List<ReviewItem> items,
                             final String questionTitle,
                             ExperienceMatrix matrix,
                             final String sectionId,
                             Question question) {

        // Uses the template's type to choose the check-mark order.
        final String checkMarksString = formatCheckMarks(question.getCheckMarks(), matrix.getType());

        items.add(new ReviewItem(
                sectionId,
                questionTitle,
                checkMarksString,
                question.getRemarks(),
                1));
    }

    /**
     * Matches stored sections by exact id; a null list or no match returns null.
     */
    private Section findSection(String id, RealmList<Section> sections) {
        if (null == sections) {
            return null;
        }

        for (Section section : sections) {
            if (section.getId().equals(id)) {
                return section;
            }
        }
        return null;
    }

    private Question findQuestion(String id, List<Question> questions) {
        if (null == questions) {
            return null;
        }

        for (Question question : questions) {
            // The stored question id is compared with the title minus its first three characters,
            // so every title must have at least three characters or substring throws.
            if (id.substring(3).equals(question.getId())) {
                return question;
            }
        }
        return null;
    }
}
