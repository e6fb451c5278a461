/*
 * Builds a read-only review form in one container: the presenter adds single rows, paired rows,
 * image rows, sub-section headers and spacers, then fills each row by id. A row can get a value, a
 * pending or error marker, or a list of documents. Rows are found through fieldViews by field id,
 * so every fill call depends on an earlier add call for that id and does nothing, or only logs,
 * when the id is unknown. Add calls skip repeats by id, title or spacer index, so running the same
 * layout pass twice does not double the rows. Taps on the edit button and on document rows are
 * exposed as streams.
 */
package com.bradador.crewmanagement.widget;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.util.DocumentOpener;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.processors.FlowableProcessor;
import timber.log.Timber;

public abstract class FullReviewSection extends FormView implements DocumentPresenter.ReviewFieldsContract {

    /**
     * Emits one Singleton per tap on the section's edit button.
     */
    protected final FlowableProcessor<Singleton> editClicks = PublishProcessor.create();
    /**
     * Emits the Document whose row was tapped in a document list.
     */
    protected final FlowableProcessor<Document> documentClicks = PublishProcessor.create();

    /**
     * Maps a field id to its row view, which holds the title, value, empty marker and document
     * container. Subclasses register rows here too.
     */
    protected final Map<String, View> fieldViews = new ArrayMap<>();
    /**
     * Ids whose rows live in the subclass's list container; clearFields uses this set to drop
     * exactly those ids from fieldViews.
     */
    protected final Set<String> addedFieldIds = new ArraySet<>();
    /**
     * Image view of each row built by showFile, read back when showFile is called again for the
     * same id.
     */
    protected final Map<String, SimpleDraweeView> fieldImages = new ArrayMap<>();
    /**
     * Titles already used for sub-section headers, so a repeated header is skipped.
     */
    protected final List<String> sectionTitles = new ArrayList<>();
    /**
     * Spacer indexes already used. The index is only a dedupe key, because each spacer is appended
     * at the end of the container.
     */
    protected final List<Integer> spacerPositions = new ArrayList<>();

    /**
     * Holds the first row view created for each Document.
     */
    private final Map<Object, View> documentViews = new ArrayMap<>();

    /**
     * Ids checked by showMissingField: a missing value for one of these is drawn as an error, and
     * a missing value for any other id as pending.
     */
    private String[] requiredFieldIds = new String[]{
            "appliedPosition_rank", "personalDetails_profilePicture", "personalDetails_firstName", "personalDetails_lastName",
            "personalDetails_dateOfBirth", "personalDetails_placeOfBirth", "contactInformation_email",
            "contactInformation_street_first_permanent", "contactInformation_street_second_permanent", "contactInformation_city_permanent", "contactInformation_postcode_permanent",
            "contactInformation_state_permanent", "contactInformation_country_permanent", "contactInformation_phoneHome_permanent",
            "contactInformation_phoneMobile_permanent", "passport_nationality", "passport_number", "passport_place_of_issue",
            "passport_date_of_issue", "passport_date_of_expiry"};

    private TextView titleView;
    private ViewGroup fieldContainer;
    private TextView editButton;

    /**
     * A field counts as missing when no view is registered for it or when StringUtils.isNotBlank
     * rejects the value.
     */
    private boolean isValueMissing(View view, String value) {
        return view == null || !StringUtils.isNotBlank(value);
    }


    protected FullReviewSection(Context context) {
        super(context);
    }

    protected int getFieldLayoutId() {return R.layout.widget_field_review;}

    private View createFieldView(String key, String title) {
        // The row is inflated with fieldContainer as layout parent but not attached; the caller
        // places it.
        View view = LayoutInflater.from(getContext()).inflate(getFieldLayoutId(), fieldContainer, false);
        if (title == null) {
            view.findViewById(R.id.title).setVisibility(GONE);
        } else {
            ((TextView)view.findViewById(R.id.title)).setText(title);
            view.setContentDescription(title);
        }
        // Any row already stored under this key is replaced.
        fieldViews.put(key, view);
        return view;
    }

