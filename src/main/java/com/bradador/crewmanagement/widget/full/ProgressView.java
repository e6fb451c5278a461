/*
 * Shows the full application's menu: seven section rows, each with an icon, a label and a check
 * mark, plus a completion percentage and a submit button. Row taps go into actionRelay as
 * FormSection values and button taps go into buttonRelay, and both are exposed through
 * pageSelections and submitEvents. The show methods answer by switching Flow to the matching
 * section screen. setChecked and setCompletion update the row marks and the percentage text. All
 * child views are found and wired once in initView, which the constructor runs.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.review.full.FormSection;
import com.bradador.crewmanagement.review.full.FullApplicationPresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;
import com.bradador.crewmanagement.widget.document.DocumentListView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class ProgressView extends BaseContainerView implements FullApplicationPresenter.FullApplicationScreen {
    /**
     * The single key instance for this screen; Key has no properties, so this one object stands
     * for the screen in Flow.
     */
    public static final Key KEY = Key.create();

    /**
     * Check marks for the seven rows, each found inside its own row in initView; setChecked shows
     * at most one of them at a time.
     */
    private View appliedPositionCheckMark;
    private View personalParticularsCheckMark;
    private View qualificationsCheckMark;
    private View vesselsCheckMark;
    private View experienceMatrixCheckMark;
    private View generalQuestionsCheckMark;
    private View documentsCheckMark;

    /**
     * Carries row taps to subscribers of pageSelections; a PublishProcessor keeps no past items,
     * so a tap made before anyone subscribes is lost.
     */
    private final FlowableProcessor<FormSection> actionRelay = PublishProcessor.create();
    /**
     * Does the same for the submit button; it emits Singleton.INSTANCE, a bare signal with no
     * data.
     */
    private final FlowableProcessor<Singleton> buttonRelay = PublishProcessor.create();

    /**
     * Holds the percentage text written by setCompletion; it is assigned in initView.
     */
    private TextView completionText;

    public ProgressView(Context context) {
        super(context);
        // Runs the layout set-up during construction, so the check marks and completionText are
        // assigned before any setter can be called on a built view.
        initView();
    }

    @Override
    public void showPersonalParticulars() {
        // Switches Flow to the personal particulars screen; Flow.get finds the Flow through this
        // view's context, so the view must live in a Flow-managed context.
        Flow.get(this).set(PersonalParticularsView.key);
    }

    @Override
    public void showExperienceMatrix() {
        Flow.get(this).set(ExperienceMatrixListView.KEY);
    }

    @Override
    public void showSubmitted() {
        // After submission the user goes to the first review step, and each step's onNextClicked
        // then leads on to the next one.
        Flow.get(this).set(ReviewStep1View.KEY);
    }

    @Override
    public void showAppliedPosition() {
        Flow.get(this).set(AppliedPositionView.key);
    }

    @Override
    public void showDocuments() {
        Flow.get(this).set(DocumentListView.KEY);
    }

    @Override
    protected void initView() {
        super.initView();

        // Makes this container fill its parent.
        setLayoutParams(KeyboardUtils.matchParentLayoutParams());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated without attaching, so the row lookups below search this layout
        // directly; it is only added to this view at the end of initView.
        View view = inflater.inflate(R.layout.view_full_progress, this, false);

        completionText = view.findViewById(R.id.completion);

        // Every row reuses the same child ids (icon, text, checkMark), so each lookup is scoped to
        // its row; searching the whole layout could return another row's child.
        View appliedPositionAction = view.findViewById(R.id.action_applied_position);
        // A tap emits this row's FormSection, and the same pattern repeats for each row below.
        appliedPositionAction.setOnClickListener(v -> actionRelay.onNext(FormSection.APPLIED_POSITION));
        ((ImageView) appliedPositionAction.findViewById(R.id.icon)).setImageResource(R.drawable.ic_applied_position_black_60x49);
        ((TextView) appliedPositionAction.findViewById(R.id.text)).setText(R.string.full_applied_position);
        appliedPositionCheckMark = appliedPositionAction.findViewById(R.id.checkMark);

        View personalParticularsAction = view.findViewById(R.id.action_personal_particulars);
        personalParticularsAction.setOnClickListener(v -> actionRelay.onNext(FormSection.PERSONAL_PARTICULARS));
        ((ImageView) personalParticularsAction.findViewById(R.id.icon)).setImageResource(R.drawable.ic_personal_particulars_black_50x61);
        ((TextView) personalParticularsAction.findViewById(R.id.text)).setText(R.string.full_personal_particulars);
        personalParticularsCheckMark = personalParticularsAction.findViewById(R.id.checkMark);

        View qualificationsAction = view.findViewById(R.id.action_qualifications);
        qualificationsAction.setOnClickListener(v -> actionRelay.onNext(FormSection.QUALIFICATIONS));
        ((ImageView) qualificationsAction.findViewById(R.id.icon)).setImageResource(R.drawable.ic_qualifications_black_42x56);
        ((TextView) qualificationsAction.findViewById(R.id.text)).setText(R.string.full_qualifications);
        qualificationsCheckMark = qualificationsAction.findViewById(R.id.checkMark);

        View vesselsAction = view.findViewById(R.id.action_vessels);
        vesselsAction.setOnClickListener(v -> actionRelay.onNext(FormSection.VESSELS));
        ((ImageView) vesselsAction.findViewById(R.id.icon)).setImageResource(R.drawable.ic_vessels_black_63x60);
        ((TextView) vesselsAction.findViewById(R.id.text)).setText(R.string.full_vessels);
        vesselsCheckMark = vesselsAction.findViewById(R.id.checkMark);

        View experienceMatrixAction = view.findViewById(R.id.action_experience_matrix);
        experienceMatrixAction.setOnClickListener(v -> actionRelay.onNext(FormSection.EXPERIENCE_MATRIX));
        ((ImageView) experienceMatrixAction.findViewById(R.id.icon)).setImageResource(R.drawable.ic_experience_matrix_black_60x60);
        ((TextView) experienceMatrixAction.findViewById(R.id.text)).setText(R.string.full_experience_matrix);
        experienceMatrixCheckMark = experienceMatrixAction.findViewById(R.id.checkMark);
        // Hidden until the presenter enables the experience matrix page.
        experienceMatrixAction.setVisibility(View.GONE);

        View generalQuestionsAction = view.findViewById(R.id.action_general_questions);
        generalQuestionsAction.setOnClickListener(v -> actionRelay.onNext(FormSection.GENERAL_QUESTIONS));
        ((ImageView) generalQuestionsAction.findViewById(R.id.icon)).setImageResource(R.drawable.ic_general_questions_black_42x60);
        ((TextView) generalQuestionsAction.findViewById(R.id.text)).setText(R.string.full_general_questions);
        generalQuestionsCheckMark = generalQuestionsAction.findViewById(R.id.checkMark);

        View documentsAction = view.findViewById(R.id.action_documents);
        documentsAction.setOnClickListener(v -> actionRelay.onNext(FormSection.DOCUMENTS));
        ((ImageView) documentsAction.findViewById(R.id.icon)).setImageResource(R.drawable.ic_documents_black_46x60);
        ((TextView) documentsAction.findViewById(R.id.text)).setText(R.string.full_documents);
        documentsCheckMark = documentsAction.findViewById(R.id.checkMark);

        // The button only signals; what submitting does is left to the subscriber of submitEvents.
        view.findViewById(R.id.button).setOnClickListener(v -> buttonRelay.onNext(Singleton.INSTANCE));

        // The layout is attached last, after every row is wired.
        addView(view);
    }

    @Override
    public Flowable<FormSection> pageSelections() {
        // Returns the processor itself as a Flowable, so every subscriber gets the taps made while
        // it is subscribed.
        return actionRelay;
    }

    @Override
    public Flowable<Singleton> submitEvents() {
        return buttonRelay;
    }

    @Override
    public void showGeneralQuestions() {
        Flow.get(this).set(GeneralQuestionView.KEY);
    }

    @Override
    public void showVessels() {
        Flow.get(this).set(SeaServiceExperienceListView.key);
    }

    /**
     * Marks one section as checked: setChecked(FormSection.VESSELS) shows only vesselsCheckMark
     * and hides the other six. A null, or a section with no row here such as
     * EDUCATION_PRE_SEA_TRAINING, hides all seven.
     */
    public void setChecked(FormSection section) {
        appliedPositionCheckMark.setVisibility(
                section == FormSection.APPLIED_POSITION ? View.VISIBLE : View.GONE);
        personalParticularsCheckMark.setVisibility(
                section == FormSection.PERSONAL_PARTICULARS ? View.VISIBLE : View.GONE);
        qualificationsCheckMark.setVisibility(
                section == FormSection.QUALIFICATIONS ? View.VISIBLE : View.GONE);
        vesselsCheckMark.setVisibility(
                section == FormSection.VESSELS ? View.VISIBLE : View.GONE);
        experienceMatrixCheckMark.setVisibility(
                section == FormSection.EXPERIENCE_MATRIX ? View.VISIBLE : View.GONE);
        generalQuestionsCheckMark.setVisibility(
                section == FormSection.GENERAL_QUESTIONS ? View.VISIBLE : View.GONE);
        documentsCheckMark.setVisibility(
                section == FormSection.DOCUMENTS ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCompletion(int progress) {
        // Appends a percent sign without checking the range: 75 shows "75%", and 120 would show
        // "120%".
        String text = String.valueOf(progress) + "%";
        completionText.setText(text);
    }

    @Override
    public void setExperienceMatrixPageVisibility(boolean enabled) {
        // The row is found by id in this view's tree, so it is only found after initView has
        // added the inflated layout; earlier, findViewById returns null and this throws. GONE also
        // removes the row from layout, leaving no gap.
        findViewById(R.id.action_experience_matrix)
                .setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQualifications() {
        // Qualifications opens its own screen of sub-sections rather than a single form.
        Flow.get(this).set(QualificationView.KEY);
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ProgressView_Key();
        }
    }
}