    @Override
    public void showHint(String oneId, String value) {
        // isValueMissing treats a null view as missing, which keeps the else branch safe to
        // dereference. An unknown id passes through showMissingField, whose helpers ignore ids
        // without a row.
        View view = fieldViews.get(oneId);
        if (isValueMissing(view, value)) {
            showMissingField(oneId);
        } else {
            showValueField(oneId);
            view.findViewById(R.id.value).setVisibility(VISIBLE);
            // The document container is hidden so a row that earlier listed documents now shows
            // only the text.
            view.findViewById(R.id.document).setVisibility(GONE);
            ((TextView) view.findViewById(R.id.value)).setText(value);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        fieldContainer = (ViewGroup) findViewById(R.id.item_container);

        ViewGroup topHolder = (ViewGroup) findViewById(R.id.section);
        // Without the section holder, the title and edit button stay null and only a warning is
        // logged; setEditVisibility checks for null.
        if (topHolder != null) {
            titleView = (TextView) topHolder.findViewById(R.id.text);
            editButton = (TextView) topHolder.findViewById(R.id.button);
        } else {
            Timber.w("In the view_full_review_section, cannot find Viewgroup with id = section");
            titleView = null;
            editButton = null;
        }
        if (titleView != null)
            titleView.setVisibility(GONE);
        if (editButton != null)
            editButton.setOnClickListener(view -> editClicks.onNext(Singleton.INSTANCE));
    }

    @Override
    public void removeField(int beforeFieldIndex) {
        // The spacer's height comes from R.dimen.space16. For example, removeField(3) called twice
        // adds one spacer, and a later removeField(1) still appends a second spacer at the end.
        if (!spacerPositions.contains(beforeFieldIndex)) {
            Timber.v("-------------------");
            Timber.v("-------------------");
            View spacer = new View(getContext());
            spacerPositions.add(beforeFieldIndex);
            fieldContainer.addView(spacer, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.space16)));
        } else
            Timber.d("addSpacer skipped as already in this.spacers - %s", beforeFieldIndex);
    }

    @Override
    public void showMessage2(String title) {
        // Headers are deduplicated by title. Null is stored like any title, so a second header
        // with a null title is skipped too.
        if (!sectionTitles.contains(title)) {
            Timber.v("== %s ==", title);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_field_sub_section, fieldContainer, false);
            // A null or blank title renders empty text and sets no content description.
            if (title == null || title.trim().length() == 0) {
                ((TextView) view.findViewById(R.id.text)).setText("");
            } else {
                ((TextView) view.findViewById(R.id.text)).setText(title);
                view.setContentDescription(title);
            }
            sectionTitles.add(title);
            fieldContainer.addView(view);
        } else
            Timber.d("addSection skipped as already in this.sections title - %s", title);
    }

    @Override
    public Flowable<Singleton> getEditClicks() {
        return editClicks;
    }

    @Override
    public int getFieldsCount() {
        // Counts direct children, so a paired row counts once while headers and spacers count too.
        // showField, showLabeledField, showMessage2 and removeField(0) give 4.
        return fieldContainer.getChildCount();
    }

    protected void showValueField(String oneFieldId) {
        View view = fieldViews.get(oneFieldId);
        if (view != null) {
            view.findViewById(R.id.value).setVisibility(VISIBLE);
            // Showing the value hides the empty marker in the same row.
            view.findViewById(R.id.empty).setVisibility(GONE);
        }
    }

    protected void showErrorField(String oneFieldId) {
        View view = fieldViews.get(oneFieldId);
        if (view != null) {
            view.findViewById(R.id.value).setVisibility(GONE);
            TextView textView = ((TextView) view.findViewById(R.id.empty));
            // Error style: red rounded background with inverse text on the empty marker, value
            // hidden.
            textView.setBackgroundResource(R.drawable.button_rounded_red);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorInverse));
            textView.setVisibility(VISIBLE);
        }
    }

    /**
     * By default, show a missing field as 'pending', unless it is required, in which case
     * show it as an error.
     */
    protected void showMissingField(String oneFieldId) {
        // Arrays.asList wraps the array on each call, and contains scans the ids linearly.
        if (Arrays.asList(requiredFieldIds).contains(oneFieldId)) {
            showErrorField(oneFieldId);
        } else {
            showPendingField(oneFieldId);
        }
    }

    protected void showDashValue(String oneFieldId) {
        // Makes the value visible first, then writes "--" in place of a real value.
        showValueField(oneFieldId);
        if (fieldViews.get(oneFieldId) != null) {
            ((TextView) fieldViews.get(oneFieldId).findViewById(R.id.value)).setText("--");
        }
    }

    protected void showPendingField(String oneFieldId) {
        View view = fieldViews.get(oneFieldId);
        if (view != null) {
            view.findViewById(R.id.value).setVisibility(GONE);
            TextView textView = ((TextView) view.findViewById(R.id.empty));
            // Pending style: yellow rounded background with primary text color, value hidden.
            textView.setBackgroundResource(R.drawable.button_rounded_yellow);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public Flowable<Document> getDocumentSelections() {
        return documentClicks;
    }

    @Override
    public void setEditVisibility(boolean isVisible) {

        // INVISIBLE, unlike GONE, keeps the button's space in the header layout.
        if (editButton != null)
            if (isVisible)
                editButton.setVisibility(VISIBLE);
            else
                editButton.setVisibility(INVISIBLE);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
    }

    @Override
    public void showDocumentList(String oneFieldId, List<Document> documentList, String displayWhenNoItem) {
        View customView = fieldViews.get(oneFieldId);
        if (customView != null) {
            ViewGroup thisView = (ViewGroup) customView.findViewById(R.id.document_container);
            // Cleared first so each call replaces the previous document list rather than appending
            // to it.
            thisView.removeAllViews();
            if (documentList == null || documentList.size() == 0) {
                // With no documents, displayWhenNoItem only picks the style: null gives a yellow
                // pending marker, and any other value gives a "--" text row. The string itself is
                // not shown.
                if (displayWhenNoItem == null) {
                    TextView textView = (TextView) LayoutInflater.from(getContext())
                            .inflate(R.layout.widget_field_review_empty, thisView, false);
                    thisView.addView(textView);
                    textView.setBackgroundResource(R.drawable.button_rounded_yellow);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
                    textView.setVisibility(VISIBLE);
                    Timber.v("add empty view %s", oneFieldId);
                } else {
                    TextView textView = (TextView) LayoutInflater.from(getContext())
                            .inflate(R.layout.widget_field_review_value, thisView, false);
                    thisView.addView(textView);
                    textView.setText("--");
                    textView.setVisibility(VISIBLE);
                    Timber.v("add '--' view %s", oneFieldId);
                }
            } else {
                for (Document oneDocument : documentList) {
                    View view = LayoutInflater.from(getContext())
                            .inflate(R.layout.widget_field_review_document, thisView, false);
                    // Prefers the local path and falls back to the remote one.
                    String filePath = oneDocument.getLocalPath() == null ? oneDocument.getRemotePath() : oneDocument.getLocalPath();
                    Timber.v("filepath = %s", filePath);
                    view.setOnClickListener(click -> documentClicks.onNext(oneDocument));
                    String title = oneDocument.getTitle();
                    // The stored title is kept only when it already contains the creation date.
                    // Otherwise, if a path exists, DocumentOpener.describeDocument builds a label
                    // from the date and path. With no path, the stored title is used as it is,
                    // even when null.
                    if ((title == null || !title.contains(oneDocument.getCreateDate()))
                            && filePath != null)
                        title = DocumentOpener.describeDocument(getContext(), oneDocument.getCreateDate(), filePath);
                    ((TextView) view.findViewById(R.id.document)).setText(title);
                    // Only the first row per document is recorded; rows built by later calls for
                    // the same document are not stored.
                    if (!documentViews.containsKey(oneDocument))
                        documentViews.put(oneDocument, view);
                    thisView.addView(view);
                    Timber.v("add document : %s %s --", filePath, oneFieldId);
                }
            }
        } else {
            // A list for an id with no row is only logged.
            Timber.v("-- fields not found : %s --", oneFieldId);
        }
    }

    @Override
    public void showField(String oneFieldId, String field1Title) {
        // A repeated id keeps its existing row, and the new title is ignored.
        if (!fieldViews.containsKey(oneFieldId)) {
            Timber.v("-- %s --", field1Title);
            Timber.d("-- (%s) --", oneFieldId);
            View view = createFieldView(oneFieldId, field1Title);
            fieldContainer.addView(view);
        } else
            Timber.d("addField skipped as already in this.fields - id : %s - title : %s", oneFieldId, field1Title);
    }

    @Override
    public void showLabeledField(String field1Id, String field1Title, String field2Id, String field2Title) {
        // Both ids must be new; if either is registered, neither row is added. Width 0 with weight
        // 1 on both views splits the line into equal halves.
        if (!fieldViews.containsKey(field1Id) && !fieldViews.containsKey(field2Id)) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            LinearLayout layout = new LinearLayout(getContext());
            View view1v = createFieldView(field1Id, field1Title);
            View view2v = createFieldView(field2Id, field2Title);
            layout.addView(view1v, lp);
            layout.addView(view2v, lp);
            fieldContainer.addView(layout);
        }
    }

    @Override
    public void showFile(String oneFieldId, String field1Title, Uri field2Uri) {
        // The first call for an id builds the image row; later calls only update its image.
        if (!fieldViews.containsKey(oneFieldId)) {
            Timber.v("-- %s --", field1Title);
            Timber.d("-- (%s) --", oneFieldId);
            Timber.v("--  image %s --", field2Uri);
            ViewGroup view = (ViewGroup) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_review_field_and_image, fieldContainer, false);
            SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.image);
            ViewGroup textContainer = (ViewGroup) view.findViewById(R.id.field_container);

            if (field2Uri == null) {
                // Uri.EMPTY clears any earlier image before the view is hidden.
                img.setImageURI(Uri.EMPTY);
                img.setVisibility(GONE);
            } else {
                img.setImageURI(field2Uri);
                img.setVisibility(VISIBLE);
            }

            fieldContainer.addView(view);
            View textView = createFieldView(oneFieldId, field1Title);
            textContainer.addView(textView);
            // Stored so a repeat call can update this image without rebuilding the row.
            fieldImages.put(oneFieldId, img);
        } else {
            Timber.d("addField skipped as already in this.fields - id : %s - title : %s", oneFieldId, field1Title);
            // The repeat branch reads from fieldImages, so it expects the id to have been added
            // first through showFile.
            SimpleDraweeView img = fieldImages.get(oneFieldId);
            if (field2Uri == null) {
                img.setImageURI(Uri.EMPTY);
                img.setVisibility(GONE);
            } else {
                img.setImageURI(field2Uri);
                img.setVisibility(VISIBLE);
            }

        }
    }

    @Override
    public void showToggle(String oneFieldId, boolean shown) {
        View view = fieldViews.get(oneFieldId);
        // GONE removes the row from layout entirely, so hidden rows leave no gap.
        if (view != null)
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDocument(Document document) {
        // Opening is delegated to DocumentOpener, with this view as its context.
        DocumentOpener.openDocument(FullReviewSection.this, document);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_full_review_section;
    }
}
